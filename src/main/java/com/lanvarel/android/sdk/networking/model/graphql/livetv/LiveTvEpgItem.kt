/*
 * A single programme guide entry, made Parcelable so it can be written into a Parcel alone or
 * nested inside LiveTvItem's parcel. Fields are written in declaration order and CREATOR reads
 * them back in that order.
 */
package com.lanvarel.android.sdk.networking.model.graphql.livetv

import android.os.Parcel
import android.os.Parcelable

data class LiveTvEpgItem(
    val id: String?,
    val title: String?,
    val startTime: Long,
    val endTime: Long,
    val contentType: String?,
    val rating: String?,
    val description: String?,
    val studio: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // startTime and endTime are non-null Longs, so writeLong needs no null flag here, unlike
        // the nullable values in LiveTvItem.
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeString(contentType)
        parcel.writeString(rating)
        parcel.writeString(description)
        parcel.writeString(studio)
    }

    companion object CREATOR : Parcelable.Creator<LiveTvEpgItem> {
        /**
         * Reads must follow the write order exactly: two strings, two longs, four strings; any
         * mismatch shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): LiveTvEpgItem {
            return LiveTvEpgItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiveTvEpgItem?> {
            return arrayOfNulls(size)
        }
    }

}
