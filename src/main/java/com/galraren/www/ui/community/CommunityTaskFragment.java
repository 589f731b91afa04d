/*
 * Shows community feeds requested with type "2" in a pull-to-refresh, paged list, and lets the
 * user open a row, comment on it, or toggle following. initView builds the adapter, wires refresh
 * and load-more, and requests the first page from CommunityPresenter. The presenter answers
 * through showFeeds and the follow callbacks. lastId carries the paging cursor between the refresh
 * listeners and showFeeds, and comment text returns from CommentUtils through setContent.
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
import com.galraren.www.basedata.BaseFragment;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.FragmentCommunityTaskBinding;
import com.galraren.www.model.BannerModel;
import com.galraren.www.model.FeedModel;
import com.galraren.www.presenter.CommunityPresenter;
import com.galraren.www.contract.FeedListContract;
import com.galraren.www.ui.adapter.CommunityTaskAdapter;
import com.galraren.www.util.CommentUtils;
import com.galraren.www.util.KeyBoardShowListener;
import com.galraren.www.util.ToggleToActivity;

import java.util.List;

/**
 * 社区任务栏目
 * **/

public class CommunityTaskFragment extends BaseFragment implements OnItemChildClickListener,
        OnItemClickListener, FeedListContract.View2, CommentUtils.ContentCallBack {
    private CommunityTaskAdapter adapter;
    /**
     * Paging cursor: the id of the last row of the latest non-empty page, or 0 when the next
     * result should replace the list. Refresh resets it and load-more sends it.
     */
    private int lastId = 0;
    /**
     * Popup helper for comments; this fragment is its callback, so typed text reaches setContent.
     */
    private CommentUtils commentUtils;
    /**
     * Row last tapped in onItemChildClick; the follow callbacks update rows by position.
     */
    private FeedModel currentFeed;

    @Override
    protected BasePresenterImpl createPresenter() {
        // Delegates to newPresenter, which is protected and can be overridden to supply another
        // presenter.
        return newPresenter();
    }

    /**
     * 用于创建当前Fragment的实例
     *
     * @return 当前Fragment
     */
    public static CommunityTaskFragment newInstance() {
        return new CommunityTaskFragment();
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
        ((FragmentCommunityTaskBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((FragmentCommunityTaskBinding) binding).recyclerView.setItemAnimator(null);

        // The adapter is created before the first request, so every presenter callback finds it in
        // place.
        adapter = new CommunityTaskAdapter(R.layout.item_community_task);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        ((FragmentCommunityTaskBinding) binding).recyclerView.setAdapter(adapter);
        ((FragmentCommunityTaskBinding) binding).refreshLayout.setEnableRefresh(true);
        ((FragmentCommunityTaskBinding) binding).refreshLayout.setEnableLoadMore(true);
        setupRefreshListeners();
        commentUtils = new CommentUtils();
        // Registers this fragment so text submitted in the popup is delivered to setContent.
        commentUtils.setComfirmCancelCallBack(this);
        ((CommunityPresenter) getPresenter()).loadCommunityList("2",0,true);
        setupKeyboardListener();
    }

    private void setupKeyboardListener() {
        new KeyBoardShowListener(getActivity()).setKeyboardListener(new KeyBoardShowListener.OnKeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean isShowing) {
                // Acts only when the keyboard hides: if the comment popup is still showing,
                // setBack is called on the helper.
                if (!isShowing){
                    if(commentUtils != null && commentUtils.isShow()){
                        commentUtils.setBack();
                    }
                }
            }
        }, getActivity());
    }

    private void setupRefreshListeners() {
        ((FragmentCommunityTaskBinding) binding).refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // With the cursor back at 0, showFeeds treats the reply as a first page and
                // replaces the rows.
                lastId = 0;
                ((CommunityPresenter) getPresenter()).loadCommunityList("2",lastId,false);
            }
        });
        ((FragmentCommunityTaskBinding) binding).refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            // Requests rows after the current lastId; showFeeds advances the cursor only when the
            // reply is non-empty.
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                ((CommunityPresenter) getPresenter()).loadCommunityList("2",lastId,false);
            }
        });
    }

    @Override
    public void showFeeds(List<FeedModel> contents) {
        if (contents != null && contents.size() > 0) {
            // lastId 0 means a first page or a refresh reply, so the rows are replaced; otherwise
            // they are appended after the existing ones.
            if (lastId == 0) {
                ((FragmentCommunityTaskBinding) binding).refreshLayout.finishRefresh();
                adapter.setNewData(contents);
            } else {
                ((FragmentCommunityTaskBinding) binding).refreshLayout.finishLoadMore();
                adapter.addData(contents);
            }
            // Example: a page ending with id 57 sets lastId to 57, which the next load-more sends.
            lastId = contents.get(contents.size() - 1).getId();
        } else {
            // With nothing at cursor 0, both indicators stop and the list is emptied, and a
            // no-data view with its second button hidden becomes the empty view. With nothing
            // after paging, only the load-more indicator stops and the rows stay.
            if (lastId == 0) {
                ((FragmentCommunityTaskBinding) binding).refreshLayout.finishRefresh();
                ((FragmentCommunityTaskBinding) binding).refreshLayout.finishLoadMore();
                adapter.setNewData(contents);
                View v = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data, null, false);
                ((TextView) v.findViewById(R.id.tv_hint)).setText("还没有数据哦");
                v.findViewById(R.id.tv_next).setVisibility(View.GONE);
                adapter.setEmptyView(v);
            } else {
                ((FragmentCommunityTaskBinding) binding).refreshLayout.finishLoadMore();
            }

        }
    }

    @Override
    public void showFeedLike(View view, int position) {
        // Only a follow-icon result is applied. The row is marked "1" and only that row is
        // redrawn.
        if (view.getId() == R.id.iv_train_liuyan) {
            ((FeedModel) adapter.getData().get(position)).setUser_followed("1");
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showFeedUnlike(View view, int position) {
        // Marks the row "0" and redraws only that row.
        if (view.getId() == R.id.iv_train_liuyan) {
            ((FeedModel) adapter.getData().get(position)).setUser_followed("0");
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showBanner(final BannerModel banner) {

    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_community_task;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only FeedModel rows open the detail screen, which receives the row id as a string.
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
                // Opens the comment popup for this feed's id; the submitted text returns through
                // setContent.
                commentUtils.showPopupCommnet(getActivity(), "" + currentFeed.getId());
                break;
            case R.id.iv_train_liuyan:
                toggleFollow(currentFeed, view, position);
                break;
        }
    }

    /**
     * CommentUtils passes the text first and the id second; the presenter expects the id first, so
     * the order is reversed.
     */
    @Override
    public void setContent(String content, String id) {
        ((CommunityPresenter) getPresenter()).commentFeed(id, content);
    }


    /**
     * A null or empty value, or anything but "1", means not followed and triggers likeFeed; only
     * "1" triggers unlikeFeed. The view and position go with the request so the callback can
     * redraw that row.
     */
    private void toggleFollow(FeedModel item, View view, int position) {
        if (TextUtils.isEmpty(item.getUser_followed()) || !item.getUser_followed().equals("1")) {
            ((CommunityPresenter) getPresenter()).likeFeed("" + item.getId(), view, position);
        } else {
            ((CommunityPresenter) getPresenter()).unlikeFeed("" + item.getId(), view, position);
        }
    }


}
