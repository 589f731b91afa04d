/*
 * Binds course rows for reports, showing each course's title, description and circular cover. It
 * keeps no state and registers no child clicks.
 */
package com.galraren.www.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.CourseModel;
import com.galraren.www.util.GlideUtil;

public class TrainReportdAdapter extends BaseQuickAdapter<CourseModel, BaseViewHolder> {

    public TrainReportdAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseModel item) {
        bindItem(helper, item);

    }

    protected void bindItem(BaseViewHolder helper, CourseModel model) {

        helper.setText(R.id.tv_report_title, model.getTitle());
        helper.setText(R.id.tv_report_des, model.getDesc());
        ImageView imageView = helper.getView(R.id.iv_item_report);
        // The cover is loaded as a circle image, the same way as the plan list covers.
        GlideUtil.getInstance().loadCircleImage(getContext(), imageView, model.getCover());

    }
}
