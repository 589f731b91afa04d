/*
 * Uploads one finished course's report and opens the report screen with the returned result. It
 * checks the shown record, one share that succeeds and a second that is refused, and the jump to a
 * suggested course, which also closes the report.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galraren.www.model.TrainResultModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.ui.activity.TrainFirstStepActivity;
import com.galraren.www.ui.activity.TrainReportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The report of a finished course: scores, session index, duration, suggested courses, share. */
public class TrainReportTest extends AppTestBase {

    @Test
    public void theReportShowsTheRecordSharesItOnceAndOpensASuggestedCourse() {
        logIn("13600000016", false);
        TrainResultModel result = MainRepository.getInstance().uploadTrainReport("1", "95",
                "{\"firstScore\":{\"放松程度\":3,\"专注程度\":5},\"secondScore\":{\"放松程度\":7,\"专注程度\":8},\"stepslog\":[]}")
                .blockingFirst().data;
        Activity report = show(TrainReportActivity.class, new Intent().putExtra("CourseDetailModel", result));
        assertEquals("放松呼吸入门", text(report, "tv_train_report_title_value"));
        assertEquals("1", text(report, "tv_train_count"));
        // The uploaded duration of 95 seconds shows as 1 minute 35 seconds: 95 = 60 + 35.
        assertEquals("01分35秒", text(report, "tv_train_report_time_value"));
        // The first score key labels the row and its before value 3 fills it; the 8 below is the
        // after-training 专注程度.
        assertEquals("放松程度:", text(report, "tv_train_report_qingxu_title"));
        assertEquals("3", text(report, "tv_train_report_qingxu"));
        assertEquals("8", text(report, "tv_train_report_after_renzhi_title_value"));

        ((EditText) view(report, "et_train_comment")).setText("呼吸慢下来了");
        view(report, "tv_train_report_share").performClick();
        waitFor(() -> "分享成功".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The comment typed before sharing becomes the content of the newest post in the list read
        // with "3".
        assertEquals("呼吸慢下来了", MainRepository.getInstance().getCommunityList("3", 0).blockingFirst().data.get(0).getContent());
        view(report, "tv_train_report_share").performClick();
        // A second share of the same report is refused with a toast.
        waitFor(() -> "该训练报告已分享".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        item(view(report, "rv_report"), 0).performClick();
        Intent next = nextStarted();
        assertEquals(TrainFirstStepActivity.class.getName(), next.getComponent().getClassName());
        // The suggested course's id is passed on as the TrainFirstStepActivity.id extra.
        assertEquals(result.getSuggestCourse().get(0).getId(), next.getStringExtra("TrainFirstStepActivity.id"));
        assertTrue(report.isFinishing());
    }

    /**
     * Reads a TextView's text by its id name.
     */
    private static String text(Activity activity, String idName) {
        return ((TextView) view(activity, idName)).getText().toString();
    }
}
