/*
 * Wraps an optional ProductList so it can travel in a Parcel. A 0/1 flag comes first, followed by
 * the list's own data only when the flag is 1.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable

data class TitlesForMe(
    val productList: ProductList? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TitlesForMe> {
        override fun createFromParcel(parcel: Parcel): TitlesForMe {
            return TitlesForMe(
                if (parcel.readInt() == 0) null else ProductList.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TitlesForMe?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A lone 0 means no ProductList follows; the reader checks this flag before handing the
        // parcel to ProductList.CREATOR.
        if (productList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productList.writeToParcel(parcel, flags)
        }
    }

}
