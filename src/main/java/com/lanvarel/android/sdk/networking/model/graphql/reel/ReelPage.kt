package com.lanvarel.android.sdk.networking.model.graphql.reel

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a page of reels.
 *
 * @property nextPageId The ID of the next page of reels.
 * @property reels A list of [Reel]s on the page.
 */
data class ReelPage(
    val nextPageId: String? = null,
    val reels: List<Reel>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nextPageId)
        if (reels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reels.size)
            reels.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReelPage> {
        override fun createFromParcel(parcel: Parcel): ReelPage = ReelPage(
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { Reel.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<ReelPage?> = arrayOfNulls(size)
    }
}
