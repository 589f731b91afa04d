/*
 * Routes clicks from a course page's back image and go-on view to one OnViewClickListener that can
 * be swapped at any time, and keeps an optional included audio bottom bar in step. Both views get
 * fixed OnItemClickListener objects built with this binding as their callback, so onItemClick
 * reads the current listener at click time and the views never need their listeners reset.
 * invalidateAll, hasPendingBindings and executeBindings each pass on to the bottom bar when there
 * is one.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.generated.callback.OnItemClickListener;
import com.galraren.www.widget.OnViewClickListener;

/**
 * Base of the course page bindings: the back image in slot 1 and the go-on text in slot 2, found
 * through their binding tags, whose clicks go to one OnViewClickListener, and the audio bottom bar
 * included in slot 3 where the page has one.
 */
public abstract class CoursePageBinding extends ViewDataBinding implements OnItemClickListener.OnItemClickCallback {

    public final ImageView ivBack;

    private final View goOnView;
    // null on a page without the bottom bar
    private final AudioBottomBaseBinding bottomBar;

    private OnViewClickListener clickListener;

    private long mDirtyFlags = -1;

    // listeners
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;

    protected CoursePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings,
            AudioBottomBaseBinding bottomBar) {
        // The local field count is 1 when a bottom bar is included and 0 without one.
        super(bindingComponent, root, bottomBar == null ? 0 : 1);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.goOnView = (View) bindings[2];
        this.goOnView.setTag(null);
        this.bottomBar = bottomBar;
        if (bottomBar != null) {
            setContainedBinding(bottomBar);
        }
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Both listeners must exist before invalidateAll, since the rebind it requests sets them
        // on the views; their ids 1 and 2 reach onItemClick as sourceId, which it does not use.
        clickListener1 = new OnItemClickListener(this, 1);
        clickListener2 = new OnItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means full rebind and 0x2 is the listener flag.
            mDirtyFlags = 0x4L;
        }
        if (bottomBar != null) {
            // Invalidating the bar as well makes its own bindings run again on this page's next
            // pass.
            bottomBar.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding has dirty flags or, failing that, when the bar reports pending
        // bindings of its own.
        return bottomBar != null && bottomBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setClickListener(OnViewClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // executeBindings tests only 0x4, so this flag reattaches nothing; the new listener
            // takes effect because onItemClick reads the field on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind: dirtyFlags 0x4 or 0x6 passes, while 0x2 alone
        // from setClickListener gives 0x2 & 0x4 == 0 and is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(this.clickListener1);
            this.goOnView.setOnClickListener(this.clickListener2);
        }
        if (bottomBar != null) {
            executeBindingsOn(bottomBar);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The field is read once, so the null check and the call see the same value; with no
        // listener a click does nothing.
        OnViewClickListener listener = clickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
