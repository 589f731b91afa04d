/*
 * Binds a list of feed entries to a RecyclerView and picks one of three row layouts for each entry
 * from its item type. The three row types are topics with an optional picture grid, tasks with a
 * course title, and training rows with a result image and two score tables. convert casts each
 * item to FeedModel and passes it to bindMoment. bindMoment first sets the shared delete icon and
 * VIP badge, then the views for that type, and every type ends by filling the comment block
 * through bindComments; training rows also fill scores through bindScores. Because rows are
 * recycled, most checks set a view on both branches, so a reused row does not keep the previous
 * entry's values.
 */
package com.galraren.www.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.CommentsModel;
import com.galraren.www.model.FeedModel;
import com.galraren.www.model.ScoreModel;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.ViewFinder;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Each item must be a FeedModel whose getItemType returns 1, 2 or 3 to match a layout registered
 * in the constructor.
 */
public class CommunityMomentAdapter extends BaseMultiItemQuickAdapter implements OnItemClickListener {
    /**
     * Set once in the constructor and applied to the delete icon of every row on each bind.
     */
    private boolean showDelete;
    /**
     * Points to the same dataList handed to the base adapter in the constructor.
     */
    private List<FeedModel> feedList;
    /**
     * Overwritten with the entry being bound at the start of each bindMoment call, so it holds the
     * last bound row, not a selected one.
     */
    private FeedModel currentFeed;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMoment(helper, (FeedModel) item);
    }

    /**
     * data must be non-null, and its dataList becomes the adapter's rows; showDeleteBtn decides
     * for all rows at once whether the delete icon is shown.
     */
    public CommunityMomentAdapter(FeedModel data, boolean showDeleteBtn) {
        super(data.dataList);
        this.feedList = data.dataList;

        showDelete = showDeleteBtn;

        // 1: 话题, 2: 任务, 3: 训练
        addItemType(1, R.layout.item_community_topic);
        addItemType(2, R.layout.item_community_task);
        addItemType(3, R.layout.item_community_train);
        // Taps on these views go to the base adapter's child click listener, not to the row click;
        // iv_train_liuyan is the icon that bindMoment swaps between the zan and zaned images.
        addChildClickViewIds(R.id.iv_delete, R.id.iv_train_liuyan, R.id.iv_train_comment);
    }

    /**
     * The base adapter has already inflated the layout for feedModel.getItemType(), so each case
     * only touches views in that layout. getUser() must be non-null for every type, and
     * getTarget() with its getCourser() must be non-null for types 2 and 3.
     */
    protected void bindMoment(final BaseViewHolder helper, final FeedModel feedModel) {
        currentFeed = feedModel;
        // iv_delete and iv_vip are read before the switch, so all three row layouts need both
        // views.
        ImageView mMomentRemoveImageView = helper.getView(R.id.iv_delete);

        //动态的删除按钮
        if (showDelete) {
            mMomentRemoveImageView.setVisibility(View.VISIBLE);
        } else {
            mMomentRemoveImageView.setVisibility(View.GONE);
        }

        //是否是vip
        if (feedModel.getUser().getVip_state() == 1) {
            // Only vip_state 1 shows the badge; any other value hides it, which also clears a
            // badge left on a recycled row.
            helper.setVisible(R.id.iv_vip, true);
        } else {
            helper.setVisible(R.id.iv_vip, false);
        }

        // Any type other than 1, 2 or 3 falls to default and gets only the delete icon and VIP
        // badge set above.
        switch (feedModel.getItemType()) {
            case 1:
                ImageView topicImageHeadView = helper.getView(R.id.iv_train_head);
                GlideUtil.getInstance().loadImage(getContext(), topicImageHeadView, feedModel.getUser().getAvatar(), false);
                helper.setText(R.id.tv_train_liuyan, feedModel.getComment_count());
                helper.setText(R.id.tv_train_guanxin, feedModel.getFollow_count());

                helper.setText(R.id.tv_train_name, feedModel.getUser().getNick_name());
                TextView topicTv = helper.getView(R.id.tv_train_content);
                if (!TextUtils.isEmpty(feedModel.getContent())) {
                    topicTv.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_train_content, feedModel.getContent());
                } else {
                    topicTv.setVisibility(View.GONE);
                }

                ImageView tianZanImageTopicView = helper.getView(R.id.iv_train_liuyan);
                // Only the exact string "1" picks zaned; null, empty or any other value picks zan,
                // so the icon is reset on every bind.
                if (!TextUtils.isEmpty(feedModel.getUser_followed()) && feedModel.getUser_followed().equals("1")) {
                    tianZanImageTopicView.setImageResource(R.mipmap.zaned);
                } else {
                    tianZanImageTopicView.setImageResource(R.mipmap.zan);
                }

                // The time is only written when the string has at least 12 characters; otherwise
                // it is cleared, so a recycled row does not keep the previous feed's time.
                if (!TextUtils.isEmpty(feedModel.getCreate_time()) && feedModel.getCreate_time().length() >= 12) {
                    // With "abcdefghijkl", the inserts at 6, 9 and 12 build "abcdef-gh ij:kl", and
                    // substring(4, 15) keeps "ef-gh ij:kl": 0-based characters 4–5 and 6–7 joined
                    // by a dash, then 8–9 and 10–11 joined by a colon. Each insert index counts
                    // the characters added before it, and the three inserts add 3 characters,
                    // which is why 12 is the minimum length that reaches index 15.
                    StringBuffer sb = new StringBuffer(feedModel.getCreate_time());
                    sb.insert(6, "-");
                    sb.insert(9, " ");
                    sb.insert(12, ":");
                    helper.setText(R.id.tv_train_time, sb.substring(4, 15));
                } else {
                    helper.setText(R.id.tv_train_time, "");
                }

                RecyclerView gridView = helper.getView(R.id.rv_topic);
                // Only the attachment string is checked for emptiness; the thumb string is split
                // on its own and decides the picture count and the layout.
                if (!TextUtils.isEmpty(feedModel.getAttachment())) {
                    // split drops trailing empty strings, so a thumb string made only of commas
                    // gives zero entries and the grid is hidden, while "a,b" gives two thumbs.
                    String[] attachmentThumbs = feedModel.getAttachment_thumb().split(",");
                    final String[] attachments = feedModel.getAttachment().split(",");
                    // Written to the shared field on each topic bind; the adapter created below
                    // receives this row's list.
                    thumbList = Arrays.asList(attachmentThumbs);
                    if (thumbList != null && thumbList.size() > 0) {
                        // A new TopicPicAdapter and GridLayoutManager are made on every bind,
                        // replacing what the recycled grid held. 1 picture uses item3 in 2
                        // columns, 2 or 4 use item in 2 columns, and 3 or 5 and more use item2 in
                        // 3 columns, so 4 pictures form a 2×2 block and 5 fill two rows of three.
                        gridView.setVisibility(View.VISIBLE);
                        // 1张
                        if (thumbList.size() == 1) {
                            final TopicPicAdapter topicPicAdapter = new TopicPicAdapter(R.layout.adapter_single_image_item3);
                            gridView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                            gridView.setAdapter(topicPicAdapter);
                            topicPicAdapter.setNewData(thumbList);
                            // The grid shows thumbnails, but a tap opens the photo slide with the
                            // full attachment list at the tapped index, so both strings must list
                            // the same pictures in the same order.
                            final List<String> photoList = Arrays.asList(attachments);
                            topicPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    ToggleToActivity.toDyPhotoSlideActivity((Activity) getContext(), photoList, position, 1);
                                }
                            });
                        } else if (thumbList.size() == 2 || thumbList.size() == 4) { //2张或4张
                            final TopicPicAdapter topicPicAdapter = new TopicPicAdapter(R.layout.adapter_single_image_item);
                            gridView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                            gridView.setAdapter(topicPicAdapter);
                            topicPicAdapter.setNewData(thumbList);
                            final List<String> photoList = Arrays.asList(attachments);
                            topicPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    ToggleToActivity.toDyPhotoSlideActivity((Activity) getContext(), photoList, position, 1);
                                }
                            });

                        } else if (thumbList.size() >= 3) {  // 多张
                            final TopicPicAdapter topicPicAdapter = new TopicPicAdapter(R.layout.adapter_single_image_item2);
                            gridView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                            gridView.setAdapter(topicPicAdapter);
                            topicPicAdapter.setNewData(thumbList);
                            final List<String> photoList = Arrays.asList(attachments);
                            topicPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                    ToggleToActivity.toDyPhotoSlideActivity((Activity) getContext(), photoList, position, 1);
                                }
                            });
                        }
                    } else {
                        gridView.setVisibility(View.GONE);
                    }

                } else {
                    gridView.setVisibility(View.GONE);
                }

                // Called for all three types so that the comment block is refilled or hidden on
                // every bind.
                bindComments(helper, feedModel);
                break;
            case 2:

                ImageView taskImageHeadView = helper.getView(R.id.iv_train_head);
                GlideUtil.getInstance().loadImage(getContext(), taskImageHeadView, feedModel.getUser().getAvatar(), false);
                helper.setText(R.id.tv_train_liuyan, feedModel.getComment_count());
                helper.setText(R.id.tv_train_guanxin, feedModel.getFollow_count());
                helper.setText(R.id.tv_train_course, feedModel.getTarget().getCourser().getTitle());

                helper.setText(R.id.tv_train_name, feedModel.getUser().getNick_name());
                // Task content comes from the target and is written with no emptiness check, so an
                // empty value leaves the view visible and blank, unlike topic rows.
                helper.setText(R.id.tv_train_content, feedModel.getTarget().getContent());
                ImageView tianZanImageTaskView = helper.getView(R.id.iv_train_liuyan);
                if (!TextUtils.isEmpty(feedModel.getUser_followed()) && feedModel.getUser_followed().equals("1")) {
                    tianZanImageTaskView.setImageResource(R.mipmap.zaned);
                } else {
                    tianZanImageTaskView.setImageResource(R.mipmap.zan);
                }

                // Same offsets and the same 12-character minimum as the topic branch.
                if (!TextUtils.isEmpty(feedModel.getCreate_time()) && feedModel.getCreate_time().length() >= 12) {
                    StringBuffer sb = new StringBuffer(feedModel.getCreate_time());
                    sb.insert(6, "-");
                    sb.insert(9, " ");
                    sb.insert(12, ":");
                    helper.setText(R.id.tv_train_time, sb.substring(4, 15));
                } else {
                    helper.setText(R.id.tv_train_time, "");
                }
                bindComments(helper, feedModel);

                break;
            case 3:
                ImageView trainImageHeadView = helper.getView(R.id.iv_train_head);
                ImageView trainResultImageHead = helper.getView(R.id.iv_train_result);
                // Training rows load the target's result image in addition to the avatar.
                GlideUtil.getInstance().loadImage(getContext(), trainResultImageHead, feedModel.getTarget().getResult_img(), false);
                GlideUtil.getInstance().loadImage(getContext(), trainImageHeadView, feedModel.getUser().getAvatar(), false);
                helper.setText(R.id.tv_train_liuyan, feedModel.getComment_count());
                helper.setText(R.id.tv_train_guanxin, feedModel.getFollow_count());
                helper.setText(R.id.tv_train_course, feedModel.getTarget().getCourser().getTitle());

                helper.setText(R.id.tv_train_name, feedModel.getUser().getNick_name());
                TextView commentTv = helper.getView(R.id.tv_train_content);
                // The text shown is the target's comment, hidden when empty; the target's content
                // is parsed as scores in bindScores instead.
                if (!TextUtils.isEmpty(feedModel.getTarget().getComment())) {
                    commentTv.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_train_content, feedModel.getTarget().getComment());
                } else {
                    commentTv.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(feedModel.getCreate_time()) && feedModel.getCreate_time().length() >= 12) {
                    StringBuffer sb = new StringBuffer(feedModel.getCreate_time());
                    sb.insert(6, "-");
                    sb.insert(9, " ");
                    sb.insert(12, ":");
                    helper.setText(R.id.tv_train_time, sb.substring(4, 15));
                } else {
                    helper.setText(R.id.tv_train_time, "");
                }
                ImageView tianZanImageTrainView = helper.getView(R.id.iv_train_liuyan);
                if (!TextUtils.isEmpty(feedModel.getUser_followed()) && feedModel.getUser_followed().equals("1")) {
                    tianZanImageTrainView.setImageResource(R.mipmap.zaned);
                } else {
                    tianZanImageTrainView.setImageResource(R.mipmap.zan);
                }
                bindComments(helper, feedModel);

                // Runs after bindComments; it only writes score texts and never changes
                // visibility.
                bindScores(helper, feedModel);

                break;
            default:
                break;
        }
    }

    /**
     * Fills up to four before-rows and four after-rows from two ordered maps parsed from the
     * target's content. Each loop counts entries from 1 and sends entry n to the nth fixed row,
     * labelled with the key plus ":". LinkedHashMap keeps insertion order, and that order decides
     * the rows. Entries past the fourth are counted but not shown, and with fewer than four
     * entries the remaining rows keep whatever text the recycled view had.
     */
    private void bindScores(BaseViewHolder helper, FeedModel feedModel) {
        // Empty content, or a missing firstScore or secondScore map, is read as an empty map.
        ScoreModel scoreModel = ScoreModel.fromContent(feedModel.getTarget().getContent());

        LinkedHashMap<String, String> firstScore = scoreModel.getFirstScore();
        LinkedHashMap<String, String> secondScore = scoreModel.getSecondScore();

        // With a first map of {A=3, B=5}, row 1 shows "A:" and "3", row 2 shows "B:" and "5", and
        // rows 3 and 4 are not written.
        int i = 1;
        for (String key : firstScore.keySet()) {
            switch (i) {
                case 1:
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
            i++;
        }


        // The second map fills the matching after-rows by the same position rule, with a counter
        // separate from the first loop.
        int secondNum = 1;
        for (String keys : secondScore.keySet()) {
            switch (secondNum) {
                case 1:
                    helper.setText(R.id.tv_train_report_after_qingxu_title, keys + ":");
                    helper.setText(R.id.tv_train_report_after_qingxu, secondScore.get(keys));
                    break;
                case 2:
                    helper.setText(R.id.tv_train_report_after_renzhi_title, keys + ":");
                    helper.setText(R.id.tv_train_report_after_renzhi_title_value, secondScore.get(keys));
                    break;
                case 3:
                    helper.setText(R.id.tv_train_report_after_liliang_title, keys + ":");
                    helper.setText(R.id.tv_train_report_after_liliang, secondScore.get(keys));
                    break;

                case 4:
                    helper.setText(R.id.tv_train_report_after_yongqi_title, keys + ":");
                    helper.setText(R.id.tv_train_report_after_yongqi_title_value, secondScore.get(keys));
                    break;

            }
            secondNum++;
        }

    }

    /**
     * Rebuilds the comment block on each bind, and removeAllViews drops the views a recycled row
     * added for an earlier entry. A null or empty list only hides the block and leaves its old
     * children in place.
     */
    private void bindComments(BaseViewHolder helper, FeedModel feedModel) {
        LinearLayout commentLayout = helper.getView(R.id.rl_user_comment);
        if (feedModel.getComments() != null && feedModel.getComments().size() > 0) {
            commentLayout.setVisibility(View.VISIBLE);
            commentLayout.removeAllViews();
            // More than five comments show only the first five: a list of 7 gives indexes 0 to 4,
            // and a list of 3 shows all three.
            if (feedModel.getComments().size() > 5) {
                for (int i = 0; i < 5; i++) {
                    // Inflated with no parent, so addView attaches it with the LinearLayout's
                    // default layout params rather than ones from the layout root.
                    View commentView = LayoutInflater.from(getContext()).inflate(R.layout.activity_comment_bottom, null, false);
                    final TextView nameText = ViewFinder.findView(commentView, R.id.tv_comment_name);
                    final TextView contentText = ViewFinder.findView(commentView, R.id.tv_user_comment);
                    // Each comment's user must be non-null, and the name is followed by ": ".
                    nameText.setText(feedModel.getComments().get(i).getUser().getNick_name() + ": ");
                    contentText.setText(feedModel.getComments().get(i).getComment());
                    commentLayout.addView(commentView);
                }
            } else {
                for (final CommentsModel comment : feedModel.getComments()) {
                    View commentView = LayoutInflater.from(getContext()).inflate(R.layout.activity_comment_bottom, null, false);
                    final TextView nameText = ViewFinder.findView(commentView, R.id.tv_comment_name);
                    final TextView contentText = ViewFinder.findView(commentView, R.id.tv_user_comment);
                    nameText.setText(comment.getUser().getNick_name() + ": ");
                    contentText.setText(comment.getComment());
                    commentLayout.addView(commentView);
                }
            }
        } else {
            commentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The body is empty, so row taps routed here do nothing; picture taps are handled by the
     * TopicPicAdapter listeners set in bindMoment.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }


    /**
     * Shared across rows and rewritten by each topic bind with that row's thumbs, and read only
     * within that same bind.
     */
    private List<String> thumbList;
}
