package com.lanvarel.android.sdk.networking.model.graphql.reel

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.networking.model.graphql.ProductList

/**
 * The ProductReel class represents a reel in a GraphQL product collection.
 *
 * @property id The id of the reel.
 * @property name The name of the reel.
 * @property productList The [ProductList] of the product reel.
 */
data class ProductReel(
    val id: String? = null,
    val name: String? = null,
    val productList: ProductList? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        if (productList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productList.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductReel> {
        override fun createFromParcel(parcel: Parcel): ProductReel = ProductReel(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ProductList.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ProductReel?> = arrayOfNulls(size)
    }
}
