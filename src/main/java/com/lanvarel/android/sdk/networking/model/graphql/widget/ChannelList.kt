/*
 * Moves a channel's id, name and optional list of LiveTvItem entries through an Android Parcel and
 * back. The secondary constructor reads back, in the same order, the fields that writeToParcel
 * writes: the two strings, a presence flag and count for the list, and then each entry behind its
 * own flag. Any change to one side has to be matched on the other.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvItem

data class ChannelList(
    val id: String?,
    val name: String?,
    val items: List<LiveTvItem?>?
) : Parcelable{

    // Presence flag, then the size, then each item behind its own presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<LiveTvItem?>(size).apply {
                for (i in 0 until size) {
                    add(if (parcel.readInt() == 0) null else LiveTvItem.CREATOR.createFromParcel(parcel))
                }
            }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings go first because the constructor reads them before the list flag.
        parcel.writeString(id)
        parcel.writeString(name)
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                // A null entry writes only a 0 flag and no payload, so the reader adds null and
                // moves on. For example, the list [a, null] writes 1, 2, 1, a's data, 0.
                if (item == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This gives the platform its entry point for rebuilding a ChannelList and for allocating
     * arrays of it.
     */
    companion object CREATOR : Parcelable.Creator<ChannelList> {
        override fun createFromParcel(parcel: Parcel): ChannelList {
            return ChannelList(parcel)
        }

        override fun newArray(size: Int): Array<ChannelList?> {
            return arrayOfNulls(size)
        }
    }
}
