/*
 * Binds a LinearLayout-rooted words list holding a SmartRefreshLayout and a RecyclerView. The
 * public constructor maps three slots; the private one passes slots 1 and 2 to
 * BaseRefreshWordsBinding and keeps slot 0 as the root. The layout declares no variables or
 * observables, so a pass only clears the dirty flags. Callers wire the refresh layout and the list
 * through the public fields.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WordsListBinding extends BaseRefreshWordsBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 0 is the root, so two entries give the array size 3. The slot order must match the
        // base constructor: refresh layout at 1, list at 2.
        VIEW_IDS.put(R.id.refreshLayout, 1);
        VIEW_IDS.put(R.id.rv_words_list, 2);
    }

    private final LinearLayout mRootLayout;
    /**
     * Starts at -1, and the constructor's invalidateAll sets it to 0x1; any nonzero value counts
     * as pending.
     */
    private long mDirtyFlags = -1L;

    public WordsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private WordsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SmartRefreshLayout) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // The root's tag is cleared after mapping, and setRootTag then registers this binding on
        // the root view.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 here rather than 0x2; only nonzero matters, because executeBindings just
            // clears the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    protected void executeBindings() {
        // Reading and clearing the flags under the lock is the whole pass, so a request made
        // during it stays pending.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
