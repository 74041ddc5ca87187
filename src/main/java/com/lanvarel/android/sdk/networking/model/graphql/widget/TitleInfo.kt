/*
 * Holds a title's ids, product group, name, season and episode numbers and an optional
 * Description, and makes them Parcelable. writeToParcel and the Parcel constructor must visit the
 * fields in the same order. Each nullable Int and the Description is preceded by a 1 or 0 presence
 * flag. Strings are written directly, because Parcel strings can be null.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.networking.model.graphql.Description

data class TitleInfo(
    val titleId: String?,
    val productGroupId: Int?,
    val productGroupName: String?,
    val productGroupType: String?,
    val name: String?,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val description: Description? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Description.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleId)
        productGroupId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(productGroupName)
        parcel.writeString(productGroupType)
        parcel.writeString(name)
        seasonNumber?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        episodeNumber?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // Description is written inline after its flag. Its own writeToParcel has to write exactly
        // what Description.CREATOR reads, or every later read shifts.
        description?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitleInfo> {
        override fun createFromParcel(parcel: Parcel): TitleInfo {
            return TitleInfo(parcel)
        }

        override fun newArray(size: Int): Array<TitleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
