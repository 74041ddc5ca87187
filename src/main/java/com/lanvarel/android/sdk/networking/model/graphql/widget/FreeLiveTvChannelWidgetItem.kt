/*
 * Wraps an optional LiveTvItem for parcelling, writing a presence int before its data, and builds
 * a display label from the channel's current programme.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvItem

import java.text.SimpleDateFormat
import java.util.Locale

data class FreeLiveTvChannelWidgetItem(
    val channel: LiveTvItem?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else LiveTvItem.CREATOR.createFromParcel(parcel)
    )

    /**
     * Treats the times as epoch seconds, scales them to milliseconds and formats them as h:mma in
     * the default locale and time zone; a missing time formats the epoch itself. Example: rating
     * "PG" with a 9:00PM to 10:00PM slot gives "PG • 9:00PM - 10:00PM", while a blank rating gives
     * only the times.
     */
    fun getFormattedRatingAndDuration(): String {
        val rating = channel?.onNow?.rating
        val sdf = SimpleDateFormat("h:mma", Locale.getDefault())
        val start = sdf.format((channel?.onNow?.startTime ?: 0L) * 1000)
        val end = sdf.format((channel?.onNow?.endTime ?: 0L) * 1000)
        val duration = "$start - $end"
        return if (rating.isNullOrBlank()) duration else "$rating • $duration"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (channel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            channel.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FreeLiveTvChannelWidgetItem> {
        override fun createFromParcel(parcel: Parcel): FreeLiveTvChannelWidgetItem {
            return FreeLiveTvChannelWidgetItem(parcel)
        }

        override fun newArray(size: Int): Array<FreeLiveTvChannelWidgetItem?> {
            return arrayOfNulls(size)
        }
    }
}
