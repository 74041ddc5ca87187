package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.model.graphql.myperks.PerksInfo
import com.lanvarel.android.sdk.preferences.SdkPreferencesManager
import okhttp3.Cache
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SdkConfiguration(
  private val sdkConfiguration: SdkConfigurationInterface
) : KoinComponent {

  /**
   * Always false here; only this class can change it.
   */
  var canDownloadToExternalStorage = false
    private set
  val sdkDownloadFolder = "SdkDownloads"
  val exoplayerDownloadSubfolder = "ExoplayerCache"
  val closedCaptionsSubfolder = "ClosedCaptions"
  /**
   * The second entry is the literal text "nullnull", not a null value.
   */
  val oldDownloadDirectories: List<String> = arrayListOf("Movies", "null" + "null", "Redbox")
  private val sdkPreferencesManager: SdkPreferencesManager by inject()

  fun getDeviceType(): String = sdkConfiguration.getDeviceType()
  fun getDeviceId(): String = sdkConfiguration.getDeviceId()
  fun getUserAgent(): String = sdkConfiguration.getUserAgent()
  fun getHttpCache(): Cache = sdkConfiguration.getHttpCache()
  fun getRbpCookie(): String? = sdkConfiguration.getRbpCookie()
  /**
   * Passes through the host value unchanged; the download manager's own setting is changed
   * separately through RedboxSdk.setDownloadableOverMeteredNetwork.
   */
  fun getDownloadbleUsingMeteredNetwork() = sdkConfiguration.getDownloadableUsingMeteredNetwork()
  /**
   * Read from SdkPreferencesManager, not from the host interface, unlike the other getters.
   */
  fun getCustomerProfileNumber(): String = sdkPreferencesManager.getCustomerProfileNumber()
  fun getApplicationVersion() = sdkConfiguration.getApplicationVersion()
  fun getGoogleAdsPublisherId(): String = sdkConfiguration.getGoogleAdsPublisherId()
  fun advertisingInfoIdCallback(callback: ((String) -> Unit)) = sdkConfiguration.advertisingInfoIdCallback(callback)
  fun getPerksInfo() = sdkConfiguration.getPerksInfo()

  fun reportFetchingDataProblem(source: String?, error: String? = null) {
    sdkConfiguration.reportFetchingDataProblem(source, error)
  }
}
