/*
 * Exercises the main screen's train tab. It checks the course covers in the pager with their
 * title, lock icon and tags, and that the begin button and recommended rows open a course by id.
 * It checks that the quick-tour link opens a web page under the API base URL, that a reload with
 * no courses empties the pager, and how BannerUrlUtils routes banner links.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.galraren.www.network.MainRepository;
import com.galraren.www.ui.activity.BuyVipActivity;
import com.galraren.www.ui.activity.CommonWebviewActivity;
import com.galraren.www.ui.activity.CouponListActivity;
import com.galraren.www.ui.activity.MainActivity;
import com.galraren.www.ui.activity.MyTaskActivity;
import com.galraren.www.ui.activity.TrainFirstStepActivity;
import com.galraren.www.ui.community.TrainFragment;
import com.galraren.www.util.BannerUrlUtils;
import com.galraren.www.util.SaveInfoToSPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The train tab's course covers, tags, banners and quick-tour page. */
public class TrainTabTest extends AppTestBase {

    @Test
    public void theCoversShowEachCourseAndTheButtonsAndBannersOpenTheirScreens() {
        logIn("13600000009", false);
        SaveInfoToSPUtil.saveConfigInfo(MainRepository.getInstance().getStartoverParameter().blockingFirst().data);
        Activity main = show(MainActivity.class, null);
        TextView title = (TextView) view(main, "tv_course_title");
        waitFor(() -> "放松呼吸入门".contentEquals(title.getText()));
        // The first course shows the lock icon, checked by the resource its drawable was created
        // from.
        ImageView lock = main.findViewById(R.id.iv_train_cover_vip);
        assertEquals(R.mipmap.vip_lock, shadowOf(lock.getDrawable()).getCreatedFromResId());

        ((ViewPager) view(main, "vp_conver_flow")).setCurrentItem(1);
        waitFor(() -> "专注力训练".contentEquals(title.getText()));
        ViewGroup tags = (ViewGroup) view(main, "rl_cover_label");
        assertEquals(1, tags.getChildCount());
        assertEquals("专注力", ((TextView) tags.getChildAt(0).findViewById(R.id.tv_tag)).getText().toString());
        view(main, "tv_begin_practice").performClick();
        // The begin button opens the course on the current page, id 2.
        assertCourseOpened("2", nextStarted());

        // Waits until three recommended rows are laid out before clicking the first.
        waitFor(() -> ((ViewGroup) view(main, "rv_recommend")).getChildCount() == 3);
        item(view(main, "rv_recommend"), 0).findViewById(R.id.iv_recommend).performClick();
        assertCourseOpened("2", nextStarted());

        view(main, "tv_home_tip").performClick();
        Intent web = nextStarted();
        assertEquals(CommonWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(api.baseUrl() + "page/tour", web.getStringExtra("CommonWebviewActivity.tag_url"));
    }

    @Test
    public void aReloadWithNoCoursesEmptiesTheCovers() {
        logIn("13600000010", false);
        Activity main = show(MainActivity.class, null);
        ViewPager pager = (ViewPager) view(main, "vp_conver_flow");
        // Four covers load from the server before the reload.
        waitFor(() -> pager.getAdapter().getCount() == 4);
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof TrainFragment) {
                ((TrainFragment) f).showHomeCourses(new ArrayList<>());
            }
        }
        pager.setCurrentItem(1);
        assertEquals(0, pager.getAdapter().getCount());
    }

    /** BannerUrlUtils: each in-app link to its screen, a web link (even one naming an in-app path) to the web page. */
    @Test
    public void bannerLinksRouteToTheirScreens() {
        Activity activity = show(Activity.class, null);
        // The last link is https and only contains an app path, so it must open the web page, not
        // the VIP screen.
        String[][] routes = {
                {"app://viporder", BuyVipActivity.class.getName()},
                {"app://exchange", CouponListActivity.class.getName()},
                {"app://mymission", MyTaskActivity.class.getName()},
                {"https://example.com/app://viporder", CommonWebviewActivity.class.getName()},
        };
        for (String[] route : routes) {
            BannerUrlUtils.goActivity(activity, route[0]);
            // The link serves as the failure message, naming the route that went wrong.
            assertEquals(route[0], route[1], nextStarted().getComponent().getClassName());
        }
        BannerUrlUtils.goActivity(activity, "app://unknown");
        // An unknown app link starts nothing.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Checks that an intent opens the course start screen with the expected id extra.
     */
    private static void assertCourseOpened(String courseId, Intent intent) {
        assertEquals(TrainFirstStepActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(courseId, intent.getStringExtra("TrainFirstStepActivity.id"));
    }
}
