/*
 * Holds one product's download and playback state and carries it across Android Parcel boundaries.
 * writeToParcel writes the fields in a fixed sequence, and CREATOR.createFromParcel reads them
 * back in that same sequence straight into the primary constructor, so the two must stay aligned.
 * Booleans travel as ints (1 or 0), and the nullable group id travels as a presence flag followed
 * by its value.
 */
package com.lanvarel.android.sdk.download.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

@SuppressLint("ParcelCreator")
class DownloadedInfo(
    var productId: Int = -1,
    var productName: String? = null,
    private var manifestDownloadMaxBitRate: Int = Int.MAX_VALUE,
    var downloadPercentage: Float = 0f,
    var downloadStatus: Int = 0,
    var playbackDuration: Int = 0,
    var playbackProgress: Int = 0,
    var firstPlayDate: Date? = null,
    var downloadErrorOccured: Boolean = false,
    var errorDescription: String? = null,
    var isHDQuality: Boolean = false,
    var productThumbnailUrl: String? = null,
    var productGuidanceRatingFormatted: String? = null,
    var additionalInfo: String? = null,
    var productGroupId: Int? = null): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadedInfo> = object :
            Parcelable.Creator<DownloadedInfo> {
            override fun createFromParcel(parcel: Parcel): DownloadedInfo {
                // Arguments are positional and follow the constructor's parameter order, which
                // matches the write order; adding or moving a field means editing the constructor,
                // this call and writeToParcel together, or every later read picks up shifted
                // values.
                return DownloadedInfo(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readSerializable() as Date?,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    // presence flag, then the value if present
                    if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<DownloadedInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every other field keeps its default, for example productId stays -1 and
     * manifestDownloadMaxBitRate stays Int.MAX_VALUE.
     */
    constructor(playInHD: Boolean) : this() {
        isHDQuality = playInHD
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeString(productName)
        parcel.writeInt(manifestDownloadMaxBitRate)
        parcel.writeFloat(downloadPercentage)
        parcel.writeInt(downloadStatus)
        parcel.writeInt(playbackDuration)
        parcel.writeInt(playbackProgress)
        // A null date is allowed here and comes back as null through the cast to Date? on read.
        parcel.writeSerializable(firstPlayDate)
        parcel.writeInt(if (downloadErrorOccured) 1 else 0)
        parcel.writeString(errorDescription)
        parcel.writeInt(if (isHDQuality) 1 else 0)
        parcel.writeString(productThumbnailUrl)
        parcel.writeString(productGuidanceRatingFormatted)
        parcel.writeString(additionalInfo)
        // A local copy is needed because a mutable property cannot be smart-cast to Int. For
        // example, null writes a single 0, while 42 writes 1 then 42.
        val groupId = productGroupId
        if (groupId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupId)
        }
    }
}
