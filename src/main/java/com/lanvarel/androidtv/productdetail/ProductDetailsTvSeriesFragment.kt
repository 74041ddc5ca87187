package com.lanvarel.androidtv.productdetail

import android.animation.Animator
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.Observer

import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.graphql.type.StreamQuality
import com.lanvarel.android.sdk.networking.model.graphql.PricingPlan
import com.lanvarel.android.sdk.networking.model.graphql.Product
import com.lanvarel.android.sdk.networking.model.graphql.hasAvodPricingPlan
import com.lanvarel.android.sdk.networking.model.graphql.hasOrderablePricingPlan
import com.lanvarel.android.sdk.networking.model.graphql.doesPricingPlansHaveDifferentPrices
import com.lanvarel.android.sdk.networking.model.graphql.getPricingPlansByPurchaseType
import com.lanvarel.android.sdk.networking.model.graphql.getTitleDetailByType
import com.lanvarel.androidtv.Constants
import com.lanvarel.androidtv.DateTimeFormatter
import com.lanvarel.androidtv.DurationFormatter
import com.lanvarel.androidtv.FocusManager
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvFont
import com.lanvarel.androidtv.TvFontSpan
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.channel.ChannelManager
import com.lanvarel.androidtv.databinding.FragmentProductDetailsTvSeriesBinding
import com.lanvarel.androidtv.page.OnDemandItemViewClickedListener
import com.lanvarel.androidtv.presenter.EpisodeCardPresenter
import com.lanvarel.androidtv.presenter.OnDemandCardPresenter
import com.lanvarel.androidtv.presenter.ReelListRowPresenter
import com.lanvarel.androidtv.presenter.SeasonCardPresenter
import com.lanvarel.androidtv.presenter.SeasonListRowPresenter
import com.lanvarel.androidtv.presenter.data.EpisodeCardData
import com.lanvarel.androidtv.presenter.data.OnDemandCardData
import com.lanvarel.androidtv.presenter.data.SeasonCardData
import com.lanvarel.androidtv.purchase.PurchaseActivity
import com.lanvarel.androidtv.purchase.PurchaseRequest
import com.lanvarel.androidtv.purchase.dialog.PurchaseLogInDialog
import com.lanvarel.androidtv.purchase.dialog.RestrictedRatingDialog
import com.lanvarel.androidtv.purchase.dialog.RestrictedRatingDialogListener

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Series version of ProductDetailsFragment: it overrides the root view, listener setup,
 * watch-button enabling, the AVOD check, the exit animation and product binding with logic that
 * works on the currently selected episode rather than on the whole product.
 */
class ProductDetailsTvSeriesFragment : ProductDetailsFragment() {

    /**
     * Main-thread handler used for two jobs: the delayed reveal in bindProduct, and moving the
     * timer's episode-details update back onto the UI thread. onDestroyView clears every message
     * it holds.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Child row fragments for the recommendations, seasons and episodes containers. onCreateView
     * first looks each one up by container id, so fragments the manager restores are reused
     * instead of being added twice.
     */
    private var moreLikeThisSupportFragment: RowsSupportFragment? = null
    private var seasonsSupportFragment: RowsSupportFragment? = null
    private var episodesSupportFragment: RowsSupportFragment? = null

    /**
     * Null emissions are ignored, so a null product leaves whatever "more like this" row is
     * already shown.
     */
    private val moreLikeThisObserver: Observer<in Product?> = Observer {
        it?.let { productDetails ->
            bindMoreLikeThis(productDetails)
        }
    }

    /**
     * Set by getRootView and cleared in onDestroyView. Every use goes through a safe call, so
     * callbacks that arrive after the view is gone do nothing.
     */
    private var binding: FragmentProductDetailsTvSeriesBinding? = null

    /**
     * Card holder of the last selected episode. The player result callback updates this card's
     * progress bar directly instead of rebuilding the reel.
     */
    private var currentEpisodeViewHolder: Presenter.ViewHolder? = null
    /**
     * The episode every button listener acts on. It is set by both the selection and the click
     * listener, and cleared after a purchase or login result. setupSeasonEpisodes puts this same
     * object back into the reel when its title id matches, so progress stored on it survives a
     * rebuild.
     */
    private var currentSelectedEpisode: EpisodeCardData? = null
    /**
     * One-shot timer that delays updating the details panel. startUpdateDetailTimer cancels and
     * replaces it on every selection, so when focus moves quickly only the last episode selected
     * within LOAD_DETAILS_DELAY reaches setupEpisodeDetails.
     */
    private var detailTimer: Timer? = null

    /**
     * Outer adapter of the season reel. It is first assigned in onCreateView, replaced by
     * setupTvShow, and read at row 0 by SeasonViewClickedListener to find the season card adapter.
     */
    private lateinit var seasonsReelAdapter: ArrayObjectAdapter

    /**
     * 1-based season number, used as index seasonNumber - 1 into the product's season list. It
     * stays SEASON_UNDEFINED until a deep link supplies a value or populateSeasonsReel picks the
     * first season.
     */
    private var seasonNumber = SEASON_UNDEFINED
    /**
     * 1-based episode number within the selected season. For example, episodeNumber 3 reads index
     * 2, and getNextPlayableEpisodeCardData reads index 3 as the following episode.
     */
    private var episodeNumber = 1

    /**
     * Blocks a new background fade while one is still running. The fade-in's end callback sets it
     * back to true.
     */
    var selectedItemAnimationFinished = true

