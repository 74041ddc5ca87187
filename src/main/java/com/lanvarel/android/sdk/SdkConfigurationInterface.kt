/*
 * Declares the values and callbacks a host app supplies; SdkConfiguration forwards all but
 * getCookieJar, reading them anew each time.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.model.graphql.myperks.PerksInfo
import okhttp3.Cache
import okhttp3.CookieJar

interface SdkConfigurationInterface {
  fun getDeviceType(): String
  fun getDeviceId(): String
  fun getUserAgent(): String
  fun getHttpCache(): Cache
  fun getRbpCookie(): String?
  fun getDownloadableUsingMeteredNetwork(): Boolean
  fun getCookieJar(): CookieJar?
  fun getApplicationVersion(): String
  fun getGoogleAdsPublisherId(): String?
  fun advertisingInfoIdCallback(callback: ((String?) -> Unit))
  fun getPerksInfo(): PerksInfo?
  fun reportFetchingDataProblem(source: String?, error: String? = null)
}
