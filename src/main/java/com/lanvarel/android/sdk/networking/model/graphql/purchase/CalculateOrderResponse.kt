/*
 * Holds a calculated order, covering payment, promo, purchase type, quality, totals, pricing and
 * perks data, as mutable fields that callers may fill after an empty construction, and flattens it
 * to and from an Android Parcel. The Parcel constructor and writeToParcel share one field order.
 * Nullable numbers, both enums and the nested Totals are each preceded by a 0/1 presence flag.
 * Strings, the string list and the last three fields rely on Parcel's own null handling.
 * getPurchaseTypeStringValue turns the purchase type into a label.
 */
package com.lanvarel.android.sdk.networking.model.graphql.purchase

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import com.lanvarel.android.sdk.graphql.type.QualityEnum
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.model.graphql.PerksQuote

class CalculateOrderResponse(var paymentInstrumentId: Long? = null,
                             var promoCode: String? = null,
                             var purchaseType: PurchaseTypeEnum? = null,
                             var quality: QualityEnum? = null,
                             var redboxTitleId: String? = null,
                             var totals: Totals? = null,
                             var errorCode: String? = null,
                             var productGroupId: Int? = null,
                             var name: String? = null,
                             var imagePath: String? = null,
                             var rating: String? = null,
                             var perksPoints: Int? = null,
                             var pricingPlanId: Int? = null,
                             var orderNumber: String? = null,
                             var studios: List<String>? = null,
                             var deviceType: String? = null,
                             var perksQuote: PerksQuote? = null,
                             var perksQuoteFailed: Fault? = null,
                             var perksPointsBalance: Int? = null) : Parcelable {

    /**
     * Each read mirrors a write in writeToParcel, position for position. Enums travel as their
     * name and come back through valueOf, which throws if the name is not a constant of the enum.
     * Totals is read inline through its CREATOR rather than through readParcelable, because no
     * class name was written before it.
     */
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
            paymentInstrumentId = parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            promoCode = parcel.readString(),
            purchaseType = parcel.readInt().let { if (it == 0) null else PurchaseTypeEnum.valueOf(parcel.readString()!!) },
            quality = parcel.readInt().let { if (it == 0) null else QualityEnum.valueOf(parcel.readString()!!) },
            redboxTitleId= parcel.readString(),
            totals = parcel.readInt().let { if (it == 0) null else Totals.CREATOR.createFromParcel(parcel) },
            errorCode = parcel.readString(),
            productGroupId = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            name = parcel.readString(),
            imagePath = parcel.readString(),
            rating = parcel.readString(),
            perksPoints = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            pricingPlanId = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            orderNumber = parcel.readString(),
            studios = parcel.createStringArrayList(),
            deviceType = parcel.readString(),
            perksQuote = parcel.readParcelable(PerksQuote::class.java.classLoader),
            perksQuoteFailed = parcel.readSerializable() as Fault?,
            perksPointsBalance = parcel.readValue(null) as Int?
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For paymentInstrumentId 42 the stream gets int 1 then long 42. For null it gets only int
        // 0, which the constructor turns into null without reading a long.
        if (paymentInstrumentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentInstrumentId?.let { parcel.writeLong(it) }
        }
        parcel.writeString(promoCode)
        if (purchaseType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the constant name is stored, so the reading side needs a constant with the same
            // name.
            parcel.writeString(purchaseType?.name)
        }
        if (quality == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(quality?.name)
        }
        parcel.writeString(redboxTitleId)
        if (totals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Totals writes its fields straight after the flag, which matches the
            // Totals.CREATOR.createFromParcel call in the constructor.
            totals?.writeToParcel(parcel, flags)
        }
        parcel.writeString(errorCode)
        if (productGroupId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productGroupId?.let { parcel.writeInt(it) }
        }
        parcel.writeString(name)
        parcel.writeString(imagePath)
        parcel.writeString(rating)
        if (perksPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            perksPoints?.let { parcel.writeInt(it) }
        }
        if (pricingPlanId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pricingPlanId?.let { parcel.writeInt(it) }
        }
        parcel.writeString(orderNumber)
        parcel.writeStringList(studios)
        parcel.writeString(deviceType)
        // These three use Parcel's self-describing writes, so no separate flag is needed.
        // writeParcelable records null or the class name, writeSerializable marks null itself, and
        // writeValue tags the Integer type.
        parcel.writeParcelable(perksQuote, flags)
        parcel.writeSerializable(perksQuoteFailed)
        parcel.writeValue(perksPointsBalance)
    }

    /**
     * RENT maps to "Rental" and BUY to "Purchase". A null type or any other constant gives an
     * empty string.
     */
    fun getPurchaseTypeStringValue():String{
        return when(purchaseType){
            PurchaseTypeEnum.RENT -> "Rental"
            PurchaseTypeEnum.BUY -> "Purchase"
            else -> ""
        }
    }

    companion object CREATOR : Parcelable.Creator<CalculateOrderResponse> {
        override fun createFromParcel(parcel: Parcel): CalculateOrderResponse {
            return CalculateOrderResponse(parcel)
        }

        override fun newArray(size: Int): Array<CalculateOrderResponse?> {
            return arrayOfNulls(size)
        }
    }


}
