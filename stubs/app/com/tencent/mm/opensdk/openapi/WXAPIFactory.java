// A stand-in for the WeChat OpenSDK class com.tencent.mm.opensdk.openapi.WXAPIFactory, written from
// the app's calls (sign-in, pay, share); not the real SDK. There is no WeChat app: sendReq answers
// the way WeChat would, by starting the app's own wxapi activity with the answer.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

public class WXAPIFactory {
    private static final String EXTRA_RESP = "_wxapi_stand_in_resp";

    // errCode of the pay answer; only tests change it.
    private static volatile int payAnswer = BaseResp.ErrCode.ERR_USER_CANCEL;

    /**
     * For tests only: the errCode the next pay answers carry (0 = paid). Default -2, user
     * cancelled.
     */
    public static void setPayAnswerForTest(int errCode) {
        payAnswer = errCode;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // appId and checkSignature are ignored; the real factory binds the API to that app id.
        return new StandInApi(context.getApplicationContext());
    }

    private static class StandInApi implements IWXAPI {
        private final Context context;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        /**
         * Answers by starting, on the main thread, the app's wxapi activity with the answer:
         * sign-in answers done with a code "wx_" + 32 hex digits, and share answers done, both to
         * WXEntryActivity; pay answers the pay answer (unpaid unless a test set it) to
         * WXPayEntryActivity.
         */
        @Override
        public boolean sendReq(BaseReq req) {
            BaseResp resp;
            String activity;
            if (req instanceof SendAuth.Req) {
                SendAuth.Resp authResp = new SendAuth.Resp();
                // A random code, unlike the real SDK's, which WeChat issues for the signed-in
                // user.
                authResp.code = "wx_" + UUID.randomUUID().toString().replace("-", "");
                authResp.errCode = BaseResp.ErrCode.ERR_OK;
                resp = authResp;
                activity = "WXEntryActivity";
            } else if (req instanceof PayReq) {
                resp = new PayResp();
                resp.errCode = payAnswer;
                activity = "WXPayEntryActivity";
            } else {
                resp = new SendMessageToWX.Resp();
                resp.errCode = BaseResp.ErrCode.ERR_OK;
                activity = "WXEntryActivity";
            }
            resp.transaction = req.transaction;
            String packageName = context.getPackageName();
            Intent intent = new Intent()
                    .setClassName(packageName, packageName + ".wxapi." + activity)
                    .putExtra(EXTRA_RESP, resp)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            BaseResp resp = (BaseResp) intent.getSerializableExtra(EXTRA_RESP);
            if (resp == null) {
                return false;
            }
            handler.onResp(resp);
            return true;
        }
    }
}
