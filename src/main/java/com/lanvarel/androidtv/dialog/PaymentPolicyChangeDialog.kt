/*
 * Shows a one-button notice from its layout, and the got-it button closes it. That button takes
 * focus on create, so a remote can confirm at once. The base dialog receives null for both target
 * and subTarget.
 */
package com.lanvarel.androidtv.dialog

import android.content.Context
import android.os.Bundle
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogPaymentPolicyChangeBinding

class PaymentPolicyChangeDialog(context: Context): BaseDialog(context) {
    override val firebaseTag: String
        get() = "PaymentPolicyChangeDialog"
    override val target: String?
        get() = null
    override val subTarget: String?
        get() = null

    override val layoutId: Int = R.layout.dialog_payment_policy_change

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogPaymentPolicyChangeBinding.bind(dialogView!!)
        binding.buttonGotIt.setOnClickListener { dismiss() }
        binding.buttonGotIt.requestFocus()
    }
}
