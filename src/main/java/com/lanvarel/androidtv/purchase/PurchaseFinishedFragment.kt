/*
 * Shows the confirmation screen after a purchase, with rental or buy text taken from the plan in
 * the fragment's arguments, and forwards "Watch Now" and "Watch Later" to the host's
 * purchaseListener. For plans of type "Buy" it also runs a 15-second countdown on the main thread
 * that calls onWatchNow by itself when it ends. Pressing either button, or destroying the
 * fragment, clears the handler's pending callbacks so the countdown stops.
 */
package com.lanvarel.androidtv.purchase

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.networking.model.graphql.PricingPlan
import com.lanvarel.androidtv.FocusManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.FragmentPurchaseFinishedBinding
import java.util.Locale

class PurchaseFinishedFragment : Fragment() {

    companion object {
        const val TAG: String = "PurchaseFinishedFragment"

        /**
         * Uses the same key that the pricingPlan getter reads, so the plan is kept in the
         * arguments bundle when the fragment is re-created.
         */
        fun newInstance(pricingPlan: PricingPlan?): PurchaseFinishedFragment {
            val purchaseFinishedFragment = PurchaseFinishedFragment()
            val args = Bundle()
            args.putParcelable("purchasePricingPlan", pricingPlan)
            purchaseFinishedFragment.arguments = args
            return purchaseFinishedFragment
        }
    }

    private var binding: FragmentPurchaseFinishedBinding? = null

    private val pricingPlan: PricingPlan?
        get() = arguments?.getParcelable("purchasePricingPlan")

    var purchaseListener: PurchaseActivity.PurchaseListener? = null
    /**
     * Bound to the main looper so countdown ticks run on the UI thread and can update views; a
     * null token clears all of its callbacks at once.
     */
    private val autoStartHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentPurchaseFinishedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the plan or its quality is missing; a fixed locale keeps the upper-casing
        // independent of the device language.
        val dimension = pricingPlan?.quality?.uppercase(Locale.US)

        // Rental text is used when purchaseType matches the Rent enum name in any case, such as
        // "rent" or "RENT"; any other value, null included, gets the buy text.
        binding?.confirmPurchaseTextView?.text = if (Enums.DigitalPurchaseType.Rent.name.equals(pricingPlan?.purchaseType, ignoreCase = true)) {
            getString(R.string.purchase_finished_rental, dimension)
        } else {
            getString(R.string.purchase_finished_buy, dimension)
        }

        // The listener is on the inner button_layout, not on the included root; a press also
        // cancels the countdown.
        binding?.watchNowButton?.root?.findViewById<RelativeLayout>(R.id.button_layout)?.setOnClickListener {
            purchaseListener?.onWatchNow(pricingPlan)
            autoStartHandler.removeCallbacksAndMessages(null)
        }

        binding?.watchLaterButton?.setOnClickListener {
            purchaseListener?.onWatchLater()
            autoStartHandler.removeCallbacksAndMessages(null)
        }

        // Passes the included root instead of the focused inner view, so FocusManager styles the
        // whole button.
        binding?.watchNowButton?.root?.findViewById<RelativeLayout>(R.id.button_layout)?.setOnFocusChangeListener { view, hasFocus ->
            FocusManager.onFocusChanged(binding?.watchNowButton?.root, hasFocus)
        }
        
        binding?.watchLaterButton?.setOnFocusChangeListener { view, hasFocus ->
            FocusManager.onFocusChanged(view, hasFocus)
        }

        // By default, focus should be on "Watch Now" button
        binding?.watchNowButton?.root?.requestFocus()
        
        // Only do auto-start countdown for "Buy" purchase type
        if (pricingPlan?.purchaseType == "Buy") {
            // Reached only on an exact, case-sensitive "Buy" match, unlike the rental check above.
            binding?.watchNowButton?.countdownProgressBar?.visibility = View.VISIBLE
            val countDownStart = 15
            // Kept in milliseconds; with 1000 subtracted per tick, 15000 reaches 0 after 15 ticks,
            // one per second.
            var countDownCounter = (countDownStart * 1000).toLong()
            context?.let {
                binding?.countdownTextView?.text = String.format(it.resources.getString(R.string.purchase_countdown_message), countDownStart)
            }
            autoStartHandler.postDelayed(object : Runnable {
                override fun run() {
                    countDownCounter -= 1000
                    val countdownSeconds = countDownCounter / 1000
                    // Six per remaining second: 14 seconds left gives 84, 1 gives 6, 0 gives 0.
                    binding?.watchNowButton?.countdownProgressBar?.progress = (countdownSeconds * 6).toInt()
                    context?.let {
                        binding?.countdownTextView?.text = String.format(it.resources.getString(R.string.purchase_countdown_message), countdownSeconds)
                    }

                    // At zero the runnable stops re-posting itself and starts playback; otherwise
                    // it schedules the next tick one second later.
                    if (countDownCounter == 0L) {
                        purchaseListener?.onWatchNow(pricingPlan)
                    } else {
                        autoStartHandler.postDelayed(this, 1000)
                    }
                }
            }, 1000)
        } else {
            // Otherwise, hide the countdown progress bar
            binding?.watchNowButton?.countdownProgressBar?.visibility = View.GONE
        }

        AnalyticsEvent.trackPage("Purchasefinish")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending tick so the countdown cannot call the listener after destruction.
        autoStartHandler.removeCallbacksAndMessages(null)
    }
}
