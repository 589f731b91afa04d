/*
 * Binds a task row whose root RelativeLayout holds twelve id-bearing views. They are an icon, name
 * and count texts, a content area, an unfinished section with an EditText and completion text, a
 * finished section with further texts, and a plain View. mapBindings collects them into a
 * thirteen-slot array. The private constructor casts each slot into MyTaskBaseBinding's
 * constructor in that constructor's order, not slot order. The layout declares no variables, so
 * binding work comes down to setting and clearing mDirtyFlags.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

public class MyTaskItemBinding extends MyTaskBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 12 index the array built by mapBindings. Slot 0 is the root, which is why 13
     * slots are requested.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_my_task, 1);
        viewsWithIds.put(R.id.tv_my_task_name, 2);
        viewsWithIds.put(R.id.tv_my_task_count, 3);
        viewsWithIds.put(R.id.v_my_task, 4);
        viewsWithIds.put(R.id.ll_my_task_content, 5);
        viewsWithIds.put(R.id.ll_my_task_unfinish, 6);
        viewsWithIds.put(R.id.et_task, 7);
        viewsWithIds.put(R.id.tv_task_complete, 8);
        viewsWithIds.put(R.id.rl_my_task_finish, 9);
        viewsWithIds.put(R.id.tv_task_my_ganshou, 10);
        viewsWithIds.put(R.id.tv_task_time, 11);
        viewsWithIds.put(R.id.tv_my_task_comment, 12);
    }
    // views
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MyTaskItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private MyTaskItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException. An id absent from the layout leaves its slot null, and the matching
        // superclass field is then null too.
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
