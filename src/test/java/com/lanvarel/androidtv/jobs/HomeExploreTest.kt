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
class HomeExploreTest {
    private fun AppDriver.show(vararg steps: String) {
        for (s in steps) { press(s); println("== $s -> ${activity()?.javaClass?.simpleName} focus=${top().findFocus()}\n${text()}") }
    }

    @Test fun explore() = AppDriver().use { app ->
        app.start(mapOf("tv_reel_collections" to """{"reelCollections":[{"collectionId":"widgets","name":"Widgets","type":"ONDEMAND"}]}"""))
        println("== start\n${app.text()}")
        app.show("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "ENTER", "wait")
        println(app.backend.calls)
    }
}
