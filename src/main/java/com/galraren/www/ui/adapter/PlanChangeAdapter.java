/*
 * Binds selectable plan tags. Each row shows its plan title and swaps background and text colour
 * on the model's checked flag. The tag view is registered for child clicks, so the host's
 * child-click listener receives taps; this adapter itself never changes the checked flag.
 */
package com.galraren.www.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.PlanInfoModel;

public class PlanChangeAdapter extends BaseQuickAdapter<PlanInfoModel, BaseViewHolder> {

    public PlanChangeAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.tv_plan_change_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanInfoModel item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, PlanInfoModel model) {
        TextView textView = helper.getView(R.id.tv_plan_change_tag);
        textView.setText(model.getPlan_title());
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // styling of the other state.
        if (model.isChecked()) {
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.color_2faca2_37dp_solid_shape));
            textView.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
        } else {
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.color_ebebeb_37dp_stroke_shape));
            textView.setTextColor(getContext().getResources().getColor(R.color.color_6F6F6F));
        }
    }
}
