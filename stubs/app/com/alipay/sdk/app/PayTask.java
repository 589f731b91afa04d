// A stand-in for Alipay's com.alipay.sdk.app.PayTask, written from its caller (BuyVipActivity);
// not the real SDK. There is no Alipay: payV2 answers unpaid unless a test set another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    // resultStatus of the answer; only tests change it. "6001" is user cancelled, "9000" paid.
    private static volatile String answer = "6001";

    /**
     * For tests only: the resultStatus the next payV2 calls answer with (for example "9000").
     */
    public static void setAnswerForTest(String resultStatus) {
        answer = resultStatus;
    }

    public PayTask(Activity activity) {
    }

    /**
     * Answers at once with the map the Alipay SDK gives: resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // orderInfo is ignored here; the real SDK pays that order.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answer);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
