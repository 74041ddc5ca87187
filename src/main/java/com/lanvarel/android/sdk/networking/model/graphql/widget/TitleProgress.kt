/*
 * Pairs a Progress with a TitleInfo and parcels both objects inline. Each field is preceded by a 1
 * or 0 flag. For a null field only the 0 is written, and the constructor skips reading that
 * object.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.networking.model.graphql.Progress

data class TitleProgress(
    val progress: Progress?,
    val titleInfo: TitleInfo?
): Parcelable {
    /**
     * The argument order matches writeToParcel: the progress data comes first in the stream, so
     * reading titleInfo before it would misparse the parcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Progress.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TitleInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        progress?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        // The TitleInfo data goes last, after however many values Progress wrote for itself.
        titleInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitleProgress> {
        override fun createFromParcel(parcel: Parcel): TitleProgress {
            return TitleProgress(parcel)
        }

        override fun newArray(size: Int): Array<TitleProgress?> {
            return arrayOfNulls(size)
        }
    }
}
