/*
 * Shows the order summary for a digital rent or buy, lets the user apply a promo code, and submits
 * the order. The request, pricing plan and saved cards travel in the fragment arguments. On view
 * creation the buttons are wired and a card is chosen, which primes the view model and starts an
 * order calculation. Observers then store the result in calculatedOrder and render the totals, and
 * Pay Now submits that stored order through the purchase manager. The host reports results through
 * purchaseListener, which should be set before the user can press any button.
 */
package com.lanvarel.androidtv.purchase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import com.lanvarel.android.sdk.graphql.type.QualityEnum
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.model.Fault.ErrorType
import com.lanvarel.android.sdk.networking.model.graphql.PricingPlan
import com.lanvarel.android.sdk.networking.model.graphql.purchase.CalculateOrderResponse
import com.lanvarel.android.sdk.networking.model.graphql.purchase.CreditCard
import com.lanvarel.android.sdk.networking.model.graphql.purchase.CreditCards
import com.lanvarel.android.sdk.networking.purchase.DigitalPurchaseManager
import com.lanvarel.androidtv.FocusManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvApplicationRepository
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.FragmentPurchaseConfirmBinding
import com.lanvarel.androidtv.extensions.getBundlePerksText
import com.lanvarel.androidtv.page.myaccount.terms.TermsCopy
import com.lanvarel.androidtv.page.myaccount.terms.TermsDialog
import com.lanvarel.androidtv.purchase.dialog.InvalidPaymentInstrumentDialog
import com.lanvarel.androidtv.purchase.dialog.InvalidPromoCodeDialog
import com.lanvarel.androidtv.purchase.dialog.PurchaseFailedDialog
import com.lanvarel.androidtv.purchase.viewmodel.PurchaseViewModel
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * A [Fragment] for confirming a purchase.
 */
class PurchaseConfirmFragment : Fragment() {

