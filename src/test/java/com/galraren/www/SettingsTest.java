/*
 * Renames a user through the settings and user info screens, and checks the new nickname on the
 * server and in the locally stored user. It then logs out and checks that the token and stored
 * user are cleared, the login chooser starts and settings finishes. A second test renames a user
 * who never set gender or birth.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.galraren.www.network.MainRepository;
import com.galraren.www.ui.activity.SelectLoginWayActivity;
import com.galraren.www.ui.activity.SettingActivity;
import com.galraren.www.ui.activity.UpdateUserInfoActivity;
import com.galraren.www.util.SaveInfoToSPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The settings change the nickname on the server and in the stored user, and log out. */
public class SettingsTest extends AppTestBase {

    @Test
    public void aNewNicknameIsSavedAndLogoutClearsTheSession() {
        logIn("13600000221", false);
        // a user reaches the settings with the profile set up
        SaveInfoToSPUtil.saveUserInfo(MainRepository.getInstance().updateSexBirth("1", "19900101").blockingFirst().data);
        Activity setting = show(SettingActivity.class,
                new Intent().putExtra("SettingActivity.tag_user_data", SaveInfoToSPUtil.getUserInfo()));
        view(setting, "rl_update_user_info").performClick();
        Activity update = showStarted(UpdateUserInfoActivity.class);
        rename(update, "新名字");
        assertEquals("新名字", MainRepository.getInstance().getUserInfo().blockingFirst().data.getNick_name());

        view(setting, "tv_quit").performClick();
        assertEquals(SelectLoginWayActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Logout may leave the token absent or empty; either counts as cleared.
        assertTrue(SaveInfoToSPUtil.getUserToken() == null || SaveInfoToSPUtil.getUserToken().isEmpty());
        assertNull(SaveInfoToSPUtil.getUserInfo());
        assertTrue(setting.isFinishing());
    }

    /** A user whose gender and birth were never set renames in the same way. */
    @Test
    public void aUserWithoutGenderOrBirthRenames() {
        logIn("13600000222", false);
        rename(show(UpdateUserInfoActivity.class,
                new Intent().putExtra("UpdateUserInfoActivity.tag_user_data", SaveInfoToSPUtil.getUserInfo())), "新名字");
    }

    /**
     * Shared rename steps: opens the name dialog, confirms the new name, then waits until the
     * stored user carries it, so callers may read it at once afterwards.
     */
    private static void rename(Activity update, String name) {
        view(update, "rl_update_name").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_name)).setText(name);
        dialog.findViewById(R.id.tv_ok).performClick();
        waitFor(() -> name.equals(SaveInfoToSPUtil.getUserInfo().getNick_name()));
    }
}
