/*
 * Binds feed entries to a single row layout chosen by the caller. convert casts each item to
 * FeedModel, and bindTask fills the like icon, VIP badge, avatar, counts, course title, content,
 * formatted time and up to five comments. The like and comment icons are child click views, so
 * taps on them go to the base adapter's child click listener.
 */
package com.galraren.www.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.CommentsModel;
import com.galraren.www.model.FeedModel;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.widget.ViewFinder;

public class CommunityTaskAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindTask(helper, (FeedModel) item);
    }

    /**
     * layoutResId must contain every view id that bindTask looks up, including the comment
     * container rl_user_comment.
     */
    public CommunityTaskAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.iv_train_liuyan, R.id.iv_train_comment);
    }


    /**
     * getUser(), getTarget() and the target's getCourser() must be non-null. The like icon, VIP
     * badge, time and comment block are set on both branches so a recycled row starts fresh, but
     * content is written with no emptiness check.
     */
    protected void bindTask(final BaseViewHolder helper, final FeedModel feedModel) {

        ImageView tianZanImageTaskView = helper.getView(R.id.iv_train_liuyan);

        // Only the exact string "1" shows zaned; anything else, including null, shows zan.
        if (!TextUtils.isEmpty(feedModel.getUser_followed()) && feedModel.getUser_followed().equals("1")) {
            tianZanImageTaskView.setImageResource(R.mipmap.zaned);
        } else {
            tianZanImageTaskView.setImageResource(R.mipmap.zan);
        }

        //是否是vip
        if (feedModel.getUser().getVip_state() == 1) {
            helper.setVisible(R.id.iv_vip, true);
        } else {
            helper.setVisible(R.id.iv_vip, false);
        }


        ImageView taskImageHeadView = helper.getView(R.id.iv_train_head);
        GlideUtil.getInstance().loadImage(getContext(), taskImageHeadView, feedModel.getUser().getAvatar(), false);
        helper.setText(R.id.tv_train_liuyan, feedModel.getComment_count());
        helper.setText(R.id.tv_train_guanxin, feedModel.getFollow_count());
        helper.setText(R.id.tv_train_course, feedModel.getTarget().getCourser().getTitle());

        helper.setText(R.id.tv_train_name, feedModel.getUser().getNick_name());
        helper.setText(R.id.tv_train_content, feedModel.getTarget().getContent());
        // Same offsets as the moment adapter: "20240315103000" is shown as "03-15 10:30". Short or
        // empty times clear the view, so a recycled row does not keep its old time.
        if (!TextUtils.isEmpty(feedModel.getCreate_time()) && feedModel.getCreate_time().length() >= 12) {
            StringBuffer sb = new StringBuffer(feedModel.getCreate_time());
            sb.insert(6, "-");
            sb.insert(9, " ");
            sb.insert(12, ":");
            helper.setText(R.id.tv_train_time, sb.substring(4, 15));
        } else {
            helper.setText(R.id.tv_train_time, "");
        }
        LinearLayout commentLayout = helper.getView(R.id.rl_user_comment);
        if (feedModel.getComments() != null && feedModel.getComments().size() > 0) {
            commentLayout.setVisibility(View.VISIBLE);
            // Old comment views are removed before new ones are added, since the row may have
            // shown another entry; with no comments the block is only hidden.
            commentLayout.removeAllViews();
            // Capped at five: a list of 8 shows indexes 0 to 4, and a list of 4 shows all four in
            // order.
            if (feedModel.getComments().size() > 5) {
                //处理评论的循环过程 i=0开始
                for (int i = 0; i < 5; i++) {
                    // Inflated without a parent, so the LinearLayout gives it default layout
                    // params when it is added.
                    View commentView = LayoutInflater.from(getContext()).inflate(R.layout.activity_comment_bottom, null, false);
                    TextView nameText = ViewFinder.findView(commentView, R.id.tv_comment_name);
                    TextView contentText = ViewFinder.findView(commentView, R.id.tv_user_comment);
                    nameText.setText(feedModel.getComments().get(i).getUser().getNick_name() + ": ");
                    contentText.setText(feedModel.getComments().get(i).getComment());
                    commentLayout.addView(commentView);
                }
            } else {
                for (final CommentsModel comment : feedModel.getComments()) {
                    View commentView = LayoutInflater.from(getContext()).inflate(R.layout.activity_comment_bottom, null, false);
                    TextView nameText = ViewFinder.findView(commentView, R.id.tv_comment_name);
                    TextView contentText = ViewFinder.findView(commentView, R.id.tv_user_comment);
                    nameText.setText(comment.getUser().getNick_name() + ": ");
                    contentText.setText(comment.getComment());
                    commentLayout.addView(commentView);
                }
            }
        } else {
            commentLayout.setVisibility(View.GONE);
        }
    }
}
