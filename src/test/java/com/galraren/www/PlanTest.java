/*
 * Drives the plan tab of the main screen. The begin button sends a login with the flag false to
 * the VIP purchase screen, the same button after a login with the flag true opens plan selection,
 * and the chosen plan then shows in place of the begin button. A second test hands the plan
 * fragment a one-day plan directly and checks that the list hides on a later day.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.model.PlanModel;

import com.galraren.www.ui.activity.BuyVipActivity;
import com.galraren.www.ui.activity.MainActivity;
import com.galraren.www.ui.activity.PlanChangeActivity;
import com.galraren.www.ui.community.PlanFragment;
import com.galraren.www.util.JsonUtil;

import org.junit.Test;

/** The plan tab offers a plan to begin, for a VIP only; a picked plan is switched to and shown. */
public class PlanTest extends AppTestBase {

    @Test
    public void beginningAPlanNeedsVipThenThePickedPlanIsShown() {
        logIn("13600000017", false);
        Activity main = show(MainActivity.class, null);
        ((ViewGroup) ((ViewGroup) view(main, "tl_layout")).getChildAt(0)).getChildAt(1).performClick();
        View begin = view(main, "tv_plan_begin");
        waitFor(begin::isShown);
        begin.performClick();
        assertEquals(BuyVipActivity.class.getName(), nextStarted().getComponent().getClassName());

        // After logging in again with true, the same begin button opens plan selection instead of
        // purchase.
        logIn("13600000018", true);
        begin.performClick();
        Activity change = showStarted(PlanChangeActivity.class);
        RecyclerView plans = (RecyclerView) view(change, "rv_plans");
        waitFor(() -> plans.getAdapter().getItemCount() == 2);
        // Picks the second of the two offered plans; the title and first-day entry checked below
        // belong to it.
        item(plans, 1).findViewById(R.id.tv_plan_change_tag).performClick();
        view(change, "tv_change_next").performClick();
        waitFor(change::isFinishing);

        waitFor(() -> view(main, "sv_plan").isShown());
        assertEquals("七天专注表达计划，", ((TextView) view(main, "tv_plan_title")).getText().toString());
        View today = item(view(main, "rv_plan"), 0);
        assertEquals("专注力训练", ((TextView) today.findViewById(R.id.tv_plan_title)).getText().toString());
    }

    @Test
    public void aPlanOfOneDayHidesTheListOnALaterDay() {
        logIn("13600000019", false);
        Activity main = show(MainActivity.class, null);
        ((ViewGroup) ((ViewGroup) view(main, "tl_layout")).getChildAt(0)).getChildAt(1).performClick();
        waitFor(() -> view(main, "tv_plan_begin").isShown());
        // Calls showPlan on the plan fragment directly, bypassing the server, with a weekPlanList
        // holding one empty day.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof PlanFragment) {
                ((PlanFragment) f).showPlan(JsonUtil.jsonToObj("{\"userPlan\":{\"plan_title\":\"一天计划\",\"weekPlanList\":[[]]}}", PlanModel.class));
            }
        }
        view(main, "rb_date3").performClick();
        assertEquals(View.GONE, view(main, "rv_plan").getVisibility());
    }
}
