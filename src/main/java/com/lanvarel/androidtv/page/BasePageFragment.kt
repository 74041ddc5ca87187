/*
 * Base for the main-screen page fragments, letting the leanback browse fragment host them through
 * a lazily built MainFragmentAdapter. Subclasses get the activity-scoped TvViewModel, an injected
 * SdkPreferencesManager and four hooks for the main menu's expand and collapse animations.
 * onCreate reports data ready to the host only if the adapter was already requested.
 */
package com.lanvarel.androidtv.page

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.leanback.app.BrowseSupportFragment
import com.lanvarel.android.sdk.preferences.SdkPreferencesManager
import com.lanvarel.androidtv.TvMainActivity
import com.lanvarel.androidtv.viewmodel.TvViewModel
import org.koin.android.ext.android.inject

/**
 * Base class for all MainActivity Fragments
 */
abstract class BasePageFragment : Fragment(), BrowseSupportFragment.MainFragmentAdapterProvider {

    /**
     * Created on first request and kept, so the host always gets the same adapter instance.
     */
    private var mainFragmentAdapter: BrowseSupportFragment.MainFragmentAdapter<BasePageFragment>? = null

    // Navigation libraries use this
    override fun getMainFragmentAdapter(): BrowseSupportFragment.MainFragmentAdapter<*> {
        if (mainFragmentAdapter == null) {
            mainFragmentAdapter = BrowseSupportFragment.MainFragmentAdapter<BasePageFragment>(this)
        }
        return mainFragmentAdapter!!
    }

    abstract fun onMainMenuExpandedStarted()

    abstract fun onMainMenuExpandFinished()

    abstract fun onMainMenuCollapsedStarted()

    abstract fun onMainMenuCollapseFinished()

    /**
     * Scoped to the activity, so every page fragment in the same activity shares one TvViewModel.
     */
    protected val viewModel: TvViewModel by activityViewModels()
    protected val sdkPreferencesManager: SdkPreferencesManager by inject()

    /**
     * If the host has not yet asked for the adapter, mainFragmentAdapter is still null and the
     * safe calls skip the notification.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tell the navigation libraries that our fragment data is ready
        mainFragmentAdapter?.fragmentHost?.notifyDataReady(mainFragmentAdapter)
    }
    /**
     * Helper method to cast the activity and return an activity of TvMainActivity.
     *
     */
    protected fun getMainActivity(): TvMainActivity? {
        // Gives null when the fragment is detached or its activity is some other type.
        val activity = activity
        if (activity is TvMainActivity) {
            return activity
        }
        return null
    }
}
