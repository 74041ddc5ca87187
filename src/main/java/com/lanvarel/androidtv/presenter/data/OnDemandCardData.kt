/*
 * Value passed to card presenters and click handlers for on-demand items. The constructor accepts
 * several alias parameters and reduces them to two properties. The remaining fields are stored
 * exactly as given.
 */
package com.lanvarel.androidtv.presenter.data

import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.networking.model.graphql.Product
import com.lanvarel.android.sdk.networking.model.graphql.reel.ProductReel

/**
 * An on-demand card: a product in a reel, or the reel's "see more" card when product is null.
 * position, rankPosition and index all give the card's place in its reel; viewedFrom, pageName
 * and tray all name where it is shown.
 */
class OnDemandCardData(
    val product: Product? = null,
    val reel: ProductReel? = null,
    viewedFrom: String? = null,
    position: Int? = null,
    val queryId: String? = null,
    val event: AnalyticsEventsEnum.ClickEvent? = null,
    rankPosition: Int? = null,
    pageName: String? = null,
    tray: String? = null,
    index: Int? = null,
    val filter: String? = null
) {
    /**
     * The first non-null value wins: viewedFrom, then pageName, then tray. For example, passing
     * only tray "Top" gives "Top".
     */
    val viewedFrom: String? = viewedFrom ?: pageName ?: tray
    /**
     * Same rule: position, then rankPosition, then index. If all three are null, the result is
     * null.
     */
    val positionInReel: Int? = position ?: rankPosition ?: index
}
