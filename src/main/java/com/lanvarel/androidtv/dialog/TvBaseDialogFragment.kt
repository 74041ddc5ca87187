/*
 * Gives every TV dialog the same shell. onCreateView wraps the subclass layout in a common
 * container, onStart stretches the window and clears its background, and onViewCreated reports a
 * page name. Subclasses supply layoutId and may override target and subTarget. They reach their
 * content through dialogView between onCreateView and onDestroyView.
 */
package com.lanvarel.androidtv.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.analytics.AnalyticsEvent

/**
 * Full-screen transparent dialog fragment: the subclass's layoutId() is inflated into the shared
 * dialog container and kept in dialogView; the page is tracked under target and subTarget.
 */
abstract class TvBaseDialogFragment : DialogFragment() {

    open val target: String? = null

    open val subTarget: String? = null

    protected var dialogView: View? = null

    @LayoutRes
    abstract fun layoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast requires the container layout's root to be a LinearLayout.
        val root = inflater.inflate(R.layout.dialog_base_container, container, false) as LinearLayout
        // Inflated against root so it gets that container's layout params, but not attached until
        // the next line.
        dialogView = inflater.inflate(layoutId(), root, false)
        root.addView(dialogView)
        return root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then. Both calls do nothing when
        // there is no dialog.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nulls and empty strings are dropped before joining. For example, target "Account" with
        // subTarget "" gives "Account", and both null gives an empty name.
        AnalyticsEvent.trackPage(listOfNotNull(target, subTarget).filter { it.isNotEmpty() }.joinToString(":"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold on to the destroyed view.
        dialogView = null
    }
}
