/*
 * Wraps a host-supplied SdkConfigurationInterface and exposes its values as properties, adding
 * fixed download folder names and values taken from Koin. Most properties are custom getters, so
 * each read calls the interface or injected object again instead of caching. A Context and
 * SdkPreferencesManager must be registered in Koin before applicationId or customerProfileNumber
 * is read.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.model.graphql.myperks.PerksInfo
import com.lanvarel.android.sdk.preferences.SdkPreferencesManager
import android.content.Context
import okhttp3.Cache
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class SdkConfiguration(
  private val sdkConfiguration: SdkConfigurationInterface
) : KoinComponent {

  /**
   * Starts false with only a private setter, and no code in this class sets it true.
   */
  var canDownloadToExternalStorage = false
    private set
  val sdkDownloadFolder = "SdkDownloads"
  val exoplayerDownloadSubfolder = "ExoplayerCache"
  val closedCaptionsSubfolder = "ClosedCaptions"
  val oldDownloadDirectories: List<String> = arrayListOf("Movies", "null" + "null", "Redbox")
  private val sdkPreferencesManager: SdkPreferencesManager by inject()

  val deviceType: String get() = sdkConfiguration.getDeviceType()
  val deviceId: String get() = sdkConfiguration.getDeviceId()
  val userAgent: String get() = sdkConfiguration.getUserAgent()
  val httpCache: Cache get() = sdkConfiguration.getHttpCache()
  val rbpCookie: String? get() = sdkConfiguration.getRbpCookie()
  /**
   * Resolved from Koin on every read with get, unlike the lazily injected preferences manager.
   */
  val applicationId: String get() = get<Context>().packageName
  val downloadbleUsingMeteredNetwork get() = sdkConfiguration.getDownloadableUsingMeteredNetwork()
  val customerProfileNumber: String? get() = sdkPreferencesManager.customerProfileNumber
  val applicationVersion get() = sdkConfiguration.getApplicationVersion()
  val googleAdsPublisherId: String? get() = sdkConfiguration.getGoogleAdsPublisherId()
  fun advertisingInfoIdCallback(callback: ((String?) -> Unit)) = sdkConfiguration.advertisingInfoIdCallback(callback)
  val perksInfo get() = sdkConfiguration.getPerksInfo()

  /**
   * Both arguments are passed through explicitly; error defaults to null here as on the interface.
   */
  fun reportFetchingDataProblem(source: String?, error: String? = null) {
    sdkConfiguration.reportFetchingDataProblem(source, error)
  }
}
