/*
 * Binds the single-item spotlight card: it fills in the title and description, loads a background
 * image, and controls where focus lands when the row is entered. When the product has an AVOD
 * pricing plan, it also wires up a "watch free with ads" button. Focus is tracked in
 * lastFocusedView. The row root's listener returns focus there if it is set; otherwise it picks
 * the AVOD container or the spotlight button. The AVOD button's own focus listener overwrites
 * lastFocusedView, so later visits to the row come back to it.
 */
package com.lanvarel.androidtv.presenter

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.networking.model.graphql.hasAvodPricingPlan
import com.lanvarel.android.sdk.networking.model.graphql.widget.SpotlightWidget
import com.lanvarel.android.sdk.networking.model.graphql.widget.Widget
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.extensions.setupAVODButton

class SpotlightSingleWidgetPresenter : SpotlightBasePresenter() {

    override fun getLayoutId(): Int = R.layout.layout_spotlight_single_widget_card_presenter
    /**
     * This label is passed as the viewedFrom argument to setupAVODButton below.
     */
    override fun viewedFrom() = "Spotlight Singe"

    /**
     * The image view is left untouched when imageView is null or when neither the background URL
     * nor the still-frame URL is present.
     */
    override fun loadBackgroundImage(spotlightWidget: SpotlightWidget?) {
        // Prioritize Spotlight Background Image over Product Still Frame Home Image
        spotlightWidget?.backgroundImage?.imageUrl?.let { imageUrl ->
            imageView?.let { iv ->
                ImageManager.loadImage(Glide.with(iv), iv, imageUrl)
            }
        } ?: run {
            // This branch runs whenever the first chain gives null. That covers a null background
            // URL, and also a null imageView, in which case this branch does nothing either. For
            // example, with backgroundImage null and stillFrameHome present, the still frame is
            // loaded through loadStillFrameHomeImage.
            imageView?.let {
                spotlightWidget?.item?.spotlightDetailFragment?.onProductWidgetItem?.product?.images?.stillFrameHome?.let { imageUrl ->
                    ImageManager.loadStillFrameHomeImage(Glide.with(it), it, imageUrl)
                }
            }
        }
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        super.onBindViewHolder(viewHolder, item)

        // If the item is not a Widget, or has no onSpotlightSingleWidget, everything derived below
        // is null. The row focus listener is still installed and sends focus to the spotlight
        // button.
        val widget = item as? Widget
        val spotlightWidget = widget?.onSpotlightSingleWidget
        val customContainer = viewHolder?.view?.findViewById<ConstraintLayout>(R.id.watch_free_with_ads_button)
        val button = spotlightButton
        val productWidgetItem = spotlightWidget?.item?.spotlightDetailFragment?.onProductWidgetItem

        // Focus handling for entire row
        rootContainer?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Re-entering the row restores whatever child last held focus instead of resetting
                // to a default.
                if (lastFocusedView != null) {
                    lastFocusedView?.requestFocus()
                } else {
                    // On first entry, an AVOD product makes the watch-free container visible and
                    // focuses it. Any other case, including a null product, focuses the spotlight
                    // button.
                    if (productWidgetItem?.product?.hasAvodPricingPlan() == true) {
                        customContainer?.let {
                            it.visibility = View.VISIBLE
                            lastFocusedView = it
                            it.requestFocus()
                        }
                    } else {
                        lastFocusedView = button
                        button?.requestFocus()
                    }
                }
            }
        }

        // Title, description and the AVOD button are only touched when the spotlight carries a
        // product item.
        productWidgetItem?.let { item ->
            val product = item.product
            // Title and Description
            viewHolder?.view?.findViewById<AppCompatTextView>(R.id.title)?.text = product?.name
            viewHolder?.view?.findViewById<AppCompatTextView>(R.id.desc)?.text = product?.description?.shortDesc

            // WATCH FREE WITH ADS button
            if (product != null && product.hasAvodPricingPlan()) {
                // The inner button_layout, not the outer container, is recorded here. That way,
                // once the button has had focus, later row entries send focus straight to it.
                customContainer?.findViewById<RelativeLayout>(R.id.button_layout)?.apply {
                    onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            lastFocusedView = customContainer?.findViewById<View>(R.id.button_layout)
                        }
                    }
                }
                // The reel and collection come from the widget's id and cmsPageId. Both the reel
                // position and the tile position are fixed at 0 for this one-tile card.
                setupAVODButton(
                    viewHolder?.view?.context,
                    customContainer,
                    product,
                    viewedFrom(),
                    AnalyticsEventsEnum.ClickEvent(
                        target = "widget_collection",
                        subtarget = "title_tile",
                        reel = widget?.id,
                        collection = widget?.cmsPageId,
                        reel_position = 0,
                        tile_position = 0
                    )
                )
            }
        }
    }
}
