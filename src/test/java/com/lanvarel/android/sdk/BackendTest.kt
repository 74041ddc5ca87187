package com.lanvarel.android.sdk

import android.os.Looper
import android.provider.Settings
import backend.Backend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.preferences.SdkPreferencesManager
import com.lanvarel.android.sdk.extensions.getStandardConnectionSpec
import okhttp3.ConnectionSpec
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files
import java.util.Collections

/** The SDK as TvApp starts it, with Remote Config pointing at the backend stand-in behind a recording server. */
abstract class BackendTest {
    val requests: MutableList<RecordedRequest> = Collections.synchronizedList(mutableListOf())
    /** Answers a request before the data folder does, when it returns non-null. */
    var answer: (RecordedRequest) -> MockResponse? = { null }
    private val server = MockWebServer()
    lateinit var backend: Backend
    val prefs get() = GlobalContext.get().get<SdkPreferencesManager>()

    fun serve(data: File = File("src/test/resources/backend"), token: String? = null, refreshToken: String? = null, config: Map<String, String> = emptyMap()) {
        backend = Backend(data)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = requests.add(request).let { answer(request) ?: backend.dispatch(request) }
        }
        server.start()
        // The SDK's OkHttp clients take TLS specs only and the stand-in speaks plain HTTP on loopback: let cleartext through here.
        (getStandardConnectionSpec() as MutableList<ConnectionSpec>)[1] = ConnectionSpec.CLEARTEXT
        shadowOf(Looper.getMainLooper()).idle()
        FirebaseRemoteConfig.setFetchedValues(config + ("new_host_url" to server.url("/").toString()))
        FirebaseRemoteConfig.getInstance().run { fetch(0); activate() }
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5a7e0d1c2b3a4f60")
        token?.let { prefs.saveToken(it); prefs.saveRefreshToken(refreshToken) }
    }

    /** A copy of the data folder with the given graphql/ or rest/ files written over it. */
    fun data(vararg files: Pair<String, String>): File {
        val dir = Files.createTempDirectory("backend").toFile()
        File("src/test/resources/backend").copyRecursively(dir)
        files.forEach { (path, json) -> File(dir, path).writeText(json) }
        return dir
    }

    /** Turns the main looper (where the SDK hands results over) until [value] gives something. */
    fun <T> await(value: () -> T?): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    fun <T> Result<T>.ok(): T = (this as? Result.Success)?.data ?: throw AssertionError(errorOrNull?.message, errorOrNull)

    fun graphqlError(code: String) = MockResponse().setHeader("Content-Type", "application/json")
        .setBody("""{"errors":[{"message":"$code","extensions":{"code":"$code"}}]}""")

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }
}
