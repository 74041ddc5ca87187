/*
 * Plays titles through the app's player under AppDriver: free with ads from a home card, an
 * unplayable stream, and a rental from the Library. Each step checks which activity is on top, the
 * screen text and the backend calls made. backendCopy gives a test a writable copy of the backend
 * data, so one test can delete a stream file without touching the shared folder. The key sequences
 * rely on the order of home's cards and the focus each screen starts with.
 */
package com.lanvarel.androidtv.jobs

import android.widget.ProgressBar
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.player.TvPlayerActivity
import com.lanvarel.androidtv.productdetail.ProductDetailsActivity
import com.lanvarel.androidtv.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A copy of the backend data, for a test that changes some of its answers. */
internal fun backendCopy(): File = File.createTempFile("backend", "").also {
    // createTempFile reserves a unique name as a plain file; deleting it frees that name so
    // copyRecursively can create a directory there.
    it.delete()
    File("src/test/resources/backend").copyRecursively(it)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class PlayerJobsTest {
    /** Free with ads (AVOD, CSAI: the IMA stand-in serves no ads) from product details, subtitles, the progress returned; then the trailer. */
    @Test fun watchFreeWithAdsAndTrailer() = AppDriver().use { app ->
        app.start()
        // From the start, three rights reach the third home card, Paper Lanterns; Enter opens its
        // details, and the next Enter starts watching it free.
        app.press("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "ENTER", "wait", "ENTER", "wait")
        assertEquals(app.text(), TvPlayerActivity::class.java, app.activity()!!.javaClass)
        // AvodStreams must give the free stream, and the player must then fetch its manifest.
        assertTrue(app.backend.calls.toString(), app.backend.calls.containsAll(listOf("graphql AvodStreams", "GET /streams/5103.mpd")))
        app.press("DPAD_CENTER", "DPAD_DOWN")
        assertTrue(app.text(), app.text().contains("Paper Lanterns") && app.text().contains("* Subtitles"))
        // Enter opens the subtitle choices, Right moves to a language and Enter picks it, which
        // makes the player fetch the .vtt file.
        app.press("ENTER", "DPAD_RIGHT", "ENTER", "wait")
        assertTrue(app.backend.calls.toString(), app.backend.calls.contains("GET /streams/5103.vtt"))
        app.press("BACK", "wait")
        val details = app.activity()!!
        assertEquals(ProductDetailsActivity::class.java, details.javaClass)
        // The bar must be both shown and at one or more, so some playback position came back from
        // the short play above.
        val progress = details.findViewById<ProgressBar>(R.id.watch_free_progress_bar)!!
        assertTrue("progress returned by the player", progress.isShown && progress.progress >= 1)
        // Three rights on details reach the trailer, which must fetch a different manifest under
        // streams/dash.
        app.press("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "ENTER", "wait")
        assertEquals(TvPlayerActivity::class.java, app.activity()!!.javaClass)
        assertTrue(app.backend.calls.toString(), app.backend.calls.contains("GET /streams/dash/5103.mpd"))
    }

    /** A stream that can't be loaded: the player reports it (Crashlytics) and shows the error dialog; Close leaves the player. */
    @Test fun unplayableStreamShowsErrorDialog() = AppDriver(backendCopy().also { File(it, "rest/GET/streams/5103.mpd").delete() }).use { app ->
        app.start()
        // With 5103.mpd deleted from the copy the stream request fails; the extra wait gives the
        // player time to meet the error and show its dialog.
        app.press("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "ENTER", "wait", "ENTER", "wait", "wait")
        assertEquals(app.text(), TvPlayerActivity::class.java, app.activity()!!.javaClass)
        assertTrue(app.text(), app.text().contains("* Close"))
        // Close finishes the player, and AppDriver's follow returns to product details.
        app.press("ENTER", "wait")
        assertEquals(app.text(), ProductDetailsActivity::class.java, app.activity()!!.javaClass)
    }

    /** A rental (TVOD), signed in (QR code) from the Library: device check, stream, the streaming-allowed check, back with progress. */
    @Test fun watchRentalFromLibrary() = AppDriver().use { app ->
        app.start()
        // Three downs reach Library in the menu (Home, Live TV, Free On Demand, Library); the
        // rights and Enters then open the title and pass the QR sign-in.
        app.press("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "wait", "DPAD_RIGHT", "ENTER", "wait", "DPAD_RIGHT", "ENTER", "wait")
        assertTrue(app.text(), app.text().contains("Midnight Orchard") && app.text().contains("* Watch now"))
        app.press("ENTER", "wait", "wait")
        assertEquals(app.text(), TvPlayerActivity::class.java, app.activity()!!.javaClass)
        // All five calls must have been made by the time the player is on top, whatever their
        // order.
        assertTrue(app.backend.calls.toString(), app.backend.calls.containsAll(listOf("graphql GetDevices", "graphql AddDevice",
            "graphql AvailableStreams", "GET /streams/5102.mpd", "graphql StreamingAllowed")))
        app.press("BACK", "wait")
        // Back on details after watching, focus is on Resume.
        assertTrue(app.text(), app.text().contains("* Resume"))
    }
}
