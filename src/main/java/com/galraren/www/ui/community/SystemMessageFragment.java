/*
 * Shows site messages in a pull-to-refresh list that pages by cursor. Refresh resets pageIndex to
 * 0 and load-more reuses its current value. showSiteMessages treats pageIndex 0 as a first page
 * and replaces the rows; any other value means append. It then stores the last message's id as the
 * next cursor. An empty first page installs a "no messages" view.
 */
package com.galraren.www.ui.community;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseFragment;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.SiteMessageContract;
import com.galraren.www.databinding.BaseRefreshListBinding;
import com.galraren.www.model.SiteMessageModel;
import com.galraren.www.presenter.SiteMessagePresenter;
import com.galraren.www.ui.adapter.SystemMessageAdapter;

import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageFragment extends BaseFragment implements SiteMessageContract.View2 {

    private SystemMessageAdapter messageAdapter;
    /**
     * 0 means first page. After a non-empty reply it holds the id of the last message shown, not a
     * page number. Example: a page ending with id 87 makes the next load-more request 87.
     */
    private int pageIndex = 0;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    public static SystemMessageFragment newInstance() {
        return new SystemMessageFragment();
    }

    protected SiteMessagePresenter newPresenter() {
        return new SiteMessagePresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Builds a vertical single-column list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ((BaseRefreshListBinding) binding).rvList.setLayoutManager(linearLayoutManager);
        messageAdapter = new SystemMessageAdapter(R.layout.adapter_system_message);
        ((BaseRefreshListBinding) binding).rvList.setAdapter(messageAdapter);
        ((BaseRefreshListBinding) binding).refreshLayout.setEnableRefresh(true);
        ((BaseRefreshListBinding) binding).refreshLayout.setEnableLoadMore(true);
        // Listeners are attached before the first load starts.
        initRefresh();
        ((SiteMessagePresenter) getPresenter()).loadSiteMessages(0, true);
    }

    /**
     * 初始化下拉加载
     */
    private void initRefresh() {
        ((BaseRefreshListBinding) binding).refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Reset before the request so the reply is handled as a first page, replacing rows
                // instead of appending.
                pageIndex = 0;
                ((SiteMessagePresenter) getPresenter()).loadSiteMessages(pageIndex, false);
            }
        });
        ((BaseRefreshListBinding) binding).refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                ((SiteMessagePresenter) getPresenter()).loadSiteMessages(pageIndex, false);
            }
        });
    }

    @Override
    public void showSiteMessages(List<SiteMessageModel> list) {
        // A null list and an empty list are handled alike.
        if (list != null && list.size() > 0) {
            if (pageIndex == 0) {
                ((BaseRefreshListBinding) binding).refreshLayout.finishRefresh();
                messageAdapter.setNewData(list);
            } else {
                ((BaseRefreshListBinding) binding).refreshLayout.finishLoadMore();
                messageAdapter.addData(list);
            }
            // The cursor only moves forward on a non-empty reply. An empty load-more leaves it
            // unchanged, so the next pull repeats the same request.
            pageIndex = list.get(list.size() - 1).getId();
        } else {
            // The first load also goes through this branch, so both finish calls run even when no
            // gesture started them.
            if (pageIndex == 0) {
                ((BaseRefreshListBinding) binding).refreshLayout.finishRefresh();
                ((BaseRefreshListBinding) binding).refreshLayout.finishLoadMore();
                // The rows are cleared before the empty view is set, so stale messages do not
                // remain after an empty refresh.
                messageAdapter.setNewData(list);
                View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data, null, false);
                ((TextView) emptyView.findViewById(R.id.tv_hint)).setText("还没有站内消息");
                // The no-data layout's tv_next is hidden because this page offers no follow-up
                // action.
                emptyView.findViewById(R.id.tv_next).setVisibility(View.GONE);
                messageAdapter.setEmptyView(emptyView);
            } else {
                ((BaseRefreshListBinding) binding).refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    protected int initContentView() {
        // Content layout id returned to the base class.
        return R.layout.fragment_system_message;
    }
}
