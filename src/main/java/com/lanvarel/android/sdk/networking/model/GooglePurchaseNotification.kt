package com.lanvarel.android.sdk.networking.model

/**
 * Carries a Google Play purchase token with its package and product ids; no field is checked here.
 */
class GooglePurchaseNotification(
    val packageName: String,
    val purchaseToken: String,
    val productId: String
)
