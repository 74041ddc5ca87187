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
    @Test fun search() = AppDriver().use { app ->
        app.start()
        for (k in listOf("DPAD_LEFT", "DPAD_UP", "DPAD_UP", "ENTER", "text: harbor", "wait", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "ENTER", "wait", "DPAD_UP", "DPAD_UP", "text: zzzz", "wait")) {
            app.press(k)
            println("PROBE S $k " + app.activity()!!.javaClass.simpleName + " focus " + desc(app.top().findFocus()) + "\n" + app.text())
        }
        println("PROBE S calls " + app.backend.calls)
    }

    @Test fun cast() = AppDriver().use { app ->
        app.start()
        val url = app.backend.url()
        val json = org.json.JSONObject().put("media", org.json.JSONObject().put("contentId", "c1").put("streamType", "BUFFERED").put("customData", org.json.JSONObject()
            .put("contentId", "${url}streams/5101.mpd").put("licenseDrmPath", "drm/widevine").put("sessionId", "s-1")
            .put("video", org.json.JSONObject().put("productId", 5101).put("productGroupId", 101).put("title", "The Long Harbor").put("videoStreamType", "Rent").put("licenseRequestToken", "tok-1").put("progressSeconds", 60).put("viewContentReference", "vcr-5101"))
            .put("product", org.json.JSONObject().put("genres", "Drama"))))
        val intent = android.content.Intent(com.google.android.gms.cast.tv.media.MediaManager.ACTION_LOAD)
            .putExtra(com.google.android.gms.cast.tv.media.MediaManager.EXTRA_SENDER_ID, "sender-1")
            .putExtra(com.google.android.gms.cast.tv.media.MediaManager.EXTRA_LOAD_REQUEST_DATA, json.toString())
        org.robolectric.shadows.ShadowLog.stream = System.out
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.activity(), intent)
        app.press("wait")
        println("PROBE C " + app.activity() + "\n" + app.text() + "\n" + app.backend.calls)
        app.press("wait", "wait")
        println("PROBE C2 " + app.activity() + "\n" + app.text() + "\n" + app.backend.calls)
    }

    @Test fun probe() {
        val data = File.createTempFile("backend", "").apply { delete() }
        File("src/test/resources/backend").copyRecursively(data)
        AppDriver(data).use { app ->
        app.start(mapOf("avod_csai_enabled" to "true"))
        val url = app.backend.url()
        File(data, "rest/GET/streams").mkdirs()
        File(data, "rest/GET/streams/5103.mpd.json").writeText("""<?xml version="1.0"?><MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static" mediaPresentationDuration="PT1H31M" minBufferTime="PT2S"><Period><AdaptationSet contentType="text" mimeType="text/vtt" lang="en"><Representation id="en" bandwidth="256"><BaseURL>5103.vtt</BaseURL></Representation></AdaptationSet></Period></MPD>""")
        File(data, "rest/GET/streams/5103.vtt.json").writeText("WEBVTT\n\n00:00.000 --> 00:10.000\nHello\n")
        val avod = File(data, "graphql/AvodStreams.json")
        avod.writeText(avod.readText().replace("http://127.0.0.1:9/", url).replace("\"NONE\"", "\"CSAI\"").replace("\"closedCaptions\":[]", "\"closedCaptions\":[{\"__typename\":\"ClosedCaption\",\"language\":\"English\",\"type\":null,\"url\":\"${url}streams/5103.vtt\"}]").replace("\"vmapUrl\":null", "\"vmapUrl\":\"${url}vmap.xml\""))
        val pd = File(data, "graphql/ProductDetails.103.json")
        pd.writeText(pd.readText().replace("\"trailers\":[]", "\"trailers\":[\"${url}streams/dash/5103.mpd\"]")
            .replace("\"orderablePricingPlan\":[", "\"orderablePricingPlan\":[{\"__typename\":\"OrderablePricingPlan\",\"basePrice\":0,\"id\":\"avod\",\"name\":\"Free\",\"price\":0,\"purchaseType\":\"AVOD\",\"quality\":\"HD\"},"))
        app.press("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "ENTER", "wait")
        org.robolectric.shadows.ShadowLog.stream = System.out
        println("PROBE LOGSTART")
        app.activity()!!.findViewById<View>(com.lanvarel.androidtv.R.id.watch_free_with_ads_button)!!.findViewById<View>(com.lanvarel.androidtv.R.id.button_layout)!!.performClick()
        app.press("wait")
        println("PROBE after enter " + app.activity() + " focus " + desc(app.top().findFocus()) + "\n" + app.text() + "\n" + app.backend.calls)
        val act = app.activity()!!
        val f = com.lanvarel.androidtv.player.TvPlayerBaseActivity::class.java.getDeclaredField("playbackContentInfo").apply { isAccessible = true }
        val info = f.get(act) as com.lanvarel.android.sdk.player.track.PlaybackContentInfo?
        println("PROBE info " + info?.subtitleTracks?.map { it.name } + " sel " + info?.selectedSubtitleTrack + " btn " + act.findViewById<View>(com.lanvarel.androidtv.R.id.subtitles_button)?.visibility)
        app.press("wait", "wait")
        println("PROBE after wait " + app.activity() + " focus " + desc(app.top().findFocus()) + "\n" + app.text() + "\n" + app.backend.calls)
        app.press("DPAD_CENTER")
        println("PROBE after center " + app.activity() + " focus " + desc(app.top().findFocus()) + "\n" + app.text())
        app.press("BACK", "wait")
        println("PROBE after back " + app.activity() + "\n" + app.text() + "\n" + app.backend.calls)
        }
    }
}
