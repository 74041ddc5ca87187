/*
 * Runs the purchase flow for the PurchaseRequest in the intent: it shows the product art and
 * titles, then swaps fragments in fragment_container as the flow moves on. The start fragment
 * leads to the confirm fragment through onProceedPurchase, and completion replaces both with a
 * finished or bundle-finished fragment. All these fragments report through the single
 * purchaseListener, which turns each event into a fragment change, a jump to TvMainActivity, or
 * finishing with or without a result. isPurchaseCompleted is shared between the listener and
 * onBackPressed, and it decides whether backing out returns RESULT_OK.
 */
package com.lanvarel.androidtv.purchase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lanvarel.android.sdk.networking.model.graphql.PricingPlan
import com.lanvarel.android.sdk.networking.model.graphql.purchase.CreditCards
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvMainActivity
import com.lanvarel.androidtv.TvMainFragment
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.ActivityPurchaseBinding

class PurchaseActivity : FragmentActivity() {

    /**
     * Set by either completion callback and never reset.
     */
    private var isPurchaseCompleted: Boolean = false

    private val purchaseRequest: PurchaseRequest?
        get() = intent.getParcelableExtra(PARAM_PURCHASE_REQUEST)

    /**
     * Shared by every fragment this activity creates; each one receives it right after
     * newInstance.
     */
    private val purchaseListener: PurchaseListener = object : PurchaseListener {
        override fun onProceedPurchase(pricingPlan: PricingPlan, creditCards: CreditCards?) {
            proceedToPurchase(pricingPlan, creditCards)
        }

        override fun onBundleBackToBrowse() {
            // Opens the main screen in a cleared task and selects the home menu item through the
            // selectedMenuItemHeaderId extra.
            startActivity(
                Intent(this@PurchaseActivity, TvMainActivity::class.java).apply {
                    action = Intent.ACTION_VIEW
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra("selectedMenuItemHeaderId", TvMainFragment.HOME_MENU_ITEM_HEADER_ID)
                }
            )
        }

        override fun onBundlePurchaseCompleted(pricingPlan: PricingPlan?) {
            // Set before the fragment swap here and after it in onPurchaseCompleted; in both cases
            // it is set before a back press can read it.
            isPurchaseCompleted = true
            bundlePurchaseCompleted(pricingPlan)
        }

        override fun onPurchaseCompleted(pricingPlan: PricingPlan?) {
            purchaseCompleted(pricingPlan)
            isPurchaseCompleted = true
        }

        override fun onWatchNow(pricingPlan: PricingPlan?) {
            // Returns watch-now true together with the plan.
            setResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra(PARAM_PURCHASE_WATCH_NOW, true)
                    .putExtra(PARAM_PURCHASE_PRICING_PLAN, pricingPlan)
            )
            finish()
        }

