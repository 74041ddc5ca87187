package com.lanvarel.androidtv.login.dialog

import android.content.Context
import android.os.Bundle
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogAccountLockedBinding
import com.lanvarel.androidtv.dialog.BaseDialog

class AccountLockedDialog(
    context: Context
) : BaseDialog(context) {

    override val layoutId = R.layout.dialog_account_locked

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must already be inflated by super.onCreate, or dialogView is null and
        // the !! throws.
        val binding = DialogAccountLockedBinding.bind(dialogView!!)

        // The only way out of this dialog; nothing else is notified.
        binding.backButton.setOnClickListener { dismiss() }
    }

    override val firebaseTag = "AccountLockedDialog"
}
