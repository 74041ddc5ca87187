/*
 * Carries one optional FreeLiveTvtReel, defaulting to null, and parcels it with the same layout as
 * FreeLiveTvReelWidget: a presence int, then the reel's data.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

data class FreeLiveTvReelWidgetItem(
    val freeLiveTvReel: FreeLiveTvtReel? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else FreeLiveTvtReel.CREATOR.createFromParcel(parcel)
    )

    /**
     * A 0 flag with nothing after it means no reel. The parcel constructor stops after reading
     * that flag, so nothing else may be written here without a matching read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (freeLiveTvReel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            freeLiveTvReel.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FreeLiveTvReelWidgetItem> {
        override fun createFromParcel(parcel: Parcel): FreeLiveTvReelWidgetItem {
            return FreeLiveTvReelWidgetItem(parcel)
        }

        override fun newArray(size: Int): Array<FreeLiveTvReelWidgetItem?> {
            return arrayOfNulls(size)
        }
    }
}
