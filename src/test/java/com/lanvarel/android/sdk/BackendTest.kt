/*
 * Base for SDK tests that run against a local HTTPS MockWebServer. serve() starts the server,
 * sends each request first through answer and then to Backend, which answers from a data folder,
 * and points Remote Config's host at the server. Every request and its body are recorded in order
 * for assertions. Subclasses call serve() before touching the SDK, then use await to drive the
 * main looper until a result appears. After each test, stop() shuts the server, restores the JVM's
 * default socket factory and stops Koin.
 */
package com.lanvarel.android.sdk

import android.os.Looper
import android.provider.Settings
import backend.Backend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.preferences.SdkPreferencesManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetAddress
import java.nio.file.Files
import java.security.KeyStore
import java.time.Duration
import java.util.Collections
import javax.net.ssl.HttpsURLConnection

/** The SDK as TvApp starts it, with Remote Config pointing at the backend stand-in behind a recording server. */
abstract class BackendTest {
    /**
     * Synchronized because the server's dispatcher threads append to it while the test thread
     * reads it.
     */
    val requests: MutableList<RecordedRequest> = Collections.synchronizedList(mutableListOf())
    val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /** Answers a request before the data folder does, when it returns non-null. */
    var answer: (RecordedRequest) -> MockResponse? = { null }
    private val server = MockWebServer()
    lateinit var backend: Backend
    /**
     * Looked up in Koin on each access, so it only works between the SDK's start and stopKoin.
     */
    val prefs get() = GlobalContext.get().get<SdkPreferencesManager>()

    val url get() = "https://127.0.0.1:${server.port}/"

    fun serve(data: File = File("src/test/resources/backend"), token: String? = null, refreshToken: String? = null, config: Map<String, String> = emptyMap()) {
        backend = Backend(data)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                // Reads a clone so the recorded request keeps its own body.
                bodies += request.body.clone().readUtf8()
                return answer(request) ?: backend.dispatch(request)
            }
        }
        // The SDK's OkHttp clients speak TLS only: serve HTTPS under a certificate they trust (through the trust store
        // properties they read on each build), as does ExoPlayer's HttpsURLConnection (until stop()).
        server.useHttps(certificates.sslSocketFactory(), false)
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "test")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        HttpsURLConnection.setDefaultSSLSocketFactory(certificates.sslSocketFactory())
        // Port 0 lets the system pick a free port; url reads that port, so url is only valid after
        // this line.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // Runs the main-looper tasks queued so far before Remote Config is set.
        shadowOf(Looper.getMainLooper()).idle()
        // The host pair is added last, so it overrides any new_host_url key passed in config.
        FirebaseRemoteConfig.setFetchedValues(config + ("new_host_url" to url))
        FirebaseRemoteConfig.getInstance().run { fetch(0); activate() }
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5a7e0d1c2b3a4f60")
        // Runs only when a token is given; refreshToken may be null alongside it.
        token?.let { prefs.saveToken(it); prefs.saveRefreshToken(refreshToken) }
    }

    /** A copy of the data folder with the given graphql/ or rest/ files written over it. */
    fun data(vararg files: Pair<String, String>): File {
        val dir = Files.createTempDirectory("backend").toFile()
        File("src/test/resources/backend").copyRecursively(dir)
        // Paths are relative to the copy, for example "graphql/AvodStreams.json". An existing file
        // is replaced, and its folder must already exist.
        files.forEach { (path, json) -> File(dir, path).writeText(json) }
        return dir
    }

    /** Turns the main looper (where the SDK hands results over) and the clock until [value] gives something. */
    fun <T> await(value: () -> T?): T {
        // Up to 1000 rounds of 10 ms looper time, about 10 s of looper clock, before the test
        // fails. The real sleep gives the network threads time to finish between rounds.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * A Success with null data also fails; the message and cause come from errorOrNull.
     */
    fun <T> Result<T>.ok(): T = (this as? Result.Success)?.data ?: throw AssertionError(errorOrNull?.message, errorOrNull)

    /**
     * For example, graphqlError("X") answers
     * {"errors":[{"message":"X","extensions":{"code":"X"}}]} with the default 200 status.
     */
    fun graphqlError(code: String) = MockResponse().setHeader("Content-Type", "application/json")
        .setBody("""{"errors":[{"message":"$code","extensions":{"code":"$code"}}]}""")

    companion object {
        private val certificate = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build()
        private val certificates = HandshakeCertificates.Builder().heldCertificate(certificate).addTrustedCertificate(certificate.certificate).build()
        // The PKCS12 file holds the same certificate under the password "test", matching the
        // properties set in serve.
        private val trustStore = File.createTempFile("trust", ".p12").also { file ->
            val store = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("test", certificate.certificate) }
            file.outputStream().use { store.store(it, "test".toCharArray()) }
        }
        // Captured when the companion initializes, before serve replaces the default, so that stop
        // can restore it.
        private val jvmSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
    }

    @After
    fun stop() {
        server.shutdown()
        HttpsURLConnection.setDefaultSSLSocketFactory(jvmSocketFactory)
        stopKoin()
    }
}
