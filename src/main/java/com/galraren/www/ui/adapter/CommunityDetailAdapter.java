/*
 * Binds comments under a post: the author's avatar, nickname, VIP badge, text and a short time. A
 * delete icon, registered for child clicks, is shown only on comments written by the current user.
 */
package com.galraren.www.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.CommentsModel;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.util.SaveInfoToSPUtil;

public class CommunityDetailAdapter extends BaseQuickAdapter<CommentsModel, BaseViewHolder> {
    public CommunityDetailAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentsModel item) {
        bindComment(helper, item);
    }

    protected void bindComment(BaseViewHolder helper, CommentsModel item) {
        ImageView imageView = helper.getView(R.id.iv_train_head);
        GlideUtil.getInstance().loadImage(getContext(), imageView, item.getUser().getAvatar(), false);
        helper.setText(R.id.tv_train_name, item.getUser().getNick_name());
        helper.setText(R.id.tv_train_name_value, item.getComment());
        // Inserts turn 202403151230 into 202403-15 12:30, and substring(4,15) keeps 03-15 12:30.
        // Shorter or empty times leave the label unset.
        if (!TextUtils.isEmpty(item.getCreate_time())&&item.getCreate_time().length()>=12){
            StringBuffer dateBuffer = new StringBuffer(item.getCreate_time());
            dateBuffer.insert(6, "-");
            dateBuffer.insert(9, " ");
            dateBuffer.insert(12, ":");
            helper.setText(R.id.tv_train_time, dateBuffer.substring(4, 15));
        }
        if (item.getUser().getVip_state()==1){
           helper.setVisible(R.id.iv_vip,true);
        }else {
           helper.setVisible(R.id.iv_vip,false);
        }
        // The stored user's numeric id is turned into a string to match user_id. setGone(false)
        // shows the icon, and true hides it.
        if (item.getUser_id().equals(SaveInfoToSPUtil.getUserInfo().getId()+"")){
            helper.setGone(R.id.iv_delete,false);
        }else {
            helper.setGone(R.id.iv_delete,true);
        }
    }
}
