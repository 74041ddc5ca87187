package com.lanvarel.android.sdk.analytics.events

// Analytics events tracked by the app; each subtype is one event, with its parameters where it has any.
sealed class AnalyticsEventsEnum {

    object PostPurchase : AnalyticsEventsEnum()
    /**
     * Only transactionId is required; coupon, value and tax may be null, and value and tax are
     * carried as text rather than numbers.
     */
    data class PurchaseTotal(
        val couponCode: String?,
        val value: String?,
        val tax: String?,
        val transactionId: String
    ) : AnalyticsEventsEnum()

    object ViewDetailDownload : AnalyticsEventsEnum()
    /**
     * titleId must always be given, while the descriptive fields may be null.
     */
    data class DownloadTitleButtonClick(
        val titleId: Int,
        val itemName: String?,
        val itemCategory:String?,
        val format: String?,
        val itemEntitlement:String?,
        val itemViewMethod: String?
    ) : AnalyticsEventsEnum()
    data class DownloadContent(
        val type : String,
        val titleId: Int,
        val itemName: String?
    ) : AnalyticsEventsEnum()
    object DownloadTitleAllContent : AnalyticsEventsEnum()

    object NewBrowseSelection : AnalyticsEventsEnum()
    /**
     * Data class equality compares key and value, so two applications of the same filter are equal
     * objects.
     */
    data class BrowseFilterApplied(val key: String, val value: String) : AnalyticsEventsEnum()

    object LaunchContentApp : AnalyticsEventsEnum()

    /**
     * kioskId is a String here but an Int in LocationSelected, so converting between the two
     * events needs an explicit conversion. titleId may be null.
     */
    data class AddFavKiosk(
        val kioskId: String,
        val titleId: String?) : AnalyticsEventsEnum()

    data class LocationSelected(
        val city: String,
        val state: String,
        val kioskId: Int
    ) : AnalyticsEventsEnum()

    data class LaunchRedboxServiceApp(
        val appLaunchType: String
    ) : AnalyticsEventsEnum()

    data class LaunchService(val service: String) : AnalyticsEventsEnum()
    data class EndRedboxService(val endType: String) : AnalyticsEventsEnum()
    /**
     * These are parameterless singletons, so each check against them is an identity match and they
     * carry no per-event data.
     */
    object ViewScanPassGenStep1 : AnalyticsEventsEnum()
    object ViewScanPassGenStep2 : AnalyticsEventsEnum()
    object ViewScanPassGenStep3 : AnalyticsEventsEnum()
    object ViewScanPassGenStep4 : AnalyticsEventsEnum()
    object CloseScanPassGenAlert : AnalyticsEventsEnum()
    object ViewScanPassGenAlert : AnalyticsEventsEnum()
    object OpenLibsLib : AnalyticsEventsEnum()
    object CloseLibsLibDoneClick : AnalyticsEventsEnum()
    object CloseLibsLibCloseClick : AnalyticsEventsEnum()
    object OpenGooglePlayServiceRedemption : AnalyticsEventsEnum()
    object OpenGooglePlayServiceCannotUpdateRedemption : AnalyticsEventsEnum()
    object OpenGooglePlayServiceRecoverableAuthRedemption: AnalyticsEventsEnum()
    object GoogleAuth_Success : AnalyticsEventsEnum()
    object GoogleAuth_Fail_Recoverable : AnalyticsEventsEnum()
}
