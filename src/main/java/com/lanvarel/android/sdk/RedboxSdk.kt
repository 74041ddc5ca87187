/*
 * Gives static access, through a companion object, to SDK setup and download helpers whose
 * collaborators come lazily from Koin. init stores the configuration in config, which is lateinit,
 * so reading it before init throws. resendMissedDownloadActions pulls stored download actions from
 * persistence and sends them on an IO coroutine. setDownloadableOverMeteredNetwork passes a flag
 * to the download manager.
 */
package com.lanvarel.android.sdk

import android.content.Context
import com.lanvarel.android.sdk.download.IDownloadManager
import com.lanvarel.android.sdk.networking.DownloadUpdatesPersistence
import com.lanvarel.android.sdk.networking.VideoInterface
import com.lanvarel.android.sdk.networking.model.Action
import com.lanvarel.android.sdk.preferences.SdkPreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RedboxSdk {
  companion object : KoinComponent {
    lateinit var config: SdkConfiguration
    /**
     * Each injected field resolves on first access, so Koin must hold these types by then.
     */
    private val dm: IDownloadManager by inject()
    private val downloadUpdatesPersistence: DownloadUpdatesPersistence by inject()
    private val videoInterface: VideoInterface by inject()
    private val sdkPreferencesManager: SdkPreferencesManager by inject()
    val TAG: String = RedboxSdk::class.java.simpleName

    @JvmStatic
    fun init(
      context: Context,
      redboxConfig: SdkConfiguration
    ) {
      config = redboxConfig
    }

    /**
     * Does nothing without an account, and starts no coroutine when the set is empty.
     */
    @JvmStatic
    fun resendMissedDownloadActions() {
      if (sdkPreferencesManager.hasAccount()) {
        val updatesOfDownloadActions: Set<Action> = downloadUpdatesPersistence.getAndDeleteDownloadUpdates()

        if (updatesOfDownloadActions.isNotEmpty()) {
          // The launched job is not awaited, so this method returns before the actions are sent.
          GlobalScope.launch(Dispatchers.IO) {
            videoInterface.updateDownloadActions(updatesOfDownloadActions)
          }
        }
      }
    }

    @JvmStatic
    fun setDownloadableOverMeteredNetwork(downloadable: Boolean) {
      dm.setDownloadableUsingMobile(downloadable)
    }
  }
}
