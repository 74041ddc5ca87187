package com.lanvarel.android.sdk.analytics.events

import java.math.BigDecimal

// A set of nested analytics event types, each carrying its own event data.
sealed class AnalyticsEventsEnum {

    /**
     * Each event is a data class, so two events with equal fields compare equal and print their
     * fields.
     */
    data class CardAddStarted(val location: String, val edited: Boolean) :
        AnalyticsEventsEnum()

    data class CardAdded(val location: String, val type: String, val edited: Boolean) :
        AnalyticsEventsEnum()

    /**
     * storeId is nullable, so a checkout can be reported without a store; subtotal is a
     * BigDecimal, so the amount keeps its exact decimal value.
     */
    data class StartedCheckout(
        val cartType: String,
        val numberOfItems: Int,
        val storeId: Int?,
        val subtotal: BigDecimal
    ) : AnalyticsEventsEnum()


    data class ReelScroll(
        val location: String,
        val titleName: String,
        val positionIndex: Int
    ) :
        AnalyticsEventsEnum()

    data class ReelView(
        val location: String,
        val titleName: String,
        val positionIndex: Int
    ) :
        AnalyticsEventsEnum()


    data class TotalTimeToReserve(val time: Int) :
        AnalyticsEventsEnum()

    data class TimeToReserveFromCart(val totalItems: Int, val time: Int) :
        AnalyticsEventsEnum()

    data class TimeToSelectKiosk(val time: Int, val hideMaps: Boolean) :
        AnalyticsEventsEnum()


    /**
     * titleName and viewedFrom may be null, while genre must always be given.
     */
    data class TitleDownloadComplete(
        val titleId: Int,
        val titleName: String?,
        val viewedFrom: String?,
        val genre: String
    ) :
        AnalyticsEventsEnum()

    /**
     * location may be null; signUpMethod and timeToComplete are required.
     */
    data class SignUpCompleted(
        val location: String?,
        val signUpMethod: String,
        val timeToComplete: Int
    ) : AnalyticsEventsEnum()

}
