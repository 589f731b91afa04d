/*
 * STAND-IN for the phone (not part of the app). The app runs in Robolectric (Android SDK 35), and this class
 * plays the phone: it launches the manifest's launcher activity, reads one command a line on stdin, and after
 * each command acts as the phone's activity manager (starts, finishes, results, permissions, the photo picker).
 * It starts the API stand-in (standin.api.ApiServer) and points the app's setting galraren.api.url at it.
 * Started by stubs/phone/run (see the README). Commands:
 *   screen | tap ID | type ID TEXT | item ID N [CHILD-ID] | drag ID DX DY | back | idle MS | wait MS | shot FILE
 *   | grant | pick FILE... | quit
 * `item` takes the items of a RecyclerView, ListView, GridView or ViewPager; of another group (a tab bar), the
 * clickable views inside it in order. Any ID may be written ID:N, the N-th shown view (from 0) with that id in the
 * order `screen` prints them; a plain ID is the first in the topmost window that has one.
 */
package standin.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import standin.api.ApiServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plays the phone's activity manager only in part: activities are driven through Robolectric
 * controllers on one stack, taps and typing go straight to views, and answers that Android would
 * get from the user, such as permission dialogs and the photo picker, come only from commands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class Phone {

    /** Every audio file plays this long in the app's time. */
    static final int AUDIO_MS = 10_000;

    private static PrintStream out = System.out;

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Phone.class);
        result.getFailures().forEach(f -> {
            System.err.println(f.getMessage());
            System.err.println(f.getTrace());
        });
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** One shown activity and who started it for a result. */
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final Entry requester;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Entry requester, int requestCode) {
            this.controller = controller;
            this.requester = requester;
            this.requestCode = requestCode;
        }

        Activity get() {
            return controller.get();
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    /** A start that no activity of the app handles (the photo picker): its requester and code. */
    private Entry pickerRequester;
    private int pickerCode;

    @Test
    public void run() throws Exception {
        ApiServer api = ApiServer.start(0);
        System.setProperty("galraren.api.url", api.baseUrl());
        out.println("API stand-in at " + api.baseUrl() + " (codes sent by SMS are printed here)");
        // Every audio source reports the same ten-second length and no sound, whatever the file
        // holds. A real player reads the length from the media itself.
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource source) -> new ShadowMediaPlayer.MediaInfo(AUDIO_MS, 0));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        start(launch, null, -1);
        settle(200);
        out.println("ready: " + top().get().getClass().getSimpleName());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.equals("quit")) {
                break;
            }
            try {
                command(line);
            } catch (Throwable e) {
                out.println("error: " + e);
            }
            try {
                manage();
            } catch (Throwable e) {
                out.println("error: the app crashed: " + e);
            }
            out.println("ok");
            out.flush();
        }
        api.stop();
    }

    private void command(String line) throws Exception {
        String[] w = line.split(" ", 3);
        if (stack.isEmpty()) {
            out.println("the app is closed");
            return;
        }
        switch (w[0]) {
            case "screen":
                screen();
                break;
            case "tap":
                // Only performClick is called, so no touch events reach the view and touch
                // listeners never run, unlike a finger on a phone.
                clickable(find(w[1])).performClick();
                settle(100);
                break;
            case "type":
                ((EditText) find(w[1])).setText(w.length > 2 ? w[2] : "");
                settle(100);
                break;
            case "item":
                item(line.split(" "));
                settle(100);
                break;
            case "drag":
                String[] d = line.split(" ");
                drag(find(d[1]), Float.parseFloat(d[2]), Float.parseFloat(d[3]));
                settle(100);
                break;
            case "back":
                back();
                settle(100);
                break;
            case "idle":
                settle(Long.parseLong(w[1]));
                break;
            case "wait":
                long ms = Long.parseLong(w[1]);
                for (long done = 0; done < ms; done += 50) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                }
                settle(0);
                break;
            case "shot":
                shot(new File(w[1]));
                break;
            case "grant":
                grant();
                settle(100);
                break;
            case "pick":
                pick(line.substring(5).trim().split(" +"));
                settle(100);
                break;
            default:
                out.println("error: unknown command " + w[0]);
        }
    }

    // ---- the activity manager ----

    private Entry top() {
        return stack.get(stack.size() - 1);
    }

    private void start(Intent intent, Entry requester, int requestCode) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // An intent that nothing handles is only printed here. Android would throw
            // ActivityNotFoundException back into the app's startActivity call.
            if (info == null || info.activityInfo == null) {
                out.println("started outside the app: " + intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            out.println("no such activity: " + component.getClassName());
            return;
        }
        // An activity from another package is never created. Only one picker request is kept at a
        // time, so a second start replaces the first one's requester and code.
        if (!cls.getName().startsWith(RuntimeEnvironment.getApplication().getPackageName())) {
            // The photo picker: answered by the `pick` command.
            pickerRequester = requester;
            pickerCode = requestCode;
            out.println("picker open: " + cls.getSimpleName() + " (answer with: pick FILE...)");
            return;
        }
        if (!stack.isEmpty()) {
            top().controller.pause();
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        Entry entry = new Entry(c, requester, requestCode);
        stack.add(entry);
        c.setup();
        if (!stack.isEmpty() && stack.size() > 1) {
            Entry below = stack.get(stack.size() - 2);
            if (!below.get().isFinishing()) {
                below.controller.stop();
            }
        }
    }

    /** Starts what was started, closes what finished, delivers results, until nothing changes. */
    private void manage() {
        for (int round = 0; round < 20; round++) {
            boolean changed = false;
            // Robolectric keeps one queue of started activities for the whole app; a start for a result
            // is taken as the top activity's.
            ShadowActivity.IntentForResult next;
            while (!stack.isEmpty() && (next = shadowOf(top().get()).getNextStartedActivityForResult()) != null) {
                start(next.intent, next.requestCode >= 0 ? top() : null, next.requestCode);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry e = stack.get(i);
                if (e.get().isFinishing() || e.get().isDestroyed()) {
                    close(e, i == stack.size() - 1);
                    changed = true;
                }
            }
            if (!changed) {
                break;
            }
            settle(50);
        }
        if (stack.isEmpty()) {
            out.println("the app closed");
        }
    }

    private void close(Entry e, boolean wasTop) {
        stack.remove(e);
        if (wasTop) {
            e.controller.pause();
            if (!stack.isEmpty()) {
                Entry below = top();
                below.controller.restart();
                // The result is delivered only when the requester is directly below the closing
                // activity, and otherwise it is dropped. Android keeps the result until the
                // requester comes back to the front.
                if (e.requester != null && e.requester == below) {
                    ShadowActivity s = shadowOf(e.get());
                    shadowOf(below.get()).callOnActivityResult(e.requestCode, s.getResultCode(), s.getResultIntent());
                }
                below.controller.resume();
            }
        }
        if (!e.get().isDestroyed()) {
            e.controller.stop().destroy();
        }
    }

    /** Lets `ms` of the app's time pass, and the app's background calls finish. */
    private void settle(long ms) {
        if (ms > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        }
        int quiet = 0;
        for (int i = 0; i < 200 && quiet < 6; i++) {
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            quiet = idle ? quiet + 1 : 0;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** The back key, sent to the top window as the phone sends it: down, then up. */
    private void back() {
        // Only a dialog's own window receives the key. A popup that is not a dialog passes the key
        // to the activity below it, whereas on a phone the popup's window would get the back key
        // first.
        View target = topWindow();
        for (KeyEvent e : new KeyEvent[]{new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK),
                new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)}) {
            Dialog dialog = dialogOf(target);
            if (dialog != null) {
                dialog.dispatchKeyEvent(e);
            } else {
                top().get().dispatchKeyEvent(e);
            }
        }
    }

    /**
     * A finger put down on the view's middle, moved by dx, dy in steps with the app's time passing, and lifted;
     * a view inside a scrolled page is scrolled into sight first, as `item` does with a list's items.
     */
    public static void drag(View v, float dx, float dy) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View window = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(window, down, MotionEvent.ACTION_DOWN, x, y);
        int steps = 20;
        for (int i = 1; i <= steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            touch(window, down, MotionEvent.ACTION_MOVE, x + dx * i / steps, y + dy * i / steps);
        }
        touch(window, down, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    private static void touch(View window, long down, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        window.dispatchTouchEvent(e);
        e.recycle();
    }

    private static Dialog dialogOf(View window) {
        for (Dialog d : dialogs()) {
            if (d.getWindow() != null && d.getWindow().getDecorView() == window) {
                return d;
            }
        }
        return null;
    }

    /** A touch lands on the view, and is handled by it or the nearest clickable view around it. */
    private static View clickable(View v) {
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.isClickable()) {
                return at;
            }
        }
        return v;
    }

    private void grant() {
        Activity a = top().get();
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        if (request == null) {
            out.println("no permission was asked for");
            return;
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        // No dialog is shown and the user cannot refuse. Every permission in the last request is
        // granted and reported as granted (0 in each slot), even if that request was already
        // answered.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private void pick(String[] files) {
        if (pickerRequester == null) {
            out.println("no picker is open");
            return;
        }
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (String f : files) {
            File file = new File(f).getAbsoluteFile();
            LocalMedia m = new LocalMedia();
            m.setPath(file.getPath());
            m.setRealPath(file.getPath());
            m.setCutPath(file.getPath());
            m.setCompressPath(file.getPath());
            m.setAndroidQToPath(file.getPath());
            // Every file is reported as a JPEG image, whatever it holds. The answer is always
            // RESULT_OK, so the app never sees a cancelled picker.
            m.setMimeType("image/jpeg");
            m.setSize(file.length());
            media.add(m);
        }
        Intent data = new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, media);
        Entry requester = pickerRequester;
        pickerRequester = null;
        shadowOf(requester.get()).callOnActivityResult(pickerCode, Activity.RESULT_OK, data);
    }

    // ---- what is shown ----

    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> shown = new ArrayList<>();
            for (View v : (List<View>) views.get(instance)) {
                if (v.getVisibility() == View.VISIBLE && v.isAttachedToWindow()) {
                    shown.add(v);
                }
            }
            return shown;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The window of the top activity, then the dialogs and popups it shows over itself. */
    private List<View> shownWindows() {
        List<View> result = new ArrayList<>();
        Activity activity = top().get();
        View decor = activity.getWindow().getDecorView();
        result.add(decor);
        for (View w : windows()) {
            if (w != decor && activityOf(w.getContext()) == activity) {
                result.add(w);
            }
        }
        return result;
    }

    private static Activity activityOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private View topWindow() {
        List<View> w = shownWindows();
        return w.get(w.size() - 1);
    }

    private static List<Dialog> dialogs() {
        List<Dialog> result = new ArrayList<>();
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                result.add(d);
            }
        }
        return result;
    }

    private void screen() {
        out.println("activity: " + top().get().getClass().getName());
        for (View w : shownWindows()) {
            out.println("window: " + (w == top().get().getWindow().getDecorView() ? "activity" : "over it"));
            dump(w, 1);
        }
        // Robolectric keeps the latest toast until it is reset, so this line repeats a toast long
        // after a phone would have hidden it.
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            out.println("toast: " + toast);
        }
    }

    private void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(v);
        String text = null;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (v instanceof EditText && (t == null || t.length() == 0)) {
                CharSequence hint = ((TextView) v).getHint();
                text = hint == null ? "" : "hint: " + hint;
            } else {
                text = t == null ? "" : t.toString();
            }
        }
        boolean interesting = id != null || (text != null && !text.isEmpty()) || v instanceof Checkable;
        if (interesting) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < depth; i++) {
                b.append("  ");
            }
            b.append(id == null ? "-" : id).append(' ').append(v.getClass().getSimpleName());
            if (text != null && !text.isEmpty()) {
                b.append(" \"").append(text.replace("\n", "\\n")).append('"');
            }
            if (v instanceof Checkable) {
                b.append(((Checkable) v).isChecked() ? " [checked]" : " [unchecked]");
            }
            if (!v.isEnabled()) {
                b.append(" (disabled)");
            }
            out.println(b);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + (interesting ? 1 : 0));
            }
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() <= 0) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The shown view with this ID or ID:N; a plain ID is the first in the topmost window that has one. */
    private View find(String spec) {
        List<View> windows = shownWindows();
        if (!spec.contains(":")) {
            Collections.reverse(windows);
        }
        return findIn(windows, spec);
    }

    /** The N-th shown view of ID:N (the first of a plain ID) under the roots, in the order `screen` prints them. */
    private static View findIn(List<View> roots, String spec) {
        String[] p = spec.split(":");
        List<View> found = new ArrayList<>();
        for (View root : roots) {
            collect(root, p[0], found);
        }
        int n = p.length > 1 ? Integer.parseInt(p[1]) : 0;
        if (n >= found.size()) {
            throw new IllegalArgumentException("no shown view " + spec);
        }
        return found.get(n);
    }

    private static void collect(View v, String idName, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (idName.equals(idName(v))) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), idName, found);
            }
        }
    }

    private void item(String[] w) {
        View list = find(w[1]);
        int n = Integer.parseInt(w[2]);
        View itemView;
        if (list instanceof RecyclerView) {
            RecyclerView r = (RecyclerView) list;
            r.scrollToPosition(n);
            settle(50);
            r.measure(View.MeasureSpec.makeMeasureSpec(r.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(r.getHeight(), View.MeasureSpec.EXACTLY));
            r.layout(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
            RecyclerView.ViewHolder holder = r.findViewHolderForAdapterPosition(n);
            if (holder == null) {
                throw new IllegalArgumentException("no item " + n);
            }
            itemView = holder.itemView;
        } else if (list instanceof AdapterView) {
            AdapterView<?> a = (AdapterView<?>) list;
            itemView = a.getChildAt(n - a.getFirstVisiblePosition());
            if (w.length < 4) {
                a.performItemClick(itemView, n, a.getItemIdAtPosition(n));
                return;
            }
        } else if (list instanceof ViewPager) {
            ((ViewPager) list).setCurrentItem(n, false);
            settle(50);
            if (w.length < 4) {
                return;
            }
            itemView = list;
        } else if (list instanceof ViewGroup) {
            // Another group, such as a tab bar: its items are the clickable views inside, in order.
            List<View> items = new ArrayList<>();
            clickables(list, items);
            if (n >= items.size()) {
                throw new IllegalArgumentException("no item " + n);
            }
            itemView = items.get(n);
        } else {
            throw new IllegalArgumentException(w[1] + " is not a list");
        }
        if (w.length > 3) {
            findIn(List.of(itemView), w[3]).performClick();
        } else {
            itemView.performClick();
        }
    }

    private static void clickables(View v, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.isClickable()) {
            found.add(v);
            return;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                clickables(g.getChildAt(i), found);
            }
        }
    }

    private void shot(File file) throws Exception {
        settle(300);
        View decor = top().get().getWindow().getDecorView();
        int width = Math.max(1, decor.getWidth());
        int height = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View w : shownWindows()) {
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            if (w != decor) {
                // Each window over the activity is drawn centred on a half-dark layer, ignoring
                // its real gravity and offset. A popup anchored near a view therefore appears in a
                // different place than on a phone.
                canvas.drawARGB(0x80, 0, 0, 0);
                canvas.save();
                canvas.translate((width - w.getWidth()) / 2f, (height - w.getHeight()) / 2f);
                w.draw(canvas);
                canvas.restore();
            } else {
                w.draw(canvas);
            }
        }
        try (FileOutputStream f = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        out.println("shot: " + file.getAbsolutePath());
    }
}
