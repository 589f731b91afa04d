/*
 * Uploads a training report and finishes the user's first task through the repository, then reads
 * the newest coin change amount from the API. It checks that the first data row of the coin-detail
 * screen shows that amount with a plus sign and the 完成任务 label.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galraren.www.network.MainRepository;
import com.galraren.www.ui.activity.CoinDetailActivity;

import org.junit.Test;

/** The coins a finished task earned are listed in the coin detail. */
public class CoinsTest extends AppTestBase {

    @Test
    public void aFinishedTasksCoinsAreListed() {
        MainRepository repository = MainRepository.getInstance();
        logIn("13600000211", false);
        repository.uploadTrainReport("1", "300", "{\"firstScore\":{},\"secondScore\":{},\"stepslog\":[]}").blockingFirst();
        repository.finishTask(repository.getMyTask(0).blockingFirst().data.get(0).getId() + "", "我做到了").blockingFirst();
        String earned = repository.getCoinDetail(0).blockingFirst().data.get(0).getChange_amount();

        Activity coins = show(CoinDetailActivity.class, null);
        RecyclerView list = (RecyclerView) view(coins, "rv_coin_record");
        // Adapter positions count the header views first, so the first data row sits at
        // getHeaderLayoutCount(), not 0; the wait holds until at least one row exists beyond the
        // headers.
        waitFor(() -> list.getAdapter().getItemCount() > ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount());
        View row = item(list, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount());
        assertEquals("+" + earned, ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("完成任务", ((TextView) row.findViewById(R.id.tv_black_content)).getText().toString());
    }
}
