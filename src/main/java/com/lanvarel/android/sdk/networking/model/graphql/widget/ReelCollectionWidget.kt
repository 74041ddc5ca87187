/*
 * Holds an optional Collection with the same 0/1 presence flag and data layout as the other widget
 * wrappers.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

data class ReelCollectionWidget(val collection: Collection?) : Parcelable{
    /**
     * A flag of 0 gives a null collection. Otherwise Collection.CREATOR reads the collection data
     * that follows the flag.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0){ null } else Collection.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (collection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            collection.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReelCollectionWidget> {
        override fun createFromParcel(parcel: Parcel): ReelCollectionWidget {
            return ReelCollectionWidget(parcel)
        }

        override fun newArray(size: Int): Array<ReelCollectionWidget?> {
            return arrayOfNulls(size)
        }
    }
}
