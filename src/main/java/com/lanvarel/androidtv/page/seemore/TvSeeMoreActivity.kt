/*
 * Shows a paged grid of one reel's on-demand items, with a detail panel above the grid that
 * follows the focused card. onCreate reads the reel from the intent and streams the view model's
 * paging data into one shared PagingDataAdapter. It watches the adapter's refresh load state to
 * reveal the UI once, or falls back to the reel's embedded items on error. Focus changes go
 * through ReelItemViewSelectedListener, which fades the detail views and restarts a Timer whose
 * task posts updateDetails back to the main thread. Back press runs exit animations that hide the
 * panels when they end.
 */
package com.lanvarel.androidtv.page.seemore

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.paging.PagingDataAdapter
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.lanvarel.android.sdk.networking.model.graphql.reel.Reel
import com.lanvarel.androidtv.Constants
import com.lanvarel.androidtv.DurationFormatter
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvFont
import com.lanvarel.androidtv.TvFontSpan
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.ActivityReelItemsBinding
import com.lanvarel.androidtv.page.OnDemandItemViewClickedListener
import com.lanvarel.androidtv.page.seemore.model.TvSeeMoreViewModel
import com.lanvarel.androidtv.presenter.GridPresenter
import com.lanvarel.androidtv.presenter.OnDemandCardPresenter
import com.lanvarel.androidtv.presenter.data.OnDemandCardData
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * This Activity handles "SeeMore" page for Reel Items
 * and displays the list of all the reel items.
 */
class TvSeeMoreActivity : FragmentActivity() {

    private val viewModel: TvSeeMoreViewModel by viewModels()
    /**
     * Main-thread handler that UpdateDetailsTask uses to move view updates off the Timer's
     * background thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private lateinit var verticalGridPresenter: GridPresenter
    /**
     * Either found in the container, for example after recreation, or created in onCreate, so it
     * is nullable until then.
     */
    private var verticalGridSupportFragment: VerticalGridSupportFragment? = null

    /**
     * Null when the intent has no reel: then no paging flow starts, no reel name is shown and the
     * fallback list stays empty.
     */
    private var reel: Reel? = null
    /**
     * Holds at most one pending details update; it is replaced on every selection and cancelled in
     * onDestroy.
     */
    private var detailTimer: Timer? = null
    /**
     * Last focused card; updateDetails reads it only when the timer fires, so rapid focus moves
     * show just the latest card.
     */
    private var currentOnDemandCardData: OnDemandCardData? = null
    /**
     * False until the first updateDetails run, so the first update is scheduled with no delay and
     * later ones with LOAD_DETAILS_DELAY.
     */
    private var dataDisplayedForTheFirstTime = false

    /**
     * Shared by the grid fragment, the paging collector and the error fallback;
     * OnDemandCardDataComparator drives its diffing.
     */
    var pagingDataAdapter: PagingDataAdapter<OnDemandCardData> =
        PagingDataAdapter(OnDemandCardPresenter(), OnDemandCardDataComparator)
    lateinit var binding: ActivityReelItemsBinding
    /**
     * Gate that keeps a new fade-out from starting while one runs; cleared when a fade starts and
     * set again in the image animator's end callback.
     */
    var selectedItemAnimationFinished: Boolean = true
    /**
     * Makes showUIElements run only on the first NotLoading refresh, so later refreshes do not
     * replay the enter animations.
     */
    var initialDataLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReelItemsBinding.inflate(
            LayoutInflater.from(this)
        )
        setContentView(binding.root)
        reel = intent?.getParcelableExtra(REEL)
        reel?.id?.let { reelId ->
            lifecycleScope.launch {
                // collectLatest cancels the submission of an older PagingData when a newer one
                // arrives; a null flow leaves the adapter empty.
                viewModel.getSeeMoreFlow(reelId)?.collectLatest {
                    pagingDataAdapter.submitData(it)
                }
            }
        }

        this.lifecycleScope.launch {
            // Only the refresh state is examined; append and prepend states do not affect the UI.
            pagingDataAdapter.loadStateFlow.collectLatest { loadStates ->
                when (loadStates.refresh) {
                    is LoadState.Loading -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    is LoadState.Error -> {
                        // A failed refresh replaces the grid with the reel's embedded items
                        // instead of showing an error.
                        bindReelItemsFailed()
                    }

                    is LoadState.NotLoading -> {
                        if (!initialDataLoaded) {
                            // Show the UI elements after the first refresh
                            showUIElements()
                        }
                        // Set after the check so the reveal happens on the first successful
                        // refresh only.
                        initialDataLoaded = true
                    }
                }
            }
        }

