/*
 * Base screen for product details. It watches the activity-scoped view model for a product, logs a
 * title-view analytics event for each non-null product, stores it and passes it to the subclass's
 * bindProduct. Playback goes through startPlayback: it disables the watch buttons, skips the
 * device-registration check for AVOD streams, and otherwise asks DeviceManager whether this device
 * is added before it starts TvPlayerActivity or shows a dialog. Subclasses supply the views and
 * the button state, and they must assign the activity-result launchers. Those launchers are
 * nullable, so a launch before they are assigned does nothing.
 */
package com.lanvarel.androidtv.productdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.analytics.trackers.AnalyticsUtil
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.model.PlaybackRequestData
import com.lanvarel.android.sdk.networking.device.DeviceManager
import com.lanvarel.android.sdk.networking.model.graphql.Product
import com.lanvarel.android.sdk.networking.model.graphql.getDigitalTitleId
import com.lanvarel.android.sdk.networking.model.graphql.hasOrderableDigitalPlans
import com.lanvarel.android.sdk.preferences.SdkPreferencesManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.player.TvPlayerActivity
import com.lanvarel.androidtv.player.TvPlayerErrorDialog
import com.lanvarel.androidtv.presenter.data.EpisodeCardData
import com.lanvarel.androidtv.productdetail.dialog.MaximumRegisteredDevicesDialog
import com.lanvarel.androidtv.productdetail.viewmodel.ProductDetailsViewModel
import com.lanvarel.androidtv.purchase.dialog.PurchaseLogInListener
import com.lanvarel.androidtv.signinsignup.TvSignInSignUpActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.context.GlobalContext

abstract class ProductDetailsFragment : Fragment() {
    /**
     * A reference to the parent [ProductDetailsViewModel].
     */
    protected val viewModel: ProductDetailsViewModel by activityViewModels()

    /**
     * Set by productObserver on each non-null emission and null before the first one.
     * startPlayerActivity reads box art and studios from it, so playback started before binding
     * sends null box art and the studio "NA".
     */
    protected var product: Product? = null

    /**
     * Null until onCreateView reads the start padding dimension.
     */
    protected var reelStartPadding: Int? = null

    protected val sdkPreferencesManager by inject<SdkPreferencesManager>()

    private val deviceManager: DeviceManager by inject()

    /**
     * The three launchers are called with ?.launch, so a launcher left null makes the matching
     * player, login or purchase start a silent no-op.
     */
    protected var startPlayerActivityForResult: ActivityResultLauncher<Intent>? = null

    protected var startLoginActivityForResult: ActivityResultLauncher<Intent>? = null

    protected var startPurchaseActivityForResult: ActivityResultLauncher<Intent>? = null

    /**
     * Subclasses must assign this before reading it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var singleReelAdapter: ArrayObjectAdapter

    /**
     * Read from the "viewedFrom" argument in onCreateView and sent both to the title-view event
     * and to the player intent.
     */
    private var viewedFrom: String? = null
    var progressPercentage: Int? = null
    var rentalWatchedForTheFirstTime: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The subclass builds its view hierarchy first, before observers and listeners are
        // attached that may touch it.
        val rootView = getRootView()
        reelStartPadding = resources.getDimensionPixelSize(R.dimen.product_detail_padding_start)

        viewedFrom = arguments?.getString("viewedFrom")

        // Bound to the view lifecycle, so updates follow the fragment's view rather than the
        // fragment itself.
        viewModel.observableProductDetails.observe(this.viewLifecycleOwner, productObserver)
        setupListeners()

        val appLaunchType = arguments?.getString("appLaunchType")
        // The launch event is logged only on a first creation that has a launch-type argument, so
        // recreating from saved state does not log it again.
        if (savedInstanceState == null && appLaunchType != null) {
            AnalyticsEvent.trackOnDemand(AnalyticsEventsEnum.LaunchRedboxServiceApp(appLaunchType))
        }

