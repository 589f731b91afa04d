/*
 * Shows a seven-day training plan: seven date toggles labelled from DateUtil.getWeekDay() and a
 * list filled from the selected day's entry in the loaded plan. initView wires the toggles and the
 * list, then asks the presenter for the user's plan only when a token is stored. When a plan
 * reaches showPlan, it is kept in the plan field and day 1 is checked. Each toggle's handler reads
 * that shared field to fill the adapter and unchecks the other six by hand, so the toggles act as
 * a single-choice group. A plan-change event, or a pay event that reports success, reloads the
 * plan through the same presenter call.
 */
package com.galraren.www.ui.community;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.R;
import com.galraren.www.contract.PlanDetailContract;
import com.galraren.www.databinding.PlanFragmentBinding;
import com.galraren.www.basedata.BaseFragment;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.model.PlanModel;
import com.galraren.www.model.event.PaySuccessEvent;
import com.galraren.www.model.event.PlanChangeEvent;
import com.galraren.www.presenter.PlanDetailPresenter;
import com.galraren.www.ui.adapter.PlanListAdapter;
import com.galraren.www.util.DateUtil;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.util.WeekDay;
import com.galraren.www.widget.OnViewClickListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运动计划页面
 */

public class PlanFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, PlanDetailContract.View2, OnViewClickListener {

    /**
     * Created in initView after the toggle listeners are attached. The check handler and showPlan
     * use it without a null check, so neither may run before initView has finished.
     */
    private PlanListAdapter planAdapter;
    /**
     * Set only by showPlan, and only when the model has at least one week entry. A later empty
     * result leaves the earlier plan here. While it is null, every day's handler hides the list.
     */
    private PlanModel plan;

    /**
     * Returns whatever newPresenter builds. Every getPresenter() cast in this class depends on
     * that.
     */
    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    /**
     * No arguments are attached. All state comes from initView and later callbacks.
     */
    public static PlanFragment newInstance() {
        return new PlanFragment();
    }

    /**
     * Overridable factory. Callers later cast getPresenter() to PlanDetailPresenter, so any override
     * must return that type.
     */
    protected PlanDetailPresenter newPresenter() {
        // Hands the host activity and this fragment, as the contract's view, to the presenter.
        return new PlanDetailPresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        // Base setup runs first. Every later step here casts and uses binding.
        super.initView();
        ((PlanFragmentBinding) binding).setListener(this);
        registerEventListener();
        // Indexes 0 to 6 are read below, so the list needs at least seven entries or get throws
        // IndexOutOfBoundsException. Only days 2 to 7 get a week label, with 周 removed: "周三"
        // becomes "三". tvWeek1 keeps its layout text.
        List<WeekDay> weekDays = DateUtil.getWeekDay();
        ((PlanFragmentBinding) binding).rbDate1.setText(weekDays.get(0).day);
        ((PlanFragmentBinding) binding).rbDate2.setText(weekDays.get(1).day);
        ((PlanFragmentBinding) binding).rbDate3.setText(weekDays.get(2).day);
        ((PlanFragmentBinding) binding).rbDate4.setText(weekDays.get(3).day);
        ((PlanFragmentBinding) binding).rbDate5.setText(weekDays.get(4).day);
        ((PlanFragmentBinding) binding).rbDate6.setText(weekDays.get(5).day);
        ((PlanFragmentBinding) binding).rbDate7.setText(weekDays.get(6).day);
        ((PlanFragmentBinding) binding).tvWeek2.setText(weekDays.get(1).week.replace("周", ""));
        ((PlanFragmentBinding) binding).tvWeek3.setText(weekDays.get(2).week.replace("周", ""));
        ((PlanFragmentBinding) binding).tvWeek4.setText(weekDays.get(3).week.replace("周", ""));
        ((PlanFragmentBinding) binding).tvWeek5.setText(weekDays.get(4).week.replace("周", ""));
        ((PlanFragmentBinding) binding).tvWeek6.setText(weekDays.get(5).week.replace("周", ""));
        ((PlanFragmentBinding) binding).tvWeek7.setText(weekDays.get(6).week.replace("周", ""));
        ((PlanFragmentBinding) binding).rbDate1.setOnCheckedChangeListener(this);
        ((PlanFragmentBinding) binding).rbDate2.setOnCheckedChangeListener(this);
        ((PlanFragmentBinding) binding).rbDate3.setOnCheckedChangeListener(this);
        ((PlanFragmentBinding) binding).rbDate4.setOnCheckedChangeListener(this);
        ((PlanFragmentBinding) binding).rbDate5.setOnCheckedChangeListener(this);
        ((PlanFragmentBinding) binding).rbDate6.setOnCheckedChangeListener(this);
        ((PlanFragmentBinding) binding).rbDate7.setOnCheckedChangeListener(this);
        // Starts with no data. Rows arrive only through setNewData in the check handler and in
        // showPlan.
        planAdapter = new PlanListAdapter(R.layout.item_plan_list);
        ((PlanFragmentBinding) binding).rvPlan.setAdapter(planAdapter);
        // A plain single-column vertical list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ((PlanFragmentBinding) binding).rvPlan.setLayoutManager(linearLayoutManager);
        // Only a non-null token triggers the load. Without one, plan stays null and the views keep
        // their layout defaults.
        if (SaveInfoToSPUtil.getUserToken() != null) {
            ((PlanDetailPresenter) getPresenter()).loadUserPlan();
        }
    }

