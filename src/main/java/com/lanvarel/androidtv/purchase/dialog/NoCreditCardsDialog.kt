/*
 * Tells the user there are no cards to pay with. It sets the dialog view's width from a dimension
 * resource. Leaving by the okay button or by Back both call the listener's onOkayButtonClicked, so
 * the caller gets the same callback on either exit.
 */
package com.lanvarel.androidtv.purchase.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogNoCreditCardsBinding
import com.lanvarel.androidtv.dialog.BaseDialog

class NoCreditCardsDialog(context: Context, val listener: NoCreditCardsDialogListener) :
    BaseDialog(context) {

    interface NoCreditCardsDialogListener {
        fun onOkayButtonClicked()
    }

    override val layoutId = R.layout.dialog_no_credit_cards

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dialogBinding = DialogNoCreditCardsBinding.bind(dialogView!!)

        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        // Fixes the width in pixels from the dimension resource and lets the height wrap the
        // content.
        dialogView?.layoutParams = LinearLayout.LayoutParams(
            context.resources.getDimensionPixelSize(R.dimen.dialog_my_account_terms_width),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Dismisses first and then notifies the listener.
        dialogBinding.okayButton.setOnClickListener {
            dismiss()
            listener.onOkayButtonClicked()
        }
    }

    /**
     * super handles the Back dismissal. The extra call keeps Back equivalent to pressing okay, so
     * the listener is never skipped.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        listener.onOkayButtonClicked()
    }

    override val firebaseTag = "NoCreditCardsDialog"
}
