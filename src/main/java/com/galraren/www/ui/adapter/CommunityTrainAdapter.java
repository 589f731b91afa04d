/*
 * Binds each training-result feed row: result image and avatar, counts, course title, like icon,
 * the target's comment text, VIP badge, creation time, up to five inline comments and two
 * four-slot score panels. convert casts each item to FeedModel. The feed's target supplies the
 * result image, course, comment and score content, so every item needs one. Both score panels are
 * filled from insertion-ordered maps parsed from the target content, one before and one after
 * training. In each panel an entry's key becomes a slot title and its value the slot value.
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
import com.galraren.www.model.ScoreModel;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.widget.ViewFinder;

import java.util.LinkedHashMap;

public class CommunityTrainAdapter extends BaseQuickAdapter {

    public CommunityTrainAdapter(int layoutResId) {
        super(layoutResId);
        // As in the topic feed, clicks on the like and comment views go to the host's child click
        // listener rather than an item click.
        addChildClickViewIds(R.id.iv_train_liuyan, R.id.iv_train_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindTrainFeedItem(helper, (FeedModel) item);
    }

    protected void bindTrainFeedItem(BaseViewHolder helper, final FeedModel feed) {
        ImageView iv_train_head = helper.getView(R.id.iv_train_head);
        ImageView iv_train_result = helper.getView(R.id.iv_train_result);
        GlideUtil.getInstance().loadImage(getContext(), iv_train_result, feed.getTarget().getResult_img(), false);
        GlideUtil.getInstance().loadImage(getContext(), iv_train_head, feed.getUser().getAvatar(), false);
        helper.setText(R.id.tv_train_liuyan, feed.getComment_count());
        helper.setText(R.id.tv_train_guanxin, feed.getFollow_count());
        helper.setText(R.id.tv_train_course, feed.getTarget().getCourser().getTitle());
        ImageView iv_train_liuyan = helper.getView(R.id.iv_train_liuyan);
        // Only the exact string "1" shows zaned; anything else, null included, shows zan, and both
        // branches set the image so a recycled row is reset.
        if (!TextUtils.isEmpty(feed.getUser_followed()) && feed.getUser_followed().equals("1")) {
            iv_train_liuyan.setImageResource(R.mipmap.zaned);
        } else {
            iv_train_liuyan.setImageResource(R.mipmap.zan);
        }
        helper.setText(R.id.tv_train_name, feed.getUser().getNick_name());
        TextView tv_train_content = helper.getView(R.id.tv_train_content);
        // Text comes from the target's comment rather than the feed content; null or empty hides
        // the view.
        if (!TextUtils.isEmpty(feed.getTarget().getComment())) {
            tv_train_content.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_train_content, feed.getTarget().getComment());
        } else {
            tv_train_content.setVisibility(View.GONE);
        }
        if (feed.getUser().getVip_state() == 1) {//1是vip
            helper.setVisible(R.id.iv_vip, true);
        } else {
            helper.setVisible(R.id.iv_vip, false);
        }
        // Same time layout as the topic feed: "AAAABBCCDDEEFF" is shown as "BB-CC DD:EE". Strings
        // shorter than 12 characters clear the view, so it does not keep a recycled row's time.
        if (!TextUtils.isEmpty(feed.getCreate_time()) && feed.getCreate_time().length() >= 12) {
            StringBuffer buff = new StringBuffer(feed.getCreate_time());
            buff.insert(6, "-");
            buff.insert(9, " ");
            buff.insert(12, ":");
            helper.setText(R.id.tv_train_time, buff.substring(4, 15));
        } else {
            helper.setText(R.id.tv_train_time, "");
        }

        final LinearLayout rl_user_comment = helper.getView(R.id.rl_user_comment);
        // Comment views are removed before rebuilding so a recycled row does not stack the
        // previous feed's comments; at most five are shown.
        if (feed.getComments() != null && feed.getComments().size() > 0) {
            rl_user_comment.setVisibility(View.VISIBLE);
            rl_user_comment.removeAllViews();
            // With 7 comments only indices 0 to 4 are shown; with 5 or fewer the loop below shows
            // all of them.
            if (feed.getComments().size() > 5) {
                for (int i = 0; i < 5; i++) {
                    View commentView = LayoutInflater.from(getContext()).inflate(R.layout.activity_comment_bottom,
                            null, false);
                    TextView tv_comment_name = ViewFinder.findView(commentView, R.id.tv_comment_name);
                    TextView tv_user_comment = ViewFinder.findView(commentView, R.id.tv_user_comment);
                    tv_comment_name.setText(feed.getComments().get(i).getUser().getNick_name() + ": ");
                    tv_user_comment.setText(feed.getComments().get(i).getComment());
                    rl_user_comment.addView(commentView);
                }
            } else {
                for (CommentsModel comment : feed.getComments()) {
                    View commentView = LayoutInflater.from(getContext()).inflate(R.layout.activity_comment_bottom,
                            null, false);
                    TextView tv_comment_name = ViewFinder.findView(commentView, R.id.tv_comment_name);
                    TextView tv_user_comment = ViewFinder.findView(commentView, R.id.tv_user_comment);
                    tv_comment_name.setText(comment.getUser().getNick_name() + ": ");
                    tv_user_comment.setText(comment.getComment());
                    rl_user_comment.addView(commentView);
                }
            }
        } else {
            rl_user_comment.setVisibility(View.GONE);
        }


        // The target content must be JSON that maps to ScoreModel; empty content or a missing map
        // is read as an empty map.
        ScoreModel scoreModel = ScoreModel.fromContent(feed.getTarget().getContent());
        //初始值
        LinkedHashMap<String, String> firstScore = scoreModel.getFirstScore();
        //训练后值
        LinkedHashMap<String, String> secondScore = scoreModel.getSecondScore();

        // The counter starts at 1 and is post-incremented, so the first key in insertion order
        // hits case 1, the second case 2, and so on. A fifth or later key matches no case and is
        // not shown, and with fewer than four keys the remaining slots are not written in this
        // pass.
        int positionFirst = 1;
        for (String key : firstScore.keySet()) {
            switch (positionFirst++) {
                case 1:
                    // The key becomes the title with a colon added: key "A" with value "3" shows
                    // "A:" and "3".
                    helper.setText(R.id.tv_train_report_qingxu_title, key + ":");
                    helper.setText(R.id.tv_train_report_qingxu, firstScore.get(key));
                    break;
                case 2:
                    helper.setText(R.id.tv_train_report_renzhi_title, key + ":");
                    helper.setText(R.id.tv_train_report_renzhi_title_value, firstScore.get(key));
                    break;
                case 3:
                    helper.setText(R.id.tv_train_report_liliang_title, key + ":");
                    helper.setText(R.id.tv_train_report_liliang, firstScore.get(key));
                    break;
                case 4:
                    helper.setText(R.id.tv_train_report_yongqi_title, key + ":");
                    helper.setText(R.id.tv_train_report_yongqi_title_value, firstScore.get(key));
                    break;
            }
        }
        // Same slot filling for the after-training map, written into the after_ views.
        int positionSecond = 1;
        for (String key : secondScore.keySet()) {
            switch (positionSecond++) {
                case 1:
                    helper.setText(R.id.tv_train_report_after_qingxu_title, key + ":");
                    helper.setText(R.id.tv_train_report_after_qingxu, secondScore.get(key));
                    break;
                case 2:
                    helper.setText(R.id.tv_train_report_after_renzhi_title, key + ":");
                    helper.setText(R.id.tv_train_report_after_renzhi_title_value, secondScore.get(key));
                    break;
                case 3:
                    helper.setText(R.id.tv_train_report_after_liliang_title, key + ":");
                    helper.setText(R.id.tv_train_report_after_liliang, secondScore.get(key));
                    break;
                case 4:
                    helper.setText(R.id.tv_train_report_after_yongqi_title, key + ":");
                    helper.setText(R.id.tv_train_report_after_yongqi_title_value, secondScore.get(key));
                    break;
            }
        }
    }
}
