package com.galraren.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.galraren.www.ui.activity.BindPhoneActivity;
import com.galraren.www.ui.activity.MainActivity;
import com.galraren.www.ui.activity.PerfectInfoTwoActivity;
import com.galraren.www.ui.activity.SelectLoginWayActivity;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.galraren.www.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A new WeChat user binds a phone and sets up the profile; the same WeChat user later goes to Main. */
public class WechatLoginTest extends AppTestBase {

    @Test
    public void aNewWechatUserBindsAPhoneAndAReturningOneOpensMain() {
        SaveInfoToSPUtil.saveUserToken(null);
        Activity bind = wechatLogin();
        assertEquals(BindPhoneActivity.class.getName(), bind.getClass().getName());
        ((EditText) view(bind, "et_input_phone")).setText("13600000051");
        view(bind, "tv_get_code").performClick();
        waitFor(() -> api.lastCode("13600000051") != null);
        ((EditText) view(bind, "et_input_code")).setText(api.lastCode("13600000051"));
        view(bind, "iv_next").performClick();
        assertEquals(PerfectInfoTwoActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNotNull(SaveInfoToSPUtil.getUserToken());
        assertEquals("13600000051", SaveInfoToSPUtil.getUserInfo().getMobile());

        SaveInfoToSPUtil.saveUserToken(null);
        SaveInfoToSPUtil.saveUserInfo(null);
        Activity main = wechatLogin();
        assertEquals(MainActivity.class.getName(), main.getClass().getName());
        assertTrue(SaveInfoToSPUtil.getUserToken() != null && !SaveInfoToSPUtil.getUserToken().isEmpty());
    }

    /** Taps WeChat sign-in, lets WeChat's answer reach the app, and shows the screen the login choice opens. */
    private static Activity wechatLogin() {
        ActivityController<SelectLoginWayActivity> controller =
                Robolectric.buildActivity(SelectLoginWayActivity.class).setup();
        Activity choice = controller.get();
        view(choice, "rl_wx_login").performClick();
        show(WXEntryActivity.class, nextStarted());
        Intent next = nextStarted();
        assertTrue(choice.isFinishing());
        // As on a phone, the finished screen is destroyed and stops listening for WeChat's answers.
        controller.pause().stop().destroy();
        return show(classOf(next), next);
    }

    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
