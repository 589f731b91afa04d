/*
 * Shows a paged list of feeds loaded through CommunityPresenter with the key "4", with
 * pull-to-refresh, load-more, follow toggling and commenting. Requests go out from initView,
 * onHiddenChanged and the refresh listeners, and answers come back through showFeeds, showFeedLike
 * and showFeedUnlike. lastId is the shared paging cursor: 0 makes the next page replace the list,
 * and any other value makes it append. A child tap stores currentFeed and then either toggles the
 * feed's follow state or opens the CommentUtils comment popup, whose text comes back through
 * setContent.
 */
package com.galraren.www.ui.community;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galraren.www.R;
import com.galraren.www.databinding.FragmentCommunityCareBinding;
import com.galraren.www.basedata.BaseFragment;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.FeedListContract;
import com.galraren.www.model.BannerModel;
import com.galraren.www.model.FeedModel;
import com.galraren.www.presenter.CommunityPresenter;
import com.galraren.www.ui.adapter.CommunityMomentAdapter;
import com.galraren.www.util.CommentUtils;
import com.galraren.www.util.KeyBoardShowListener;
import com.galraren.www.util.ToggleToActivity;

import java.util.List;

public class CommunityCareFragment extends BaseFragment implements OnItemChildClickListener, OnItemClickListener, FeedListContract.View2, CommentUtils.ContentCallBack {

    private CommunityMomentAdapter adapter;
    /**
     * Id of the last feed received. The next load-more sends it as the cursor, and both refresh
     * and becoming visible again reset it to 0.
     */
    private int lastId = 0;
    /**
     * Handed to the adapter when the adapter is created; showFeeds adds every page it receives to
     * this object's dataList.
     */
    private FeedModel feedContainer;
    /**
     * Set on each child click. showFeedLike and showFeedUnlike change the feed at the position they
     * are given instead.
     */
    private FeedModel currentFeed;
    private CommentUtils commentUtils;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    public static CommunityCareFragment newInstance() {
        return new CommunityCareFragment();
    }

    protected CommunityPresenter newPresenter() {
        return new CommunityPresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ((FragmentCommunityCareBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((FragmentCommunityCareBinding) binding).recyclerView.setItemAnimator(null);

        ((FragmentCommunityCareBinding) binding).refreshLayout.setEnableRefresh(true);
        ((FragmentCommunityCareBinding) binding).refreshLayout.setEnableLoadMore(true);

        initRefresh();

        commentUtils = new CommentUtils();
        commentUtils.setComfirmCancelCallBack(this);
        // This object must exist before the first answer arrives, because showFeeds adds to its
        // dataList first thing.
        feedContainer = new FeedModel();
        ((CommunityPresenter) getPresenter()).loadCommunityList("4", 0,true);

        //监听虚拟键盘
        initKeyboardListener();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Each time the fragment is shown again, the first page is requested anew and replaces the
        // list.
        if (!hidden) {
            lastId = 0;
            ((CommunityPresenter) getPresenter()).loadCommunityList("4", lastId, false);
        }
    }

    private void initKeyboardListener() {
        //管理虚拟键盘推出事件
        KeyBoardShowListener keyBoardShowListener = new KeyBoardShowListener(getActivity());
        keyBoardShowListener.setKeyboardListener(new KeyBoardShowListener.OnKeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                // When the keyboard goes away while the comment popup is showing, setBack is
                // called on the popup.
                if (!visible) {
                    //键盘推出
                    if (commentUtils != null) {
                        if (commentUtils.isShow()) {
                            commentUtils.setBack();
                        }
                    }
                }
            }
        }, getActivity());
    }