    /**
     * Holds the fragment tag and the factory that packs the purchase inputs into arguments.
     */
    companion object {
        const val TAG = "PurchaseConfirmFragment"

        /**
         * Writes each input under the same keys the getters below read back, so the values survive
         * fragment recreation; a null isBundlePurchase is stored as false.
         */
        fun newInstance(
            purchaseRequest: PurchaseRequest?,
            pricingPlan: PricingPlan?,
            creditCards: CreditCards?,
            isBundlePurchase: Boolean? = false
        ): PurchaseConfirmFragment {
            val fragment = PurchaseConfirmFragment()
            val bundle = Bundle()
            bundle.putParcelable("purchaseRequest", purchaseRequest)
            bundle.putParcelable("purchasePricingPlan", pricingPlan)
            bundle.putParcelable("creditCards", creditCards)
            bundle.putBoolean("isBundlePurchase", isBundlePurchase ?: false)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * registerForActivityResult must run before the fragment reaches STARTED, which is why the
     * launcher is created in onCreate and only launched later from the promo button.
     */
    private var startPromoCodeActivityForResult: ActivityResultLauncher<Intent>? = null

    /**
     * Re-read from arguments on every access rather than cached; null if arguments were never set.
     */
    internal val purchaseRequest: PurchaseRequest?
        get() = arguments?.getParcelable("purchaseRequest")

    internal val pricingPlan: PricingPlan?
        get() = arguments?.getParcelable("purchasePricingPlan")

    private val creditCards: CreditCards?
        get() = arguments?.getParcelable("creditCards")

    /**
     * Chosen by bindCreditCards; when null, submitOrder receives card id 0.
     */
    internal var creditCard: CreditCard? = null

    /**
     * Assigned by the host; while null, completion and cancel go unreported and the dialogs
     * receive null.
     */
    var purchaseListener: PurchaseActivity.PurchaseListener? = null

    internal val purchaseManager: DigitalPurchaseManager by inject()

    internal val tvApplicationRepository: TvApplicationRepository by inject()

    private val viewModel: PurchaseViewModel by viewModels()

    /**
     * Last successful calculation. Pay Now ignores clicks while this is null, for example when no
     * card was found or the first calculation failed.
     */
    internal var calculatedOrder: CalculateOrderResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startPromoCodeActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing or empty code is ignored: no recalculation runs and the summary
                    // stays as it was.
                    val promoCode =
                        result.data?.getStringExtra("extra_promo_code")
                    if (!promoCode.isNullOrEmpty()) {
                        // Details are hidden behind the spinner until bindCalculateOrder or
                        // bindCalculateOrderFailed restores them.
                        setDetailsVisibility(View.GONE)
                        binding?.progressBar?.visibility = View.VISIBLE
                        viewModel.setPromoCode(promoCode)
                        // Recalculates with the promo code just set, so the result replaces
                        // calculatedOrder through the same observer as the first calculation.
                        viewModel.calculateOrder()
                    }
                }
            }
    }

    /**
     * Set only between onCreateView and onDestroyView; every use goes through ?. so callbacks
     * arriving after the view is gone do nothing.
     */
    internal var binding: FragmentPurchaseConfirmBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPurchaseConfirmBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy so the fragment does not keep it alive while on
        // the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Locale.US keeps the uppercase form stable on every device locale, e.g. "hd" becomes
        // "HD"; a null quality is passed to the format string as null.
        val upperCaseQuality = pricingPlan?.quality?.uppercase(Locale.US)
        binding?.purchaseQualityTextView?.text =
            when {
                // The bundle flag is checked first, so a bundle purchase gets the bundle label
                // even when its type is rent.
                arguments?.getBoolean("isBundlePurchase") == true -> getString(
                    R.string.purchased_bundle,
                    upperCaseQuality
                )
                // Case-insensitive match against the enum name, so "rent", "RENT" and "Rent" all
                // select the rental label.
                Enums.DigitalPurchaseType.Rent.name.equals(
                    purchaseRequest?.purchaseType,
                    ignoreCase = true
                ) -> getString(
                    R.string.purchase_rent_quality,
                    upperCaseQuality
                )
                else -> getString(
                    R.string.purchase_buy_quality,
                    upperCaseQuality
                )
            }

        // Only ever made visible here; for a buy it keeps whatever visibility the layout gives it.
        if (Enums.DigitalPurchaseType.Rent.name.equals(
                purchaseRequest?.purchaseType,
                ignoreCase = true
            )
        ) {
            binding?.rentalInfoTextView?.visibility = View.VISIBLE
        }

        binding?.payNowButton?.setOnClickListener {
            // Local snapshot; a click before any calculation has succeeded is silently dropped.
            val order = calculatedOrder
            if (order == null) {
                return@setOnClickListener
            }
            // Runs in the view lifecycle scope, so the submission coroutine is cancelled if the
            // view is destroyed mid-request.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                binding?.progressBar?.visibility = View.VISIBLE
                setDetailsVisibility(View.GONE)
                try {
                    // Only a plan whose quality matches HD (any case) is sent as HD; anything
                    // else, including null, is sent as SD. A missing title id becomes "0".
                    when (val result = purchaseManager.submitOrder(
                        creditCard?.cardId ?: 0,
                        calculatedOrder?.promoCode,
                        if (Enums.DigitalPurchaseType.Rent.name.equals(
                                purchaseRequest?.purchaseType,
                                ignoreCase = true
                            )
                        ) PurchaseTypeEnum.RENT
                        else PurchaseTypeEnum.BUY,
                        if (Enums.DigitalPurchaseFormat.HD.name.equals(
                                pricingPlan?.quality,
                                ignoreCase = true
                            )
                        ) {
                            QualityEnum.HD
                        } else {
                            QualityEnum.SD
                        },
                        purchaseRequest?.productTitleId ?: "0",
                        tvApplicationRepository.deviceType
                    )) {
                        is Result.Success -> {
                            // On success the spinner is left visible and the host takes over; the
                            // bundle flag decides which completion callback fires.
                            if (arguments?.getBoolean("isBundlePurchase") == true) {
                                purchaseListener?.onBundlePurchaseCompleted(
                                    pricingPlan
                                )
                            } else {
                                purchaseListener?.onPurchaseCompleted(
                                    pricingPlan
                                )
                            }
                            logAnalytics()
                        }
                        is Result.Error -> {
                            when {
                                // Known error codes pass their type to the dialog; any other code
                                // gets the generic failure dialog. Each branch hides the spinner
                                // but leaves the details hidden.
                                result.error.code == ErrorType.SubmitOrderError.value -> {
                                    binding?.progressBar?.visibility = View.GONE
                                    context?.let { context ->
                                        PurchaseFailedDialog(
                                            context,
                                            purchaseListener,
                                            ErrorType.SubmitOrderError
                                        )
                                            .show()
                                    }
                                }
                                result.error.code == ErrorType.ProductOwned.value -> {
                                    binding?.progressBar?.visibility = View.GONE
                                    context?.let { context ->
                                        PurchaseFailedDialog(
                                            context,
                                            purchaseListener,
                                            ErrorType.ProductOwned
                                        )
                                            .show()
                                    }
                                }
                                else -> {
                                    binding?.progressBar?.visibility = View.GONE
                                    context?.let { context ->
                                        PurchaseFailedDialog(
                                            context,
                                            purchaseListener
                                        )
                                            .show()
                                    }
                                }
                            }
                        }
                        else -> {
                        }
                    }
                } catch (exception: Exception) {
                    // On an exception the generic failure dialog is shown while the spinner and
                    // hidden details are left as they were.
                    context?.let { context ->
                        PurchaseFailedDialog(context, purchaseListener).show()
                    }
                }
            }
        }

        binding?.usePromoButton?.setOnClickListener {
            // The promo screen receives the purchase request; its result comes back to the
            // launcher registered in onCreate.
            val promoCodeIntent = Intent(context, PromoCodeActivity::class.java).apply {
                putExtra("purchaseRequest", purchaseRequest)
            }
            startPromoCodeActivityForResult?.launch(promoCodeIntent)
        }

        binding?.cancelButton?.setOnClickListener {
            // Cancelling is left entirely to the host listener.
            purchaseListener?.onCancelPurchase()
        }

        // Each terms button opens the same dialog type with a different text.
        binding?.termsOfUseButton?.setOnClickListener {
            context?.let { context ->
                TermsDialog(context, TermsCopy.termsOfUse).show()
            }
        }

        binding?.privacyPolicyButton?.setOnClickListener {
            context?.let { context ->
                TermsDialog(context, TermsCopy.privacyPolicy).show()
            }
        }

        binding?.transactionTermsButton?.setOnClickListener {
            context?.let { context ->
                TermsDialog(
                    context,
                    TermsCopy.transactionTermsAndConditions
                ).show()
            }
        }

        binding?.onDemandTermsButton?.setOnClickListener {
            context?.let { context ->
                TermsDialog(context, TermsCopy.onDemandTerms).show()
            }
        }

        // Runs after the buttons are wired, so the first calculation starts as soon as the view
        // exists.
        bindCreditCards()

        // Observing with viewLifecycleOwner detaches the observers when the view is destroyed,
        // matching the nulling of binding.
        viewModel.getObservableCalculateOrder().observe(
            viewLifecycleOwner,
            observableCalculateOrder
        )
        viewModel.getObservableCalculateOrderFailed().observe(
            viewLifecycleOwner,
            observableCalculateOrderFailed
        )

        AnalyticsEvent.trackPage("Purchaseconfirm")
    }

    /**
     * Picks the card to charge and either starts the calculation or reports that no usable card
     * exists.
     */
    private fun bindCreditCards() {
        // Use the only card, otherwise the primary card, otherwise the first one
        creditCard = when (creditCards?.creditCards?.count()) {
            1 -> creditCards?.creditCards?.firstOrNull()
            else -> creditCards?.creditCards?.firstOrNull { it.isPrimary == true }
                ?: creditCards?.creditCards?.firstOrNull()
        }

        // Card, plan and request are handed to the view model before calculateOrder, which runs
        // with them.
        if (creditCard != null) {
            viewModel.setCreditCard(creditCard)
            viewModel.setPricingPlan(pricingPlan)
            viewModel.setPurchaseRequest(purchaseRequest)
            viewModel.calculateOrder()
        } else {
            // Without a card no calculation runs, so calculatedOrder stays null and Pay Now has no
            // effect.
            binding?.progressBar?.visibility = View.GONE
            context?.let { context ->
                InvalidPaymentInstrumentDialog(
                    context,
                    purchaseListener,
                    ErrorType.InvalidWallet
                )
                    .show()
            }
        }
    }

    /**
     * Property initializers run at construction, so this observer exists before onViewCreated uses
     * it even though it is declared lower.
     */
    private val observableCalculateOrder = Observer<CalculateOrderResponse?> { calculateOrder ->
        bindCalculateOrder(calculateOrder)
    }

    private val observableCalculateOrderFailed = Observer<Throwable?> { throwable ->
        bindCalculateOrderFailed(throwable)
    }

    /**
     * A null response only hides the spinner; the previous calculatedOrder is kept and the details
     * keep their current visibility.
     */
    private fun bindCalculateOrder(calculateOrderResponse: CalculateOrderResponse?) {
        binding?.progressBar?.visibility = View.GONE
        if (calculateOrderResponse != null) {
            calculatedOrder = calculateOrderResponse
            bindViews()
        }
    }

    /**
     * Chooses a dialog from the Fault code; a throwable that is not a Fault, or is null, falls to
     * the generic branch.
     */
    private fun bindCalculateOrderFailed(throwable: Throwable?) {
        when {
            (throwable as? Fault)?.code == ErrorType.InvalidPromoCode.value -> {
                context?.let { context ->
                    InvalidPromoCodeDialog(context, throwable.message).show()
                }
                // After an invalid promo code the summary returns after 500 ms; the handler is not
                // tied to the lifecycle, but the null-safe binding makes it harmless if the view
                // is gone.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        binding?.progressBar?.visibility = View.GONE
                        setDetailsVisibility(View.VISIBLE)
                    },
                    500
                )
            }
            (throwable as? Fault)?.code == ErrorType.ProductOwned.value -> {
                binding?.progressBar?.visibility = View.GONE
                context?.let { context ->
                    PurchaseFailedDialog(
                        context,
                        purchaseListener,
                        ErrorType.ProductOwned
                    ).show()
                }
            }
            (throwable as? Fault)?.code == ErrorType.InvalidWallet.value -> {
                binding?.progressBar?.visibility = View.GONE
                context?.let { context ->
                    InvalidPaymentInstrumentDialog(
                        context,
                        purchaseListener,
                        ErrorType.InvalidWallet
                    ).show()
                }
            }
            else -> {
                binding?.progressBar?.visibility = View.GONE
                context?.let { context ->
                    PurchaseFailedDialog(context, purchaseListener).show()
                }
            }
        }
    }

    private fun bindViews() {
        // Without an attached context nothing is rendered, and setupCreditCardView is skipped as
        // well.
        context ?: return
        calculatedOrder?.let { calculateOrder ->
            setDetailsVisibility(View.VISIBLE)
            // With null totals the details are shown but no amounts are set; the card view is
            // still configured below.
            calculateOrder.totals?.let { totals ->
                binding?.let { binding ->
                    binding.subtotalTextView.text =
                        NumberFormat.getCurrencyInstance(
                            Locale.US
                        ).format(totals.grossAmount ?: 0.0)

                    // The discount row appears only for a non-null, non-zero discount, e.g. 1.0 is
                    // shown as "- $1.00".
                    if (totals.discountAmount != null && totals.discountAmount != 0.0) {
                        binding.promoTextView.text = "- ${
                            NumberFormat.getCurrencyInstance(
                                Locale.US
                            ).format(totals.discountAmount ?: 0.0)
                        }"
                        binding.promoTextContainer.visibility = View.VISIBLE
                    } else {
                        binding.promoTextContainer.visibility = View.GONE
                    }

                    binding.taxTextView.text =
                        "${
                            NumberFormat.getCurrencyInstance(
                                Locale.US
                            ).format(totals.taxAmount ?: 0.0)
                        }"
                    val total =
                        NumberFormat.getCurrencyInstance(Locale.US).format(totals.totalAmount ?: 0.0)
                    binding.totalTextView.text = total
                    // The button label embeds the same formatted total shown in the total row.
                    binding.payNowButton.text = getString(R.string.purchase_pay_now, total)
                    // Each call replaces the earlier listener, so a recalculation does not stack
                    // listeners.
                    binding.payNowButton.setOnFocusChangeListener { v, hasFocus ->
                        FocusManager.onFocusChanged(
                            v,
                            hasFocus
                        )
                    }
                    binding.usePromoButton.setOnFocusChangeListener { v, hasFocus ->
                        FocusManager.onFocusChanged(
                            v,
                            hasFocus
                        )
                    }
                    binding.cancelButton.setOnFocusChangeListener { v, hasFocus ->
                        FocusManager.onFocusChanged(
                            v,
                            hasFocus
                        )
                    }
                    // Moves focus to Pay Now after every successful calculation, including after a
                    // promo code is applied.
                    binding.payNowButton.requestFocus()

                    if (arguments?.getBoolean("isBundlePurchase") == true) {
                        setupBundlePerksPoints()
                    } else {
                        binding.redboxPerks.text =
                            getString(
                                if (totals.grossAmount == totals.discountAmount) {
                                    R.string.purchase_no_redbox_perks_points
                                } else {
                                    R.string.product_details_perks_points
                                }
                            )
                    }
                }
            }
        }
        setupCreditCardView()
    }

    /**
     * Shows the chosen card's name and a short brand label, or hides the card box when no card is
     * set.
     */
    private fun setupCreditCardView() {
        if (creditCard != null) {
            binding?.cardContainer?.visibility = View.VISIBLE
            binding?.cardName?.let {
                if (!creditCard?.name.isNullOrEmpty()) {
                    // Known type strings map to short labels, e.g. "MasterCard" gives "MC"; any
                    // other type, including null, shows "Card".
                    it.text = "${creditCard?.name}\n${
                        String.format(
                            getString(R.string.purchase_card_ending_in),
                            when (creditCard?.type) {
                                "Visa" -> "VISA"
                                "MasterCard" -> "MC"
                                "Discover" -> "DISC"
                                "JCB" -> "JCB"
                                "AmericanExpress" -> "AMEX"
                                else -> "Card"
                            },
                            creditCard?.lastFourNumber
                        )
                    }"
                } else {
                    // Without a name the brand label is always "Card", whatever the card type.
                    it.text =
                        String.format(
                            getString(R.string.purchase_card_ending_in),
                            "Card",
                            creditCard?.lastFourNumber
                        )
                }
            }
        } else {
            // Overrides the VISIBLE that setDetailsVisibility set on this container just before in
            // bindViews.
            binding?.cardContainer?.visibility = View.GONE
        }
    }

    /**
     * Toggles all six summary containers together, swapping between the spinner state and the
     * rendered summary.
     */
    internal fun setDetailsVisibility(visibility: Int) {
        binding?.let { binding ->
            binding.titleContainer.visibility = visibility
            binding.totalsContainer.visibility = visibility
            binding.cardContainer.visibility = visibility
            binding.buttonsContainer.visibility = visibility
            binding.termsContainer.visibility = visibility
            binding.clickingPayNowTextView.visibility = visibility
        }
    }

    /**
     * For bundle purchases the perks text comes from the extension as a spannable, then the style
     * is applied.
     */
    private fun setupBundlePerksPoints() {
        context?.let { context ->
            binding?.redboxPerks?.apply {
                setText(
                    binding?.redboxPerks?.getBundlePerksText(context),
                    TextView.BufferType.SPANNABLE
                )
            }
            binding?.redboxPerks?.apply {
                TextViewCompat.setTextAppearance(
                    this,
                    R.style.MontserratMedium12sp
                )
            }
        }
    }

    /**
     * Called only after a successful submission; missing values fall back to an empty title id,
     * order number "0", total BigDecimal.ONE and product type MOVIE.
     */
    internal fun logAnalytics() {
        AnalyticsEvent.trackOnDemand(
            AnalyticsEventsEnum.ReservationCompleted(
                calculatedOrder?.redboxTitleId ?: "",
                purchaseRequest?.productTitle,
                calculatedOrder?.orderNumber ?: "0",
                "On Demand",
                calculatedOrder?.purchaseType?.name ?: "",
                calculatedOrder?.totals?.totalAmount?.toBigDecimal()
                    ?: BigDecimal.ONE,
                null,
                purchaseRequest?.productType ?: Enums.ProductTypeEnum.MOVIE,
                true
            )
        )
    }
}
