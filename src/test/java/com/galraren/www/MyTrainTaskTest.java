/*
 * Covers three cases on the training history and task screens, each under its own phone number so
 * server records don't mix. A full report is listed as the first session, and its task is
 * completed by typing an answer. A report that lacks secondScore is still listed with its first
 * score. A task row rebound to a different task loses text typed for the earlier one. Reports are
 * uploaded and blocked on before the screens open.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.network.MainRepository;
import com.galraren.www.ui.activity.MyTaskActivity;
import com.galraren.www.ui.activity.MyTrainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.phone.Phone;

/** A finished course is listed in my training; its task, answered in et_task, becomes 已完成. */
public class MyTrainTaskTest extends AppTestBase {

    @Test
    public void theTrainingIsListedAndItsTaskIsFinishedWithAnAnswer() {
        logIn("13600000201", false);
        MainRepository.getInstance().uploadTrainReport("1", "300",
                "{\"firstScore\":{},\"secondScore\":{},\"stepslog\":[]}").blockingFirst();

        Activity trains = show(MyTrainActivity.class, null);
        RecyclerView trainList = (RecyclerView) view(trains, "recyclerView");
        waitFor(() -> trainList.getAdapter().getItemCount() == 1);
        // With one uploaded report, the row is labelled as session 1.
        assertEquals("第1次", ((TextView) item(trainList, 0).findViewById(R.id.tv_my_train_count)).getText().toString());

        Activity tasks = show(MyTaskActivity.class, null);
        RecyclerView taskList = (RecyclerView) view(tasks, "recyclerView");
        waitFor(() -> taskList.getAdapter().getItemCount() == 1);
        View task = item(taskList, 0);
        // Before answering, the status ends in the pending-count suffix; after the click it must
        // switch to 已完成, so the typed answer is sent and the row rebound.
        assertTrue(((TextView) task.findViewById(R.id.tv_my_task_count)).getText().toString().endsWith("项待完成"));
        ((EditText) task.findViewById(R.id.et_task)).setText("我学会了深呼吸");
        task.findViewById(R.id.tv_task_complete).performClick();
        waitFor(() -> "已完成".contentEquals(((TextView) item(taskList, 0).findViewById(R.id.tv_my_task_count)).getText()));
    }

    @Test
    public void aTrainingWithoutTheSecondScoresIsListed() {
        logIn("13600000202", false);
        // Only firstScore is present; its 情绪 value 3 must still reach tv_train_report_qingxu.
        MainRepository.getInstance().uploadTrainReport("1", "300", "{\"firstScore\":{\"情绪\":\"3\"}}").blockingFirst();

        Activity trains = show(MyTrainActivity.class, null);
        RecyclerView trainList = (RecyclerView) view(trains, "recyclerView");
        waitFor(() -> trainList.getAdapter().getItemCount() == 1);
        assertEquals("3", ((TextView) item(trainList, 0).findViewById(R.id.tv_train_report_qingxu)).getText().toString());
    }

    @Test
    public void aRowBoundToAnotherTaskDropsTheTypedAnswer() {
        MainRepository repository = MainRepository.getInstance();
        logIn("13600000203", false);
        repository.uploadTrainReport("1", "300", "{\"firstScore\":{},\"secondScore\":{}}").blockingFirst();

        // Built through a controller rather than show, so the test can pause, stop and destroy the
        // screen at the end.
        ActivityController<MyTaskActivity> controller = Robolectric.buildActivity(MyTaskActivity.class).setup();
        RecyclerView taskList = (RecyclerView) view(controller.get(), "recyclerView");
        waitFor(() -> taskList.getAdapter().getItemCount() == 1);
        ((EditText) item(taskList, 0).findViewById(R.id.et_task)).setText("我学会了深呼吸");
        // A second report adds a second task on the server; after the drag below the list shows
        // two tasks.
        repository.uploadTrainReport("2", "300", "{\"firstScore\":{},\"secondScore\":{}}").blockingFirst();
        Phone.drag(taskList, 0, 300);
        waitFor(() -> taskList.getAdapter().getItemCount() == 2);
        // Row 0 now holds a different task, so the answer typed into the earlier row must not
        // carry over and the field reads empty.
        assertEquals("", ((EditText) item(taskList, 0).findViewById(R.id.et_task)).getText().toString());
        // As on a phone, the closed screen stops listening for answers.
        controller.pause().stop().destroy();
    }
}
