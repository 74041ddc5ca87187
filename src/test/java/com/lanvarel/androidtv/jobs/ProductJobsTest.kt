package com.lanvarel.androidtv.jobs

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lanvarel.androidtv.start.AppDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class ProductJobsTest {
    fun show(app: AppDriver, s: String) = println("=== $s " + app.activity()!!.javaClass.simpleName + " focus=" + app.top().findFocus() + "\n" + app.text())
    @Test fun explore() = AppDriver().use { app ->
        app.start()
        app.press("DPAD_RIGHT", "ENTER", "wait"); show(app, "MOVIE")
        app.press("DPAD_DOWN"); show(app, "DOWN")
        app.press("DPAD_RIGHT", "DPAD_RIGHT"); show(app, "RR")
        app.press("ENTER", "wait"); show(app, "SERIES")
        app.press("DPAD_DOWN"); show(app, "SD1")
        app.press("DPAD_DOWN"); show(app, "SD2")
        app.press("BACK", "wait", "BACK", "wait"); show(app, "BACK")
        app.press("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "ENTER", "wait"); show(app, "BUNDLE")
        println("calls " + app.backend.calls)
    }
    @Test fun explorePurchase() = AppDriver().use { app ->
        app.start()
        app.press("DPAD_RIGHT", "ENTER", "wait", "ENTER", "wait"); show(app, "RENT")
        app.press("ENTER", "wait", "wait"); show(app, "SIGNEDIN")
        app.press("ENTER", "wait"); show(app, "START")
        app.press("ENTER", "wait"); show(app, "CONFIRM")
        app.press("DPAD_RIGHT", "ENTER", "wait"); show(app, "PROMO")
        app.press("text: SAVE1"); (app.top().findFocus() as TextView).onEditorAction(EditorInfo.IME_ACTION_DONE); app.press("wait"); show(app, "PROMO2")
        app.press("ENTER", "wait"); show(app, "PAID")
        app.press("DPAD_RIGHT", "ENTER", "wait"); show(app, "LATER")
        println("calls " + app.backend.calls)
    }
}
