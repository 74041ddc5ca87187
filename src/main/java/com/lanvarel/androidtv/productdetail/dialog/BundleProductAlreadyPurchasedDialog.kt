/*
 * Shows a two-button dialog for a bundle product that was already purchased. Back only dismisses
 * it, while Continue passes the purchaseType given at construction to the listener and then
 * dismisses. The view binding is built from dialogView after super.onCreate, and the !! means
 * dialogView must be non-null by then.
 */
package com.lanvarel.androidtv.productdetail.dialog

import android.content.Context
import android.os.Bundle
import com.lanvarel.android.sdk.Enums
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogBundleProductAlreadyPurchasedBinding
import com.lanvarel.androidtv.dialog.BaseDialog

class BundleProductAlreadyPurchasedDialog(
    context: Context,
    val listener: ProductAlreadyPurchasedListener,
    val purchaseType: Enums.DigitalPurchaseType? = null
) : BaseDialog(context) {

    override val layoutId = R.layout.dialog_bundle_product_already_purchased
    override val firebaseTag = "BundleProductAlreadyPurchasedDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogBundleProductAlreadyPurchasedBinding.bind(dialogView!!)

        binding.backButton.setOnClickListener {
            dismiss()
        }

        binding.continueButton.setOnClickListener {
            // The listener runs before dismiss, and it gets null when no purchaseType was
            // supplied.
            listener.onContinueClicked(purchaseType)
            dismiss()
        }

        // Initial focus goes to Continue rather than Back.
        binding.continueButton.requestFocus()
    }

    interface ProductAlreadyPurchasedListener {

        fun onContinueClicked(purchaseType: Enums.DigitalPurchaseType?)
    }
}
