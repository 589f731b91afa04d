/*
 * Builds a comment thread through the repository by switching between two logged-in users, then
 * opens the post detail screen by post id. It checks the post row, each comment row and the delete
 * icon, which is visible only on the viewer's own comment. Two more tests cover a shared training
 * report without after-training scores, and the format of a twelve-digit comment time pushed
 * straight into the adapter. The post id is read back from the author's first page of posts.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.model.CommentsModel;
import com.galraren.www.model.TrainResultModel;
import com.galraren.www.model.UserModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.ui.activity.CommunityDetailActivity;
import com.galraren.www.ui.adapter.CommunityDetailAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The post and its comments show; only one's own comment has iv_delete, and tv_ok deletes it. */
public class PostDetailTest extends AppTestBase {

    @Test
    public void showsThePostAndCommentsAndDeletesOnesOwnComment() {
        MainRepository repository = MainRepository.getInstance();
        logIn("13600000151", false);
        repository.publishTopic("今天很放松", null).blockingFirst();
        // The newest post heads the author's first page, so its id is the one just published.
        String id = repository.getMyDynamic(0).blockingFirst().data.get(0).getId() + "";
        // The comment at row 1 is written by a different user, so its delete icon must stay
        // hidden.
        logIn("13600000152", false);
        repository.communityComment(id, "别人的留言").blockingFirst();
        logIn("13600000151", false);
        repository.communityComment(id, "我的留言").blockingFirst();

        Activity detail = show(CommunityDetailActivity.class, new Intent().putExtra("id", id));
        RecyclerView list = (RecyclerView) view(detail, "rv_detail");
        // Three rows: the post at 0, then the two comments in the order they were written.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("今天很放松", ((TextView) item(list, 0).findViewById(R.id.tv_train_content)).getText().toString());
        View other = item(list, 1);
        assertEquals("别人的留言", ((TextView) other.findViewById(R.id.tv_train_name_value)).getText().toString());
        assertEquals(View.GONE, other.findViewById(R.id.iv_delete).getVisibility());
        View mine = item(list, 2);
        assertEquals("我的留言", ((TextView) mine.findViewById(R.id.tv_train_name_value)).getText().toString());

        mine.findViewById(R.id.iv_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_ok).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // After the delete, the server keeps only the other user's comment.
        assertEquals(1, repository.getCommunityDetail(id).blockingFirst().data.getComments().size());
    }

    /** A shared training whose record has no after-training scores shows its scores before. */
    @Test
    public void aSharedTrainingWithoutTheSecondScoresShows() {
        MainRepository repository = MainRepository.getInstance();
        logIn("13600000154", false);
        // The report has firstScore only; its 情绪 value 3 is what row 0 must show once shared.
        TrainResultModel result = repository.uploadTrainReport("1", "300", "{\"firstScore\":{\"情绪\":\"3\"}}").blockingFirst().data;
        repository.shareTrainReport(result.getStudyLog().getId(), "分享").blockingFirst();
        String id = repository.getMyDynamic(0).blockingFirst().data.get(0).getId() + "";

        Activity detail = show(CommunityDetailActivity.class, new Intent().putExtra("id", id));
        RecyclerView list = (RecyclerView) view(detail, "rv_detail");
        // One row: the shared report as a post with no comments.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("3", ((TextView) item(list, 0).findViewById(R.id.tv_train_report_qingxu)).getText().toString());
    }

    @Test
    public void aCommentTimeOfTwelveDigitsIsShown() {
        MainRepository repository = MainRepository.getInstance();
        logIn("13600000153", false);
        repository.publishTopic("早睡早起", null).blockingFirst();
        String id = repository.getMyDynamic(0).blockingFirst().data.get(0).getId() + "";

        Activity detail = show(CommunityDetailActivity.class, new Intent().putExtra("id", id));
        RecyclerView list = (RecyclerView) view(detail, "rv_detail");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        CommentsModel comment = new CommentsModel();
        // Gives the row a user object and a user id to bind against without server data.
        comment.setUser(new UserModel());
        comment.setUser_id("0");
        comment.setCreate_time("202403151230");
        List<CommentsModel> data = new ArrayList<>();
        data.add(comment);
        ((CommunityDetailAdapter) list.getAdapter()).setNewData(data);
        // The twelve digits read as year, month, day, hour, minute; the year is dropped, leaving
        // month-day and hour:minute. Row 1 is the comment because the post stays at 0.
        assertEquals("03-15 12:30", ((TextView) item(list, 1).findViewById(R.id.tv_train_time)).getText().toString());
    }
}
