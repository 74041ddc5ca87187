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
class LiveTvJobsTest {
    @Test fun explore() = AppDriver().use { app ->
        app.start()
        println("=== HOME\n" + app.text())
        app.press("DPAD_DOWN", "wait")
        println("=== DOWN\n" + app.text())
        app.press("DPAD_RIGHT", "wait")
        println("=== RIGHT " + app.activity()!!.window.decorView.findFocus() + "\n" + app.text())
        app.press("DPAD_RIGHT", "wait")
        println("=== RIGHT2 " + app.activity()!!.window.decorView.findFocus() + "\n" + app.text())
        app.press("ENTER", "wait")
        println("=== ENTER " + app.activity()!!.javaClass + "\n" + app.text())
        app.press("DPAD_UP", "wait")
        println("=== UP " + app.activity()!!.javaClass + "\n" + app.text())
        app.press("ENTER", "wait")
        println("=== ENTER " + app.activity()!!.javaClass + "\n" + app.text())
        println("calls " + app.backend.calls)
    }
}
