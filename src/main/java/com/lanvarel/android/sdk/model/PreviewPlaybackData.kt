/*
 * Carries a title's id, name, genre names, rating and content URL between Android components by
 * flattening them into a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order, because the Parcel stores no field names. The nullable id is written after a
 * 0/1 presence flag.
 */
package com.lanvarel.android.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class PreviewPlaybackData(
        val titleId: Int?,
        val titleName: String?,
        val genreNameList: List<String>?,
        val rating: String?,
        val contentUrl: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag marks a missing id. Otherwise 1 is written and then the value, so a null id and
        // an id of 0 stay distinct.
        if (titleId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(titleId)
        }
        parcel.writeString(titleName)
        parcel.writeStringList(genreNameList)
        parcel.writeString(rating)
        parcel.writeString(contentUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewPlaybackData> = object : Parcelable.Creator<PreviewPlaybackData> {
            override fun createFromParcel(parcel: Parcel): PreviewPlaybackData {
                // Reads fields in write order: the flag int first, then the id only if the flag
                // was nonzero. For example, 1 followed by 42 gives titleId 42.
                return PreviewPlaybackData(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.createStringArrayList(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<PreviewPlaybackData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
