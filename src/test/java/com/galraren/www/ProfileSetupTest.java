/*
 * Walks a logged-in user through the three profile screens in launch order: nickname, then gender
 * and birthday, then followed labels. It checks the validation toasts at the first and last step.
 * It ends by checking that the server profile and the locally stored user both hold the entered
 * values.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.model.UserModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.ui.activity.MainActivity;
import com.galraren.www.ui.activity.PerfectInfoOneActivity;
import com.galraren.www.ui.activity.PerfectInfoThreeActivity;
import com.galraren.www.ui.activity.PerfectInfoTwoActivity;
import com.galraren.www.util.SaveInfoToSPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Nickname, then gender and birthday, then up to three labels; the profile is saved and Main opens. */
public class ProfileSetupTest extends AppTestBase {

    @Test
    public void theThreeStepsSaveTheProfileAndOpenMain() {
        logIn("13600000061", false);
        Activity two = show(PerfectInfoTwoActivity.class, null);
        // An empty nickname is refused with a toast, and the screen stays.
        view(two, "iv_next").performClick();
        assertEquals("请输入你的昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) view(two, "et_nickname")).setText("小荷");
        view(two, "iv_next").performClick();

        Activity one = showStarted(PerfectInfoOneActivity.class);
        view(one, "ll_male").performClick();
        view(one, "rl_select_birth").performClick();
        // The date picker is confirmed without changing it, so the shown date is the picker's
        // preset, which must read 1990-01-01.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_ok).performClick();
        assertEquals("1990-01-01", ((TextView) view(one, "tv_birth")).getText().toString());
        view(one, "iv_next").performClick();

        Activity three = showStarted(PerfectInfoThreeActivity.class);
        waitFor(() -> ((RecyclerView) view(three, "rv_labels")).getAdapter().getItemCount() > 3);
        for (int n = 0; n < 4; n++) {
            item(view(three, "rv_labels"), n).findViewById(R.id.tv_label).performClick();
        }
        // The fourth click is refused, so only three labels stay selected.
        assertEquals("最多只能选择3个标签", ShadowToast.getTextOfLatestToast());
        view(three, "iv_next").performClick();

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        UserModel saved = MainRepository.getInstance().getUserInfo().blockingFirst().data;
        assertEquals("小荷", saved.getNick_name());
        assertEquals(Integer.valueOf(1), saved.getGender());
        // The birthday is stored as its digits without dashes: 1990-01-01 becomes 19900101.
        assertEquals(Integer.valueOf(19900101), saved.getBirth());
        assertEquals(3, saved.getFollow_tags().split(",").length);
        // The locally stored user must carry the same tags as the server.
        assertEquals(saved.getFollow_tags(), SaveInfoToSPUtil.getUserInfo().getFollow_tags());
    }
}
