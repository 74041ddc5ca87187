/*
 * Turns a promo-code error code string into one description message. The code is uppercased and
 * compared against FaultErrorMessage constant names, and unknown or null codes fall back to the
 * generic message. Only the description text is set here. The close button just dismisses the
 * dialog and reports to no listener.
 */
package com.lanvarel.androidtv.purchase.dialog

import android.content.Context
import android.os.Bundle
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogInvalidPromoCodeBinding
import com.lanvarel.androidtv.dialog.BaseDialog
import java.util.Locale

class InvalidPromoCodeDialog(
    context: Context,
    private val errorCode: String?
) : BaseDialog(context) {

    override val layoutId = R.layout.dialog_invalid_promo_code

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogBinding = DialogInvalidPromoCodeBinding.bind(dialogView!!)

        // Closing reports nothing back, unlike the purchase dialogs that call a listener.
        dialogBinding.closeButton.setOnClickListener { dismiss() }
        dialogBinding.closeButton.requestFocus()
        // Uppercasing with Locale.US keeps matching independent of the device language, whose case
        // rules could change letters such as "i". For example, "promo_code_expired" becomes
        // "PROMO_CODE_EXPIRED" and selects the expired message. A null code skips every branch and
        // reaches else.
        val messageRes = when (errorCode?.uppercase(Locale.US)) {
            Fault.FaultErrorMessage.PROMO_CODE_EXPIRED.name -> R.string.promo_code_invalid_expired
            // Both already-redeemed variants share a single message.
            Fault.FaultErrorMessage.PROMO_CODE_ALREADY_REDEEMED.name,
            Fault.FaultErrorMessage.PROMO_CODE_ALREADY_REDEEMED_CUSTOMER.name -> R.string.promo_code_invalid_already_used
            Fault.FaultErrorMessage.PHYSICAL_ONLY_PROMO_CODE.name -> R.string.promo_code_invalid_for_digital
            Fault.FaultErrorMessage.INVALID_PROMO_CODE_MEDIA_FORMAT.name -> R.string.promo_code_invalid_media_format
            Fault.FaultErrorMessage.INVALID_PROMO_CODE_TRANSACTION_TYPE.name -> R.string.promo_code_invalid_transaction_type
            Fault.FaultErrorMessage.INVALID_PROMO_CODE_FOR_PRODUCT_TYPE.name -> R.string.promo_code_invalid_product_type
            Fault.FaultErrorMessage.INVALID_PROMO_CODE_FOR_PRICE.name -> R.string.promo_code_invalid_price
            else -> R.string.promo_code_invalid_generic
        }
        dialogBinding.descriptionTextView.text = context.getString(messageRes)
    }

    override val firebaseTag = "InvalidPromoCodeDialog"
}
