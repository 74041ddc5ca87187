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
class HomeJobsTest {
    private fun AppDriver.show(vararg steps: String) {
        for (s in steps) { press(s); println("== $s -> ${activity()?.javaClass?.simpleName}\n${text()}") }
    }

    @Test fun explore() = AppDriver().use { app ->
        app.start()
        println("== start\n${app.text()}")
        app.show("wait", "DPAD_RIGHT", "wait", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "BACK", "BACK")
        println(app.backend.calls)
    }
}