        override fun onWatchLater() {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra(PARAM_PURCHASE_WATCH_NOW, false)
            )
            finish()
        }

        // Cancel and both failure callbacks finish without setResult, so the caller gets the
        // default RESULT_CANCELED.
        override fun onCancelPurchase() {
            finish()
        }

        override fun onPaymentInstrumentFailed() {
            finish()
        }

        override fun onPurchaseFailed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase)
        val binding = ActivityPurchaseBinding.bind(findViewById<View>(R.id.root)!!)
        ImageManager.loadStillFrameHomeImage(this, binding.productImage, purchaseRequest?.productImage, false)
        binding.productTitle.text = purchaseRequest?.productTitle

        val mainEpisodeTitle = purchaseRequest?.episodeTitle
        // The episode title is shown only when the request has one; otherwise it keeps the
        // visibility from the layout.
        mainEpisodeTitle?.let {
            binding.episodeTitle.visibility = View.VISIBLE
            binding.episodeTitle.text = mainEpisodeTitle
        }
        // IS_BUNDLE_PURCHASE defaults to false when the extra is missing.
        val purchaseStartFragment = PurchaseStartFragment.newInstance(purchaseRequest, intent?.getBooleanExtra(IS_BUNDLE_PURCHASE, false))
        purchaseStartFragment.purchaseListener = purchaseListener
        // Adding to the back stack makes the start screen entry 1, and onBackPressed depends on
        // that count.
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            purchaseStartFragment,
            "PurchaseStartFragment"
        ).addToBackStack(null).commitAllowingStateLoss()
        AnalyticsEvent.trackPage("Purchase")
    }

    /**
     * Reads the count before popping. With 2 entries (start and confirm), it pops the confirm
     * entry and stays. With 1 entry, it pops that entry, then finishes with RESULT_OK and
     * watch-now false if a purchase completed, or falls back to the default handling. With 0
     * entries, nothing happens.
     */
    override fun onBackPressed() {
        val stackEntryCount = supportFragmentManager.backStackEntryCount
        if (stackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        }
        if (stackEntryCount == 1) {
            if (isPurchaseCompleted) {
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(PARAM_PURCHASE_WATCH_NOW, false)
                )
                finish()
            } else {
                // The back stack is empty by now, so the default handling closes the screen.
                super.onBackPressed()
            }
        }
    }

    /**
     * The confirm fragment gets the request, plan, cards and bundle flag; it goes on the back
     * stack so a back press returns to the start fragment.
     */
    private fun proceedToPurchase(pricingPlan: PricingPlan?, creditCards: CreditCards?) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val purchaseConfirmFragment = PurchaseConfirmFragment.newInstance(
            purchaseRequest,
            pricingPlan,
            creditCards,
            intent?.getBooleanExtra(IS_BUNDLE_PURCHASE, false)
        )
        purchaseConfirmFragment.purchaseListener = purchaseListener
        fragmentTransaction.replace(R.id.fragment_container, purchaseConfirmFragment, "PurchaseConfirmFragment").addToBackStack(null).commitAllowingStateLoss()
    }

    /**
     * Pops every entry so that the finished fragment becomes the only one (count 1), and a later
     * back press then takes the isPurchaseCompleted branch. For example, start plus confirm means
     * two pops.
     */
    private fun purchaseCompleted(pricingPlan: PricingPlan?) {
        val stackEntryCount = supportFragmentManager.backStackEntryCount
        if (stackEntryCount > 0) {
            // Each pass pops one entry right away, so the count is 0 before the new transaction.
            for (entry in 1..stackEntryCount) {
                supportFragmentManager.popBackStackImmediate()
            }
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val purchaseFinishedFragment = PurchaseFinishedFragment.newInstance(pricingPlan)
        purchaseFinishedFragment.purchaseListener = purchaseListener
        fragmentTransaction.replace(R.id.fragment_container, purchaseFinishedFragment, "PurchaseFinishedFragment").addToBackStack(null).commitAllowingStateLoss()
    }

    /**
     * Works like purchaseCompleted but shows the bundle screen with the request's product list,
     * under the same tag "PurchaseFinishedFragment".
     */
    private fun bundlePurchaseCompleted(pricingPlan: PricingPlan?) {
        val stackEntryCount = supportFragmentManager.backStackEntryCount
        if (stackEntryCount > 0) {
            for (entry in 1..stackEntryCount) {
                supportFragmentManager.popBackStackImmediate()
            }
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val purchaseRequest = purchaseRequest
        val purchaseFinishedFragment = BundlePurchaseFinishedFragment.newInstance(pricingPlan, purchaseRequest?.productList)
        purchaseFinishedFragment.purchaseListener = purchaseListener
        fragmentTransaction.replace(R.id.fragment_container, purchaseFinishedFragment, "PurchaseFinishedFragment").addToBackStack(null).commitAllowingStateLoss()
    }

    /**
     * The events the purchase fragments send to this activity.
     */
    interface PurchaseListener {
        fun onProceedPurchase(pricingPlan: PricingPlan, creditCards: CreditCards?)
        fun onPurchaseCompleted(pricingPlan: PricingPlan?)
        fun onWatchNow(pricingPlan: PricingPlan?)
        fun onWatchLater()
        fun onCancelPurchase()
        fun onPaymentInstrumentFailed()
        fun onPurchaseFailed()
        fun onBundlePurchaseCompleted(pricingPlan: PricingPlan?)
        fun onBundleBackToBrowse()
    }

    /**
     * Keys for intent extras and fragment arguments; PARAM_PURCHASE_PRICING_PLAN is also the
     * argument key that BundlePurchaseFinishedFragment reads.
     */
    companion object {
        const val PARAM_PURCHASE_REQUEST = "purchaseRequest"
        const val PARAM_PURCHASE_PRICING_PLAN = "purchasePricingPlan"
        const val PARAM_CREDIT_CARDS = "creditCards"
        const val PARAM_PURCHASE_WATCH_NOW = "paramPlayNow"
        const val IS_BUNDLE_PURCHASE = "isBundlePurchase"
    }
}
