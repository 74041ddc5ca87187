/*
 * Drives the app inside Robolectric the way a TV would. It keeps a stack of ActivityControllers
 * that it builds and tears down itself, and sends key and text steps through the top window's
 * ViewRootImpl. A settle loop advances the main looper while real background threads talk to the
 * Backend. start() sets up Remote Config and the device id before launching TvMainActivity, and
 * press() then plays steps that each end in settle(), whose follow() opens started activities and
 * pops finished ones. text() flattens the visible windows into lines, and close() must run
 * afterwards so the next test can start Koin again.
 */
package com.lanvarel.androidtv.start;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import backend.Backend;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvarel.androidtv.TvMainActivity;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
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
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Plays the host for the start and the job tests: starts the backend stand-in on a data folder, points Remote Config
 * at it, launches TvMainActivity from the manifest, sends remote keys and typed text through the window, follows the
 * activities the app starts and finishes, and reads the visible text of the screen.
 */
public final class AppDriver implements Closeable {
    /**
     * Public so tests can read its call log, where each request appears as a string such as
     * graphql PageWidgets or GET /streams/5101.mpd.
     */
    public final Backend backend;
    private final File data;
    /**
     * The head is the top activity; launch pushes and follow pops, and only these activities are
     * driven through their lifecycle.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Decor views of activities already destroyed; windows() skips them, so a finished activity's
     * window is never read or sent keys.
     */
    private final Set<View> closed = new HashSet<>();

    public AppDriver() {
        // The shared data folder, used as it is; tests that change answers pass in a copy instead.
        this(new File("src/test/resources/backend"));
    }

    public AppDriver(File data) {
        this.data = data;
        backend = new Backend(data);
    }

    /** Starts the backend and the app with the data folder's remote_config.json and these values on top. */
    public AppDriver start(Map<String, String> values) throws Exception {
        // a device's VM is "Dalvik": Retrofit (deciding once, when first used) then answers its callbacks on the main thread
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Class.forName initialises retrofit2.Platform now, while the property reads Dalvik;
            // finally puts the real name back even if loading throws.
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        // Later puts win: the file's values first, then the backend's URL, then the caller's
        // values, so a test's map can override both.
        Map<String, String> config = new HashMap<>();
        File configFile = new File(data, "remote_config.json");
        if (configFile.isFile()) {
            config.putAll(new Gson().<Map<String, String>>fromJson(
                    new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() {}.getType()));
        }
        // backend.start() returns the URL it serves on, and new_host_url always takes it, whatever
        // the file says.
        config.put("new_host_url", backend.start());
        // base_images_url falls back to the backend's URL only when remote_config.json sets none.
        config.putIfAbsent("base_images_url", backend.url());
        config.putAll(values);
        // the app (made before this method) fetches on its first main-looper turn: let it fetch and activate these
        FirebaseRemoteConfig.setFetchedValues(config);
        // a device has an ANDROID_ID (the app's device identifier); Robolectric's has none
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5a7e0d1c2b3a4f60");
        // One turn of the main looper lets the app's own fetch pick up and activate the values.
        shadowOf(Looper.getMainLooper()).idle();
        // If that turn did not make the backend's URL active, fetch and activate are called
        // directly so the activities launched next read it.
        if (!backend.url().equals(FirebaseRemoteConfig.getInstance().getString("new_host_url"))) {
            FirebaseRemoteConfig.getInstance().fetch(0);
            FirebaseRemoteConfig.getInstance().activate();
        }
        // Out of touch mode, views take focus on request and keys move it, as on a TV.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // TvMainActivity is built directly rather than from a started intent, and it becomes the
        // bottom of the stack.
        launch(Robolectric.buildActivity(TvMainActivity.class));
        // 40 rounds advance the looper clock 2 s (40 × 50 ms), with more rounds while the backend
        // keeps getting calls.
        settle(40);
        View root = top();
        // If nothing took focus at launch, default focus is restored so that key steps have a
        // target.
        if (root.findFocus() == null) root.restoreDefaultFocus();
        settle(10);
        return this;
    }

    public AppDriver start() throws Exception {
        return start(new HashMap<>());
    }

    private void launch(ActivityController<? extends Activity> controller) {
        // The old top pauses, the new one is set up and gets window focus, and only then is the
        // old one stopped, the order a device uses.
        if (!stack.isEmpty()) stack.peek().pause();
        controller.setup();
        controller.windowFocusChanged(true);
        if (!stack.isEmpty()) stack.peek().stop();
        stack.push(controller);
    }

