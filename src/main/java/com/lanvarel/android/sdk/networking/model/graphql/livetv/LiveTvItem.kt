/*
 * A live TV channel with its current, next and full guide entries, made Parcelable by hand. Each
 * nullable Int, nested Parcelable and epg list is prefixed with an int flag, 0 for null and 1 for
 * present, which CREATOR reads first to decide whether a value follows.
 */
package com.lanvarel.android.sdk.networking.model.graphql.livetv

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.networking.model.graphql.Images

data class LiveTvItem (
    val id: Int?,
    val name: String?,
    val urlId: String?,
    val images: Images?,
    val onNow: LiveTvEpgItem?,
    val onNext: LiveTvEpgItem?,
    val url: String?,
    val source: String?,
    val epg: List<LiveTvEpgItem>?,
    val genres: List<String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeInt has no null form, so the flag carries nullness; id 7 is written as 1 then 7.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(urlId)
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Images writes its fields inline here, so Images.createFromParcel must read them at
            // the same point.
            images.writeToParcel(parcel, flags)
        }
        if (onNow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            onNow.writeToParcel(parcel, flags)
        }
        if (onNext == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            onNext.writeToParcel(parcel, flags)
        }
        parcel.writeString(url)
        parcel.writeString(source)
        // A present epg list becomes flag 1, its size, then each entry; two entries give 1, 2,
        // entry, entry.
        if (epg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(epg.size)
            for (e in epg)
                e.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(genres)
    }

    companion object CREATOR : Parcelable.Creator<LiveTvItem> {
        override fun createFromParcel(parcel: Parcel): LiveTvItem {
            // Kotlin evaluates these arguments left to right, so each flag is read just before its
            // value, matching writeToParcel.
            return LiveTvItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Images.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LiveTvEpgItem.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LiveTvEpgItem.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<LiveTvEpgItem>().apply {
                    // The range bound reads the size once before looping, then one entry is read
                    // per index.
                    for (i in 0 until parcel.readInt()) {
                        add(LiveTvEpgItem.createFromParcel(parcel))
                    }
                },
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<LiveTvItem?> {
            return arrayOfNulls(size)
        }
    }
}
