/*
 * Carries an optional entitlement, product and title progress through an Android Parcel.
 * writeToParcel puts an int presence flag before each field, 0 when absent and 1 followed by that
 * object's own parcel data when present. The Parcel constructor reads the three fields back in the
 * same order: entitlement, product, titleProgress. Changing the order on only one side shifts
 * every later read.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

import com.lanvarel.android.sdk.networking.model.graphql.Product

data class ProductProgress(
    val entitlement: Entitlement?,
    val product: Product?,
    val titleProgress: TitleProgress?
) : Parcelable {
    /**
     * Each readInt consumes one presence flag, and a nonzero flag passes the parcel to that type's
     * CREATOR. That CREATOR must read exactly what its writeToParcel wrote, so the next flag lines
     * up.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Entitlement.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TitleProgress.CREATOR.createFromParcel(
            parcel
        )
    )

    /**
     * For example, with only product set this writes 0, then 1 and the product data, then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (entitlement == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            entitlement.writeToParcel(dest, flags)
        }
        if (product == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            product.writeToParcel(dest, flags)
        }
        if (titleProgress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            titleProgress.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static field named CREATOR when unparceling, so the companion object is
     * given that name.
     */
    companion object CREATOR : Parcelable.Creator<ProductProgress> {
        override fun createFromParcel(parcel: Parcel): ProductProgress {
            return ProductProgress(parcel)
        }

        override fun newArray(size: Int): Array<ProductProgress?> {
            return arrayOfNulls(size)
        }
    }
}
