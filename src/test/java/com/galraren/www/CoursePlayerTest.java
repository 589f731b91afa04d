/*
 * Plays training courses through their step screens. Step 1 loads a course by its id extra and
 * either goes on or sends a non-VIP to the purchase screen. Later screens are reached through
 * ToggleToActivity.toTrainWhichStepActivity, which picks the screen from the next step's template
 * and passes the course in the CourseDetailModel extra. The free-course test carries radar scores
 * from step 2 into step 3 and ends with a TrainResultModel whose study log holds the scores as
 * JSON. Other tests cover every template's screen, slogans with a missing count or none at all,
 * and the back-key exit dialog.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.galraren.www.model.TrainCourseModel;
import com.galraren.www.model.TrainResultModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.ui.activity.BuyVipActivity;
import com.galraren.www.ui.activity.TrainEightStepActivity;
import com.galraren.www.ui.activity.TrainFirstStepActivity;
import com.galraren.www.ui.activity.TrainFiveStepActivity;
import com.galraren.www.ui.activity.TrainFourStepActivity;
import com.galraren.www.ui.activity.TrainReportActivity;
import com.galraren.www.ui.activity.TrainSecondStepActivity;
import com.galraren.www.ui.activity.TrainSevenStepActivity;
import com.galraren.www.ui.activity.TrainSixStepActivity;
import com.galraren.www.ui.activity.TrainThreeStepActivity;
import com.galraren.www.util.ToggleToActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Step 1 loads the course and gates it; the steps follow the course's templates; the last uploads. */
public class CoursePlayerTest extends AppTestBase {

    @Test
    public void aFreeCourseRunsFromStepOneToTheUploadedReport() throws JSONException {
        logIn("13600000011", false);
        // The course id goes in as a string under "TrainFirstStepActivity.id", the same key that
        // is checked on the restart intent in the exit-dialog test.
        Activity first = show(TrainFirstStepActivity.class, new Intent().putExtra("TrainFirstStepActivity.id", "1"));
        TextView ready = (TextView) view(first, "tv_course_first_ready");
        // The ready label gets this text only once the course has loaded, so waiting on it tells
        // the test that step 1 is set up.
        waitFor(() -> "我准备好了 >".contentEquals(ready.getText()));
        assertEquals("这是你的第1次放松训练，准备好了吗",
                ((TextView) view(first, "tv_course_first_welcome")).getText().toString());
        ready.performClick();

        Activity second = showStarted(TrainSecondStepActivity.class);
        // a finger put down on the radar's centre scores nothing; drawn out to the right, it gives that axis full marks
        View radar = view(second, "abilityView");
        float x = radar.getWidth() / 2f;
        float y = radar.getHeight() / 2f;
        // DOWN lands at the centre; x is then set to the right edge, so MOVE and UP both land at
        // (width, height / 2). Later assignments in the loop keep that same value.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            radar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
            x = radar.getWidth();
        }
        view(second, "tv_course_second_ready").performClick();
        Intent third = nextStarted();
        assertEquals(TrainThreeStepActivity.class.getName(), third.getComponent().getClassName());
        TrainCourseModel course = (TrainCourseModel) third.getSerializableExtra("CourseDetailModel");
        // The step-3 intent holds a four-entry score map; 9 for 情绪状态 and 4 for 专注程度 are the values
        // this one rightward drag is expected to give.
        assertEquals(4, course.getFirstScore().size());
        assertEquals(Integer.valueOf(9), course.getFirstScore().get("情绪状态"));
        assertEquals(Integer.valueOf(4), course.getFirstScore().get("专注程度"));

