/*
 * Holds a reel's name and optional ChannelList and parcels them as a string followed by a
 * presence-flagged channel list. The parcel constructor reads them back in that order.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

data class FreeLiveTvtReel(
    val name: String?,
    val channelList: ChannelList?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else ChannelList.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The name goes first with no flag, since writeString records null itself; readString must
        // stay the first read in the constructor.
        parcel.writeString(name)
        if (channelList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            channelList.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FreeLiveTvtReel> {
        override fun createFromParcel(parcel: Parcel): FreeLiveTvtReel {
            return FreeLiveTvtReel(parcel)
        }

        override fun newArray(size: Int): Array<FreeLiveTvtReel?> {
            return arrayOfNulls(size)
        }
    }
}
