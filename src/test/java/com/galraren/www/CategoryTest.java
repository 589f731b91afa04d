/*
 * Tests the category screen. The first test opens it from the main screen and waits for three
 * categories and four right-hand rows. It selects the third category, checks that its marker shows
 * and the first category's hides, then opens a course from a category row and from the banner,
 * expecting step 1 each time with the right course id. The second test edits the served content to
 * drop the banner and make four categories of four courses each, then taps the second category and
 * expects the right list to scroll so that row 1 is first visible.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.ui.activity.CateGoryActivity;
import com.galraren.www.ui.activity.MainActivity;
import com.galraren.www.ui.activity.TrainFirstStepActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;

/** Categories on the left, their courses on the right under the banner; a course opens step 1. */
public class CategoryTest extends AppTestBase {

    @Test
    public void aCategoryIsMarkedAndItsCoursesAndTheBannerOpenStepOne() {
        logIn("13600000010", false);
        Activity main = show(MainActivity.class, null);
        view(main, "iv_category").performClick();
        Activity categories = showStarted(CateGoryActivity.class);
        RecyclerView left = (RecyclerView) view(categories, "rv_left");
        RecyclerView right = (RecyclerView) view(categories, "rv_right");
        // With the banner present, the right list has four rows for three categories: the banner
        // takes row 0 and the category rows start at 1.
        waitFor(() -> left.getAdapter().getItemCount() == 3 && right.getAdapter().getItemCount() == 4);

        item(left, 2).findViewById(R.id.tv_title).performClick();
        assertEquals(View.VISIBLE, item(left, 2).findViewById(R.id.v_line).getVisibility());
        assertEquals(View.GONE, item(left, 0).findViewById(R.id.v_line).getVisibility());

        // Row 2 comes after the banner row, so it holds the second category; its inner list holds
        // that category's courses.
        View focus = item(right, 2);
        assertEquals("- 专注提升 -", ((TextView) focus.findViewById(R.id.tv_category_title)).getText().toString());
        // The first course under this category must open course id 2.
        item(focus.findViewById(R.id.rv_content), 0).findViewById(R.id.iv_category_icon).performClick();
        assertCourseOpened("2", nextStarted());

        // Row 0 is the banner, which must open course 4.
        item(right, 0).findViewById(R.id.iv_recommend).performClick();
        assertCourseOpened("4", nextStarted());
    }

    /** With no banner over them, four categories of four courses each: a middle one scrolls its own courses to the top. */
    @Test
    public void withoutTheBannerAMiddleCategoryScrollsToItsCourses() {
        logIn("13600000011", false);
        editContent(content -> {
            content.getAsJsonObject("banners").remove("CATEGORY_PRACTICE_BANNER");
            JsonArray groups = content.getAsJsonArray("categories");
            // Copies the first category to make a fourth, then gives every category the same four
            // course ids.
            groups.add(groups.get(0).deepCopy());
            for (JsonElement group : groups) {
                group.getAsJsonObject().add("courses", JsonParser.parseString("[\"1\",\"2\",\"3\",\"4\"]"));
            }
        });
        Activity categories = show(CateGoryActivity.class, null);
        RecyclerView left = (RecyclerView) view(categories, "rv_left");
        RecyclerView right = (RecyclerView) view(categories, "rv_right");
        waitFor(() -> left.getAdapter().getItemCount() == 4 && right.getAdapter().getItemCount() == 4);

        item(left, 1).findViewById(R.id.tv_title).performClick();
        LinearLayoutManager courses = (LinearLayoutManager) right.getLayoutManager();
        // With no banner row, category n sits at position n, so once the smooth scroll ends the
        // second category must be at the top.
        waitFor(() -> !courses.isSmoothScrolling());
        assertEquals(1, courses.findFirstVisibleItemPosition());
    }

    /**
     * Both kinds of click must start step 1 and carry the course id as a string extra.
     */
    private static void assertCourseOpened(String courseId, Intent intent) {
        assertEquals(TrainFirstStepActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(courseId, intent.getStringExtra("TrainFirstStepActivity.id"));
    }
}
