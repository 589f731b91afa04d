/*
 * Binds plan content rows with a title, a description and a circular cover. Tapping a row's
 * begin-train view opens the first training step for that row's plan id through ToggleToActivity.
 */
package com.galraren.www.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.PlanContentModel;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.util.ToggleToActivity;

public class PlanListAdapter extends BaseQuickAdapter<PlanContentModel, BaseViewHolder> {


    public PlanListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanContentModel item) {
        bindItem(helper, item);

    }

    protected void bindItem(BaseViewHolder helper, PlanContentModel model) {

        helper.setText(R.id.tv_plan_title, model.getTitle());
        helper.setText(R.id.tv_plan_des, model.getDesc());
        ImageView imageView = helper.getView(R.id.iv_item_plan);
        // The cover goes through the shared GlideUtil instance as a circle image.
        GlideUtil.getInstance().loadCircleImage(getContext(), imageView, model.getCover());
        // The listener is replaced on every bind and captures this row's model; getContext() must be
        // an Activity, or the cast fails.
        helper.getView(R.id.tv_begin_train).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the id of the model captured at bind time, so a recycled row sends the id
                // of the plan it was most recently bound to.
                ToggleToActivity.toTrainFirstStepActivity((Activity) getContext(), model.getId());
            }
        });

    }
}
