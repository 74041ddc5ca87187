/*
 * Shared UI helpers for cards and detail screens. The open helpers build an Intent from whichever
 * widget-item branch or product is present, start it on the given context, and report the click
 * through AnalyticsEvent. The @JvmName wrappers let Java call the same code. The other helpers
 * format product text into spans or strings, and one throttles key repeats on a leanback grid.
 */
package com.lanvarel.androidtv.extensions

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.leanback.widget.BaseGridView
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.networking.model.graphql.Product
import com.lanvarel.android.sdk.networking.model.graphql.purchase.CreditCard
import com.lanvarel.android.sdk.networking.model.graphql.reel.Reel
import com.lanvarel.android.sdk.networking.model.graphql.widget.WidgetItem
import com.lanvarel.androidtv.DurationFormatter
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvFont
import com.lanvarel.androidtv.TvFontSpan
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.page.livetv.LiveTvPageFullScreenActivity
import com.lanvarel.androidtv.page.seemore.TvSeeMoreActivity
import com.lanvarel.androidtv.presenter.data.LiveTvCardData
import com.lanvarel.androidtv.productdetail.ProductDetailsActivity
import org.koin.core.context.GlobalContext

/**
 * Opens the screen for a widget item: product details for a product, the see-more grid for a
 * reel, the full-screen player for a live TV channel. The click is tracked in every case.
 */
fun WidgetItem.openDetails(context: Context?, event: AnalyticsEventsEnum.ClickEvent?) {
    // The branches are tried in order, so an item with a product wins over a reel or a channel. If
    // none is present the intent is null and no activity starts.
    val intent = when {
        onProductWidgetItem?.product != null -> Intent(context, ProductDetailsActivity::class.java)
            .putExtra("productID", onProductWidgetItem.product.productGroupId)
        onProductReelWidgetItem?.reel != null -> Intent(context, TvSeeMoreActivity::class.java)
            .putExtra(TvSeeMoreActivity.REEL, Reel(id = onProductReelWidgetItem.reel.id, name = onProductReelWidgetItem.reel.name))
        onFreeLiveTvChannelWidgetItem?.channel != null -> Intent(context, LiveTvPageFullScreenActivity::class.java)
            .putExtra(LiveTvPageFullScreenActivity.EXTRA_CURRENT_LIVE_TV_CARD_DATA_ITEM, LiveTvCardData(onFreeLiveTvChannelWidgetItem.channel))
            .putExtra(LiveTvPageFullScreenActivity.EXTRA_SHOW_CONTROLS, true)
        else -> null
    }
    intent?.let { context?.startActivity(it) }
    event?.let { AnalyticsEvent.trackOnDemand(it) }
}

/**
 * Java-facing name that only forwards to the extension.
 */
@JvmName("openItemDetails")
fun openDetails(item: WidgetItem, context: Context?, event: AnalyticsEventsEnum.ClickEvent?) = item.openDetails(context, event)

/**
 * Shows the "watch free with ads" button of a product; a click opens the product details, which
 * start the AVOD stream.
 */
fun setupAVODButton(context: Context?, view: View?, widget: Product, placement: String, event: AnalyticsEventsEnum.ClickEvent?) {
    // The view is shown first. The click listener goes on the inner button_layout when the view
    // has one, and otherwise on the view itself.
    view?.visibility = View.VISIBLE
    (view?.findViewById(R.id.button_layout) ?: view)?.setOnClickListener {
        // ProductDetailsActivity reads viewedFrom and passes it to whichever details fragment it
        // picks.
        context?.startActivity(
            Intent(context, ProductDetailsActivity::class.java)
                .putExtra("productID", widget.productGroupId)
                .putExtra("viewedFrom", placement)
                .putExtra("autoPlay", true)
        )
        // Tracked on each click, not when the button is set up.
        event?.let { AnalyticsEvent.trackOnDemand(it) }
    }
}

@JvmName("setupAVODButtonOn")
fun Context?.setupAVODButton(view: View?, widget: Product, placement: String, event: AnalyticsEventsEnum.ClickEvent?) =
    setupAVODButton(this, view, widget, placement, event)

/**
 * Minimum gap between key repeats that are let through; 120 ms allows about eight moves per
 * second.
 */
private const val KEY_REPEAT_INTERVAL_MS = 120L

/**
 * Throttles held-down D-pad keys, so a long press scrolls the grid at a steady pace instead of
 * queueing more moves than it can draw.
 */
fun BaseGridView.setOnKeyInterceptListener() {
    // Captured by the listener lambda, so each grid keeps its own timestamp from one event to the
    // next.
    var lastRepeat = 0L
    setOnKeyInterceptListener { event ->
        if (event.action != KeyEvent.ACTION_DOWN || event.repeatCount == 0) return@setOnKeyInterceptListener false
        val now = SystemClock.uptimeMillis()
        // true consumes the repeat. For example, with repeats 50 ms and 130 ms after the last one
        // that passed, the 50 ms repeat is dropped and the 130 ms one passes and resets the
        // timestamp.
        if (now - lastRepeat < KEY_REPEAT_INTERVAL_MS) true else {
            lastRepeat = now
            false
        }
    }
}

/**
 * The perks line of a bundle, with "Perks" in the bold font.
 */
@JvmName("bundlePerksText")
fun AppCompatTextView.getBundlePerksText(context: Context): SpannableString = getBundlePerksText(this, context)

/**
 * Searches the string resource for the literal word. If the translated text lacks it, the text is
 * returned without any span.
 */
fun getBundlePerksText(view: AppCompatTextView, context: Context): SpannableString {
    val text = SpannableString(context.getString(R.string.product_details_perks_points))
    val start = text.indexOf("Perks")
    if (start >= 0) {
        // The bold font comes from the view's context, not from the context argument.
        text.setSpan(TvFontSpan(TvFont.getBoldFont(view.context)), start, start + "Perks".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}

/**
 * "Visa ending in 1234", or the card's name alone when it has no number.
 */
fun CreditCard.getCreditCardName(): String? =
    listOfNotNull(type ?: name, lastFourNumber?.let { "ending in $it" }).joinToString(" ").ifEmpty { null }

/**
 * Rating, release year, duration and first studio joined by the dot separator; missing parts are
 * skipped.
 */
fun Product.buildRatingDurationString(): String {
    // Only the rating is appended without a separator; every later part is prefixed by dot.
    val builder = StringBuilder()
    // The separator is read through the Context registered in Koin's global container, so Koin
    // must already be started.
    val dot = GlobalContext.get().get<Context>().getString(R.string.dot)
    rating?.name?.let { builder.append(it) }
    releaseYear?.let { builder.append(dot).append(it) }
    duration?.let { builder.append(dot).append(DurationFormatter.formatDuration(it)) }
    // Only the first studio is shown, even when there are several.
    if (!studios.isNullOrEmpty()) builder.append(dot).append(studios?.get(0))
    return builder.toString()
}

/**
 * Shows "Label: a, b" with the values in the credits colour; the view is hidden when there are
 * no values.
 */
fun AppCompatTextView.setupCreditsSpannableString(@StringRes labelRes: Int, values: List<String>?) {
    // A null or empty list hides the view and leaves its old text in place.
    if (values.isNullOrEmpty()) {
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE
    val joined = values.joinToString(", ")
    // labelRes must take one format argument, which receives the joined values.
    val text = SpannableString(context.getString(labelRes, joined))
    // Colours the last match of the joined values, which with a "Label: %s" style string is the
    // inserted part.
    val start = text.lastIndexOf(joined)
    if (start >= 0) {
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.product_details_credits_color)),
            start, start + joined.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    setText(text)
}
