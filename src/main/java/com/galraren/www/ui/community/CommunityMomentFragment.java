/*
 * Shows a community feed, loaded with an empty type argument, in a pull-to-refresh list with a
 * two-image banner header, and lets the user open, comment on and follow rows. initView sets up
 * the list and asks CommunityPresenter for the first page. The presenter answers through
 * showFeeds, showBanner, showFeedLike and showFeedUnlike. lastId is the paging cursor: 0 means the
 * next result replaces the list, and any other value means it is appended. Text typed in the
 * CommentUtils popup comes back through setContent and is forwarded to the presenter.
 */
package com.galraren.www.ui.community;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galraren.www.R;
import com.galraren.www.basedata.BaseFragment;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.FragmentCommunityMomentBinding;
import com.galraren.www.model.BannerModel;
import com.galraren.www.model.FeedModel;
import com.galraren.www.presenter.CommunityPresenter;
import com.galraren.www.contract.FeedListContract;
import com.galraren.www.ui.adapter.CommunityMomentAdapter;
import com.galraren.www.util.BannerUrlUtils;
import com.galraren.www.util.CommentUtils;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.util.KeyBoardShowListener;
import com.galraren.www.util.SizeUtils;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.ViewFinder;

import java.util.List;

/**
 * 社区动态
 */

