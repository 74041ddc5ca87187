package com.lanvarel.androidtv.jobs

import android.widget.ProgressBar
import com.lanvarel.android.sdk.RedboxSdk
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

/** A copy of the backend data, to which a test adds answers that need the server's address. */
internal fun backendCopy(): File = File.createTempFile("backend", "").also {
    it.delete()
    File("src/test/resources/backend").copyRecursively(it)
}

/**
 * Serves streams/<name>.mpd: a DASH stream of one WebVTT track (Robolectric has no video decoders, so a text track is what
 * ExoPlayer can play here), plus streams/<name>.vtt for a side-loaded caption.
 */
internal fun addStream(data: File, name: String) {
    File(data, "rest/GET/streams/$name.mpd.json").apply { parentFile.mkdirs() }.writeText(
        "<?xml version=\"1.0\"?><MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT1H31M\" " +
            "minBufferTime=\"PT2S\"><Period><AdaptationSet contentType=\"text\" mimeType=\"text/vtt\" lang=\"en\"><Representation id=\"en\" " +
            "bandwidth=\"256\"><BaseURL>${name.substringAfterLast('/')}.vtt</BaseURL></Representation></AdaptationSet></Period></MPD>"
    )
    File(data, "rest/GET/streams/$name.vtt.json").writeText("WEBVTT\n\n00:00.000 --> 00:10.000\nHello\n")
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class PlayerJobsTest {
    /** Free with ads (AVOD, CSAI: the IMA stand-in serves no ads) from product details, subtitles, the progress returned; then the trailer. */
    @Test fun watchFreeWithAdsAndTrailer() {
        val data = backendCopy()
        AppDriver(data).use { app ->
            app.start(mapOf("avod_csai_enabled" to "true"))
            val url = app.backend.url()
            addStream(data, "5103")
            addStream(data, "dash/5103")
            File(data, "graphql/AvodStreams.json").run {
                writeText(readText().replace("http://127.0.0.1:9/", url).replace("\"NONE\"", "\"CSAI\"").replace("\"vmapUrl\":null", "\"vmapUrl\":\"${url}vmap.xml\"")
                    .replace("\"closedCaptions\":[]", "\"closedCaptions\":[{\"__typename\":\"ClosedCaption\",\"language\":\"English\",\"type\":null,\"url\":\"${url}streams/5103.vtt\"}]"))
            }
            File(data, "graphql/ProductDetails.103.json").run {
                writeText(readText().replace("\"trailers\":[]", "\"trailers\":[\"${url}streams/dash/5103.mpd\"]").replace("\"orderablePricingPlan\":[",
                    "\"orderablePricingPlan\":[{\"__typename\":\"OrderablePricingPlan\",\"basePrice\":0,\"id\":\"avod\",\"name\":\"Free\",\"price\":0,\"purchaseType\":\"AVOD\",\"quality\":\"HD\"},"))
            }
            app.press("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "ENTER", "wait", "ENTER", "wait")
            assertEquals(app.text(), TvPlayerActivity::class.java, app.activity()!!.javaClass)
            assertTrue(app.backend.calls.toString(), app.backend.calls.containsAll(listOf("graphql AvodStreams", "GET /streams/5103.mpd")))
            app.press("DPAD_CENTER", "DPAD_DOWN")
            assertTrue(app.text(), app.text().contains("Paper Lanterns") && app.text().contains("* Subtitles"))
            app.press("ENTER", "DPAD_RIGHT", "ENTER", "wait")
            assertTrue(app.backend.calls.toString(), app.backend.calls.contains("GET /streams/5103.vtt"))
            app.press("BACK", "wait")
            val details = app.activity()!!
            assertEquals(ProductDetailsActivity::class.java, details.javaClass)
            val progress = details.findViewById<ProgressBar>(R.id.watch_free_progress_bar)!!
            assertTrue("progress returned by the player", progress.isShown && progress.progress >= 1)
            app.press("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "ENTER", "wait")
            assertEquals(TvPlayerActivity::class.java, app.activity()!!.javaClass)
            assertTrue(app.backend.calls.toString(), app.backend.calls.contains("GET /streams/dash/5103.mpd"))
        }
    }

    /** A rental (TVOD), signed in (QR code) from the Library: device check, stream, the streaming-allowed check, back with progress. */
    @Test fun watchRentalFromLibrary() {
        val data = backendCopy()
        AppDriver(data).use { app ->
            app.start()
            addStream(data, "5101")
            File(data, "graphql/AvailableStreams.json").run { writeText(readText().replace("http://127.0.0.1:9/", app.backend.url())) }
            File(data, "graphql/ProductDetails.101.json").run {
                writeText(readText().replace("\"lockerContext\":null", "\"lockerContext\":{\"__typename\":\"LockerContext\",\"progressPercentage\":0," +
                    "\"progressSeconds\":0,\"firstViewDate\":null,\"viewingComplete\":false,\"entitlementType\":\"Rent\",\"entitlementQuality\":\"HD\"," +
                    "\"expirationDate\":\"2030-01-01T00:00:00.000Z\",\"titleConcurrency\":null}"))
            }
            // this device (the app's id from ANDROID_ID) is one of the account's devices
            File(data, "graphql/GetDevices.json").run { writeText(readText().replace("start-device", RedboxSdk.config.deviceId)) }
            app.press("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "wait", "DPAD_RIGHT", "ENTER", "wait", "DPAD_RIGHT", "ENTER", "wait")
            assertTrue(app.text(), app.text().contains("* Watch now"))
            app.press("ENTER", "wait", "wait")
            assertEquals(app.text(), TvPlayerActivity::class.java, app.activity()!!.javaClass)
            assertTrue(app.backend.calls.toString(), app.backend.calls.containsAll(listOf("graphql GetDevices", "graphql AvailableStreams", "GET /streams/5101.mpd", "graphql StreamingAllowed")))
            app.press("BACK", "wait")
            assertTrue(app.text(), app.text().contains("* Resume"))
        }
    }
}