        return rootView
    }

    /**
     * Null emissions are ignored. Every non-null emission, including a repeat of the same product,
     * logs a TitleViews event before bindProduct runs.
     */
    private val productObserver = Observer<Product?> {
        it?.let { product ->
            this.product = product
            AnalyticsEvent.trackOnDemand(
                AnalyticsEventsEnum.TitleViews(
                    titleId = product.getDigitalTitleId(),
                    titleName = product.name.orEmpty(),
                    viewedFrom = viewedFrom.orEmpty(),
                    genre = AnalyticsUtil.genGenreString(product.genres),
                    reelName = arguments?.getString("reelName"),
                    availableTVOD = product.hasOrderableDigitalPlans()
                )
            )
            bindProduct(product)
        }
    }

    /**
     * The value is returned as-is from onCreateView, so a null here leaves the fragment with no
     * view.
     */
    abstract fun getRootView(): View?

    abstract fun hasAvodPricingPlan(): Boolean

    abstract fun bindProduct(product: Product)

    /**
     * startPlayback calls this before any check, and enableWatchButtons undoes it once the player
     * starts or an error dialog appears.
     */
    abstract fun disableWatchButtons()

    abstract fun enableWatchButtons()

    abstract fun setupListeners()

    abstract fun executeExitAnimation()

    protected fun startPlayback(
        productId: Int,
        redboxTitleId: Int?,
        progressSeconds: Int?,
        title: String?,
        ratingDurationString: String,
        productName: String? = null,
        seasonNumber: Int = 0,
        episodeNumber: Int = 0,
        seriesName: String? = null,
        genres: String? = null,
        streamingAvailability: StreamAvailabilityType = StreamAvailabilityType.TVOD,
        type: String,
        nextEpisodeCardData: EpisodeCardData? = null,
        streamType: String? = null
    ) {
        // The coroutine runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed. It runs on Main because it toggles buttons and shows dialogs.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Any exception, cancellation included, is swallowed here, and the watch buttons stay
            // disabled because the catch does not re-enable them.
            try {
                disableWatchButtons()

                // AVOD streams go straight to the player with no device-registration check.
                if (streamingAvailability == StreamAvailabilityType.AVOD) {
                    startPlayerActivity(
                        productId = productId,
                        redboxTitleId = redboxTitleId,
                        productName = productName,
                        progressSeconds = progressSeconds,
                        seasonNumber = seasonNumber,
                        episodeNumber = episodeNumber,
                        seriesName = seriesName,
                        streamingAvailability = streamingAvailability,
                        title = title,
                        ratingDurationString = ratingDurationString,
                        genres = genres,
                        type = type,
                        nextEpisodeCardData = nextEpisodeCardData,
                        streamType = streamType,
                        viewedFrom = viewedFrom
                    )
                    return@launch
                }

                // Success starts the player and the two error results show dialogs. Any other
                // Result reaches the empty else branch and leaves the watch buttons disabled.
                when (val deviceIsAdded = deviceManager.checkIfDeviceIsAdded()) {
                    is Result.Success -> {
                        startPlayerActivity(
                            productId = productId,
                            redboxTitleId = redboxTitleId,
                            productName = productName,
                            progressSeconds = progressSeconds,
                            seasonNumber = seasonNumber,
                            episodeNumber = episodeNumber,
                            seriesName = seriesName,
                            streamingAvailability = streamingAvailability,
                            title = title,
                            ratingDurationString = ratingDurationString,
                            genres = genres,
                            type = type,
                            nextEpisodeCardData = nextEpisodeCardData,
                            streamType = streamType,
                            viewedFrom = viewedFrom
                        )
                    }

                    is Result.AssociationLimitViolationError -> {
                        // When the fragment has no context, neither the dialog is shown nor the
                        // buttons re-enabled.
                        context?.let {
                            MaximumRegisteredDevicesDialog(context = it).show()
                            enableWatchButtons()
                        }
                    }

                    is Result.Error -> {
                        context?.let {
                            TvPlayerErrorDialog(
                                context = it,
                                titleString = getString(R.string.playback_errored),
                                messageString = getString(R.string.dialog_get_add_device_call_failed_description)
                            ).show()
                            enableWatchButtons()
                        }
                    }

                    else -> {}
                }
            } catch (e: Exception) {
                // do nothing
            }
        }
    }

    private fun startPlayerActivity(
        productId: Int,
        redboxTitleId: Int?,
        productName: String?,
        progressSeconds: Int?,
        seasonNumber: Int,
        episodeNumber: Int,
        seriesName: String?,
        streamingAvailability: StreamAvailabilityType,
        title: String?,
        ratingDurationString: String?,
        genres: String?,
        type: String,
        nextEpisodeCardData: EpisodeCardData? = null,
        streamType: String? = null,
        viewedFrom: String? = null,
    ) {
        // The Context comes from the Koin global container, not from the fragment.
        val intent = Intent(GlobalContext.get().get<Context>(), TvPlayerActivity::class.java)

        // Two ids travel to the player. PlaybackRequestData gets the title id parameter, or 0 when
        // it is null, while the "productId" extra gets productId. A null progress becomes a start
        // position of 0 seconds.
        intent.putExtra(
            "playbackRequestItem",
            PlaybackRequestData(
                productId = redboxTitleId ?: 0,
                productName = productName,
                seasonNumber = seasonNumber,
                episodeNumber = episodeNumber,
                seriesName = seriesName,
                boxArtLargeImage = product?.images?.boxArtLarge,
                startPositionSeconds = progressSeconds ?: 0,
                streamingAvailability = streamingAvailability,
                streamType = streamType,
                studio = getStudioString(product?.studios)
            )
        )

        intent.putExtra("productTitle", title)
        intent.putExtra("productId", productId)
        intent.putExtra("productType", type)
        intent.putExtra(
            "nextEpisodeCardData",
            nextEpisodeCardData
        )
        intent.putExtra("productRatingDuration", ratingDurationString)
        intent.putExtra("productGenreList", genres)
        intent.putExtra("viewedFrom", viewedFrom)
        // Buttons are re-enabled right after the launch, not when the player returns a result.
        startPlayerActivityForResult?.launch(intent)
        enableWatchButtons()
    }

    /**
     * The match is exact and case-sensitive against five rating strings, and a null rating returns
     * false. For example, "TV-MA" returns true, while "tv-ma" and "PG-13" return false.
     */
    protected fun isAgeRestricted(rating: String?): Boolean {
        return rating?.let { rating ->
            val currentRating = listOf(
                "R",
                "NC-17",
                "TV-MA",
                "M - Mature",
                "M (17+)"
            )
            currentRating.contains(rating)
        } ?: false
    }

    /**
     * Nothing happens when the host activity is not a ProductDetailsActivity.
     */
    protected fun showHideProgressBar(show: Boolean) {
        (activity as? ProductDetailsActivity)?.showHideProgressBar(show)
    }

    /**
     * Opens sign-in with FINISH_ACTIVITY set to true, and its result comes back through
     * startLoginActivityForResult.
     */
    protected val purchaseLogInListener = object : PurchaseLogInListener {
        override fun onLogInClicked() {
            val intent = Intent(context, TvSignInSignUpActivity::class.java)
            intent.putExtra(TvSignInSignUpActivity.FINISH_ACTIVITY, true)
            startLoginActivityForResult?.launch(intent)
        }
    }

    /**
     * Null entries are dropped and the rest are joined with ", ". For example, ["A", null, "B"]
     * gives "A, B", while a null list, an empty list or an all-null list gives "NA".
     */
    protected fun getStudioString(studios: List<String>?): String {
        val nonNullStudios = studios?.filterNotNull()
        return if (nonNullStudios.isNullOrEmpty()) {
            "NA"
        } else {
            nonNullStudios.joinToString(", ")
        }
    }

    companion object {
        const val MENU_ITEM_HEADER_ID = "menu_item_header_id"
        const val PURCHASE_COMPLETED = "purchaseCompleted"
        const val PLAYBACK_PERCENTAGE = "playbackPercentage"
        const val RENTAL_WATCHED_FOR_THE_FIRST_TIME = "rentalWatchedForTheFirstTime"
    }
}
