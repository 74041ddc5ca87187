/*
 * Shared base for spotlight cards that binds the call-to-action button, the background image and
 * the click that opens details, and records which child last held focus. The views and
 * lastFocusedView are fields on the presenter, not the view holder, so each bind overwrites them
 * with the latest card's views. Subclasses call this bind first and then build on rootContainer,
 * spotlightButton and lastFocusedView; unbinding clears the remembered focus.
 */
package com.lanvarel.androidtv.presenter

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import com.bumptech.glide.Glide
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.networking.model.graphql.widget.SpotlightWidget
import com.lanvarel.android.sdk.networking.model.graphql.widget.Widget
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.extensions.openDetails

abstract class SpotlightBasePresenter: BasePresenter() {
    /**
     * Set on each bind, so these point at the most recently bound card's views.
     */
    protected var rootContainer: RelativeLayout? = null
    protected var spotlightButton: AppCompatButton? = null
    /**
     * Written by child focus listeners and read by subclasses to send focus back to the same
     * child.
     */
    protected var lastFocusedView: View? = null

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        val widget: Widget? = item as? Widget
        // The item carries exactly one of the spotlight variants
        val eventWidget = widget?.onSpotlightSingleWidget ?: widget?.onSpotlightCustomWidget ?: widget?.onSpotlightTripleWidget
        imageView = viewHolder?.view?.findViewById(R.id.product_image)
        rootContainer = viewHolder?.view?.findViewById(R.id.root_container)
        spotlightButton = viewHolder?.view?.findViewById(R.id.spotlight_button)
        val context = viewHolder?.view?.context
        spotlightButton?.text = eventWidget?.buttonText

        loadBackgroundImage(eventWidget)
        // Only gaining focus is recorded; losing it leaves the last value in place so focus can
        // return there later.
        spotlightButton?.setOnFocusChangeListener { focusedView, hasFocus ->
            if(hasFocus) {
                lastFocusedView = focusedView
            }
        }
        spotlightButton?.setOnClickListener {
            // Details open from the widget's spotlight detail fragment, with a click event whose
            // reel and tile positions are both fixed at 0.
            eventWidget?.detail?.spotlightDetailFragment?.openDetails(
                context,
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

    /**
     * Clearing the remembered view makes the next bound card choose its default focus target again
     * instead of a view from an old card.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
        super.onUnbindViewHolder(viewHolder)
        lastFocusedView = null
    }

    /**
     * Open so subclasses can replace it; it loads nothing unless both a background URL and an
     * image view exist, and appends an imwidth=1920 query to the URL.
     */
    open fun loadBackgroundImage(eventWidget: SpotlightWidget?) {
        eventWidget?.backgroundImage?.imageUrl?.let {
            imageView?.let { imageView ->
                ImageManager.loadImage(
                    requestManager = Glide.with(imageView),
                    imageView,
                    eventWidget.backgroundImage?.imageUrl + "?imwidth=1920"
                )
            }
        }
    }

    /**
     * Label for where the card was viewed; the custom spotlight returns "Spotlight Custom".
     */
    abstract fun viewedFrom(): String
}
