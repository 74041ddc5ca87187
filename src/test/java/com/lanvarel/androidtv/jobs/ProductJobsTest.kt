package com.lanvarel.androidtv.jobs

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
        println("TOUCH " + android.content.res.Resources.getSystem().getBoolean(0x0111022D))
        app.press("DPAD_RIGHT", "ENTER", "wait", "ENTER", "wait")
        show(app, "RENT")
        app.press("TAB"); show(app, "TAB")
        app.press("TAB"); show(app, "TAB2")
        app.press("ENTER", "wait"); show(app, "SIGNIN")
        app.press("text: alex@example.com", "ENTER", "wait"); show(app, "USER")
        app.press("text: secret1", "ENTER", "wait", "wait"); show(app, "PASS")
        println("calls " + app.backend.calls)
    }
}
