/*
 * Binds a task row to its course cover, loaded as a circle, and the course title; convert casts
 * each item to MyTaskModel, so any other item type throws ClassCastException.
 */
package com.galraren.www.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.MyTaskModel;
import com.galraren.www.util.GlideUtil;

public class MineMyTaskAdapter extends BaseQuickAdapter {

    public MineMyTaskAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMyTask(helper, (MyTaskModel) item);
    }

    protected void bindMyTask(BaseViewHolder helper, final MyTaskModel myTask) {
        ImageView iv_my_train_cover = helper.getView(R.id.iv_my_train_cover);
        // getCourser() must return a course, since both the cover and the title are read from it.
        GlideUtil.getInstance().loadCircleImage(getContext(), iv_my_train_cover, myTask.getCourser().getCover());
        helper.setText(R.id.tv_my_tain_name, myTask.getCourser().getTitle());
    }
}
