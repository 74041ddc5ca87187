/*
 * Wraps one nullable url string so it can travel in an Android Parcel. writeToParcel and the
 * Parcel constructor each handle only that string, and CREATOR rebuilds instances from it.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

data class UrlWidgetItem(
    val url: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UrlWidgetItem> {
        override fun createFromParcel(parcel: Parcel): UrlWidgetItem {
            return UrlWidgetItem(parcel)
        }

        override fun newArray(size: Int): Array<UrlWidgetItem?> {
            return arrayOfNulls(size)
        }
    }
}
