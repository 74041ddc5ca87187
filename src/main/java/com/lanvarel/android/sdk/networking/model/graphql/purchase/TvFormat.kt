/*
 * Describes standard and high definition options, each with an availability flag, a pricing plan
 * id and a price, and moves them through a Parcel. Every nullable field is written as a presence
 * int plus its value when present, with Booleans stored as 1 or 0. createFromParcel reads the same
 * six slots in the same order. The nested Builder offers a chained way to assemble an instance
 * with the same defaults.
 */
package com.lanvarel.android.sdk.networking.model.graphql.purchase

import android.os.Parcel
import android.os.Parcelable

/**
 * Availability defaults to false and plan ids default to -1, while prices default to null. All
 * properties are var, so they can change after construction.
 */
data class TvFormat (
        var sdAvailable: Boolean? = false,
        var sdPricingPlanId: Int? = -1,
        var sdPrice: Float? = null,
        var hdAvailable: Boolean? = false,
        var hdPricingPlanId: Int? = -1,
        var hdPrice: Float? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (sdAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, with true as 1 and false as 0. A present false
            // therefore writes 1 and then 0, while null writes only 0.
            parcel.writeInt(if (sdAvailable as Boolean) 1 else 0)
        }
        if (sdPricingPlanId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sdPricingPlanId as Int)
        }
        if (sdPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(sdPrice as Float)
        }
        if (hdAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hdAvailable as Boolean) 1 else 0)
        }
        if (hdPricingPlanId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hdPricingPlanId as Int)
        }
        if (hdPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(hdPrice as Float)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TvFormat> {
        override fun createFromParcel(parcel: Parcel): TvFormat {
            // Kotlin evaluates these arguments left to right, so the slots are consumed in the
            // order writeToParcel wrote them. Reordering the arguments would misread every later
            // field.
            return TvFormat(
                if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt() != 0,
                if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),
                if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readFloat(),
                if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt() != 0,
                if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),
                if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<TvFormat?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each setter stores its value and returns this builder, so calls can be chained. Fields left
     * unset keep the same defaults as the constructor.
     */
    class Builder() {
        private var sdAvailable: Boolean? = false
        private var sdPricingPlanId: Int? = -1
        private var sdPrice: Float? = null
        private var hdAvailable: Boolean? = false
        private var hdPricingPlanId: Int? = -1
        private var hdPrice: Float? = null

        fun setSdAvailable(sdAvailable: Boolean?) = apply { this.sdAvailable = sdAvailable }
        fun setSdPricingPlanId(sdPricingPlanId: Int?) = apply { this.sdPricingPlanId = sdPricingPlanId }
        fun setSdPrice(sdPrice: Float?) = apply { this.sdPrice = sdPrice }
        fun setHdAvailable(hdAvailable: Boolean?) = apply { this.hdAvailable = hdAvailable }
        fun setHdPricingPlanId(hdPricingPlanId: Int?) = apply { this.hdPricingPlanId = hdPricingPlanId }
        fun setHdPrice(hdPrice: Float?) = apply { this.hdPrice = hdPrice }

        fun build() =
                TvFormat(sdAvailable, sdPricingPlanId, sdPrice, hdAvailable, hdPricingPlanId, hdPrice)
    }
}
