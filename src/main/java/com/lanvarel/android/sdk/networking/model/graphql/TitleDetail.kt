/*
 * Models one title's media details, deriving display and format names plus DVD, Blu-ray and 4K
 * checks from mediumType through the Enums.TitleDetailsTypes entries. It also lets the object
 * travel in a Parcel: writeToParcel flattens the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.Enums

data class TitleDetail(
    val redboxTitleId: String? = null,
    val mediumType: String? = null,
    val comingSoon: List<ComingSoon>? = null,
    val isRedboxPlusEligible: Boolean?,
    val subtitles: List<String>? = null
) : Parcelable {
    /**
     * Takes the first enum entry whose value equals mediumType exactly, so a value that differs
     * only in case gives null here even when isDVD, isBluRay or isUHD below is true.
     */
    val titleDisplayName: String?
        get() = Enums.TitleDetailsTypes.values().firstOrNull { it.value == mediumType }?.displayName

    val productFormatName: String?
        get() = Enums.TitleDetailsTypes.values().firstOrNull { it.value == mediumType }?.productFormatName

    /**
     * Ignores case; a null mediumType compared with a non-null enum value gives false.
     */
    val isDVD
        get() = mediumType.equals(Enums.TitleDetailsTypes.DVD.value, true)

    val isBluRay
        get() = mediumType.equals(Enums.TitleDetailsTypes.BLURAY.value, true)

    val isUHD
        get() = mediumType.equals(Enums.TitleDetailsTypes.FOUR_K.value, true)


    companion object CREATOR : Parcelable.Creator<TitleDetail> {
        override fun createFromParcel(parcel: Parcel): TitleDetail {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order
            // in writeToParcel; reordering either side misaligns every later field.
            return TitleDetail(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { ComingSoon.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<TitleDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redboxTitleId)
        parcel.writeString(mediumType)
        if (comingSoon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items so the reader knows how many ComingSoon entries to
            // build; for example, a flag of 1 and a count of 2 are followed by two entries.
            parcel.writeInt(comingSoon.size)
            for (soon in comingSoon) {
                soon.writeToParcel(parcel, flags)
            }
        }
        // A flag and then the value keeps null distinct from false: null is written as 0, true as
        // 1, 1, and false as 1, 0.
        if (isRedboxPlusEligible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRedboxPlusEligible) 1 else 0)
        }
        parcel.writeStringList(subtitles)
    }
}
