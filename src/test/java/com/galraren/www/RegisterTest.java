/*
 * Registers a new phone number end to end. The phone screen rejects an empty number and starts the
 * code screen for a valid one. The code screen masks the number, and once given the code the
 * server recorded, it stores the session and moves on to nickname setup.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galraren.www.ui.activity.PerfectInfoTwoActivity;
import com.galraren.www.ui.activity.RegisterActivity;
import com.galraren.www.ui.activity.ValidateCodeActivity;
import com.galraren.www.util.SaveInfoToSPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A phone, the code sent on its own, register, then on to the nickname setup. */
public class RegisterTest extends AppTestBase {

    @Test
    public void aNewPhoneRegistersWithTheCodeAndGoesOnToSetup() {
        Activity register = show(RegisterActivity.class, null);
        view(register, "iv_next").performClick();
        // With no number typed, the phone check fails and only a toast shows.
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) view(register, "et_input_phone")).setText("13700000005");
        view(register, "iv_next").performClick();

        Intent next = nextStarted();
        assertEquals(ValidateCodeActivity.class.getName(), next.getComponent().getClassName());
        Activity validate = show(ValidateCodeActivity.class, next);
        // The first three and last four digits show; the middle four are masked.
        assertEquals("137****0005", ((TextView) view(validate, "tv_phone")).getText().toString());
        // The code is sent asynchronously, so the test waits until the server has recorded one for
        // this number.
        waitFor(() -> api.lastCode("13700000005") != null);
        ((EditText) view(validate, "et_input_code")).setText(api.lastCode("13700000005"));
        view(validate, "iv_next").performClick();

        assertEquals(PerfectInfoTwoActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNotNull(SaveInfoToSPUtil.getUserToken());
        assertEquals("13700000005", SaveInfoToSPUtil.getUserInfo().getMobile());
    }
}
