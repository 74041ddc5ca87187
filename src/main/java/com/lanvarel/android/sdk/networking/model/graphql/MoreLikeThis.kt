/*
 * Wraps an optional ProductList so it can travel in a Parcel: an int flag (0 absent, 1 present) is
 * written, followed by the list's own fields inline.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable

data class MoreLikeThis(
    val productList: ProductList? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (productList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productList.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MoreLikeThis> {
        override fun createFromParcel(parcel: Parcel): MoreLikeThis {
            return MoreLikeThis(
                if (parcel.readInt() == 0) null else ProductList.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MoreLikeThis?> {
            return arrayOfNulls(size)
        }
    }
}
