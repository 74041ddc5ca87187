/*
 * Describes one playable stream, covering DRM type, licence URL and token, format, quality, URL,
 * ad type and availability. It is also flattened into a Parcel as an element of AvailableStreams.
 * The six strings go first in declaration order, then each enum as a flag followed by its constant
 * name. createFromParcel reads them back in that order because Kotlin evaluates constructor
 * arguments left to right.
 */
package com.lanvarel.android.sdk.networking.model.graphql.playback

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.graphql.type.AdsType
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType

data class StreamInfo (val drmType: String? = null, val drmUrl: String? = null, val format: String? = null,
                       val licenseRequestToken: String? = null, val quality: String? = null,
                       val url: String? = null, val adsType: AdsType? = null,
                       val availability: StreamAvailabilityType? = null): Parcelable {

    companion object CREATOR : Parcelable.Creator<StreamInfo> {
        override fun createFromParcel(parcel: Parcel): StreamInfo {
            // Enum values are preceded by a presence flag
            return StreamInfo(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else AdsType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else StreamAvailabilityType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<StreamInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(drmType)
        parcel.writeString(drmUrl)
        parcel.writeString(format)
        parcel.writeString(licenseRequestToken)
        parcel.writeString(quality)
        parcel.writeString(url)
        if (adsType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Storing the name instead of the ordinal means reordering enum constants keeps
            // decoding intact, but renaming one breaks it.
            parcel.writeString(adsType.name)
        }
        if (availability == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(availability.name)
        }
    }

    override fun describeContents(): Int = 0
}
