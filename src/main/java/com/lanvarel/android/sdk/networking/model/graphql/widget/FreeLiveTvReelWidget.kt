/*
 * Wraps one optional FreeLiveTvtReel so it can cross an Android Parcel. writeToParcel emits 1
 * followed by the reel's data, or 0 alone when the reel is null. The parcel constructor reads that
 * flag first to decide whether to call the reel's creator.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

data class FreeLiveTvReelWidget(
    val freeLiveTvReel: FreeLiveTvtReel?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else FreeLiveTvtReel.CREATOR.createFromParcel(parcel)
    )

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

    companion object CREATOR : Parcelable.Creator<FreeLiveTvReelWidget> {
        override fun createFromParcel(parcel: Parcel): FreeLiveTvReelWidget {
            return FreeLiveTvReelWidget(parcel)
        }

        override fun newArray(size: Int): Array<FreeLiveTvReelWidget?> {
            return arrayOfNulls(size)
        }
    }
}
