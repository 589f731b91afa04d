/*
 * Shows a paged list of feed posts with pull-to-refresh and load-more, and lets the user delete,
 * comment on or follow from each row. Pages are fetched through FeedGridPresenter with lastFeedId
 * as a cursor: 0 asks for a first page, and after each non-empty page it becomes the id of the
 * last item. Results come back through showFeeds, showFeedLike, showFeedUnlike and showFeedAt,
 * which edit the adapter in place. Comments typed in the CommentUtils popup return through
 * setContent. An empty first page shows a prompt whose button asks MainActivity, through
 * ChangeTabEvent, to switch tabs.
 */
package com.galraren.www.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.MyDynamicActivityBinding;
import com.galraren.www.model.FeedModel;
import com.galraren.www.model.event.ChangeTabEvent;
import com.galraren.www.presenter.FeedGridPresenter;
import com.galraren.www.contract.FeedGridContract;
import com.galraren.www.ui.adapter.CommunityMomentAdapter;
import com.galraren.www.util.CommentUtils;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.dialog.DialogBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyDynamicActivity extends BaseActivity implements OnItemChildClickListener, OnItemClickListener, FeedGridContract.View2, CommentUtils.ContentCallBack {

    private CommunityMomentAdapter communityAdapter;
    /**
     * Collects every page passed to showFeeds and is handed to the adapter when the adapter is
     * first built.
     */
    private FeedModel feedData;
    /**
     * Holds the row last tapped in onItemChildClick; it is only read within that call.
     */
    private FeedModel selectedFeed;
    /**
     * Paging cursor: while it is 0, the next response is treated as a first page.
     */
    private int lastFeedId = 0;
    private CommentUtils commentHelper;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    protected FeedGridPresenter newPresenter() {
        return new FeedGridPresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_dynamic;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((MyDynamicActivityBinding) binding).titleBar.setTitleContent("我的动态");
        ((MyDynamicActivityBinding) binding).titleBar.setLeftBackFinish(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((MyDynamicActivityBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((MyDynamicActivityBinding) binding).recyclerView.setItemAnimator(null);
        ((MyDynamicActivityBinding) binding).refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        ((MyDynamicActivityBinding) binding).refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        initRefresh();
        commentHelper = new CommentUtils();
        commentHelper.setComfirmCancelCallBack(this);
        ((FeedGridPresenter) getPresenter()).loadFeeds("5", 0, true);
        feedData = new FeedModel();
    }

    private void initRefresh() {
        ((MyDynamicActivityBinding) binding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The cursor is reset before the request, so showFeeds treats the response as a
                // new first page and replaces the list instead of appending to it.
                lastFeedId = 0;
                ((FeedGridPresenter) getPresenter()).loadFeeds("5", lastFeedId, false);
            }
        });
        ((MyDynamicActivityBinding) binding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((FeedGridPresenter) getPresenter()).loadFeeds("5", lastFeedId, false);
            }
        });
    }

    @Override
    public void showFeeds(List<FeedModel> feeds) {
        feedData.dataList.addAll(feeds);
        // The adapter is built on the first response rather than in init, then reused; it is given
        // feedData and true.
        if (communityAdapter == null) {
            communityAdapter = new CommunityMomentAdapter(feedData, true);
            ((MyDynamicActivityBinding) binding).recyclerView.setAdapter(communityAdapter);
            communityAdapter.setOnItemClickListener(this);
            communityAdapter.setOnItemChildClickListener(this);
        }
        if (feeds != null && feeds.size() > 0) {
            if (lastFeedId == 0) {
                ((MyDynamicActivityBinding) binding).refreshLayout.finishRefresh();
                communityAdapter.setNewData(feeds);
            } else {
                ((MyDynamicActivityBinding) binding).refreshLayout.finishLoadMore();
                communityAdapter.addData(feeds);
            }
            // The cursor advances only on a non-empty page. Example: a first page ending with id
            // 28 makes the next load-more request pass 28, and an empty later page leaves 28 in
            // place.
            lastFeedId = feeds.get(feeds.size() - 1).getId();
        } else {
            // An empty first page clears the list and shows the empty view; an empty later page
            // only means there is nothing more to load.
            if (lastFeedId == 0) {
                communityAdapter.setNewData(feeds);
                ((MyDynamicActivityBinding) binding).refreshLayout.finishRefresh();
                ((MyDynamicActivityBinding) binding).refreshLayout.finishLoadMore();
                View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
                TextView tvHint = emptyView.findViewById(R.id.tv_hint);
                tvHint.setText("你还没发表过任何话题");
                TextView tvNext = emptyView.findViewById(R.id.tv_next);
                tvNext.setText("去社区转转");
                tvNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position 2 is MainActivity's MainCommunityFragment tab. If MainActivity
                        // is stopped behind this screen, its onEventChangeTab stores the position
                        // in pendingTab and applies it in onStart once this activity finishes.
                        EventBus.getDefault().post(new ChangeTabEvent(2));
                        finish();
                    }
                });
                communityAdapter.setEmptyView(emptyView);
            } else {
                ((MyDynamicActivityBinding) binding).refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Only the follow button updates state, on the row at the position that was tapped.
     */
    @Override
    public void showFeedLike(View view, int position) {
        if (view.getId() == R.id.iv_train_liuyan) {
            ((FeedModel) communityAdapter.getData().get(position)).setUser_followed("1");
            communityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFeedUnlike(View view, int position) {
        // Mirrors showFeedLike: it writes "0", which toggleFollow reads as not followed, then
        // redraws the whole list.
        if (view.getId() == R.id.iv_train_liuyan) {
            ((FeedModel) communityAdapter.getData().get(position)).setUser_followed("0");
            communityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFeedAt(int position) {
        // The position is the adapter position passed to deleteFeed, so it is only right if the
        // list has not changed since the dialog opened.
        communityAdapter.remove(position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object itemObject = adapter.getItem(position);
        // The instanceof check skips any item that is not a FeedModel, including null. The id is
        // turned into a string by concatenation.
        if (itemObject instanceof FeedModel) {
            ToggleToActivity.toCommunityDetailActivity(this, "" + ((FeedModel) itemObject).getId());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //adapter的position
        selectedFeed = (FeedModel) adapter.getData().get(position);

        // Each button id picks one action for the tapped row. The position goes along so the
        // presenter's later view callbacks can address that row.
        switch (view.getId()) {
            case R.id.iv_delete:
                showDeleteDialog("" + selectedFeed.getId(), position);
                break;

            case R.id.iv_train_liuyan:
                toggleFollow(selectedFeed, view, position);
                break;

            case R.id.iv_train_comment:
                commentHelper.showPopupCommnet(this, "" + selectedFeed.getId());
                break;

            default:
                break;
        }
    }

    /**
     * Holds the delete dialog now shown. Each showDeleteDialog call replaces it, and the button
     * handlers dismiss whatever it holds.
     */
    private DialogBuilder deleteDialog;

    private void showDeleteDialog(String feedId, int position) {
        deleteDialog = DialogBuilder.Builder.create(this)
                .setContentView(R.layout.dialog_delete)
                .setOnClickListener(R.id.tv_wechat_pay, (v) -> {
                    deleteFeed(feedId, position, v);
                })
                .setOnClickListener(R.id.tv_alipay, (v) -> {
                    dismissDialogOnCancel(v);
                })
                .setOnClickListener(R.id.iv_dialog_close, (v) -> {
                    dismissDialogOnClose(v);
                })
                .setGravity(Gravity.BOTTOM)
                .setFullWidth()
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event))
                .build();

        deleteDialog.show();
    }

    private void deleteFeed(String feedId, int position, View view) {
        ((FeedGridPresenter) getPresenter()).deleteFeed(feedId, position);
        // The dialog closes as soon as the request is sent. The row itself is removed later, only
        // when showFeedAt is called.
        deleteDialog.dismiss();
    }

    private void dismissDialogOnCancel(View view) {
        deleteDialog.dismiss();
    }

    private void dismissDialogOnClose(View view) {
        deleteDialog.dismiss();
    }

    private static boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false marks the key as not handled, so the dialog's default handling stays in
        // place; because the dialog is cancelable, back still closes it.
        return false;
    }

    /**
     * Called by CommentUtils after init registers this activity through setComfirmCancelCallBack.
     * The feed id is the one given to showPopupCommnet.
     */
    @Override
    public void setContent(String content, String feedId) {
        ((FeedGridPresenter) getPresenter()).commentFeed(feedId, content);
    }

    private void toggleFollow(FeedModel feed, View view, int position) {
        // Only the exact string "1" counts as followed; null, empty or any other value sends a
        // like request instead. showFeedLike and showFeedUnlike then write "1" or "0" back into
        // the row.
        if (!TextUtils.isEmpty(feed.getUser_followed()) && feed.getUser_followed().equals("1")) {
            ((FeedGridPresenter) getPresenter()).unlikeFeed("" + feed.getId(), view, position);
        } else {
            ((FeedGridPresenter) getPresenter()).likeFeed("" + feed.getId(), view, position);
        }
    }
}
