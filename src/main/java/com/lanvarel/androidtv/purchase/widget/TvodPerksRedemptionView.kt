/*
 * A LinearLayout shows the perks points section of a purchase confirmation, built from a
 * CalculateOrderResponse. The caller passes the order and a click action to bindData, which
 * chooses one display state in priority order: failed quote, promo code, points already applied,
 * low balance, below the redeem minimum, then redeemable. Every state sets the same five views:
 * the points text, the how-points-work button, the enabled flag of the use-points button, the
 * discount container and the info text. The button's label and the discount images are set only in
 * some states, so their earlier values stay until a later state overwrites them.
 */
package com.lanvarel.androidtv.purchase.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.model.graphql.purchase.CalculateOrderResponse
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvFont
import com.lanvarel.androidtv.TvFontSpan
import com.lanvarel.androidtv.databinding.LayoutTvodPerksRedemptionBinding
import com.lanvarel.androidtv.myperks.HowPointsWorkDialog
import java.text.DecimalFormat

class TvodPerksRedemptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true at construction, so the layout's views become children of
     * this LinearLayout and the binding is ready before the first bindData call.
     */
    private val binding = LayoutTvodPerksRedemptionBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Nothing is reset up front: when calculatedOrder is null, or has neither perksQuoteFailed nor
     * perksQuote, only the two click listeners change and every view keeps what the previous call
     * left.
     */
    fun bindData(calculatedOrder: CalculateOrderResponse?, onClick: () -> Unit) {
        // Returns before any listener or view is touched when no context is present.
        if (context == null) {
            return
        }

        // Each call replaces the listener, so only the latest onClick runs; states that disable
        // the button keep it from firing at all.
        binding.usePointsButton.setOnClickListener { onClick() }
        binding.buttonHowPointsWork.setOnClickListener {
            context?.let {
                // The dialog gets the top-level perksPointsBalance, or 0 when the order is null,
                // along with an empty trailing lambda; it captures the order passed to this call.
                HowPointsWorkDialog(
                    it,
                    calculatedOrder?.perksPointsBalance ?: 0,
                    "Purchaseconfirm"
                ) {}.show()
            }
        }

        // A non-null perksQuoteFailed wins over any perksQuote in the same response.
        if (calculatedOrder?.perksQuoteFailed != null) {
            // Any fault code other than RemoteServiceFailed still shows the balance with
            // redemption disabled; only that code hides the balance and shows the system-down
            // message.
            if (calculatedOrder.perksQuoteFailed?.code != Fault.ErrorType.RemoteServiceFailed.value) {
                binding.apply {
                    // myPoints - text view visible
                    myPointsText.visibility = View.VISIBLE
                    // A null balance is shown as 0 by getPointsFormattedText.
                    myPointsText.text = getPointsFormattedText(
                        R.string.tvod_perks_my_points,
                        calculatedOrder.perksPointsBalance
                    )
                    // buttonHowPointsWork - visible when phase 2 is enabled
                    buttonHowPointsWork.visibility =
                        if (FBConfig.values().isTvodPerksRedemptionPhase2Enabled()) View.VISIBLE else View.GONE
                    // usePoints button disabled
                    usePointsButton.isEnabled = false
                    // available_discount_container - layout hide
                    availableDiscountContainer.visibility = View.GONE
                    // TvodPerksVariousInfoText - hide
                    tvodPerksVariousInfoText.visibility = View.GONE
                }
            } else {
                // myPoints - text view hidden
                binding.myPointsText.visibility = View.GONE
                // buttonHowPointsWork - hidden
                binding.buttonHowPointsWork.visibility = View.GONE
                // usePoints button disabled
                binding.usePointsButton.isEnabled = false
                // available_discount_container - layout hide
                binding.availableDiscountContainer.visibility = View.GONE
                // TvodPerksVariousInfoText - system down message - visible
                binding.tvodPerksVariousInfoText.apply {
                    visibility = View.VISIBLE
                    // A text of null, possible only without a context, leaves the TextView empty.
                    text = context?.getString(R.string.tvod_perks_system_down)
                }
            }
        } else {
            // Inside this branch the conditions are checked in order and the first match wins, so
            // a promo code or an applied discount is shown whatever the balance is.
            if (calculatedOrder?.perksQuote != null) { // bind data
                // A null quote balance counts as 0 in the threshold checks below.
                val pointsBalance = calculatedOrder.perksQuote?.pointsBalance ?: 0

                // A non-empty promo code blocks redemption; here the balance comes from the quote
                // rather than from the top-level perksPointsBalance.
                if (!calculatedOrder.promoCode.isNullOrEmpty()) {
                    binding.apply {
                        // myPoints - text view visible
                        myPointsText.visibility = View.VISIBLE
                        myPointsText.text = getPointsFormattedText(
                            R.string.tvod_perks_my_points,
                            calculatedOrder.perksQuote?.pointsBalance
                        )
                        // buttonHowPointsWork - visible when phase 2 is enabled
                        buttonHowPointsWork.visibility =
                            if (FBConfig.values().isTvodPerksRedemptionPhase2Enabled()) View.VISIBLE else View.GONE
                        // usePoints button disabled & text changes
                        usePointsButton.isEnabled = false
                        // Resets the label, which the undo and with-number states would otherwise
                        // leave on the button.
                        usePointsButton.text = context?.getString(R.string.tvod_perks_use_points)
                        // available_discount_container - layout hide
                        availableDiscountContainer.visibility = View.GONE
                        // TvodPerksVariousInfoText - remove promo hint - visible
                        tvodPerksVariousInfoText.visibility = View.VISIBLE
                        tvodPerksVariousInfoText.text =
                            context?.getString(R.string.tvod_perks_to_use_points_remove_promo)
                    }
                } else if ((calculatedOrder.totals?.perksPointsDiscount?.points ?: 0) != 0) {
                    // myPoints - text view visible
                    binding.apply {
                        // This state is chosen when the totals already carry a non-zero points
                        // discount, meaning points are applied to the order.
                        myPointsText.visibility = View.VISIBLE
                        // The remaining balance is the quote balance minus the discounted points;
                        // for example, 12000 - 500 gives 11500, shown as "11,500". Either missing
                        // value counts as 0.
                        myPointsText.text = getPointsFormattedText(
                            R.string.tvod_perks_remaining_points,
                            (calculatedOrder.perksQuote?.pointsBalance
                                ?: 0) - (calculatedOrder.totals?.perksPointsDiscount?.points ?: 0)
                        )
                        // buttonHowPointsWork - visible when phase 2 is enabled
                        buttonHowPointsWork.visibility =
                            if (FBConfig.values().isTvodPerksRedemptionPhase2Enabled()) View.VISIBLE else View.GONE
                        // usePoints button enabled & text changes
                        usePointsButton.isEnabled = true
                        // The button stays enabled under the undo label, so the same onClick
                        // listener fires from it.
                        usePointsButton.text = context?.getString(R.string.tvod_perks_undo_points)
                        // available_discount_container - layout visible
                        availableDiscountContainer.visibility = View.VISIBLE
                        // This state shows the applied image and the redeemable state shows the
                        // available image; each hides the other image.
                        availableDiscountImage.visibility = View.GONE
                        availablePerksAppliedImage.visibility = View.VISIBLE
                        // "%.2f" uses the default locale, so 3.5 becomes "3.50" or "3,50"
                        // depending on the device; a null amount gives "0.00".
                        val discountTextStr =
                            context?.getString(
                                R.string.tvod_perks_applied_discount,
                                String.format(
                                    "%.2f",
                                    calculatedOrder.perksQuote?.discountAmount ?: 0f
                                )
                            )
                        // The gold colour and bold font cover the text from its start up to the
                        // word "applied", so the amount that comes before that word is
                        // highlighted; without that word nothing is highlighted.
                        val firstGoldIndex = discountTextStr?.indexOf("applied")?.coerceAtLeast(0) ?: 0
                        val ssbDiscountText = SpannableStringBuilder().apply {
                            append(discountTextStr)
                            // The colour covers characters 0 up to firstGoldIndex, exclusive of
                            // the end; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
                            // outside the span.
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context!!,
                                        R.color.color_fdba4d
                                    )
                                ),
                                0, firstGoldIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The bold typeface from TvFont covers the same range as the colour.
                            setSpan(
                                TvFontSpan(TvFont.getBoldFont(context)),
                                0, firstGoldIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // BufferType.SPANNABLE keeps the colour and font spans on the displayed
                        // text.
                        availableDiscountText.setText(
                            ssbDiscountText,
                            TextView.BufferType.SPANNABLE
                        )
                        // TvodPerksVariousInfoText - available points - setup - hide
                        tvodPerksVariousInfoText.visibility = View.GONE
                    }
                } else if (pointsBalance >= 0 && pointsBalance < FBConfig.values().tvodPerksLowPointsBalance) {
                    // Low-balance state: 0 <= balance < tvodPerksLowPointsBalance. With a
                    // threshold of 100, a balance of 40 lands here. A negative balance matches
                    // none of the branches, so the views keep their previous state.
                    binding.apply {
                        // myPoints - text view visible
                        myPointsText.visibility = View.VISIBLE
                        myPointsText.text = getPointsFormattedText(
                            R.string.tvod_perks_my_points,
                            calculatedOrder.perksPointsBalance
                        )
                        // buttonHowPointsWork - visible when phase 2 is enabled
                        buttonHowPointsWork.visibility =
                            if (FBConfig.values().isTvodPerksRedemptionPhase2Enabled()) View.VISIBLE else View.GONE
                        // usePoints button disabled
                        usePointsButton.isEnabled = false
                        // available_discount_container - layout hide
                        availableDiscountContainer.visibility = View.GONE
                        // TvodPerksVariousInfoText - available points - setup - visible
                        tvodPerksVariousInfoText.visibility = View.VISIBLE
                        tvodPerksVariousInfoText.text = context?.getString(
                            if (calculatedOrder.purchaseType == PurchaseTypeEnum.BUY) {
                                // Only BUY selects the buying message; any other purchase type,
                                // including null, selects the renting message.
                                R.string.tvod_perks_keep_buying
                            } else {
                                R.string.tvod_perks_keep_renting
                            }
                        )
                    }
                } else if (pointsBalance < FBConfig.values().tvodPerksMinimumRedeemPoints && FBConfig.values().tvodPerksLowPointsBalance <= pointsBalance) {
                    // Range tvodPerksLowPointsBalance <= balance < tvodPerksMinimumRedeemPoints.
                    // With 100 and 500, a balance of 300 lands here. The missing count is taken
                    // from the quote's pointsMissing, not computed from the thresholds.
                    binding.apply {
                        // myPoints - text view visible
                        myPointsText.visibility = View.VISIBLE
                        myPointsText.text = getPointsFormattedText(
                            R.string.tvod_perks_my_points,
                            calculatedOrder.perksPointsBalance
                        )
                        // buttonHowPointsWork - visible when phase 2 is enabled
                        buttonHowPointsWork.visibility =
                            if (FBConfig.values().isTvodPerksRedemptionPhase2Enabled()) View.VISIBLE else View.GONE
                        // usePoints button disabled
                        usePointsButton.isEnabled = false
                        // available_discount_container - layout hide
                        availableDiscountContainer.visibility = View.GONE
                        // TvodPerksVariousInfoText - available points - setup - visible
                        tvodPerksVariousInfoText.visibility = View.VISIBLE
                        // A null pointsMissing is shown as 0.
                        tvodPerksVariousInfoText.text =
                            context?.getString(
                                R.string.tvod_perks_missing_points_reward,
                                calculatedOrder.perksQuote?.pointsMissing ?: 0
                            )
                    }
                } else if (pointsBalance >= FBConfig.values().tvodPerksMinimumRedeemPoints) {
                    // Balance is at least the minimum, but a quote of exactly zero points to
                    // redeem shows only the balance. A null pointsToRedeem is not equal to 0, so
                    // it falls to the redeemable state with a count of 0.
                    if (calculatedOrder.perksQuote?.pointsToRedeem == 0) {
                        binding.apply {
                            // myPoints - text view visible
                            myPointsText.visibility = View.VISIBLE
                            myPointsText.text = getPointsFormattedText(
                                R.string.tvod_perks_my_points,
                                calculatedOrder.perksPointsBalance
                            )
                            // buttonHowPointsWork - visible when phase 2 is enabled
                            buttonHowPointsWork.visibility =
                                if (FBConfig.values().isTvodPerksRedemptionPhase2Enabled()) View.VISIBLE else View.GONE
                            // usePoints button disabled
                            usePointsButton.isEnabled = false
                            // available_discount_container - layout hide
                            availableDiscountContainer.visibility = View.GONE
                            // TvodPerksVariousInfoText - available points - setup - hide
                            tvodPerksVariousInfoText.visibility = View.GONE
                        }
                    } else {
                        binding.apply {
                            // myPoints - text view visible
                            myPointsText.visibility = View.VISIBLE
                            // This state shows the quote balance, which is the value used in the
                            // threshold checks.
                            myPointsText.text =
                                getPointsFormattedText(R.string.tvod_perks_my_points, pointsBalance)
                            // buttonHowPointsWork - visible when phase 2 is enabled
                            buttonHowPointsWork.visibility =
                                if (FBConfig.values().isTvodPerksRedemptionPhase2Enabled()) View.VISIBLE else View.GONE
                            // usePoints button enabled & text changes
                            usePointsButton.isEnabled = true
                            // Goes through getPointsFormattedText so the count is grouped, for
                            // example 1500 gives "1,500".
                            usePointsButton.text = getPointsFormattedText(
                                R.string.tvod_perks_use_points_with_number,
                                calculatedOrder.perksQuote?.pointsToRedeem ?: 0
                            )

                            // available_discount_container - layout visible
                            availableDiscountContainer.visibility = View.VISIBLE
                            // Shows the available image and hides the applied one, the reverse of
                            // the applied state.
                            availableDiscountImage.visibility = View.VISIBLE
                            availablePerksAppliedImage.visibility = View.GONE
                            // The free-rental text is chosen only when the total equals the
                            // discount exactly. Both nullable values are compared with ==, so two
                            // nulls also count as equal.
                            val availableTextStr =
                                if (calculatedOrder.totals?.totalAmount == calculatedOrder.perksQuote?.discountAmount)
                                    context?.getString(R.string.tvod_perks_available_free_rental)
                                else context?.getString(
                                    R.string.tvod_perks_available_discount,
                                    String.format(
                                        "%.2f",
                                        calculatedOrder.perksQuote?.discountAmount ?: 0f,
                                    )
                                )

                            // The highlighted span runs from the start of the text to the word
                            // "available", so the leading amount or offer is emphasised; without
                            // that word nothing is.
                            val firstGoldIndex = availableTextStr?.indexOf("available")?.coerceAtLeast(0) ?: 0
                            // Same highlighting as the applied state, anchored on "available"
                            // instead of "applied".
                            val ssbDiscountText = SpannableStringBuilder().apply {
                                append(availableTextStr)
                                setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            context!!,
                                            R.color.color_fdba4d
                                        )
                                    ),
                                    0, firstGoldIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                setSpan(
                                    TvFontSpan(TvFont.getBoldFont(context)),
                                    0, firstGoldIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            // SPANNABLE keeps the highlight spans on the displayed text.
                            availableDiscountText.setText(
                                ssbDiscountText,
                                TextView.BufferType.SPANNABLE
                            )
                            // TvodPerksVariousInfoText - available points - setup - hide
                            tvodPerksVariousInfoText.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Formats with the "#,###" pattern and the default locale's grouping separator, so 1234567
     * becomes "1,234,567" in an English locale, and a null balance shows as "0". The result is
     * null when no context is present.
     */
    private fun getPointsFormattedText(stringRes: Int, pointsBalance: Int?): String? = context?.getString(stringRes, DecimalFormat("#,###").format(pointsBalance ?: 0))

}
