/*
 * Exercises the Live TV page through AppDriver. It covers the guide loaded from LiveTvEPGReels and
 * moving between reel headers, channels and programmes. It also opens a programme's info and the
 * full-screen player, changes channel and subtitles, and shows the page's failure dialog.
 * Navigation uses only key steps, so each test depends on where focus lands after start() and
 * after each wait. The subtitle check reads TvPreferencesManager from Koin's global context, which
 * AppDriver stops on close.
 */
package com.lanvarel.androidtv.jobs

import com.google.android.exoplayer2.ui.PlayerView
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvMainActivity
import com.lanvarel.androidtv.page.livetv.LiveTvPageFullScreenActivity
import com.lanvarel.androidtv.preferences.TvPreferencesManager
import com.lanvarel.androidtv.start.AppDriver
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class LiveTvJobsTest {
    /** The Live TV menu row shows the guide (reel headers, channels against time) and plays the first channel. */
    @Test fun liveTvPageShowsTheGuide() = AppDriver().use { app ->
        app.start().press("DPAD_DOWN", "wait")
        // The guide request is made once the page opens; the wait in the step above gives it time
        // to answer.
        assertTrue(app.backend.calls.contains("graphql LiveTvEPGReels"))
        var screen = app.text()
        // Reel names, channels and programme titles must all be on screen together; the screen is
        // read once, so a failure message shows exactly the text that was searched.
        for (shown in listOf("All Channels", "News", "Harbor Today", "Evening Wrap", "The Silver Coast", "Night Train West")) {
            assertTrue(screen, screen.contains(shown))
        }
        // The page's PlayerView must have a player attached, so playback of the first channel has
        // begun.
        assertNotNull(app.activity()!!.findViewById<PlayerView>(R.id.playerView)!!.player)
        app.press("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_DOWN")   // the reel headers, the guide, the next channel
        screen = app.text()
        assertTrue(screen, screen.contains("* The Silver Coast") && screen.contains("A 1950s seaside romance."))
        app.press("DPAD_UP", "DPAD_RIGHT", "ENTER")          // the programme after the one on now: its info
        assertTrue(app.text(), app.text().contains("The day in review.") && app.text().contains("* Back"))
        app.press("ENTER")                                   // its Back button closes it
        // The top window must be the activity's own decor again, so the info dialog's window is
        // gone and focus is back on the programme it was opened from.
        assertEquals(app.text(), app.activity()!!.window.decorView, app.top())
        assertTrue(app.text(), app.text().contains("* Evening Wrap"))
    }

    /** The programme on now opens full screen, where up/down change channel and subtitles can be chosen. */
    @Test fun liveTvFullScreen() = AppDriver().use { app ->
        app.start().press("DPAD_DOWN", "wait", "DPAD_RIGHT", "DPAD_RIGHT", "ENTER")
        // Enter on the programme airing now opens the full-screen activity, with its description
        // focused.
        assertEquals(LiveTvPageFullScreenActivity::class.java, app.activity()!!.javaClass)
        assertTrue(app.text(), app.text().contains("* Local stories from the coast."))
        app.press("DPAD_DOWN")
        assertTrue(app.text(), app.text().contains("* The Silver Coast"))
        // Right reaches the subtitles control, and Enter opens the language list with None
        // focused.
        app.press("DPAD_RIGHT", "ENTER")
        assertTrue(app.text(), app.text().contains("* None"))
        app.press("ENTER")
        // Choosing None is stored in preferences, which are read here through Koin.
        assertEquals("None", GlobalContext.get().get<TvPreferencesManager>().getSubtitleLanguage())
        app.press("BACK")
        assertEquals(TvMainActivity::class.java, app.activity()!!.javaClass)
        // Back in the guide, focus sits on the channel last watched full screen, not on the one
        // the page started with.
        assertTrue(app.text(), app.text().contains("* The Silver Coast"))
    }

    /** From the home page's Live TV Now row, up changes to the channel above the one playing. */
    @Test fun liveTvNowRowChangesChannel() = AppDriver().use { app ->
        app.start().press("DPAD_RIGHT", "DPAD_DOWN", "wait", "ENTER")
        assertTrue(app.text(), app.text().contains("* Harbor Today"))
        // The wait lets the channel start playing before Up changes it.
        app.press("wait", "DPAD_UP")
        assertTrue(app.text(), app.text().contains("* The Silver Coast"))
    }

    /** A failed LiveTvEPGReels request shows the page's service-unavailable dialog. */
    @Test fun liveTvPageFailure() {
        val data = backendCopy()
        // Without the LiveTvEPGReels answer the guide request fails, and the page must show its
        // Service unavailable dialog.
        File(data, "graphql/LiveTvEPGReels.json").delete()
        AppDriver(data).use { app ->
            app.start().press("DPAD_DOWN", "wait")
            assertTrue(app.text(), app.text().contains("Service unavailable"))
        }
    }
}
