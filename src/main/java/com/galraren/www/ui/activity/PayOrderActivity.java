/*
 * Shows the user's payment orders as a vertical list with pull-to-refresh and load-more, paged by
 * the id of the last loaded order. init requests cursor 0 from PayOrderPresenter, refresh resets
 * lastId to 0 before reloading, and load-more sends the current lastId. showPayOrders receives
 * every page: it replaces rows when lastId is 0, appends them otherwise, and then moves the
 * cursor. An empty first page shows a placeholder whose button opens the purchase screen.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.PayOrderBinding;
import com.galraren.www.model.PayOrderModel;
import com.galraren.www.presenter.PayOrderPresenter;
import com.galraren.www.contract.PayOrderContract;
import com.galraren.www.ui.adapter.PayOrderAdapter;
import com.galraren.www.util.ToggleToActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class PayOrderActivity extends BaseActivity implements PayOrderContract.View2 {

    // paging cursor: id of the last loaded item, 0 for the first page
    private int lastId = 0;
    private PayOrderAdapter adapter;

    @Override
    protected BasePresenterImpl createPresenter() {
        // The rest of this class casts getPresenter() to PayOrderPresenter, so the presenter built
        // here must be of that type.
        return createPayOrderPresenter();
    }

    protected PayOrderPresenter createPayOrderPresenter(){
        return new PayOrderPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((PayOrderBinding) binding).titleBar.setTitleContent("支付订单");
        ((PayOrderBinding) binding).titleBar.setLeftBackFinish(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((PayOrderBinding) binding).recyclerView.setLayoutManager(layoutManager);

        adapter = new PayOrderAdapter(R.layout.adapter_pay_order);
        ((PayOrderBinding) binding).recyclerView.setAdapter(adapter);

        ((PayOrderBinding) binding).refreshLayout.setEnableRefresh(true);
        ((PayOrderBinding) binding).refreshLayout.setEnableLoadMore(true);

        // lastId is 0 here, so the reply to this first request goes through the first-page branch
        // of showPayOrders.
        initRefreshListeners();
        ((PayOrderPresenter) getPresenter()).loadPayOrders(0, true);
    }

    private void initRefreshListeners(){
        ((PayOrderBinding) binding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Zeroing the cursor first makes the reply replace the current rows instead of
                // being appended after them.
                lastId = 0;
                ((PayOrderPresenter) getPresenter()).loadPayOrders(lastId, false);
            }
        });
        ((PayOrderBinding) binding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((PayOrderPresenter) getPresenter()).loadPayOrders(lastId, false);
            }
        });
    }

    @Override
    public void showPayOrders(List<PayOrderModel> list) {
        if(list != null && list.size() > 0){
            // A cursor of 0 marks the initial load or a refresh: the refresh indicator closes and
            // the rows are replaced.
            if(lastId == 0){
                ((PayOrderBinding) binding).refreshLayout.finishRefresh();
                adapter.setNewData(list);
            }else{
                ((PayOrderBinding) binding).refreshLayout.finishLoadMore();
                adapter.addData(list);
            }
            // For example, a page ending with order id 120 makes the next load-more call
            // loadPayOrders(120, false).
            lastId = list.get(list.size() - 1).getId();
        }else{
            // An empty first page clears the rows, closes both indicators and sets the
            // placeholder. An empty later page only closes the load-more indicator and keeps the
            // rows already loaded.
            if(lastId == 0){
                adapter.setNewData(list);
                ((PayOrderBinding) binding).refreshLayout.finishRefresh();
                ((PayOrderBinding) binding).refreshLayout.finishLoadMore();

                View view = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
                ((TextView) view.findViewById(R.id.tv_hint)).setText("你还没购买VIP资格");
                TextView tvNext = (TextView) view.findViewById(R.id.tv_next);
                tvNext.setText("去购买");
                tvNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the purchase screen without finishing this activity.
                        ToggleToActivity.toBuyVipActivity(PayOrderActivity.this);
                    }
                });

                adapter.setEmptyView(view);
            }else{
                ((PayOrderBinding) binding).refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_pay_order;
    }
}
