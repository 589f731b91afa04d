/*
 * Publishes two posts for one user, opens that user's post list and checks that the newest post
 * comes first. It then deletes the top post through its confirm dialog and checks that both the
 * list and the server's first page drop to one entry.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.network.MainRepository;
import com.galraren.www.ui.activity.MyDynamicActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** One's own posts are listed; 删除 in the delete dialog removes the post. */
public class MyPostsTest extends AppTestBase {

    @Test
    public void ownPostsAreListedAndADeletedOneIsGone() {
        MainRepository repository = MainRepository.getInstance();
        logIn("13600000171", false);
        repository.publishTopic("旧的动态", null).blockingFirst();
        repository.publishTopic("新的动态", null).blockingFirst();

        Activity mine = show(MyDynamicActivity.class, null);
        RecyclerView list = (RecyclerView) view(mine, "recyclerView");
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The post published later sits at position 0, so the list is newest first.
        assertEquals("新的动态", ((TextView) item(list, 0).findViewById(R.id.tv_train_content)).getText().toString());

        item(list, 0).findViewById(R.id.iv_delete).performClick();
        // The delete dialog's confirm button carries the id tv_wechat_pay.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat_pay).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("旧的动态", ((TextView) item(list, 0).findViewById(R.id.tv_train_content)).getText().toString());
        // Page 0 from the server agrees with the screen: one post is left.
        assertEquals(1, repository.getMyDynamic(0).blockingFirst().data.size());
    }
}
