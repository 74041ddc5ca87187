/*
 * Shows a progress layout in a dialog the user cannot dismiss, so the caller has to dismiss it
 * when its work ends. TAG gives callers a fixed tag for finding the dialog in the fragment
 * manager.
 */
package com.lanvarel.androidtv.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanvarel.androidtv.databinding.DialogFragmentTvProgressBinding

/**
 * A transparent, non-cancelable dialog that shows a progress spinner while a request runs.
 */
class TvProgressDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set on the fragment so that back presses and outside touches don't close the dialog.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogFragmentTvProgressBinding.inflate(inflater, container, false).root

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then; the transparent background
        // leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        val TAG: String = TvProgressDialogFragment::class.java.simpleName
    }
}
