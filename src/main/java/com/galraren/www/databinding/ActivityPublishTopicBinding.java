/*
 * Gives typed access to the publish-topic layout's views and names which of them take the shared
 * click listener. The constructor has mapBindings fill five slots from the id table below and
 * casts each slot into its field. It then clears the root's tag and calls invalidateAll, so
 * ClickViewsBinding's executeBindings sets the listener on the views that clickViews returns.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.R;

/**
 * Binding for the publish topic layout; the back icon and the publish text click through to the
 * listener.
 */
public class ActivityPublishTopicBinding extends ClickViewsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; every other view is found by its id.
    sViewsWithIds = new SparseIntArray();
    // The number after each id is its index in the bindings array, so iv_left_back lands in
    // bindings[1] and becomes ivLeftBack; the table and the casts in the constructor must change
    // together.
    sViewsWithIds.put(R.id.iv_left_back, 1);
    sViewsWithIds.put(R.id.tv_publish, 2);
    sViewsWithIds.put(R.id.et_content, 3);
    sViewsWithIds.put(R.id.rv_photo, 4);
  }

  private final LinearLayout rootLayout;

  public final ImageView ivLeftBack;

  public final TextView tvPublish;

  public final EditText etContent;

  public final RecyclerView rvPhoto;

  public ActivityPublishTopicBinding(DataBindingComponent bindingComponent, View root) {
    // Five is the slot count, the root plus four ids; a new id in the table needs this raised too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityPublishTopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.ivLeftBack = (ImageView) bindings[1];
    this.tvPublish = (TextView) bindings[2];
    this.etContent = (EditText) bindings[3];
    this.rvPhoto = (RecyclerView) bindings[4];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected View[] clickViews() {
    // Only the back icon and the publish text get the listener; etContent and rvPhoto are not in
    // the list and get none from this binding.
    return new View[] {this.ivLeftBack, this.tvPublish};
  }
}
