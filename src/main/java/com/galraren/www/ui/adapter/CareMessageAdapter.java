/*
 * Binds care messages to rows: the sender's avatar, nickname and VIP badge, a line for the feed
 * type, and a short time. A missing user or feed leaves those views unchanged.
 */
package com.galraren.www.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.CareMessageModel;
import com.galraren.www.util.GlideUtil;

public class CareMessageAdapter extends BaseQuickAdapter<CareMessageModel, BaseViewHolder> {
    public CareMessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CareMessageModel item) {
        bindMessage(helper, item);
    }

    protected void bindMessage(BaseViewHolder helper, CareMessageModel messageModel) {
        if (messageModel.getUser() != null) {
            ImageView imageView = helper.getView(R.id.iv_portrait);
            GlideUtil.getInstance().loadImage(getContext(), imageView, messageModel.getUser().getAvatar(),false);
            helper.setText(R.id.tv_username, messageModel.getUser().getNick_name());
            // Both branches set the badge, because rows are recycled and must not keep a previous
            // sender's badge.
            if (1 == messageModel.getUser().getVip_state()) {
                helper.setVisible(R.id.iv_vip, true);
            } else {
                helper.setVisible(R.id.iv_vip, false);
            }
        }

        if (messageModel.getFeed()!=null){
            // Types 2 and 3 show the course title from the feed's target. They make the light line
            // visible again, since a recycled row may have been hidden by a type 1 item.
            switch (messageModel.getFeed().getType()) {
                case 1:
                    helper.setText(R.id.tv_gray_content,"我发布的话题");
                    // With setGone true the view is hidden, so topics show only the gray line.
                    helper.setGone(R.id.tv_light_content,true);
                    break;
                case 2:
                    helper.setVisible(R.id.tv_light_content, true);
                    helper.setText(R.id.tv_gray_content, "我完成了任务");
                    helper.setText(R.id.tv_light_content, messageModel.getFeed().getTarget().getCourser().getTitle());
                    break;
                case 3:
                    helper.setVisible(R.id.tv_light_content, true);
                    helper.setText(R.id.tv_gray_content, "我完成了训练");
                    helper.setText(R.id.tv_light_content, messageModel.getFeed().getTarget().getCourser().getTitle());
                    break;
                default:break;
            }
        }
        // create_time looks like yyyyMMddHHmm... After the inserts, substring(4,15) yields "MM-dd
        // HH:mm", so 202403151230 becomes 03-15 12:30. A length of at least 12 guarantees the
        // indices fit.
        if (!TextUtils.isEmpty(messageModel.getCreate_time())&&messageModel.getCreate_time().length()>=12){
            StringBuffer dateBuffer = new StringBuffer(messageModel.getCreate_time());
            dateBuffer.insert(6, "-");
            dateBuffer.insert(9, " ");
            dateBuffer.insert(12, ":");
            helper.setText(R.id.tv_time,dateBuffer.substring(4,15));
        }
    }
}
