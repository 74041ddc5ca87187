/*
 * Shows a discount offer after a purchase attempt, built from the AdditionalInfo handed in through
 * newInstance and kept in the fragment arguments. The view binding exists from onViewCreated until
 * onDestroyView. The same discount text fills both the title and the apply button. Pressing apply
 * posts the replacement promo code as a fragment result on the activity's fragment manager and
 * closes the dialog, while "no thanks" only closes it.
 */
package com.lanvarel.androidtv.purchase

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import com.lanvarel.android.sdk.model.AdditionalInfo
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogFragmentPurchaseReplacementPromoBinding
import com.lanvarel.androidtv.dialog.TvBaseDialogFragment
import java.text.NumberFormat
import java.util.Locale

class PurchaseReplacementPromoDialogFragment : TvBaseDialogFragment() {

    var binding: DialogFragmentPurchaseReplacementPromoBinding? = null

    override val target: String
        get() = ""

    override val subTarget: String
        get() = "purchase_failed"

    @LayoutRes
    override fun layoutId(): Int = R.layout.dialog_fragment_purchase_replacement_promo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The double-bang means the base class must have created dialogView before this point, or
        // this line throws.
        binding = DialogFragmentPurchaseReplacementPromoBinding.bind(dialogView!!)

        val additionalInfo: AdditionalInfo? = arguments?.getParcelable(ADDITIONAL_INFO)
        // A fixed amount wins over a percentage: fixedValue 5.0 becomes "$5.00", while percentOff
        // 0.155 becomes "15%" because toInt truncates. With no info at all the text is "0%".
        val discountValueStr: String = additionalInfo?.fixedValue?.let {
            NumberFormat.getCurrencyInstance(Locale("en","US")).apply {
                maximumFractionDigits = 2
            }.format(additionalInfo?.fixedValue ?: 0.0)
        } ?: "${((additionalInfo?.percentOff ?: 0.0) * 100).toInt()}%"

        binding?.titleTextView?.apply {
            text = String.format(getString(R.string.purchase_failed_replacement_promo_title), discountValueStr)
        }

        binding?.noThanksButton?.apply {
            setOnClickListener {
                dismiss()
            }
        }

        binding?.applyButton?.apply {
            text = String.format(getString(R.string.purchase_failed_replacement_promo_apply_button), discountValueStr)

            setOnClickListener {
                // The result goes to the activity's fragment manager, so a listener must be
                // registered there under this key; the code in the bundle can be null.
                activity?.supportFragmentManager?.setFragmentResult(
                    REQUEST_KEY_REPLACEMENT_PROMO_RESULT,
                    bundleOf(
                        REPLACEMENT_PROMO_CODE to additionalInfo?.replacementPromoCode
                    )
                )
                dismiss()
            }

            // Gives the apply button initial focus for remote navigation.
            requestFocus()
        }
    }

    override fun onResume() {
        super.onResume()

        binding?.root?.apply {
            // Resets the root to full width and content height on every resume.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropped so the destroyed view is not kept; the binding?. calls above then do nothing.
        binding = null
    }

    companion object {

        val TAG: String = PurchaseReplacementPromoDialogFragment::class.java.simpleName

        private const val ADDITIONAL_INFO = "additionalInfo"
        const val REQUEST_KEY_REPLACEMENT_PROMO_RESULT = "REQUEST_KEY_REPLACEMENT_PROMO_RESULT"
        const val REPLACEMENT_PROMO_CODE = "replacementPromoCode"

        fun newInstance(
            additionalInfo: AdditionalInfo?
        ): PurchaseReplacementPromoDialogFragment {
            // Passing null leaves the percentage text at "0%" and posts a null promo code.
            return PurchaseReplacementPromoDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ADDITIONAL_INFO, additionalInfo)
                }
            }
        }
    }
}
