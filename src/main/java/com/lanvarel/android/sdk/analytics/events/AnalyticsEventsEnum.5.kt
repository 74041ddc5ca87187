package com.lanvarel.android.sdk.analytics.events

/**
 * Closed set of analytics events; a `when` over it can be exhaustive without an else branch, so
 * adding a subclass forces every such `when` to handle it.
 */
sealed class AnalyticsEventsEnum {
    
    /**
     * Stream type and error fields default to null, so non-error ad events can omit them.
     */
    data class AdEvent(
        val adStatus: String,
        val adId: String,
        val titleId: Int?,
        val titleName: String?,
        val streamType: String? = null,
        val errorCode: Int? = null,
        val errorMessage: String? = null
    ) : AnalyticsEventsEnum()
    

    data class AccountActivity(
        val activityType: String
    ) : AnalyticsEventsEnum()
    
    data class ReservationStarted(
        val numberOfMovies: Int,
        val totalPrice: String,
        val boxCity: String,
        val boxState: String,
        val kioskId: Int
    ) : AnalyticsEventsEnum()
    
    /**
     * Unlike ReservationStarted, box location and kiosk id are nullable here and a transaction id
     * is required.
     */
    data class ReservationCompletedLocalytics(
        val numberOfMovies: Int,
        val totalPrice: String,
        val boxCity: String?,
        val boxState: String?,
        val kioskId: Int?,
        val transactionId: String
    ) : AnalyticsEventsEnum()
    
    data class RentalItemConfirmed(
        val formatType: String,
        val titleName: String?,
        val titleId: String,
        val genreName: String,
        val price: String,
        val boxCity: String?,
        val boxState: String?
    ) : AnalyticsEventsEnum()
}
