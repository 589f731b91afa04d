package com.galraren.www;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.ui.activity.CateGoryActivity;
import com.galraren.www.ui.activity.MainActivity;
import com.galraren.www.ui.activity.TrainFirstStepActivity;

import org.junit.Test;

/** J10: categories on the left, their courses on the right under the banner; a course opens step 1. */
public class CategoryTest extends AppTestBase {

    @Test
    public void aCategoryIsMarkedAndItsCoursesAndTheBannerOpenStepOne() {
        logIn("13600000010", false);
        Activity main = show(MainActivity.class, null);
        view(main, "iv_category").performClick();
        Activity categories = showStarted(CateGoryActivity.class);
        RecyclerView left = (RecyclerView) view(categories, "rv_left");
        RecyclerView right = (RecyclerView) view(categories, "rv_right");
        waitFor(() -> left.getAdapter().getItemCount() == 3 && right.getAdapter().getItemCount() == 4);

        item(left, 2).findViewById(R.id.tv_title).performClick();
        assertEquals(View.VISIBLE, item(left, 2).findViewById(R.id.v_line).getVisibility());
        assertEquals(View.GONE, item(left, 0).findViewById(R.id.v_line).getVisibility());

        View focus = item(right, 2);
        assertEquals("- 专注提升 -", ((TextView) focus.findViewById(R.id.tv_category_title)).getText().toString());
        item(focus.findViewById(R.id.rv_content), 0).findViewById(R.id.iv_category_icon).performClick();
        assertCourseOpened("2", nextStarted());

        item(right, 0).findViewById(R.id.iv_recommend).performClick();
        assertCourseOpened("4", nextStarted());
    }

    private static void assertCourseOpened(String courseId, Intent intent) {
        assertEquals(TrainFirstStepActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(courseId, intent.getStringExtra("TrainFirstStepActivity.id"));
    }
}
