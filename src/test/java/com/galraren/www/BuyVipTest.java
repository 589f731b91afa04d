/*
 * Tests the VIP purchase screen against the test API server. The first test lists three SKUs and
 * pays with Alipay before PayTask's test answer is set, expecting no VIP locally or on the server.
 * It then sets the answer to 9000, pays a fresh order, marks that order paid on the server, and
 * waits for the success toast and VIP state 1. The second test removes the VIP page banner from
 * the served content and checks that the SKUs still load with the banner view hidden.
 * payWithAlipay reads the private outTradeNo by reflection to learn each new order's number.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.galraren.www.network.MainRepository;
import com.galraren.www.ui.activity.BuyVipActivity;
import com.galraren.www.util.SaveInfoToSPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import standin.api.ApiServer;

/** the SKUs are listed; Alipay unpaid gives no VIP; a paid Alipay order passes the check and makes a VIP. */
public class BuyVipTest extends AppTestBase {

    @Test
    public void anAlipayOrderMakesAVipOnlyOnceItIsPaid() throws Exception {
        logIn("13600000231", false);
        BuyVipActivity buy = show(BuyVipActivity.class, null);
        RecyclerView list = (RecyclerView) view(buy, "rv_buy_vip");
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("月度", ((TextView) item(list, 0).findViewById(R.id.tv_buy_vip_status)).getText().toString());
        assertEquals("19.9元/月", ((TextView) item(list, 0).findViewById(R.id.tv_buy_vip_amount)).getText().toString());
        assertEquals("年度", ((TextView) item(list, 2).findViewById(R.id.tv_buy_vip_status)).getText().toString());

        // This payment runs before the 9000 answer is set, so the app must not treat the order as
        // paid.
        String unpaid = payWithAlipay(buy, list);
        // The fixed sleep and idle give any late result handling time to post a toast before the
        // asserts.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SaveInfoToSPUtil.getUserInfo().getVip_state());
        // Checks both the saved user and a fresh server read, so neither side has turned VIP.
        assertEquals(0, MainRepository.getInstance().getUserInfo().blockingFirst().data.getVip_state());

        PayTask.setAnswerForTest("9000");
        String paid = payWithAlipay(buy, list);
        // Each tap must create a new order; otherwise the paid order would be the same one as the
        // unpaid order.
        assertNotEquals(unpaid, paid);
        // Marks this order paid on the server so the app's check after the 9000 answer succeeds.
        ApiServer.payOrderForTest(paid);
        // String.valueOf turns a missing toast into "null", so the check never throws while
        // waiting.
        waitFor(() -> "支付成功".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, SaveInfoToSPUtil.getUserInfo().getVip_state());
        assertEquals(1, MainRepository.getInstance().getUserInfo().blockingFirst().data.getVip_state());
    }

    /** A banner map without the VIP page's banner lists the SKUs, with no banner. */
    @Test
    public void theSkusAreListedWithoutAVipBanner() throws InterruptedException {
        logIn("13600000232", false);
        // Removes only this key from the served banners; restoreContent puts the content back
        // after the test.
        editContent(content -> content.getAsJsonObject("banners").remove("VIP_CHARGE_PAGE_BANNER"));
        BuyVipActivity buy = show(BuyVipActivity.class, null);
        RecyclerView list = (RecyclerView) view(buy, "rv_buy_vip");
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Gives callbacks that arrive after the list has loaded time to run before the visibility
        // is checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view(buy, "iv_buy_vip_des").getVisibility());
    }

    /**
     * Taps the first SKU and Alipay, and runs the main thread task by task until the app holds the new order, so
     * the Alipay answer is not handled yet; returns the order's number.
     */
    private static String payWithAlipay(BuyVipActivity buy, RecyclerView list) throws Exception {
        // The value before the tap tells a new order apart from the previous one.
        Field order = BuyVipActivity.class.getDeclaredField("outTradeNo");
        order.setAccessible(true);
        Object before = order.get(buy);
        item(list, 0).findViewById(R.id.tv_begin_train).performClick();
        View alipay = ShadowDialog.getLatestDialog().findViewById(R.id.tv_alipay);
        alipay.performClick();
        long end = System.currentTimeMillis() + 10_000;
        // Runs one main-thread task at a time and stops as soon as the number changes, unlike
        // waitFor, which idles the whole looper and could also run the Alipay result handling.
        while (order.get(buy) == null || order.get(buy).equals(before)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no order");
            }
            // An idle looper means the order call is still running off the main thread, so the
            // loop sleeps briefly instead.
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        return (String) order.get(buy);
    }
}