        // Reuses an existing fragment in the container so recreation does not add a second grid.
        var fragment =
            supportFragmentManager.findFragmentById(R.id.reel_items_container)
        verticalGridSupportFragment = fragment as? VerticalGridSupportFragment
        if (verticalGridSupportFragment == null) {
            verticalGridSupportFragment = VerticalGridSupportFragment()
            fragment = verticalGridSupportFragment
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.reel_items_container,
                    fragment!!
                )
                .commit()
        }

        verticalGridPresenter = GridPresenter()
        verticalGridPresenter.setNumberOfColumns(Companion.NUMBER_OF_COLUMNS)
        // The adapter, presenter and listeners are set on the fragment instance whether it was
        // found or newly created.
        verticalGridSupportFragment?.adapter = pagingDataAdapter
        verticalGridSupportFragment?.gridPresenter = verticalGridPresenter
        verticalGridSupportFragment?.onItemViewClickedListener =
            OnDemandItemViewClickedListener(this, null, "SeeMore")
        verticalGridSupportFragment?.setOnItemViewSelectedListener(ReelItemViewSelectedListener())
        setupReelName()
        AnalyticsEvent.trackPage("Seemore")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The exit animations start after the default back handling has run.
        startExitAnimations()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the pending details task so it cannot post updateDetails after destruction.
        detailTimer?.cancel()
    }

    @VisibleForTesting
    fun bindReelItemsFailed() {
        // Builds a fallback list from reel.items using the list index as position, e.g. three
        // items get positions 0, 1 and 2.
        val onDemandCardDataList = arrayListOf<OnDemandCardData>()
        reel?.items?.forEachIndexed { index, parcelableBaseMovieItem ->
            val onDemandCardData = OnDemandCardData(
                product = parcelableBaseMovieItem.asProduct,
                position = index
            )
            onDemandCardDataList.add(onDemandCardData)
        }
        lifecycleScope.launch {
            // PagingData.from wraps the list as one static page; submitData suspends, hence the
            // coroutine.
            pagingDataAdapter.submitData(PagingData.from(onDemandCardDataList))
        }
        // The UI is revealed on the fallback path too, since the NotLoading branch may never run.
        showUIElements()
    }

    @VisibleForTesting
    fun showUIElements() {
        // The reveal runs 800 ms after the call, on the main thread, through a new Handler rather
        // than the field one.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.progressBar.visibility = View.GONE
            binding.imageLeftGradient.visibility = View.VISIBLE
            binding.imageBottomGradient.visibility = View.VISIBLE
            binding.productAndDescContainer.root.visibility = View.VISIBLE
            binding.reelNameContainer.visibility = View.VISIBLE
            binding.reelItemsContainer.visibility = View.VISIBLE
            startEnterAnimations()
        }, 800)
    }

    private fun startUpdateDetailsTimer() {
        // A cancelled Timer cannot take new tasks, so each selection cancels the old one and
        // creates a fresh Timer.
        detailTimer?.cancel()
        detailTimer = Timer()
        val updateDetailsTask = UpdateDetailsTask()
        detailTimer?.schedule(
            updateDetailsTask,
            if (dataDisplayedForTheFirstTime) Constants.LOAD_DETAILS_DELAY else 0L
        )
    }

    private fun setupReelName() {
        reel?.name?.let {
            val fontMedium = TvFont.getMediumFont(this)
            val reelNameText = getString(R.string.showing_reel_name)
            // Fills the localized template with the reel name.
            val reelName = String.format(reelNameText, it)
            val spannableString = SpannableStringBuilder().apply {
                append(reelName)
                // The span starts after the first colon; if there is none, indexOf gives -1 and
                // the whole text gets the medium font.
                setSpan(
                    TvFontSpan(fontMedium),
                    reelName.indexOf(":") + 1,
                    reelName.length,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.reelName.setText(spannableString, TextView.BufferType.SPANNABLE)
        }
    }

    private fun startEnterAnimations() {
        val fadeInAnimation =
            AnimationUtils.loadAnimation(
                this,
                android.R.anim.fade_in
            )
        binding.productAndDescContainer.root.startAnimation(fadeInAnimation)

        val slideUpAnimation =
            AnimationUtils.loadAnimation(this, R.anim.slide_up_product_detail_more_like_this_anim)

        // The reel name and the grid each get their own slide-up Animation instance.
        binding.reelNameContainer.startAnimation(slideUpAnimation)
        binding.reelItemsContainer.startAnimation(
            AnimationUtils.loadAnimation(this, R.anim.slide_up_product_detail_more_like_this_anim)
        )
    }

    private fun startExitAnimations() {
        // Shared by the fade-out and slide-down animations, so onAnimationEnd can run more than
        // once; repeating GONE has no extra effect.
        val animationListener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // no-op
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.productAndDescContainer.root.visibility = View.GONE
                binding.productImage.visibility = View.GONE
                binding.reelNameContainer.visibility = View.GONE
                binding.reelItemsContainer.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // no-op
            }
        }

        val scaleUpAnimation = AnimationUtils.loadAnimation(
            this,
            R.anim.scale_up_product_detail_image_anim
        )
        // The image scale-up has no listener; the image is hidden by the shared listener when the
        // other animations end.
        binding.productImage.startAnimation(scaleUpAnimation)

        val fadeOutAnimation =
            AnimationUtils.loadAnimation(
                this,
                android.R.anim.fade_out
            )
        fadeOutAnimation.setAnimationListener(animationListener)
        binding.productAndDescContainer.root.startAnimation(fadeOutAnimation)

        val slideDownAnimation =
            AnimationUtils.loadAnimation(
                this,
                R.anim.slide_down_product_detail_more_like_this_anim
            )
        slideDownAnimation.setAnimationListener(animationListener)
        binding.reelNameContainer.startAnimation(slideDownAnimation)
        // The same slide-down Animation instance is started on both containers.
        binding.reelItemsContainer.startAnimation(slideDownAnimation)
    }

    /**
     * Updates the description data for the product.
     */
    private fun updateDetails() {
        // Product is null when no card has been focused yet; the title is then cleared.
        val product = currentOnDemandCardData?.product
        binding.productAndDescContainer.productTitle.text = product?.name
        val shorterDesc = product?.description?.shorterDesc
        // Prefers the short description and falls back to the long one; if both are empty, the
        // previous card's text stays.
        if (!shorterDesc.isNullOrEmpty()) {
            binding.productAndDescContainer.desc.text = shorterDesc
        } else {
            product?.description?.longDesc?.let { desc ->
                if (desc.isNotEmpty()) {
                    binding.productAndDescContainer.desc.text = desc
                }
            }
        }

        // Joins rating, year and duration with the dot string, e.g. rating "PG" and year 2010 give
        // "PG", dot, "2010"; a null rating makes the text start with the dot.
        val ratingDurationReleaseYear = StringBuilder()
        product?.rating?.name?.let { ratingDurationReleaseYear.append(it) }
        val dot = this@TvSeeMoreActivity.getString(R.string.dot)
        product?.releaseYear?.let { releaseYear ->
            ratingDurationReleaseYear.append(dot)
            ratingDurationReleaseYear.append(releaseYear)
        }
        product?.duration?.let { duration ->
            val formattedDuration = DurationFormatter.formatDuration(duration)
            ratingDurationReleaseYear.append(dot)
            ratingDurationReleaseYear.append(formattedDuration)
        }
        binding.productAndDescContainer.ratingDuration.text = ratingDurationReleaseYear.toString()
        ImageManager.loadStillFrameHomeBackgroundImage(this,
            binding.productImage,
            product?.images?.stillFrameHome,
            object : ImageManager.ImageLoadedListener {
                override fun onImageLoadingFinished(isLoaded: Boolean) {
                    // Restores the detail panel's alpha once loading ends, whether or not the
                    // image loaded.
                    binding.productAndDescContainer.root.animate().alpha(1.0f).setDuration(Constants.MEDIUM_ANIMATION_DURATION)
                }
            })

        // From now on, selections wait LOAD_DETAILS_DELAY before updating.
        dataDisplayedForTheFirstTime = true
    }

    /**
     * Timer task to execute the [updateDetails] task after a specific delay.
     */
    private inner class UpdateDetailsTask : TimerTask() {
        override fun run() {
            // run executes on the Timer's thread, so the view work is posted to the main looper.
            handler.post(Runnable { updateDetails() })
        }
    }

    /**
     * Tracks the selected card, fades the product image and details, and schedules a details update.
     */
    inner class ReelItemViewSelectedListener : OnItemViewSelectedListener {
        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            // Selections of anything other than a card are ignored.
            if (item is OnDemandCardData) {
                currentOnDemandCardData = item
                // Fade out the main image and the details.
                if (selectedItemAnimationFinished) {
                    selectedItemAnimationFinished = false
                    // Only this animator clears the gate; the panel's fade below has no listener.
                    binding.productImage.animate().alpha(Constants.PRODUCT_DETAILS_FADE_OUT_ALPHA).setDuration(Constants.MEDIUM_ANIMATION_DURATION).setListener(object :
                        AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            selectedItemAnimationFinished = true
                        }
                    })
                    binding.productAndDescContainer.root.animate().alpha(Constants.PRODUCT_DETAILS_FADE_OUT_ALPHA).setDuration(Constants.MEDIUM_ANIMATION_DURATION)
                }
                // Restarted on every selection, even when the fade was skipped, so only the last
                // focused card's details load.
                startUpdateDetailsTimer()
            }
        }
    }

    companion object {
        /**
         * Intent extra key under which callers pass the Reel.
         */
        const val REEL = "reel"
        private const val NUMBER_OF_COLUMNS = 5
    }
}
