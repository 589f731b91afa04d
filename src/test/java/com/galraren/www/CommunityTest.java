/*
 * Exercises the community tab of the main screen with posts the test creates itself through the
 * repository. The first test publishes a topic and finds its row in the moment list. It likes and
 * comments on the row through its buttons and the comment popup, and checks each action against
 * the community-detail API. The second test likes its own topic so the care list holds it, unlikes
 * it through the repository, then switches tabs and waits for the list to come back empty. The
 * list fragments are found among the child fragments of the activity's fragments.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.galraren.www.network.MainRepository;
import com.galraren.www.ui.activity.MainActivity;
import com.galraren.www.ui.community.CommunityCareFragment;
import com.galraren.www.ui.community.CommunityMomentFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The community tab's moment list loads; like calls the API and flips the icon; a comment is posted. */
public class CommunityTest extends AppTestBase {

    @Test
    public void theMomentListLoadsAndAnItemIsLikedAndCommented() {
        MainRepository repository = MainRepository.getInstance();
        logIn("13600000141", false);
        repository.publishTopic("第一次冥想", null).blockingFirst();
        // The newest post is index 0 of the user's own dynamics, so this id is the topic just
        // published.
        String id = repository.getMyDynamic(0).blockingFirst().data.get(0).getId() + "";

        Activity main = show(MainActivity.class, null);
        ((CommonTabLayout) view(main, "tl_layout")).setCurrentTab(2);
        RecyclerView list = momentList((FragmentActivity) main);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int first = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        View item = item(list, first);
        assertEquals("第一次冥想", ((TextView) item.findViewById(R.id.tv_train_content)).getText().toString());

        item.findViewById(R.id.iv_train_liuyan).performClick();
        // The like is checked by the icon's source resource; the row is looked up by position
        // again on every poll rather than reusing item, so a rebound row is still seen.
        waitFor(() -> shadowOf(((ImageView) item(list, first).findViewById(R.id.iv_train_liuyan)).getDrawable())
                .getCreatedFromResId() == R.mipmap.zaned);
        // A user_followed of "1" on the detail is what the test expects after the like.
        assertEquals("1", repository.getCommunityDetail(id).blockingFirst().data.getUser_followed());

        item(list, first).findViewById(R.id.iv_train_comment).performClick();
        // The comment button opens a PopupWindow, reached through the application shadow's latest
        // popup rather than through the activity's views.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.et_discuss)).setText("很有帮助");
        popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "留言成功".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("很有帮助", repository.getCommunityDetail(id).blockingFirst().data.getComments().get(0).getComment());
    }

    @Test
    public void theCareListEmptiesWhenTheOnlyFeedIsUnfollowedElsewhere() {
        MainRepository repository = MainRepository.getInstance();
        logIn("13600000142", false);
        repository.publishTopic("一起早起", null).blockingFirst();
        String id = repository.getMyDynamic(0).blockingFirst().data.get(0).getId() + "";
        repository.communityLike(id).blockingFirst();

        Activity main = show(MainActivity.class, null);
        ((CommonTabLayout) view(main, "tl_layout")).setCurrentTab(2);
        Fragment care = fragment((FragmentActivity) main, CommunityCareFragment.class);
        RecyclerView list = care.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        repository.communityUnLike(id).blockingFirst();
        ((CommonTabLayout) care.getParentFragment().getView().findViewById(R.id.tl_layout)).setCurrentTab(4);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    private static RecyclerView momentList(FragmentActivity main) {
        return fragment(main, CommunityMomentFragment.class).getView().findViewById(R.id.recyclerView);
    }

    /**
     * Looks only at the child fragments of each fragment in the activity's manager and returns the
     * first instance of type; top-level fragments are not matched, and a miss fails the test with
     * an AssertionError naming the type.
     */
    private static Fragment fragment(FragmentActivity main, Class<? extends Fragment> type) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f)) {
                    return f;
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
