/*
 * Tells the user the service is unavailable and offers try again or back. Each button reports to
 * the optional listener and then dismisses the dialog, and focus starts on try again.
 */
package com.lanvarel.androidtv.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogServiceUnavailableBinding

internal class ServiceUnavailableDialog(context: Context, val listener: ServiceUnavailableListener?): BaseDialog(context) {

    override val layoutId: Int
        get() = R.layout.dialog_service_unavailable

    override val firebaseTag: String
        get() = "ServiceUnavailableDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // dialogView was inflated by super.onCreate, so it is non-null here.
        val binding = DialogServiceUnavailableBinding.bind(dialogView!!)

        val attributes = window?.attributes?.apply {
            gravity = Gravity.CENTER
        }

        dialogView?.layoutParams =
                LinearLayout.LayoutParams(
                        context.resources.getDimensionPixelSize(R.dimen.dialog_width),
                        ViewGroup.LayoutParams.WRAP_CONTENT)

        // The listener runs before dismiss, so it is notified while the dialog is still showing;
        // with a null listener the button only closes the dialog.
        binding.tryAgainButton.setOnClickListener {
            listener?.onTrayAgainClicked()
            dismiss()
        }

        binding.backButton.setOnClickListener {
            listener?.onBackClicked()
            dismiss()
        }

        // Try again takes the default focus, so pressing select on the remote retries.
        binding.tryAgainButton.requestFocus()
    }
}
