/*
 * Static help and FAQ dialog whose content comes entirely from its layout. Its only behaviour is a
 * focused button that dismisses it.
 */
package com.lanvarel.androidtv.page.myaccount.helpfaq

import android.content.Context
import android.os.Bundle
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogHelpAndFaqBinding
import com.lanvarel.androidtv.dialog.BaseDialog

/**
 * Dialog that displays help and FAQ about the app
 */
class HelpAndFaqDialog(context: Context) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // dialogView must be non-null here, or the !! throws.
        val binding = DialogHelpAndFaqBinding.bind(dialogView!!)

        binding.gotItButton.setOnClickListener {
            dismiss()
        }
        binding.gotItButton.requestFocus()
    }

    override val firebaseTag: String = "HelpAndFaqDialog"

    override val layoutId: Int = R.layout.dialog_help_and_faq
}
