/*
 * Moves a collection's three string fields and optional ReelPage through an Android Parcel and
 * back. The constructor reads the three strings in write order, then uses a 0 or 1 flag to decide
 * whether a ReelPage follows.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

import com.lanvarel.android.sdk.networking.model.graphql.reel.ReelPage

data class Collection(

    val collectionId: String?,
    val name: String?,
    val queryId: String?,
    val reelsPage: ReelPage?

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ReelPage.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(collectionId)
        parcel.writeString(name)
        parcel.writeString(queryId)
        // The flag lets the reader tell a missing page from a present one, because only a present
        // page writes its data after the flag.
        if (reelsPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reelsPage.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Collection> {
        override fun createFromParcel(parcel: Parcel) = Collection(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Collection>(size)
    }
}
