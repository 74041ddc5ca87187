/*
 * Shows a signed-in user's locker as leanback rows of movies, TV series and recommended titles,
 * with a header above the rows that describes the selected card, or a sign-in prompt when no
 * account exists. Locker data arrives through a view model observer into bindLockerItems, which
 * either rebuilds the rows or refills the existing row adapters in place, then schedules the next
 * reload on refreshHandler. Selecting a card records it in currentLibraryCardData and
 * currentLibraryCardViewHolder, which updateDetails and the product-details result callback read
 * later. The main menu expand and collapse callbacks swap the page title, the empty-locker notice
 * and the detail views, and move the reels container's top margin using a margin that
 * bindLockerItems picks for the current locker state.
 */
package com.lanvarel.androidtv.page.library

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.Observer
import com.lanvarel.android.sdk.networking.model.graphql.Locker
import com.lanvarel.androidtv.Constants
import com.lanvarel.androidtv.DurationFormatter
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.FragmentLibraryPageBinding
import com.lanvarel.androidtv.signinsignup.TvSignInSignUpActivity
import com.lanvarel.androidtv.page.ReelsFragment
import com.lanvarel.androidtv.presenter.LibraryCardPresenter
import com.lanvarel.androidtv.presenter.MovieLibraryCardPresenter
import com.lanvarel.androidtv.presenter.RecommendedForYouLibraryCardPresenter
import com.lanvarel.androidtv.presenter.ReelListRowPresenter
import com.lanvarel.androidtv.presenter.TvSeriesLibraryCardPresenter
import com.lanvarel.androidtv.presenter.data.LibraryCardData
import com.lanvarel.androidtv.productdetail.ProductDetailsActivity

class LibraryPageFragment : ReelsFragment() {

    /**
     * View binding, valid only between onCreateView and onDestroyView; every access goes through a
     * safe call, so late callbacks such as image loads or animation ends do nothing once it is
     * null.
     */
    private var binding: FragmentLibraryPageBinding? = null
    /**
     * Registered in onCreate, before the fragment is started, as the Activity Result API requires;
     * the click listener launches product details through it so the result comes back to the
     * callback there.
     */
    private var startProductDetailActivityForResult: ActivityResultLauncher<Intent>? = null

    /**
     * Last selected card and its holder, set by the selection listener; the holder receives the
     * playback progress returned from product details, and the data feeds updateDetails.
     */
    private var currentLibraryCardViewHolder: Presenter.ViewHolder? = null
    private var currentLibraryCardData: LibraryCardData? = null

    /**
     * Number of rows made by the last rebuild; bindLockerItems compares it with the new row count
     * to choose between a rebuild and an in-place refill.
     */
    private var initialAdapterSize = 0
    // Which of the movies, TV series and recommended rows the last rebuild made, in build order
    private var initialNonEmptyRows = listOf<Boolean>()
    /**
     * Set by bindLockerItems from the locker's item list; the menu callbacks use it to show the
     * empty-locker notice only while the menu is expanded. Left as is when the locker or its
     * lockerItems is null.
     */
    private var isLockerEmpty = false

    /**
     * Routes each locker update to bindLockerItems and each load failure to bindOnFailure.
     */
    private val lockerItemsObserver = Observer(::bindLockerItems)
    private val lockerItemsFailedObserver = Observer<Throwable> { bindOnFailure(it) }

    /**
     * Top-level adapter holding one ListRow per non-empty category; it lives as long as the
     * fragment, so bindLockerItems can refill the rows' inner adapters instead of recreating them.
     */
    private val libraryReelsAdapter = ArrayObjectAdapter(ReelListRowPresenter())

