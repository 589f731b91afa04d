/*
 * Shows a paged task list with pull-to-refresh and load-more, using lastTaskId as the cursor: 0
 * means a first page, and otherwise it holds the id of the last row shown. The adapter is created
 * up front in init, so showMyTasks only fills it. An empty first page offers a button that asks
 * MainActivity, through ChangeTabEvent, for its first tab. A TaskEvent received over EventBus
 * sends the task's id and content to the presenter. showLoading reloads the list from the start.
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
import com.galraren.www.databinding.MyTrainBinding;
import com.galraren.www.model.MyTaskModel;
import com.galraren.www.model.event.ChangeTabEvent;
import com.galraren.www.model.event.TaskEvent;
import com.galraren.www.model.event.UpdateUserInfoEvent;
import com.galraren.www.presenter.MyTaskPresenter;
import com.galraren.www.contract.MyTaskContract;
import com.galraren.www.ui.adapter.MyTaskAdapter;
import com.galraren.www.util.KeyboardUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyTaskActivity extends BaseActivity implements MyTaskContract.View2 {

    private MyTaskAdapter taskAdapter;
    private int lastTaskId = 0;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    protected MyTaskPresenter newPresenter() {
        return new MyTaskPresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_train;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((MyTrainBinding) binding).titleBar.setTitleContent("我的任务");

        ((MyTrainBinding) binding).titleBar.setLeftBackFinish(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((MyTrainBinding) binding).recyclerView.setLayoutManager(layoutManager);
        // The adapter is built here, before any response arrives, so showMyTasks can use it
        // directly.
        taskAdapter = new MyTaskAdapter(R.layout.item_my_task);
        ((MyTrainBinding) binding).recyclerView.setAdapter(taskAdapter);

        ((MyTrainBinding) binding).refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        ((MyTrainBinding) binding).refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        registerEventListener();
        initRefresh();

        ((MyTaskPresenter) getPresenter()).loadMyTasks(0, true);
    }

    private void initRefresh() {
        ((MyTrainBinding) binding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The cursor is cleared first, so the response replaces the list instead of being
                // appended to it.
                lastTaskId = 0;
                ((MyTaskPresenter) getPresenter()).loadMyTasks(0, false);
            }
        });
        ((MyTrainBinding) binding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((MyTaskPresenter) getPresenter()).loadMyTasks(lastTaskId, false);
            }
        });
    }

    @Override
    public void showMyTasks(List<MyTaskModel> tasks) {
        if (tasks != null && tasks.size() > 0) {

            if (lastTaskId == 0) {
                ((MyTrainBinding) binding).refreshLayout.finishRefresh();
                taskAdapter.setNewData(tasks);
            } else {
                ((MyTrainBinding) binding).refreshLayout.finishLoadMore();
                taskAdapter.addData(tasks);
            }
            // Example: a page ending with task id 57 makes the next load-more pass 57. An empty
            // later page leaves the cursor at 57.
            lastTaskId = tasks.get(tasks.size() - 1).getId();
        } else {
            // An empty first page clears the list and shows the empty view; an empty later page just
            // ends load-more.
            if (lastTaskId == 0) {
                taskAdapter.setNewData(tasks);
                ((MyTrainBinding) binding).refreshLayout.finishRefresh();
                ((MyTrainBinding) binding).refreshLayout.finishLoadMore();
                View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
                TextView tvHint = emptyView.findViewById(R.id.tv_hint);
                tvHint.setText("你还没完成过任何训练\n所以还没任务");
                TextView tvNext = emptyView.findViewById(R.id.tv_next);
                tvNext.setText("去训练");
                tvNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position 0 is MainActivity's TrainFragment tab. This activity finishes
                        // right after posting the event.
                        EventBus.getDefault().post(new ChangeTabEvent(0));
                        finish();
                    }
                });
                taskAdapter.setEmptyView(emptyView);
            } else {
                ((MyTrainBinding) binding).refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void showLoading() {
        // Resets the cursor before reloading, so the response is treated as a fresh first page. It
        // also posts an UpdateUserInfoEvent alongside the reload.
        lastTaskId = 0;
        EventBus.getDefault().post(new UpdateUserInfoEvent(null));
        ((MyTaskPresenter) getPresenter()).loadMyTasks(0, false);
    }

    /**
     * With POSTING, this runs on the thread that posted the TaskEvent, and the keyboard hiding
     * runs on that thread too.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventTask(TaskEvent event) {
        ((MyTaskPresenter) getPresenter()).finishTask(event.id, event.content);
        KeyboardUtil.hideKeyboard(this);
    }
}
