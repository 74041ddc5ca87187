/*
 * Shows the purchase choices for one purchase request once the view model supplies the user's
 * credit cards. newInstance stores the request and a bundle flag in the arguments, and
 * onViewCreated reads them, subscribes to the card results for the view's lifetime and fills in
 * the header text. When cards arrive, bindCreditCards either shows a no-cards dialog or reveals
 * HD, SD and cancel buttons that call purchaseListener. A failure shows an invalid payment dialog
 * instead. The binding exists only between onCreateView and onDestroyView, so every view access
 * goes through a null check.
 */
package com.lanvarel.androidtv.purchase

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.model.graphql.PricingPlan
import com.lanvarel.android.sdk.networking.model.graphql.purchase.CreditCards
import com.lanvarel.androidtv.FocusManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.FragmentPurchaseStartBinding
import com.lanvarel.androidtv.extensions.getBundlePerksText
import com.lanvarel.androidtv.purchase.dialog.InvalidPaymentInstrumentDialog
import com.lanvarel.androidtv.purchase.dialog.NoCreditCardsDialog
import com.lanvarel.androidtv.purchase.viewmodel.PurchaseViewModel
import java.text.NumberFormat
import java.util.Locale

class PurchaseStartFragment : Fragment() {
    companion object {
        const val TAG = "PurchaseStartFragment"

        /**
         * Packs the arguments under the same keys that onViewCreated reads back; a null
         * isBundlePurchase is stored as false.
         */
        fun newInstance(
            purchaseRequest: PurchaseRequest?,
            isBundlePurchase: Boolean? = false
        ): PurchaseStartFragment = PurchaseStartFragment().apply {
            val bundle = Bundle().apply {
                putParcelable("purchaseRequest", purchaseRequest)
                putBoolean("isBundlePurchase", isBundlePurchase ?: false)
            }
            arguments = bundle
        }
    }

    private val viewModel: PurchaseViewModel by viewModels()

    /**
     * Set by the host; while it is null, clicks on the purchase and cancel buttons do nothing.
     */
    var purchaseListener: PurchaseActivity.PurchaseListener? = null
    private var binding: FragmentPurchaseStartBinding? = null
    private var purchaseRequest: PurchaseRequest? = null

