package com.galraren.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.galraren.www.model.ConfigData;
import com.galraren.www.network.MainRepository;
import com.galraren.www.ui.activity.MainActivity;
import com.galraren.www.util.SaveInfoToSPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main screen offers the update when the stored config names a newer version than the app's. */
public class UpdateCheckTest extends AppTestBase {

    @Test
    public void aNewerVersionInTheConfigShowsTheUpdateDialog() {
        logIn("13600000081", false);
        ConfigData config = MainRepository.getInstance().getStartoverParameter().blockingFirst().data;
        config.setNewVersionCode("999");
        SaveInfoToSPUtil.saveConfigInfo(config);

        show(MainActivity.class, null);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("版本更新", shadowOf(dialog).getTitle().toString());
        assertEquals(config.getUpdateDescription(), shadowOf(dialog).getMessage().toString());
    }
}
