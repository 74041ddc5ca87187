/*
 * Describes one selectable track by a display name, three indices and an optional MIME type. It is
 * parcelled by writing its five fields in declaration order and reading them back in that same
 * order.
 */
package com.lanvarel.android.sdk.player.track

import android.os.Parcel
import android.os.Parcelable

data class TrackInfo(
    val name: String,
    val rendererIndex: Int,
    val groupIndex: Int,
    val trackIndex: Int,
    val formatMimeType: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(rendererIndex)
        out.writeInt(groupIndex)
        out.writeInt(trackIndex)
        out.writeString(formatMimeType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackInfo> = object : Parcelable.Creator<TrackInfo> {
            override fun createFromParcel(parcel: Parcel): TrackInfo {
                return TrackInfo(
                    name = parcel.readString()!!,
                    rendererIndex = parcel.readInt(),
                    groupIndex = parcel.readInt(),
                    trackIndex = parcel.readInt(),
                    formatMimeType = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TrackInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
