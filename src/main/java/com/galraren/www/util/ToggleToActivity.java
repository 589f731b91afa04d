/*
 * Builds an explicit Intent for each app screen, attaches any arguments as extras, and starts it
 * from the caller's Activity (or Context in one case). No state is held between calls; every
 * method stands alone and opens exactly one screen, except the training dispatcher.
 * toTrainWhichStepActivity reads the template id of the step after the current one and hands off
 * to the matching step launcher, which forwards the whole course model and the new step index. The
 * receiving screen has to read each extra back under the same string key used here, and these keys
 * are not uniform across launchers.
 */
package com.galraren.www.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galraren.www.R;
import com.galraren.www.model.TrainCourseModel;
import com.galraren.www.model.TrainResultModel;
import com.galraren.www.model.TrainStepModel;
import com.galraren.www.model.UserModel;
import com.galraren.www.ui.activity.BindPhoneActivity;
import com.galraren.www.ui.activity.BuyVipActivity;
import com.galraren.www.ui.activity.CateGoryActivity;
import com.galraren.www.ui.activity.CoinDetailActivity;
import com.galraren.www.ui.activity.CommonWebviewActivity;
import com.galraren.www.ui.activity.CommunityDetailActivity;
import com.galraren.www.ui.activity.CouponListActivity;
import com.galraren.www.ui.activity.DyPhotoSlideActivity;
import com.galraren.www.ui.activity.ExchangeCodeActivity;
import com.galraren.www.ui.activity.LoginActivity;
import com.galraren.www.ui.activity.MainActivity;
import com.galraren.www.ui.activity.MessageActivity;
import com.galraren.www.ui.activity.MyDynamicActivity;
import com.galraren.www.ui.activity.MyTaskActivity;
import com.galraren.www.ui.activity.MyTrainActivity;
import com.galraren.www.ui.activity.PayOrderActivity;
import com.galraren.www.ui.activity.PerfectInfoOneActivity;
import com.galraren.www.ui.activity.PerfectInfoThreeActivity;
import com.galraren.www.ui.activity.PerfectInfoTwoActivity;
import com.galraren.www.ui.activity.PlanChangeActivity;
import com.galraren.www.ui.activity.PublishTopicActivity;
import com.galraren.www.ui.activity.RegisterActivity;
import com.galraren.www.ui.activity.SelectLoginWayActivity;
import com.galraren.www.ui.activity.SettingActivity;
import com.galraren.www.ui.activity.TrainEightStepActivity;
import com.galraren.www.ui.activity.TrainFirstStepActivity;
import com.galraren.www.ui.activity.TrainFiveStep2Activity;
import com.galraren.www.ui.activity.TrainFiveStepActivity;
import com.galraren.www.ui.activity.TrainFourStepActivity;
import com.galraren.www.ui.activity.TrainReportActivity;
import com.galraren.www.ui.activity.TrainSecondStepActivity;
import com.galraren.www.ui.activity.TrainSevenStepActivity;
import com.galraren.www.ui.activity.TrainSixStepActivity;
import com.galraren.www.ui.activity.TrainThreeStepActivity;
import com.galraren.www.ui.activity.UpdateUserInfoActivity;
import com.galraren.www.ui.activity.ValidateCodeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *@desc:页面跳转类
 *
 *
 */

public class ToggleToActivity {
    /**跳转到首页*/
    public static void toMainActivity(Activity act) {
        // No flags or extras are set, so the screen is started with default behaviour on top of
        // the caller.
        Intent intent=new Intent(act, MainActivity.class);
        act.startActivity(intent);
    }
    /**跳转到注册页面*/
    public static void toRegisterActivity(Activity act) {
        act.startActivity(new Intent(act, RegisterActivity.class));
    }
    /**跳转到登录页面*/
    public static void toLoginActivity(Activity act) {
        act.startActivity(new Intent(act, LoginActivity.class));
    }

