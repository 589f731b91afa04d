/*
 * Shares a web page to a WeChat chat or the timeline through the WeChat open SDK. shareOption
 * shows a bottom dialog whose two options build a ShareModel and call share. share registers the
 * app, then on a new thread fetches the icon, scales it to a 120 by 120 thumbnail, compresses it
 * with bmpToByteArray and sends the request. changeColor separately flattens a bitmap's
 * transparency onto white.
 */
package com.galraren.www.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;

import com.galraren.www.R;
import com.galraren.www.model.ShareModel;
import com.galraren.www.model.VipCouponModel;
import com.galraren.www.widget.dialog.DialogBuilder;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Sharing to WeChat plus bitmap helpers; the dialog is held in a static field.
 */
public class ShareUtils {
    /**
     * Holds the dialog from the latest shareOption call; the click handlers dismiss through this
     * field, so they act on whichever dialog was built last.
     */
    private static DialogBuilder mShareDialog;

    public static void share(final Context conText, final ShareModel model) {
        final IWXAPI api;
        api = WXAPIFactory.createWXAPI(conText, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The download and bitmap work run off the calling thread, and the request is sent from
        // this same worker thread with no result reported back to the caller.
        new Thread(new Runnable() {
            @Override
            public void run() {
                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = model.getUrl();
                WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
                mediaMessage.title = model.getTitle();
                mediaMessage.description = model.getContent();
                URL url = null;
                // Local to this share, so a share running at the same time never gets this icon
                // and a failed download falls back to the logo.
                Bitmap bmp = null;
                // A malformed or unreachable icon address is caught below, since
                // MalformedURLException is an IOException, and leaves bmp null.
                try {
                    url = new URL(model.getIcon());
                    try (InputStream in = url.openStream()) {
                        bmp = BitmapFactory.decodeStream(in);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // decodeStream also yields null for data it cannot decode, so both a failed
                // download and an undecodable image use the app logo.
                if (bmp != null) {
                    Bitmap thumb = Bitmap.createScaledBitmap(bmp, 120, 120, true);
                    mediaMessage.thumbData = bmpToByteArray(thumb, 64);
                } else {
                    Bitmap logo = BitmapFactory.decodeResource(conText.getResources(), R.mipmap.logo);
                    Bitmap thumb = Bitmap.createScaledBitmap(logo, 120, 120, true);
                    mediaMessage.thumbData = bmpToByteArray(thumb, 64);
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                // Only the two exact scene strings set req.scene; any other type leaves it
                // unassigned here, and a null type throws NullPointerException inside the worker
                // thread.
                switch (model.getType()) {
                    case "WXSceneSession":
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        break;
                    case "WXSceneTimeline":
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        break;
                }
                req.message = mediaMessage;
                api.sendReq(req);
            }
        }).start();

    }

    //分享弹框
    public static void shareOption(Activity activity, VipCouponModel bean) {
        mShareDialog = DialogBuilder.Builder.create(activity)
                .setContentView(R.layout.dialog_share_layout)
                .setOnClickListener(R.id.tv_share_wx, v -> {
                    mShareDialog.dismiss();
                    // Both options copy the same four share fields from bean and differ only in
                    // the scene string they set.
                    ShareModel shareModel = new ShareModel();
                    shareModel.setUrl(bean.getShareUrl());
                    shareModel.setTitle(bean.getShareTitle());
                    shareModel.setContent(bean.getShareContent());
                    shareModel.setIcon(bean.getShareIcon());
                    shareModel.setType("WXSceneSession");
                    share(activity, shareModel);
                })
                .setOnClickListener(R.id.tv_share_pyq, v -> {
                    mShareDialog.dismiss();
                    ShareModel shareModel = new ShareModel();
                    shareModel.setUrl(bean.getShareUrl());
                    shareModel.setTitle(bean.getShareTitle());
                    shareModel.setContent(bean.getShareContent());
                    shareModel.setIcon(bean.getShareIcon());
                    shareModel.setType("WXSceneTimeline");
                    share(activity, shareModel);
                })
                .setGravity(Gravity.BOTTOM)      //底部显示
                .setDefaultSize()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Returning false reports every key as unhandled and leaves it to the dialog's
                    // default key handling.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return false;
                    }
                })
                .build();
        mShareDialog.show();
    }

    //逐步降低JPEG质量，直到数据不超过limit
    public static byte[] bmpToByteArray(Bitmap bitmap, int limit) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The first attempt is lossless PNG; JPEG is tried only if the PNG is larger than limit.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        int q = 100;
        // Trace for an image that never fits: JPEG runs at quality 100, 90, and so on down to 20,
        // then q reaches 10 and the loop stops, so the returned bytes can still be larger than
        // limit.
        while (output.toByteArray().length > limit && q != 10) {
            // reset() clears the previous attempt so the stream holds only the latest encoding.
            output.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, q, output);
            q -= 10;
        }
        return output.toByteArray();
    }



    /**
     * 将图片的每个像素叠加到白色背景上
     */
    public static  Bitmap changeColor(Bitmap sourceImg){

        if(sourceImg==null){
            return null;
        }
        //新建一个bitmap，内容是根据原bitmap的宽高，然后对每一个像素进行处理
        int width = sourceImg.getWidth();
        int height = sourceImg.getHeight();
        //用来装载像素信息
        int[] colors = new int[width*height];

        // Pixels are stored row by row, so counter equals i*width+j, the layout createBitmap reads
        // when the stride equals width.
        int counter = 0;
        for(int i = 0;i<height;i++){
            for(int j = 0;j<width;j++){
                int value = sourceImg.getPixel(j, i);
                colors[counter] = getMixtureWhite(value);
                counter++;
            }
        }
        Bitmap colorfulImg = Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
        return colorfulImg;
    }

    /**
     * 将像素颜色按其透明度与白色合成一个，类似于PS中，设置一个图层的透明度那样
     * @param px 像素颜色值
     * @return 叠加后的颜色值
     */
    private static int getMixtureWhite(int px) {
        int a = Color.alpha(px);
        int r = Color.red(px);
        int g = Color.green(px);
        int b = Color.blue(px);
        // Color.rgb sets alpha to 255, so every output pixel is opaque.
        int ret = Color.rgb(getSingleMixtureWhite(r, a), getSingleMixtureWhite(g, a), getSingleMixtureWhite(b, a));
        return ret;
    }

    private static int getSingleMixtureWhite(int single, int mask) {
        // Blends the channel over white by alpha: channel*alpha/255 plus 255-alpha. For channel 0
        // and alpha 128 this gives 255+0-128 = 127; alpha 0 gives 255, pure white; alpha 255 keeps
        // the channel unchanged. Integer division truncates.
        int temp = 255 + single * mask / 255 - mask;
        int ret = temp > 255 ? 255 : temp;
        return ret;
    }
}