    private void initRefresh() {
        //刷新
        ((FragmentCommunityCareBinding) binding).refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // lastId is reset before the request, so showFeeds treats the answer as a first
                // page and replaces the list.
                lastId = 0;
                ((CommunityPresenter) getPresenter()).loadCommunityList("4", lastId,false);
            }
        });
        //加载
        ((FragmentCommunityCareBinding) binding).refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                ((CommunityPresenter) getPresenter()).loadCommunityList("4",lastId, false);
            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_community_care;
    }

    @Override
    public void showFeeds(List<FeedModel> data) {
        // data must be non-null here, because addAll runs before the null check below.
        feedContainer.dataList.addAll(data);

        // The adapter is built lazily from feedContainer when the first answer arrives, and the
        // click listeners are attached only at that point.
        if (adapter == null) {
            adapter = new CommunityMomentAdapter(feedContainer, false);
            ((FragmentCommunityCareBinding) binding).recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            adapter.setOnItemChildClickListener(this);
        }

        if (data != null && data.size() > 0) {
            if (lastId == 0) {
                ((FragmentCommunityCareBinding) binding).refreshLayout.finishRefresh();
                adapter.setNewData(data);
            } else {
                ((FragmentCommunityCareBinding) binding).refreshLayout.finishLoadMore();
                adapter.addData(data);
            }

            // For example, a page ending with a feed of id 57 sets lastId to 57, which the next
            // load-more sends.
            lastId = data.get(data.size() - 1).getId();
        } else {
            // An empty first page ends both refresh and load-more, clears the list and shows the
            // "你还没关心任何动态" placeholder. An empty later page only ends load-more.
            if (lastId == 0) {
                ((FragmentCommunityCareBinding) binding).refreshLayout.finishRefresh();
                ((FragmentCommunityCareBinding) binding).refreshLayout.finishLoadMore();
                adapter.setNewData(data);
                View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data, null, false);
                TextView tv_next = emptyView.findViewById(R.id.tv_next);
                tv_next.setVisibility(View.GONE);
                TextView tv_hint = emptyView.findViewById(R.id.tv_hint);
                tv_hint.setText("你还没关心任何动态");
                adapter.setEmptyView(emptyView);
            } else {
                ((FragmentCommunityCareBinding) binding).refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * No banner is shown in this list, so this method does nothing.
     */
    @Override
    public void showBanner(BannerModel banner) {

    }

    @Override
    public void showFeedLike(View view, int position) {
        // Only the iv_train_liuyan button is handled. Its row is marked as followed with "1", and
        // the whole list is redrawn.
        switch (view.getId()) {
            case R.id.iv_train_liuyan:
                //关心
                ((FeedModel) adapter.getData().get(position)).setUser_followed("1");
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void showFeedUnlike(View view, int position) {
        // The row at the given position is marked "0" and then removed from the list. position
        // must still point at the same row when this answer arrives, or a different row is
        // removed.
        switch (view.getId()) {
            case R.id.iv_train_liuyan:
                //取消关心
                ((FeedModel) adapter.getData().get(position)).setUser_followed("0");
                adapter.remove(position);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Only FeedModel items open the detail page, which is addressed by the feed's id.
        Object object = adapter.getItem(i);

        if (object instanceof FeedModel) {
            FeedModel feed = (FeedModel) object;

            ToggleToActivity.toCommunityDetailActivity(getActivity(), feed.getId() + "");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // The tapped feed is kept for the comment popup and the follow request.
        currentFeed = (FeedModel) adapter.getData().get(i);
        // iv_train_liuyan toggles following, and iv_train_comment opens the comment popup for the
        // feed's id. Any other child view only updates currentFeed.
        switch (view.getId()) {
            case R.id.iv_train_liuyan:
                //关心
                toggleFollow(currentFeed, view, i);
                break;

            case R.id.iv_train_comment:
                //弹出键盘评论
                commentUtils.showPopupCommnet(getActivity(), currentFeed.getId() + "");
                break;
        }
    }

    @Override
    public void setContent(String txt, String id) {
        ((CommunityPresenter) getPresenter()).commentFeed(id, txt);
    }

    /**
     * A followed value of exactly "1" sends an unfollow request, and null, empty or any other
     * value sends a follow request. The view and position go to the presenter along with the feed
     * id.
     */
    private void toggleFollow(FeedModel currentFeed, View view, int position) {
        String userFollowed = currentFeed.getUser_followed();
        if (!TextUtils.isEmpty(userFollowed) && userFollowed.equals("1")) {
            ((CommunityPresenter) getPresenter()).unlikeFeed(currentFeed.getId() + "", view, position);
        } else {
            ((CommunityPresenter) getPresenter()).likeFeed(currentFeed.getId() + "", view, position);
        }
    }
}
