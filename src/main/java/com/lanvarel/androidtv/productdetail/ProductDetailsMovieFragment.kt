/*
 * Shows a movie's detail page on a TV screen: it binds a Product into an image, text rows and a
 * set of buttons, and sends button clicks into playback, trailer, purchase or login flows.
 * bindProduct is the entry point. It seeds the progress fields once, may start playback straight
 * away depending on a launch argument, and then calls setupProductDetails, which fills the text
 * and calls setupButtons. The activity-result callbacks registered in onCreate feed back into the
 * same state: a player result overwrites the progress and rebuilds the buttons, while a purchase
 * or login result hides the content and asks the view model to refresh. The recommendation row is
 * filled separately, from a view-model observable subscribed in onCreateView.
 */
package com.lanvarel.androidtv.productdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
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
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.lifecycle.Observer
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.analytics.SdkAnalyticsManager
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.extensions.getProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.QualityEnum
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.model.PlaybackRequestData
import com.lanvarel.android.sdk.model.PreviewPlaybackData
import com.lanvarel.android.sdk.networking.model.graphql.PricingPlan
import com.lanvarel.android.sdk.networking.model.graphql.Product
import com.lanvarel.android.sdk.networking.model.graphql.doesPricingPlansHaveDifferentPrices
import com.lanvarel.android.sdk.networking.model.graphql.getDigitalTitleId
import com.lanvarel.android.sdk.networking.model.graphql.getPricingPlansByPurchaseType
import com.lanvarel.android.sdk.networking.model.graphql.getSubtitlesByMediumType
import com.lanvarel.android.sdk.networking.model.graphql.getTitleDetailByType
import com.lanvarel.android.sdk.networking.model.graphql.hasAvodPricingPlan
import com.lanvarel.androidtv.DateTimeFormatter
import com.lanvarel.androidtv.DurationFormatter
import com.lanvarel.androidtv.FocusManager
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvFont
import com.lanvarel.androidtv.TvFontSpan
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.channel.ChannelManager
import com.lanvarel.androidtv.databinding.FragmentProductDetailsMovieBinding
import com.lanvarel.androidtv.page.OnDemandItemViewClickedListener
import com.lanvarel.androidtv.player.TvPlayerActivity
import com.lanvarel.androidtv.presenter.OnDemandCardPresenter
import com.lanvarel.androidtv.presenter.ReelListRowPresenter
import com.lanvarel.androidtv.presenter.data.EpisodeCardData
import com.lanvarel.androidtv.presenter.data.OnDemandCardData
import com.lanvarel.androidtv.purchase.PurchaseActivity
import com.lanvarel.androidtv.purchase.PurchaseRequest
import com.lanvarel.androidtv.purchase.dialog.PurchaseLogInDialog
import com.lanvarel.androidtv.purchase.dialog.RestrictedRatingDialog
import com.lanvarel.androidtv.purchase.dialog.RestrictedRatingDialogListener
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.inject

class ProductDetailsMovieFragment : ProductDetailsFragment() {

    /**
     * Nested rows fragment that shows the single recommendation row. onCreateView looks it up or
     * creates it, and bindMoreLikeThis gives it an adapter.
     */
    private var moreLikeThisSupportFragment: RowsSupportFragment? = null
    /**
     * Stays null until the first bindProduct seeds it from the product's progress. After that,
     * only player results and bindProduct's null check touch it, so a later bind keeps the locally
     * updated value. Values under 5 seconds are treated as "start from the beginning" by the watch
     * paths.
     */
    private var progressSeconds: Int? = null
    /**
     * Copied from the locker context on every bind. watchMovieListener may overwrite it with an
     * estimate, which only setupButtons reads and shows.
     */
    private var rentalExpirationDate: Date? = null
    /**
     * Uses the same seed-once rule as progressSeconds. When true, setupButtons forces the progress
     * to 0 so the owned title offers Watch again.
     */
    private var viewingComplete: Boolean? = null
    /**
     * Registered in onCreate. Its callback ignores the result and only rebuilds the buttons,
     * because a trailer never changes progress or ownership.
     */
    private var startTrailerPlayerActivityForResult: ActivityResultLauncher<Intent>? = null