    /**
     * Bound to the main looper, so the delayed reload calls the view model on the UI thread;
     * bindLockerItems clears it before posting so at most one reload is pending.
     */
    private val refreshHandler = Handler(Looper.getMainLooper())
    /**
     * Top margin for the reels container while the main menu is expanded; nullable because it is
     * read through context?, and bindLockerItems switches it between the empty-locker and normal
     * dimensions so later expansions use the margin that matches the locker state.
     */
    private var mainMenuExpandedTopMargin: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize the ActivityResultLauncher
        startProductDetailActivityForResult =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                result?.let {
                    val data = it.data
                    // Only a successful result that carries extras is processed; a cancelled
                    // return or one without data leaves the card and the locker untouched.
                    if (it.resultCode == Activity.RESULT_OK && data != null) {

                        // A missing percentage reads as 0, so a result without it passes 0 to the
                        // card's setProgress.
                        val currentPlaybackPercentage =
                            data.getIntExtra("playbackPercentage", 0)
                        // The safe cast drops the update when no card has been selected yet or the
                        // stored holder is not a LibraryCardViewHolder.
                        val currentLibraryCardViewHolderRef =
                            currentLibraryCardViewHolder as? LibraryCardPresenter.LibraryCardViewHolder
                        currentLibraryCardViewHolderRef?.setProgress(currentPlaybackPercentage)

                        // A purchase or a first viewing of a rental changes what the locker holds,
                        // so the whole locker is reloaded; any other return only updates the
                        // progress on the card.
                        if (data.getBooleanExtra("purchaseCompleted", false) ||
                            data.getBooleanExtra(
                                "rentalWatchedForTheFirstTime",
                                false
                            )
                        ) {
                            viewModel.loadLockerItems()
                        }
                    }
                }
            }

        // Default expanded margin, used by onMainMenuExpandedStarted until bindLockerItems picks
        // one for the locker state.
        mainMenuExpandedTopMargin = context?.resources?.getDimensionPixelSize(
            R.dimen.library_reel_margin_top_main_menu_expanded
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentLibraryPageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Replaces the reels fragment's listeners so clicks open product details and selections
        // drive the detail header.
        reelsFragment?.onItemViewClickedListener = LibraryItemViewClickedListener()
        reelsFragment?.onItemViewSelectedListener = LibraryItemViewSelectedListener()

        // Observed with the view lifecycle, so updates stop at onDestroyView; failures are
        // observed only when an account exists, the same condition loadData uses before loading.
        viewModel.observableLockerItems.observe(viewLifecycleOwner, lockerItemsObserver)
        if (sdkPreferencesManager.hasAccount()) {
            viewModel.observableLockerItemsFailed.observe(
                viewLifecycleOwner,
                lockerItemsFailedObserver
            )
        }

        // Signed out state
        if (!sdkPreferencesManager.hasAccount()) {
            // Nothing loads while signed out, so the progress bar is hidden at once and the
            // sign-out layout replaces the library layout.
            setProgressBarVisibility(View.GONE)
            binding?.librarySignInPage?.root?.visibility = View.GONE
            binding?.librarySignOut?.root?.visibility = View.VISIBLE

            binding?.librarySignOut?.signInContainer?.setOnClickListener {
                val intent = Intent(activity, TvSignInSignUpActivity::class.java)
                // The currently selected main menu header id is handed to the sign-in activity as
                // an extra.
                intent.putExtra(
                    "selectedMenuItemHeaderId",
                    getMainActivity()?.getSelectedMenuItemHeaderId()
                )
                startActivity(intent)
            }
        }

        // Tracked on every view creation, so coming back to this page after its view was destroyed
        // is tracked again.
        AnalyticsEvent.trackPage("Library")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending timed reload so it cannot call the view model after the fragment is
        // destroyed.
        refreshHandler.removeCallbacksAndMessages(null)
    }

    /**
     * When expansion starts, the page title replaces the product details and the reels move down
     * by the expanded margin; the empty-locker notice waits until expansion has finished.
     */
    override fun onMainMenuExpandedStarted() {
        binding?.librarySignInPage?.apply {
            pageTitle.visibility = View.VISIBLE
            desc.visibility = View.GONE
            productTitle.visibility = View.GONE
            ratingDuration.visibility = View.GONE

            val params = reelsContainer.layoutParams as? RelativeLayout.LayoutParams
            params?.let {
                // This may be the empty-locker margin if the last bind found an empty locker.
                it.topMargin = mainMenuExpandedTopMargin!!
            }

            // Setting the params back makes the view request a new layout; changing topMargin
            // alone would not apply it.
            reelsContainer.layoutParams = params
        }
    }

    override fun onMainMenuExpandFinished() {
        binding?.librarySignInPage?.apply {
            // The notice is shown here, after the background image and gradients are hidden, and
            // hidden again when collapse starts, so it appears only while the image is off screen.
            if (isLockerEmpty) {
                emptyLockerContainer.visibility = View.VISIBLE
            }

            image.visibility = View.GONE
            imageLeftGradient.visibility = View.GONE
            imageBottomGradient.visibility = View.GONE
        }
    }

    override fun onMainMenuCollapseFinished() {}

    /**
     * Collapse reverses the expansion: the detail views and image come back, and the reels use the
     * collapsed top margin, which, unlike the expanded one, does not depend on locker state.
     */
    override fun onMainMenuCollapsedStarted() {
        binding?.librarySignInPage?.apply {
            pageTitle.visibility = View.GONE

            if (isLockerEmpty) {
                emptyLockerContainer.visibility = View.GONE
            }

            image.visibility = View.VISIBLE
            imageLeftGradient.visibility = View.VISIBLE
            imageBottomGradient.visibility = View.VISIBLE
            productTitle.visibility = View.VISIBLE
            ratingDuration.visibility = View.VISIBLE
            desc.visibility = View.VISIBLE

            val params = reelsContainer.layoutParams as? RelativeLayout.LayoutParams
            params?.let {
                it.topMargin = context?.resources?.getDimensionPixelSize(
                    R.dimen.reel_margin_top_main_menu_collapsed
                )!!
            }

            reelsContainer.layoutParams = params
        }
    }

    /**
     * Each load while signed in shows the progress bar, and bindLockerItems hides it again when
     * the locker arrives.
     */
    override fun loadData(shouldRefresh: Boolean) {
        // We should not call the library sdk when the user is not signed in
        if (sdkPreferencesManager.hasAccount()) {
            setProgressBarVisibility(View.VISIBLE)
            viewModel.loadLockerItems()
        }
    }

    /**
     * Fills the detail header from currentLibraryCardData; without a context nothing changes.
     */
    override fun updateDetails() {
        context?.let { context ->

            binding?.librarySignInPage?.productTitle?.text =
                currentLibraryCardData?.name

            // The short description wins over the long one; when both are empty or null, the
            // previous card's text stays in place.
            if (currentLibraryCardData?.description?.shorterDesc?.isNotEmpty() == true) {
                binding?.librarySignInPage?.desc?.text =
                    currentLibraryCardData?.description?.shorterDesc
            } else if (currentLibraryCardData?.description?.longDesc?.isNotEmpty() == true) {
                binding?.librarySignInPage?.desc?.text =
                    currentLibraryCardData?.description?.longDesc
            }

            // Builds rating, year, duration and first studio, with the dot separator before every
            // part after the rating. With rating R, year Y, no duration and studios [S1, S2] the
            // text is R, dot, Y, dot, S1; with no rating but a year it begins with the dot.
            val stringBuilder = StringBuilder()

            currentLibraryCardData?.rating?.name?.let {
                stringBuilder.append(currentLibraryCardData?.rating?.name)
            }

            val dot = getString(R.string.dot)

            currentLibraryCardData?.releaseYear?.let {
                stringBuilder.append(dot)
                stringBuilder.append(currentLibraryCardData?.releaseYear)
            }

            currentLibraryCardData?.duration?.let {
                stringBuilder.append(dot)
                stringBuilder.append(DurationFormatter.formatDuration(currentLibraryCardData?.duration))
            }

            if (currentLibraryCardData?.studios?.isNotEmpty() == true) {
                stringBuilder.append(dot)
                stringBuilder.append(currentLibraryCardData?.studios?.get(0))
            }

            binding?.librarySignInPage?.ratingDuration?.text =
                stringBuilder

            // Movies use the still-frame image and TV series the large box art; any other type
            // leaves the background as it was. When loading finishes, loaded or not, the detail
            // container fades back to full opacity, reversing the fade-out started on selection.
            if (currentLibraryCardData?.type == "MOVIE") {
                ImageManager.loadStillFrameHomeBackgroundImage(
                    context,
                    binding?.librarySignInPage?.image,
                    currentLibraryCardData?.images?.stillFrameHome,
                    object : ImageManager.ImageLoadedListener {
                        override fun onImageLoadingFinished(isLoaded: Boolean) {
                            binding?.librarySignInPage?.movieDetailContainer?.animate()
                                ?.alpha(1f)
                                ?.setDuration(Constants.MEDIUM_ANIMATION_DURATION)
                        }
                    })
            } else if (currentLibraryCardData?.type == "TVSERIES") {
                ImageManager.loadBoxArtLargeBackgroundImage(
                    context,
                    binding?.librarySignInPage?.image,
                    currentLibraryCardData?.images?.boxArtLarge,
                    object : ImageManager.ImageLoadedListener {
                        override fun onImageLoadingFinished(isLoaded: Boolean) {
                            binding?.librarySignInPage?.movieDetailContainer?.animate()
                                ?.alpha(1f)
                                ?.setDuration(Constants.MEDIUM_ANIMATION_DURATION)
                        }
                    })
            }
        }
    }

    /**
     * Turns a locker into at most three rows and updates the page state; it runs on every load,
     * including the timed reloads it schedules itself.
     */
    private fun bindLockerItems(locker: Locker?) {
        setProgressBarVisibility(View.GONE)

        // Cancels any reload still pending, so a load started elsewhere, such as after a purchase,
        // does not leave two timers running.
        refreshHandler.removeCallbacksAndMessages(null)

        val movies = mutableListOf<LibraryCardData>()
        val tvSeries = mutableListOf<LibraryCardData>()
        val recommendedForYou = mutableListOf<LibraryCardData>()

        locker?.lockerItems?.let {
            // A non-null but empty item list takes the empty-locker branch; a null item list takes
            // the else branch and adds no cards.
            if (it.items?.isNullOrEmpty() == true) {
                isLockerEmpty = true
                binding?.librarySignInPage?.pageTitle?.visibility = View.GONE

                // The layout changes now only if the menu is already expanded; otherwise the new
                // margin waits in mainMenuExpandedTopMargin for the next
                // onMainMenuExpandedStarted.
                if (getMainActivity()?.isMainMenuExpanded() == true) {
                    binding?.librarySignInPage?.emptyLockerContainer?.visibility = View.VISIBLE
                    mainMenuExpandedTopMargin = context?.resources?.getDimensionPixelSize(
                        R.dimen.library_reel_margin_top_empty_locker_main_menu_expanded
                    )

                    val params =
                        binding?.librarySignInPage?.reelsContainer?.layoutParams as? RelativeLayout.LayoutParams
                    params?.let { layoutParams ->
                        layoutParams.topMargin = mainMenuExpandedTopMargin!!
                    }

                    binding?.librarySignInPage?.reelsContainer?.layoutParams = params
                }
            } else {
                isLockerEmpty = false

                // Restores the normal expanded margin, replacing any empty-locker margin left by
                // an earlier bind.
                mainMenuExpandedTopMargin = context?.resources?.getDimensionPixelSize(
                    R.dimen.library_reel_margin_top_main_menu_expanded
                )

                binding?.librarySignInPage?.emptyLockerContainer?.visibility = View.GONE

                if (getMainActivity()?.isMainMenuExpanded() == true) {
                    binding?.librarySignInPage?.pageTitle?.visibility = View.VISIBLE
                    mainMenuExpandedTopMargin = context?.resources?.getDimensionPixelSize(
                        R.dimen.library_reel_margin_top_main_menu_expanded
                    )

                    val params =
                        binding?.librarySignInPage?.reelsContainer?.layoutParams as? RelativeLayout.LayoutParams
                    params?.let { layoutParams ->
                        layoutParams.topMargin = mainMenuExpandedTopMargin!!
                    }
                    binding?.librarySignInPage?.reelsContainer?.layoutParams = params
                } else {
                    binding?.librarySignInPage?.pageTitle?.visibility = View.GONE
                }

                binding?.librarySignInPage?.pageTitle?.text =
                    context?.resources?.getString(
                        R.string.library_page_title
                    )
            }

            // Only MOVIE and TVSERIES products become cards; null entries and other types are
            // dropped, and each row keeps the locker's order.
            it.items?.forEach { product ->
                if (product != null && product.type == "MOVIE") {
                    movies.add(
                        LibraryCardData(product)
                    )
                } else if (product != null && product.type == "TVSERIES") {
                    tvSeries.add(
                        LibraryCardData(product)
                    )
                }
            }
        }

        // Recommendations take every non-null product whatever its type, whether or not the locker
        // itself has items.
        locker?.titlesForMe?.productList?.let {
            it.items?.forEach { product ->
                if (product != null) {
                    recommendedForYou.add(LibraryCardData(product))
                }
            }
        }

        // Counts the non-empty categories, which is the number of rows a rebuild would create.
        var rowCount = 0

        if (movies.isNotEmpty()) {
            rowCount++
        }

        if (tvSeries.isNotEmpty()) {
            rowCount++
        }

        if (recommendedForYou.isNotEmpty()) {
            rowCount++
        }

        // A change in the number of non-empty rows, or in which categories they are, forces a full
        // rebuild. Otherwise the existing rows are reused by position, so the build order below
        // (movies, TV series, recommended) must stay the same as on the previous bind.
        val nonEmptyRows = listOf(movies.isNotEmpty(), tvSeries.isNotEmpty(), recommendedForYou.isNotEmpty())
        // Example: a bind with movies and recommended left size 2 and [true, false, true]; a new
        // locker with movies and TV series also gives 2 rows but [true, true, false], so the rows
        // are rebuilt rather than putting TV series into the recommended row. A null locker after
        // two rows gives 0, clears them and leaves the adapter empty.
        if (initialAdapterSize != rowCount || initialNonEmptyRows != nonEmptyRows) {
            isFirstBind = true
            libraryReelsAdapter.clear()
        }

        var id = 0L
        // Position of the next existing row to reuse when not binding for the first time
        var adapterIndex = 0

        if (movies.isNotEmpty()) {
            val movieListRowAdapter: ArrayObjectAdapter?

            if (isFirstBind) {
                // On a rebuild each row gets a fresh adapter with its own category's card
                // presenter.
                movieListRowAdapter =
                    ArrayObjectAdapter(MovieLibraryCardPresenter())
            } else {
                // On reuse, the row at adapterIndex belongs to this category because the check
                // above found the same categories as last time; if the cast fails the adapter is
                // null and the refill is skipped.
                movieListRowAdapter =
                    (libraryReelsAdapter[adapterIndex] as? ListRow)?.adapter as? ArrayObjectAdapter
                adapterIndex++
            }

            // With a null diff callback, setItems replaces all the row's items and notifies a full
            // change, while the row and its position stay put.
            movieListRowAdapter?.setItems(movies, null)

            if (isFirstBind) {
                val movieReelHeader =
                    HeaderItem(
                        id,
                        context?.resources?.getString(
                            R.string.movies
                        )
                    )
                val movieReelListRow =
                    ListRow(movieReelHeader, movieListRowAdapter)
                libraryReelsAdapter.add(movieReelListRow)
                id++
            }
        }

        if (tvSeries.isNotEmpty()) {
            val tvSeriesListRowAdapter: ArrayObjectAdapter?

            if (isFirstBind) {
                tvSeriesListRowAdapter = ArrayObjectAdapter(TvSeriesLibraryCardPresenter())
            } else {
                tvSeriesListRowAdapter =
                    (libraryReelsAdapter[adapterIndex] as? ListRow)?.adapter as? ArrayObjectAdapter
                adapterIndex++
            }

            tvSeriesListRowAdapter?.setItems(tvSeries, null)

            if (isFirstBind) {
                val tvSeriesReelHeader =
                    HeaderItem(
                        id,
                        context?.resources?.getString(
                            R.string.tv_shows
                        )
                    )
                val tvSeriesReelListRow =
                    ListRow(tvSeriesReelHeader, tvSeriesListRowAdapter)
                libraryReelsAdapter.add(tvSeriesReelListRow)
            }
        }

        if (recommendedForYou.isNotEmpty()) {
            val recommendedForYouListRowAdapter: ArrayObjectAdapter?

            if (isFirstBind) {
                recommendedForYouListRowAdapter =
                    ArrayObjectAdapter(RecommendedForYouLibraryCardPresenter())
            } else {
                // Recommended is always the last row, so adapterIndex needs no further step here.
                recommendedForYouListRowAdapter =
                    (libraryReelsAdapter[adapterIndex] as? ListRow)?.adapter as? ArrayObjectAdapter
            }

            recommendedForYouListRowAdapter?.setItems(recommendedForYou, null)

            if (isFirstBind) {
                val recommendedForYouReelHeader =
                    HeaderItem(
                        id, context?.resources?.getString(
                            R.string.library_recommended_for_you
                        )
                    )
                val existingReelListRow =
                    ListRow(recommendedForYouReelHeader, recommendedForYouListRowAdapter)
                libraryReelsAdapter.add(existingReelListRow)
            }
        }

        // Only a rebuild attaches the adapter to the reels fragment; a refill updates the attached
        // rows through their own adapters.
        if (isFirstBind) {
            reelsFragment?.adapter = libraryReelsAdapter
            // These record the rows built (their number and categories), which the next bind
            // compares against to decide between reuse and rebuild.
            initialAdapterSize = libraryReelsAdapter.size()
            initialNonEmptyRows = nonEmptyRows
        }

        // The next bind counts as a first bind only if the rows change.
        isFirstBind = false

        // update locker data every 5 minutes
        refreshHandler.postDelayed({ viewModel.loadLockerItems() }, REFRESH_INTERVAL)
    }

    /**
     * Opens product details for a clicked card, passing its productGroupId as productID and
     * Library as the source; items that are not cards are ignored.
     */
    private inner class LibraryItemViewClickedListener : OnItemViewClickedListener {

        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            if (item is LibraryCardData) {

                val intent = Intent(
                    this@LibraryPageFragment.activity,
                    ProductDetailsActivity::class.java
                )
                intent.putExtra(
                    "productID",
                    item.productGroupId
                )
                intent.putExtra("viewedFrom", "Library")

                // Launched through the registered launcher so the returned progress and purchase
                // flags reach the callback set up in onCreate.
                this@LibraryPageFragment.startProductDetailActivityForResult?.launch(
                    intent
                )
            }
        }
    }

    /**
     * Records the selected card, fades out the current details if no fade is running, and starts
     * the details timer on every card selection.
     */
    inner class LibraryItemViewSelectedListener : OnItemViewSelectedListener {

        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder,
            row: Row
        ) {
            if (item is LibraryCardData) {
                currentLibraryCardViewHolder = itemViewHolder
                currentLibraryCardData = item

                // The flag lets only one fade run at a time during rapid selections; it becomes
                // true again only when the image fade ends, while the detail container fades
                // alongside without a listener.
                if (selectedItemAnimationFinished) {
                    selectedItemAnimationFinished = false

                    this@LibraryPageFragment.binding?.librarySignInPage?.image?.animate()
                        ?.alpha(Constants.PRODUCT_DETAILS_FADE_OUT_ALPHA)
                        ?.setDuration(Constants.MEDIUM_ANIMATION_DURATION)
                        ?.setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                selectedItemAnimationFinished = true
                            }
                        })

                    this@LibraryPageFragment.binding?.librarySignInPage?.movieDetailContainer?.animate()
                        ?.alpha(Constants.PRODUCT_DETAILS_FADE_OUT_ALPHA)
                        ?.setDuration(Constants.MEDIUM_ANIMATION_DURATION)
                }

                // Called even when the fade was skipped, so every selection reaches the timer.
                this@LibraryPageFragment.startUpdateDetailsTimer()
            }
        }
    }

    /**
     * The interval is in milliseconds, as postDelayed expects, giving 300000.
     */
    companion object {
        // 5 * 60 * 1000 = 5 minutes
        private const val REFRESH_INTERVAL = 5 * 60 * 1000L
    }
}
