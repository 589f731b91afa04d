/*
 * Lets the user choose one of the available training plans and switch to it. init sets up a
 * two-column grid and asks PlanPresenter for the user's plans; showPlan keeps the PlanModel and
 * shows its plan list. Clicking a plan records its id, checks it and unchecks the plan that was
 * checked before. The next button sends the recorded id to switchPlan, and onPlanSwitched posts a
 * PlanChangeEvent and closes the screen.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.PlanChangeBinding;
import com.galraren.www.model.PlanModel;
import com.galraren.www.model.event.PlanChangeEvent;
import com.galraren.www.presenter.PlanPresenter;
import com.galraren.www.contract.PlanContract;
import com.galraren.www.ui.adapter.PlanChangeAdapter;
import com.galraren.www.util.SizeUtils;
import com.galraren.www.widget.GridSpacingItemDecoration;
import com.galraren.www.widget.OnViewClickListener;

public class PlanChangeActivity extends BaseActivity implements PlanContract.View2, OnViewClickListener {

    /**
     * Null until a plan row is clicked; the next button sends whatever value it holds.
     */
    private String selectedPlanId;
    private PlanChangeAdapter adapter;

    /**
     * Set by showPlan; the click handler reads plan.getPlanList(), the same list the adapter
     * shows, so positions match.
     */
    private PlanModel plan;

    @Override
    protected BasePresenterImpl createPresenter() {
        return createPlanChangePresenter();
    }

    protected PlanPresenter createPlanChangePresenter(){
        return new PlanPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((PlanChangeBinding) binding).setClickListener(this);

        adapter = new PlanChangeAdapter(R.layout.item_change_pan_list);
        ((PlanChangeBinding) binding).rvPlans.setAdapter(adapter);

        // Two columns; the decoration adds a 1dp gap between cells with the edge flag set to true.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        ((PlanChangeBinding) binding).rvPlans.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(1.0F), true));
        ((PlanChangeBinding) binding).rvPlans.setLayoutManager(gridLayoutManager);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked plan is checked even if it was already checked. In that case the
                // loop below finds no other checked plan and nothing else changes.
                selectedPlanId = plan.getPlanList().get(position).getId();
                plan.getPlanList().get(position).setChecked(true);
                PlanChangeActivity.this.adapter.notifyItemChanged(position);
                // only one plan can be checked: clear the previously checked one
                for(int i = 0; i < plan.getPlanList().size(); i++){
                    if(i == position){
                        continue;
                    }

                    if(plan.getPlanList().get(i).isChecked()){
                        plan.getPlanList().get(i).setChecked(false);
                        PlanChangeActivity.this.adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });

        ((PlanPresenter) getPresenter()).loadUserPlan();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_change_back:
                finish();
                break;
            case R.id.tv_change_next:
                ((PlanPresenter) getPresenter()).switchPlan(selectedPlanId);
                break;
        }
    }

    @Override
    public void showPlan(PlanModel model) {
        plan = model;
        adapter.setNewData(model.getPlanList());
    }

    @Override
    public void onPlanSwitched() {
        // Posts the change on the default bus before finishing, so subscribers learn of the new
        // plan.
        org.greenrobot.eventbus.EventBus.getDefault().post(new PlanChangeEvent());
        finish();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_plan_change;
    }
}