        // past steps 3 to 5: step 5 (index 4) leaves for the screen of the next step's template
        ToggleToActivity.toTrainWhichStepActivity(show(TrainThreeStepActivity.class, third), course, 4);
        Activity sixth = showStarted(TrainSixStepActivity.class);
        view(sixth, "tv_course_second_ready").performClick();
        Activity eighth = showStarted(TrainEightStepActivity.class);
        Intent[] report = new Intent[1];
        // The eighth step's button is clicked again on every poll until an activity start is
        // recorded, rather than assuming the first click starts the report. The started intent is
        // kept in a one-element array because a lambda can only write through an effectively final
        // holder.
        waitFor(() -> {
            view(eighth, "tv_course_five_ready").performClick();
            return (report[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        assertEquals(TrainReportActivity.class.getName(), report[0].getComponent().getClassName());
        TrainResultModel result = (TrainResultModel) report[0].getSerializableExtra("CourseDetailModel");
        assertEquals("1", result.getCourseInfo().getId());
        // The result carries study-log index "1" and a content string, which is parsed with
        // org.json: firstScore must have a 放松程度 key and secondScore exactly four keys.
        assertEquals("1", result.getStudyLog().getCurrent_idx());
        JSONObject content = new JSONObject(result.getStudyLog().getContent());
        assertTrue(content.getJSONObject("firstScore").has("放松程度"));
        assertEquals(4, content.getJSONObject("secondScore").length());
    }

    /** The ready button of step 1: a course that is not free goes on for a VIP only, else to the VIP purchase. */
    @Test
    public void aCourseThatIsNotFreeNeedsVip() {
        // As a non-VIP, course 2's ready label shows the VIP prompt; tapping it opens
        // BuyVipActivity while step 1 stays open, as isFinishing false shows.
        logIn("13600000012", false);
        Activity first = show(TrainFirstStepActivity.class, new Intent().putExtra("TrainFirstStepActivity.id", "2"));
        TextView ready = (TextView) view(first, "tv_course_first_ready");
        waitFor(() -> "成为荷塘VIP后继续 >".contentEquals(ready.getText()));
        ready.performClick();
        assertEquals(BuyVipActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(first.isFinishing());

        // Logging in again with true as the second argument, as a VIP, the same course goes on to
        // step 2.
        logIn("13600000013", true);
        Activity vip = show(TrainFirstStepActivity.class, new Intent().putExtra("TrainFirstStepActivity.id", "2"));
        TextView welcome = (TextView) view(vip, "tv_course_first_welcome");
        // A non-empty welcome shows the course has loaded; the ready label's VIP-case text is not
        // checked here.
        waitFor(() -> welcome.getText().length() > 0);
        view(vip, "tv_course_first_ready").performClick();
        assertEquals(TrainSecondStepActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** toTrainWhichStepActivity: each template opens its screen, which shows that step of the course. */
    @Test
    public void eachTemplateOpensItsScreenOnItsStep() throws JSONException {
        // Course 4 is fetched straight from the repository instead of going through step 1, and a
        // bare Activity serves only as the screen to start from.
        logIn("13600000014", true);
        TrainCourseModel course = MainRepository.getInstance().getCourseDetail("4").blockingFirst().data;
        Activity activity = show(Activity.class, null);
        Class<?>[] screens = {TrainSecondStepActivity.class, TrainThreeStepActivity.class, TrainFourStepActivity.class,
                TrainFiveStepActivity.class, TrainSevenStepActivity.class, TrainSixStepActivity.class};
        // With done steps finished, the call must open screens[done], and that screen must show
        // the solgan of detail entry done + 1. For example, done = 0 opens TrainSecondStepActivity
        // and looks for entry 1's slogan; index 4 maps to the seven-step screen and 5 to the
        // six-step screen.
        for (int done = 0; done < screens.length; done++) {
            ToggleToActivity.toTrainWhichStepActivity(activity, course, done);
            Activity step = showStarted(screens[done].asSubclass(Activity.class));
            String slogan = course.getDetailList().get(done + 1).getTemplate_content().getString("solgan");
            assertTrue(slogan, shows(step.getWindow().getDecorView(), slogan));
        }
        // At done = 6 only the last step is left: the intent opens TrainEightStepActivity with
        // tag_current_position 7, which the getIntExtra default of 0 would fail.
        ToggleToActivity.toTrainWhichStepActivity(activity, course, 6);
        Intent last = nextStarted();
        assertEquals(TrainEightStepActivity.class.getName(), last.getComponent().getClassName());
        assertEquals(7, last.getIntExtra("tag_current_position", 0));
    }

    /** Slogans as the server may write them: ending in 次 on steps 1 and 8, or left out on a question, which still goes on. */
    @Test
    public void aSloganEndingInCiOrLeftOutStillShowsItsStep() {
        logIn("13600000016", true);
        // Inside editContent, course index 3 is deep-copied, so the original course stays as it
        // was, then given id 9 and appended. Its step 0 and step 7 slogans lose the count before
        // 次, and step 5's slogan is removed.
        editContent(content -> {
            JsonObject course = content.getAsJsonArray("courses").get(3).getAsJsonObject().deepCopy();
            course.addProperty("id", "9");
            JsonArray steps = course.getAsJsonArray("steps");
            steps.get(0).getAsJsonObject().getAsJsonObject("template_content").addProperty("solgan", "这是你的第次");
            steps.get(5).getAsJsonObject().getAsJsonObject("template_content").remove("solgan");
            steps.get(7).getAsJsonObject().getAsJsonObject("template_content").addProperty("solgan", "完成第次");
            content.getAsJsonArray("courses").add(course);
        });
        Activity first = show(TrainFirstStepActivity.class, new Intent().putExtra("TrainFirstStepActivity.id", "9"));
        TextView welcome = (TextView) view(first, "tv_course_first_welcome");
        waitFor(() -> welcome.getText().length() > 0);
        // The welcome fills the count in before 次: "这是你的第次" is shown as "这是你的第1次", the same 1 the
        // first test shows for its new user.
        assertEquals("这是你的第1次", welcome.getText().toString());
        view(first, "tv_course_first_ready").performClick();
        view(showStarted(TrainSecondStepActivity.class), "tv_course_second_ready").performClick();
        Intent third = nextStarted();
        TrainCourseModel course = (TrainCourseModel) third.getSerializableExtra("CourseDetailModel");

        // With 4 steps done, the next entry is index 5, the question whose slogan was removed; it
        // still opens TrainSevenStepActivity, and a box is checked there before going on.
        ToggleToActivity.toTrainWhichStepActivity(show(TrainThreeStepActivity.class, third), course, 4);
        Activity question = showStarted(TrainSevenStepActivity.class);
        ((CheckBox) view(question, "cb_question1")).setChecked(true);
        view(question, "tv_course_five_ready").performClick();
        view(showStarted(TrainSixStepActivity.class), "tv_course_second_ready").performClick();
        Activity last = showStarted(TrainEightStepActivity.class);
        TextView done = (TextView) view(last, "tv_course_eight_welcome");
        waitFor(() -> done.getText().length() > 0);
        // The last step fills the count in the same way, so "完成第次" is shown as "完成第1次".
        assertEquals("完成第1次", done.getText().toString());
    }

    /** CourseDialog on the back key: continue keeps the step, restart opens step 1 again, quit closes the step. */
    @Test
    public void theExitDialogContinuesRestartsOrQuits() {
        logIn("13600000015", false);
        // Every media source reports a 10,000 ms duration and no preparation delay, so the step
        // has audio to play and pause.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        TrainCourseModel course = MainRepository.getInstance().getCourseDetail("1").blockingFirst().data;
        // Starting from done = 0 gives the step-2 intent; it is kept so the same step can be shown
        // again after the restart has finished the first instance.
        ToggleToActivity.toTrainWhichStepActivity(show(Activity.class, null), course, 0);
        Intent intent = nextStarted();
        Activity step = show(TrainSecondStepActivity.class, intent);

        // While the dialog is up the bottom button shows the play icon; continue closes the
        // dialog, keeps the step open and brings back the pause icon.
        Dialog dialog = exitDialog(step);
        ImageView pause = step.findViewById(R.id.iv_course_bottom_pause);
        assertEquals(R.mipmap.course_bottom_play, shadowOf(pause.getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.iv_goon_course).performClick();
        waitFor(() -> !dialog.isShowing());
        assertFalse(step.isFinishing());
        assertEquals(R.mipmap.course_bottom_pause, shadowOf(pause.getDrawable()).getCreatedFromResId());

        // Restart starts step 1 again with the same course id "1" and finishes the current step.
        exitDialog(step).findViewById(R.id.iv_reset_course).performClick();
        Intent restart = nextStarted();
        assertEquals(TrainFirstStepActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("1", restart.getStringExtra("TrainFirstStepActivity.id"));
        assertTrue(step.isFinishing());

        // The restart finished the first instance, so a new one is shown from the saved intent to
        // test quit.
        Activity again = show(TrainSecondStepActivity.class, intent);
        exitDialog(again).findViewById(R.id.tv_quit_course).performClick();
        assertTrue(again.isFinishing());
    }

    /**
     * Sends only a back key-down event, then waits until the latest dialog exists and is showing,
     * and returns that dialog.
     */
    private static Dialog exitDialog(Activity step) {
        step.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Searches the view tree depth-first for a TextView whose text equals text exactly. It returns
     * true at the first match and false if no view matches; contentEquals compares the
     * CharSequence without converting it.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
