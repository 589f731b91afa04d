/*
 * Seeds one user's profile through the repository, with a new nickname, the first two training
 * labels as followed tags and one uploaded training report. It then opens the main screen on its
 * fourth tab and checks that the name, the counters and the tag list show those writes. Each
 * repository call is blocked on, so the server state is in place before the screen loads it.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.galraren.www.model.TrainLabelModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.ui.activity.MainActivity;

import org.junit.Test;

import java.util.List;

/** The mine tab shows the nickname, the training counter and the chosen care tags. */
public class MineTest extends AppTestBase {

    @Test
    public void showsNicknameCountersAndCareTags() {
        MainRepository repository = MainRepository.getInstance();
        logIn("13600000191", false);
        repository.updateUserName("小荷").blockingFirst();
        // Needs at least two labels from the server, since items 0 and 1 are read below and become
        // the two followed tags.
        List<TrainLabelModel> labels = repository.getTrainLabels().blockingFirst().data;
        repository.updateUserLabel(labels.get(0).getId() + "," + labels.get(1).getId()).blockingFirst();
        repository.uploadTrainReport("1", "300", "{\"firstScore\":{},\"secondScore\":{},\"stepslog\":[]}").blockingFirst();

        Activity main = show(MainActivity.class, null);
        ((CommonTabLayout) view(main, "tl_layout")).setCurrentTab(3);
        TextView name = (TextView) view(main, "tv_username");
        waitFor(() -> "小荷".contentEquals(name.getText()));
        // One uploaded report makes the training count 1; nothing has earned coins, so that count
        // stays 0.
        assertEquals("1", ((TextView) view(main, "tv_train_count")).getText().toString());
        assertEquals("0", ((TextView) view(main, "tv_coin_count")).getText().toString());
        RecyclerView tags = (RecyclerView) view(main, "rv_label");
        assertEquals(2, tags.getAdapter().getItemCount());
        assertEquals(labels.get(1).getTitle(), ((TextView) item(tags, 1).findViewById(R.id.tv_name)).getText().toString());
    }
}
