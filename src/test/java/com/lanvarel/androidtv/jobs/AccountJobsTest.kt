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
class AccountJobsTest {
    private fun AppDriver.show(vararg steps: String) {
        for (s in steps) { press(s); println("== $s -> ${activity()?.javaClass?.simpleName}\n${text()}") }
    }

    @Test fun explore() = AppDriver().use { app ->
        app.start()
        app.show("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "wait", "DPAD_RIGHT", "ENTER", "wait", "DPAD_DOWN", "DPAD_DOWN", "ENTER",
            "text: alex.doe@example.com", "ime", "wait", "text: Secret#123", "ime", "wait", "wait")
        println(app.backend.calls)
    }
}
