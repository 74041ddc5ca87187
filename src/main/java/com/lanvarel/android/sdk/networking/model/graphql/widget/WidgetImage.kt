/*
 * A Parcelable pair of a nullable image url and alt text, written and read as two strings.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

data class WidgetImage(
    val imageUrl: String?,
    val alt: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * imageUrl must be written before alt, because the Parcel constructor reads the two strings by
     * position in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(alt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WidgetImage> {
        override fun createFromParcel(parcel: Parcel): WidgetImage {
            return WidgetImage(parcel)
        }

        override fun newArray(size: Int): Array<WidgetImage?> {
            return arrayOfNulls(size)
        }
    }
}