    /**
     * Set up more like this rows as soon as the view is created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super runs first, then the child fragments are attached to containers in the resulting
        // view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Looks up a recommendations fragment restored from saved state before creating a new one
        // with a replace transaction.
        moreLikeThisSupportFragment = childFragmentManager.findFragmentById(
            R.id.more_like_this_container
        ) as? RowsSupportFragment
        if (moreLikeThisSupportFragment == null) {
            moreLikeThisSupportFragment = RowsSupportFragment()
            childFragmentManager.beginTransaction()
                .replace(R.id.more_like_this_container, moreLikeThisSupportFragment!!)
                .commit()
        }
        // Recommendation card clicks are handled by the shared on-demand click listener, tagged
        // with the "recommendations" source.
        moreLikeThisSupportFragment?.onItemViewClickedListener = OnDemandItemViewClickedListener(
            activity,
            null,
            "recommendations"
        )

        // Setup the observers
        viewModel.getObservableMoreLikeThis().observe(viewLifecycleOwner, moreLikeThisObserver)

        // Instantiate the seasons reel
        seasonsSupportFragment = childFragmentManager.findFragmentById(
            R.id.seasons_reel_container
        ) as? RowsSupportFragment
        if (seasonsSupportFragment == null) {
            seasonsSupportFragment = RowsSupportFragment()
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.seasons_reel_container,
                    seasonsSupportFragment!!
                )
                .commit()
        }

        // Setup the adapter for the seasons reel
        val rowsAdapter = ArrayObjectAdapter(SeasonListRowPresenter())
        // This reference is swapped for a new adapter every time setupTvShow runs; the one set
        // here only covers the time before the product is bound.
        seasonsReelAdapter = rowsAdapter
        seasonsSupportFragment?.adapter = rowsAdapter
        // Season card clicks switch the episode reel to another season; see
        // SeasonViewClickedListener.
        seasonsSupportFragment?.onItemViewClickedListener = SeasonViewClickedListener()

        // Instantiate the episodes reel
        episodesSupportFragment = childFragmentManager.findFragmentById(
            R.id.season_episodes_container
        ) as? RowsSupportFragment
        if (episodesSupportFragment == null) {
            episodesSupportFragment = RowsSupportFragment()
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.season_episodes_container,
                    episodesSupportFragment!!
                )
                .commit()
        }

        // Setup the adapter for the Episodes reel
        singleReelAdapter = ArrayObjectAdapter(
            ReelListRowPresenter(startPadding = reelStartPadding)
        )
        // Temporary episode reel adapter, which setupSeasonEpisodes replaces once a season's
        // episodes are known.
        episodesSupportFragment?.adapter = singleReelAdapter
        episodesSupportFragment?.onItemViewClickedListener = EpisodeViewClickedListener()
        // Selection, not click, drives the details panel: every focused episode card restarts the
        // delayed details update.
        episodesSupportFragment?.onItemViewSelectedListener = EpisodeViewSelectedListener()
        return view
    }

    /**
     * The timer is cancelled and the handler emptied so neither the delayed reveal nor a pending
     * details update touches the layout after the view is gone. Only after that is the binding
     * released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        detailTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
        binding = null
    }

    /**
     * Inflates the series layout without a parent and keeps the binding, which every other method
     * reads.
     */
    override fun getRootView(): View? {
        binding = FragmentProductDetailsTvSeriesBinding.inflate(
            LayoutInflater.from(context)
        )
        return binding?.root
    }

