/*
 * Routes a banner link to a screen. A link starting with "http" opens the shared web view with an
 * empty title. Otherwise the first matching substring picks a screen: training detail (given the
 * link's "id" query parameter), VIP purchase, coupon list or task list. A link that matches
 * nothing does nothing.
 */
package com.galraren.www.util;

import android.app.Activity;
import android.net.Uri;

public class BannerUrlUtils {
    public static void goActivity(Activity activity,String bannerUrl) {
        if (bannerUrl.startsWith("http")){
            ToggleToActivity.toCommonWebviewActivity(activity,bannerUrl,"");
        }else if (bannerUrl.contains("main/train") || bannerUrl.contains("app://course/detail")){
            ToggleToActivity.toTrainFirstStepActivity(activity, Uri.parse(bannerUrl).getQueryParameter("id"));
        }else if (bannerUrl.contains("my/charge") || bannerUrl.contains("app://viporder")){
            ToggleToActivity.toBuyVipActivity(activity);
        }else if (bannerUrl.contains("my/coupon") || bannerUrl.contains("app://exchange")){
            ToggleToActivity.toCouponListActivity(activity);
        }else if (bannerUrl.contains("app://mymission")){
            ToggleToActivity.toMyTaskActivity(activity);
        }
    }
}
