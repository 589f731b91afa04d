/*
 * Shows a paged list of care messages with pull-to-refresh and load-more. initView builds the list
 * and asks CareMessagePresenter for the first page, the refresh and load-more listeners ask for
 * more, and the presenter answers through showCareMessages. lastId is the paging cursor that these
 * steps share: 0 means the next answer is a first page that replaces the list, and any other value
 * means the answer is appended. Tapping a message that carries a feed opens that feed's detail
 * page.
 */
package com.galraren.www.ui.community;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galraren.www.R;
import com.galraren.www.databinding.FragmentCareMessageBinding;
import com.galraren.www.basedata.BaseFragment;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.CareMessageContract;
import com.galraren.www.model.CareMessageModel;
import com.galraren.www.presenter.CareMessagePresenter;
import com.galraren.www.ui.adapter.CareMessageAdapter;
import com.galraren.www.util.ToggleToActivity;

import java.util.List;

public class CareMessageFragment extends BaseFragment implements OnItemClickListener, CareMessageContract.View2 {

    private CareMessageAdapter adapter;

    /**
     * Id of the last message received. The next load-more sends it as the cursor, and refresh
     * resets it to 0.
     */
    private int lastId = 0;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    public static CareMessageFragment newInstance() {
        return new CareMessageFragment();
    }

    /**
     * createPresenter delegates here, so a subclass can return a different presenter by overriding
     * this method.
     */
    protected CareMessagePresenter newPresenter() {
        return new CareMessagePresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ((FragmentCareMessageBinding) binding).recyclerView.setLayoutManager(layoutManager);

        adapter = new CareMessageAdapter(R.layout.adapter_care_message);
        ((FragmentCareMessageBinding) binding).recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        ((FragmentCareMessageBinding) binding).refreshLayout.setEnableRefresh(true);
        ((FragmentCareMessageBinding) binding).refreshLayout.setEnableLoadMore(true);

        initRefresh();

        ((CareMessagePresenter) getPresenter()).loadCareMessages(0, true);
    }

    private void initRefresh() {
        //刷新
        ((FragmentCareMessageBinding) binding).refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // lastId is reset before the request, so showCareMessages treats the answer as a
                // first page and replaces the list instead of appending to it.
                lastId = 0;
                ((CareMessagePresenter) getPresenter()).loadCareMessages(lastId, false);
            }
        });
        //加载
        ((FragmentCareMessageBinding) binding).refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                ((CareMessagePresenter) getPresenter()).loadCareMessages(lastId, false);
            }
        });
    }

    @Override
    public void showCareMessages(List<CareMessageModel> data) {
        if (data != null && data.size() > 0) {
            if (lastId == 0) {
                ((FragmentCareMessageBinding) binding).refreshLayout.finishRefresh();
                adapter.setNewData(data);
            } else {
                ((FragmentCareMessageBinding) binding).refreshLayout.finishLoadMore();
                adapter.addData(data);
            }

            // For example, a first page with ids 30, 25 and 20 replaces the list and sets lastId
            // to 20, so the next load-more sends 20.
            lastId = data.get(data.size() - 1).getId();
        } else {
            // An empty first page (null or with no items) ends both indicators, clears the list
            // and shows the 还没有关心消息 placeholder with tv_next hidden. An empty later page only ends
            // load-more and leaves lastId unchanged.
            if (lastId == 0) {
                ((FragmentCareMessageBinding) binding).refreshLayout.finishRefresh();
                ((FragmentCareMessageBinding) binding).refreshLayout.finishLoadMore();
                adapter.setNewData(data);
                View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data, null, false);
                ((TextView) emptyView.findViewById(R.id.tv_hint)).setText("还没有关心消息");
                emptyView.findViewById(R.id.tv_next).setVisibility(View.GONE);
                adapter.setEmptyView(emptyView);
            } else {
                ((FragmentCareMessageBinding) binding).refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_care_message;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only messages with a feed object open a detail page, and that page is addressed by
        // feed_id, not by the message's own id.
        CareMessageModel model = (CareMessageModel) adapter.getItem(position);
        if (model.getFeed() != null) {
            ToggleToActivity.toCommunityDetailActivity(getActivity(), model.getFeed_id() + "");
        }
    }
}
