/*
 * Holds a resume-watching card's inputs: product progress, reel name, item position, and widget
 * and CMS page identifiers, each defaulting to null or zero.
 */
package com.lanvarel.androidtv.presenter.data

import com.lanvarel.android.sdk.networking.model.graphql.widget.ProductProgress
import com.lanvarel.android.sdk.networking.model.graphql.widget.WidgetType

data class ResumeWatchingCardData(
    val productProgress: ProductProgress? = null,
    val reelName: String? = null,

    val itemPosition: Int = 0,
    val widgetId: String? = null,
    val widgetType: WidgetType? = null,
    val cmsPageId: String? = null
)
