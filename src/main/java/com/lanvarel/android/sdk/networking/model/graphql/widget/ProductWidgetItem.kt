/*
 * Holds an optional Product and parcels it as a 0/1 presence flag followed by the product's own
 * data when present, so a null product costs only one int.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

import com.lanvarel.android.sdk.networking.model.graphql.Product

data class ProductWidgetItem(val product: Product?) : Parcelable {
    /**
     * Reads the presence flag first. Only a nonzero flag makes Product.CREATOR consume the bytes
     * that follow, which must match what Product.writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) {
            null
        } else {
            Product.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductWidgetItem> {
        override fun createFromParcel(parcel: Parcel): ProductWidgetItem {
            return ProductWidgetItem(parcel)
        }

        override fun newArray(size: Int): Array<ProductWidgetItem?> {
            return arrayOfNulls(size)
        }
    }
}