public class CommunityMomentFragment extends BaseFragment implements OnItemChildClickListener,
        OnItemClickListener, FeedListContract.View2, CommentUtils.ContentCallBack {
    /**
     * Built on the first showFeeds call rather than in initView, so it stays null until the first
     * page arrives. showFeedLike, showFeedUnlike and showBanner call it directly, so they may only
     * run after that first delivery.
     */
    private CommunityMomentAdapter adapter;
    /**
     * Id of the last row of the most recent non-empty page, or 0 when the next result should start
     * the list over. onLoadMore sends it as the cursor, and showFeeds compares it with 0 to choose
     * between replacing and appending.
     */
    private int lastId = 0;
    /**
     * Popup helper for writing a comment; initView registers this fragment as its callback, so
     * submitted text arrives in setContent.
     */
    private CommentUtils commentUtils;
    /**
     * The row last touched in onItemChildClick; the follow and unfollow callbacks update the row at
     * the position they are given.
     */
    private FeedModel currentFeed;
    /**
     * Holder handed to the adapter when the adapter is created; each delivered page is also added
     * to its dataList.
     */
    private FeedModel feedData;

    @Override
    protected BasePresenterImpl createPresenter() {
        // Delegates to newPresenter, which is protected and can be overridden to supply a
        // different CommunityPresenter.
        return newPresenter();
    }

    /**
     * 用于创建当前Fragment的实例
     *
     * @return 当前Fragment
     */
    public static CommunityMomentFragment newInstance() {
        return new CommunityMomentFragment();
    }

    /**
     * 创建对应的Presenter
     */
    protected CommunityPresenter newPresenter() {
        return new CommunityPresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((FragmentCommunityMomentBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((FragmentCommunityMomentBinding) binding).recyclerView.setItemAnimator(null);
        ((FragmentCommunityMomentBinding) binding).refreshLayout.setEnableRefresh(true);
        ((FragmentCommunityMomentBinding) binding).refreshLayout.setEnableLoadMore(true);
        setupRefreshListeners();
        commentUtils = new CommentUtils();
        commentUtils.setComfirmCancelCallBack(this);
        ((CommunityPresenter) getPresenter()).loadCommunityList("", 0, true);
        feedData = new FeedModel();
        setupKeyboardListener();
    }

    private void setupKeyboardListener() {
        new KeyBoardShowListener(getActivity()).setKeyboardListener(new KeyBoardShowListener.OnKeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean isShowing) {
                // Only the hide event is acted on: if the keyboard closes while the comment popup
                // is still showing, setBack is called on the popup helper.
                if (!isShowing){
                    if(commentUtils != null && commentUtils.isShow()){
                        commentUtils.setBack();
                    }
                }
            }
        }, getActivity());
    }

    private void setupRefreshListeners() {
        ((FragmentCommunityMomentBinding) binding).refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Resetting the cursor to 0 makes showFeeds treat the reply as a first page, so it
                // ends the refresh indicator and replaces the list instead of appending.
                lastId = 0;
                ((CommunityPresenter) getPresenter()).loadCommunityList("", lastId, false);
            }
        });
        ((FragmentCommunityMomentBinding) binding).refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            // Requests the page after lastId. lastId is not changed here; it moves only when
            // showFeeds receives a non-empty page, so an empty reply leaves it unchanged.
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

                ((CommunityPresenter) getPresenter()).loadCommunityList("", lastId, false);
            }
        });
    }

    @Override
    public void showFeeds(List<FeedModel> contents) {
        // Each delivered page, whether from a refresh or a load-more, is appended to
        // feedData.dataList.
        feedData.dataList.addAll(contents);
        // The adapter is built on the first delivery only. The banner is requested at that moment,
        // after the adapter exists, so showBanner has an adapter to add its header to, and the
        // request is made once per adapter.
        if (adapter == null) {
            adapter = new CommunityMomentAdapter(feedData, false);
            ((FragmentCommunityMomentBinding) binding).recyclerView.setAdapter(adapter);
            ((CommunityPresenter) getPresenter()).loadBanner();
            adapter.setOnItemClickListener(this);
            adapter.setOnItemChildClickListener(this);
        }
        if (contents != null && contents.size() > 0) {
            // A lastId of 0 means a first page or a refresh reply, so the rows are replaced.
            // Otherwise the page continues from the previous one and is appended.
            if (lastId == 0) {
                ((FragmentCommunityMomentBinding) binding).refreshLayout.finishRefresh();
                adapter.setNewData(contents);
            } else {
                ((FragmentCommunityMomentBinding) binding).refreshLayout.finishLoadMore();
                adapter.addData(contents);
            }
            // Example: a page with ids 40 down to 31 leaves lastId at 31, and the next load-more
            // sends 31.
            lastId = contents.get(contents.size() - 1).getId();
        } else {
            // An empty reply at lastId 0 means there are no rows at all. Both indicators are
            // stopped, the list is emptied, and a no-data view with its second button hidden is
            // set. An empty reply after paging only stops the load-more indicator and keeps the
            // rows.
            if (lastId == 0) {
                ((FragmentCommunityMomentBinding) binding).refreshLayout.finishRefresh();
                ((FragmentCommunityMomentBinding) binding).refreshLayout.finishLoadMore();
                adapter.setNewData(contents);
                View v = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data, null, false);
                ((TextView) v.findViewById(R.id.tv_hint)).setText("还没有数据哦");
                v.findViewById(R.id.tv_next).setVisibility(View.GONE);
                adapter.setEmptyView(v);
            } else {
                ((FragmentCommunityMomentBinding) binding).refreshLayout.finishLoadMore();
            }

        }
    }

    @Override
    public void showFeedLike(View view, int position) {
        // Only a result for the follow icon is applied. The row at the given position is marked
        // "1" and the whole list is redrawn.
        if (view.getId() == R.id.iv_train_liuyan) {
            ((FeedModel) adapter.getData().get(position)).setUser_followed("1");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFeedUnlike(View view, int position) {
        // Mirrors showFeedLike: marks the row "0" and redraws the whole list.
        if (view.getId() == R.id.iv_train_liuyan) {
            ((FeedModel) adapter.getData().get(position)).setUser_followed("0");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showBanner(final BannerModel banner) {
        // With no banner entries, no header is added.
        if (banner == null || banner.getMOMENT_PAGE_BANNER() == null || banner.getMOMENT_PAGE_BANNER().size() <= 0) {
            return;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_community_banner, null, false);
        ImageView iv_community_one = (ImageView) ViewFinder.find(view, R.id.iv_community_one);
        ImageView iv_community_two = (ImageView) ViewFinder.find(view, R.id.iv_community_two);
        iv_community_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BannerUrlUtils.goActivity(getActivity(), banner.getMOMENT_PAGE_BANNER().get(0).getLink());
            }
        });
        iv_community_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 1 is read only from the second image, which is hidden below when there is
                // a single entry.
                BannerUrlUtils.goActivity(getActivity(), banner.getMOMENT_PAGE_BANNER().get(1).getLink());
            }
        });
        // Each image gets half of the screen width minus 36dp, at a 2:1 ratio. Example: a 1080px
        // screen at density 3 gives (1080 - 108) / 2 = 486px wide and 243px high.
        int width = (SizeUtils.getScreenWidth() - SizeUtils.dp2px(36)) / 2;
        int heigth = width / 2;
        ViewGroup.LayoutParams layoutParams1 = iv_community_one.getLayoutParams();
        layoutParams1.height = heigth;
        layoutParams1.width = width;
        iv_community_one.setLayoutParams(layoutParams1);
        ViewGroup.LayoutParams layoutParams2 = iv_community_two.getLayoutParams();
        layoutParams2.height = heigth;
        layoutParams2.width = width;
        iv_community_two.setLayoutParams(layoutParams2);
        // With one entry only the first image is shown. With two or more, the first two entries
        // fill both images and any further entries are not used.
        if (banner.getMOMENT_PAGE_BANNER().size() == 1) {
            iv_community_two.setVisibility(View.GONE);
            GlideUtil.getInstance().loadImage(getActivity(), iv_community_one, banner.getMOMENT_PAGE_BANNER().get(0).getCover(), false);
        } else {
            GlideUtil.getInstance().loadImage(getActivity(), iv_community_one, banner.getMOMENT_PAGE_BANNER().get(0).getCover(), false);
            GlideUtil.getInstance().loadImage(getActivity(), iv_community_two, banner.getMOMENT_PAGE_BANNER().get(1).getCover(), false);
            iv_community_two.setVisibility(View.VISIBLE);
        }
        // A new header view is added on each call.
        adapter.addHeaderView(view);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_community_moment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only FeedModel rows open the detail screen, which is given the row id as a string.
        Object data = adapter.getItem(position);
        if (data instanceof FeedModel) {
            FeedModel feedModel = (FeedModel) data;
            ToggleToActivity.toCommunityDetailActivity(getActivity(), "" + feedModel.getId());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped feed is remembered for the comment popup and the follow request.
        currentFeed = (FeedModel) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_train_comment:
                // Opens the comment popup for this feed's id; submitted text comes back through
                // setContent.
                commentUtils.showPopupCommnet(getActivity(), "" + currentFeed.getId());
                break;
            case R.id.iv_train_liuyan:
                toggleFollow(currentFeed, view, position);
                break;
        }
    }

    /**
     * Called by CommentUtils with the text and the feed id. The presenter takes the id first, so
     * the order is reversed when forwarding.
     */
    @Override
    public void setContent(String content, String id) {
        ((CommunityPresenter) getPresenter()).commentFeed(id, content);
    }

    /**
     * A null or empty value, or anything other than "1", counts as not followed and sends a follow
     * request; only "1" sends an unfollow. The view and position are passed on with the request,
     * and showFeedLike and showFeedUnlike use the view id and position to pick the row.
     */
    private void toggleFollow(FeedModel item, View view, int position) {
        if (TextUtils.isEmpty(item.getUser_followed()) || !item.getUser_followed().equals("1")) {
            ((CommunityPresenter) getPresenter()).likeFeed("" + item.getId(), view, position);
        } else {
            ((CommunityPresenter) getPresenter()).unlikeFeed("" + item.getId(), view, position);
        }
    }


}
