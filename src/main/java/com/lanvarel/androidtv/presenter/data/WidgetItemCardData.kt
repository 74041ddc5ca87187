/*
 * Pairs a widget item with a click analytics event; both fields are non-null.
 */
package com.lanvarel.androidtv.presenter.data

import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.networking.model.graphql.widget.WidgetItem

data class WidgetItemCardData(
    val widgetItem: WidgetItem,
    val event: AnalyticsEventsEnum.ClickEvent
)
