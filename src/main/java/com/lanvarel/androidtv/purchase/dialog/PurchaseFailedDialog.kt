/*
 * Shows a purchase-failure dialog whose title and description are chosen from the error type's
 * value. SubmitOrderError gets the purchase-failed text and ProductOwned gets the already-owned
 * text. Anything else, including a null type, gets the generic text. Closing dismisses the dialog
 * and then calls the optional listener's onPurchaseFailed.
 */
package com.lanvarel.androidtv.purchase.dialog

import android.content.Context
import android.os.Bundle
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogPurchaseFailedBinding
import com.lanvarel.androidtv.dialog.BaseDialog
import com.lanvarel.androidtv.purchase.PurchaseActivity

class PurchaseFailedDialog(
    context: Context,
    private val purchaseListener: PurchaseActivity.PurchaseListener? = null,
    private val errorType: Fault.ErrorType? = null
) : BaseDialog(context) {

    override val layoutId = R.layout.dialog_purchase_failed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dialogBinding = DialogPurchaseFailedBinding.bind(dialogView!!)

        // For example, an errorType of ProductOwned selects the already-owned title here and the
        // matching description below.
        dialogBinding.titleTextView.text =
            context.getString(
                when (errorType?.value) {
                    Fault.ErrorType.SubmitOrderError.value -> R.string.purchase_failed_title
                    Fault.ErrorType.ProductOwned.value -> R.string.purchase_failed_already_owned_title
                    else -> R.string.purchase_failed_generic_title
                }
            )
        // Uses the same branches as the title, so any new error case must be added to both when
        // blocks.
        dialogBinding.descriptionTextView.text =
            context.getString(
                when (errorType?.value) {
                    Fault.ErrorType.SubmitOrderError.value -> R.string.purchase_failed_desc
                    Fault.ErrorType.ProductOwned.value -> R.string.purchase_failed_already_owned_desc
                    else -> R.string.purchase_failed_generic_desc
                }
            )

        // The listener is optional, so with none attached closing only dismisses.
        dialogBinding.closeButton.setOnClickListener {
            dismiss()
            purchaseListener?.onPurchaseFailed()
        }
        // Starts with focus on the close button, the dialog's only action.
        dialogBinding.closeButton.requestFocus()
    }

    override val firebaseTag = "PurchaseFailedDialog"
}
