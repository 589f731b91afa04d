/*
 * Opens the main screen for a user whose gender and birth are set and checks its tab bar. There
 * are four tabs titled from 训练 to 我的. A tap on the fourth tab shows MineFragment, a
 * ChangeTabEvent(1) posted on the default EventBus shows PlanFragment, and a FinishPageEvent
 * finishes the activity. The helper shown picks the one fragment that is not hidden.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galraren.www.model.event.ChangeTabEvent;
import com.galraren.www.model.event.FinishPageEvent;
import com.galraren.www.network.MainRepository;
import com.galraren.www.ui.activity.MainActivity;
import com.galraren.www.ui.community.MineFragment;
import com.galraren.www.ui.community.PlanFragment;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.galraren.www.widget.tablayout.CommonTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** The main screen's four tabs switch by tap and by ChangeTabEvent; FinishPageEvent closes it. */
public class MainShellTest extends AppTestBase {

    @Test
    public void theTabsSwitchTheShownPageAndFinishPageClosesIt() {
        logIn("13600000071", false);
        // The stored user is the reply from updateSexBirth, so the saved profile has gender and
        // birth before MainActivity starts.
        SaveInfoToSPUtil.saveUserInfo(MainRepository.getInstance().updateSexBirth("1", "19900101").blockingFirst().data);
        MainActivity main = show(MainActivity.class, null);
        CommonTabLayout tabs = (CommonTabLayout) view(main, "tl_layout");
        assertEquals(4, tabs.getTabCount());
        assertEquals("训练", tabs.getTitleView(0).getText().toString());
        assertEquals("我的", tabs.getTitleView(3).getText().toString());

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, tabs.getCurrentTab());
        assertTrue(shown(main) instanceof MineFragment);

        EventBus.getDefault().post(new ChangeTabEvent(1));
        waitFor(() -> tabs.getCurrentTab() == 1);
        assertTrue(shown(main) instanceof PlanFragment);

        EventBus.getDefault().post(new FinishPageEvent());
        assertTrue(main.isFinishing());
    }

    /**
     * Returns the top-level fragment that is not hidden, failing if more than one is visible, and
     * null if all of them are hidden.
     */
    private static Fragment shown(FragmentActivity activity) {
        Fragment found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                assertNull(found);
                found = f;
            }
        }
        return found;
    }
}
