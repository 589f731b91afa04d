/*
 * Logs in a user for whom the server holds one paid order and two invite coupons. It then opens
 * the order list and the coupon list in turn and checks each row's title and status text.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galraren.www.ui.activity.CouponListActivity;
import com.galraren.www.ui.activity.PayOrderActivity;

import org.junit.Test;

/** the paid order is listed, and so are the user's two invite coupons. */
public class OrdersCouponsTest extends AppTestBase {

    @Test
    public void thePaidOrderAndTheTwoInviteCouponsAreListed() {
        logIn("13600000241", true);
        Activity orders = show(PayOrderActivity.class, null);
        RecyclerView list = (RecyclerView) view(orders, "recyclerView");
        // Waits on the adapter's data size rather than getItemCount, so header or empty views are
        // not counted.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        assertEquals("月度-VIP", ((TextView) item(list, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("交易成功", ((TextView) item(list, 0).findViewById(R.id.tv_status)).getText().toString());

        Activity coupons = show(CouponListActivity.class, null);
        RecyclerView couponList = (RecyclerView) view(coupons, "rv_coupon_list");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) couponList.getAdapter();
        waitFor(() -> adapter.getData().size() == 2);
        for (int n = 0; n < 2; n++) {
            // Data rows follow any header rows, so data item n sits at position
            // getHeaderLayoutCount() + n.
            View row = item(couponList, adapter.getHeaderLayoutCount() + n);
            assertEquals("好友邀请券（7天）", ((TextView) row.findViewById(R.id.tv_duration)).getText().toString());
            assertEquals("未使用", ((TextView) row.findViewById(R.id.tv_use_status)).getText().toString());
        }
    }
}
