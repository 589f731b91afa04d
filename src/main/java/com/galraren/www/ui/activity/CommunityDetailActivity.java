/*
 * Shows one community feed entry, chosen by the "id" intent extra, as a list header above a
 * pull-to-refresh list of its comments. The presenter loads the entry and answers through
 * showFeed, which rebuilds the header for entry type 1, 2 or 3 and gives the comment list to the
 * adapter. A like tap flips the entry's user_followed flag at once, and the presenter confirms
 * through likeSuccess or UnLikeSuccess, which swap the icon. New comments go from a CommentUtils
 * popup back through setContent to the presenter. A delete runs from a row tap, through a confirm
 * dialog, to the presenter, and returns through showFeedAt.
 */
package com.galraren.www.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.RefreshListBaseBinding;
import com.galraren.www.model.CommentsModel;
import com.galraren.www.model.FeedModel;
import com.galraren.www.model.ScoreModel;
import com.galraren.www.presenter.CommunityDetailPresenter;
import com.galraren.www.contract.FeedLikeContract;
import com.galraren.www.ui.adapter.CommunityDetailAdapter;
import com.galraren.www.ui.adapter.TopicPicAdapter;
import com.galraren.www.util.CommentUtils;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.util.KeyBoardShowListener;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.ViewFinder;
import com.galraren.www.widget.dialog.DialogBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Acts as the presenter's view for feed, like and delete results, as the adapter's child-click
 * handler, and as the comment popup's callback, so all three routes end in the same presenter
 * instance.
 */
