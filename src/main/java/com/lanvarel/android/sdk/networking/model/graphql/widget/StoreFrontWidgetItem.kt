/*
 * Carries one nullable id through an Android Parcel: writeToParcel stores it as a single string,
 * and CREATOR rebuilds the object through the Parcel constructor, which reads that string back.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

data class StoreFrontWidgetItem(
    val id: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreFrontWidgetItem> {
        override fun createFromParcel(parcel: Parcel): StoreFrontWidgetItem {
            return StoreFrontWidgetItem(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<StoreFrontWidgetItem?> {
            return arrayOfNulls(size)
        }
    }
}
