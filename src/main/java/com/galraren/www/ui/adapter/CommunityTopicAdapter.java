/*
 * Binds each community feed row: author avatar, name and VIP badge, comment and follow counts,
 * optional text, a reformatted creation time, a like icon chosen from the follow flag, a picture
 * grid and up to five inline comments. convert casts each item to FeedModel and hands it to
 * bindFeedItem, so every item in the data list must be a FeedModel. Each bind that has thumbnails
 * builds a new TopicPicAdapter, and the thumbnail count picks its item layout and column count.
 * Tapping a picture opens the photo slide screen at that index of the attachment list. The
 * thumbList field is replaced on those binds and is what the adapter's own onItemClick passes on.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.CommentsModel;
import com.galraren.www.model.FeedModel;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.ViewFinder;

import java.util.Arrays;
import java.util.List;

public class CommunityTopicAdapter extends BaseQuickAdapter implements OnItemClickListener {

    /**
     * Replaced on each bind whose feed has thumbnails; binds of rows without thumbnails leave the
     * previous list in place.
     */
    private List<String> thumbList;

    public CommunityTopicAdapter(int layoutResId) {
        super(layoutResId);
        // Clicks on these two child views go to the child click listener the host sets on this
        // adapter, not to onItemClick, so the host decides what the like and comment buttons do.
        addChildClickViewIds(R.id.iv_train_liuyan, R.id.iv_train_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast throws ClassCastException for any item that is not a FeedModel.
        bindFeedItem(helper, (FeedModel) item);
    }

    protected void bindFeedItem(BaseViewHolder helper, final FeedModel feed) {
        ImageView iv_train_head = helper.getView(R.id.iv_train_head);
        GlideUtil.getInstance().loadImage(getContext(), iv_train_head, feed.getUser().getAvatar(), false);
        helper.setText(R.id.tv_train_liuyan, feed.getComment_count());
        helper.setText(R.id.tv_train_guanxin, feed.getFollow_count());
        helper.setText(R.id.tv_train_name, feed.getUser().getNick_name());
        TextView tv_train_content = helper.getView(R.id.tv_train_content);
        // Both branches set visibility, so a recycled row never keeps the previous feed's visible
        // or hidden state; null and empty text both hide the view.
        if (!TextUtils.isEmpty(feed.getContent())) {
            tv_train_content.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_train_content, feed.getContent());
        } else {
            tv_train_content.setVisibility(View.GONE);
        }
        if (feed.getUser().getVip_state() == 1) {//1是vip
            helper.setVisible(R.id.iv_vip, true);
        } else {
            helper.setVisible(R.id.iv_vip, false);
        }
        // Requires at least 12 characters so that substring(4, 15) stays in range after the three
        // inserts. For "AAAABBCCDDEEFF", the inserts give "AAAABB-CC DD:EEFF" and the substring
        // gives "BB-CC DD:EE".
        if (!TextUtils.isEmpty(feed.getCreate_time()) && feed.getCreate_time().length() >= 12) {
            StringBuffer buff = new StringBuffer(feed.getCreate_time());
            buff.insert(6, "-");
            buff.insert(9, " ");
            buff.insert(12, ":");
            helper.setText(R.id.tv_train_time, buff.substring(4, 15));
        } else {
            helper.setText(R.id.tv_train_time, "");
        }

        ImageView iv_train_liuyan = helper.getView(R.id.iv_train_liuyan);
        // Only the exact string "1" shows the zaned icon; null, empty or any other value shows
        // zan, and both branches set the image so a recycled row is reset.
        if (!TextUtils.isEmpty(feed.getUser_followed()) && feed.getUser_followed().equals("1")) {
            iv_train_liuyan.setImageResource(R.mipmap.zaned);
        } else {
            iv_train_liuyan.setImageResource(R.mipmap.zan);
        }
        final LinearLayout rl_user_comment = helper.getView(R.id.rl_user_comment);
        RecyclerView topicRecycler = helper.getView(R.id.rv_topic);
        if (!TextUtils.isEmpty(feed.getAttachment_thumb())) {
            // Thumbnails and attachments are split on commas and paired by index, so grid position
            // i opens attachment i. A value such as "," splits to an empty array, which hides the
            // grid in the else branch below.
            String[] attachment_thumbs = feed.getAttachment_thumb().split(",");
            String[] attachments = feed.getAttachment().split(",");
            thumbList = Arrays.asList(attachment_thumbs);
            if(thumbList != null && thumbList.size() > 0){
                topicRecycler.setVisibility(View.VISIBLE);
                // One thumbnail uses adapter_single_image_item3 in two columns, two or four use
                // adapter_single_image_item in two columns, and three or five and more use
                // adapter_single_image_item2 in three columns. Example: 4 thumbnails give a 2 by 2
                // grid, and 5 give a row of 3 and a row of 2.
                if(thumbList.size() == 1){
                    TopicPicAdapter topicPicAdapter = new TopicPicAdapter(R.layout.adapter_single_image_item3);
                    topicRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    topicRecycler.setAdapter(topicPicAdapter);
                    topicPicAdapter.setNewData(thumbList);
                    final List<String> attachmentList = Arrays.asList(attachments);
                    topicPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Passes the attachment list, not the thumbnails, with the tapped
                            // position; all three branches pass the same final argument.
                            ToggleToActivity.toDyPhotoSlideActivity((Activity) getContext(), attachmentList,
                                    position, 1);
                        }
                    });
                }else if(thumbList.size() == 2 || thumbList.size() == 4){
                    TopicPicAdapter topicPicAdapter = new TopicPicAdapter(R.layout.adapter_single_image_item);
                    topicRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    topicRecycler.setAdapter(topicPicAdapter);
                    topicPicAdapter.setNewData(thumbList);
                    final List<String> attachmentList = Arrays.asList(attachments);
                    topicPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            ToggleToActivity.toDyPhotoSlideActivity((Activity) getContext(), attachmentList,
                                    position, 1);
                        }
                    });
                }else if(thumbList != null && thumbList.size() >= 3){
                    TopicPicAdapter topicPicAdapter = new TopicPicAdapter(R.layout.adapter_single_image_item2);
                    topicRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    topicRecycler.setAdapter(topicPicAdapter);
                    topicPicAdapter.setNewData(thumbList);
                    final List<String> attachmentList = Arrays.asList(attachments);
                    topicPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            ToggleToActivity.toDyPhotoSlideActivity((Activity) getContext(), attachmentList,
                                    position, 1);
                        }
                    });
                }
            }else{
                topicRecycler.setVisibility(View.GONE);
            }
        }else{
            topicRecycler.setVisibility(View.GONE);
        }

        if (feed.getComments() != null && feed.getComments().size() > 0) {
            rl_user_comment.setVisibility(View.VISIBLE);
            // Clearing first is needed because a recycled row may already hold comment views from
            // another feed, and they would otherwise stack up.
            rl_user_comment.removeAllViews();
            // At most five comments are shown: with 8 comments, indices 0 to 4 are inflated and
            // the other three are not shown.
            if (feed.getComments().size() > 5) {
                for (int i = 0; i < 5; i++) {
                    // With a null parent the layout root's own layout parameters are ignored, and
                    // addView then uses the LinearLayout's default parameters.
                    View commentView = LayoutInflater.from(getContext()).inflate(R.layout.activity_comment_bottom,
                            null, false);
                    TextView tv_comment_name = ViewFinder.findView(commentView, R.id.tv_comment_name);
                    TextView tv_user_comment = ViewFinder.findView(commentView, R.id.tv_user_comment);
                    // The nick name gets a trailing colon and space, so "abc" is shown as "abc: "
                    // in front of the comment text.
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
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the photo slide with thumbList, the thumbnails of the last row bound with
        // pictures, at the clicked position; the per-row grid listeners above pass attachment
        // lists instead.
        ToggleToActivity.toDyPhotoSlideActivity((Activity) getContext(), thumbList, position, 1);
    }
}