public class CommunityDetailActivity extends BaseActivity
    implements OnItemChildClickListener, FeedLikeContract.View2, CommentUtils.ContentCallBack {

    /**
     * Entry id from the launching intent; it drives the first load and every pull refresh, and it
     * stays null if the extra is absent.
     */
    private String feedId;
    /**
     * The rows are the entry's comments; the entry itself lives in the adapter's header, which
     * showFeedHeader replaces on each load.
     */
    private CommunityDetailAdapter communityAdapter;
    /**
     * Shared by the comment buttons of every header type and by the keyboard listener, which
     * closes its popup when the keyboard hides.
     */
    private CommentUtils commentUtils;
    /**
     * Holds the most recently built delete dialog; the ok and cancel handlers dismiss whatever
     * this field holds when they are clicked.
     */
    private DialogBuilder confirmDialog;
    /**
     * Set only for type 1 entries that have attachments; any other load leaves it as it was.
     */
    private List<String> thumbUrls;

    @Override protected BasePresenterImpl createPresenter() {
        // Goes through newPresenter so a subclass can supply its own CommunityDetailPresenter; the
        // rest of the class casts getPresenter() to that type.
        return newPresenter();
    }

    protected CommunityDetailPresenter newPresenter() {
        return new CommunityDetailPresenter(this, this);
    }

    @Override protected void init(Bundle savedInstanceState) {
        // Read before the first load below; a missing extra reaches the presenter as null.
        feedId = getIntent().getStringExtra("id");
        ((RefreshListBaseBinding) binding).titleView.setTitleContent("正文");
        ((RefreshListBaseBinding) binding).titleView.setLeftBackFinish(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        ((RefreshListBaseBinding) binding).recyclerView.setLayoutManager(layoutManager);
        // Each comment row uses item_community_detail; the entry header is added later by
        // showFeedHeader once data arrives.
        communityAdapter = new CommunityDetailAdapter(R.layout.item_community_detail);
        ((RefreshListBaseBinding) binding).recyclerView.setAdapter(communityAdapter);
        /**
         * 设置刷新参数
         */
        ((RefreshListBaseBinding) binding).refreshLayout
            .setEnableRefresh(true);//是否启用下拉刷新功能
        ((RefreshListBaseBinding) binding).refreshLayout
            .setEnableLoadMore(true);//是否启用上拉加载功能
        // Created before the first load is requested, so the comment buttons wired in
        // showFeedHeader find it ready.
        commentUtils = new CommentUtils();
        commentUtils.setComfirmCancelCallBack(this);
        initRefresh();

        ((CommunityDetailPresenter) getPresenter()).loadCommunityDetail(feedId, true);
        communityAdapter.setOnItemChildClickListener(this);
        //键盘收起时关闭评论弹窗
        new KeyBoardShowListener(this).setKeyboardListener(new KeyBoardShowListener.OnKeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                // Acts only when the keyboard hides and only while the popup is up, so other
                // keyboard changes leave the popup alone.
                if (!visible && commentUtils != null && commentUtils.isShow()) {
                    commentUtils.setBack();
                }
            }
        },this);


    }


    /**
     * Inflates a header for the entry type (1 topic, 2 task, 3 train), fills the avatar, name, VIP
     * badge, counts, time and text, and wires the like and comment buttons to this entry. The text
     * comes from a different field per type: content for 1, target content for 2, target comment
     * for 3. An unknown type leaves header null, so the old header is removed and nothing replaces
     * it.
     */
    private void showFeedHeader(FeedModel feedModel) {
        View header = null;
        switch (feedModel.getType()) {
            case 1:
                header = LayoutInflater.from(this).inflate(R.layout.item_community_topic, null, false);
                ImageView topicHead = ViewFinder.findView(header, R.id.iv_train_head);
                // Every branch reads getUser(), and types 2 and 3 also read getTarget(), without a
                // null check, so the feed must carry them.
                GlideUtil.getInstance().loadImage(CommunityDetailActivity.this, topicHead, feedModel.getUser().getAvatar(), false);
                ((TextView) ViewFinder.findView(header, R.id.tv_train_liuyan)).setText(feedModel.getComment_count());
                ((TextView) ViewFinder.findView(header, R.id.tv_train_guanxin)).setText(feedModel.getFollow_count());
                ((TextView) ViewFinder.findView(header, R.id.tv_train_name)).setText(feedModel.getUser().getNick_name());
                TextView topicContent = ViewFinder.findView(header, R.id.tv_train_content);
                // Empty text hides the view rather than leaving a blank line in the header.
                if (!TextUtils.isEmpty(feedModel.getContent())) {
                    topicContent.setText(feedModel.getContent());
                } else {
                    topicContent.setVisibility(View.GONE);
                }
                TextView topicTime = ViewFinder.findView(header, R.id.tv_train_time);
                LinearLayout llComment = ViewFinder.findView(header, R.id.ll_detail_liuyan);
                TextView tv_no_data = ViewFinder.findView(header, R.id.tv_no_data);
                // The label reflects only the comments present when the header is built; later
                // removals through showFeedAt do not update it.
                updateNoDataView(feedModel, tv_no_data);
                llComment.setVisibility(View.VISIBLE);
                // At least 12 characters keep the inserts and the substring in range. Tracing
                // "YYYYMMDDhhmm": inserting at 6 gives "YYYYMM-DDhhmm", at 9 gives "YYYYMM-DD
                // hhmm", and at 12 gives "YYYYMM-DD hh:mm", 15 characters long. substring(4, 15)
                // then yields "MM-DD hh:mm". Longer strings lose everything past that point, and
                // shorter ones leave the time view with its layout text.
                if (!TextUtils.isEmpty(feedModel.getCreate_time()) && feedModel.getCreate_time().length() >= 12) {
                    //将时间串格式化为 MM-dd HH:mm
                    StringBuffer topicTimeString = new StringBuffer(feedModel.getCreate_time());
                    topicTimeString.insert(6, "-");
                    topicTimeString.insert(9, " ");
                    topicTimeString.insert(12, ":");
                    topicTime.setText(topicTimeString.substring(4, 15));
                }
                ImageView ivVip = ViewFinder.findView(header, R.id.iv_vip);
                // Only a vip_state of exactly 1 shows the badge.
                if (feedModel.getUser().getVip_state() == 1) {
                    ivVip.setVisibility(View.VISIBLE);
                } else {
                    ivVip.setVisibility(View.GONE);
                }
                LinearLayout rl_user_comment = ViewFinder.findView(header, R.id.rl_user_comment);
                RecyclerView rv_topic = ViewFinder.findView(header, R.id.rv_topic);
                // Thumbnails and originals come from two comma-separated strings that must list
                // the images in the same order, because tapping thumbnail i opens the originals at
                // index i.
                if (!TextUtils.isEmpty(feedModel.getAttachment())) {
                    //显示图片列表
                    String attachment_thumb = feedModel.getAttachment_thumb();
                    String attachment = feedModel.getAttachment();
                    String[] arrayThumb = attachment_thumb.split(",");
                    String[] arrayOri = attachment.split(",");
                    thumbUrls = Arrays.asList(arrayThumb);
                    if (thumbUrls != null && thumbUrls.size() > 0) {
                        // The image count picks the layout and the column count. One image uses
                        // item3 in a two-column grid. Two or four images use item in two columns,
                        // so four form a 2×2 block. Any other count from three up, such as 3, 5 or
                        // 9, uses item2 in three columns. The test for four comes before the >= 3
                        // test, so four images never reach the three-column branch.
                        if (thumbUrls.size() == 1) {
                            TopicPicAdapter topicPicAdapter = new TopicPicAdapter(R.layout.adapter_single_image_item3);
                            rv_topic.setLayoutManager(new GridLayoutManager(this, 2));
                            rv_topic.setAdapter(topicPicAdapter);
                            topicPicAdapter.setNewData(thumbUrls);
                            List<String> imageUrls = Arrays.asList(arrayOri);
                            topicPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    //跳入大图轮播界面
                                    ToggleToActivity.toDyPhotoSlideActivity(CommunityDetailActivity.this, imageUrls, position, 1);
                                }
                            });
                        } else if (thumbUrls.size() == 2 || thumbUrls.size() == 4) {
                            TopicPicAdapter topicPicAdapter = new TopicPicAdapter(R.layout.adapter_single_image_item);
                            rv_topic.setLayoutManager(new GridLayoutManager(this, 2));
                            rv_topic.setAdapter(topicPicAdapter);
                            topicPicAdapter.setNewData(thumbUrls);
                            List<String> imageUrls = Arrays.asList(arrayOri);
                            topicPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    //跳入大图轮播界面
                                    ToggleToActivity.toDyPhotoSlideActivity(CommunityDetailActivity.this, imageUrls, position, 1);
                                }
                            });
                        } else if (thumbUrls.size() >= 3) {
                            TopicPicAdapter topicPicAdapter = new TopicPicAdapter(R.layout.adapter_single_image_item2);
                            rv_topic.setLayoutManager(new GridLayoutManager(this, 3));
                            rv_topic.setAdapter(topicPicAdapter);
                            topicPicAdapter.setNewData(thumbUrls);
                            List<String> imageUrls = Arrays.asList(arrayOri);
                            topicPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    //跳入大图轮播界面
                                    ToggleToActivity.toDyPhotoSlideActivity(CommunityDetailActivity.this, imageUrls, position, 1);
                                }
                            });
                        }
                    }
                }
                // The per-user comment block in the layout stays hidden in this header, since
                // comments appear as list rows instead.
                rl_user_comment.setVisibility(View.GONE);
                ImageView commentLike = ViewFinder.findView(header, R.id.iv_train_liuyan);
                // Sets the starting icon from user_followed; later changes come from the presenter
                // callbacks.
                refreshLikeIcon(feedModel, commentLike);
                commentLike.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        toggleLike(feedModel, commentLike);
                    }
                });
                ImageView commentComment = ViewFinder.findView(header, R.id.iv_train_comment);
                commentComment.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // Posting runs the popup on a later pass of the view's message queue,
                        // after the click handling has returned.
                        commentComment.post(new Runnable() {
                            @Override public void run() {
                                // The entry id goes into the popup as a string and comes back as
                                // the second argument of setContent.
                                commentUtils.showPopupCommnet(CommunityDetailActivity.this, feedModel.getId() + "");
                            }
                        });
                    }
                });
                break;
            case 2:
                // Task entries add a course title from the target and show the target's content as
                // their text.
                header = LayoutInflater.from(this).inflate(R.layout.item_community_task, null, false);

                ImageView taskHead = ViewFinder.findView(header, R.id.iv_train_head);
                GlideUtil.getInstance().loadImage(CommunityDetailActivity.this, taskHead, feedModel.getUser().getAvatar(), false);
                TextView taskCommentCount = ViewFinder.findView(header, R.id.tv_train_liuyan);
                ImageView taskLike = ViewFinder.findView(header, R.id.iv_train_liuyan);
                ImageView taskComment = ViewFinder.findView(header, R.id.iv_train_comment);
                TextView taskFollowCount = ViewFinder.findView(header, R.id.tv_train_guanxin);
                TextView taskCourse = ViewFinder.findView(header, R.id.tv_train_course);
                TextView taskName = ViewFinder.findView(header, R.id.tv_train_name);
                TextView taskContent = ViewFinder.findView(header, R.id.tv_train_content);
                TextView taskTime = ViewFinder.findView(header, R.id.tv_train_time);
                LinearLayout taskUserComment = ViewFinder.findView(header, R.id.rl_user_comment);
                taskCommentCount.setText(feedModel.getComment_count());
                taskFollowCount.setText(feedModel.getFollow_count());
                // Task entries need both the target and its course to be present here.
                taskCourse.setText(feedModel.getTarget().getCourser().getTitle());
                taskName.setText(feedModel.getUser().getNick_name());
                if (!TextUtils.isEmpty(feedModel.getTarget().getContent())) {
                    taskContent.setText(feedModel.getTarget().getContent());
                } else {
                    taskContent.setVisibility(View.GONE);
                }
                LinearLayout taskCommentArea = ViewFinder.findView(header, R.id.ll_detail_liuyan);
                taskCommentArea.setVisibility(View.VISIBLE);
                TextView taskNoData = ViewFinder.findView(header, R.id.tv_no_data);
                updateNoDataView(feedModel, taskNoData);
                if (!TextUtils.isEmpty(feedModel.getCreate_time()) && feedModel.getCreate_time().length() >= 12) {
                    StringBuffer taskTimeString = new StringBuffer(feedModel.getCreate_time());
                    taskTimeString.insert(6, "-");
                    taskTimeString.insert(9, " ");
                    taskTimeString.insert(12, ":");
                    taskTime.setText(taskTimeString.substring(4, 15));
                }
                ImageView taskVip = ViewFinder.findView(header, R.id.iv_vip);
                if (feedModel.getUser().getVip_state() == 1) {
                    taskVip.setVisibility(View.VISIBLE);
                } else {
                    taskVip.setVisibility(View.GONE);
                }
                taskUserComment.setVisibility(View.GONE);
                refreshLikeIcon(feedModel, taskLike);
                taskLike.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        toggleLike(feedModel, taskLike);
                    }
                });

                taskComment.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        taskComment.post(new Runnable() {
                            @Override public void run() {
                                commentUtils.showPopupCommnet(CommunityDetailActivity.this, feedModel.getId() + "");
                            }
                        });
                    }
                });
                break;
            case 3:
                // Train entries add a result image and the course title from the target, show the
                // target's comment as their text, and then fill the before and after score rows.
                header = LayoutInflater.from(this).inflate(R.layout.item_community_train, null, false);
                ImageView trainHead = ViewFinder.findView(header, R.id.iv_train_head);
                ImageView iv_train_result = ViewFinder.findView(header, R.id.iv_train_result);
                TextView trainCommentCount = ViewFinder.findView(header, R.id.tv_train_liuyan);
                TextView trainFollowCount = ViewFinder.findView(header, R.id.tv_train_guanxin);
                TextView trainCourse = ViewFinder.findView(header, R.id.tv_train_course);
                TextView trainName = ViewFinder.findView(header, R.id.tv_train_name);
                TextView trainContent = ViewFinder.findView(header, R.id.tv_train_content);
                TextView trainTime = ViewFinder.findView(header, R.id.tv_train_time);
                LinearLayout trainUserComment = ViewFinder.findView(header, R.id.rl_user_comment);
                LinearLayout trainCommentArea = ViewFinder.findView(header, R.id.ll_detail_liuyan);
                trainCommentArea.setVisibility(View.VISIBLE);
                TextView trainNoData = ViewFinder.findView(header, R.id.tv_no_data);
                updateNoDataView(feedModel, trainNoData);
                GlideUtil.getInstance().loadImage(CommunityDetailActivity.this, iv_train_result, feedModel.getTarget().getResult_img(), false);
                GlideUtil.getInstance().loadImage(CommunityDetailActivity.this, trainHead, feedModel.getUser().getAvatar(), false);

                trainCommentCount.setText(feedModel.getComment_count());
                trainFollowCount.setText(feedModel.getFollow_count());
                trainCourse.setText(feedModel.getTarget().getCourser().getTitle());
                trainName.setText(feedModel.getUser().getNick_name());
                if (!TextUtils.isEmpty(feedModel.getTarget().getComment())) {
                    trainContent.setText(feedModel.getTarget().getComment());
                } else {
                    trainContent.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(feedModel.getCreate_time()) && feedModel.getCreate_time().length() >= 12) {
                    StringBuffer trainTimeString = new StringBuffer(feedModel.getCreate_time());
                    trainTimeString.insert(6, "-");
                    trainTimeString.insert(9, " ");
                    trainTimeString.insert(12, ":");
                    trainTime.setText(trainTimeString.substring(4, 15));
                }
                ImageView trainVip = ViewFinder.findView(header, R.id.iv_vip);
                if (feedModel.getUser().getVip_state() == 1) {
                    trainVip.setVisibility(View.VISIBLE);
                } else {
                    trainVip.setVisibility(View.GONE);
                }
                trainUserComment.setVisibility(View.GONE);
                // The train result keeps its scores as JSON in the target content. It is parsed
                // here into two ordered maps, one shown before and one after; empty content or a
                // missing map is read as an empty map.
                ScoreModel scoreModel = ScoreModel.fromContent(feedModel.getTarget().getContent());
                LinkedHashMap<String, String> firstScore = scoreModel.getFirstScore();
                LinkedHashMap<String, String> secondScore = scoreModel.getSecondScore();
                //前后两组得分，每组依次填入前四项
                TextView tv_train_report_qingxu_title = ViewFinder.findView(header, R.id.tv_train_report_qingxu_title);
                TextView tv_train_report_qingxu = ViewFinder.findView(header, R.id.tv_train_report_qingxu);
                TextView tv_train_report_renzhi_title = ViewFinder.findView(header, R.id.tv_train_report_renzhi_title);
                TextView tv_train_report_renzhi_title_value = ViewFinder.findView(header, R.id.tv_train_report_renzhi_title_value);
                TextView tv_train_report_liliang_title = ViewFinder.findView(header, R.id.tv_train_report_liliang_title);
                TextView tv_train_report_liliang = ViewFinder.findView(header, R.id.tv_train_report_liliang);
                TextView tv_train_report_yongqi_title = ViewFinder.findView(header, R.id.tv_train_report_yongqi_title);
                TextView tv_train_report_yongqi_title_value = ViewFinder.findView(header, R.id.tv_train_report_yongqi_title_value);

                TextView tv_train_report_after_qingxu_title = ViewFinder.findView(header, R.id.tv_train_report_after_qingxu_title);
                TextView tv_train_report_after_qingxu = ViewFinder.findView(header, R.id.tv_train_report_after_qingxu);
                TextView tv_train_report_after_renzhi_title = ViewFinder.findView(header, R.id.tv_train_report_after_renzhi_title);
                TextView tv_train_report_after_renzhi_title_value = ViewFinder.findView(header, R.id.tv_train_report_after_renzhi_title_value);
                TextView tv_train_report_after_liliang_title = ViewFinder.findView(header, R.id.tv_train_report_after_liliang_title);
                TextView tv_train_report_after_liliang = ViewFinder.findView(header, R.id.tv_train_report_after_liliang);
                TextView tv_train_report_after_yongqi_title = ViewFinder.findView(header, R.id.tv_train_report_after_yongqi_title);
                TextView tv_train_report_after_yongqi_title_value = ViewFinder.findView(header, R.id.tv_train_report_after_yongqi_title_value);

                {
                    // Fills up to four title/value pairs from firstScore in the map's insertion
                    // order, writing each key as "key:" beside its value. With keys A, B and C
                    // only the first three rows change, and the fourth keeps its layout text. A
                    // fifth key or more is counted but matches no case, so it is not shown.
                    int index = 1;
                    for (String key : firstScore.keySet()) {
                        switch (index) {
                            case 1:
                                tv_train_report_qingxu_title.setText(key + ":");
                                tv_train_report_qingxu.setText(firstScore.get(key));
                                break;
                            case 2:
                                tv_train_report_renzhi_title.setText(key + ":");
                                tv_train_report_renzhi_title_value.setText(firstScore.get(key));
                                break;
                            case 3:
                                tv_train_report_liliang_title.setText(key + ":");
                                tv_train_report_liliang.setText(firstScore.get(key));
                                break;
                            case 4:
                                tv_train_report_yongqi_title.setText(key + ":");
                                tv_train_report_yongqi_title_value.setText(firstScore.get(key));
                                break;
                        }
                        index++;
                    }
                }
                {
                    // Fills the after rows from secondScore the same way, with a separate counter
                    // so that this group also starts at row 1.
                    int index = 1;
                    for (String key : secondScore.keySet()) {
                        switch (index) {
                            case 1:
                                tv_train_report_after_qingxu_title.setText(key + ":");
                                tv_train_report_after_qingxu.setText(secondScore.get(key));
                                break;
                            case 2:
                                tv_train_report_after_renzhi_title.setText(key + ":");
                                tv_train_report_after_renzhi_title_value.setText(secondScore.get(key));
                                break;
                            case 3:
                                tv_train_report_after_liliang_title.setText(key + ":");
                                tv_train_report_after_liliang.setText(secondScore.get(key));
                                break;
                            case 4:
                                tv_train_report_after_yongqi_title.setText(key + ":");
                                tv_train_report_after_yongqi_title_value.setText(secondScore.get(key));
                                break;
                        }
                        index++;
                    }
                }

                ImageView trainLike = ViewFinder.findView(header, R.id.iv_train_liuyan);
                ImageView trainComment = ViewFinder.findView(header, R.id.iv_train_comment);
                refreshLikeIcon(feedModel, trainLike);
                trainLike.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        toggleLike(feedModel, trainLike);
                    }
                });
                trainComment.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        trainComment.post(new Runnable() {
                            @Override public void run() {
                                commentUtils.showPopupCommnet(CommunityDetailActivity.this, feedModel.getId() + "");
                            }
                        });
                    }
                });
                break;
            default:
                break;
        }
        // Clearing first makes a refresh replace the old header rather than stack a second one
        // above it.
        communityAdapter.removeAllHeaderView();
        if (header != null) {
            communityAdapter.addHeaderView(header);
        }
    }

    /**
     * Shows the label when the entry has no comments, and treats a null list the same as an empty
     * one.
     */
    private void updateNoDataView(FeedModel feedModel, TextView tv_no_data) {
        if (feedModel.getComments() == null || feedModel.getComments().size() == 0) {
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            tv_no_data.setVisibility(View.GONE);
        }
    }

    /**
     * Flips the local flag before the request goes out, so a second tap sends the opposite request
     * even if the first has not answered yet. Only the exact value "1" counts as liked: "1"
     * becomes "0" and sends an unlike, while null, "0" or any other value becomes "1" and sends a
     * like. The icon is passed along and changes only when the presenter reports success.
     */
    private void toggleLike(FeedModel feedModel, ImageView commentLike) {
        if (!TextUtils.isEmpty(feedModel.getUser_followed()) && feedModel.getUser_followed().equals("1")) {
            feedModel.setUser_followed("0");
            ((CommunityDetailPresenter) getPresenter()).unlikeCommunity(feedModel.getId() + "", commentLike);
        } else {
            feedModel.setUser_followed("1");
            ((CommunityDetailPresenter) getPresenter()).likeCommunity(feedModel.getId() + "", commentLike);
        }
    }

    /**
     * Uses the same "1" test as toggleLike, so the icon shown and the request sent by the next tap
     * agree.
     */
    private void refreshLikeIcon(FeedModel feedModel, ImageView commentLike) {
        if (!TextUtils.isEmpty(feedModel.getUser_followed()) && feedModel.getUser_followed().equals("1")) {
            commentLike.setImageResource(R.mipmap.zaned);
        } else {
            commentLike.setImageResource(R.mipmap.zan);
        }
    }

    /**
     * Ties pull-to-refresh to a reload of the same entry with false; load-more has nothing to page
     * and only ends its animation.
     */
    private void initRefresh() {
        ((RefreshListBaseBinding) binding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //REFRESH DATA
                ((CommunityDetailPresenter) getPresenter()).loadCommunityDetail(feedId, false);
            }
        });
        ((RefreshListBaseBinding) binding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The argument is a delay in milliseconds, so the load-more indicator closes about
                // two seconds after the pull.
                refreshlayout.finishLoadMore(2000);
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_community_detail;
    }

    /**
     * Stops both the refresh and the load-more indicators before the null check. A null result
     * therefore still ends the animation, and the old header and rows stay on screen.
     */
    @Override public void showFeed(FeedModel feedModel) {
        ((RefreshListBaseBinding) binding).refreshLayout.finishRefresh();
        ((RefreshListBaseBinding) binding).refreshLayout.finishLoadMore();
        if (feedModel != null) {
            showFeedHeader(feedModel);
            // The header is built first, and then the rows are replaced with the entry's comments.
            communityAdapter.setNewData(feedModel.getComments());
        }
    }

    @Override public void likeSuccess(View view) {
        // All three header layouts give the like icon the id iv_train_liuyan, so this check
        // matches whichever header is showing and ignores any other view.
        if (view.getId() == R.id.iv_train_liuyan) {
            ((ImageView) view).setImageResource(R.mipmap.zaned);
        }
    }

    @Override public void UnLikeSuccess(View view) {
        // Uses the same id check as likeSuccess and switches back to the unliked icon.
        if (view.getId() == R.id.iv_train_liuyan) {
            ((ImageView) view).setImageResource(R.mipmap.zan);
        }
    }

    /**
     * Called after a delete succeeds, with the position that was given to deleteComment. The
     * position is taken when the dialog opens, so the list must not shift while the dialog is up.
     */
    @Override public void showFeedAt(int index) {
        communityAdapter.remove(index);
    }

    /**
     * CommentUtils calls this with the typed text and the id that was given to showPopupCommnet.
     * The presenter takes the id first and the content second, and the feedId parameter hides the
     * field of the same name.
     */
    @Override public void setContent(String content, String feedId) {
        ((CommunityDetailPresenter) getPresenter()).commentCommunity(feedId, content);
    }

    /**
     * Every child click the adapter reports on a row opens the delete dialog for that row's
     * comment, using the position passed in here.
     */
    @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //删除评论
        CommentsModel commentsModel = (CommentsModel) adapter.getItem(position);
        // The dialog gets only a title; its content line is set to an empty string.
        showDeleteDialog("确定删除该留言？", "", commentsModel.getId(), position);
    }

    /**
     * Builds a new dialog for each request and stores it in confirmDialog; ok sends the delete and
     * cancel only closes the dialog. The dialog is cancelable.
     */
    private void showDeleteDialog(String title, String content, String commentId, int position) {
        confirmDialog = DialogBuilder.Builder.create(this)
            .setContentView(R.layout.dialog_common_type_one2)
            .setText(R.id.tv_title, title)
            .setText(R.id.tv_content, content)
            .setOnClickListener(R.id.tv_ok, view -> deleteComment(commentId, position, view))
            .setOnClickListener(R.id.tv_cancel, view -> dismissDialog(view))
            .setGravity(Gravity.CENTER)
            .setCancelable(true)
            .setOnKeyListener((dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event))
            .build();
        confirmDialog.show();
    }

    /**
     * Closes the dialog without waiting for the server; the row stays in the list until the
     * presenter's success callback removes it.
     */
    private void deleteComment(String commentId, int position, View view) {
        ((CommunityDetailPresenter) getPresenter()).deleteComment(commentId, position);
        confirmDialog.dismiss();
    }

    private void dismissDialog(View view) {
        confirmDialog.dismiss();
    }

    /**
     * Returning false consumes no key, so the dialog's own key handling runs unchanged.
     */
    private static boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }
}
