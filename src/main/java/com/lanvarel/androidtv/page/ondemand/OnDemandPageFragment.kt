/*
 * Shows one on-demand collection as paged rows of reels in a leanback rows fragment, with a
 * details panel above the rows that follows the focused card. loadData gets a paging flow from the
 * view model for the collection id in the arguments and feeds it into reelsPagingAdapter, whose
 * refresh load state drives the progress bar and failure binding. Selecting a card stores its
 * product in currentProduct, fades the panel out and calls startUpdateDetailsTimer; updateDetails
 * then fills the title, description, meta line and background image from currentProduct and
 * cancels detailTimer. The main-menu callbacks hide or restore the panel and move the reel
 * container's top margin. binding is set only between onCreateView and onDestroyView, so every use
 * goes through a null-safe call.
 */
package com.lanvarel.androidtv.page.ondemand

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.leanback.paging.PagingDataAdapter
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.extensions.getCurrentProgram
import com.lanvarel.android.sdk.networking.model.graphql.Product
import com.lanvarel.androidtv.Constants
import com.lanvarel.androidtv.DurationFormatter
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.FragmentOnDemandPageBinding
import com.lanvarel.androidtv.page.OnDemandItemViewClickedListener
import com.lanvarel.androidtv.page.ReelsFragment
import com.lanvarel.androidtv.page.livetv.LiveTvPagePlayerInstance
import com.lanvarel.androidtv.page.livetv.LiveTvUtil
import com.lanvarel.androidtv.page.ondemand.reel.ListRowComparator
import com.lanvarel.androidtv.presenter.ReelListRowPresenter
import com.lanvarel.androidtv.presenter.data.LiveTvCardData
import com.lanvarel.androidtv.presenter.data.OnDemandCardData
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class OnDemandPageFragment : ReelsFragment() {
    /**
     * Built once per fragment instance, so it keeps its rows across view re-creation;
     * ListRowComparator decides which rows count as the same when new paging data is diffed.
     */
    private val reelsPagingAdapter = PagingDataAdapter(ReelListRowPresenter(), ListRowComparator)
    private var binding: FragmentOnDemandPageBinding? = null
    /**
     * Product of the last focused OnDemandCardData, read later by updateDetails; it is null when
     * that card carries no product.
     */
    private var currentProduct: Product? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands this fragment's view model to the shared LiveTvPagePlayerInstance before any view
        // exists.
        LiveTvPagePlayerInstance.setViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOnDemandPageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is bound to the view lifecycle, and collectLatest drops handling of an older
        // state once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            val stateFlow = reelsPagingAdapter.loadStateFlow
            stateFlow.collectLatest {
                // Only the refresh state is checked, so appending or prepending pages never shows
                // the progress bar.
                when (it.refresh) {
                    is LoadState.Loading -> {
                        setProgressBarVisibility(View.VISIBLE)
                    }

                    is LoadState.NotLoading -> {
                        setProgressBarVisibility(View.GONE)
                    }

                    is LoadState.Error -> {
                        // The cast is repeated because `when` on the refresh property does not
                        // smart-cast it inside the branch.
                        bindOnFailure((it.refresh as LoadState.Error).error)
                    }
                }
            }
        }
        // The click listener gets the activity and the collection name, which is null when the
        // argument was never set.
        reelsFragment?.setOnItemViewClickedListener(
            OnDemandItemViewClickedListener(
                requireActivity(), arguments?.getString(COLLECTION_NAME)
            )
        )
        reelsFragment?.setOnItemViewSelectedListener(
            OnDemandItemViewSelectedListener()
        )
        reelsFragment?.setAdapter(reelsPagingAdapter)
        AnalyticsEvent.trackPage("Ondemand", false)
        AnalyticsEvent.trackOnDemand(
            AnalyticsEventsEnum.OnDemandMenu(
                arguments?.getString(
                    COLLECTION_NAME
                ).orEmpty()
            )
        )
        AnalyticsEvent.trackOnDemand(
            AnalyticsEventsEnum.PageEvent(
                screenName = "ReelCollection", collectionId = arguments?.getString(COLLECTION_ID)
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * With shouldRefresh the existing paging source is reloaded; otherwise a new flow is
     * collected. The progress bar is shown up front in both cases and later hidden by the
     * load-state collector or by the first emitted page.
     */
    override fun loadData(shouldRefresh: Boolean) {
        setProgressBarVisibility(View.VISIBLE)
        if (shouldRefresh) {
            reelsPagingAdapter.refresh()
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                // A missing id becomes an empty string; if the view model returns null, nothing is
                // submitted here.
                viewModel.getOnDemandCollectionReelFlow(arguments?.getString(COLLECTION_ID).orEmpty())
                    ?.collectLatest {
                        setProgressBarVisibility(View.GONE)
                        // submitData suspends while the page is in use, and collectLatest cancels
                        // it when the flow emits newer PagingData.
                        reelsPagingAdapter.submitData(it)
                    }
            }
        }
    }

    /**
     * Skipped entirely while the fragment has no context.
     */
    override fun updateDetails() {
        context?.let { context ->
            binding?.productTitle?.text = currentProduct?.name
            // shorterDesc is preferred; longDesc is used only when the short one is null or empty.
            var desc = currentProduct?.description?.shorterDesc
            if (desc.isNullOrEmpty()) {
                desc = currentProduct?.description?.longDesc
                if (desc.isNullOrEmpty().not()) {
                    binding?.desc?.text = desc
                }
            } else {
                binding?.desc?.text = desc
            }

            // Builds the meta line, e.g. rating "PG", a release year, a duration and studios [A,
            // B] give "PG", the year, the formatted duration and "A" joined by the dot separator;
            // only the first studio is shown.
            val builder = StringBuilder()
            val separator = getString(R.string.dot)

            if (currentProduct?.rating?.name != null) {
                builder.append(currentProduct?.rating?.name)
            }

            if (currentProduct?.releaseYear != null) {
                builder.append(separator).append(currentProduct?.releaseYear)
            }

            if (currentProduct?.duration != null) {
                builder.append(separator)
                    .append(currentProduct?.duration?.let { DurationFormatter.formatDuration(it) })
            }

            if (currentProduct?.studios != null && currentProduct?.studios!!.isEmpty().not()) {
                builder.append(separator).append(currentProduct?.studios?.get(0))
            }

            binding?.ratingDuration?.text = builder.toString()

            ImageManager.loadStillFrameHomeBackgroundImage(context,
                binding?.image,
                currentProduct?.images?.stillFrameHome,
                object : ImageManager.ImageLoadedListener {
                    override fun onImageLoadingFinished(isLoaded: Boolean) {
                        // Fades the details back to full opacity whether or not the image loaded.
                        binding?.movieDetailContainer?.animate()?.alpha(1f)?.duration = Constants.MEDIUM_ANIMATION_DURATION
                    }

                })
            detailTimer?.cancel()
        }
    }

    override fun onMainMenuExpandedStarted() {
        binding?.let {
            it.desc.visibility = View.GONE
            it.productTitle.visibility = View.GONE
            it.ratingDuration.visibility = View.GONE
            var layoutParams = it.reelsContainer.layoutParams as? RelativeLayout.LayoutParams
            layoutParams?.topMargin = context?.resources?.getDimensionPixelSize(
                R.dimen.reel_margin_top_main_menu_expanded
            ) ?: 0
            it.reelsContainer.layoutParams = layoutParams
        }
    }

    /**
     * The image and its gradients are hidden only after expansion ends, while the text was hidden
     * when it started.
     */
    override fun onMainMenuExpandFinished() {
        binding?.let {
            it.image.visibility = View.GONE
            it.imageLeftGradient.visibility = View.GONE
            it.imageBottomGradient.visibility = View.GONE
        }
    }

    /**
     * Collapsing restores every panel view at once and moves the reels back to the collapsed
     * margin; the margin falls back to 0 without a context.
     */
    override fun onMainMenuCollapsedStarted() {
        binding?.let {
            it.image.visibility = View.VISIBLE
            it.imageLeftGradient.visibility = View.VISIBLE
            it.imageBottomGradient.visibility = View.VISIBLE
            it.productTitle.visibility = View.VISIBLE
            it.ratingDuration.visibility = View.VISIBLE
            it.desc.visibility = View.VISIBLE
            var layoutParams = it.reelsContainer.layoutParams as? RelativeLayout.LayoutParams
            layoutParams?.topMargin = context?.resources?.getDimensionPixelSize(
                R.dimen.reel_margin_top_main_menu_collapsed
            ) ?: 0
            it.reelsContainer.layoutParams = layoutParams
        }
    }

    override fun onMainMenuCollapseFinished() {
        // do nothing
    }

    /**
     * Inner class so it can reach binding, currentProduct and the inherited timer and animation
     * flag.
     */
    private inner class OnDemandItemViewSelectedListener : OnItemViewSelectedListener {
        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder,
            row: Row
        ) {
            if (item is OnDemandCardData) {
                currentProduct = item.product
                currentProduct?.let {
                    // The flag keeps a fade-out from restarting while one is running; it is set
                    // back in onAnimationEnd of the image fade, yet the details timer restarts on
                    // every selection.
                    if (selectedItemAnimationFinished) {
                        selectedItemAnimationFinished = false
                        binding?.image?.animate()?.alpha(Constants.PRODUCT_DETAILS_FADE_OUT_ALPHA)?.setDuration(Constants.MEDIUM_ANIMATION_DURATION)
                            ?.setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    selectedItemAnimationFinished = true
                                }
                            })
                        binding?.movieDetailContainer?.animate()?.alpha(Constants.PRODUCT_DETAILS_FADE_OUT_ALPHA)?.duration = Constants.MEDIUM_ANIMATION_DURATION
                    }
                    startUpdateDetailsTimer()
                } ?: run {
                    binding?.let {
                        it.productTitle.text = ""
                        it.desc.text = ""
                        it.ratingDuration.text = ""
                        detailTimer?.cancel()
                        it.image.setImageDrawable(null)
                        it.movieDetailContainer.animate()?.alpha(1f)?.duration = Constants.MEDIUM_ANIMATION_DURATION
                    }
                }
            } else if (item is LiveTvCardData) {
                // Live TV cards fill the panel right away from the channel's current program,
                // without the fade or the timer.
                binding?.let {
                    val currentProgram = item.liveTvItem?.getCurrentProgram()
                    it.productTitle.text = currentProgram?.title
                    it.ratingDuration.text =
                        LiveTvUtil.formatRatingAndTimeString(context, currentProgram)
                    it.desc.text = currentProgram?.description
                    detailTimer?.cancel()
                    it.image.setImageDrawable(null)
                    it.movieDetailContainer.animate()?.alpha(1f)
                }
            }
        }
    }

    companion object {
        private const val COLLECTION_ID = "collectionId"
        private const val COLLECTION_NAME = "collectionName"
        const val TAG = "OnDemandPageFragment"

        /**
         * pageType and standalone are stored under literal keys that this class never reads back.
         */
        fun newInstance(collectionId: String?, collectionName: String?, pageType: String? = null, standalone: Boolean = false): OnDemandPageFragment {
            return OnDemandPageFragment().apply {
                arguments = Bundle().apply {
                    putString(COLLECTION_ID, collectionId)
                    putString(COLLECTION_NAME, collectionName)
                    putString("pageType", pageType)
                    putBoolean("standalone", standalone)
                }
            }
        }
    }
}
