/*
 * Drives the SDK's playback path against the recording server in three cases: a signed-out AVOD
 * request through MediaInitializationFlow, a signed-in request that starts a real player on a
 * short WAV stream, and a cast item handed in directly. play() builds the player through
 * MediaPlayerFactory and records every listener callback by name in events. It keeps the ExoPlayer
 * from onPlayerInitialized and the Fault from onError. Tests then await those fields and compare
 * backend.calls with the operations expected, in order.
 */
package com.lanvarel.android.sdk.player

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.lanvarel.android.sdk.BackendTest
import com.lanvarel.android.sdk.graphql.type.AdsType
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.model.PlaybackRequestData
import com.lanvarel.android.sdk.model.room.PlaybackItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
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
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections

/** Entitlement, licence and streaming-allowed checks on the way from a play request to the player. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest : BackendTest() {
    /**
     * Synchronized since player callbacks may arrive on threads other than the test's.
     */
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private var fault: Fault? = null
    private var exoPlayer: ExoPlayer? = null

    /** Prepares the player the app would get for [request], recording what it tells its listeners. */
    private fun play(request: PlaybackRequestData) {
        val app = RuntimeEnvironment.getApplication()
        val player = MediaPlayerFactory.createPlayer(app, request, PlayerView(app), null)
        // A dynamic proxy implements every listener method at once, so added callbacks are
        // recorded without changes here; returning null suits methods that return nothing.
        player.addPlaybackEventListener(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IMediaPlayer.PlaybackEventListener::class.java)) { _, m, args ->
            events += m.name
            if (m.name == "onPlayerInitialized") exoPlayer = args[0] as ExoPlayer
            if (m.name == "onError") fault = args[2] as Fault
            null
        } as IMediaPlayer.PlaybackEventListener)
        player.prepare()
    }

    @Test
    fun signedOutPlaysAvodStreamsByAdType() {
        // Every quoted CSAI in the recorded answer becomes SSAI, and the config switch in serve
        // enables SSAI.
        val ssai = File("src/test/resources/backend/graphql/AvodStreams.json").readText().replace("\"CSAI\"", "\"SSAI\"")
        serve(data("graphql/AvodStreams.json" to ssai), config = mapOf("avod_ssai_enabled" to "true"))
        // Set by onResult or onActionFailed; a null result keeps await waiting, and a Fault fails
        // the test with the fault as its message.
        var outcome: Any? = null
        val listener = object : MediaInitializationFlow.MediaInitializationListener {
            override fun onAction(action: MediaInitializationFlow.Action) {}
            override fun onActionFailed(action: MediaInitializationFlow.Action, fault: Fault) { outcome = fault }
            override fun onResult(result: PlaybackItem?) { outcome = result }
        }
        val request = PlaybackRequestData(5103, "Paper Lanterns", streamingAvailability = StreamAvailabilityType.AVOD)
        // Koin builds the flow from the request, the listener and a main-dispatcher scope, which
        // await runs by idling the main looper.
        GlobalContext.get().get<MediaInitializationFlow> { parametersOf(request, listener, CoroutineScope(Dispatchers.Main)) }.start()
        val item = await { outcome } as? PlaybackItem ?: throw AssertionError(outcome)
        assertEquals(listOf("graphql AvodStreams"), backend.calls)
        // The SSAI stream URL in the answer is rooted at the server's url.
        assertEquals(url + "streams/5103.mpd" to AdsType.SSAI, item.contentUrl to item.adsType)
    }

    /** Signed in: the entitled stream (a second of WAV here) plays, and the progress check's false stops it. */
    @Test
    fun entitledStreamPlaysUntilStreamingIsNotAllowed() {
        // StreamingAllowed answers false, which the progress check turns into a
        // ConcurrencyLimitExceeded fault.
        val dir = data("graphql/StreamingAllowed.json" to """{"data":{"me":{"__typename":"Me","streamingAllowed":false}}}""")
        serve(dir, token = "t")
        val streams = File(dir, "graphql/AvailableStreams.json")
        // Written after serve and before play, so the entitled stream points at the WAV that the
        // answer hook serves.
        streams.writeText(streams.readText().replace("{{backend}}streams/5101.mpd", url + "tone.wav"))
        val pcm = 8000 * 2
        // A little-endian WAV: a 44-byte header followed by pcm bytes of samples, which allocate
        // leaves at zero.
        val wav = ByteBuffer.allocate(44 + pcm).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + pcm)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(pcm).array()
        answer = { if (it.path == "/tone.wav") MockResponse().setBody(Buffer().write(wav)) else null }
        play(PlaybackRequestData(5101, "The Long Harbor"))
        assertEquals(Fault.ErrorType.ConcurrencyLimitExceeded.value, await { fault }.code)
        assertTrue(events.toString(), events.contains("onPlaybackStarted"))
        assertEquals(listOf("graphql AvailableStreams", "graphql StreamingAllowed"), backend.calls)
        // The player is left idle after the fault, so it stopped rather than kept playing.
        assertEquals(Player.STATE_IDLE, exoPlayer!!.playbackState)
    }

    /** A cast load hands the player its item directly: a DRM item without a licence token must not play. */
    @Test
    fun drmItemWithoutLicenceTokenFailsWithDrmError() {
        serve()
        val item = PlaybackItem(5101, "The Long Harbor", "http://127.0.0.1:9/streams/5101.mpd", drmUrl = "http://127.0.0.1:9/licence",
            drmProtected = true, drmScheme = "widevine", sessionId = "cast-session")
        play(PlaybackRequestData(5101, "The Long Harbor", previewType = PlaybackRequestData.PreviewType.CAST, playbackItem = item))
        assertEquals(Fault.ErrorType.DrmError.value to "DRM license server or token is null", await { fault }.let { it.code to it.message })
        // Null shows that the fault came before any ExoPlayer was created.
        assertEquals(null, exoPlayer)
    }
}
