/*
 * Shows a dialog whose only button dismisses it, with focus placed on that button.
 */
package com.lanvarel.androidtv.productdetail.dialog

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.dialog.BaseDialog

class MaximumRegisteredDevicesDialog(context: Context) : BaseDialog(context) {

    override val layoutId = R.layout.dialog_maximum_registered_devices
    override val firebaseTag = "MaximumRegisteredDevicesDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the layout has no okay_button, the safe calls skip both the click listener and the
        // focus request.
        findViewById<AppCompatButton>(R.id.okay_button)?.apply {
            setOnClickListener {
                dismiss()
            }
        }?.requestFocus()
    }
}
