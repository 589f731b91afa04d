/*
 * Shows a coin balance and a paged list of coin records for the current user. init reads the
 * balance from the launching intent into a list header, wires pull-to-refresh and load-more, then
 * asks CoinDetailPresenter for the first page. lastId is a paging cursor shared by the refresh
 * listeners and showCoinRecords. It is 0 for the first page and otherwise holds the id of the last
 * record shown. Each page arrives in showCoinRecords, which replaces or appends rows depending on
 * lastId and then moves the cursor forward.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.CoinRecordContract;
import com.galraren.www.databinding.CoinDetailBinding;
import com.galraren.www.model.CoinRecordModel;
import com.galraren.www.presenter.CoinDetailPresenter;
import com.galraren.www.ui.adapter.CoinDetailAdapter;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.OnViewClickListener;
import com.galraren.www.widget.ViewFinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 莲子明细
 */
public class CoinDetailActivity extends BaseActivity implements CoinRecordContract.View2, OnViewClickListener {

    private CoinDetailAdapter adapter;
    private int coinCount;//莲子数量
    private View headerView;
    /**
     * Read by both refresh listeners and written by showCoinRecords, so each load-more request
     * carries the id where the previous page ended.
     */
    private int lastId = 0;//已加载的最后一条记录id，0表示首页

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    protected CoinDetailPresenter buildPresenter() {
        return new CoinDetailPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Falls back to 0 when the launching intent carries no count, so the header then shows
        // "0".
        coinCount = getIntent().getIntExtra("CoinDetailActivity.tag_coin_count", 0);
        ((CoinDetailBinding) binding).setClickListener(this);

        ((CoinDetailBinding) binding).titleView.setLeftBackFinish(this);
        ((CoinDetailBinding) binding).titleView.setTitleContent("莲子");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ((CoinDetailBinding) binding).recyclerView.setLayoutManager(layoutManager);
        adapter = new CoinDetailAdapter(R.layout.adapter_coin_detail);
        ((CoinDetailBinding) binding).recyclerView.setAdapter(adapter);
        ((CoinDetailBinding) binding).refreshLayout.setEnableRefresh(true);
        ((CoinDetailBinding) binding).refreshLayout.setEnableLoadMore(true);


        // Inflated with no parent, so the adapter alone decides where this header view is placed.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_coin_detail_header, null, false);
        TextView tvCoinCount = ViewFinder.findView(headerView, R.id.tv_coin_count);
        TextView tvUseType = ViewFinder.findView(headerView, R.id.tv_use_type);
        TextView tvGetRule = ViewFinder.findView(headerView, R.id.tv_get_rule);
        // Both header links are handled by this activity's onClick, which tells them apart by view
        // id.
        tvUseType.setOnClickListener(this);
        tvGetRule.setOnClickListener(this);
        tvCoinCount.setText(String.valueOf(coinCount));
        adapter.addHeaderView(headerView);
        // Listeners are bound before the first load, so a pull during that load already goes
        // through the same cursor logic; the first call passes true where later calls pass false.
        bindRefreshListeners();
        ((CoinDetailPresenter) getPresenter()).loadCoinDetail(0, true);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_coin_detail;
    }


    private void bindRefreshListeners() {
        ((CoinDetailBinding) binding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting the cursor before the request makes showCoinRecords treat the reply as
                // a first page and replace the rows instead of appending.
                lastId = 0;
                ((CoinDetailPresenter) getPresenter()).loadCoinDetail(lastId, false);
            }
        });
        ((CoinDetailBinding) binding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((CoinDetailPresenter) getPresenter()).loadCoinDetail(lastId, false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_use_type:

                // If no config has been saved the tap does nothing, because the target page
                // address comes from that config.
                if (SaveInfoToSPUtil.getConfigInfo() != null)
                    ToggleToActivity.toCommonWebviewActivity(this, SaveInfoToSPUtil.getConfigInfo().getHelp_lotusseed(), "");
                break;
            case R.id.tv_get_rule:
                if (SaveInfoToSPUtil.getConfigInfo() != null)
                    ToggleToActivity.toCommonWebviewActivity(this, SaveInfoToSPUtil.getConfigInfo().getHelp_lotusseed2(), "");
                break;
            default:
                break;
        }
    }

    @Override
    public void showCoinRecords(List<CoinRecordModel> coinRecordModels) {
        if (coinRecordModels != null && coinRecordModels.size() > 0) {
            ((CoinDetailBinding) binding).tvNoData.setVisibility(View.GONE);
            // With the cursor still at 0 this reply answers the first load or a refresh, so it
            // replaces every row; otherwise it is a later page and is appended.
            if (lastId == 0) {
                ((CoinDetailBinding) binding).refreshLayout.finishRefresh();
                adapter.setNewData(coinRecordModels);
            } else {
                ((CoinDetailBinding) binding).refreshLayout.finishLoadMore();
                adapter.addData(coinRecordModels);
            }
            // For example, a page whose last record has id 31 sets lastId to 31, and the next
            // load-more passes 31 to loadCoinDetail.
            lastId = coinRecordModels.get(coinRecordModels.size() - 1).getId();
        } else {
            // An empty first page ends both refresh and load-more, clears the rows and shows the
            // empty view. An empty later page only ends load-more and leaves the existing rows visible.
            if (lastId == 0) {
                // Passes the same null or empty list it received, which leaves the adapter with no
                // rows.
                adapter.setNewData(coinRecordModels);
                ((CoinDetailBinding) binding).refreshLayout.finishRefresh();
                ((CoinDetailBinding) binding).refreshLayout.finishLoadMore();
                ((CoinDetailBinding) binding).tvNoData.setVisibility(View.VISIBLE);
            } else {
                ((CoinDetailBinding) binding).refreshLayout.finishLoadMore();
            }
        }
    }


}
