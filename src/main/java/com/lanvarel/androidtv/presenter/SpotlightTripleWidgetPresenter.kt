/*
 * Binds the three-item spotlight row by rebuilding products_container with one inflated card per
 * child of the widget. Each card's size and image depend on which fragment is present: a product,
 * a free live TV channel, or a free live TV reel. Clicking a card opens its details and sends a
 * click event with the child's index as the tile position. Focus works through the shared
 * lastFocusedView: each card's image container records itself when it gains focus. The row root
 * restores that view on entry, or falls back to the spotlight button.
 */
package com.lanvarel.androidtv.presenter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.networking.model.graphql.widget.Widget
import com.lanvarel.android.sdk.networking.model.graphql.widget.WidgetType
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.extensions.openDetails

class SpotlightTripleWidgetPresenter : SpotlightBasePresenter() {

    override fun getLayoutId(): Int = R.layout.layout_spotlight_triple_widget_card_presenter
    override fun viewedFrom() = "Spotlight Triple"

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        super.onBindViewHolder(viewHolder, item)

        val widget = item as? Widget
        val context = viewHolder?.view?.context
        val spotlightWidget = widget?.onSpotlightTripleWidget
        val button = spotlightButton

        // Focus handling for entire row
        rootContainer?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // This is the same restore-or-default focus rule as the single card, but without
                // the AVOD branch, because this row has no watch-free button.
                if (lastFocusedView != null) {
                    lastFocusedView?.requestFocus()
                } else {
                    lastFocusedView = button
                    button?.requestFocus()
                }
            }
        }

        // Populate item list
        viewHolder?.view?.findViewById<LinearLayout>(R.id.products_container)?.removeAllViews()
        // The container is emptied just above, so rebinding does not append to earlier cards. A
        // null children list adds no cards.
        spotlightWidget?.children?.forEachIndexed { index, child ->
            val spotlightDetailFragment = child?.spotlightDetailFragment
            // The card is inflated without a parent. If none of the branches below sets its size,
            // it gets the container's default layout params when added.
            val widgetItem = View.inflate(context, R.layout.layout_spotlight_triple_widget_item, null)
            widgetItem?.findViewById<RelativeLayout>(R.id.image_container)?.apply {
                // Any focused card becomes the row's restore target for the next time the row is
                // entered.
                onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) lastFocusedView = view
                }
            }

            val productWidgetItem = spotlightDetailFragment?.onProductWidgetItem
            val channelWidgetItem = spotlightDetailFragment?.onFreeLiveTvChannelWidgetItem
            // The branch order decides the card type: product first, then channel, then reel. A
            // fragment carrying both a product and a channel is therefore sized and drawn as a
            // product.
            if (productWidgetItem != null) {
                // Product card
                val spotlightWidth = viewHolder?.view?.resources?.getDimensionPixelSize(R.dimen.widget_spotlight_triple_product_item_width) ?: 0
                val spotlightHeight = viewHolder?.view?.resources?.getDimensionPixelSize(R.dimen.widget_spotlight_triple_product_item_height) ?: 0
                // A 0×0 size only results when viewHolder or its view is null, because the
                // dimension lookups then fall back to 0.
                widgetItem?.layoutParams = LinearLayout.LayoutParams(spotlightWidth, spotlightHeight)

                val product = productWidgetItem.product
                // requireViewById throws if the inflated layout has no product_image view.
                val childImageView: ImageView = widgetItem.requireViewById(R.id.product_image)
                // A spotlight-level image URL takes priority. The product's vertical box art loads
                // only when that URL is null.
                when (val imageUrl = spotlightDetailFragment.image?.imageUrl) {
                    null -> ImageManager.loadBoxArtVerticalImage(Glide.with(childImageView), childImageView, product?.images?.boxArtVertical)
                    else -> ImageManager.loadImage(Glide.with(childImageView), childImageView, imageUrl)
                }
            } else if (channelWidgetItem != null) {
                // Free-live TV channel card
                val spotlightWidth = viewHolder?.view?.resources?.getDimensionPixelSize(R.dimen.widget_spotlight_triple_fltv_item_width) ?: 0
                val spotlightHeight = viewHolder?.view?.resources?.getDimensionPixelSize(R.dimen.widget_spotlight_triple_fltv_item_height) ?: 0
                widgetItem?.layoutParams = LinearLayout.LayoutParams(spotlightWidth, spotlightHeight)

                val channel = channelWidgetItem.channel
                val childImageView: ImageView = widgetItem.requireViewById(R.id.product_image)
                when (val imageUrl = spotlightDetailFragment?.image?.imageUrl) {
                    // A channel with no spotlight image falls back to its stylized image, loaded
                    // through the box-art-vertical loader.
                    null -> ImageManager.loadBoxArtVerticalImage(Glide.with(childImageView), childImageView, channel?.images?.stylized)
                    else -> ImageManager.loadImage(Glide.with(childImageView), childImageView, imageUrl)
                }
            } else if (spotlightDetailFragment?.onFreeLiveTvReelWidgetItem != null) {
                // Free-live TV reel card
                val spotlightWidth = viewHolder?.view?.resources?.getDimensionPixelSize(R.dimen.widget_spotlight_triple_fltv_item_width) ?: 0
                val spotlightHeight = viewHolder?.view?.resources?.getDimensionPixelSize(R.dimen.widget_spotlight_triple_fltv_item_height) ?: 0
                // Reel cards reuse the channel dimensions.
                widgetItem?.layoutParams = LinearLayout.LayoutParams(spotlightWidth, spotlightHeight)

                val childImageView: ImageView = widgetItem.requireViewById(R.id.product_image)
                when (val imageUrl = spotlightDetailFragment.image?.imageUrl) {
                    // Reels have no fallback image, so without a URL the image view is left as
                    // inflated.
                    null -> {}
                    else -> ImageManager.loadImage(Glide.with(childImageView), childImageView, imageUrl)
                }
            }

            // Cards click events
            widgetItem?.findViewById<RelativeLayout>(R.id.image_container)?.setOnClickListener {
                // Analytics
                val analytics = AnalyticsEventsEnum.ClickEvent(
                    target = "widget_collection",
                    subtarget = "widget_item",
                    reel = widget?.id,
                    collection = widget?.cmsPageId,
                    reel_position = 0,
                    tile_position = index
                )
                // Handle open details
                spotlightDetailFragment?.let { fragment ->
                    openDetails(fragment, context, analytics)
                }
            }

            // Every child adds exactly one card, even a null or unmatched one, so index matches
            // the card's position and its tile_position in analytics. Cards without a detail
            // fragment do nothing when clicked.
            viewHolder?.view?.findViewById<LinearLayout>(R.id.products_container)?.addView(widgetItem)
        }
    }
}
