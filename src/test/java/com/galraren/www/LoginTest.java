/*
 * Steps through phone login from the login choice screen. A bad phone number or an empty code is
 * rejected with a toast, and a valid number gets a code that the test API records plus a countdown
 * in seconds. The correct code saves the token and user and opens the nickname setup. A wrong code
 * shows the API's 验证码错误 message and leaves no token.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.galraren.www.ui.activity.LoginActivity;
import com.galraren.www.ui.activity.PerfectInfoTwoActivity;
import com.galraren.www.ui.activity.SelectLoginWayActivity;
import com.galraren.www.util.SaveInfoToSPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Request a code, then log in with it; the session is saved and routed as the splash routes. */
public class LoginTest extends AppTestBase {

    @Test
    public void aCodeLogsInSavesTheSessionAndOpensTheNicknameSetup() {
        Activity choice = show(SelectLoginWayActivity.class, null);
        view(choice, "tv_phone_login").performClick();
        Activity login = showStarted(LoginActivity.class);

        view(login, "tv_get_code").performClick();
        // With the phone field empty, the toast is already there straight after the click, so no
        // wait is needed.
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());

        ((EditText) view(login, "et_input_phone")).setText("13900000003");
        view(login, "tv_get_code").performClick();
        // The test base's api records the code sent to the number; the wait holds until it exists,
        // and the login later types that code.
        waitFor(() -> api.lastCode("13900000003") != null);
        waitFor(() -> view(login, "tv_time").isShown());
        assertTrue(((TextView) view(login, "tv_time")).getText().toString().endsWith("秒"));

        view(login, "iv_next").performClick();
        assertEquals("请输入正确验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) view(login, "et_input_code")).setText(api.lastCode("13900000003"));
        view(login, "iv_next").performClick();

        assertEquals(PerfectInfoTwoActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNotNull(SaveInfoToSPUtil.getUserToken());
        assertEquals("13900000003", SaveInfoToSPUtil.getUserInfo().getMobile());
    }

    @Test
    public void aWrongCodeShowsTheApiMessageAndSavesNoSession() {
        SaveInfoToSPUtil.saveUserToken(null);
        Activity login = show(LoginActivity.class, null);
        ((EditText) view(login, "et_input_phone")).setText("13900000004");
        view(login, "tv_get_code").performClick();
        waitFor(() -> api.lastCode("13900000004") != null);
        ((EditText) view(login, "et_input_code")).setText("0000".equals(api.lastCode("13900000004")) ? "1111" : "0000");
        view(login, "iv_next").performClick();
        waitFor(() -> "验证码错误".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Passes when the token is null or empty, so either way of clearing it counts as no
        // session.
        assertFalse(SaveInfoToSPUtil.getUserToken() != null && !SaveInfoToSPUtil.getUserToken().isEmpty());
    }
}
