/*
 * Runs the TV app's main browse screen. It builds a side menu of page rows from the view model's
 * reel collections, then adds fixed Library and My Account rows, and pre-selects the header passed
 * to newInstance. It waits for the headers fragment's view before binding to it, because the
 * search button, back arrow and menu container live inside that view. Menu open and close
 * transitions drive fade animations and are passed on to the current page fragment. Pressing up
 * from the first header moves focus to the search button.
 */
package com.lanvarel.androidtv

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.PageRow
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import androidx.lifecycle.Observer
import com.lanvarel.androidtv.databinding.LbHeadersFragmentBinding
import com.lanvarel.androidtv.page.BasePageFragment
import com.lanvarel.androidtv.page.PageFragmentFactory
import com.lanvarel.androidtv.page.ondemand.OnDemandPageFragment
import com.lanvarel.androidtv.preferences.TvPreferencesManager
import com.lanvarel.androidtv.presenter.HeaderItemPresenter
import com.lanvarel.androidtv.search.SearchActivity
import com.lanvarel.androidtv.viewmodel.TvViewModel
import org.koin.android.ext.android.inject

class TvMainFragment : BrowseSupportFragment() {
    companion object {
        const val TAG = "TvMainFragment"
        const val HEADER_LIBRARY_ID = 1L
        const val HEADER_MY_ACCOUNT = 2L

        /**
         * Stores the id under the same key and -1 default that onCreate reads back, so a fragment
         * made without an argument and one made with -1 behave the same.
         */
        fun newInstance(selectedMenuItemHeaderId: Long = -1): TvMainFragment {
            return TvMainFragment().apply {
                arguments = Bundle().apply {
                    putLong("selectedMenuItemHeaderId", selectedMenuItemHeaderId)
                }
            }
        }

        /**
         * These companion vars are shared by every instance. bindReelCollections sets them
         * whenever a collection with a matching collection id is bound, and they keep
         * Constants.NOT_DEFINED_HEADER_ITEM until then.
         */
        var HOME_MENU_ITEM_HEADER_ID = Constants.NOT_DEFINED_HEADER_ITEM
        var FREE_ON_DEMAND_MENU_ITEM_HEADER_ID = Constants.NOT_DEFINED_HEADER_ITEM
    }

    private var binding: LbHeadersFragmentBinding? = null
    private var currentHeaderId: Long = -1
    private val animationHandler = Handler(Looper.getMainLooper())
    private var menuExpandAnimation: Animation? = null
    private var menuCollapseAnimation: Animation? = null
    private val viewModel: TvViewModel by activityViewModels()
    private val tvPreferencesManager: TvPreferencesManager by inject()
    /**
     * Kept as a field so the same observer instance is registered each time the headers view is
     * created.
     */
    private val reelCollectionsObserver = Observer<List<ReelCollectionsData>?> { bindReelCollections(it) }

    private lateinit var rowsAdapter: ArrayObjectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        currentHeaderId = arguments?.getLong("selectedMenuItemHeaderId", -1) ?: -1

