/*
 * Shows a purchase-error dialog whose title and description depend on whether the given error type
 * matches the invalid-wallet fault. Any other error type, including a missing one, gets the
 * generic purchase-failed text. Closing dismisses the dialog and then tells the optional purchase
 * listener that the payment instrument failed.
 */
package com.lanvarel.androidtv.purchase.dialog

import android.content.Context
import android.os.Bundle
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogInvalidPaymentInstrumentBinding
import com.lanvarel.androidtv.dialog.BaseDialog
import com.lanvarel.androidtv.purchase.PurchaseActivity

class InvalidPaymentInstrumentDialog(
    context: Context,
    private val purchaseListener: PurchaseActivity.PurchaseListener? = null,
    private val errorType: Fault.ErrorType? = null
) : BaseDialog(context) {

    override val layoutId = R.layout.dialog_invalid_payment_instrument

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! assumes dialogView is already set once super.onCreate returns; a null here throws
        // NullPointerException.
        val dialogBinding = DialogInvalidPaymentInstrumentBinding.bind(dialogView!!)

        // Compares the value property rather than the ErrorType instances. The title and
        // description checks below must stay in step so the two texts always match.
        dialogBinding.titleTextView.text =
            context.getString(
                if (errorType?.value == Fault.ErrorType.InvalidWallet.value) R.string.invalid_payment_instrument_title
                else R.string.purchase_failed_generic_title
            )
        dialogBinding.descriptionTextView.text =
            context.getString(
                if (errorType?.value == Fault.ErrorType.InvalidWallet.value) R.string.invalid_payment_instrument_desc
                else R.string.purchase_failed_generic_desc
            )

        // With no listener attached, closing only dismisses the dialog.
        dialogBinding.closeButton.setOnClickListener {
            dismiss()
            purchaseListener?.onPaymentInstrumentFailed()
        }
        // Gives the close button focus so it is selected as soon as the dialog opens.
        dialogBinding.closeButton.requestFocus()
    }

    override val firebaseTag = "InvalidPaymentInstrumentDialog"
}
