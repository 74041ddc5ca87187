/*
 * Plays a key file against the app and records every screen it reaches. The runner's isIgnored
 * decides the skip, so a run without the property builds no Robolectric environment. The test
 * reads the steps, empties the output folder and keeps one AppDriver open for the whole run. It
 * calls write once for the start screen and again after each played step, and each report lists
 * only the backend calls made since the one before, counted by reported.
 */
package com.lanvarel.androidtv.start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app as a user would. With -Dstart.keys=FILE it starts the backend stand-in on the data folder
 * (-Dstart.data, default src/test/resources/backend), points Remote Config at it, launches TvMainActivity, plays the key
 * file (one step a line: DPAD_UP/DOWN/LEFT/RIGHT, DPAD_CENTER, ENTER, BACK or any KEYCODE_ name, "text: …" typed into the
 * focused view, "ime" = the keyboard's action key, "wait", # comments; see AppDriver) and writes target/start/NN.txt
 * (activity, focus, backend calls, then the visible text, "*" marking focus) and NN.png after each step.
 * Without the property the test is skipped.
 */
@RunWith(StartApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class StartApp {
    /** Skips the test, before any Android environment is made, when no key file is named. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError { super(testClass); }
        @Override protected boolean isIgnored(FrameworkMethod method) {
            // Or-ing with the runner's own answer keeps @Ignore working when the property is set.
            return System.getProperty("start.keys") == null || super.isIgnored(method);
        }
    }

    private final File out = new File("target/start");
    private AppDriver app;
    /**
     * Number of backend calls already shown in a report. write prints the calls from this index
     * on, then moves it to the list's end.
     */
    private int reported;

    @Test
    public void start() throws Exception {
        List<String> steps = Files.readAllLines(find(System.getProperty("start.keys")).toPath(), StandardCharsets.UTF_8);
        out.mkdirs();
        for (File old : out.listFiles()) old.delete();   // a shorter run leaves no screens of an older one
        try (AppDriver driver = new AppDriver(find(System.getProperty("start.data", "src/test/resources/backend")))) {
            app = driver.start();
            write(0, "start");
            int n = 0;
            for (String step : steps) {
                step = step.trim();
                // Blank and # lines are skipped without counting, so the numbers stay consecutive:
                // the lines "# login", "DPAD_DOWN", "" and "ENTER" give 01 and 02.
                if (step.isEmpty() || step.startsWith("#")) continue;
                app.press(step);
                write(++n, step);
            }
        }
    }

    private static File find(String path) {
        File f = new File(path);
        // A path that does not exist as given is looked up under src/test/resources, so
        // keys/home.txt becomes src/test/resources/keys/home.txt. That second path is not checked,
        // so a missing file fails when it is read.
        return f.exists() ? f : new File("src/test/resources", path);
    }

    private void write(int n, String step) throws Exception {
        String name = String.format("%02d", n);
        List<View> roots = app.windows();
        Activity top = app.activity();
        String text = "# " + name + " " + step + " | " + (top == null ? "-" : top.getClass().getSimpleName())
                + " | focus: " + describe(app.top().findFocus()) + "\n# backend: "
                + app.backend.calls.subList(reported, app.backend.calls.size()) + "\n" + app.text();
        // Moved only after the text is built, since subList is a view over the live list.
        reported = app.backend.calls.size();
        Files.write(new File(out, name + ".txt").toPath(), text.getBytes(StandardCharsets.UTF_8));
        View base = roots.isEmpty() ? app.top() : roots.get(0);
        // The first root sets the picture's size, and each side is at least 1 because a bitmap
        // cannot be 0 pixels wide or high.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        for (View r : roots) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) r.getLayoutParams();
            // A dimming window other than the base darkens everything drawn before it with black
            // at alpha 150 of 255.
            if (r != base && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb(150, 0, 0, 0));
            int save = canvas.save();
            // Gravity 0, or both centre bits set, centres the window: a 400x200 dialog on 960x540
            // moves by 280,170. Windows with other gravities are drawn at the top-left.
            if (r != base && (lp.gravity == 0 || (lp.gravity & Gravity.CENTER) == Gravity.CENTER)) {
                canvas.translate((bmp.getWidth() - r.getWidth()) / 2f, (bmp.getHeight() - r.getHeight()) / 2f);
            }
            r.draw(canvas);
            canvas.restoreToCount(save);
        }
        try (OutputStream os = new FileOutputStream(new File(out, name + ".png"))) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("start: " + text.split("\n")[0]);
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
}