        menuCollapseAnimation =
            AnimationUtils.loadAnimation(context, R.anim.fade_out_main_menu)?.apply {
                setAnimationListener(menuCollapseAnimationListener)
            }
        menuExpandAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_main_menu)?.apply {
            setAnimationListener(menuExpandAnimationListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is keyed to the headers fragment's view lifecycle, so all of this runs
        // again each time that view is recreated, and each run triggers a fresh getReelCollections
        // request.
        headersSupportFragment.viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) {
            // ensure we can access the view
            binding = LbHeadersFragmentBinding.bind(headersSupportFragment.requireView())

            viewModel.getReelCollections()
            viewModel.observableReelCollections.observe(
                viewLifecycleOwner,
                reelCollectionsObserver
            )

            setupUIElements()
            disableHeaderSideBarScroll()

            headersSupportFragment.verticalGridView?.setOnKeyInterceptListener(
                headerOnKeyInterceptListener
            )

            headersSupportFragment.verticalGridView?.verticalSpacing = 0

            // if already ONDEMAND part of app selectedMenuItemHeaderId is set. Set it to the selected index
            // of the menu
            if (::rowsAdapter.isInitialized) selectCurrentHeaderRow()

            setupSearchIcon()
        }
    }

    /**
     * Runs a linear scan, and the first PageRow whose header id equals currentHeaderId becomes
     * selectedPosition. For example, with three collections, HEADER_LIBRARY_ID matches index 3
     * unless a collection's header id is also 1. If nothing matches, the selection is left
     * unchanged.
     */
    private fun selectCurrentHeaderRow() {
        if (currentHeaderId != Constants.NOT_DEFINED_HEADER_ITEM) {
            val menuSize = rowsAdapter.size()
            if (menuSize > 0) {
                var listRowIndex = 0

                do {
                    val row = rowsAdapter[listRowIndex] as? PageRow
                    if (row?.headerItem?.id == currentHeaderId) {
                        selectedPosition = listRowIndex

                        currentHeaderId = row?.headerItem?.id ?: -1
                        break
                    }

                    listRowIndex++
                } while (listRowIndex < menuSize)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied again here as well as in onViewCreated, so the header list stays fixed each time
        // the fragment starts.
        disableHeaderSideBarScroll()
    }

    override fun onResume() {
        super.onResume()
        // A sign-in sets this flag: the page shown is loaded again, so its My Perks widget is
        // built for the member (tier and points).
        if (tvPreferencesManager.isRefreshMyPerksSideMenuItem()) {
            // The flag is cleared before the reload, so the page reloads only once for each time
            // the flag is set.
            tvPreferencesManager.setRefreshMyPerksSideMenuItem(false)
            (mainFragment as? OnDemandPageFragment)?.loadData(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later animation callbacks and posted runnables go through binding?., so once it is null
        // they do nothing.
        binding = null
    }

    fun isMainMenuExpanded(): Boolean {
        return isShowingHeaders
    }

    fun getSelectedMenuItemHeaderId(): Long? {
        // Reads rowsAdapter directly, so it needs bindReelCollections to have run at least once.
        return (rowsAdapter[selectedPosition] as? PageRow)?.headerItem?.id
    }

    /**
     * Returning true consumes the key, so the grid does not also handle up on the first row. Every
     * other key, and up on any other row, falls through to the default behavior.
     */
    private val headerOnKeyInterceptListener = BaseGridView.OnKeyInterceptListener { event: KeyEvent? ->
        if (event?.keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN) {
            // if first item request focus on search icon
            if (headersSupportFragment.verticalGridView.selectedPosition == 0) {
                binding?.search?.requestFocus()
                return@OnKeyInterceptListener true
            }
        }
        false
    }

    /**
     * Consumes DPAD_DOWN for every key action and only clears focus from the search button. Other
     * keys get the default handling.
     */
    private val searchOnKeyListener = View.OnKeyListener { v: View?, keyCode: Int, event: KeyEvent? ->
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            binding?.search?.clearFocus()
            return@OnKeyListener true
        }
        false
    }

    private fun setupUIElements() {
        setHeadersState(HEADERS_ENABLED)
        isHeadersTransitionOnBackEnabled = true

        // Every header row, whatever its payload, gets a new HeaderItemPresenter.
        setHeaderPresenterSelector(object : PresenterSelector() {
            override fun getPresenter(payload: Any): Presenter {
                return HeaderItemPresenter()
            }
        })

        setBrowseTransitionListener(object : BrowseTransitionListener() {
            // Branches on isShowingHeaders, not on the withHeaders argument.
            override fun onHeadersTransitionStart(withHeaders: Boolean) {
                if (isShowingHeaders) {
                    onMainMenuExpandedStarted()
                    binding?.backArrow?.visibility = View.GONE

                    // Drops any expand that is still pending before posting a new one, so repeated
                    // openings within the 200 ms delay start only one fade-in.
                    animationHandler.removeCallbacksAndMessages(null)
                    animationHandler.postDelayed({
                        binding?.mainMenuContainer?.startAnimation(menuExpandAnimation)
                    }, 200)
                } else {
                    onMainMenuCollapsedStarted()
                    // A collapse starts at once, with no delay. The collapse listener hides the
                    // container only when the fade-out ends.
                    binding?.mainMenuContainer?.startAnimation(menuCollapseAnimation)
                }
            }

            override fun onHeadersTransitionStop(withHeaders: Boolean) {
                if (!isShowingHeaders) {
                    // re-enable back arrow when menu is collapsed
                    binding?.backArrow?.visibility = View.VISIBLE
                    onMainMenuCollapseFinished()
                } else {
                    onMainMenuExpandFinished()
                }
            }
        })
    }

    private fun setupSearchIcon() {
        binding?.search?.setOnKeyListener(searchOnKeyListener)

        binding?.search?.setOnClickListener {
            context?.let { ctx ->
                startActivity(Intent(ctx, SearchActivity::class.java))
            }
        }

        // The icon stays at 70% opacity until the button has focus.
        binding?.search?.setOnFocusChangeListener { _, hasFocus ->
            binding?.searchIcon?.alpha = if (hasFocus) 1f else 0.7f
        }
    }

    private fun disableHeaderSideBarScroll() {
        // disable header side bar scrolling
        headersSupportFragment.verticalGridView?.windowAlignment = BaseGridView.WINDOW_ALIGN_HIGH_EDGE
        headersSupportFragment.verticalGridView?.isScrollEnabled = false
    }

    private fun bindReelCollections(collections: List<ReelCollectionsData>?) {
        // The page factory is registered again with each new list, so pages are built from the
        // latest collections.
        mainFragmentRegistry.registerFragment(
            PageRow::class.java, PageFragmentFactory(collections)
        )

        // A new adapter is built on every emission, which replaces any rows from an earlier list
        // instead of adding to them.
        rowsAdapter = ArrayObjectAdapter(ListRowPresenter())
        adapter = rowsAdapter

        // add menu items
        if (collections != null) {
            var i = 0
            // Holds the last index, so an empty list gives -1 and the do-while is skipped. A list
            // of three gives indices 0 to 2, and then the two fixed rows sit at 3 and 4.
            val menuSize = collections.size - 1
            if (menuSize >= 0) {
                do {
                    // A collection with null reelCollections still gets a row, with a null name.
                    val header = RedboxHeaderItem(collections[i].headerId, collections[i].reelCollections?.name)
                    val pageRow = PageRow(header)
                    rowsAdapter.add(pageRow)

                    // could be either home or ondemand, hence grab the ids
                    if (collections[i].reelCollections?.collectionId == "OnDemand_TVApps_Browse_AVOD") {
                        HOME_MENU_ITEM_HEADER_ID = collections[i].headerId
                    }
                    if (collections[i].reelCollections?.collectionId == "avod-ce") {
                        FREE_ON_DEMAND_MENU_ITEM_HEADER_ID = collections[i].headerId
                    }

                    i++
                } while (i <= menuSize)
            }
        }

        // add library header item
        val libraryHeader = RedboxHeaderItem(HEADER_LIBRARY_ID, getString(R.string.browse_fragment_header_library))
        // The fixed rows are always added after the collection rows, even when collections is
        // null, so the menu always has at least these two entries.
        val libraryPageRow = PageRow(libraryHeader)
        rowsAdapter.add(libraryPageRow)

        // add my account header item
        val myAccountHeader = RedboxHeaderItem(HEADER_MY_ACCOUNT, null, R.drawable.main_menu_icon_states_background)
        val myAccountPageRow = PageRow(myAccountHeader)
        rowsAdapter.add(myAccountPageRow)

        // select the header passed to newInstance once its row exists
        selectCurrentHeaderRow()

        binding?.search?.visibility = View.VISIBLE
        binding?.searchIcon?.visibility = View.VISIBLE
        // Runs once the rows are in the adapter, so the entrance transition shows the full menu.
        startEntranceTransition()
    }

    private fun onMainMenuExpandedStarted() {
        // Forwards the event only when the child manager holds exactly two fragments, and then
        // only if the second one is a BasePageFragment. The three methods below follow the same
        // rule.
        if (childFragmentManager.fragments.size == 2) {
            val fragment = childFragmentManager.fragments[1] as? BasePageFragment
            fragment?.onMainMenuExpandedStarted()
        }
    }

    private fun onMainMenuExpandFinished() {
        if (childFragmentManager.fragments.size == 2) {
            val fragment = childFragmentManager.fragments[1] as? BasePageFragment
            fragment?.onMainMenuExpandFinished()
        }
    }

    private fun onMainMenuCollapsedStarted() {
        if (childFragmentManager.fragments.size == 2) {
            val fragment = childFragmentManager.fragments[1] as? BasePageFragment
            fragment?.onMainMenuCollapsedStarted()
        }
    }

    private fun onMainMenuCollapseFinished() {
        if (childFragmentManager.fragments.size == 2) {
            val fragment = childFragmentManager.fragments[1] as? BasePageFragment
            fragment?.onMainMenuCollapseFinished()
        }
    }

    private val menuCollapseAnimationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            // The container is hidden only when the fade-out ends, so it stays visible for the
            // whole animation.
            binding?.mainMenuContainer?.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }

    private val menuExpandAnimationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            // The container is made visible when the fade-in starts, so the animation runs on a
            // visible view even after a collapse has set it to GONE.
            binding?.mainMenuContainer?.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation?) {
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }
}
