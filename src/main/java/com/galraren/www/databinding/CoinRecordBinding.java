/*
 * Binds the coin record layout, mapping the title bar, refresh layout, record list and empty-state
 * text into a five-slot array. The constructor hands those views to the CoinDetailBinding parent.
 * No values are bound, so executeBindings only clears the dirty flags. setClickListener only
 * stores the listener and schedules no rebind.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.R;
import com.galraren.www.widget.OnViewClickListener;
import com.galraren.www.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoinRecordBinding extends CoinDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slots 1 to 4 are all located by view id; slot 0 is the root.
        viewIds.put(R.id.top_title, 1);
        viewIds.put(R.id.refreshLayout, 2);
        viewIds.put(R.id.rv_coin_record, 3);
        viewIds.put(R.id.tv_no_data, 4);
    }

    // views
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    public CoinRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }


    private CoinRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: slot 2 goes first as the refresh
        // layout, then slot 3, then the title in slot 1, then slot 4.
        super(bindingComponent, root, 0, (SmartRefreshLayout)bindings[2], (RecyclerView) bindings[3], (TitleView)bindings[1], (TextView)bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        return false;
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
    public void setClickListener(OnViewClickListener clickListener) {

        // Nothing here attaches this listener to a view and no dirty bit is set, so storing it
        // causes no rebind.
        this.clickListener = clickListener;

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
