/*
 * Sends a cast LOAD request into the running app and checks that it plays. AppDriver starts the
 * app, and the test builds the request JSON a sender would send, with the title's details and the
 * stream URL inside customData. It then hands that request to the top activity as a new intent.
 * The screen text and the backend's call log show whether the player opened, showed the title and
 * fetched both the stream and the streaming check.
 */
package com.lanvarel.androidtv.jobs

import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.gms.cast.tv.media.MediaManager
import com.lanvarel.androidtv.player.TvPlayerActivity
import com.lanvarel.androidtv.start.AppDriver
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class CastJobsTest {
    /** A sender's LOAD reaches TvMainActivity (the manifest's LOAD filter), plays in TvPlayerActivity, and the rental is checked. */
    @Test fun castLoadPlays() = AppDriver().use { app ->
        app.start()
        val video = JSONObject().put("productId", 5101).put("productGroupId", 101).put("title", "The Long Harbor")
            .put("videoStreamType", "Rent").put("licenseRequestToken", "token-5101").put("viewContentReference", "vcr-5101")
        // The media's own contentId is only the product id; the stream URL the test expects to be
        // fetched is customData.contentId, built on the backend's URL, so the GET
        // /streams/5101.mpd check depends on that field.
        val load = JSONObject().put("media", JSONObject().put("contentId", "5101").put("streamType", "BUFFERED").put("customData",
            JSONObject().put("contentId", "${app.backend.url()}streams/5101.mpd").put("licenseDrmPath", "widevine").put("sessionId", "cast-1")
                .put("video", video).put("product", JSONObject().put("genres", "Drama"))))
        val intent = Intent(MediaManager.ACTION_LOAD).putExtra(MediaManager.EXTRA_SENDER_ID, "sender-1")
            .putExtra(MediaManager.EXTRA_LOAD_REQUEST_DATA, load.toString())
        // callActivityOnNewIntent delivers the request to the activity already running, as a LOAD
        // arriving while the app is open; the wait then gives AppDriver time to follow the player
        // activity it starts.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.activity(), intent)
        app.press("wait")
        assertEquals(app.text(), TvPlayerActivity::class.java, app.activity()!!.javaClass)
        app.press("DPAD_CENTER")
        assertTrue(app.text(), app.text().contains("The Long Harbor"))
        // Both calls must appear, in any order: the manifest download and the rental check.
        assertTrue(app.backend.calls.toString(), app.backend.calls.containsAll(listOf("GET /streams/5101.mpd", "graphql StreamingAllowed")))
    }
}
