/*
 * Binds a training report detail screen. It holds the card's head, VIP and delete images, a result
 * image, a before block and an after block, and the comment section shared with the other detail
 * bindings. Each report block has a heading and four title-and-value text pairs. mapBindings fills
 * a 42-slot array, slot 0 for the root and slots 1 to 41 from the id map. The private constructor
 * casts all 41 into TrainReportDetailBindingBase's constructor in that constructor's parameter
 * order. No variables are bound, so the dirty-flag methods only record whether a rebind is
 * pending.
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

public class TrainReportDetailBinding extends TrainReportDetailBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 4 to 13 belong to the before block and 14 to 23 to the after block, which repeats the
     * before block's ids with an after prefix. Slots 24 onward cover the comment section and the
     * card fields.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_train_head, 1);
        viewsWithIds.put(R.id.iv_vip, 2);
        viewsWithIds.put(R.id.iv_train_result, 3);
        viewsWithIds.put(R.id.rl_train_before, 4);
        viewsWithIds.put(R.id.tv_train_report_before, 5);
        viewsWithIds.put(R.id.tv_train_report_qingxu_title, 6);
        viewsWithIds.put(R.id.tv_train_report_qingxu, 7);
        viewsWithIds.put(R.id.tv_train_report_renzhi_title, 8);
        viewsWithIds.put(R.id.tv_train_report_renzhi_title_value, 9);
        viewsWithIds.put(R.id.tv_train_report_liliang_title, 10);
        viewsWithIds.put(R.id.tv_train_report_liliang, 11);
        viewsWithIds.put(R.id.tv_train_report_yongqi_title, 12);
        viewsWithIds.put(R.id.tv_train_report_yongqi_title_value, 13);
        viewsWithIds.put(R.id.rl_train_after, 14);
        viewsWithIds.put(R.id.tv_train_report_after, 15);
        viewsWithIds.put(R.id.tv_train_report_after_qingxu_title, 16);
        viewsWithIds.put(R.id.tv_train_report_after_qingxu, 17);
        viewsWithIds.put(R.id.tv_train_report_after_renzhi_title, 18);
        viewsWithIds.put(R.id.tv_train_report_after_renzhi_title_value, 19);
        viewsWithIds.put(R.id.tv_train_report_after_liliang_title, 20);
        viewsWithIds.put(R.id.tv_train_report_after_liliang, 21);
        viewsWithIds.put(R.id.tv_train_report_after_yongqi_title, 22);
        viewsWithIds.put(R.id.tv_train_report_after_yongqi_title_value, 23);
        viewsWithIds.put(R.id.v_train, 24);
        viewsWithIds.put(R.id.rl_comment, 25);
        viewsWithIds.put(R.id.iv_train_comment, 26);
        viewsWithIds.put(R.id.iv_train_liuyan, 27);
        viewsWithIds.put(R.id.tv_train_guanxin_name, 28);
        viewsWithIds.put(R.id.tv_train_liuyan, 29);
        viewsWithIds.put(R.id.tv_train_liuyan_name, 30);
        viewsWithIds.put(R.id.tv_train_guanxin, 31);
        viewsWithIds.put(R.id.v_train_guanxin, 32);
        viewsWithIds.put(R.id.ll_detail_liuyan, 33);
        viewsWithIds.put(R.id.tv_no_data, 34);
        viewsWithIds.put(R.id.rl_user_comment, 35);
        viewsWithIds.put(R.id.tv_train_name, 36);
        viewsWithIds.put(R.id.tv_train_name_value, 37);
        viewsWithIds.put(R.id.tv_train_course, 38);
        viewsWithIds.put(R.id.tv_train_time, 39);
        viewsWithIds.put(R.id.iv_delete, 40);
        viewsWithIds.put(R.id.tv_train_content, 41);
    }
    // views
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public TrainReportDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 42 is the highest slot, 41, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, includes, viewsWithIds));
    }
    private TrainReportDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. The ImageViews from slots
        // 40, 26, 1, 27, 3 and 2 come first, then the containers from slots 33, 25, 14, 4 and 35,
        // then 28 TextViews, and finally the Views at slots 24 and 32.
        super(bindingComponent, root, 0
            , (ImageView) bindings[40]
            , (ImageView) bindings[26]
            , (ImageView) bindings[1]
            , (ImageView) bindings[27]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[33]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[35]
            , (TextView) bindings[34]
            , (TextView) bindings[41]
            , (TextView) bindings[38]
            , (TextView) bindings[31]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[39]
            , (View) bindings[24]
            , (View) bindings[32]
            );
        // Clears the root's tag after mapBindings has read it. setRootTag then stores this binding
        // on the root so it can be found from the view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the only flag value this binding sets; any nonzero value makes
                // hasPendingBindings return true.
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
            // Resetting the flags to 0 inside the lock means a concurrent invalidateAll either
            // comes before the read or sets 2 again afterwards, with its own rebind request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