    /** Plays steps: a key name (DPAD_DOWN, ENTER, BACK or any KEYCODE_ name), "text: words", "ime" or "wait". */
    public AppDriver press(String... steps) throws InterruptedException {
        for (String step : steps) play(step);
        return this;
    }

    void play(String step) throws InterruptedException {
        // A wait is 100 rounds: 5 s of looper time with no key sent.
        if (step.equals("wait")) {
            settle(100);
            return;
        }
        View root = top();
        // "text: cedar" appends "cedar", with the prefix removed and spaces trimmed; when no
        // EditText has focus nothing is typed and only a note is printed.
        if (step.startsWith("text:")) {
            View focus = root.findFocus();
            if (focus instanceof EditText) ((EditText) focus).append(step.substring(5).trim());
            else System.out.println("start: no text field focused for " + step);
        } else if (step.equals("ime")) {   // the soft keyboard's action key (Next, Done) on the focused field
            View focus = root.findFocus();
            // The action sent is the field's imeOptions masked to the action bits, for example
            // IME_ACTION_DONE, as the keyboard's action key would send it.
            if (focus instanceof TextView) ((TextView) focus).onEditorAction(((TextView) focus).getImeOptions() & EditorInfo.IME_MASK_ACTION);
        } else {
            // Names are case-insensitive and the KEYCODE_ prefix is optional: dpad_down and
            // KEYCODE_DPAD_DOWN both give KEYCODE_DPAD_DOWN.
            String name = step.toUpperCase();
            int code = KeyEvent.keyCodeFromString(name.startsWith("KEYCODE_") ? name : "KEYCODE_" + name);
            // A name KeyEvent does not know fails the test at once rather than being skipped.
            if (code == KeyEvent.KEYCODE_UNKNOWN) throw new IllegalArgumentException("unknown step: " + step);
            if (!root.hasWindowFocus()) {   // a dialog's window: ViewRootImpl drops keys without window focus
                root.getViewRootImpl().windowFocusChanged(true);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Down and up share one down time, and up is stamped 50 ms later, making a short
            // press.
            long now = SystemClock.uptimeMillis();
            root.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
            // One round between down and up lets work posted by a key-down handler run first.
            settle(1);
            // a key-down that finished the activity took its window away: no key-up then
            if (root.getViewRootImpl() != null) root.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, code, 0));
        }
        // Every step other than wait ends with 20 rounds, 1 s of looper time.
        settle(20);
    }

    /**
     * Runs the main looper (its clock moving 50 ms a round) and lets background work (network, coroutines) post back,
     * following new and finished activities; a backend call or a new activity gives 15 more rounds.
     */
    public void settle(int rounds) throws InterruptedException {
        // The call count at the start; a change in it during a round, or a stack change from
        // follow, counts as progress.
        int calls = backend.calls.size();
        // extra caps the rounds that progress can add, at 400 beyond the rounds asked for.
        for (int i = 0, extra = 0; i < rounds && extra < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real sleep gives background threads time to answer and post back to the main
            // looper, which idleFor alone does not wait for.
            Thread.sleep(30);
            if (follow() || calls != backend.calls.size()) {
                calls = backend.calls.size();
                // Progress in the last 15 rounds moves i back to rounds - 15; for example, with
                // rounds 40 and progress at i = 30, extra grows by 5, i becomes 25 and rounds 26
                // to 39 still run.
                if (i > rounds - 15) {
                    extra += i - (rounds - 15);
                    i = rounds - 15;
                }
            }
        }
    }

    /** Opens an activity the app started and closes the top one when it finished; true when the stack changed. */
    private boolean follow() {
        // Each started intent is taken off Robolectric's record as it is read, and one is handled
        // per settle round.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            try {
                // Only explicit intents are launched; one without a component, or naming a class
                // not found, is printed and dropped.
                Class<? extends Activity> cls = next.getComponent() == null ? null
                        : Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                if (cls != null) {
                    // The controller is built with the app's own intent, so the new activity's
                    // getIntent() carries its extras.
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
        // Nothing changes unless the top activity is finishing.
        if (top == null || !top.get().isFinishing()) return false;
        stack.pop();
        top.pause();
        ActivityController<? extends Activity> back = stack.peek();
        if (back != null) {
            try {
                // The finished activity's result is handed to the one below; receiveResult throws
                // when that one did not start it for a result, and the throw is ignored.
                shadowOf(back.get()).receiveResult(top.getIntent(), shadowOf(top.get()).getResultCode(), shadowOf(top.get()).getResultIntent());
            } catch (RuntimeException e) {
                // it was not started for a result
            }
            // The activity below restarts and resumes before the finished one is stopped and
            // destroyed, the order used when going back.
            back.restart().resume();
            back.windowFocusChanged(true);
        }
        top.stop().destroy();
        // Its decor is recorded so that windows() never shows it again.
        closed.add(top.get().getWindow().getDecorView());
        // as a device's ActivityThread does: the windows the activity left open (a dialog it did not dismiss) go with it
        WindowManagerGlobal.getInstance().closeAll(top.get().getActivityToken(), top.get().getClass().getName(), "Activity");
        return true;
    }

    /** The activity on top. */
    public Activity activity() {
        // Null when the stack is empty, which happens once the last activity has finished.
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** The window roots shown over the top activity, bottom first (its decor, then dialogs and popups). */
    public List<View> windows() {
        // mViews is WindowManagerGlobal's list of root views, in the order their windows were
        // added.
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<View> shown = new ArrayList<>();
        View decor = stack.isEmpty() ? null : stack.peek().get().getWindow().getDecorView();
        for (View v : new ArrayList<>(views)) {
            // Meeting the top activity's decor drops everything before it, so windows of
            // activities lower in the stack are left out; for [main decor, main dialog, details
            // decor, popup] the result is [details decor, popup].
            if (v == decor) shown.clear();
            // A window counts only while it is attached, visible and laid out with a width.
            if (!closed.contains(v) && v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE && v.getWidth() > 0) shown.add(v);
        }
        return shown;
    }

    public View top() {
        List<View> w = windows();
        // Falls back to the top activity's decor when no window qualifies; the stack must not be
        // empty then.
        return w.isEmpty() ? stack.peek().get().getWindow().getDecorView() : w.get(w.size() - 1);
    }

    /** The shown text of every window, one TextView a line; "* " marks the focused one or one inside it. */
    public String text() {
        StringBuilder out = new StringBuilder();
        // Focus is taken from the top window only, so a field focused in a window beneath it is
        // not marked.
        View focus = top().findFocus();
        for (View r : windows()) collect(r, focus, out);
        return out.toString();
    }

    private static void collect(View v, View focus, StringBuilder out) {
        // A view that is hidden, fully transparent or off screen is skipped along with all its
        // children.
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0f || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty TextView shows its hint in brackets, so a hint Search gives [Search]; one
            // with neither text nor hint writes no line.
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint() == null ? "" : "[" + t.getHint() + "]";
            if (s.length() > 0) {
                boolean focused = false;
                // Walks up the parent chain, so text inside a focused container is starred as
                // well.
                for (Object p = v; p instanceof View && !focused; p = ((View) p).getParent()) focused = p == focus;
                // Newlines in the text become spaces, so each TextView stays on one line.
                out.append(focused ? "* " : "  ").append(s.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are visited in index order, so the lines follow the view tree.
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), focus, out);
        }
    }

    /**
     * A TV's framework config, listed in robolectric.properties: a view not yet in a window (a dialog's, in its onCreate)
     * is not in touch mode, so its requestFocus() takes. API 35 reads that from config_defaultInTouchMode, which the
     * framework Robolectric carries sets true; Instrumentation.setInTouchMode only reaches the windows as they are added.
     */
    @Implements(Resources.class)
    public static class TvResources extends ShadowResources {
        /**
         * The Resources this shadow belongs to, used to call the real getBoolean.
         */
        @RealObject private Resources real;

        @Implementation
        protected boolean getBoolean(int id) {
            // config_defaultInTouchMode always reads false here; every other id goes to the real
            // method through the reflector.
            return id != com.android.internal.R.bool.config_defaultInTouchMode && reflector(ResourcesReflector.class, real).getBoolean(id);
        }

        @ForType(Resources.class)
        interface ResourcesReflector {
            @Direct
            boolean getBoolean(int id);
        }
    }

    /** Stops the backend and Koin: the next test's TvApp starts Koin again in this same process. */
    @Override
    public void close() throws IOException {
        backend.close();
        // Koin refuses to start while a global context is already running, so without this the
        // next test's TvApp would fail at startup.
        GlobalContext.INSTANCE.stopKoin();
    }
}
