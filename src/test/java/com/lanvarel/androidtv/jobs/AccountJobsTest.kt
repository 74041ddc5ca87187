package com.lanvarel.androidtv.jobs

import com.lanvarel.androidtv.start.AppDriver
import java.io.File
import java.nio.file.Files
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

    /** The backend data with some REST answers changed (null: none). */
    private fun data(vararg rest: Pair<String, String?>): File {
        val dir = Files.createTempDirectory("backend").toFile()
        File("src/test/resources/backend").copyRecursively(dir)
        for ((path, body) in rest) File(dir, "rest/$path.json").let { if (body == null) it.delete() else it.writeText(body) }
        return dir
    }

    private val toSignIn = arrayOf("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "wait", "DPAD_RIGHT", "ENTER")

    @Test fun password() = AppDriver().use { app ->
        app.start()
        app.show(*toSignIn, "DPAD_DOWN", "ENTER", "text: alex.doe@example.com", "ime", "wait", "text: Secret#123", "ime", "wait")
        println(app.backend.calls)
    }

    @Test fun wrongPassword() = AppDriver(data("POST/api/account/login" to null)).use { app ->
        app.start()
        app.show(*toSignIn, "DPAD_DOWN", "ENTER", "text: alex.doe@example.com", "ime", "wait", "text: Secret#123", "ime", "wait", "ENTER")
        println(app.backend.calls)
    }

    @Test fun signUp() = AppDriver(data("GET/api/account/checkemail" to null)).use { app ->
        app.start()
        app.show(*toSignIn, "DPAD_DOWN", "DPAD_DOWN", "ENTER", "text: sam.new@example.com", "ime", "wait", "text: Secret#123", "ime", "wait",
            "DPAD_DOWN", "ENTER", "wait", "DPAD_DOWN", "ENTER", "wait")
        println(app.backend.calls)
    }

    @Test fun reset() = AppDriver(data("POST/api/account/login" to File("src/test/resources/backend/rest/POST/api/account/login.json").readText().replace("false", "true"))).use { app ->
        app.start()
        app.show(*toSignIn, "DPAD_DOWN", "ENTER", "text: alex.doe@example.com", "ime", "wait", "text: Temp#1234", "ime", "wait", "text: Secret#123", "ime", "wait")
        println(app.backend.calls)
    }

    @Test fun myAccount() = AppDriver().use { app ->
        app.start()
        app.show("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "wait", "DPAD_RIGHT", "ENTER", "wait", "BACK", "DPAD_RIGHT", "ENTER", "BACK", "DPAD_RIGHT", "ENTER", "BACK",
            "DPAD_DOWN", "ENTER", "BACK", "DPAD_UP", "DPAD_LEFT", "DPAD_LEFT", "ENTER", "wait", "wait")
        println(app.backend.calls)
    }

    @Test fun perks() = AppDriver().use { app ->
        app.start(mapOf("tv_reel_collections" to """{"reelCollections":[{"collectionId":"perks","name":"My Perks","type":"ONDEMAND"}]}"""))
        app.show("DPAD_RIGHT", "wait", "DPAD_RIGHT", "ENTER", "BACK", "DPAD_LEFT", "ENTER", "wait", "wait", "DPAD_LEFT", "DPAD_RIGHT", "wait", "DPAD_RIGHT", "ENTER")
        println(app.backend.calls)
    }
}
