/*
 * Full-screen error page with a single retry button that reports key presses to an
 * ErrorFragmentListener. The view binding lives from onCreateView to onDestroyView, and all view
 * access goes through the nullable binding. On confirm the fragment tells the listener, then
 * removes itself from its parent FragmentManager.
 */
package com.lanvarel.androidtv.page

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.FragmentErrorBinding

class ErrorFragment : Fragment() {

    private var binding: FragmentErrorBinding? = null

    var errorFragmentListener: ErrorFragmentListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentErrorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references so the fragment keeps none after its view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            message.text = resources.getString(R.string.error_screen_message)
            retryButton.apply {
                setOnKeyListener(retryButtonOnKeyListener)
                requestFocus()
            }
        }

        AnalyticsEvent.trackPage("Error")
    }

    /**
     * Every branch returns true, so the retry button consumes all keys, including D-pad moves, and
     * focus cannot leave it.
     */
    private val retryButtonOnKeyListener = View.OnKeyListener { _, keyCode, keyEvent ->
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER,
            KeyEvent.KEYCODE_ENTER,
            KeyEvent.KEYCODE_NUMPAD_ENTER,
            KeyEvent.KEYCODE_BUTTON_A -> {
                // Acting only on the down event runs retry once per press; removal follows the
                // callback, so the listener sees the fragment still attached.
                if (keyEvent?.action == KeyEvent.ACTION_DOWN) {
                    errorFragmentListener?.onTryAgain()

                    parentFragmentManager.apply {
                        beginTransaction().remove(this@ErrorFragment).commit()
                    }
                }
                true
            }
            // Back fires on the up event only, so onBackButton is called once per press.
            KeyEvent.KEYCODE_BACK,
            KeyEvent.KEYCODE_BUTTON_B -> {
                if (keyEvent?.action == KeyEvent.ACTION_UP) {
                    errorFragmentListener?.onBackButton()
                }
                true
            }
            else -> true
        }
    }

    interface ErrorFragmentListener {
        fun onTryAgain()
        fun onBackButton()
    }

    companion object {
        val TAG = "ErrorFragment"
    }
}
