/*
 * Parcels six image URL strings by position. writeToParcel and createFromParcel must list the
 * fields in the same order, which here is constructor order.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable

/**
 * Image URLs of a product, a live TV channel or a widget; Gson fills the fields the query selected.
 */
data class Images(
    val boxArtLarge: String? = null,
    val boxArtVertical: String? = null,
    val stillFrameHome: String? = null,
    val mono: String? = null,
    val stylized: String? = null,
    val imageUrl: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(boxArtLarge)
        parcel.writeString(boxArtVertical)
        parcel.writeString(stillFrameHome)
        parcel.writeString(mono)
        parcel.writeString(stylized)
        parcel.writeString(imageUrl)
    }

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Images> {
        override fun createFromParcel(parcel: Parcel): Images {
            // For example, an Images with only imageUrl set writes five nulls and then the URL.
            // The sixth readString here restores it into imageUrl, the last constructor parameter.
            return Images(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Images?> {
            return arrayOfNulls(size)
        }
    }
}
