/*
 * Turns clicks on browse cards into navigation and click analytics, choosing the screen by the
 * card's type. An on-demand card with a product opens product details, and one without a product
 * acts as a see-more tile for its reel. A live TV card opens the full-screen player, and a bundle
 * card opens product details through the result launcher when one was given. The collection name
 * and target set in the constructor fill in the analytics events, with target falling back to
 * "reel_collection". Every screen launch uses safe calls on activity, so with a null activity
 * nothing opens.
 */
package com.lanvarel.androidtv.page

import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.networking.model.graphql.getDigitalTitleId
import com.lanvarel.android.sdk.networking.model.graphql.reel.Reel
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.page.livetv.LiveTvPageFullScreenActivity
import com.lanvarel.androidtv.page.seemore.TvSeeMoreActivity
import com.lanvarel.androidtv.presenter.data.BundleCardData
import com.lanvarel.androidtv.presenter.data.LiveTvCardData
import com.lanvarel.androidtv.presenter.data.OnDemandCardData
import com.lanvarel.androidtv.productdetail.ProductDetailsActivity

/**
 * Opens the matching screen for a clicked on-demand, live TV or bundle card and tracks the click
 */
class OnDemandItemViewClickedListener(
    private val activity: FragmentActivity?,
    private val collectionName: String?,
    private val target: String? = null,
    private val activityResultLauncher: ActivityResultLauncher<Intent>? = null
) : OnItemViewClickedListener {

    override fun onItemClicked(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        // Type checks smart-cast item, so each branch reads that card's own fields.
        when (item) {
            is OnDemandCardData -> {
                // Product present means a title tile; a null product sends the click down the
                // see-more path in the run block.
                item.product?.let { product ->
                    val intent = Intent(activity, ProductDetailsActivity::class.java).apply {
                        putExtra("productID", item.product?.productGroupId)
                        putExtra("viewedFrom", item.viewedFrom)
                        putExtra("reelName", item.reel?.name)
                    }

                    // Launch product details page
                    activity?.startActivity(intent)

                    // Analytics are still sent when activity is null and no screen opened.
                    // reel_position comes from the row header's id cut to Int, so a header id of
                    // 3L gives 3, and a null row or header gives null.
                    AnalyticsEvent.trackOnDemand(
                        event = AnalyticsEventsEnum.ClickEvent(
                            target = target ?: "reel_collection",
                            subtarget = "title_tile",
                            collection = collectionName,
                            reel = item.reel?.name,
                            reel_position = (row?.headerItem?.id)?.toInt(),
                            tile_position = item.positionInReel,
                            titleId = item.product?.getDigitalTitleId(),
                            titleName = item.product?.name,
                            filter = item.filter,
                            productGroupId = item.product?.productGroupId
                        )
                    )
                } ?: run {
                    // The see-more page gets a fresh Reel holding only the id and name, or null
                    // when the card has no reel.
                    val intent = Intent(activity, TvSeeMoreActivity::class.java).apply {
                        putExtra("reel", item.reel?.let { Reel(id = it.id, name = it.name) })
                    }

                    // Launch see more page
                    activity?.startActivity(intent)

                    AnalyticsEvent.trackOnDemand(
                        event = AnalyticsEventsEnum.ClickEvent(
                            target = target ?: "reel_collection",
                            subtarget = "SeeMore",
                            collection = collectionName,
                            reel = item.reel?.name,
                            reel_position = (row?.headerItem?.id)?.toInt(),
                            tile_position = item.positionInReel,
                            productGroupId = item.product?.productGroupId
                        )
                    )
                }
            }

            is LiveTvCardData -> {
                // The card object itself travels in the intent, and the player opens with its
                // controls shown; no click event is tracked for live TV.
                val intent = Intent(activity, LiveTvPageFullScreenActivity::class.java).apply {
                    putExtra("extra_current_live_tv_card_data_item", item)
                    putExtra("extra_show_controls", true)
                }

                activity?.startActivity(intent)
            }

            is BundleCardData -> {
                val intent = Intent(activity, ProductDetailsActivity::class.java).apply {
                    putExtra("productID", item.productGroupId)
                    putExtra("viewedFrom", item.viewedFrom)
                }

                // With a launcher the caller gets the details page's result; without one the page
                // is started plainly and its result is lost.
                activityResultLauncher?.run {
                    launch(intent)
                } ?: run {
                    activity?.startActivity(intent)
                }

                // Clicks are tracked only when isTDPPage is false.
                if (!item.isTDPPage) {
                    AnalyticsEvent.trackOnDemand(
                        event = AnalyticsEventsEnum.ClickEvent(
                            target = target ?: "reel_collection",
                            subtarget = "title_tile",
                            titleName = item.name,
                            productGroupId = item.productGroupId,
                            tile_position = item.tilePosition
                        )
                    )
                }
            }

            else -> {
                // Cards of any other type are only logged; nothing opens and nothing is tracked.
                Log.e(TAG, "Item: $item can not be handled.")
            }
        }
    }

    companion object {
        private val TAG = "OnDemandItemViewClickedListener"
    }
}