    override fun getRootView(): View? {
        // Every call inflates a new binding and replaces the field, so the view returned must
        // be the one used as the root.
        binding = FragmentProductDetailsMovieBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    /**
     * Null before getRootView and again after onDestroyView. Every access uses a safe call, so
     * animation ends or activity results that arrive without a view do nothing.
     */
    private var binding: FragmentProductDetailsMovieBinding? = null

    /**
     * Wires all six buttons the same way. Each button's inner layout, not its root, gets the
     * shared D-pad key listener and a focus listener, and the focus listener passes the button
     * root to FocusManager.
     */
    override fun setupListeners() {
        binding?.apply {
            watchFreeWithAdsButton.root.findViewById<RelativeLayout>(R.id.button_layout)?.apply {
                setOnKeyListener(buttonOnKeyEventListener)
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // Scrolling back to the top whenever any button gains focus keeps the
                        // button row on screen after the user moves back up from the lower
                        // content.
                        scrollView.smoothScrollTo(0, 0)
                    }
                    FocusManager.onFocusChanged(watchFreeWithAdsButton.root, hasFocus)
                }
            }

            watchButton.root.findViewById<RelativeLayout>(R.id.button_layout)?.apply {
                setOnKeyListener(buttonOnKeyEventListener)
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        scrollView.smoothScrollTo(0, 0)
                    }
                    FocusManager.onFocusChanged(watchButton.root, hasFocus)
                }
            }

            startOverButton.root.findViewById<RelativeLayout>(R.id.button_layout)?.apply {
                setOnKeyListener(buttonOnKeyEventListener)
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        scrollView.smoothScrollTo(0, 0)
                    }
                    FocusManager.onFocusChanged(startOverButton.root, hasFocus)
                }
            }

            trailerButton.root.findViewById<RelativeLayout>(R.id.button_layout)?.apply {
                setOnKeyListener(buttonOnKeyEventListener)
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        scrollView.smoothScrollTo(0, 0)
                    }
                    FocusManager.onFocusChanged(trailerButton.root, hasFocus)
                }
            }

            rentButton.root.findViewById<LinearLayout>(R.id.button_layout)?.apply {
                setOnKeyListener(buttonOnKeyEventListener)
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        scrollView.smoothScrollTo(0, 0)
                    }
                    FocusManager.onFocusChanged(rentButton.root, hasFocus)
                }
            }

            buyButton.root.findViewById<LinearLayout>(R.id.button_layout)?.apply {
                setOnKeyListener(buttonOnKeyEventListener)
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        scrollView.smoothScrollTo(0, 0)
                    }
                    FocusManager.onFocusChanged(buyButton.root, hasFocus)
                }
            }
        }
    }

    /**
     * Blocks only the watch and start-over clicks. The trailer, rent, buy and watch-free buttons
     * stay clickable.
     */
    override fun disableWatchButtons() {
        binding?.apply {
            watchButton.root.findViewById<RelativeLayout>(R.id.button_layout)?.isClickable = false
            startOverButton.root.findViewById<RelativeLayout>(R.id.button_layout)?.isClickable = false
        }
    }

    /**
     * Besides restoring clicks, this hides the playback spinners that watchMovieListener and
     * startOverMovieListener show, which ends their loading state.
     */
    override fun enableWatchButtons() {
        binding?.apply {
            watchButton.root.findViewById<RelativeLayout>(R.id.button_layout)?.isClickable = true
            startOverButton.root.findViewById<RelativeLayout>(R.id.button_layout)?.isClickable = true
            watchButton.root.findViewById<ProgressBar>(R.id.playback_progress_bar)?.isVisible = false
            startOverButton.root.findViewById<ProgressBar>(R.id.playback_progress_bar)?.isVisible = false
        }
    }

    /**
     * Returns false while no product is bound, so the purchase path then shows no watch-free
     * button.
     */
    override fun hasAvodPricingPlan(): Boolean {
        return product?.hasAvodPricingPlan() ?: false
    }

    override fun executeExitAnimation() {
        startExitAnimations()
    }

    /**
     * The progress fields are seeded only while still null. When a player result has already
     * updated them, a later bind of refreshed product data does not replace them with the
     * product's progress.
     */
    override fun bindProduct(product: Product) {
        this.product = product

        if (progressSeconds == null) {
            progressSeconds = product.progress?.progressSeconds ?: 0
        }
        if (progressPercentage == null) {
            progressPercentage = product.progress?.progressPercentage ?: 0
        }
        if (viewingComplete == null) {
            viewingComplete = product.progress?.viewingComplete ?: false
        }

        // Recomputed on every bind. It is true only for a "Rent" entitlement whose progress has a
        // first view date, and it selects the started or not-started expiration text.
        rentalWatchedForTheFirstTime =
            product.progress?.firstViewDate != null &&
                product.lockerContext?.entitlementType == "Rent"

        rentalExpirationDate = product.lockerContext?.expirationDate

        // An AVOD plan takes priority here: when both AVOD and an entitlement exist, playback
        // below is requested as AVOD.
        val willWatchAvodAfterSync = hasAvodPricingPlan()

        // start playback right away unless the header id is explicitly unset
        if (arguments?.getLong("menu_item_header_id", -1L) != -1L) {
            // Writing -1 back into the arguments consumes the request, so automatic playback
            // happens on one bind only. Later binds, such as the refresh after a purchase, skip
            // this block.
            arguments?.putLong("menu_item_header_id", -1L)
            // A title with neither an AVOD plan nor an entitlement cannot be played, so its Watch
            // Next entry is removed. A null group id is passed as 0.
            if (!willWatchAvodAfterSync &&
                product.lockerContext?.entitlementType == null
            ) {
                ChannelManager.deleteWatchNextItem(requireContext(), product.productGroupId ?: 0)
            }

            if (willWatchAvodAfterSync ||
                product.lockerContext?.entitlementType != null
            ) {
                // Positions under 5 seconds restart at 0. For example, a saved position of 3
                // starts at 0, while 120 resumes at 120.
                startMoviePlayback(
                    if (progressSeconds ?: 0 >= 5) {
                        progressSeconds
                    } else {
                        0
                    },
                    product.lockerContext?.entitlementType,
                    if (willWatchAvodAfterSync) {
                        StreamAvailabilityType.AVOD
                    } else {
                        StreamAvailabilityType.TVOD
                    }
                )
            } else {
                // When automatic playback is not possible, the details are shown and the early
                // return skips the second setupProductDetails call below.
                setupProductDetails()
                return
            }
        }
        // This also runs after playback has been requested, so the page is already populated when
        // the player returns.
        setupProductDetails()
    }

    private fun setupProductDetails() {
        showHideProgressBar(false)
        // Shown again after the refresh that follows a purchase or a login hid it.
        binding?.scrollView?.visibility = View.VISIBLE
        binding?.apply {
            val product = product
            ImageManager.loadStillFrameHomeImage(
                context,
                productImage,
                product?.images?.stillFrameHome
            )

            // Plays on every setup. startExitAnimations plays the matching scale-up animation on
            // the same image.
            productImage.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.scale_down_product_detail_image_anim
                )
            )

            productAndDescContainer.apply {
                productTitle.text = product?.name
                ratingDuration.text = buildRatingDurationString(product)
                desc.text = product?.description?.longDesc
            }

            // A null list hides its row. An empty list keeps the row visible with only its header,
            // because the joined value is then empty.
            setupSpannableString(
                cast,
                R.string.product_detail_actors,
                product?.getCreditsByType(Enums.CreditsType.ACTOR)
            )
            setupSpannableString(
                director,
                R.string.product_details_director,
                product?.getCreditsByType(Enums.CreditsType.DIRECTOR)
            )
            setupSpannableString(
                genres,
                R.string.product_details_genres,
                product?.genres
            )
            setupSpannableString(
                soundFormats,
                R.string.product_details_sound_formats,
                product?.soundFormats
            )
           // The closed-caption row shows a single localized yes value only when the flag is true.
           // False or null hides the row.
           if (product?.closedCaptions==true) {
               setupSpannableString(
                   closedCaptions,
                   R.string.product_details_closed_captions,

                       arrayListOf(
                           getString(
                               R.string.yes
                           )
                       )

               )
           } else {
               closedCaptions.isVisible = false
           }
            setupSpannableString(
                spokenLanguage,
                R.string.product_details_spoken_languages,
                product?.originalLanguages
            )

            setupSpannableString(
                subtitles,
                R.string.product_details_subtitles,
                product?.titleDetails?.getSubtitlesByMediumType(Enums.TitleDetailsTypes.DIGITAL)
            )
        }

        setupButtons()
    }

    /**
     * The header resource is a format string that receives the non-null entries joined with ", ".
     * Styling starts one character after the first colon. For example, "Genres: Drama, Comedy" has
     * its colon at index 6, so indices 7 to the end get the medium font and the credits color.
     * With no colon, indexOf gives -1 and the spans cover the whole text. A view hidden here is
     * never made visible again by this method.
     */
    private fun setupSpannableString(
        textView: AppCompatTextView,
        headerStringId: Int,
        contentList: List<String?>?
    ) {
        if (contentList != null) {
            val context = context
            val mediumFont = TvFont.getMediumFont(context)
            // example- Genres: Drama, Feel Good, Comedy, Family
            val content = resources.getString(headerStringId)
                .format(contentList.filterNotNull().joinToString(", "))
            val spannableString = SpannableStringBuilder()
            spannableString.append(content)
            // SPAN_EXCLUSIVE_INCLUSIVE also extends the style over any text later appended at the
            // end.
            spannableString.setSpan(
                TvFontSpan(mediumFont),
                content.indexOf(":") + 1,
                content.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.product_details_credits_color
                    )
                ),
                content.indexOf(":") + 1,
                content.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.product_details_credits_color
                    )
                ),
                content.indexOf(":") + 1,
                content.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            textView.text = spannableString
        } else {
            textView.isVisible = false
        }
    }

    /**
     * Rebuilt after each bind, each OK player result and each trailer return. It chooses between
     * the owned-title buttons and the purchase buttons, then sets up the trailer button and the
     * rental expiration text, which depend on neither choice.
     */
    private fun setupButtons() {
        val product = product

        binding?.apply {
            // if the user owns a movie, display watch now / resume / start over / watch again
            if (product?.lockerContext?.entitlementType != null) {
                watchButton.root.isVisible = true
                rentButton.root.isGone = true
                buyButton.root.isGone = true
                watchFreeWithAdsButton.root.isVisible = false
                // A position past 5 seconds that still reports 0% is shown as 1%, so the Resume
                // label and progress bar appear. For example, 30 seconds with 0% becomes 1.
                var percentage = progressPercentage
                if (percentage == 0 && progressSeconds ?: 0 > 5) {
                    percentage = 1
                }

                // This also clears the field itself, so later rebuilds start from 0 too until a
                // new player result arrives.
                if (viewingComplete == true) {
                    progressPercentage = 0
                    percentage = 0
                }

                // never played before
                if (product?.progress?.firstViewDate == null &&
                    viewingComplete == false &&
                    progressSeconds == 0
                ) {
                    // Watch now needs all three conditions: no first view date, viewingComplete
                    // false and exactly 0 seconds.
                    watchButton.root.findViewById<ProgressBar>(R.id.watch_progress_bar)?.isGone = true
                    startOverButton.root.isGone = true
                    watchButton.root.findViewById<AppCompatTextView>(R.id.left_text_view)?.text =
                        getString(R.string.watch_now)
                } else if (percentage != null && percentage > 0) {
                    // Resume shows the adjusted percentage in the watch bar and reveals Start
                    // over, which always restarts from 0 seconds.
                    watchButton.root.findViewById<AppCompatTextView>(R.id.left_text_view)?.text =
                        getString(R.string.resume)
                    watchButton.root.findViewById<ProgressBar>(R.id.watch_progress_bar)?.isVisible = true
                    watchButton.root.findViewById<ProgressBar>(R.id.watch_progress_bar)?.progress = percentage
                    startOverButton.root.findViewById<AppCompatTextView>(R.id.left_text_view)?.text =
                        getString(R.string.start_over)
                    startOverButton.root.findViewById<ImageView>(R.id.icon)
                        ?.setImageResource(R.drawable.ic_start_over)
                    startOverButton.root.findViewById<RelativeLayout>(R.id.button_layout)
                        ?.setOnClickListener(startOverMovieListener)
                    startOverButton.root.isVisible = true
                } else {
                    // Reached when the title was viewed before, or has some seconds of progress,
                    // but the adjusted percentage is 0 or null. This includes every completed
                    // viewing.
                    watchButton.root.findViewById<ProgressBar>(R.id.watch_progress_bar)?.isGone = true
                    startOverButton.root.isGone = true
                    watchButton.root.findViewById<AppCompatTextView>(R.id.left_text_view)?.text =
                        getString(R.string.watch_again)
                }

                // The same listener serves the Watch now, Resume and Watch again labels. It
                // decides the start position itself from progressSeconds.
                watchButton.root.findViewById<RelativeLayout>(R.id.button_layout)
                    ?.setOnClickListener(watchMovieListener)

                // Owned titles focus the watch button. In the purchase path, focus is requested
                // for rent, then buy, then watch-free, and the last request wins.
                watchButton.root.requestFocus()
            } else {
                // set up purchase buttons
                setupPurchaseButtons()
            }

            // setup trailer button
            if (product?.getTrailerUrl().isNullOrEmpty()) {
                // A null or empty trailer URL hides the button.
                trailerButton.root.isGone = true
            } else {
                trailerButton.root.isVisible = true
                trailerButton.root.findViewById<AppCompatTextView>(R.id.left_text_view)?.text =
                    getString(R.string.trailer)
                trailerButton.root.findViewById<RelativeLayout>(R.id.button_layout)
                    ?.setOnClickListener(watchTrailerListener)
            }

            // Picks one of four strings: HD versus any other quality (including null), crossed
            // with whether the rental has started. All four format the date with the pattern "M/d
            // h:mm a". When the date is null, this view is left as it was.
            if (rentalExpirationDate != null) {
                // display the expiration for hd rentals
                rentalExpiration.text = if (product?.lockerContext?.entitlementQuality ==
                    QualityEnum.HD.name
                ) {
                    if (rentalWatchedForTheFirstTime) {
                        getString(R.string.tdp_hd_rent_started).format(
                            DateTimeFormatter.formatDate(
                                rentalExpirationDate,
                                "M/d h:mm a"
                            )
                        )
                    } else {
                        getString(R.string.tdp_hd_rent_not_started).format(
                            DateTimeFormatter.formatDate(
                                rentalExpirationDate,
                                "M/d h:mm a"
                            )
                        )
                    }
                } else {
                    if (rentalWatchedForTheFirstTime) {
                        getString(R.string.tdp_sd_rent_started).format(
                            DateTimeFormatter.formatDate(
                                rentalExpirationDate,
                                "M/d h:mm a"
                            )
                        )
                    } else {
                        getString(R.string.tdp_sd_rent_not_started).format(
                            DateTimeFormatter.formatDate(
                                rentalExpirationDate,
                                "M/d h:mm a"
                            )
                        )
                    }
                }

                rentalExpiration.isVisible = true
            }
        }
    }

    /**
     * Hides the watch button, then shows rent and buy only when plans of that type exist. It also
     * hides the perks view when neither type exists and adds the watch-free button when an AVOD
     * plan is present.
     */
    private fun setupPurchaseButtons() {
        binding?.apply {
            watchButton.root.isGone = true

            val rentPricingPlans = product?.orderablePricingPlan
                ?.getPricingPlansByPurchaseType(Enums.DigitalPurchaseType.Rent.name)
            if (!rentPricingPlans.isNullOrEmpty()) {
                rentButton.root.isVisible = true
                rentButton.root.findViewById<AppCompatTextView>(R.id.purchase_type_text_view)?.text =
                    getString(R.string.rent)
                // Every rent plan needs a non-null price, because the selector and the result are
                // force-unwrapped. The cheapest plan drives the displayed price.
                val lowestPlan = rentPricingPlans.minByOrNull { it.price!! }!!
                // A struck-through base price appears only when the cheapest plan's price differs
                // from its base price. The strike flag is OR-ed into the existing paint flags.
                if (lowestPlan.price != lowestPlan.basePrice) {
                    // show the crossed out base price
                    val basePriceView =
                        rentButton.root.findViewById<AppCompatTextView>(R.id.base_price_text_view)
                    basePriceView?.isVisible = true
                    basePriceView?.text =
                        NumberFormat.getCurrencyInstance(Locale.US).format(lowestPlan.basePrice)
                    basePriceView?.paintFlags =
                        basePriceView?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
                }
                // Prices are always formatted as US dollars, whatever the device locale. A "+" is
                // added when the plans differ in price, so plans at 3.99 and 5.99 show "$3.99+".
                val priceText = NumberFormat.getCurrencyInstance(Locale.US).format(lowestPlan.price) +
                    (if (rentPricingPlans.doesPricingPlansHaveDifferentPrices()) "+" else "")
                rentButton.root.findViewById<AppCompatTextView>(R.id.price_text_view)?.text = priceText
                rentButton.root.findViewById<View>(R.id.button_layout)
                    ?.setOnClickListener(rentMovieListener)
                // Rent takes focus first. Buy requests focus only when there is no rent plan.
                rentButton.root.requestFocus()
            }

            val buyPricingPlans = product?.orderablePricingPlan
                ?.getPricingPlansByPurchaseType(Enums.DigitalPurchaseType.Buy.name)
            if (!buyPricingPlans.isNullOrEmpty()) {
                buyButton.root.isVisible = true
                buyButton.root.findViewById<AppCompatTextView>(R.id.purchase_type_text_view)?.text =
                    getString(R.string.buy)
                val lowestPlan = buyPricingPlans.minByOrNull { it.price!! }!!
                if (lowestPlan.price != lowestPlan.basePrice) {
                    // show the crossed out base price
                    val basePriceView =
                        buyButton.root.findViewById<AppCompatTextView>(R.id.base_price_text_view)
                    basePriceView?.isVisible = true
                    basePriceView?.text =
                        NumberFormat.getCurrencyInstance(Locale.US).format(lowestPlan.basePrice)
                    basePriceView?.paintFlags =
                        basePriceView?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
                }
                val priceText = NumberFormat.getCurrencyInstance(Locale.US).format(lowestPlan.price) +
                    (if (buyPricingPlans.doesPricingPlansHaveDifferentPrices()) "+" else "")
                buyButton.root.findViewById<AppCompatTextView>(R.id.price_text_view)?.text = priceText
                buyButton.root.findViewById<View>(R.id.button_layout)
                    ?.setOnClickListener(buyMovieListener)
                if (rentPricingPlans.isNullOrEmpty()) {
                    buyButton.root.requestFocus()
                }
            }

            // Even with no rent or buy plan, a watch-free button can still appear below.
            if (rentPricingPlans.isNullOrEmpty() && buyPricingPlans.isNullOrEmpty()) {
                redboxPerks.isGone = true
            }

            // Requested after rent and buy, so the watch-free button ends up focused whenever it
            // is shown.
            if (hasAvodPricingPlan()) {
                watchFreeWithAdsButton.root.isVisible = true
                watchFreeWithAdsButton.root.findViewById<RelativeLayout>(R.id.button_layout)
                    ?.setOnClickListener(watchFreeOnDemandListener)
                watchFreeWithAdsButton.root.requestFocus()
                val progressBar =
                    watchFreeWithAdsButton.root.findViewById<ProgressBar>(R.id.watch_free_progress_bar)
                // Applies the same adjustment as the owned path: 0% with more than 5 seconds shows
                // as 1%, and 0 hides the bar.
                var percentage = progressPercentage
                if (percentage == 0 && progressSeconds ?: 0 > 5) {
                    percentage = 1
                }
                if (percentage ?: 0 > 0) {
                    progressBar?.isVisible = true
                    progressBar?.progress = percentage ?: 0
                } else {
                    progressBar?.isGone = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launchers are registered here because the activity-result API requires registration
        // before the fragment is started. Every launch in this class goes through these fields.
        startPlayerActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val data: Intent? = result.data
            // Only an OK result that carries data updates the state. A cancel leaves progress
            // unchanged and the buttons are not rebuilt. Missing extras default to 0, 0 and false.
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                progressSeconds = data.getIntExtra(
                    "playbackPositionSeconds",
                    0
                )
                progressPercentage = data.getIntExtra(
                    "playbackPercentage",
                    0
                )
                viewingComplete = data.getBooleanExtra(
                    "playbackViewingComplete",
                    false
                )

                // Once true, the flag stays true. Otherwise it becomes true when a Rent title had
                // no first view before this playback, which switches the expiration text to its
                // started form.
                rentalWatchedForTheFirstTime = rentalWatchedForTheFirstTime ||
                    product?.progress?.firstViewDate == null &&
                        product?.lockerContext?.entitlementType == "Rent"

                setupButtons()
            }
        }

        startTrailerPlayerActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            setupButtons()
        }

        startPurchaseActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The content is hidden behind the spinner until setupProductDetails runs again
                // and shows it.
                showHideProgressBar(true)
                binding?.scrollView?.visibility = View.INVISIBLE
                viewModel.isPurchaseCompleted = true

                // With the play-now extra, playback starts at 0 using the purchased plan's type.
                // If the plan extra is missing, the entitlement type passed on is null.
                if (result.data?.getBooleanExtra("paramPlayNow", false) == true) {
                    startMoviePlayback(
                        0,
                        result.data?.getParcelableExtra<PricingPlan>(
                            "purchasePricingPlan"
                        )?.purchaseType
                    )
                }

                // The refresh is requested after any immediate playback has been started, so both
                // paths end with fresh product data.
                viewModel.refreshProductDetails()
            }
        }

        // A successful login refreshes the product so ownership and prices reflect the account. A
        // cancel changes nothing.
        startLoginActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showHideProgressBar(true)
                binding?.scrollView?.visibility = View.INVISIBLE
                viewModel.refreshProductDetails()
            }
        }

        // When no product is set at this point, the page event is sent with id 0 and an empty
        // name.
        sdkAnalyticsManager.track(
            AnalyticsEventsEnum.PageEvent(
                "Moviesproductdetails",
                product?.getDigitalTitleId() ?: 0,
                product?.name ?: ""
            ),
            1
        )
    }

    /**
     * Koin resolves the manager lazily, on first access, which here is in onCreate.
     */
    private val sdkAnalyticsManager: SdkAnalyticsManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base implementation is called first, so the layout exists before the nested fragment
        // is placed into its container.
        val root = super.onCreateView(inflater, container, savedInstanceState)

        // get more like this fragment
        moreLikeThisSupportFragment =
            activity?.supportFragmentManager?.findFragmentById(R.id.more_like_this_container) as? RowsSupportFragment
        // A lookup miss creates a new rows fragment and places it through the child fragment
        // manager. The click listener and adapter are then set on whichever instance ended up in
        // the field.
        if (moreLikeThisSupportFragment == null) {
            moreLikeThisSupportFragment = RowsSupportFragment()
            childFragmentManager.beginTransaction().replace(
                R.id.more_like_this_container,
                moreLikeThisSupportFragment!!
            ).commit()
        }
        moreLikeThisSupportFragment?.onItemViewClickedListener =
            OnDemandItemViewClickedListener(activity, null, "recommendations")

        // The observer is bound to the view lifecycle, so it stops receiving updates once the view
        // is destroyed and is added again with each new view.
        viewModel.getObservableMoreLikeThis().observe(viewLifecycleOwner, moreLikeThisObserver)

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the base class still sees the views while it tears them down.
        binding = null
    }

    private val moreLikeThisObserver = Observer<Product?> { bindMoreLikeThis(it) }

    /**
     * A null or empty recommendation list leaves the row fragment unchanged, with no adapter and
     * no animation. Each card carries the label "More Like This" and its position in the list.
     */
    private fun bindMoreLikeThis(product: Product?) {
        // bind the more like this section
        if (!product?.moreLikeThis?.productList?.items.isNullOrEmpty()) {
            val recommendedListRowAdapter =
                ArrayObjectAdapter(OnDemandCardPresenter())
            product?.moreLikeThis?.productList?.items?.forEachIndexed { index, item ->
                recommendedListRowAdapter.add(
                    OnDemandCardData(item, null, "More Like This", index)
                )
            }

            val recommendedListRow = ListRow(
                HeaderItem(
                    0,
                    resources.getString(R.string.more_like_this)
                ),
                recommendedListRowAdapter
            )

            // The row adapter holds exactly one row, which replaces any adapter set by an earlier
            // emission.
            val rowsAdapter = ArrayObjectAdapter(ReelListRowPresenter(false, 0, reelStartPadding))
            rowsAdapter.add(recommendedListRow)
            moreLikeThisSupportFragment?.adapter = rowsAdapter

            // startOverMovieListener has no animation here; the matching slide-down for this
            // container is played in startExitAnimations.
            binding?.moreLikeThisContainer?.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.slide_up_product_detail_more_like_this_anim
                )
            )
        }
    }

    /**
     * Always requests AVOD. A position of 0 starts at 1 second. Any other value is used as is, so
     * 3 seconds resumes at 3, unlike the 5-second rule in watchMovieListener.
     */
    private val watchFreeOnDemandListener = View.OnClickListener {
        startMoviePlayback(
            if (progressSeconds ?: 0 == 0) {
                1 // start at beginning
            } else {
                progressSeconds
            },
            product?.lockerContext?.entitlementType,
            StreamAvailabilityType.AVOD
        )
    }

    /**
     * The spinner stays visible until enableWatchButtons hides it. Positions under 5 seconds start
     * at 0.
     */
    private val watchMovieListener = View.OnClickListener {
        binding?.watchButton?.root?.findViewById<ProgressBar>(
            R.id.playback_progress_bar
        )?.isVisible = true // show progress bar when launching player
        startMoviePlayback(
            if (progressSeconds ?: 0 < 5) {
                0 // start at beginning
            } else {
                progressSeconds
            },
            product?.lockerContext?.entitlementType
        )

        if (product?.progress?.firstViewDate == null &&
            product?.lockerContext?.entitlementType == "Rent"
        ) {
            // assume a 48 hour expiration
            val calendar = Calendar.getInstance()
            // The estimate is stored only in the field. It appears on screen the next time
            // setupButtons runs, for example after the player returns OK.
            calendar.add(Calendar.DATE, 2)
            rentalExpirationDate = calendar.time
        }
    }

    /**
     * Does nothing while detached. Without an account it shows the login dialog. An age-restricted
     * rating shows a confirmation dialog whose confirm starts the purchase. Otherwise the Buy
     * purchase starts at once.
     */
    private val buyMovieListener = View.OnClickListener {
        val productRating = product?.rating?.name
        context?.let { context ->
            if (!sdkPreferencesManager.hasAccount()) {
                PurchaseLogInDialog(context, purchaseLogInListener).show()
            } else {
                if (isAgeRestricted(productRating)) {
                    RestrictedRatingDialog(
                        context,
                        Enums.DigitalPurchaseType.Buy,
                        restrictedRatingDialogListener
                    ).show()
                } else {
                    startPurchase(Enums.DigitalPurchaseType.Buy)
                }
            }
        }
    }

    /**
     * Follows the same gate order as buyMovieListener, with the Rent purchase type.
     */
    private val rentMovieListener = View.OnClickListener {
        val productRating = product?.rating?.name
        context?.let { context ->
            if (!sdkPreferencesManager.hasAccount()) {
                PurchaseLogInDialog(context, purchaseLogInListener).show()
            } else {
                if (isAgeRestricted(productRating)) {
                    RestrictedRatingDialog(
                        context,
                        Enums.DigitalPurchaseType.Rent,
                        restrictedRatingDialogListener
                    ).show()
                } else {
                    startPurchase(Enums.DigitalPurchaseType.Rent)
                }
            }
        }
    }

    /**
     * Only the purchase type from the dialog is used. The episode data and the season flag are
     * ignored for movies.
     */
    private val restrictedRatingDialogListener = object : RestrictedRatingDialogListener {
        override fun onConfirmButton(
            purchaseType: Enums.DigitalPurchaseType,
            episodeCardData: EpisodeCardData?,
            seasonPurchase: Boolean
        ) {
            startPurchase(purchaseType)
        }
    }

    private val startOverMovieListener = View.OnClickListener {
        binding?.startOverButton?.root?.findViewById<ProgressBar>(
            R.id.playback_progress_bar
        )?.isVisible = true // show progress bar when launching player
        // Always restarts at 0, whatever the saved progress.
        startMoviePlayback(
            0,
            product?.lockerContext?.entitlementType
        )
    }

    /**
     * The trailer opens in the player as a preview built from the trailer URL, with in-stream
     * captions only. A missing id becomes 0 and a missing name becomes an empty title. It is
     * launched through the trailer launcher, so the buttons are rebuilt when it returns.
     */
    private val watchTrailerListener = View.OnClickListener {
        val intent = Intent(context, TvPlayerActivity::class.java)
        val titleDetail = product?.getDigitalTitleId() ?: 0
        val title = product?.name ?: ""
        val sources = PreviewPlaybackData(
            titleDetail,
            title,
            null,
            null,
            product?.getTrailerUrl()
        )
        val item = PlaybackRequestData(
            titleDetail,
            title,
            previewType = PlaybackRequestData.PreviewType.REDBOX_PREVIEW,
            previewPlaybackData = sources,
            captionTypePreference = Enums.CaptionTypePreference.InStreamOnly,
            studio = getStudioString(product?.studios)
        )

        intent.putExtra("playbackRequestItem", item)
        intent.putExtra("productTitle", product?.name)
        startTrailerPlayerActivityForResult?.launch(intent)
    }

    /**
     * The listener does not check the key action, so it runs for both the down and up events.
     * D-pad down jumps the scroll position to a vertical offset equal to the scroll view's own
     * height.
     */
    private val buttonOnKeyEventListener = View.OnKeyListener { _, keyCode, _ ->
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            binding?.scrollView?.let { scrollView ->
                scrollView.scrollTo(0, scrollView.height)
            }
        }

        // don't consume the key event
        false
    }

    /**
     * Joins the rating, release year, formatted duration and first studio, with the dot string
     * before each part after the rating. When the rating is missing, the result starts with a dot.
     * For example, a rating "PG" plus a duration gives "PG", the dot, then the formatted duration.
     */
    private fun buildRatingDurationString(product: Product?): String {
        val stringBuilder = StringBuilder()
        val dot = getString(R.string.dot)
        product?.rating?.name?.let { stringBuilder.append(it) }
        product?.releaseYear?.let {
            stringBuilder.append(dot)
            stringBuilder.append(it)
        }
        product?.duration?.let {
            stringBuilder.append(dot).append(DurationFormatter.formatDuration(it))
        }
        if (!product?.studios.isNullOrEmpty()) {
            stringBuilder.append(dot).append(product?.studios?.get(0))
        }
        return stringBuilder.toString()
    }

    /**
     * A null group id is sent as 0. The title id comes from the digital title detail, converted to
     * Int. streamType is "Free" for AVOD and otherwise the entitlement type, such as "Rent". The
     * product name fills two of the arguments.
     */
    private fun startMoviePlayback(
        progressSeconds: Int?,
        entitlementType: String?,
        streamingAvailability: StreamAvailabilityType = StreamAvailabilityType.TVOD
    ) {
        startPlayback(
            product?.productGroupId ?: 0,
            product?.titleDetails?.getTitleDetailByType(Enums.TitleDetailsTypes.DIGITAL)
                ?.redboxTitleId?.toInt(),
            progressSeconds,
            product?.name,
            buildRatingDurationString(product),
            product?.name,
            streamingAvailability = streamingAvailability,
            type = ProductTypeEnum.MOVIE.name,
            streamType = if (streamingAvailability == StreamAvailabilityType.AVOD) {
                "Free"
            } else {
                entitlementType
            },
            // use genres instead of categories for Movies PDP
            genres = product?.genres?.joinToString(", ")
        )
    }

    /**
     * The request carries only the plans of the chosen purchase type. The analytics event reads
     * the first of those plans for quality and price, which need not be the cheapest plan shown on
     * the button.
     */
    private fun startPurchase(purchaseType: Enums.DigitalPurchaseType) {
        val intent = Intent(context, PurchaseActivity::class.java)
        val request = PurchaseRequest(
            product?.titleDetails?.getTitleDetailByType(Enums.TitleDetailsTypes.DIGITAL)
                ?.redboxTitleId,
            product?.images?.stillFrameHome,
            productTitle = product?.name,
            pricingPlans = product?.orderablePricingPlan
                ?.getPricingPlansByPurchaseType(purchaseType.name),
            purchaseType = purchaseType.name,
            productType = product.getProductTypeEnum()
        )
        intent.putExtra("purchaseRequest", request)
        startPurchaseActivityForResult?.launch(intent)

        AnalyticsEvent.trackOnDemand(
            AnalyticsEventsEnum.AddToBag(
                titleId = request.productTitleId?.toIntOrNull() ?: 0,
                itemName = request.productTitle,
                formatName = request.pricingPlans?.firstOrNull()?.quality,
                genres = product?.genres?.joinToString("; ") ?: "",
                addedFrom = null,
                reelName = null,
                price = request.pricingPlans?.firstOrNull()?.price?.let {
                    // Building the BigDecimal from the string form keeps the printed decimal, so a
                    // floating-point 3.99 stays 3.99 instead of its binary expansion. A missing
                    // plan or price is reported as zero.
                    BigDecimal(
                        it.toString()
                    )
                } ?: BigDecimal.ZERO,
                purchaseType = purchaseType,
                isDigital = true
            )
        )
    }

    /**
     * Does nothing while detached. The image scales up and is then made invisible, so it does not
     * snap back to its resting size. The recommendation container slides down at the same time.
     */
    private fun startExitAnimations() {
        val animationListener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // This runs after the animation finishes, so after onDestroyView the safe call
                // makes it a no-op.
                binding?.productImage?.isInvisible = true
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        }

        context?.also { context ->
            AnimationUtils.loadAnimation(
                context,
                R.anim.scale_up_product_detail_image_anim
            ).also { scaleAnim ->
                scaleAnim.setAnimationListener(animationListener)

                binding?.productImage?.startAnimation(scaleAnim)
            }

            binding?.moreLikeThisContainer?.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.slide_down_product_detail_more_like_this_anim
                )
            )
        }
    }

    companion object {
        val TAG: String = ProductDetailsMovieFragment::class.java.simpleName

        /**
         * A menuItemHeaderId of -1 disables automatic playback. Any other value makes bindProduct
         * try to start playback on its first bind.
         */
        fun newInstance(
            viewedFrom: String?,
            reelName: String?,
            appLaunchType: String?,
            menuItemHeaderId: Long
        ): ProductDetailsMovieFragment {
            return ProductDetailsMovieFragment().apply {
                arguments = Bundle().apply {
                    putString("viewedFrom", viewedFrom)
                    putString("reelName", reelName)
                    putString("appLaunchType", appLaunchType)
                    putLong("menu_item_header_id", menuItemHeaderId)
                }
            }
        }
    }
}
