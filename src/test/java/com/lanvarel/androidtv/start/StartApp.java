package com.lanvarel.androidtv.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import backend.Backend;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvarel.androidtv.TvMainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: runs the app as a user would. With -Dstart.keys=FILE it starts the backend stand-in on the data folder
 * (-Dstart.data, default src/test/resources/backend), points Remote Config at it, launches TvMainActivity, plays the key
 * file (one step a line: DPAD_UP/DOWN/LEFT/RIGHT, DPAD_CENTER, ENTER, BACK or any KEYCODE_ name, "text: …" typed into the
 * focused view, "wait", # comments) and writes target/start/NN.txt (visible text, "*" marks focus) and NN.png after each
 * step. Without the property the test is skipped.
 */
@RunWith(StartApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class StartApp {
    /** Skips the test, before any Android environment is made, when no key file is named. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError { super(testClass); }
        @Override protected boolean isIgnored(FrameworkMethod method) {
            return System.getProperty("start.keys") == null || super.isIgnored(method);
        }
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Set<View> closed = new HashSet<>();
    private final File out = new File("target/start");
    private Backend backend;
    private int reported;

    @Test
    public void start() throws Exception {
        List<String> steps = Files.readAllLines(find(System.getProperty("start.keys")).toPath(), StandardCharsets.UTF_8);
        File data = find(System.getProperty("start.data", "src/test/resources/backend"));
        out.mkdirs();
        backend = new Backend(data);
        Map<String, String> config = new HashMap<>();
        File configFile = new File(data, "remote_config.json");
        if (configFile.isFile()) {
            config.putAll(new Gson().<Map<String, String>>fromJson(
                    new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() {}.getType()));
        }
        config.put("new_host_url", backend.start());
        config.putIfAbsent("base_images_url", backend.url());
        try {
            // the app (made before this method) fetches on its first main-looper turn: let it fetch and activate these
            FirebaseRemoteConfig.setFetchedValues(config);
            // a device has an ANDROID_ID (the app's device identifier); Robolectric's has none
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5a7e0d1c2b3a4f60");
            shadowOf(Looper.getMainLooper()).idle();
            if (!backend.url().equals(FirebaseRemoteConfig.getInstance().getString("new_host_url"))) {
                FirebaseRemoteConfig.getInstance().fetch(0);
                FirebaseRemoteConfig.getInstance().activate();
            }
            InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
            launch(Robolectric.buildActivity(TvMainActivity.class));
            settle(40);
            View root = top();
            if (root.findFocus() == null) root.restoreDefaultFocus();
            settle(10);
            write(0, "start");
            int n = 0;
            for (String step : steps) {
                step = step.trim();
                if (step.isEmpty() || step.startsWith("#")) continue;
                play(step);
                write(++n, step);
            }
        } finally {
            backend.close();
        }
    }

    private static File find(String path) {
        File f = new File(path);
        return f.exists() ? f : new File("src/test/resources", path);
    }

    private void launch(ActivityController<? extends Activity> controller) {
        if (!stack.isEmpty()) stack.peek().pause();
        controller.setup();
        controller.windowFocusChanged(true);
        if (!stack.isEmpty()) stack.peek().stop();
        stack.push(controller);
    }

    private void play(String step) throws Exception {
        if (step.equals("wait")) {
            settle(100);
            return;
        }
        View root = top();
        if (step.startsWith("text:")) {
            View focus = root.findFocus();
            if (focus instanceof TextView) ((TextView) focus).append(step.substring(5).trim());
            else System.out.println("start: no text field focused for " + step);
        } else {
            String name = step.toUpperCase();
            int code = KeyEvent.keyCodeFromString(name.startsWith("KEYCODE_") ? name : "KEYCODE_" + name);
            if (code == KeyEvent.KEYCODE_UNKNOWN) throw new IllegalArgumentException("unknown step: " + step);
            if (!root.hasWindowFocus()) {   // a dialog's window: ViewRootImpl drops keys without window focus
                root.getViewRootImpl().windowFocusChanged(true);
                shadowOf(Looper.getMainLooper()).idle();
            }
            long now = SystemClock.uptimeMillis();
            root.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
            settle(1);
            root.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, code, 0));
        }
        settle(20);
    }

    /**
     * Runs the main looper (its clock moving 50 ms a round) and lets background work (network, coroutines) post back,
     * following new and finished activities; a backend call or a new activity gives 15 more rounds.
     */
    private void settle(int rounds) throws InterruptedException {
        int calls = backend.calls.size();
        for (int i = 0, extra = 0; i < rounds && extra < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(30);
            if (follow() || calls != backend.calls.size()) {
                calls = backend.calls.size();
                if (i > rounds - 15) {
                    extra += i - (rounds - 15);
                    i = rounds - 15;
                }
            }
        }
    }

    /** Opens an activity the app started and closes the top one when it finished; true when the stack changed. */
    private boolean follow() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            try {
                Class<? extends Activity> cls = next.getComponent() == null ? null
                        : Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                if (cls != null) {
                    launch(Robolectric.buildActivity(cls, next));
                    return true;
                }
            } catch (ClassNotFoundException e) {
                // falls through to the note below
            }
            System.out.println("start: not opened: " + next);
            return false;
        }
        ActivityController<? extends Activity> top = stack.peek();
        if (top == null || !top.get().isFinishing()) return false;
        stack.pop();
        top.pause();
        ActivityController<? extends Activity> back = stack.peek();
        if (back != null) {
            try {
                shadowOf(back.get()).receiveResult(top.getIntent(), shadowOf(top.get()).getResultCode(), shadowOf(top.get()).getResultIntent());
            } catch (RuntimeException e) {
                // it was not started for a result
            }
            back.restart().resume();
            back.windowFocusChanged(true);
        }
        top.stop().destroy();
        closed.add(top.get().getWindow().getDecorView());
        return true;
    }

    /** The window roots shown over the top activity, bottom first (its decor, then dialogs and popups). */
    private List<View> windows() {
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<View> shown = new ArrayList<>();
        View decor = stack.isEmpty() ? null : stack.peek().get().getWindow().getDecorView();
        for (View v : new ArrayList<>(views)) {
            if (v == decor) shown.clear();
            if (!closed.contains(v) && v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE && v.getWidth() > 0) shown.add(v);
        }
        return shown;
    }

    private View top() {
        List<View> w = windows();
        return w.isEmpty() ? stack.peek().get().getWindow().getDecorView() : w.get(w.size() - 1);
    }

    private void write(int n, String step) throws Exception {
        String name = String.format("%02d", n);
        List<View> roots = windows();
        View focus = top().findFocus();
        StringBuilder text = new StringBuilder("# " + name + " " + step + " | "
                + (stack.isEmpty() ? "-" : stack.peek().get().getClass().getSimpleName())
                + " | focus: " + describe(focus) + "\n# backend: " + backend.calls.subList(reported, backend.calls.size()) + "\n");
        reported = backend.calls.size();
        for (View r : roots) collect(r, focus, text);
        Files.write(new File(out, name + ".txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        View base = roots.isEmpty() ? top() : roots.get(0);
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        for (View r : roots) {
            if (r != base && (((WindowManager.LayoutParams) r.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(150, 0, 0, 0));
            }
            int save = canvas.save();
            int gravity = ((WindowManager.LayoutParams) r.getLayoutParams()).gravity;
            if (r != base && (gravity == 0 || (gravity & Gravity.CENTER) == Gravity.CENTER)) {
                canvas.translate((bmp.getWidth() - r.getWidth()) / 2f, (bmp.getHeight() - r.getHeight()) / 2f);
            }
            r.draw(canvas);
            canvas.restoreToCount(save);
        }
        try (OutputStream os = new FileOutputStream(new File(out, name + ".png"))) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("start: " + name + " " + step + " -> " + text.toString().split("\n")[0]);
    }

    private static String describe(View v) {
        if (v == null) return "none";
        String id = "";
        try {
            if (v.getId() != View.NO_ID) id = "#" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            // a generated id has no name
        }
        return v.getClass().getSimpleName() + id;
    }

    /** Appends the text of each shown TextView on screen, one a line; "* " marks the focused one or one inside it. */
    private static void collect(View v, View focus, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0f || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint() == null ? "" : "[" + t.getHint() + "]";
            if (s.length() > 0) {
                boolean focused = false;
                for (Object p = v; p instanceof View && !focused; p = ((View) p).getParent()) focused = p == focus;
                out.append(focused ? "* " : "  ").append(s.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), focus, out);
        }
    }
}
