/*
 * Covers the message screens. In the first test one user publishes a post and a second user
 * comments on it. Logged in again as the first user, it checks that the mine tab's unread count
 * rose by one, the 留言 tab lists the comment, and tapping the comment opens the post's detail with
 * its id. The second test gives CareMessageAdapter a twelve-digit create_time directly and checks
 * the row's formatted time.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.galraren.www.model.CareMessageModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.ui.adapter.CareMessageAdapter;
import com.galraren.www.ui.activity.CommunityDetailActivity;
import com.galraren.www.ui.activity.MainActivity;
import com.galraren.www.ui.activity.MessageActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Another user's comment on my post is counted on the mine tab, listed under 留言, and opens the post. */
public class MessagesTest extends AppTestBase {

    @Test
    public void anotherUsersCommentIsCountedListedAndOpensThePost() {
        MainRepository repository = MainRepository.getInstance();
        logIn("13600000181", false);
        // The unread count is read before the comment, so the check holds even if the account
        // already had messages: 0 before means "1" is expected after.
        int unread = repository.getUserInfo().blockingFirst().data.getUnreadNum();
        repository.publishTopic("今晚睡得好", null).blockingFirst();
        String id = repository.getMyDynamic(0).blockingFirst().data.get(0).getId() + "";
        // Logging in as the second user makes the comment come from another account; the first
        // user then logs in again to see it.
        logIn("13600000182", false);
        repository.communityComment(id, "加油").blockingFirst();
        logIn("13600000181", false);

        Activity main = show(MainActivity.class, null);
        ((CommonTabLayout) view(main, "tl_layout")).setCurrentTab(3);
        TextView count = (TextView) view(main, "tv_mess_count");
        waitFor(() -> count.getVisibility() == View.VISIBLE && String.valueOf(unread + 1).contentEquals(count.getText()));

        view(main, "ib_message").performClick();
        Activity messages = showStarted(MessageActivity.class);
        ((CommonTabLayout) view(messages, "tl_layout")).setCurrentTab(2);
        View list = view(messages, "rv_words_list");
        waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) list).getAdapter().getItemCount() > 0);
        View row = item(list, 0);
        assertEquals("加油", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        row.performClick();
        Intent detail = nextStarted();
        assertEquals(CommunityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("id"));
    }

    @Test
    public void aCareMessageTimeOfTwelveDigitsIsShown() {
        logIn("13600000183", false);
        Activity messages = show(MessageActivity.class, null);
        ((CommonTabLayout) view(messages, "tl_layout")).setCurrentTab(1);
        RecyclerView list = (RecyclerView) view(messages, "recyclerView");
        CareMessageModel message = new CareMessageModel();
        // A twelve-digit time is shown without its first four digits, as month-day and
        // hour:minute, so this value must appear as "03-15 12:30".
        message.setCreate_time("202403151230");
        List<CareMessageModel> data = new ArrayList<>();
        data.add(message);
        ((CareMessageAdapter) list.getAdapter()).setNewData(data);
        assertEquals("03-15 12:30", ((TextView) item(list, 0).findViewById(R.id.tv_time)).getText().toString());
    }
}
