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
        app.show("BACK")
        val f = app.top().findFocus()
        println("FOCUS ${f?.javaClass?.name} id=${f?.id?.let { if (it > 0) f.resources.getResourceEntryName(it) else "-" }} touch=${f?.isInTouchMode} parent=${f?.parent?.javaClass?.name}")
        println("WINDOWS ${app.windows()}")
        app.show("DPAD_UP", "DPAD_LEFT", "DPAD_RIGHT", "DPAD_DOWN", "ENTER")
        println(app.backend.calls)
    }
}
