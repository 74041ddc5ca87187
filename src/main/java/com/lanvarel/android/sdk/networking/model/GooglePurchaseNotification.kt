package com.lanvarel.android.sdk.networking.model

import com.google.gson.annotations.SerializedName

/**
 * Carries a Google Play purchase token with its package (the application id) and product ids; no
 * field is checked here.
 */
class GooglePurchaseNotification(
    @SerializedName("packageName") val applicationId: String,
    val purchaseToken: String,
    val productId: String
)
