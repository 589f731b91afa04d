/*
 * Binds training records to list rows. Each row shows the course cover as a circle image, the
 * result image, the course title and an attempt count. Two groups of four label-value score rows
 * are filled from the scores parsed out of the record's content string. The go-train and go-task
 * views are registered for child clicks, so taps on them reach the base adapter's child-click
 * listener instead of the row click.
 */
package com.galraren.www.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.MyTrainModel;
import com.galraren.www.model.ScoreModel;
import com.galraren.www.util.GlideUtil;

import java.util.LinkedHashMap;
import java.util.Set;

public class MyTrainAdapter extends BaseQuickAdapter<MyTrainModel, BaseViewHolder> {


    public MyTrainAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.tv_go_train, R.id.tv_go_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTrainModel item) {
        bindItem(helper, item);

    }

    protected void bindItem(BaseViewHolder helper,MyTrainModel model){

        ImageView imageView = helper.getView(R.id.iv_my_train);
        ImageView resultImageView = helper.getView(R.id.ll_chart);
        // getCourser() must be non-null; it is used here for the cover and again for the title.
        GlideUtil.getInstance().loadCircleImage(getContext(),imageView,model.getCourser().getCover());
        GlideUtil.getInstance().loadImage(getContext(),resultImageView,model.getResult_img(),false);
        helper.setText(R.id.tv_my_train_name,model.getCourser().getTitle());
        // Example: a current_idx of "3" shows "第3次", and null or empty shows "第0次".
        if(!TextUtils.isEmpty(model.getCurrent_idx())){
            helper.setText(R.id.tv_my_train_count,"第" + model.getCurrent_idx() + "次");
        }else{
            helper.setText(R.id.tv_my_train_count,"第0次");
        }
        // The content string is parsed again on every bind; empty content or a missing score map
        // is read as an empty map.
        ScoreModel scoreModel = ScoreModel.fromContent(model.getContent());
        LinkedHashMap<String, String> firstScore = scoreModel.getFirstScore();
        LinkedHashMap<String, String> secondScore = scoreModel.getSecondScore();

        // The first four entries, in insertion order, fill the four score rows
        int index = 1;
        Set<String> strings = firstScore.keySet();
        // Keys after the fourth are counted but match no case, so they are ignored. With fewer
        // than four keys, the unfilled rows keep the text they held before this bind.
        for(String key : strings){
            switch (index){
                case 1:
                    // Each title gets a trailing colon: key "A" with value "80" shows "A:" next to
                    // "80".
                    helper.setText(R.id.tv_train_report_qingxu_title,key + ":");
                    helper.setText(R.id.tv_train_report_qingxu,firstScore.get(key));
                    break;
                case 2:
                    helper.setText(R.id.tv_train_report_renzhi_title,key + ":");
                    helper.setText(R.id.tv_train_report_renzhi_title_value,firstScore.get(key));
                    break;
                case 3:
                    helper.setText(R.id.tv_train_report_liliang_title,key + ":");
                    helper.setText(R.id.tv_train_report_liliang,firstScore.get(key));
                    break;
                case 4:
                    helper.setText(R.id.tv_train_report_yongqi_title,key + ":");
                    helper.setText(R.id.tv_train_report_yongqi_title_value,firstScore.get(key));
                    break;
            }
            index++;
        }

        // The counter is reset so the second map fills its own four rows in the same insertion
        // order.
        index = 1;
        strings = secondScore.keySet();
        // Uses the same positional mapping as the first loop, writing into the second set of rows;
        // extra keys are ignored here too.
        for(String key : strings){
            switch (index){
                case 1:
                    helper.setText(R.id.tv_train_report_after_qingxu_title,key + ":");
                    helper.setText(R.id.tv_train_report_after_qingxu,secondScore.get(key));
                    break;
                case 2:
                    helper.setText(R.id.tv_train_report_after_renzhi_title,key + ":");
                    helper.setText(R.id.tv_train_report_after_renzhi_title_value,secondScore.get(key));
                    break;
                case 3:
                    helper.setText(R.id.tv_train_report_after_liliang_title,key + ":");
                    helper.setText(R.id.tv_train_report_after_liliang,secondScore.get(key));
                    break;
                case 4:
                    helper.setText(R.id.tv_train_report_after_yongqi_title,key + ":");
                    helper.setText(R.id.tv_train_report_after_yongqi_title_value,secondScore.get(key));
                    break;
            }
            index++;
        }
    }
}
