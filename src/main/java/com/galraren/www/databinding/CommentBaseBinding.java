/*
 * Holds the two comment text views as public final fields for CommentItemBinding to fill; it keeps
 * no variables or listeners, so a caller sets the texts directly.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CommentBaseBinding extends ViewDataBinding {

    public final TextView tvCommentName;
    public final TextView tvUserComment;

    protected CommentBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvCommentName, TextView tvUserComment
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvCommentName = tvCommentName;
        this.tvUserComment = tvUserComment;
    }

}
