/*
 * Binds courses in a category grid, each with a title and a round cover. Tapping the cover opens
 * the first training step for that course id.
 */
package com.galraren.www.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.CourseModel;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.util.ToggleToActivity;

public class CateGoryGroupAdapter extends BaseQuickAdapter<CourseModel,BaseViewHolder> {
    public CateGoryGroupAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseModel item) {
        bindCourse(helper,item);
    }

    protected void bindCourse(BaseViewHolder helper, CourseModel item){
        helper.setText(R.id.tv_category_group_title,item.getTitle());
        ImageView imageView = helper.getView(R.id.iv_category_icon);
        GlideUtil.getInstance().loadCircleImage(getContext(),imageView,item.getCover());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the adapter's context to be an Activity, which holds when the
                // list lives in an activity.
                ToggleToActivity.toTrainFirstStepActivity((Activity) getContext(), item.getId());
            }
        });
    }
}
