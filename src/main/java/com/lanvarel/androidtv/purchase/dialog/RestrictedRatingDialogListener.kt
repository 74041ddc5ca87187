/*
 * Receives the restricted-rating confirmation together with the purchase type, the episode data
 * and the season flag the dialog was created with.
 */
package com.lanvarel.androidtv.purchase.dialog

import com.lanvarel.android.sdk.Enums
import com.lanvarel.androidtv.presenter.data.EpisodeCardData

interface RestrictedRatingDialogListener {
    fun onConfirmButton(
        purchaseType: Enums.DigitalPurchaseType,
        episodeCardData: EpisodeCardData? = null,
        seasonPurchase: Boolean
    )
}
