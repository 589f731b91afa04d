/*
 * Binds a training row to its course cover, loaded as a circle, the course title and the number of
 * times trained; convert casts each item to MineMyTrainModel.
 */
package com.galraren.www.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.MineMyTrainModel;
import com.galraren.www.util.GlideUtil;

public class MineMyTrainAdapter extends BaseQuickAdapter {

    public MineMyTrainAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMyTrain(helper, (MineMyTrainModel) item);
    }

    protected void bindMyTrain(BaseViewHolder helper, final MineMyTrainModel myTrain) {
        ImageView iv_my_train_cover = helper.getView(R.id.iv_my_train_cover);
        GlideUtil.getInstance().loadCircleImage(getContext(), iv_my_train_cover, myTrain.getCourser().getCover());
        helper.setText(R.id.tv_my_tain_name, myTrain.getCourser().getTitle());
        // The total is concatenated with 次, so a total of 12 shows "12次".
        helper.setText(R.id.tv_my_tain_count, myTrain.getTotal_sum() + "次");
    }
}
