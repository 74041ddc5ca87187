/*
 * Shared base for the app's dialogs. onCreate gives the dialog a full-screen, title-less,
 * transparent window. It inflates the subclass's layoutId into the common container, at the fixed
 * dialog_width and centered, and keeps the result in dialogView. It then reports a page view under
 * firebaseTag. Subclasses must call super.onCreate before they touch dialogView.
 */
package com.lanvarel.androidtv.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.analytics.AnalyticsEvent

abstract class BaseDialog(context: Context) : Dialog(context) {

    /**
     * Layout resource inflated into the shared container; it is read inside onCreate, so it must
     * resolve by then.
     */
    abstract val layoutId: Int

    abstract val firebaseTag: String

    open val target: String? = null

    open val subTarget: String? = null

    /**
     * Returning true consumes back and gamepad B presses, so a dialog using this listener is not
     * closed by those keys.
     */
    protected val onKeyListener: DialogInterface.OnKeyListener =
        DialogInterface.OnKeyListener { _, keyCode, _ ->
            (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_BUTTON_B)
        }

    /**
     * Null until onCreate inflates the layout; subclasses bind their views to it after
     * super.onCreate.
     */
    protected var dialogView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_base_container)

        // Inflated with no parent so it can be added to the container below, and made focusable.
        dialogView = LayoutInflater.from(context).inflate(layoutId, null).apply {
            isFocusable = true
        }

        findViewById<LinearLayout>(R.id.dialog_base_container)?.addView(dialogView)

        val attributes = window?.attributes?.apply {
            gravity = Gravity.CENTER
        }

        // A LinearLayout param to match the container, with a fixed width from dialog_width and a
        // height that wraps the content.
        dialogView?.layoutParams =
                LinearLayout.LayoutParams(
                        context.resources.getDimensionPixelSize(R.dimen.dialog_width),
                        ViewGroup.LayoutParams.WRAP_CONTENT)


        // The window fills the screen with a transparent background, so only the inflated view
        // shows, centered by the gravity set above.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // Assigning the attributes back pushes the CENTER gravity to the window.
        window?.attributes = attributes

        AnalyticsEvent.trackPage(" $firebaseTag")
    }
}
