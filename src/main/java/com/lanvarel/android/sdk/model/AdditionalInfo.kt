package com.lanvarel.android.sdk.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A replacement promo offered after a failed purchase: its code and a fixed amount or a fraction
 * off (0.25 is 25%).
 */
@Parcelize
data class AdditionalInfo(
    val replacementPromoCode: String? = null,
    val fixedValue: Double? = null,
    val percentOff: Double? = null
) : Parcelable
