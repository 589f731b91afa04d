/*
 * Binds a RelativeLayout row with an icon ImageView and a group-title TextView, and passes them to
 * BaseTrainItemBinding. mapBindings fills a three-slot array from the view tree, and the private
 * constructor casts slots 1 and 2 into the superclass constructor. It then clears the root's tag,
 * registers the binding on the root, and calls invalidateAll to set the dirty flag and request a
 * rebind. Because setVariable and onFieldChange always return false, rebinding only clears the
 * flag.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

public class CategoryGroupItemBinding extends BaseTrainItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_category_icon, 1);
        viewsWithIds.put(R.id.tv_category_group_title, 2);
    }
    // views
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CategoryGroupItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private CategoryGroupItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 2 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs and resets the flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
