/*
 * Shows a paged, pull-to-refresh list of feeds loaded by the presenter with the fixed first
 * argument "3". From a row it opens the feed's detail, toggles a like, or opens a comment popup.
 * Pages are keyed by lastId: showFeeds replaces the list when lastId is 0 and appends otherwise,
 * then stores the last feed's id for the next load. Like and unlike results come back through
 * showFeedLike and showFeedUnlike with the clicked view and position, which update that row's
 * user_followed flag. Text typed in the popup returns through setContent and goes to the
 * presenter's commentFeed.
 */
package com.galraren.www.ui.community;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galraren.www.R;
import com.galraren.www.databinding.TrainListBinding;
import com.galraren.www.basedata.BaseFragment;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.FeedListContract;
import com.galraren.www.model.BannerModel;
import com.galraren.www.model.FeedModel;
import com.galraren.www.presenter.CommunityPresenter;
import com.galraren.www.ui.adapter.CommunityTrainAdapter;
import com.galraren.www.util.CommentUtils;
import com.galraren.www.util.KeyBoardShowListener;
import com.galraren.www.util.ToggleToActivity;

import java.util.List;

/**
 * 训练
 */

public class CommunityTrainFragment extends BaseFragment implements OnItemChildClickListener, OnItemClickListener, FeedListContract.View2, CommentUtils.ContentCallBack{
    private CommunityTrainAdapter adapter;
    /**
     * Paging cursor: 0 means the next response is a first page or a refresh. After each non-empty
     * page it holds the last feed's id, which is passed to loadCommunityList for the next page.
     */
    private int lastId = 0;
    /**
     * Set on every child click for the comment popup and the like request; showFeedLike and
     * showFeedUnlike update the feed at the reported position.
     */
    private FeedModel currentFeed;
    /**
     * Comment popup created in initView; it hands the typed text back through setContent.
     */
    private CommentUtils commentUtils;


    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    public static CommunityTrainFragment newInstance() {
        return new CommunityTrainFragment();
    }


    @Override
    protected int initContentView() {
        return R.layout.fragment_community_train;
    }

    protected CommunityPresenter newPresenter() {
        return new CommunityPresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((TrainListBinding) binding).trainList.setLayoutManager(layoutManager);
        ((TrainListBinding) binding).trainList.setItemAnimator(null);
        adapter = new CommunityTrainAdapter(R.layout.item_community_train);
        ((TrainListBinding) binding).trainList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        ((TrainListBinding) binding).refreshLayout.setEnableRefresh(true);
        ((TrainListBinding) binding).refreshLayout.setEnableLoadMore(true);
        setupRefresh();

        commentUtils = new CommentUtils();//评论弹窗初始化
        // Registers this fragment so the popup's confirm delivers the text and feed id to
        // setContent.
        commentUtils.setComfirmCancelCallBack(this);

        ((CommunityPresenter) getPresenter()).loadCommunityList("3", 0, true);
        setupKeyboardListener();
    }

    /**
     * When the keyboard hides while the comment popup is showing, setBack returns the input box to
     * its starting position.
     */
    private void setupKeyboardListener() {
        new KeyBoardShowListener(getActivity()).setKeyboardListener(new KeyBoardShowListener.OnKeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean isVisible) {
                //输入法收起时，输入框回跳到初始位置
                if (!isVisible && commentUtils != null && commentUtils.isShow()) {
                    commentUtils.setBack();
                }
            }
        }, getActivity());
    }

    @Override
    public void showBanner(BannerModel bannerlistBean) {

    }

    @Override
    public void showFeeds(List<FeedModel> feeds) {
        if (feeds != null && feeds.size() > 0) {
            // A response with lastId 0 replaces the list; any other appends. Example: the first
            // page ends with id 120, so lastId becomes 120; load-more then asks for 120 and that
            // page is appended.
            if (lastId == 0) {
                ((TrainListBinding) binding).refreshLayout.finishRefresh();
                adapter.setNewData(feeds);
            } else {
                ((TrainListBinding) binding).refreshLayout.finishLoadMore();
                adapter.addData(feeds);
            }
            lastId = feeds.get(feeds.size() - 1).getId();
        } else {
            // An empty or null page with lastId 0 ends both indicators, clears the list and shows
            // the empty view with its next button hidden. An empty page while paging only ends
            // load-more and keeps the rows.
            if (lastId == 0) {
                ((TrainListBinding) binding).refreshLayout.finishRefresh();
                ((TrainListBinding) binding).refreshLayout.finishLoadMore();
                adapter.setNewData(feeds);
                View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data, null, false);
                ((TextView)emptyView.findViewById(R.id.tv_hint)).setText("还没有数据哦");
                emptyView.findViewById(R.id.tv_next).setVisibility(View.GONE);
                adapter.setEmptyView(emptyView);
            } else {
                ((TrainListBinding) binding).refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Only the like icon's id is handled: the row at position is marked liked ("1") and only that
     * row is redrawn.
     */
    @Override
    public void showFeedLike(View view, int position) {
        switch (view.getId()) {
            case R.id.iv_train_liuyan:
                ((FeedModel) adapter.getData().get(position)).setUser_followed("1");
                adapter.notifyItemChanged(position);
            break;
            default:
                break;
        }
    }

    /**
     * Mirrors showFeedLike, setting the flag back to "0" for the like icon's row.
     */
    @Override
    public void showFeedUnlike(View view, int position) {
        switch (view.getId()) {
            case R.id.iv_train_liuyan:
                ((FeedModel) adapter.getData().get(position)).setUser_followed("0");
                adapter.notifyItemChanged(position);
                break;
            default:
                break;
        }
    }

    //下拉刷新、上拉加载
    private void setupRefresh() {
        ((TrainListBinding) binding).refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // The reset must come before the request so showFeeds treats the answer as a
                // replacement, not an append.
                lastId = 0;
                ((CommunityPresenter) getPresenter()).loadCommunityList("3", lastId, false);
            }
        });
        ((TrainListBinding) binding).refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                ((CommunityPresenter) getPresenter()).loadCommunityList("3", lastId, false);
            }
        });
    }

    /**
     * Opens the detail screen with the tapped feed's id as a string; rows that are not FeedModel
     * are ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object object = adapter.getItem(position);
        if (object instanceof FeedModel) {
            FeedModel current = (FeedModel) object;
            ToggleToActivity.toCommunityDetailActivity(getActivity(), current.getId() + "");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Casts without checking, so every row in the adapter must be a FeedModel.
        currentFeed = (FeedModel) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_train_liuyan:
                updateLike(currentFeed, view, position);
                break;
            case R.id.iv_train_comment:
                // The feed id given to the popup is the id later passed to setContent.
                commentUtils.showPopupCommnet(getActivity(), currentFeed.getId() + "");
                break;
            default:
                break;
        }
    }

    @Override
    public void setContent(String str, String id) {
        ((CommunityPresenter) getPresenter()).commentFeed(id, str);
    }

    /**
     * user_followed equal to "1" sends an unlike; null, empty or any other value sends a like. The
     * view and position are passed through so the presenter can report them back to showFeedLike
     * or showFeedUnlike.
     */
    private void updateLike(FeedModel feed, View view, int position) {
        if (!TextUtils.isEmpty(feed.getUser_followed()) && feed.getUser_followed().equals("1")) {//喜欢过就取消喜欢
            ((CommunityPresenter) getPresenter()).unlikeFeed(feed.getId() + "", view, position);
        } else {
            ((CommunityPresenter) getPresenter()).likeFeed(feed.getId() + "", view, position);
        }
    }
}