    /**
     * Receives clicks through the listener bound in initView. Any id not listed below is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Goes straight to the plan change page, with no VIP check.
            case R.id.tv_reset_plan:
                ToggleToActivity.toPlanChangeActivity(getActivity());
                break;
            case R.id.tv_plan_begin:
                // A user counts as VIP only when stored user info exists and vip_state is 1.
                // Anyone else, including a user with no stored info, is sent to the buy-VIP page
                // instead.
                if (SaveInfoToSPUtil.getUserInfo() != null && SaveInfoToSPUtil.getUserInfo().getVip_state() == 1)
                    ToggleToActivity.toPlanChangeActivity(getActivity());
                else
                    ToggleToActivity.toBuyVipActivity(getActivity());
                break;
            // Always opens the buy-VIP page, whatever the VIP state.
            case R.id.tv_plan_vip:
                ToggleToActivity.toBuyVipActivity(getActivity());
                break;
        }
    }

    /**
     * setChecked(false) fires this handler only for a button whose state actually changes, so only
     * the previously checked day gets the isChecked false call that greys its label. Example: day
     * 1 is checked and the user taps day 3. Label 3 turns color_2FACA2. rbDate1.setChecked(false)
     * re-enters here for rb_date1 with false and greys label 1. The other five are already
     * unchecked and stay silent. The list then gets entry 2.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case maps rbDateN to week-list index N-1. The cases differ only in that index and
        // in the order of the six unchecks.
        switch (buttonView.getId()) {
            case R.id.rb_date1:
                if (isChecked) {
                    ((PlanFragmentBinding) binding).tvWeek1.setTextColor(getResources().getColor(R.color.color_2FACA2));
                    ((PlanFragmentBinding) binding).rbDate2.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate3.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate4.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate5.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate6.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate7.setChecked(false);
                    // Each day's guard checks that the list covers that day. For example, if the
                    // list holds 3 entries, checking day 5 hides the list instead of calling get(4).
                    if (plan != null && plan.getUserPlan() != null && plan.getUserPlan().getWeekPlanList() != null && plan.getUserPlan().getWeekPlanList().size() > 0) {
                        // Each week-list element is handed whole to setNewData, so one element
                        // holds all of that day's rows and replaces the list's current rows.
                        planAdapter.setNewData(plan.getUserPlan().getWeekPlanList().get(0));
                        ((PlanFragmentBinding) binding).rvPlan.setVisibility(View.VISIBLE);
                    } else {
                        ((PlanFragmentBinding) binding).rvPlan.setVisibility(View.GONE);
                    }
                } else
                    ((PlanFragmentBinding) binding).tvWeek1.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                break;
            // Day 2 reads index 1.
            case R.id.rb_date2:
                if (isChecked) {
                    ((PlanFragmentBinding) binding).tvWeek2.setTextColor(getResources().getColor(R.color.color_2FACA2));
                    ((PlanFragmentBinding) binding).rbDate1.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate3.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate4.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate5.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate6.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate7.setChecked(false);
                    // If plan is null, for example before any load or when no token was stored,
                    // the list is hidden even though the date is checked.
                    if (plan != null && plan.getUserPlan() != null && plan.getUserPlan().getWeekPlanList() != null && plan.getUserPlan().getWeekPlanList().size() > 1) {
                        planAdapter.setNewData(plan.getUserPlan().getWeekPlanList().get(1));
                        ((PlanFragmentBinding) binding).rvPlan.setVisibility(View.VISIBLE);
                    } else {
                        ((PlanFragmentBinding) binding).rvPlan.setVisibility(View.GONE);
                    }
                } else
                    ((PlanFragmentBinding) binding).tvWeek2.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                break;
            // Day 3 reads index 2.
            case R.id.rb_date3:
                if (isChecked) {
                    ((PlanFragmentBinding) binding).tvWeek3.setTextColor(getResources().getColor(R.color.color_2FACA2));
                    ((PlanFragmentBinding) binding).rbDate1.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate2.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate4.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate5.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate6.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate7.setChecked(false);
                    // Only rvPlan visibility changes here. layoutPlan and layoutNoPlan keep
                    // whatever showPlan last set.
                    if (plan != null && plan.getUserPlan() != null && plan.getUserPlan().getWeekPlanList() != null && plan.getUserPlan().getWeekPlanList().size() > 2) {
                        planAdapter.setNewData(plan.getUserPlan().getWeekPlanList().get(2));
                        ((PlanFragmentBinding) binding).rvPlan.setVisibility(View.VISIBLE);
                    } else {
                        ((PlanFragmentBinding) binding).rvPlan.setVisibility(View.GONE);
                    }
                } else
                    ((PlanFragmentBinding) binding).tvWeek3.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                break;
            // The unchecks here run in a different order from day 1, but they cover the same six
            // buttons. Order has no effect because at most one of them fires a callback.
            case R.id.rb_date4:
                if (isChecked) {
                    ((PlanFragmentBinding) binding).tvWeek4.setTextColor(getResources().getColor(R.color.color_2FACA2));
                    ((PlanFragmentBinding) binding).rbDate2.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate3.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate1.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate5.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate6.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate7.setChecked(false);
                    if (plan != null && plan.getUserPlan() != null && plan.getUserPlan().getWeekPlanList() != null && plan.getUserPlan().getWeekPlanList().size() > 3) {
                        planAdapter.setNewData(plan.getUserPlan().getWeekPlanList().get(3));
                        ((PlanFragmentBinding) binding).rvPlan.setVisibility(View.VISIBLE);
                    } else {
                        ((PlanFragmentBinding) binding).rvPlan.setVisibility(View.GONE);
                    }
                } else
                    ((PlanFragmentBinding) binding).tvWeek4.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                break;
            // Day 5 reads index 4 and needs a list of at least five entries.
            case R.id.rb_date5:
                if (isChecked) {
                    ((PlanFragmentBinding) binding).tvWeek5.setTextColor(getResources().getColor(R.color.color_2FACA2));
                    ((PlanFragmentBinding) binding).rbDate2.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate3.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate4.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate1.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate6.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate7.setChecked(false);
                    // Guard and index must move together: size > 4 is exactly what makes get(4)
                    // valid.
                    if (plan != null && plan.getUserPlan() != null && plan.getUserPlan().getWeekPlanList() != null && plan.getUserPlan().getWeekPlanList().size() > 4) {
                        planAdapter.setNewData(plan.getUserPlan().getWeekPlanList().get(4));
                        ((PlanFragmentBinding) binding).rvPlan.setVisibility(View.VISIBLE);
                    } else {
                        ((PlanFragmentBinding) binding).rvPlan.setVisibility(View.GONE);
                    }
                } else
                    ((PlanFragmentBinding) binding).tvWeek5.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                break;
            // Day 6 reads index 5.
            case R.id.rb_date6:
                if (isChecked) {
                    ((PlanFragmentBinding) binding).tvWeek6.setTextColor(getResources().getColor(R.color.color_2FACA2));
                    ((PlanFragmentBinding) binding).rbDate2.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate3.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate4.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate5.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate1.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate7.setChecked(false);
                    if (plan != null && plan.getUserPlan() != null && plan.getUserPlan().getWeekPlanList() != null && plan.getUserPlan().getWeekPlanList().size() > 5) {
                        planAdapter.setNewData(plan.getUserPlan().getWeekPlanList().get(5));
                        ((PlanFragmentBinding) binding).rvPlan.setVisibility(View.VISIBLE);
                    } else {
                        ((PlanFragmentBinding) binding).rvPlan.setVisibility(View.GONE);
                    }
                } else
                    ((PlanFragmentBinding) binding).tvWeek6.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                break;
            // Day 7 needs a full seven-entry list to show anything.
            case R.id.rb_date7:
                if (isChecked) {
                    ((PlanFragmentBinding) binding).tvWeek7.setTextColor(getResources().getColor(R.color.color_2FACA2));
                    ((PlanFragmentBinding) binding).rbDate2.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate3.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate4.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate5.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate6.setChecked(false);
                    ((PlanFragmentBinding) binding).rbDate1.setChecked(false);
                    // With a list of six entries or fewer, the guard fails and the list is hidden.
                    if (plan != null && plan.getUserPlan() != null && plan.getUserPlan().getWeekPlanList() != null && plan.getUserPlan().getWeekPlanList().size() > 6) {
                        planAdapter.setNewData(plan.getUserPlan().getWeekPlanList().get(6));
                        ((PlanFragmentBinding) binding).rvPlan.setVisibility(View.VISIBLE);
                    } else {
                        ((PlanFragmentBinding) binding).rvPlan.setVisibility(View.GONE);
                    }
                } else
                    ((PlanFragmentBinding) binding).tvWeek7.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                break;
        }
    }

    @Override
    public void showPlan(PlanModel model) {
        // A null model, a missing user plan, a missing week list or an empty week list all lead to
        // the no-plan layout.
        if (model != null && model.getUserPlan() != null && model.getUserPlan().getWeekPlanList() != null && model.getUserPlan().getWeekPlanList().size() > 0) {
            // Assigned before rbDate1 is checked, because that check can fire the day-1 handler,
            // which reads this field.
            plan = model;
            ((PlanFragmentBinding) binding).rbDate1.setChecked(true);
            ((PlanFragmentBinding) binding).tvPlanTitle.setText(model.getUserPlan().getPlan_title() + "，");
            // Needed when rbDate1 was already checked. setChecked(true) then fires no callback,
            // and the list would keep the previous plan's rows.
            planAdapter.setNewData(model.getUserPlan().getWeekPlanList().get(0));
            ((PlanFragmentBinding) binding).rvPlan.setVisibility(View.VISIBLE);
            ((PlanFragmentBinding) binding).layoutPlan.setVisibility(View.VISIBLE);
            ((PlanFragmentBinding) binding).layoutNoPlan.setVisibility(View.GONE);
        } else {
            ((PlanFragmentBinding) binding).layoutPlan.setVisibility(View.GONE);
            ((PlanFragmentBinding) binding).layoutNoPlan.setVisibility(View.VISIBLE);
            ((PlanFragmentBinding) binding).rvPlan.setVisibility(View.GONE);
            // Without stored user info, the no-plan hint and button keep their layout defaults.
            if (SaveInfoToSPUtil.getUserInfo() != null) {
                // tvPlan is only ever hidden here. This method never makes it visible.
                if (SaveInfoToSPUtil.getUserInfo().getVip_state() == 1) {//VIP用户隐藏解锁会员按钮
                    ((PlanFragmentBinding) binding).tvPlan.setVisibility(View.GONE);
                }
                // The greeting is replaced only for a non-empty nickname. Otherwise the layout's
                // hint text stays.
                if (!TextUtils.isEmpty(SaveInfoToSPUtil.getUserInfo().getNick_name())) {
                    ((PlanFragmentBinding) binding).tvPlanHint.setText("Hi," + SaveInfoToSPUtil.getUserInfo().getNick_name() + "\n选择你的训练目标，\n为你制定个人训练计划。");
                }
            }
        }
    }

    /**
     * 当更换成功重新加载计划
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCode(PlanChangeEvent event) {
        ((PlanDetailPresenter) getPresenter()).loadUserPlan();
    }

    /**
     * Runs on the posting thread, since ThreadMode.POSTING delivers synchronously. A failed
     * payment, where isSuccess is false, leaves the shown plan untouched.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCode(PaySuccessEvent event) {
        if (event.isSuccess)
            ((PlanDetailPresenter) getPresenter()).loadUserPlan();
    }

    /**
     * Content layout id returned to the base class.
     */
    @Override
    protected int initContentView() {
        return R.layout.fragment_main_plan;
    }

}
