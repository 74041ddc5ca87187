package com.lanvarel.androidtv.jobs

import android.view.View
import com.lanvarel.androidtv.start.AppDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class PlayerProbeTest {
    private fun desc(v: View?): String {
        var s = ""; var p: Any? = v
        while (p is View) { s += p.javaClass.simpleName + "#" + (if (p.id > 0) p.resources.getResourceEntryName(p.id) else "") + " < "; p = p.parent }
        return s
    }
    @Test fun probe() = AppDriver(File("/tmp/pdata")).use { app ->
        app.start()
        app.press("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "ENTER", "wait")
        println("PROBE focus0 " + desc(app.top().findFocus()))
        org.robolectric.shadows.ShadowLog.stream = System.out
        println("PROBE LOGSTART")
        app.activity()!!.findViewById<View>(com.lanvarel.androidtv.R.id.watch_free_with_ads_button)!!.findViewById<View>(com.lanvarel.androidtv.R.id.button_layout)!!.performClick()
        app.press("wait")
        println("PROBE after enter " + app.activity() + "\n" + app.text() + "\n" + app.backend.calls)
        app.press("wait", "wait")
        println("PROBE after wait " + app.activity() + "\n" + app.text() + "\n" + app.backend.calls)
        app.press("BACK", "wait")
        println("PROBE after back " + app.activity() + "\n" + app.text() + "\n" + app.backend.calls)
    }
}
