/*
 * Starts the app cold and expects the agreement dialog on the login choice screen. Its terms link
 * must open the web page screen with the configured terms URL. After the dialog is closed,
 * reopening the login screen must not show a new one.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.galraren.www.ui.activity.CommonWebviewActivity;
import com.galraren.www.ui.activity.LaunchActivity;
import com.galraren.www.ui.activity.SelectLoginWayActivity;
import com.galraren.www.util.SaveInfoToSPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The first run shows the agreement dialog, whose links open the web page screen. */
public class AgreementTest extends AppTestBase {

    @Test
    public void theFirstRunShowsTheAgreementOnceAndItsLinksOpenTheTerms() {
        show(LaunchActivity.class, null);
        // Fails unless the next activity LaunchActivity starts is SelectLoginWayActivity.
        showStarted(SelectLoginWayActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView text = dialog.findViewById(R.id.tv_des);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Takes the span covering the first character of the terms title, so the test clicks that
        // link and not the other of the two.
        ClickableSpan terms = spanned.getSpans(spanned.toString().indexOf("《用户协议》"),
                spanned.toString().indexOf("《用户协议》") + 1, ClickableSpan.class)[0];
        terms.onClick(text);
        Intent web = nextStarted();
        assertEquals(CommonWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(SaveInfoToSPUtil.getConfigInfo().getTerms_license(), web.getStringExtra("CommonWebviewActivity.tag_url"));

        // Closing with the button must hide the dialog; a fresh SelectLoginWayActivity then must
        // create no new one, so the latest dialog stays the old one.
        dialog.findViewById(R.id.tv_know).performClick();
        assertFalse(dialog.isShowing());
        show(SelectLoginWayActivity.class, null);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }
}
