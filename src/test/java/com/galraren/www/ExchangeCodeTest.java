/*
 * Takes the first coupon code from one user's coupon list, logs in as a second user, and redeems
 * the code through the mine tab's 我的兑换 entry and the exchange-code screen. Success shows the 兑换成功
 * toast, opens the coupon list, and leaves the second user with vip_state 1 as the user-info API
 * reports.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.flyco.tablayout.CommonTabLayout;
import com.galraren.www.network.MainRepository;
import com.galraren.www.ui.activity.CouponListActivity;
import com.galraren.www.ui.activity.ExchangeCodeActivity;
import com.galraren.www.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** the mine tab's 我的兑换 opens the exchange-code screen, where another user's code makes a new user VIP. */
public class ExchangeCodeTest extends AppTestBase {

    @Test
    public void aCodeRedeemedThroughTheMineTabMakesTheUserVip() {
        MainRepository repository = MainRepository.getInstance();
        logIn("13600000242", false);
        // The code is read while the first user is logged in, so it belongs to a different account
        // from the one that redeems it; index 0 needs that list to have at least one row.
        String code = repository.getCouponList(0).blockingFirst().data.getRows().get(0).getCoupon_code();
        logIn("13600000243", false);

        Activity main = show(MainActivity.class, null);
        ((CommonTabLayout) view(main, "tl_layout")).setCurrentTab(3);
        view(main, "tv_exchange").performClick();
        Activity exchange = showStarted(ExchangeCodeActivity.class);
        ((EditText) view(exchange, "et_input_code")).setText(code);
        view(exchange, "iv_next").performClick();

        waitFor(() -> "兑换成功".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(CouponListActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(1, repository.getUserInfo().blockingFirst().data.getVip_state());
    }
}
