/*
 * Wraps an optional LiveTvItem and makes it Parcelable by writing a 0 or 1 presence flag ahead of
 * the nested item. The Parcel constructor and writeToParcel must keep that same order. CREATOR
 * rebuilds instances through the Parcel constructor.
 */
package com.lanvarel.android.sdk.networking.model.graphql.livetv

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LiveTvReelItem(
    val asLiveTvReelItem: LiveTvItem?,
): Parcelable {
    // A presence flag precedes the nested item
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else LiveTvItem.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val item = asLiveTvReelItem
        // Writing 1 and then the item matches the read side, which calls LiveTvItem.CREATOR only
        // when the flag is nonzero. A null item leaves just the 0 in the parcel.
        if (item == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveTvReelItem> {
        override fun createFromParcel(parcel: Parcel): LiveTvReelItem {
            return LiveTvReelItem(parcel)
        }

        override fun newArray(size: Int): Array<LiveTvReelItem?> {
            return arrayOfNulls(size)
        }
    }
}
