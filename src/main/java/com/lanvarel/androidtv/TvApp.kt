/*
 * Sets up app-wide services once per process when the application is created: Koin dependency
 * injection first, then Firebase and its config, then the Redbox SDK, then the Cast receiver and a
 * process-lifecycle observer. The SDK reads device type, ID, user agent, HTTP cache and app
 * version through the anonymous SdkConfigurationInterface, which forwards each to the injected
 * TvApplicationRepository. That repository is resolved lazily on first access, so Koin must
 * already be running before the SDK calls any of those getters.
 */
package com.lanvarel.androidtv

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.cast.tv.CastReceiverContext
import com.google.firebase.FirebaseApp
import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.SdkConfiguration
import com.lanvarel.android.sdk.SdkConfigurationInterface
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.main_module
import com.lanvarel.android.sdk.networking.model.graphql.myperks.PerksInfo
import okhttp3.Cache
import okhttp3.CookieJar
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

public class TvApp : Application() {

    /**
     * Lazily resolved from Koin, so it is only valid after startKoin in initKoinModules has run.
     */
    private val tvApplicationRepository: TvApplicationRepository by inject()

    override fun onCreate() {
        super.onCreate()
        // Must run before RedboxSdk.init, because the SDK configuration below reads
        // tvApplicationRepository through Koin.
        initKoinModules()
        FirebaseApp.initializeApp(this)
        FBConfig.initialize()

        // sdkConfiguration is a property initializer, so it already exists when onCreate runs even
        // though it is declared further down.
        RedboxSdk.init(this, SdkConfiguration(sdkConfiguration))
        // The Cast context must exist before the observer is added, since TvLifecycleObserver
        // calls CastReceiverContext.getInstance() on start and stop.
        CastReceiverContext.initInstance(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(TvLifecycleObserver())
    }

    /**
     * Starts a dependency injection Koin framework.
     */
    private fun initKoinModules() {
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@TvApp)
            androidFileProperties()
            // tv_module is expected to provide TvApplicationRepository for the inject() above.
            modules(listOf(tv_module, main_module))
        }
    }

    /**
     * Sdk configuration object.
     * Provide implementation of all the fields required to configure SDK.
     */
    private val sdkConfiguration = object : SdkConfigurationInterface {
        // The callback is never called here.
        override fun advertisingInfoIdCallback(callback: (String?) -> Unit) {}

        override fun getPerksInfo(): PerksInfo? {
            return null
        }

        // Reported problems are dropped.
        override fun reportFetchingDataProblem(source: String?, error: String?) {}

        // Returning false keeps downloads off metered networks.
        override fun getDownloadableUsingMeteredNetwork(): Boolean = false

        override fun getRbpCookie(): String? = null

        override fun getDeviceType(): String {
            return tvApplicationRepository.deviceType
        }

        override fun getDeviceId(): String {
            return tvApplicationRepository.getDeviceIdentifier()
        }

        override fun getUserAgent(): String {
            return tvApplicationRepository.userAgent
        }

        override fun getHttpCache(): Cache {
            return tvApplicationRepository.httpCache
        }

        override fun getApplicationVersion(): String {
            return tvApplicationRepository.applicationVersion
        }

        override fun getCookieJar(): CookieJar? {
            return null
        }

        override fun getGoogleAdsPublisherId(): String? {
            return null
        }
    }
}