    /**
     * Forward LiveData values to the bind methods; they are registered in onViewCreated against
     * viewLifecycleOwner.
     */
    private val observableCreditCards = Observer<CreditCards?> { bindCreditCards(it) }
    private val observableCreditCardsFailed = Observer<Throwable?> { bindCreditCardsFailed(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPurchaseStartBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views; later callbacks see null and skip
        // their view updates.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using viewLifecycleOwner stops delivery once the view is destroyed, and a fresh view
        // gets the latest values again on re-creation.
        viewModel.getObservableCreditCards().observe(viewLifecycleOwner, observableCreditCards)
        viewModel.getObservableCreditCardsFailed().observe(
            viewLifecycleOwner, observableCreditCardsFailed
        )

        this.purchaseRequest = arguments?.getParcelable("purchaseRequest")

        binding?.howToPurchaseTextView?.text = getString(
            R.string.purchase_how_do_you_purchase,
            purchaseRequest?.purchaseType?.lowercase(Locale.US)
        )

        // Case-insensitive match against the Rent enum name, so "rent" or "RENT" show the rental
        // notice, while a null request or type does not.
        val rentPurchaseType =
            Enums.DigitalPurchaseType.Rent.name.equals(purchaseRequest?.purchaseType, true)
        if (rentPurchaseType) {
            binding?.rentalInfoTextView?.visibility = View.VISIBLE
        }

        // A missing flag reads as false, so the perks text is only restyled when a caller asked
        // for a bundle purchase.
        val isBundlePurchase = arguments?.getBoolean("isBundlePurchase") == true
        if (isBundlePurchase) {
            setupBundlePerksPoints()
        }
    }

    /**
     * Skipped when the fragment has no context; otherwise it replaces the perks text with the
     * spannable from getBundlePerksText and then applies the text style.
     */
    private fun setupBundlePerksPoints() {
        context?.let { context ->
            binding?.redboxPerks?.setText(
                binding?.redboxPerks?.let { getBundlePerksText(it, context) },
                TextView.BufferType.SPANNABLE
            )
            binding?.redboxPerks?.let {
                TextViewCompat.setTextAppearance(
                    it,
                    R.style.MontserratMedium12sp
                )
            }
        }
    }

    private fun bindCreditCards(creditCards: CreditCards?) {
        binding?.progressBar?.visibility = View.GONE

        // Only a non-null empty list opens the no-cards dialog, whose OK button cancels the
        // purchase. A null result or null list falls through, and the buttons get built with that
        // value passed on to onProceedPurchase.
        if (creditCards?.creditCards?.isEmpty() == true) {
            context?.let { NoCreditCardsDialog(it, object : NoCreditCardsDialog.NoCreditCardsDialogListener {
                override fun onOkayButtonClicked() {
                    purchaseListener?.onCancelPurchase()
                }
            }
            ).show()}
            return
        }

        val rentPurchaseType = Enums.DigitalPurchaseType.Rent.name.equals(
            purchaseRequest?.purchaseType,
            ignoreCase = true
        )

        // Takes the first plan whose quality equals HD ignoring case; any later HD plans are
        // ignored.
        val hdPricingPlan =
            purchaseRequest?.pricingPlans?.firstOrNull {
                Enums.DigitalPurchaseFormat.HD.name.equals(
                    it.quality,
                    ignoreCase = true
                )
            }
        hdPricingPlan?.let {
            binding?.purchaseHdButton?.visibility = View.VISIBLE
            binding?.purchaseHdButton?.text = getPurchaseButtonText(rentPurchaseType, hdPricingPlan)
            binding?.purchaseHdButton?.setOnClickListener {
                purchaseListener?.onProceedPurchase(
                    hdPricingPlan,
                    creditCards
                )
            }
            binding?.purchaseHdButton?.setOnFocusChangeListener { _, hasFocus ->
                FocusManager.onFocusChanged(
                    binding?.purchaseHdButton,
                    hasFocus
                )
            }
            // HD takes the initial focus whenever it exists; SD is focused only when no HD plan
            // was found.
            binding?.purchaseHdButton?.requestFocus()
        }

        val sdPricingPlan =
            purchaseRequest?.pricingPlans?.firstOrNull {
                Enums.DigitalPurchaseFormat.SD.name.equals(
                    it.quality,
                    ignoreCase = true
                )
            }
        sdPricingPlan?.let {
            binding?.purchaseSdButton?.visibility = View.VISIBLE
            binding?.purchaseSdButton?.text = getPurchaseButtonText(rentPurchaseType, sdPricingPlan)
            binding?.purchaseSdButton?.setOnClickListener {
                purchaseListener?.onProceedPurchase(
                    sdPricingPlan,
                    creditCards
                )
            }
            binding?.purchaseSdButton?.setOnFocusChangeListener { _, hasFocus ->
                FocusManager.onFocusChanged(
                    binding?.purchaseSdButton,
                    hasFocus
                )
            }

            // Ensure focus is set to sd button if there is no HD pricing plan
            if (hdPricingPlan == null) {
                binding?.purchaseSdButton?.requestFocus()
            }
        }

        // The cancel button appears whenever the purchase buttons are built, even if neither an HD
        // nor an SD plan matched.
        binding?.purchaseCancelButton?.visibility = View.VISIBLE
        binding?.purchaseCancelButton?.setOnClickListener { purchaseListener?.onCancelPurchase() }
        binding?.purchaseCancelButton?.setOnFocusChangeListener { _, hasFocus ->
            FocusManager.onFocusChanged(
                binding?.purchaseCancelButton,
                hasFocus
            )
        }

        AnalyticsEvent.trackPage("Purchasestart")
    }

    private fun bindCreditCardsFailed(throwable: Throwable?) {
        // The safe cast sends non-Fault or null errors to the else branch. Only the InvalidWallet
        // code passes that error type to the dialog.
        if ((throwable as? Fault)?.code == Fault.ErrorType.InvalidWallet.value) {
            binding?.progressBar?.visibility = View.GONE
            context?.let {
                InvalidPaymentInstrumentDialog(
                    it,
                    purchaseListener,
                    Fault.ErrorType.InvalidWallet
                ).show()
            }
        } else {
            binding?.progressBar?.visibility = View.GONE
            context?.let { InvalidPaymentInstrumentDialog(it, purchaseListener).show() }
        }
    }

    /**
     * Builds a button label of the quality text, an optional struck-out base price and the current
     * price, all formatted as US currency.
     */
    private fun getPurchaseButtonText(
        rentPurchaseType: Boolean,
        pricingPlan: PricingPlan
    ): SpannableString {
        val resId =
            if (rentPurchaseType) R.string.purchase_rent_quality else R.string.purchase_buy_quality
        // A null quality becomes an empty argument rather than failing.
        var text = getString(resId, pricingPlan.quality?.uppercase(Locale.US) ?: "")
        val formatter = NumberFormat.getCurrencyInstance(Locale.US)

        // Check for discounted price(s)
        var startValuePos = 0
        var endValuePos = 0
        // For example, with price 3.99, basePrice 5.99 and a label of length 7, startValuePos is
        // 8. "$5.99" then makes endValuePos 13, and the text ends " $5.99 $3.99".
        if (pricingPlan.price != pricingPlan.basePrice) {
            startValuePos = text.length + 1
            val originalPriceText = formatter.format(pricingPlan.basePrice)
            text += " $originalPriceText"
            endValuePos = startValuePos + originalPriceText.length
        }
        text += " " + formatter.format(pricingPlan.price)

        val builder = SpannableString(text)
        // startValuePos is at least 1 whenever a discount was added, so 0 means the prices are
        // equal and no span is needed.
        if (startValuePos != 0) {
            builder.setSpan(
                StrikethroughSpan(),
                startValuePos,
                endValuePos,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            // Greys the same range that is struck through, so only the base price looks crossed
            // out and the current price keeps its normal colour.
            builder.setSpan(
                ForegroundColorSpan(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.textColorStrikeThrough,
                        null
                    )
                ),
                startValuePos,
                endValuePos,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        return builder
    }
}
