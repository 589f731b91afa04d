/*
 * Lists VIP durations to buy, lets the user pay for one with WeChat Pay or Alipay, and then asks
 * ShopPresenter to check the payment. init loads the SKU list and banner and sets up the WeChat
 * API. Tapping an item opens a bottom dialog whose buttons submit an order with a pay channel
 * name. showHomeData turns WeChat parameters into a PayReq, and showExtraData runs an Alipay
 * order. Both store outTradeNo, which each later checkPayStatus call reads. showLoading then marks
 * the stored user as VIP and posts PaySuccessEvent, and hideLoading shows a failure toast.
 */
package com.galraren.www.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.JsonObject;
import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.ImageListBinding;
import com.galraren.www.model.BannerModel;
import com.galraren.www.model.HomePageModel;
import com.galraren.www.model.SkuModel;
import com.galraren.www.model.UserModel;
import com.galraren.www.model.event.PaySuccessEvent;
import com.galraren.www.model.event.WechatPayEvent;
import com.galraren.www.presenter.ShopPresenter;
import com.galraren.www.contract.MallContract;
import com.galraren.www.ui.adapter.BuyVipAdapter;
import com.galraren.www.util.BannerUrlUtils;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.util.PayResult;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.galraren.www.util.ToastUtils;
import com.galraren.www.widget.OnViewClickListener;
import com.galraren.www.widget.dialog.DialogBuilder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BuyVipActivity extends BaseActivity implements MallContract.View2, OnViewClickListener {

    private BuyVipAdapter buyVipAdapter;
    private IWXAPI wxApi;
    /**
     * Set only when the VIP charge page banner has at least one entry; onClick checks it again
     * before use.
     */
    private BannerModel banner;
    /**
     * Set by showSkuList. The dialog and its handlers use it to map an adapter position back to
     * its SKU.
     */
    private List<SkuModel> skuList;
    private DialogBuilder payDialog;
    /**
     * Order number of the most recent payment. Each showHomeData or showExtraData call overwrites
     * it, and each status check reads it.
     */
    private String outTradeNo;

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    protected ShopPresenter buildPresenter() {
        return new ShopPresenter(this, this);
    }


    @Override
    protected void init(Bundle saveInstanceSate) {
        ((ImageListBinding) binding).setPresenter(this);
        buyVipAdapter = new BuyVipAdapter(R.layout.item_buy_vip);
        ((ImageListBinding) binding).listView.setAdapter(buyVipAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ImageListBinding) binding).listView.setLayoutManager(manager);
        ((ShopPresenter) getPresenter()).loadSkuList();
        ((ShopPresenter) getPresenter()).loadBanner();

        buyVipAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                showPayDialog(position);

            }
        });
        registerEventListener();
        // The API is created and registered in init because showHomeData sends every WeChat
        // request through it.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");


    }

    @Override
    public void showSkuList(List<SkuModel> skuList) {
        this.skuList = skuList;
        buyVipAdapter.setNewData(skuList);
    }


    @Override
    public void showHomeData(JsonObject homeData) {
        // The response must carry all eight keys. get returns null for a missing one, so the
        // getAsString call that follows would throw.
        PayReq req = new PayReq();
        req.appId = homeData.get("appid").getAsString();
        req.partnerId = homeData.get("partnerid").getAsString();
        req.prepayId = homeData.get("prepayid").getAsString();
        req.packageValue = homeData.get("package").getAsString();
        req.nonceStr = homeData.get("noncestr").getAsString();
        req.timeStamp = homeData.get("timestamp").getAsString();
        req.sign = homeData.get("sign").getAsString();
        outTradeNo = homeData.get("out_trade_no").getAsString();
        // sendReq hands the request to WeChat. onEventCode acts on the result when it arrives as a
        // WechatPayEvent.
        wxApi.sendReq(req);
    }

    @Override
    public void showExtraData(JsonObject extraData) {
        outTradeNo = extraData.get("out_trade_no").getAsString();
        // payV2 blocks, so it runs on a new thread. Its result map goes back as a Message to
        // payHandler, which makes the presenter call.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(BuyVipActivity.this);
                Map<String, String> result = alipay.payV2(extraData.get("aliOrderInfo").getAsString(), true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Message code shared by the pay thread, which sets it, and payHandler, which switches on it.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // Only status 9000 leads to a status check; any other status ends here with no
                    // call and no toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ((ShopPresenter) getPresenter()).checkPayStatus(outTradeNo);

                    }
                    break;
                }

                default:
                    break;
            }
        }

    };


    @Override
    public void showLoading() {

        // Sets vip_state to 1 on the stored user and saves it, then posts PaySuccessEvent so that
        // subscribers elsewhere can react.
        UserModel userModel = SaveInfoToSPUtil.getUserInfo();
        userModel.setVip_state(1);
        SaveInfoToSPUtil.saveUserInfo(userModel);
        EventBus.getDefault().post(new PaySuccessEvent(true));
        ToastUtils.showLong("支付成功");
    }

    @Override
    public void hideLoading() {
        ToastUtils.showLong("支付失败");
    }

    @Override
    public void showBanner(BannerModel bannerModel) {
        // Needs at least one entry, and only the first one is shown; without a banner the image
        // stays as the layout defines it.
        if (bannerModel != null && bannerModel.getVIP_CHARGE_PAGE_BANNER() != null && bannerModel.getVIP_CHARGE_PAGE_BANNER().size() > 0) {
            banner = bannerModel;
            ((ImageListBinding) binding).thirdImage.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadImage(BuyVipActivity.this,
                    ((ImageListBinding) binding).thirdImage,
                    ((HomePageModel) bannerModel.getVIP_CHARGE_PAGE_BANNER().get(0)).getCover(),
                    false);
        }
    }

    private void showPayDialog(int position) {
        // Each tap builds a new dialog that captures the tapped position and replaces payDialog,
        // which the button handlers dismiss.
        payDialog = DialogBuilder.Builder.create(BuyVipActivity.this)
                .setContentView(R.layout.dialog_select_pay)
                .setOnClickListener(R.id.tv_wechat_pay, v -> {
                    onWechatPayClick(position,v);
                })
                .setOnClickListener(R.id.tv_alipay, v -> {
                    onAliPayClick(position,v);
                })
                .setOnClickListener(R.id.iv_dialog_close, v -> {
                    onDialogClose(v);
                })
                .setGravity(Gravity.BOTTOM)
                .setFullWidth()
                .setCancelable(true)
                .setOnKeyListener((dialog1, keyCode, event) -> onDialogKey(dialog1, keyCode, event))
                .build();

        // amount is in cents
        String price = BigDecimal.valueOf(Long.valueOf(Integer.valueOf(skuList.get(position).getAmount()))).divide(new BigDecimal(100)).toString();
        // Duration type 1, 2 or 3 picks the month, quarter or year title and price suffix, and any
        // other value leaves the layout's default text. The price is the amount in cents over 100:
        // "2990" shows 29.9 and "3000" shows 30.
        switch (skuList.get(position).getDuration_type()) {
            case "1":
                payDialog.setText(R.id.tv_dialog_title, "荷塘VIP月度会员");
                payDialog.setText(R.id.tv_dialog_price, price + "元/月");
                break;
            case "2":
                payDialog.setText(R.id.tv_dialog_title, "荷塘VIP季度会员");
                payDialog.setText(R.id.tv_dialog_price, price + "元/季");
                break;
            case "3":
                payDialog.setText(R.id.tv_dialog_title, "荷塘VIP年度会员");
                payDialog.setText(R.id.tv_dialog_price, price + "元/年");
                break;
        }

        payDialog.show();
    }
    /**
     * Returning false leaves every key, including back, to the dialog's default handling.
     */
    private static boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }
    /**
     * The position was captured when the dialog was built, so it indexes skuList as it was at that
     * moment.
     */
    private void onWechatPayClick(int position,View v) {
        ((ShopPresenter) getPresenter()).submitOrder(skuList.get(position).getId(),"WXPAY");
        payDialog.dismiss();
    }

    private void onAliPayClick(int position,View v) {
        ((ShopPresenter) getPresenter()).submitOrder(skuList.get(position).getId(),"ALIPAY");
        payDialog.dismiss();
    }

    private void onDialogClose(View v) {
        payDialog.dismiss();
    }


    /**
     * Runs on the thread that posted the event. Only a success triggers the check, and it uses the
     * outTradeNo that showHomeData stored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCode(WechatPayEvent code) {
        if (code.isSuccess) {
            ((ShopPresenter) getPresenter()).checkPayStatus(outTradeNo);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_buy_close:
                this.finish();
                break;
            case R.id.iv_buy_vip_des:
                // The same checks as in showBanner, because banner stays null until a usable
                // banner arrives; the first entry's link is opened.
                if (banner != null && banner.getVIP_CHARGE_PAGE_BANNER() != null && banner.getVIP_CHARGE_PAGE_BANNER().size() > 0) {
                    BannerUrlUtils.goActivity(BuyVipActivity.this, ((HomePageModel) banner.getVIP_CHARGE_PAGE_BANNER().get(0)).getLink());
                }
                break;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_buy_vip;
    }
}
