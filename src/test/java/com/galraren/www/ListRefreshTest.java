package com.galraren.www;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.network.MainRepository;
import com.galraren.www.ui.activity.MyDynamicActivity;

import org.junit.Test;

import standin.phone.Phone;

/**
 * Paging: a list screen's SmartRefreshLayout, with the header and footer that the app gives every list,
 * loads the next page when pulled up at its end and the first page again when pulled down, by the phone's finger.
 */
public class ListRefreshTest extends AppTestBase {

    @Test
    public void pullingUpAtTheEndLoadsTheNextPageAndPullingDownReloads() {
        MainRepository repository = MainRepository.getInstance();
        logIn("13600000172", false);
        // Twelve posts fill a page of 10 and leave 2 for page two.
        for (int n = 1; n <= 12; n++) {
            repository.publishTopic("第" + n + "条", null).blockingFirst();
        }
        Activity mine = show(MyDynamicActivity.class, null);
        RecyclerView list = (RecyclerView) view(mine, "recyclerView");
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);

        // Bringing row 9 into view puts the list at its end, where a pull up loads more.
        item(list, 9);
        // A negative dy drags the finger up.
        Phone.drag(list, 0, -300);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // The list is newest first, so the first post is row 11.
        assertEquals("第1条", content(list, 11));

        repository.publishTopic("第13条", null).blockingFirst();
        item(list, 0);
        Phone.drag(list, 0, 300);
        // Pulling down reloads page one only, so the list drops back to 10 rows, now headed by the
        // new post.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("第13条", content(list, 0));
    }

    private static String content(View list, int n) {
        return ((TextView) item(list, n).findViewById(R.id.tv_train_content)).getText().toString();
    }
}
