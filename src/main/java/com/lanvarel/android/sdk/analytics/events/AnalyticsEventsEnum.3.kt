package com.lanvarel.android.sdk.analytics.events

import com.lanvarel.android.sdk.Enums
import java.math.BigDecimal

// Nested event types that carry data for analytics events, such as promo errors, title views,
// store selection, checkout and bag or reservation actions.
sealed class AnalyticsEventsEnum {


    /**
     * Every field is nullable because a promo can fail before a title, code or error detail is
     * known.
     */
    data class ApplyPromoDigitalError(
            val titleId: Int?,
            val titleName: String?,
            val promoCode: String?,
            val errorCode: String?,
            val errorMessage: String?
    ) : AnalyticsEventsEnum()

    data class StoreSelected(val storeRef: Int) : AnalyticsEventsEnum()

    data class ViewedTitleDetails(
        val titleId: Int,
        val itemName: String?,
        val storeRef: Int
    ) : AnalyticsEventsEnum()

    /**
     * Price is a BigDecimal so currency amounts keep exact decimal digits, while genres must be
     * non-null and may be empty.
     */
    data class AddToBag(
            val titleId: Int,
            val itemName: String?,
            val formatName: String?,
            val genres: String,
            val addedFrom: String?,
            val reelName: String?,
            val price: BigDecimal,
            val purchaseType: Enums.DigitalPurchaseType,
            val isDigital: Boolean
    ) : AnalyticsEventsEnum()

    /**
     * subTotal is carried as a String, not a number.
     */
    data class BeginCheckout(
            val couponCode: String?,
            val subTotal: String
    ) : AnalyticsEventsEnum()

    /**
     * productType defaults to MOVIE, so callers that omit it report every reservation as a movie;
     * pass it explicitly for other product kinds.
     */
    data class ReservationCompleted(
            val itemId: String,
            val itemName: String?,
            val transactionId: String,
            val formatName: String,
            val transactionType: String,
            val price: BigDecimal,
            val storeId: Int?,
            val productType: Enums.ProductTypeEnum = Enums.ProductTypeEnum.MOVIE,
            val isDigital: Boolean
    ) : AnalyticsEventsEnum()

}
