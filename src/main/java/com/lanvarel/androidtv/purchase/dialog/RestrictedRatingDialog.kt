/*
 * Asks the user to confirm before going ahead with a purchase. The dialog keeps the purchase type,
 * the optional episode data and the season flag it was built with. On confirm it passes them back
 * unchanged to the listener. Declining only dismisses, so the listener hears nothing.
 */
package com.lanvarel.androidtv.purchase.dialog

import android.content.Context
import android.os.Bundle
import com.lanvarel.android.sdk.Enums
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogRestrictedRatingBinding
import com.lanvarel.androidtv.dialog.BaseDialog
import com.lanvarel.androidtv.presenter.data.EpisodeCardData

class RestrictedRatingDialog(
    context: Context,
    private val purchaseType: Enums.DigitalPurchaseType,
    val listener: RestrictedRatingDialogListener,
    private val episodeCardData: EpisodeCardData? = null,
    private val seasonPurchase: Boolean = false
) : BaseDialog(context) {

    override val layoutId = R.layout.dialog_restricted_rating

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dialogBinding = DialogRestrictedRatingBinding.bind(dialogView!!)

        // Dismisses first and then hands back the stored purchase details exactly as they were
        // received.
        dialogBinding.confirmButton.setOnClickListener {
            dismiss()
            listener.onConfirmButton(purchaseType, episodeCardData, seasonPurchase)
        }
        dialogBinding.declinedButton.setOnClickListener {
            dismiss()
        }
        // Focus starts on confirm, so pressing select right away goes ahead with the purchase.
        dialogBinding.confirmButton.requestFocus()
    }

    override val firebaseTag = "RestrictedRatingDialog"
}
