/*
 * Binds a training detail entry that adds a comment section to the card. It holds head, VIP and
 * delete images; content, name, course and time texts; and the comment section's images, texts,
 * containers and a no-data text. mapBindings gathers twenty id-bearing views plus the root into a
 * 21-slot array. The private constructor casts each slot into TrainDetailBinding's constructor in
 * that constructor's parameter order, not slot order. There are no variables or observed fields,
 * so rebinding only clears mDirtyFlags.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

public class TrainDetailCommentBinding extends TrainDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to slots 1 to 20. The same ids appear in TrainInfoItemBinding and
     * TrainTopicDetailBinding at different slot numbers, so a slot number only has meaning within
     * this class.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_train_head, 1);
        viewsWithIds.put(R.id.iv_vip, 2);
        viewsWithIds.put(R.id.tv_train_content, 3);
        viewsWithIds.put(R.id.v_train, 4);
        viewsWithIds.put(R.id.rl_comment, 5);
        viewsWithIds.put(R.id.iv_train_comment, 6);
        viewsWithIds.put(R.id.iv_train_liuyan, 7);
        viewsWithIds.put(R.id.tv_train_guanxin_name, 8);
        viewsWithIds.put(R.id.tv_train_liuyan, 9);
        viewsWithIds.put(R.id.tv_train_liuyan_name, 10);
        viewsWithIds.put(R.id.tv_train_guanxin, 11);
        viewsWithIds.put(R.id.v_train_guanxin, 12);
        viewsWithIds.put(R.id.ll_detail_liuyan, 13);
        viewsWithIds.put(R.id.tv_no_data, 14);
        viewsWithIds.put(R.id.rl_user_comment, 15);
        viewsWithIds.put(R.id.tv_train_name, 16);
        viewsWithIds.put(R.id.tv_train_name_value, 17);
        viewsWithIds.put(R.id.tv_train_course, 18);
        viewsWithIds.put(R.id.tv_train_time, 19);
        viewsWithIds.put(R.id.iv_delete, 20);
    }
    // views
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public TrainDetailCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }
    private TrainDetailCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the layout's view types, not the id prefixes: slot 15 is taken as a
        // LinearLayout and slot 5 as a RelativeLayout. A mismatch with the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[20]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (View) bindings[4]
            , (View) bindings[12]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field and the root tag are
        // in place.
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
