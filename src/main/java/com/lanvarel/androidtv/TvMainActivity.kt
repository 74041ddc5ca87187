/*
 * The single TV activity hosts TvMainFragment and wires up connectivity monitoring,
 * recommendations, launch analytics and Cast media loading. The back key is taken over: while the
 * fragment's main menu is expanded, it opens an exit dialog instead of going back. The other
 * public methods let callers query or drive the fragment's menu state, the exit dialog and the
 * progress bar.
 */
package com.lanvarel.androidtv

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.cast.tv.CastReceiverContext
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.analytics.trackers.ondemandtracking.model.OnDemandAnalyticsPayload
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.cast.TvMediaLoadCommandCallback
import com.lanvarel.androidtv.channel.RecommendationsService
import com.lanvarel.androidtv.dialog.ExitAppDialog
import com.lanvarel.androidtv.dialog.ExitAppListener

class TvMainActivity : FragmentActivity() {
    private var exitDialog: ExitAppDialog? = null
    private var tvMainFragment: TvMainFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with disconnect in onDestroy.
        ConnectivityStateReceiver.connect(applicationContext)
        setContentView(R.layout.activity_tv_main)
        // A value of -1 means no menu header was preselected by the launching intent.
        val selectedMenuItemHeaderId = intent?.getLongExtra("selectedMenuItemHeaderId", -1L) ?: -1L
        tvMainFragment = TvMainFragment.newInstance(selectedMenuItemHeaderId)
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_browse_fragment, tvMainFragment!!, TvMainFragment::class.java.simpleName)
            .commit()
        RecommendationsService.enqueueWork(this, Intent(this, RecommendationsService::class.java))
        val appLaunchType = intent?.getStringExtra("appLaunchType")
        // Tracked only on a fresh start, so recreating the activity with saved state does not log
        // a second launch.
        if (savedInstanceState == null && appLaunchType != null) {
            AnalyticsEvent.track(AnalyticsEventsEnum.LaunchRedboxServiceApp(appLaunchType), 4, 2)
        }

        // The load callback is registered before the intent is passed on, so a Cast load intent
        // that started the activity reaches it.
        CastReceiverContext.getInstance()?.mediaManager?.setMediaLoadCommandCallback(TvMediaLoadCommandCallback(this))
        handleCastLoadIntent(intent)
    }

    /**
     * Cast load intents can also arrive while the activity is already running.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleCastLoadIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        ConnectivityStateReceiver.disconnect(applicationContext)
    }

    override fun onBackPressed() {
        // Show Exit App dialog (if main menu is expanded)
        if (isMainMenuExpanded() && (exitDialog == null || exitDialog?.isShowing == false)) {
            exitDialog = ExitAppDialog(this, object : ExitAppListener {
                override fun onYesClicked() {
                    // Confirming exit records the end of the service, resets the analytics session
                    // ID and then finishes.
                    AnalyticsEvent.trackOnDemand(AnalyticsEventsEnum.EndRedboxService(Enums.EndServiceType.NAVIGATED_EXIT.value))
                    OnDemandAnalyticsPayload.resetSessionId()
                    finish()
                }
            })
            exitDialog?.show()
        } else {
            super.onBackPressed()
        }
    }

    fun isMainMenuExpanded(): Boolean {
        // False when the fragment is not yet created.
        return tvMainFragment?.isMainMenuExpanded() == true
    }

    fun closeExitAppDialog() {
        exitDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
    }

    fun setProgressBarVisibility(visibility: Int) {
        findViewById<View>(R.id.progress_bar)?.visibility = visibility
    }

    fun getSelectedMenuItemHeaderId(): Long? {
        return tvMainFragment?.getSelectedMenuItemHeaderId()
    }


    private fun handleCastLoadIntent(intent: Intent?) {
        CastReceiverContext.getInstance()?.mediaManager?.onNewIntent(intent);
    }
}
