/*
 * Shows a TV dialog that lists the user's credit cards from PurchaseViewModel's observable and
 * sends the tapped card to the activity's fragment manager as a fragment result. newInstance
 * stores the current card in the arguments, and onViewCreated reads it back and subscribes an
 * Observer that rebuilds every row on each emission. The refresh button clears the view model's
 * cards and re-subscribes, with a flag that makes the observer ignore the value held at that
 * moment. The matching card is checked, set in semi-bold and focused, and primary cards move to
 * the top.
 */
package com.lanvarel.androidtv.purchase

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lanvarel.android.sdk.networking.model.graphql.purchase.CreditCard
import com.lanvarel.android.sdk.networking.model.graphql.purchase.CreditCards
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvFont
import com.lanvarel.androidtv.TvFontSpan
import com.lanvarel.androidtv.databinding.DialogFragmentPaymentMethodBinding
import com.lanvarel.androidtv.dialog.TvBaseDialogFragment
import com.lanvarel.androidtv.extensions.getCreditCardName
import com.lanvarel.androidtv.purchase.viewmodel.PurchaseViewModel

class TvPaymentMethodDialogFragment : TvBaseDialogFragment() {

    override val target = "purchase"

    override val subTarget = "payment_options"

    override fun layoutId(): Int {
        return R.layout.dialog_fragment_payment_method
    }

    companion object {
        val TAG: String = TvPaymentMethodDialogFragment::class.java.simpleName
        /**
         * This one key names the card both in the arguments bundle and in the result bundle, so
         * the receiver reads the result with the same constant.
         */
        const val SELECTED_CREDIT_CARD = "selectedCreditCard"
        const val REQUEST_KEY_CREDIT_CARD_RESULT = "REQUEST_KEY_CREDIT_CARD_RESULT"

        /**
         * A null card is allowed and is stored as a null Parcelable; no row then counts as
         * selected unless its cardId is also null.
         */
        fun newInstance(selectedCard: CreditCard?): TvPaymentMethodDialogFragment {
            val tvPaymentMethodDialogFragment = TvPaymentMethodDialogFragment()
            val args = Bundle()
            args.putParcelable(SELECTED_CREDIT_CARD, selectedCard)
            tvPaymentMethodDialogFragment.arguments = args
            return tvPaymentMethodDialogFragment
        }
    }

    private var binding: DialogFragmentPaymentMethodBinding? = null
    private val viewModel: PurchaseViewModel by viewModels()
    private var selectedCard: CreditCard? = null
    /**
     * Set to true only for the synchronous re-observe in the refresh handler and reset right
     * after, so ordinary emissions always reach bindCreditCards.
     */
    private var skipHeldCreditCards = false
    private val observableCreditCards = Observer<CreditCards> { creditCards ->
        if (!skipHeldCreditCards) {
            bindCreditCards(creditCards)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails with a NullPointerException if the base class has not set dialogView by this
        // point.
        binding = DialogFragmentPaymentMethodBinding.bind(dialogView!!)
        selectedCard = arguments?.getParcelable(SELECTED_CREDIT_CARD)
        binding?.backButton?.setOnClickListener {
            dismiss()
        }

        binding?.refreshButton?.root?.let {
            it.findViewById<AppCompatTextView>(R.id.left_text_view)?.text = getString(R.string.refresh)
            it.findViewById<ImageView>(R.id.icon)?.setImageResource(R.drawable.ic_start_over)
            it.findViewById<RelativeLayout>(R.id.button_layout)?.setOnClickListener { _ ->
                it.findViewById<ProgressBar>(R.id.playback_progress_bar)?.visibility = View.VISIBLE
                // Detaching during the clear keeps bindCreditCards from running on the cleared
                // value. The value held at re-observe time is skipped, so the next emission
                // rebuilds the list and also hides the progress bar.
                viewModel.getObservableCreditCards().removeObserver(observableCreditCards)
                viewModel.clearCreditCards()
                skipHeldCreditCards = true
                viewModel.getObservableCreditCards().observe(viewLifecycleOwner, observableCreditCards)
                skipHeldCreditCards = false
            }
        }

        // Tied to viewLifecycleOwner, so the subscription ends with the view, the same time
        // binding is cleared.
        viewModel.getObservableCreditCards().observe(viewLifecycleOwner, observableCreditCards)
    }

    override fun onResume() {
        super.onResume()
        binding?.root?.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the safe calls in bindCreditCards do nothing if a late emission arrives.
        binding = null
    }

    /**
     * Hides the refresh spinner, empties the container, then inflates one row per card. A null
     * CreditCards or a null list gives a size of 0, which leaves the container empty.
     */
    private fun bindCreditCards(creditCards: CreditCards?) {
        binding?.refreshButton?.root?.findViewById<ProgressBar>(R.id.playback_progress_bar)?.visibility = View.GONE
        binding?.cardsContainer?.removeAllViews()
        for (i in 0 until (creditCards?.creditCards?.size ?: 0)) {
            val view = View.inflate(context, R.layout.layout_credit_card_item, null)
            val card: CreditCard? = creditCards?.creditCards?.getOrNull(i)
            view.findViewById<RelativeLayout>(R.id.root)?.setOnClickListener {
                // Posted to the activity's fragment manager, not this fragment's, so a listener
                // registered there under REQUEST_KEY_CREDIT_CARD_RESULT receives it before the
                // dialog closes.
                activity?.supportFragmentManager?.setFragmentResult(REQUEST_KEY_CREDIT_CARD_RESULT, bundleOf(SELECTED_CREDIT_CARD to card))
                dismiss()
            }
            val name = card?.getCreditCardName()
            // Matching uses cardId, not the object, so after a refresh returns new CreditCard
            // instances the same card is still marked.
            if (card?.cardId == selectedCard?.cardId) {
                val spannable = SpannableStringBuilder(name)
                spannable.setSpan(TvFontSpan(TvFont.getSemiBoldFont(context)), 0, name?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                view.findViewById<AppCompatTextView>(R.id.card_name)?.text = spannable
                view.findViewById<RadioButton>(R.id.radio_format)?.isChecked = true
                view.requestFocus()
            } else {
                view.findViewById<AppCompatTextView>(R.id.card_name)?.text = name
            }
            // The primary card is always listed first
            if (card?.isPrimary == true) {
                view.findViewById<AppCompatTextView>(R.id.default_card_text_view)?.visibility = View.VISIBLE
                // Each primary row is inserted at index 0, so with several primaries the last one
                // wins: cards A, P1, B, P2 end up ordered P2, P1, A, B.
                binding?.cardsContainer?.addView(view, 0)
            } else {
                binding?.cardsContainer?.addView(view)
            }
        }
    }
}
