package com.galraren.www;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.model.CommonModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import standin.api.ApiServer;

/**
 * Runs the app under Robolectric against the API stand-in, which the app's setting galraren.api.url points
 * at. Each test class runs in its own JVM (surefire reuseForks=false), since the app keeps its client and
 * preferences context in statics.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public abstract class AppTestBase {

    protected static ApiServer api;

    @BeforeClass
    public static void startApi() throws IOException {
        // The server starts once per class JVM, and the URL property is set before the app reads
        // it.
        if (api == null) {
            // Port 0 lets the system pick a free port; baseUrl reports the port that was taken.
            api = ApiServer.start(0);
            System.setProperty("galraren.api.url", api.baseUrl());
        }
    }

    private final List<Throwable> crashes = new ArrayList<>();

    /** What the main thread throws past the app (as RxJava hands on an error in a callback) would crash a phone. */
    @Before
    public void catchCrashes() {
        // Crashes are collected rather than rethrown, so the @After check fails the test with the
        // first one as its cause.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    @After
    public void noCrash() {
        if (!crashes.isEmpty()) {
            throw new AssertionError("the app crashed", crashes.get(0));
        }
    }

    private static JsonObject served;

    /** Changes the content that the API stand-in serves, for this test alone. */
    protected static void editContent(Consumer<JsonObject> edit) {
        api.editContent(content -> {
            if (served == null) {
                // The content is copied once, before a test's first edit, so restoreContent can
                // put back what later edits changed.
                served = content.deepCopy();
            }
            edit.accept(content);
        });
    }

    @After
    public void restoreContent() {
        if (served != null) {
            // Only top-level keys that are in the copy are written back.
            api.editContent(content -> served.entrySet().forEach(e -> content.add(e.getKey(), e.getValue())));
            served = null;
        }
    }

    protected static <T extends Activity> T show(Class<T> cls, Intent intent) {
        // setup runs create, start, resume and makes the activity visible, as the phone does
        // before the user sees it.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Shows the activity that the app started last, as the phone would. */
    protected static Activity showStarted(Class<? extends Activity> expected) {
        Intent intent = nextStarted();
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return show(expected, intent);
    }

    /** The next activity the app started, from any thread, waiting for background calls. */
    protected static Intent nextStarted() {
        Intent[] found = new Intent[1];
        // Each getNextStartedActivity call takes one intent off the queue, so the array keeps the
        // one this poll took.
        waitFor(() -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return found[0];
    }

    /** Lets the main looper and the app's background calls run until the condition holds (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) {
        // Each round idles the main looper for 20 ms of looper time, then sleeps 20 ms of real
        // time so background calls can answer.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A last idle runs whatever the met condition queued on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View view(Activity activity, String idName) {
        // An unknown name gives id 0, so findViewById finds nothing and the assert fails with the
        // name.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View v = activity.findViewById(id);
        assertNotNull(idName, v);
        return v;
    }

    /**
     * Logs the phone's user in through the app's own calls and saves the session as LoginActivity does; a VIP
     * user has paid a VIP order (paid in the API stand-in) first.
     */
    protected static void logIn(String phone, boolean vip) {
        MainRepository repository = MainRepository.getInstance();
        repository.getValidateCode(phone).blockingFirst();
        // The code is read back from the server, as a user would read it from the SMS.
        CommonModel login = repository.loginByPhone(phone, api.lastCode(phone)).blockingFirst().data;
        SaveInfoToSPUtil.saveUserToken(login.getToken());
        if (vip) {
            JsonObject order = repository.createOrder("1", "WXPAY").blockingFirst().data;
            // The order is marked paid on the server, so the user info fetched next carries the
            // VIP state.
            ApiServer.payOrderForTest(order.get("out_trade_no").getAsString());
        }
        SaveInfoToSPUtil.saveUserInfo(repository.getUserInfo().blockingFirst().data);
    }

    /** Item n of a list, laid out as the phone lays it out. */
    protected static View item(View list, int n) {
        RecyclerView r = (RecyclerView) list;
        // Scrolling, idling and an exact re-layout at the list's own size make a holder exist for
        // position n, including one off screen.
        r.scrollToPosition(n);
        shadowOf(Looper.getMainLooper()).idle();
        r.measure(View.MeasureSpec.makeMeasureSpec(r.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(r.getHeight(), View.MeasureSpec.EXACTLY));
        r.layout(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
        RecyclerView.ViewHolder holder = r.findViewHolderForAdapterPosition(n);
        assertNotNull("item " + n, holder);
        return holder.itemView;
    }
}
