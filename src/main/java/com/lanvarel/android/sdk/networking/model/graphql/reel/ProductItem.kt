/*
 * Wraps an optional Product read from JSON under the "asProduct" or "onProduct" key, and carries
 * it through Android Parcels. writeToParcel writes a 1 or 0 presence flag before the Product's
 * data, and CREATOR must read them back in that order.
 */
package com.lanvarel.android.sdk.networking.model.graphql.reel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanvarel.android.sdk.networking.model.graphql.Product

/**
 * The ProductItem data class represents a product item in the product page
 *
 * @property asProduct The [Product] item.
 */
data class ProductItem(
    @SerializedName(value = "asProduct", alternate = ["onProduct"])
    val asProduct: Product?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (asProduct != null) {
            parcel.writeInt(1)
            asProduct.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductItem> {
        override fun createFromParcel(parcel: Parcel): ProductItem {
            // Only a flag of 0 means null; any other value lets Product.CREATOR read the data that
            // follows.
            val asProduct = if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel)
            return ProductItem(asProduct)
        }

        override fun newArray(size: Int): Array<ProductItem?> {
            return arrayOfNulls(size)
        }
    }

}