    /**
     * Attaches the same pair of listeners to each action button. The key listener scrolls to the
     * bottom on D-pad down. The focus listener scrolls back to the top when the button gains focus
     * and reports every focus change to FocusManager for the button's root view.
     */
    override fun setupListeners() {
        binding?.let { binding ->

            binding.watchEpisodeLayout.root.findViewById<RelativeLayout>(R.id.button_layout)?.let { button ->
                button.setOnKeyListener(buttonOnKeyEventListener)
            }

            // watchEpisodeLayout, startOverButton and watchFreeWithAdsButton are included layouts,
            // so the clickable RelativeLayout inside each one is looked up by button_layout before
            // listeners are attached.
            binding.watchEpisodeLayout.root.findViewById<RelativeLayout>(R.id.button_layout)?.let { button ->
                button.onFocusChangeListener =
                    View.OnFocusChangeListener { v, hasFocus ->
                        if (hasFocus) {
                            // The action buttons sit at the top of the scroll view; scrolling to
                            // 0,0 keeps the focused button on screen after focus comes back up
                            // from the reels.
                            binding.scrollView.smoothScrollTo(0, 0)
                        }
                        FocusManager.onFocusChanged(binding.watchEpisodeLayout.root, hasFocus)
                    }
            }

            binding.startOverButton.root.findViewById<RelativeLayout>(R.id.button_layout)?.let { button ->
                button.setOnKeyListener(buttonOnKeyEventListener)
            }

            binding.startOverButton.root.findViewById<RelativeLayout>(R.id.button_layout)?.let { button ->
                button.onFocusChangeListener =
                    View.OnFocusChangeListener { v, hasFocus ->
                        if (hasFocus) {
                            binding.scrollView.smoothScrollTo(0, 0)
                        }
                        FocusManager.onFocusChanged(binding.startOverButton.root, hasFocus)
                    }
            }

            binding.watchFreeWithAdsButton.root.findViewById<RelativeLayout>(R.id.button_layout)?.let { button ->
                button.setOnKeyListener(buttonOnKeyEventListener)
            }
            binding.watchFreeWithAdsButton.root.findViewById<RelativeLayout>(R.id.button_layout)?.let { button ->
                button.onFocusChangeListener =
                    View.OnFocusChangeListener { v, hasFocus ->
                        if (hasFocus) {
                            binding.scrollView.smoothScrollTo(0, 0)
                        }
                        FocusManager.onFocusChanged(binding.watchFreeWithAdsButton.root, hasFocus)
                    }
            }
            // The two buy buttons are direct views in the binding, so their listeners go on them
            // without any lookup.
            binding.buyEpisodeButton.setOnKeyListener(buttonOnKeyEventListener)
            binding.buyEpisodeButton.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        binding.scrollView.smoothScrollTo(0, 0)
                    }
                    FocusManager.onFocusChanged(binding.buyEpisodeButton, hasFocus)
                }
            binding.buySeasonButton.setOnKeyListener(buttonOnKeyEventListener)
            binding.buySeasonButton.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        binding.scrollView.smoothScrollTo(0, 0)
                    }
                    FocusManager.onFocusChanged(binding.buySeasonButton, hasFocus)
                }
        }
    }

    /**
     * Affects only the watch-episode button; start over, free-with-ads and buy buttons stay
     * clickable.
     */
    override fun disableWatchButtons() {
        binding?.watchEpisodeLayout?.root?.findViewById<RelativeLayout>(R.id.button_layout)?.apply {
            isClickable = false
        }
    }

    /**
     * Makes the watch-episode button clickable again and hides the spinner that
     * onEpisodeCardButtonClick shows when normal playback starts.
     */
    override fun enableWatchButtons() {
        binding?.apply {
            watchEpisodeLayout.root.findViewById<RelativeLayout>(R.id.button_layout)?.apply {
                isClickable = true
            }
            watchEpisodeLayout.root.findViewById<ProgressBar>(R.id.playback_progress_bar)?.apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * Checks the selected episode's own pricing plans, not the series product. It returns false
     * when no episode is selected or the episode has no plan list.
     */
    override fun hasAvodPricingPlan(): Boolean {
        return currentSelectedEpisode?.episodePricingPlans?.hasAvodPricingPlan() ?: false
    }

    override fun executeExitAnimation() {
        startExitAnimations()
    }

    /**
     * Initialize and setup the tv show view.
     *
     * @param product Product details
     */
    override fun bindProduct(product: Product) {

        // Stored first because setupSeasonEpisodes, setupEpisodeDetails and the playback helpers
        // all read this.product.
        this.product = product
        // Position lookup: seasonNumber 2 reads index 1. SEASON_UNDEFINED (-1) gives index -2, and
        // the default episodeNumber 0 gives index -1; getOrNull turns both into null, so no
        // deep-linked episode is found.
        val season = product.productList?.items?.getOrNull(seasonNumber - 1)
        val selectedEpisode = season?.productList?.items?.getOrNull(episodeNumber - 1)

        // A header id of -1 means plain navigation, and the screen is revealed after 800 ms. Any
        // other id marks a launch that should auto-play. It is overwritten with -1 in the else
        // branch, so later calls to bindProduct, such as after a refresh, take the 800 ms path.
        val delay: Long = if (
            arguments?.getLong("menu_item_header_id", -1L) == -1L
        ) {

            800L
        } else {
            // Otherwise go ahead and auto-play
            arguments?.putLong("menu_item_header_id", -1L)
            val hasAVODPricingPlan = selectedEpisode?.orderablePricingPlan?.hasAvodPricingPlan() ?: false

            if (!hasAVODPricingPlan) {
                // For an episode that is neither AVOD nor entitled, the elvis run block executes
                // only when entitlementType is null. It removes the series' watch-next entry,
                // keyed by productGroupId or 0 when that is null.
                selectedEpisode?.lockerContext?.entitlementType ?: run {
                    context?.let {
                        ChannelManager.deleteWatchNextItem(
                            it,
                            product.productGroupId ?: 0
                        )
                    }
                }
            }

            // Auto-play needs both the season and the episode to resolve and the episode to be
            // either free with ads or already owned. Otherwise the screen is revealed after 800 ms
            // without playing.
            if (season != null && selectedEpisode != null &&
                (hasAVODPricingPlan || selectedEpisode.lockerContext?.entitlementType != null)
            ) {
                val episodeCardData = EpisodeCardData(selectedEpisode, season, product.name)
                // AVOD takes priority over TVOD when the episode has both an AVOD plan and an
                // entitlement. The longer 2300 ms delay keeps the details hidden while the player
                // starts.
                startEpisodePlayback(
                    episodeCardData,
                    episodeCardData.episodeLockerContext?.entitlementType,
                    if (hasAVODPricingPlan) StreamAvailabilityType.AVOD else StreamAvailabilityType.TVOD
                )
                2300L
            } else {
                800L
            }
        }
        // The reels are built right away, while the container is revealed and animated only after
        // the delay chosen above.
        setupTvShow(product)
        // Posted through the shared handler so onDestroyView can drop it if the view is destroyed
        // before the delay ends.
        handler.postDelayed({
            showHideProgressBar(false)
            binding?.productContainer?.visibility = View.VISIBLE
            startEnterAnimations()
        }, delay)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Grab deep linking information
        seasonNumber = arguments?.getInt(SEASON_NUMBER, SEASON_UNDEFINED) ?: SEASON_UNDEFINED
        // With no deep link, episodeNumber becomes 0 rather than the field's default of 1, so
        // episode selection in setupSeasonEpisodes starts at index -1 until a card is selected or
        // clicked.
        episodeNumber = arguments?.getInt(EPISODE_NUMBER, 0) ?: 0

        // All three launchers are registered in onCreate, because the activity result API only
        // accepts registration before the fragment is started.
        startPlayerActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val data = result?.data
                // Runs only for an OK result that carries data. Position, percentage and
                // completion are copied onto the selected episode object and the shared
                // progressPercentage. The card's progress bar is then updated, and setupButtons is
                // rerun so Resume, Start Over or Watch Again matches the new position.
                if (result?.resultCode == RESULT_OK && data != null) {
                    currentSelectedEpisode?.progressSeconds =
                        data.getIntExtra("playbackPositionSeconds", 0)
                    progressPercentage =
                        data.getIntExtra("playbackPercentage", 0)
                    currentSelectedEpisode?.viewingCompleted =
                        data.getBooleanExtra("playbackViewingComplete", false)
                    currentSelectedEpisode?.progressPercentage =
                        data.getIntExtra("playbackPercentage", 0)
                    (currentEpisodeViewHolder as? EpisodeCardPresenter.EpisodeCardViewHolder)
                        ?.setProgress(currentSelectedEpisode)
                    setupButtons(currentSelectedEpisode)
                }
            }

        // After a successful purchase the screen is hidden behind the progress bar, the view model
        // is marked as purchased, and the product is reloaded.
        startPurchaseActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result?.resultCode == RESULT_OK) {
                    showHideProgressBar(true)
                    binding?.productContainer?.visibility = View.INVISIBLE
                    viewModel.isPurchaseCompleted = true
                    // With paramPlayNow, the purchased plan's purchaseType becomes the entitlement
                    // type for playback. This has to happen before currentSelectedEpisode is
                    // cleared below.
                    if (result.data?.getBooleanExtra("paramPlayNow", false) == true) {
                        (
                            result.data?.getParcelableExtra("purchasePricingPlan")
                                as PricingPlan?
                            )
                            .let { plan ->
                                startEpisodePlayback(currentSelectedEpisode, plan?.purchaseType)
                            }
                    }
                    // Cleared so that rebuilding the episode reel from the reloaded product makes
                    // fresh cards instead of reusing this object.
                    currentSelectedEpisode = null
                    viewModel.refreshProductDetails()
                }
            }

        // A successful login reloads the product in the same way as a purchase, but never starts
        // playback.
        startLoginActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result?.resultCode == RESULT_OK) {
                    showHideProgressBar(true)
                    binding?.productContainer?.visibility = View.INVISIBLE
                    currentSelectedEpisode = null
                    viewModel.refreshProductDetails()
                }
            }
    }

    /**
     * Setup the rows of the season reel
     */
    private fun setupTvShow(productDetails: Product?) {
        // The season cards are populated first, and that step also fixes seasonNumber and builds
        // the episode reel. A new outer adapter then replaces the old one and holds a single
        // headerless row. The card at seasonNumber - 1 is selected, so season 3 selects card index
        // 2; card order is therefore taken as season order.
        val rowAdapter = ArrayObjectAdapter(SeasonCardPresenter())
        populateSeasonsReel(productDetails, rowAdapter)
        val header = HeaderItem(0, "")
        seasonsReelAdapter = ArrayObjectAdapter(SeasonListRowPresenter())
        seasonsSupportFragment?.adapter = seasonsReelAdapter
        seasonsReelAdapter.add(ListRow(header, rowAdapter))
        seasonsSupportFragment?.setSelectedPosition(
            0,
            false,
            ListRowPresenter.SelectItemViewHolderTask(seasonNumber - 1)
        )
    }

    /**
     * Picks the first season's number when none is set, using 1 if that number is null. It marks
     * the matching season card as selected and builds that season's episode reel with index
     * episodeNumber - 1. If the product has no season list, the adapter and seasonNumber are left
     * unchanged.
     */
    private fun populateSeasonsReel(productDetails: Product?, rowAdapter: ArrayObjectAdapter?) {
        val seasonCardList: ArrayList<SeasonCardData> = ArrayList()
        productDetails?.productList?.items?.let { seasons ->
            if (this.seasonNumber == SEASON_UNDEFINED && seasons.isNotEmpty()) {
                this.seasonNumber = seasons[0]?.number ?: 1
            }
            seasons.forEach { season ->
                if (season?.number == this.seasonNumber) {
                    // Deep-link episode 4 selects index 3. If no season's number matches
                    // seasonNumber, no episode reel is built here.
                    this.setupSeasonEpisodes(season, episodeNumber - 1)
                    seasonCardList.add(SeasonCardData(season, true))
                } else {
                    seasonCardList.add(SeasonCardData(season))
                }
            }
            // A null diff callback makes setItems replace the whole card list in the adapter.
            rowAdapter?.setItems(seasonCardList, null)
        }
    }

    /**
     * Setup the episodes for a given season [Product]
     */
    private fun setupSeasonEpisodes(season: Product?, selectedEpisode: Int) {
        // Builds one card per non-null episode. The selected episode object is reused when its
        // DIGITAL title id, converted with toInt, equals currentSelectedEpisode's, so that its
        // in-memory progress is kept. Every other episode gets a new EpisodeCardData. The reel is
        // then replaced, and the 0-based index selectedEpisode is selected.
        val rowAdapter = ArrayObjectAdapter(EpisodeCardPresenter())

        season?.productList?.items?.forEach { episode ->
            episode?.let {
                val sdkRedboxTitleId = it.titleDetails
                    ?.getTitleDetailByType(Enums.TitleDetailsTypes.DIGITAL)
                    ?.redboxTitleId
                if (sdkRedboxTitleId?.toInt() == currentSelectedEpisode?.redboxTitleId) {
                    rowAdapter.add(currentSelectedEpisode)
                } else {
                    val episodeCardData =
                        EpisodeCardData(it, season, this.product?.name)
                    rowAdapter.add(episodeCardData)
                }
            }
        }

        val header = HeaderItem(0, "")
        // A new outer adapter on every call means switching seasons rebuilds the episode reel
        // completely instead of changing the existing row.
        singleReelAdapter = ArrayObjectAdapter(
            ReelListRowPresenter(startPadding = reelStartPadding)
        )
        episodesSupportFragment?.adapter = singleReelAdapter
        singleReelAdapter.add(ListRow(header, rowAdapter))
        episodesSupportFragment?.setSelectedPosition(
            0,
            false,
            ListRowPresenter
                .SelectItemViewHolderTask(selectedEpisode)
        )
    }

    /**
     * Called from the timer through the handler. It fills the background still, series title,
     * ownership line, description and info line, then refreshes the buttons for the same episode.
     */
    private fun setupEpisodeDetails(selectedEpisode: EpisodeCardData?) {
        ImageManager.loadStillFrameHomeBackgroundImage(
            context,
            binding?.productImage,
            selectedEpisode?.images?.stillFrameHome
        )
        binding?.productTitle?.text = selectedEpisode?.seriesName
        val formattedSeasonNumEpisodeNumber = String.format(
            getString(R.string.season_number_episode_number),
            selectedEpisode?.seasonNumber, selectedEpisode?.episodeNumber
        )
        // Label prefix made from the season/episode format string followed by ": ". Its length is
        // where bold text stops and tinted description text begins.
        val boulder = "$formattedSeasonNumEpisodeNumber: "
        var redText: String? = null

        val boldFont: Typeface? = TvFont.getBoldFont(context)

        val builder = SpannableStringBuilder()
        // An owned episode gets a bold label followed by tinted "watch anytime" text. The label
        // includes the quality only when it differs from HD. If redText were 11 characters, bold
        // would cover 0 to 11 and the tint would cover 11 to the end. Perks are hidden for owned
        // episodes and shown otherwise.
        if (selectedEpisode?.episodeLockerContext?.entitlementType != null) {
            redText = if (selectedEpisode.episodeLockerContext?.entitlementQuality ==
                StreamQuality.HD.rawValue
            ) {
                getString(R.string.purchased) + ": "
            } else {
                getString(R.string.purchased_in, selectedEpisode.episodeLockerContext?.entitlementQuality) + ": "
            }
            builder
                .append(redText)
                .append(getString(R.string.product_details_watch_anytime_from_library))
            builder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.textColorPrimaryAlpha72
                    )
                ),
                redText.length,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(TvFontSpan(boldFont), 0, redText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding?.purchaseQuality?.text = builder
            binding?.purchaseQuality?.visibility = View.VISIBLE
            binding?.redboxPerks?.visibility = View.GONE
        } else {
            binding?.purchaseQuality?.visibility = View.GONE
            binding?.redboxPerks?.visibility = View.VISIBLE
        }

        val boulderText = SpannableStringBuilder()
        boulderText.append(boulder)

        // Spans are applied only when a short description exists; without one, the panel shows the
        // plain label.
        selectedEpisode?.description?.shorterDesc?.let {
            boulderText.append(selectedEpisode.description?.shorterDesc)
            boulderText.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.textColorPrimaryAlpha72
                    )
                ),
                boulder.length,
                boulderText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            boulderText.setSpan(TvFontSpan(boldFont), 0, boulder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding?.desc?.text = boulderText

        // Info line: release date formatted as M/d/yyyy, then rating, duration and the series'
        // first studio, each added only when present and each preceded by the dot string.
        val infoString = SpannableStringBuilder()
        selectedEpisode?.airDate?.let {
            infoString.append(
                String.format(
                    getString(R.string.original_release_date),
                    DateTimeFormatter.formatDate(selectedEpisode.airDate, "M/d/yyyy")
                )
            )
        }

        val middleDot = getString(R.string.dot)
        selectedEpisode?.rating?.name?.let { ratingName ->
            infoString.append(middleDot)
                .append(selectedEpisode.rating?.name)
        }
        selectedEpisode?.duration?.let {
            infoString.append(middleDot)
                .append(DurationFormatter.formatDuration(selectedEpisode.duration))
        }

        if (!this.product?.studios.isNullOrEmpty()) {
            infoString.append(middleDot).append(this.product?.studios?.get(0))
        }
        binding?.episodeInfo?.text = infoString
        setupButtons(selectedEpisode)
    }

    /**
     * Builds the playback subtitle as rating, air year, season/episode label and first studio,
     * joined by the dot string, with a separator only between parts that exist. A PG episode aired
     * in 2019 becomes "PG", then the dot, then "2019", and so on. With no rating and no date, it
     * starts with the label.
     */
    private fun buildRatingReleaseDateString(selectedEpisode: EpisodeCardData?): String {
        var ratingReleaseDateString = ""
        selectedEpisode?.rating?.name?.let { ratingReleaseDateString += selectedEpisode.rating?.name }
        val middleDot = getString(R.string.dot)
        selectedEpisode?.airDate?.let {
            // Calendar is used only to get the four-digit year out of the air date.
            val calendar = Calendar.getInstance()
            calendar.time = selectedEpisode.airDate
            ratingReleaseDateString =
                if (ratingReleaseDateString.isNotEmpty()) {
                    ratingReleaseDateString +
                        middleDot +
                        calendar.get(Calendar.YEAR)
                } else {
                    ratingReleaseDateString + calendar.get(Calendar.YEAR).toString()
                }
        }
        // The season/episode label is always added, so the result is never empty.
        ratingReleaseDateString = if (ratingReleaseDateString.isNotEmpty()) {
            ratingReleaseDateString +
                middleDot +
                String.format(
                    getString(R.string.season_number_episode_number),
                    selectedEpisode?.seasonNumber, selectedEpisode?.episodeNumber
                )
        } else {
            ratingReleaseDateString +
                String.format(
                    getString(R.string.season_number_episode_number),
                    selectedEpisode?.seasonNumber, selectedEpisode?.episodeNumber
                )
        }

        if (!this.product?.studios.isNullOrEmpty()) {
            ratingReleaseDateString += middleDot + this.product?.studios?.get(0)
        }
        return ratingReleaseDateString
    }

    /**
     * Runs only while attached to a context. For an owned episode it shows the watch button in one
     * of three states. For an episode that is not owned it may show the free-with-ads and
     * buy-episode buttons. Buy Season is decided separately for both cases. Start Over's label,
     * icon and click handler are reset on every call.
     */
    private fun setupButtons(selectedEpisode: EpisodeCardData?) {
        context?.let {
            val formattedSeasonNumEpisodeNumber = String.format(
                getString(R.string.season_number_episode_number),
                selectedEpisode?.seasonNumber, selectedEpisode?.episodeNumber
            )
            binding?.apply {
                startOverButton.root.findViewById<AppCompatTextView>(R.id.left_text_view)
                    ?.text = getString(R.string.start_over)

                startOverButton.root.findViewById<ImageView>(R.id.icon)
                    ?.setImageResource(R.drawable.ic_start_over)

                val startOver =
                    startOverButton.root.findViewById<RelativeLayout>(R.id.button_layout)
                startOver?.setOnClickListener(startOverEpisodeListener)

                if (selectedEpisode?.episodeLockerContext?.entitlementType != null) {
                    watchEpisodeLayout.root.visibility = View.VISIBLE
                    buyEpisodeButton.visibility = View.GONE
                    watchFreeWithAdsButton.root.visibility = View.GONE

                    watchEpisodeLayout.root.findViewById<ImageView>(R.id.icon)?.apply {
                        visibility = View.VISIBLE
                    }

                    // More than 5 seconds of progress with 0 percent is raised to 1 percent so the
                    // Resume branch is chosen; for example, 30 s at 0 % shows Resume with a 1 %
                    // bar.
                    var playbackPercentage = selectedEpisode.progressPercentage
                    if (playbackPercentage == 0 && selectedEpisode.progressSeconds > 5) {
                        playbackPercentage = 1
                    }

                    // The completion flag is read from currentSelectedEpisode. A finished episode
                    // has its percentages reset to 0 so it falls through to Watch Again rather
                    // than Resume.
                    if (currentSelectedEpisode?.viewingCompleted == true) {
                        currentSelectedEpisode?.progressPercentage = 0
                        progressPercentage = 0
                        playbackPercentage = 0
                    }

                    // Never viewed and no seconds gives Watch Now with no bar and no Start Over.
                    // Any positive percentage gives Resume, a bar and Start Over. Anything else,
                    // such as viewed before at 0 %, gives Watch Again.
                    if (selectedEpisode.episodeFirstViewDate == null &&
                        selectedEpisode.progressSeconds == 0
                    ) {
                        watchEpisodeLayout.root
                            .findViewById<ProgressBar>(R.id.watch_progress_bar)?.apply {
                                visibility = View.GONE
                            }
                        watchEpisodeLayout.root.findViewById<AppCompatTextView>(R.id.left_text_view)
                            ?.apply {
                                text = getString(R.string.watch_now)
                            }
                        startOverButton.root.visibility = View.GONE
                    } else if (playbackPercentage > 0) {
                        watchEpisodeLayout.root
                            .findViewById<ProgressBar>(R.id.watch_progress_bar)?.apply {
                                progress = playbackPercentage
                            }
                        watchEpisodeLayout.root
                            .findViewById<ProgressBar>(R.id.watch_progress_bar)?.apply {
                                visibility = View.VISIBLE
                            }
                        watchEpisodeLayout.root.findViewById<AppCompatTextView>(R.id.left_text_view)
                            ?.apply {
                                text = getString(R.string.resume)
                            }
                        startOverButton.root.findViewById<ProgressBar>(R.id.playback_progress_bar)
                            ?.apply {
                                visibility = View.GONE
                            }
                        startOverButton.root.visibility = View.VISIBLE
                    } else {
                        startOverButton.root.visibility = View.GONE
                        watchEpisodeLayout.root
                            .findViewById<ProgressBar>(R.id.watch_progress_bar)?.apply {
                                visibility = View.GONE
                            }
                        watchEpisodeLayout.root.findViewById<AppCompatTextView>(R.id.left_text_view)
                            ?.apply {
                                text = getString(R.string.watch_again)
                            }
                    }

                    val watchEpisodeView =
                        watchEpisodeLayout.root.findViewById<RelativeLayout>(R.id.button_layout)
                    // The watch button's click goes through onEpisodeCardButtonClick, which plays
                    // owned episodes with their entitlement type.
                    watchEpisodeView?.setOnClickListener(episodeCardButtonListener)
                } else {
                    // An episode that is not owned but has an AVOD plan gets the free-with-ads
                    // button. It follows the same 5-second rule to choose between Resume with Ads
                    // plus Start Over and Watch Free with Ads alone.
                    if (selectedEpisode?.episodePricingPlans?.hasAvodPricingPlan() == true) {
                        watchFreeWithAdsButton.root.visibility = View.VISIBLE

                        val watchFreeView =
                            watchFreeWithAdsButton.root.findViewById<RelativeLayout>(R.id.button_layout)
                        watchFreeView?.setOnClickListener(watchFreeOnDemandListener)

                        val progressBar =
                            watchFreeWithAdsButton.root
                                .findViewById<ProgressBar>(R.id.watch_free_progress_bar)

                        var playbackPercentage = selectedEpisode.progressPercentage
                        if (playbackPercentage == 0 && selectedEpisode.progressSeconds > 5) {
                            playbackPercentage = 1
                        }

                        if (playbackPercentage > 0) {
                            progressBar?.visibility = View.VISIBLE
                            progressBar?.progress = playbackPercentage
                            watchFreeWithAdsButton.watchFreeButtonText.text =
                                getString(R.string.resume_with_ads)
                            startOverButton.root.findViewById<ProgressBar>(R.id.playback_progress_bar)
                                ?.apply {
                                    visibility = View.GONE
                                }
                            startOverButton.root.visibility = View.VISIBLE
                        } else {
                            startOverButton.root.visibility = View.GONE
                            watchFreeWithAdsButton.watchFreeButtonText.text =
                                getString(R.string.watch_free_with_ads)
                            progressBar?.visibility = View.GONE
                        }
                    } else {
                        startOverButton.root.visibility = View.GONE
                        watchFreeWithAdsButton.root.visibility = View.GONE
                    }
                    // The watch-episode button is hidden whenever the episode is not owned.
                    watchEpisodeLayout.root.visibility = View.GONE
                    // Shows the cheapest orderable price in US currency, with "+" when plans
                    // differ; plans at 1.99 and 2.99 show "$1.99+". The selector dereferences each
                    // price with !!, so every plan is expected to carry one.
                    if (selectedEpisode?.episodePricingPlans?.hasOrderablePricingPlan() == true) {
                        val pricingPlans = selectedEpisode.episodePricingPlans
                        if (pricingPlans!!.isNotEmpty()) {
                            val cheapestPricingPlan =
                                pricingPlans.minByOrNull { pricingPlan -> pricingPlan.price!! }
                            val price =
                                NumberFormat.getCurrencyInstance(Locale.US)
                                    .format(cheapestPricingPlan?.price)
                            val multiplePrices = if (pricingPlans.doesPricingPlansHaveDifferentPrices()) {
                                "+"
                            } else {
                                ""
                            }
                            buyEpisodeButton.visibility = View.VISIBLE
                            buyEpisodeButton.text = String.format(
                                getString(R.string.buy_episode),
                                formattedSeasonNumEpisodeNumber,
                                "$price$multiplePrices"
                            )
                            binding?.buyEpisodeButton?.setOnClickListener(episodeCardButtonListener)
                        }
                    } else {
                        // Without an orderable plan, both the buy button and the perks line are
                        // hidden, even though setupEpisodeDetails may have shown the perks.
                        buyEpisodeButton.visibility = View.GONE
                        binding?.redboxPerks?.visibility = View.GONE
                    }
                }
                // Season plans with a null purchase type or an AVOD purchase type, compared
                // case-insensitively, cannot buy the season and are dropped.
                val pricingPlansToBuySeason = selectedEpisode?.seasonPricingPlans?.filter {
                    it.purchaseType != null &&
                        !(
                            it.purchaseType.equals(
                                Enums.DigitalPurchaseType.Avod.name,
                                ignoreCase = true
                            )
                            )
                }

                val shouldShowBuySeason = pricingPlansToBuySeason.isNullOrEmpty().not()

                // True when at least one episode of the season is not owned yet
                val hasEpisodesToPurchase = selectedEpisode?.episodes?.any { episode ->
                    episode?.lockerContext?.entitlementType == null
                } == true

                // Buy Season appears only when a buyable plan exists, the season itself is not
                // owned, and at least one episode is still unowned. Sorting by price ascending
                // puts the cheapest plan at index 0: plans at 24.99 and 19.99 show "$19.99+".
                if (shouldShowBuySeason) {
                    if (selectedEpisode?.seasonLockerContext?.entitlementType == null &&
                        hasEpisodesToPurchase
                    ) {
                        val pricingPlans = pricingPlansToBuySeason
                        if (pricingPlans?.isNotEmpty() == true) {
                            val sortedPlans: List<PricingPlan> =
                                pricingPlans.sortedWith { a, b ->
                                    a.price!!.compareTo(b.price!!)
                                }
                            val cheapestPricingPlanToBuySeason = sortedPlans[0]
                            val multiplePriceSymbol = if (pricingPlans.doesPricingPlansHaveDifferentPrices()) "+" else ""
                            val price = NumberFormat.getCurrencyInstance(Locale.US)
                                .format(cheapestPricingPlanToBuySeason.price) + multiplePriceSymbol
                            binding?.buySeasonButton?.visibility = View.VISIBLE
                            binding?.buySeasonButton?.text = String.format(
                                getString(R.string.buy_season),
                                selectedEpisode?.seasonNumber,
                                price
                            )
                            binding?.buySeasonButton?.setOnClickListener(buySeasonListener)
                        }
                    } else {
                        binding?.buySeasonButton?.visibility = View.GONE
                    }
                } else {
                    binding?.buySeasonButton?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * An empty or missing list returns early and leaves the current recommendation row unchanged.
     * Otherwise each item becomes a card tagged with the "More Like This" tray and its position,
     * under one headed row.
     */
    private fun bindMoreLikeThis(product: Product?) {
        val moreLikeThis = product?.moreLikeThis?.productList?.items

        if (moreLikeThis.isNullOrEmpty()) {
            return
        }

        val rowAdapter = ArrayObjectAdapter(OnDemandCardPresenter())

        moreLikeThis.forEachIndexed { index, resultsItem ->
            rowAdapter.add(
                OnDemandCardData(
                    product = resultsItem,
                    tray = "More Like This",
                    index = index
                )
            )
        }

        // Set header item
        val header = HeaderItem(0, resources.getString(R.string.more_like_this))

        val moreLikeThisRowsAdapter = ArrayObjectAdapter(
            ReelListRowPresenter(startPadding = reelStartPadding)
        )

        moreLikeThisRowsAdapter.add(ListRow(header, rowAdapter))

        moreLikeThisSupportFragment?.adapter = moreLikeThisRowsAdapter
    }

    /**
     * D-pad down jumps the scroll view by its own height toward the reels. Returning false lets
     * the normal focus search still handle the key.
     */
    private val buttonOnKeyEventListener = View.OnKeyListener { _, keyCode, _ ->
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                binding?.scrollView?.scrollTo(0, binding?.scrollView?.height ?: 0)
            }
        }
        false
    }

    /**
     * Starts AVOD playback. The entitlement type is still passed, but startEpisodePlayback sends
     * "Free" as the stream type for AVOD.
     */
    private val watchFreeOnDemandListener = View.OnClickListener {
        val entitlementType = currentSelectedEpisode?.episodeLockerContext?.entitlementType
        startEpisodePlayback(
            currentSelectedEpisode,
            entitlementType,
            StreamAvailabilityType.AVOD
        )
    }

    private val episodeCardButtonListener = View.OnClickListener {
        onEpisodeCardButtonClick(currentSelectedEpisode)
    }

    /**
     * Shows the Start Over spinner and replays from the beginning, using AVOD when the episode has
     * an AVOD plan and TVOD otherwise.
     */
    private val startOverEpisodeListener = View.OnClickListener {
        binding?.startOverButton?.root?.findViewById<ProgressBar>(R.id.playback_progress_bar)
            ?.apply {
                visibility = View.VISIBLE
            }
        startEpisodePlayback(
            currentSelectedEpisode,
            currentSelectedEpisode?.episodeLockerContext?.entitlementType,
            if (currentSelectedEpisode?.episodePricingPlans?.hasAvodPricingPlan() == true) {
                StreamAvailabilityType.AVOD
            } else {
                StreamAvailabilityType.TVOD
            },
            true
        )
    }

    /**
     * Rating checks use the series product's rating. No account opens the login dialog; an
     * age-restricted rating opens the rating dialog with seasonPurchase true; otherwise the season
     * purchase starts directly.
     */
    private val buySeasonListener = View.OnClickListener {
        val productRating = this.product?.rating?.name

        if (!sdkPreferencesManager.hasAccount()) {
            context?.let {
                PurchaseLogInDialog(it, purchaseLogInListener).show()
            }
        } else {
            if (isAgeRestricted(productRating)) {
                context?.let {
                    RestrictedRatingDialog(
                        it,
                        Enums.DigitalPurchaseType.Buy,
                        restrictedRatingDialogListener,
                        currentSelectedEpisode,
                        true
                    ).show()
                }
            } else {
                startPurchase(Enums.DigitalPurchaseType.Buy, currentSelectedEpisode, true)
            }
        }
    }

    /**
     * The order decides the action: owned episodes play with the default TVOD availability and a
     * spinner, episodes with an AVOD plan play free, and all others enter the purchase flow
     * through the same account and rating checks as Buy Season, but for one episode.
     */
    private fun onEpisodeCardButtonClick(selectedEpisode: EpisodeCardData?) {
        if (selectedEpisode?.episodeLockerContext?.entitlementType != null) { // Normal Play
            binding?.watchEpisodeLayout?.root?.findViewById<ProgressBar>(R.id.playback_progress_bar)?.apply {
                visibility = View.VISIBLE
            }
            startEpisodePlayback(
                selectedEpisode,
                selectedEpisode.episodeLockerContext?.entitlementType
            )
        } else if (selectedEpisode?.episodePricingPlans?.hasAvodPricingPlan() == true) {
            startEpisodePlayback(
                selectedEpisode,
                selectedEpisode.episodeLockerContext?.entitlementType,
                StreamAvailabilityType.AVOD
            )
        } else {
            // Purchase Flow
            val productRating = this.product?.rating?.name
            if (!sdkPreferencesManager.hasAccount()) {
                context?.let {
                    PurchaseLogInDialog(it, purchaseLogInListener).show()
                }
            } else {
                if (isAgeRestricted(productRating)) {
                    context?.let {
                        RestrictedRatingDialog(
                            it,
                            Enums.DigitalPurchaseType.Buy,
                            restrictedRatingDialogListener,
                            selectedEpisode,
                            false
                        ).show()
                    }
                } else {
                    startPurchase(Enums.DigitalPurchaseType.Buy, selectedEpisode, false)
                }
            }
        }
    }

    /**
     * Start playback of the given episode.
     */
    private fun startEpisodePlayback(
        selectedEpisode: EpisodeCardData?,
        entitlementType: String?,
        streamingAvailability: StreamAvailabilityType = StreamAvailabilityType.TVOD,
        startFromBeginning: Boolean = false
    ) {
        // Builds the subtitle, start position and title, then hands everything, including the next
        // owned episode for continuous play, to the base class's startPlayback.
        val tempRatingReleaseDate = buildRatingReleaseDateString(selectedEpisode)

        val durationSubTitle =
            tempRatingReleaseDate + getString(R.string.dot) +
            DurationFormatter.formatDuration(selectedEpisode?.duration)

        // TVOD starts at 0 when replaying from the beginning or when 5 s or less was watched, and
        // at the saved seconds otherwise; 4 s gives 0. AVOD starts at 1 when replaying or with no
        // progress, and at the saved seconds otherwise.
        val progressSeconds: Int = if (streamingAvailability == StreamAvailabilityType.TVOD) {
            // TVOD
            if (startFromBeginning || selectedEpisode?.progressSeconds ?: 0 <= 5) {
                0
            } else {
                selectedEpisode?.progressSeconds ?: 0
            }
        } else {
            // AVOD
            if (startFromBeginning || selectedEpisode?.progressSeconds ?: 0 == 0) {
                1
            } else {
                selectedEpisode?.progressSeconds ?: 0
            }
        }

        // Title format: series name, then the season/episode label, then the episode name,
        // separated by " - ".
        val title =
            "${this.product?.name ?: ""} - " +
                String.format(
                    getString(R.string.season_number_episode_number),
                    selectedEpisode?.seasonNumber ?: 0, // seasonNumber
                    selectedEpisode?.episodeNumber ?: 0 // episodeNumber
                ) + " - ${selectedEpisode?.episodeName}"

        // The next episode is computed from the seasonNumber and episodeNumber fields, not from
        // the selectedEpisode argument, so those fields must already point at the episode being
        // played.
        startPlayback(
            productId = this.product?.productGroupId ?: 0,
            redboxTitleId = selectedEpisode?.redboxTitleId,
            progressSeconds = progressSeconds,
            productName = selectedEpisode?.episodeName,
            ratingDurationString = durationSubTitle,
            title = title,
            seasonNumber = selectedEpisode?.seasonNumber ?: 0,
            episodeNumber = selectedEpisode?.episodeNumber ?: 0,
            seriesName = selectedEpisode?.seriesName,
            streamingAvailability = streamingAvailability,
            type = ProductTypeEnum.TVSERIES.name,
            nextEpisodeCardData = getNextPlayableEpisodeCardData(),
            streamType =
            if (streamingAvailability == StreamAvailabilityType.AVOD) {
                "Free"
            } else {
                entitlementType
            }
        )
    }

    /**
     * A season purchase uses the season's title id, name and plans and has no episode title. An
     * episode purchase uses the episode's id and plans, the series name, and an "S2 E5: name"
     * style episode title. In both cases plans are filtered by the purchase type's name.
     */
    private fun startPurchase(
        purchaseType: Enums.DigitalPurchaseType,
        episodeCardData: EpisodeCardData?,
        seasonPurchase: Boolean
    ) {
        val purchasePageIntent = Intent(context, PurchaseActivity::class.java)
        val productTitleId =
            if (seasonPurchase) episodeCardData?.seasonRedboxTitleId?.toString() else episodeCardData?.redboxTitleId?.toString()
        val productTitle =
            if (seasonPurchase) episodeCardData?.seasonName else this.product?.name
        val episodeTitle =
            if (seasonPurchase) null else "S${episodeCardData?.seasonNumber} E${episodeCardData?.episodeNumber}: ${episodeCardData?.episodeName}"
        val imageUrl = episodeCardData?.images?.stillFrameHome
        val isPurchase = purchaseType.name
        val pricingPlans =
            if (seasonPurchase) {
                episodeCardData?.seasonPricingPlans?.getPricingPlansByPurchaseType(
                    purchaseType.name
                )
            } else {
                episodeCardData?.episodePricingPlans?.getPricingPlansByPurchaseType(
                    purchaseType.name
                )
            }

        val purchaseRequest =
            PurchaseRequest(
                productTitleId,
                imageUrl,
                productTitle,
                episodeTitle,
                pricingPlans,
                isPurchase,
                if (seasonPurchase) Enums.ProductTypeEnum.TVSEASON else Enums.ProductTypeEnum.TVEPISODE
            )

        // The request goes to the purchase activity through its launcher, so the OK result comes
        // back to the purchase callback registered in onCreate.
        purchasePageIntent.putExtra("purchaseRequest", purchaseRequest)
        startPurchaseActivityForResult?.launch(purchasePageIntent)

        // The add-to-bag event is recorded when the purchase page opens, whatever its outcome. The
        // id falls back to 0 when it is not numeric, the first plan supplies quality and price
        // (zero when there is none), and genres are joined with "; ".
        AnalyticsEvent.trackOnDemand(
            AnalyticsEventsEnum.AddToBag(
                purchaseRequest.productTitleId?.toIntOrNull() ?: 0,
                purchaseRequest.productTitle,
                purchaseRequest.pricingPlans?.firstOrNull()?.quality,
                this.product?.genres?.joinToString("; ") ?: "",
                null,
                null,
                purchaseRequest.pricingPlans?.firstOrNull()?.price?.toString()
                    ?.toBigDecimal() ?: BigDecimal.ZERO,
                purchaseType,
                true
            )
        )
    }

    /**
     * Clicks on the season that is already selected are ignored. A different season resets the
     * episode to 1, redraws the season cards so the new one is marked, and rebuilds the episode
     * reel at index 0.
     */
    private inner class SeasonViewClickedListener : OnItemViewClickedListener {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            // Load the episode reels only if the season has changed
            if (item is SeasonCardData && seasonNumber != item.season?.number) {
                // A season with no number is treated as season 1.
                seasonNumber = item.season?.number ?: 1
                episodeNumber = 1
                populateSeasonsReel(
                    product,
                    (seasonsReelAdapter.get(0) as? ListRow)?.adapter as? ArrayObjectAdapter
                )
                setupSeasonEpisodes(item.season, 0)
            }
        }
    }

    /**
     * Clicking an episode card stores it as the current episode and sets episodeNumber before
     * running the same action as the watch or buy button.
     */
    private inner class EpisodeViewClickedListener : OnItemViewClickedListener {

        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            if (item is EpisodeCardData) {
                currentSelectedEpisode = item
                episodeNumber = item.episodeNumber ?: 1
                onEpisodeCardButtonClick(item)
            }
        }
    }

    inner class EpisodeViewSelectedListener : OnItemViewSelectedListener {
        /**
         * Invoked when an item of the episodes reel is selected. Stores the selected episode, fades
         * the background image and starts the update detail timer.
         */

        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder,
            row: Row
        ) {
            // Moves focus to the selected card if it does not have it, so D-pad input continues
            // from the card the reel reports as selected.
            if (itemViewHolder?.view?.hasFocus() != true) {
                itemViewHolder?.view?.requestFocus()
            }
            if (item is EpisodeCardData) {
                currentEpisodeViewHolder = itemViewHolder
                episodeNumber = item.episodeNumber ?: 1
                currentSelectedEpisode = item

                // Fades the background out and, when that ends, back in. While a fade is running,
                // a new selection skips the fade but still restarts the details timer.
                if (selectedItemAnimationFinished) {
                    selectedItemAnimationFinished = false
                    binding?.productImage
                        ?.animate()
                        ?.alpha(Constants.PRODUCT_DETAILS_FADE_OUT_ALPHA)
                        ?.setDuration(Constants.MEDIUM_ANIMATION_DURATION)
                        ?.setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                binding?.productImage
                                    ?.animate()
                                    ?.alpha(1f)
                                    ?.setDuration(Constants.MEDIUM_ANIMATION_DURATION)
                                    ?.setListener(null)
                                selectedItemAnimationFinished = true
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        })
                }
                startUpdateDetailTimer()
            }
        }
    }

    /**
     * Works with positions: in a 10-episode season, episodeNumber 4 returns index 4 (episode 5),
     * and episodeNumber 10 moves to index 0 of the next season. It returns null when the next
     * episode is not owned or there is no next season, so continuous play only goes through owned
     * episodes.
     */
    private fun getNextPlayableEpisodeCardData(): EpisodeCardData? {
        val isLastEpisodeOfSeason =
            episodeNumber >= product?.productList?.items?.getOrNull(seasonNumber - 1)?.productList?.items?.size ?: 0

        if (!isLastEpisodeOfSeason) {
            val season = product?.productList?.items?.getOrNull(seasonNumber - 1)
            val episode = season?.productList?.items?.getOrNull(episodeNumber)
            if (season == null || episode?.lockerContext?.entitlementType == null) {
                return null
            }

            return EpisodeCardData(episode, season, product?.name)
        }

        val nextSeason = product?.productList?.items?.getOrNull(seasonNumber)
        if (nextSeason == null) {
            return null
        }
        val episode = product?.productList?.items?.getOrNull(seasonNumber)?.productList?.items?.getOrNull(0)
        if (episode?.lockerContext?.entitlementType == null) {
            return null
        }
        return EpisodeCardData(episode, nextSeason, product?.name)
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so each selection creates a new one after
     * cancelling the previous one.
     */
    private fun startUpdateDetailTimer() {
        detailTimer?.cancel()
        detailTimer = Timer()
        detailTimer?.schedule(UpdateEpisodeDetailsTask(), Constants.LOAD_DETAILS_DELAY)
    }

    /**
     * run executes on the timer's own thread, so the UI update is posted to the main handler. It
     * reads currentSelectedEpisode when the timer fires, not when it was scheduled.
     */
    private inner class UpdateEpisodeDetailsTask : TimerTask() {
        override fun run() {
            handler.post { setupEpisodeDetails(currentSelectedEpisode) }
        }
    }

    /**
     * Start enter animations once the product has been bound.
     */
    private fun startEnterAnimations() {
        // Enter animations: the background scales down, the details fade in, and the
        // recommendations slide up.
        binding?.productImage?.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.scale_down_product_detail_image_anim)
        )
        binding?.detailsContainer?.startAnimation(
            AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        )
        binding?.moreLikeThisContainer?.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.slide_up_product_detail_more_like_this_anim)
        )
    }

    /**
     * Start exit animations.
     */
    private fun startExitAnimations() {
        // The same listener is attached to both the details fade-out and the recommendations
        // slide-down; whichever ends first hides the product container.
        val listener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding?.productContainer?.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        }
        binding?.productImage?.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.scale_up_product_detail_image_anim)
        )
        val fadeOutAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
        fadeOutAnimation.setAnimationListener(listener)
        binding?.detailsContainer?.startAnimation(fadeOutAnimation)

        val moreLikeThisAnimation =
            AnimationUtils.loadAnimation(context, R.anim.slide_down_product_detail_more_like_this_anim)
        moreLikeThisAnimation.setAnimationListener(listener)
        binding?.moreLikeThisContainer?.startAnimation(moreLikeThisAnimation)
    }

    /**
     * Confirming the rating warning continues to the purchase with the same type, episode and
     * season flag the dialog was opened with.
     */
    private val restrictedRatingDialogListener = object : RestrictedRatingDialogListener {
        override fun onConfirmButton(
            purchaseType: Enums.DigitalPurchaseType,
            selectedEpisode: EpisodeCardData?,
            seasonPurchase: Boolean
        ) {
            startPurchase(purchaseType, selectedEpisode, seasonPurchase)
        }
    }

    /**
     * Argument keys and the factory. A menuItemHeaderId other than -1 makes bindProduct try to
     * auto-play the given season and episode.
     */
    companion object {
        val TAG: String = ProductDetailsTvSeriesFragment::class.java.simpleName

        /**
         * Marks that no season was requested, so populateSeasonsReel falls back to the first
         * season.
         */
        const val SEASON_UNDEFINED = -1
        const val SEASON_NUMBER = "seasonNumber"
        const val EPISODE_NUMBER = "episodeNumber"

        fun newInstance(
            viewedFrom: String?,
            reelName: String?,
            appLaunchType: String?,
            menuItemHeaderId: Long,
            seasonNumber: Int,
            episodeNumber: Int
        ): ProductDetailsTvSeriesFragment {
            val productDetailsTvSeriesFragment = ProductDetailsTvSeriesFragment()
            val args = Bundle()
            args.putString("viewedFrom", viewedFrom)
            args.putString("reelName", reelName)
            args.putString("appLaunchType", appLaunchType)
            args.putLong("menu_item_header_id", menuItemHeaderId)
            args.putInt(SEASON_NUMBER, seasonNumber)
            args.putInt(EPISODE_NUMBER, episodeNumber)
            productDetailsTvSeriesFragment.arguments = args
            return productDetailsTvSeriesFragment
        }
    }
}
