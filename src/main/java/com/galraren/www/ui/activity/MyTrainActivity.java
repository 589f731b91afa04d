/*
 * Shows the user's completed trainings as a vertical list with pull-to-refresh and load-more,
 * paged by a cursor. init sets up the list and asks MyTrainPresenter for the first page with
 * cursor 0. The refresh listener resets lastId to 0 and reloads, and the load-more listener sends
 * the current lastId. The presenter answers through showMyTrains, which uses lastId to tell a
 * first page (replace rows) from a later page (append rows), then moves the cursor to the last
 * item's id. Buttons inside a row open either the first training step for that row's course or the
 * task screen.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.MyTrainBinding;
import com.galraren.www.model.MyTrainModel;
import com.galraren.www.model.event.ChangeTabEvent;
import com.galraren.www.presenter.MyTrainPresenter;
import com.galraren.www.contract.MyTrainContract;
import com.galraren.www.ui.adapter.MyTrainAdapter;
import com.galraren.www.util.ToggleToActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyTrainActivity extends BaseActivity implements OnItemChildClickListener, MyTrainContract.View2 {

    // paging cursor: id of the last loaded item, 0 for the first page
    private int lastId = 0;
    private MyTrainAdapter adapter;

    @Override
    protected BasePresenterImpl createPresenter() {
        // getPresenter() is cast to MyTrainPresenter everywhere in this class, so the presenter
        // built here must be of that type.
        return createTrainPresenter();
    }

    protected MyTrainPresenter createTrainPresenter(){
        return new MyTrainPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((MyTrainBinding) binding).titleBar.setTitleContent("我的训练");
        ((MyTrainBinding) binding).titleBar.setLeftBackFinish(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((MyTrainBinding) binding).recyclerView.setLayoutManager(layoutManager);

        adapter = new MyTrainAdapter(R.layout.item_my_train);
        ((MyTrainBinding) binding).recyclerView.setAdapter(adapter);

        ((MyTrainBinding) binding).refreshLayout.setEnableRefresh(true);
        ((MyTrainBinding) binding).refreshLayout.setEnableLoadMore(true);

        // The initial load passes true as its second argument, while refresh and load-more pass
        // false. lastId is still 0 at this point, so the first reply is handled as a first page.
        initRefreshListeners();
        ((MyTrainPresenter) getPresenter()).loadMyTrains(0, true);
        // Clicks on child views inside rows go to onItemChildClick below.
        adapter.setOnItemChildClickListener(this);
    }

    private void initRefreshListeners(){
        ((MyTrainBinding) binding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so that showMyTrains treats the reply as a first page
                // and replaces the rows instead of appending them.
                lastId = 0;
                ((MyTrainPresenter) getPresenter()).loadMyTrains(0, false);
            }
        });
        ((MyTrainBinding) binding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((MyTrainPresenter) getPresenter()).loadMyTrains(lastId, false);
            }
        });
    }

    @Override
    public void showMyTrains(List<MyTrainModel> list) {
        if(list != null && list.size() > 0){
            // lastId is 0 only after the initial load or a refresh, so a non-empty reply here
            // replaces the rows and closes the refresh indicator.
            if(lastId == 0){
                ((MyTrainBinding) binding).refreshLayout.finishRefresh();
                adapter.setNewData(list);
            }else{
                ((MyTrainBinding) binding).refreshLayout.finishLoadMore();
                adapter.addData(list);
            }
            // Advance the cursor. For example, a page whose last row has id 57 makes the next
            // load-more call loadMyTrains(57, false); if that last id were 0, the next page would
            // be taken for a first page again.
            lastId = list.get(list.size() - 1).getId();
        }else{
            // Empty first page: clear the rows, close both indicators and show the empty view; an empty later page
            // only closes the load-more indicator and keeps the rows.
            if(lastId == 0){
                adapter.setNewData(list);
                ((MyTrainBinding) binding).refreshLayout.finishRefresh();
                ((MyTrainBinding) binding).refreshLayout.finishLoadMore();

                // The placeholder is inflated without a parent and given to the adapter, which
                // shows it while the list has no rows.
                View view = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
                ((TextView) view.findViewById(R.id.tv_hint)).setText("你还没完成过任何训练");
                TextView tvNext = view.findViewById(R.id.tv_next);
                tvNext.setText("去训练");
                tvNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts a ChangeTabEvent with index 0 on the default bus for any
                        // subscriber, then closes this screen.
                        EventBus.getDefault().post(new ChangeTabEvent(0));
                        finish();
                    }
                });

                adapter.setEmptyView(view);
            }else{
                ((MyTrainBinding) binding).refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_train;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only these two button ids are handled; other child clicks do nothing.
        switch(view.getId()) {
            case R.id.tv_go_train:
                // The course id is read from the clicked row's item, so getCourser() must be
                // non-null for that row.
                ToggleToActivity.toTrainFirstStepActivity(this,
                        ((MyTrainModel) adapter.getItem(position)).getCourser().getId());
                break;
            case R.id.tv_go_task:
                ToggleToActivity.toMyTaskActivity(this);
                break;
        }
    }
}
