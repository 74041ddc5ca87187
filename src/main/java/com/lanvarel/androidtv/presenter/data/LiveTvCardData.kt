/*
 * Describes one live TV tile and its placement: channel item, row and item positions, EPG row,
 * reel and widget details, and header text. It travels between components as a Parcelable.
 * writeToParcel and CREATOR must handle the ten values in the same order, or each later value
 * would be read into the wrong field.
 */
package com.lanvarel.androidtv.presenter.data

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvItem

/**
 * channel is a plain constructor parameter rather than a property, and it is exposed only through
 * liveTvItem.
 */
class LiveTvCardData(
    channel: LiveTvItem?,
    val rowPosition: Int = 0,
    val itemPosition: Int = 0,
    val epgRowPosition: Int = 0,
    val reelName: String? = null,
    val showSeeMore: Boolean = false,
    val widgetId: String? = null,
    val widgetType: String? = null,
    val cmsPageId: String? = null,
    val headerTitle: String? = null
) : Parcelable {
    /**
     * Nullable, so a card can exist without a channel; a null item is written and read back as
     * null.
     */
    val liveTvItem: LiveTvItem? = channel

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(liveTvItem, flags)
        dest.writeInt(rowPosition)
        dest.writeInt(itemPosition)
        dest.writeInt(epgRowPosition)
        dest.writeString(reelName)
        // The Boolean is written as 1 or 0, and the reader turns any non-zero value back into
        // true.
        dest.writeInt(if (showSeeMore) 1 else 0)
        dest.writeString(widgetId)
        dest.writeString(widgetType)
        dest.writeString(cmsPageId)
        dest.writeString(headerTitle)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveTvCardData> {
            override fun createFromParcel(source: Parcel): LiveTvCardData {
                // Constructor arguments are positional, so they follow the write order: item, row,
                // item, EPG row, reel name, see-more, widget id, widget type, page id, header title.
                return LiveTvCardData(
                    source.readParcelable(LiveTvCardData::class.java.classLoader),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            // Required by Parcelable.Creator for creating typed arrays of this class.
            override fun newArray(size: Int): Array<LiveTvCardData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
