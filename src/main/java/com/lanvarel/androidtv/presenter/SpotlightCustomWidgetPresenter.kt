/*
 * Custom spotlight card that adds a watch-free-with-ads button when the product has an AVOD
 * pricing plan and passes focus landing on the card root to a child button. The first time the
 * root gains focus, focus goes to the ads button if the product qualifies and to the spotlight
 * button otherwise; later it goes back to whichever child last held focus. It depends on the base
 * bind running first, which sets rootContainer, spotlightButton and the button's focus tracking.
 */
package com.lanvarel.androidtv.presenter

import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.networking.model.graphql.hasAvodPricingPlan
import com.lanvarel.android.sdk.networking.model.graphql.widget.Widget
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.extensions.setupAVODButton

class SpotlightCustomWidgetPresenter : SpotlightBasePresenter() {
    override fun getLayoutId(): Int {
        return R.layout.layout_spotlight_custom_widget_card_presenter
    }
    override fun viewedFrom(): String {
        return "Spotlight Custom"
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        // Must come first because it assigns rootContainer and spotlightButton, which are used
        // below.
        super.onBindViewHolder(viewHolder, item)
        val widget: Widget? = item as? Widget
        val eventWidget = widget?.onSpotlightCustomWidget
        val watchFreeWithAdsButton: ConstraintLayout? = viewHolder?.view?.findViewById(R.id.watch_free_with_ads_button)
        // Kept in a local so the focus listener uses this bind's button even after a later bind
        // replaces the field.
        val button = spotlightButton

        val spotlightDetailFragment =
            eventWidget?.detail?.spotlightDetailFragment
        // This replaces any focus listener already on the root container; when the root gains
        // focus it always hands focus to a child.
        rootContainer?.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus) {
                if(lastFocusedView!=null) {
                    lastFocusedView?.requestFocus()
                } else {
                    // Stays false when there is no product, so focus goes to the spotlight button.
                    var isFreeWithAds = false
                    spotlightDetailFragment?.onProductWidgetItem?.product?.let { product ->
                        isFreeWithAds = product.hasAvodPricingPlan()
                    }

                    if (isFreeWithAds) {
                        // Made visible before focus is requested, since a hidden view cannot take
                        // focus.
                        watchFreeWithAdsButton?.visibility = View.VISIBLE
                        lastFocusedView = watchFreeWithAdsButton
                        watchFreeWithAdsButton?.requestFocus()
                    } else {
                        lastFocusedView = button
                        button?.requestFocus()
                    }
                }
            }
        }


        spotlightDetailFragment?.onProductWidgetItem?.let {
            // With no product, no AVOD setup is done and the ads button keeps its layout
            // visibility.
            val product = it.product ?: return@let
            if (product.hasAvodPricingPlan()) {
                // Focus on the inner button layout is recorded, so a return to the root later
                // targets that inner layout and not the outer container stored on first focus.
                watchFreeWithAdsButton?.findViewById<RelativeLayout>(R.id.button_layout)?.setOnFocusChangeListener { _, hasFocus ->
                    if(hasFocus) {
                        lastFocusedView = watchFreeWithAdsButton.findViewById(R.id.button_layout)
                    }
                }
                val context = viewHolder?.view?.context
                // Sets up the ads button with the same label viewedFrom returns and a click event
                // at reel and tile position 0.
                context.setupAVODButton(
                    watchFreeWithAdsButton,
                    product,
                    "Spotlight Custom",
                    AnalyticsEventsEnum.ClickEvent(
                        target = "widget_collection",
                        subtarget = "title_tile",
                        collection = widget?.cmsPageId,
                        reel = widget?.id,
                        reel_position = 0,
                        tile_position = 0
                    )
                )
            }
        }

    }
}
