package com.lanvarel.android.sdk.player

import com.google.android.exoplayer2.ui.PlayerView
import com.lanvarel.android.sdk.BackendTest
import com.lanvarel.android.sdk.graphql.type.AdsType
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.model.PlaybackRequestData
import com.lanvarel.android.sdk.model.room.PlaybackItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Proxy

/** Entitlement and licence checks on the way from a play request to the player. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest : BackendTest() {
    private fun streamsFor(request: PlaybackRequestData): PlaybackItem {
        var outcome: Any? = null
        val listener = object : MediaInitializationFlow.MediaInitializationListener {
            override fun onAction(action: MediaInitializationFlow.Action) {}
            override fun onActionFailed(action: MediaInitializationFlow.Action, fault: Fault) { outcome = fault }
            override fun onResult(result: PlaybackItem?) { outcome = result }
        }
        GlobalContext.get().get<MediaInitializationFlow> { parametersOf(request, listener, CoroutineScope(Dispatchers.Main)) }.start()
        return await { outcome } as? PlaybackItem ?: throw AssertionError(outcome)
    }

    @Test
    fun signedOutPlaysAvodStreamsByAdType() {
        val ssai = File("src/test/resources/backend/graphql/AvodStreams.json").readText().replace("\"NONE\"", "\"SSAI\"")
        serve(data("graphql/AvodStreams.json" to ssai), config = mapOf("avod_ssai_enabled" to "true"))
        val item = streamsFor(PlaybackRequestData(5103, "Paper Lanterns", streamingAvailability = StreamAvailabilityType.AVOD))
        assertEquals(listOf("graphql AvodStreams"), backend.calls)
        assertEquals("http://127.0.0.1:9/streams/5103.mpd" to AdsType.SSAI, item.contentUrl to item.adsType)
    }

    @Test
    fun signedInPlaysEntitledStreams() {
        serve(token = "t")
        val item = streamsFor(PlaybackRequestData(5101, "The Long Harbor"))
        assertEquals(listOf("graphql AvailableStreams"), backend.calls)
        assertEquals("http://127.0.0.1:9/streams/5101.mpd" to "vcr-5101", item.contentUrl to item.viewContentReference)
    }

    @Test
    fun drmItemWithoutLicenceTokenFailsWithDrmError() {
        serve()
        val app = RuntimeEnvironment.getApplication()
        val item = PlaybackItem(5101, "The Long Harbor", "http://127.0.0.1:9/streams/5101.mpd", drmUrl = "http://127.0.0.1:9/licence",
            drmProtected = true, drmScheme = "widevine", sessionId = "cast-session")
        val player = MediaPlayerFactory.createPlayer(app, PlaybackRequestData(5101, "The Long Harbor",
            previewType = PlaybackRequestData.PreviewType.CAST, playbackItem = item), PlayerView(app), null)
        var fault: Fault? = null
        player.addPlaybackEventListener(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IMediaPlayer.PlaybackEventListener::class.java)) { _, m, args ->
            if (m.name == "onError") fault = args[2] as Fault?
            null
        } as IMediaPlayer.PlaybackEventListener)
        player.prepare()
        assertEquals(Fault.ErrorType.DrmError.value, await { fault }.code)
    }

    @Test
    fun streamingNotAllowedStopsPlayback() {
        serve(data("graphql/StreamingAllowed.json" to """{"data":{"me":{"__typename":"Me","streamingAllowed":false}}}"""), token = "t")
        var fault: Fault? = null
        UpdateContentProgressManager(PlaybackRequestData(5101, "The Long Harbor"), null, object : UpdateContentProgressManager.UpdateProgressListener {
            override fun onConcurrencyLimitExceeded(f: Fault) { fault = f }
        }).sendStartUpdateProgress("vcr-5101") { 0 }
        assertEquals(Fault.ErrorType.ConcurrencyLimitExceeded.value, await { fault }.code)
        assertTrue(backend.calls.contains("graphql StreamingAllowed"))
    }
}