    /**
     * Accepts a plain Context so it can be called from outside an Activity; Android requires
     * FLAG_ACTIVITY_NEW_TASK in that case, and CLEAR_TOP drops any activities above an existing
     * SelectLoginWayActivity in the task so it comes to the front.
     */
    public static void toSelectLoginWayActivity(Context ctx){
        Intent intent = new Intent(ctx,SelectLoginWayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ctx.startActivity(intent);
    }



    /**
     *
     * 跳转到输入验证码页面
     */
    public static void toValidateCodeActivity(Activity act, String phone) {
        Intent intent = new Intent(act, ValidateCodeActivity.class);
        // The phone number travels under this prefixed key, which ValidateCodeActivity must use
        // verbatim to read it.
        intent.putExtra("ValidateCodeActivity.tag_user_phone", phone);
        act.startActivity(intent);
    }


    /**
     * 根据所选的训练跳转到不同的训练页面，这里只能从第二步开始
     */

    public static void toTrainWhichStepActivity(Activity act, TrainCourseModel model, int nextPosition) {
        // Steps are addressed by index into this list, and the same index is passed on to the next
        // screen as its current position.
        List<TrainStepModel> list = model.getDetailList();

        // The lookup is at nextPosition+1, so nextPosition is the index of the step just finished.
        // For example, nextPosition 0 with step 1 having template "4" opens TrainFourStepActivity
        // with position 1. If nextPosition is already the last index, get throws
        // IndexOutOfBoundsException, and a null template id makes the String switch throw
        // NullPointerException.
        switch (list.get(nextPosition+1).getTemplate_id()) {
            case "2":
                toTrainSecondStepActivity(act, model, nextPosition+1);

                break;

            case "3":
                toTrainThreeStepActivity(act, model, nextPosition+1);
                break;
            case "4":
                toTrainFourStepActivity(act, model, nextPosition+1);
                break;
            case "5":
                toTrainFiveStepActivity(act, model, nextPosition+1);
                break;
            case "6":
                toTrainSixStepActivity(act, model, nextPosition+1);
                break;
            case "7":
                toTrainSevenStepActivity(act, model, nextPosition+1);
                break;
            case "8":
                toTrainEightStepActivity(act, model, nextPosition+1);
                break;
            // Unmatched ids, including "1", open nothing and return silently.
            // TrainFiveStep2Activity is never chosen here.
            default:
                break;
        }
    }

    public static void toTrainSecondStepActivity(Activity act, TrainCourseModel model, int position) {
        Intent intent = new Intent(act, TrainSecondStepActivity.class);
        // Unlike the other step launchers, the model goes under a key prefixed with the activity
        // name, while the position uses the shared "tag_current_position" key.
        intent.putExtra("TrainSecondStepActivity.CourseDetailModel", model);
        intent.putExtra("tag_current_position", position);
        act.startActivity(intent);

    }

    public static void toTrainThreeStepActivity(Activity act, TrainCourseModel model, int position) {
        Intent intent = new Intent(act, TrainThreeStepActivity.class);
        // Steps three through eight all pass the course under the unprefixed "CourseDetailModel"
        // key, so the model travels whole and each screen picks its own step by position.
        intent.putExtra("CourseDetailModel", model);
        intent.putExtra("tag_current_position", position);
        act.startActivity(intent);

    }

    public static void toMyDynamicActivity(Activity act) {
        act.startActivity(new Intent(act, MyDynamicActivity.class));
    }


    public static void toPerfectInfoOneActivity(Activity act) {
        act.startActivity(new Intent(act, PerfectInfoOneActivity.class));
    }
    public static void toPerfectInfoTwoActivity(Activity act) {
        act.startActivity(new Intent(act, PerfectInfoTwoActivity.class));
    }
    /**
     * The care label string is handed through unchanged under a prefixed key.
     */
    public static void toPerfectInfoThreeActivity(Activity act, String tag_care_label) {
        Intent intent = new Intent(act, PerfectInfoThreeActivity.class);
        intent.putExtra("PerfectInfoThreeActivity.tag_care_label", tag_care_label);
        act.startActivity(intent);
    }

    public static void toTrainFourStepActivity(Activity act, TrainCourseModel model, int position) {

        Intent intent = new Intent(act, TrainFourStepActivity.class);
        intent.putExtra("CourseDetailModel", model);
        // The position goes under a prefixed key here rather than the shared
        // "tag_current_position" used by the other step launchers, so TrainFourStepActivity must
        // read this exact name.
        intent.putExtra("TrainFourStepActivity.tag_current_position", position);
        act.startActivity(intent);

    }

    public static void toTrainFiveStepActivity(Activity act, TrainCourseModel model, int position) {
        Intent intent = new Intent(act, TrainFiveStepActivity.class);
        intent.putExtra("CourseDetailModel", model);
        intent.putExtra("tag_current_position", position);
        act.startActivity(intent);

    }

    /**
     * Not reachable from toTrainWhichStepActivity; callers must invoke it directly, and it uses
     * the same keys as the other step launchers.
     */
    public static void toTrainFiveStep2Activity(Activity act, TrainCourseModel model, int position) {
        Intent intent = new Intent(act, TrainFiveStep2Activity.class);
        intent.putExtra("CourseDetailModel", model);
        intent.putExtra("tag_current_position", position);
        act.startActivity(intent);

    }

    public static void toTrainSixStepActivity(Activity act, TrainCourseModel model, int position) {
        Intent intent = new Intent(act, TrainSixStepActivity.class);
        intent.putExtra("CourseDetailModel", model);
        intent.putExtra("tag_current_position", position);
        act.startActivity(intent);

    }

    public static void toTrainSevenStepActivity(Activity act, TrainCourseModel model, int position) {
        Intent intent = new Intent(act, TrainSevenStepActivity.class);
        intent.putExtra("CourseDetailModel", model);
        intent.putExtra("tag_current_position", position);
        act.startActivity(intent);
    }


    public static void toTrainEightStepActivity(Activity act, TrainCourseModel model, int position) {
        Intent intent = new Intent(act, TrainEightStepActivity.class);
        intent.putExtra("CourseDetailModel", model);
        intent.putExtra("tag_current_position", position);
        act.startActivity(intent);

    }

    /**
     * A TrainResultModel is stored under the same "CourseDetailModel" key the step screens use for
     * a TrainCourseModel, so the key alone does not tell which type is inside.
     */
    public static void toTrainReportActivity(Activity act, TrainResultModel model) {
        Intent intent = new Intent(act, TrainReportActivity.class);
        intent.putExtra("CourseDetailModel", model);
        act.startActivity(intent);

    }

    /**
     * The community item is identified only by its id string under the bare key "id".
     */
    public static void toCommunityDetailActivity(Activity act, String id) {
        Intent intent = new Intent(act, CommunityDetailActivity.class);
        intent.putExtra("id", id);
        act.startActivity(intent);

    }

    public static void toCateGoryActivity(Activity act) {
        act.startActivity(new Intent(act, CateGoryActivity.class));
    }

    public static void toPlanChangeActivity(Activity act) {
        act.startActivity(new Intent(act, PlanChangeActivity.class));
    }



    public static void toMyTrainActivity(Activity act) {
        act.startActivity(new Intent(act, MyTrainActivity.class));
    }


    public static void toMyTaskActivity(Activity act) {
        act.startActivity(new Intent(act, MyTaskActivity.class));
    }

    public static void toTrainFirstStepActivity(Activity act, String class_id) {
        Intent intent = new Intent(act, TrainFirstStepActivity.class);
        // The first step receives only the class id, not a course model; the later step launchers
        // forward the full model.
        intent.putExtra("TrainFirstStepActivity.id", class_id);
        act.startActivity(intent);

    }

    public static void toBuyVipActivity(Activity act) {
        act.startActivity(new Intent(act, BuyVipActivity.class));
    }

    public static void toCommonWebviewActivity(Activity act, String url, String title) {
        Intent intent = new Intent(act, CommonWebviewActivity.class);
        // Both the page address and the title bar text are supplied by the caller under prefixed
        // keys.
        intent.putExtra("CommonWebviewActivity.tag_url", url );
        intent.putExtra("CommonWebviewActivity.tag_title", title);
        act.startActivity(intent);
    }


    public static void toPayOrderActivity(Activity act) {
        act.startActivity(new Intent(act, PayOrderActivity.class));
    }

    public static void toSettingActivity(Activity act, UserModel userModel) {
        Intent intent = new Intent(act, SettingActivity.class);
        // putExtra accepting UserModel means it implements Serializable or Parcelable, so the
        // screen gets it back from the extras rather than sharing the caller's object.
        intent.putExtra("SettingActivity.tag_user_data", userModel);
        act.startActivity(intent);
    }


    public static void toUpdateUserInfoActivity(Activity act, UserModel userModel) {
        Intent intent = new Intent(act, UpdateUserInfoActivity.class);
        intent.putExtra("UpdateUserInfoActivity.tag_user_data", userModel);
        act.startActivity(intent);
    }

    public static void toMessageActivity(Activity act, int notice, int care, int reply) {
        Intent intent = new Intent(act, MessageActivity.class);
        // Three separate unread counts (system notices, follows, replies) are passed as ints, each
        // under its own key.
        intent.putExtra("MessageActivity.tag_system_unread", notice);
        intent.putExtra("MessageActivity.tag_care_unread", care);
        intent.putExtra("MessageActivity.tag_words_unread", reply);
        act.startActivity(intent);
    }

    public static void toCoinDetailActivity(Activity act, int coin) {
        Intent intent = new Intent(act, CoinDetailActivity.class);
        // The coin balance is passed as an int for the detail screen to show.
        intent.putExtra("CoinDetailActivity.tag_coin_count", coin);
        act.startActivity(intent);
    }

    public static void toExchangeCodeActivity(Activity act) {
        act.startActivity(new Intent(act, ExchangeCodeActivity.class));
    }


    public static void toBindPhoneActivity(Activity act) {
        act.startActivity(new Intent(act, BindPhoneActivity.class));

    }

    public static void toPublishTopicActivity(Activity act) {
        act.startActivity(new Intent(act, PublishTopicActivity.class));
    }


    public static void toCouponListActivity(Activity act) {
        act.startActivity(new Intent(act, CouponListActivity.class));
    }

    public static void toDyPhotoSlideActivity(Activity act, List<String> photoList, int position, int typeWhere) {
        Intent intent = new Intent(act, DyPhotoSlideActivity.class);
        Bundle bundle = new Bundle();
        // The photo list is wrapped in a one-element ArrayList because putSerializable needs a
        // Serializable and the List interface is not one; the receiver must take element 0 to get
        // the photos back.
        ArrayList<List<String>> mList = new ArrayList<>();
        mList.add(photoList);
        // Serialization happens when the extras are marshalled, so the inner list's runtime type
        // must also be serializable.
        bundle.putSerializable("DyPhotoSlideActivity.tag_photo_data", mList);
        intent.putExtras(bundle);
        // position is the photo to show first, and typeWhere tells the slide screen which caller
        // it came from.
        intent.putExtra("DyPhotoSlideActivity.tag_current_position", position);
        intent.putExtra("DyPhotoSlideActivity.tag_from_where", typeWhere);
        act.startActivity(intent);
        // Must follow startActivity to take effect: the new screen zooms in, and 0 means the
        // current screen gets no exit animation.
        act.overridePendingTransition(R.anim.single_info_zoom_in, 0);//启动过程动画

    }


}
