package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity2;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.MyTaskActivityBinding;
import com.galraren.www.model.MyTaskModel;
import com.galraren.www.model.event.ChangeTabEvent;
import com.galraren.www.model.event.TaskEvent;
import com.galraren.www.model.event.UpdateUserInfoEvent;
import com.galraren.www.presenter.MyTaskPresenter;
import com.galraren.www.contract.MyTaskContract;
import com.galraren.www.ui.adapter.MyTaskAdapter;
import com.galraren.www.util.KeyboardUtil;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b;
import com.scwang.smartrefresh.layout.b.d;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.c;
import org.greenrobot.eventbus.l;

/**
 * Lists the user's tasks with paging; finishing a task reloads the list from the start.
 */
public class MyTaskActivity extends BaseActivity2 implements MyTaskContract.View2 {

    private MyTaskAdapter taskAdapter;
    /**
     * Paging cursor: 0 means first page or refresh; otherwise it is the id of the last task shown.
     */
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
        ((MyTaskActivityBinding) binding).titleBar.setTitleContent("我的任务");

        ((MyTaskActivityBinding) binding).titleBar.setLeftBackFinish(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((MyTaskActivityBinding) binding).recyclerView.setLayoutManager(layoutManager);
        taskAdapter = new MyTaskAdapter(R.layout.item_my_task);
        ((MyTaskActivityBinding) binding).recyclerView.setAdapter(taskAdapter);

        ((MyTaskActivityBinding) binding).refreshLayout.b(true);//是否启用下拉刷新功能
        ((MyTaskActivityBinding) binding).refreshLayout.c(true);//是否启用上拉加载功能
        // Registration is needed so TaskEvent reaches onEventTask.
        registerEventListener();
        initRefresh();

        ((MyTaskPresenter) getPresenter()).loadMyTasks(0, true);
    }

    private void initRefresh() {
        ((MyTaskActivityBinding) binding).refreshLayout.a(new d() {
            @Override
            public void a_(j refreshLayout) {
                lastTaskId = 0;
                ((MyTaskPresenter) getPresenter()).loadMyTasks(0, false);
            }
        });
        ((MyTaskActivityBinding) binding).refreshLayout.a(new b() {
            @Override
            public void a(j refreshLayout) {
                ((MyTaskPresenter) getPresenter()).loadMyTasks(lastTaskId, false);
            }
        });
    }

    @Override
    public void showMyTasks(List<MyTaskModel> tasks) {
        if (tasks != null && tasks.size() > 0) {

            // A cursor of 0 replaces the list and stops the header; otherwise the page is appended
            // and the footer stops.
            if (lastTaskId == 0) {
                ((MyTaskActivityBinding) binding).refreshLayout.b();
                taskAdapter.setNewData(tasks);
            } else {
                ((MyTaskActivityBinding) binding).refreshLayout.c();
                taskAdapter.addData(tasks);
            }
            // For example, a page ending in id 42 makes the next load-more request tasks after 42.
            lastTaskId = tasks.get(tasks.size() - 1).getId();
        } else {
            // An empty first page shows the empty view; an empty later page just ends load-more.
            if (lastTaskId == 0) {
                ((MyTaskActivityBinding) binding).refreshLayout.b();
                ((MyTaskActivityBinding) binding).refreshLayout.c();
                View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
                TextView tvHint = (TextView) emptyView.findViewById(R.id.tv_hint);
                tvHint.setText("你还没完成过任何训练\n所以还没任务");
                TextView tvNext = (TextView) emptyView.findViewById(R.id.tv_next);
                tvNext.setText("去训练");
                tvNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 0 is the train tab index in MainActivity.
                        c.a().d(new ChangeTabEvent(0));
                        finish();
                    }
                });
                taskAdapter.setEmptyView(emptyView);
            } else {
                ((MyTaskActivityBinding) binding).refreshLayout.c();
            }
        }
    }

    /**
     * Despite its name, this resets paging, tells listeners to refresh user info, and reloads the
     * first page without the initial-load flag.
     */
    @Override
    public void showLoading() {
        lastTaskId = 0;
        c.a().d(new UpdateUserInfoEvent(null));
        ((MyTaskPresenter) getPresenter()).loadMyTasks(0, false);
    }

    /**
     * Runs on the posting thread; it calls the presenter and hides the keyboard, so events should
     * be posted from the main thread.
     */
    @l(a = ThreadMode.POSTING)
    public void onEventTask(TaskEvent event) {
        ((MyTaskPresenter) getPresenter()).finishTask2(event.id, event.content);
        KeyboardUtil.hideKeyboard(this);
    }
}
