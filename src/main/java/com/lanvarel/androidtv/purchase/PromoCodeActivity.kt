/*
 * Asks for a promo code over the product image and returns it to the caller as EXTRA_PROMO_CODE
 * with RESULT_OK. The keyboard's Done action closes the screen only when the trimmed text is not
 * empty; otherwise the screen stays open and no result is set.
 */
package com.lanvarel.androidtv.purchase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.ActivityPromoCodeBinding

class PromoCodeActivity : FragmentActivity() {

    private val purchaseRequest: PurchaseRequest?
        get() = intent.getParcelableExtra(PurchaseActivity.PARAM_PURCHASE_REQUEST)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo_code)
        val binding = ActivityPromoCodeBinding.bind(findViewById<View>(R.id.root)!!)

        ImageManager.loadStillFrameHomeImage(this, binding.productImage, purchaseRequest?.productImage, false)
        binding.promoCodeEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Drops leading and trailing characters with codes up to space, so "  AB12 "
                // becomes "AB12".
                val promoCodeValue = binding.promoCodeEditText.text.toString().trim { it <= ' ' }
                if (promoCodeValue.isNotEmpty()) {
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(EXTRA_PROMO_CODE, promoCodeValue)
                    )
                    finish()
                }
                // Done is reported as handled even for empty input, so the keyboard's default Done
                // behavior does not run.
                return@setOnEditorActionListener true
            }
            // Other editor actions get their default handling.
            false
        }
        AnalyticsEvent.trackPage("Promocode")
    }

    companion object {
        const val EXTRA_PROMO_CODE = "extra_promo_code"
    }
}
