/*
 * Carries one title's playback data (VMAP URL, caption tracks, regular and AVOD stream lists and
 * cue points) as an immutable value that can cross process or component boundaries in an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle fields in exactly the same order:
 * vmapUrl, closedCaptions, name, redboxTitleId, viewContentReference, streams, avodStreams,
 * cuePoints. Each ClosedCaption and StreamInfo element is written by its own writeToParcel and
 * read back by its own CREATOR, so those nested formats must stay paired as well. Adding, removing
 * or reordering a field means changing both methods together.
 */
package com.lanvarel.android.sdk.networking.model.graphql.playback

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.model.room.ClosedCaption

data class AvailableStreams (val vmapUrl: String? = null, val closedCaptions: List<ClosedCaption>? = null, val name: String? = null,
                        val redboxTitleId: String? = null, val viewContentReference: String? = null,
                        val streams: List<StreamInfo>? = null, val avodStreams: List<StreamInfo>? = null,
                        val cuePoints: List<String>? = null) : Parcelable {

    /**
     * Naming the companion CREATOR gives the class a static CREATOR field, which is how Android's
     * Parcel machinery finds the creator.
     */
    companion object CREATOR : Parcelable.Creator<AvailableStreams> {
        override fun createFromParcel(parcel: Parcel): AvailableStreams {
            val vmapUrl = parcel.readString()
            // Each list is preceded by a presence flag and then its size
            val closedCaptions = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // A written size of zero yields an empty list here, not null, so empty and absent
                // lists come back distinct.
                val list = ArrayList<ClosedCaption>(size)
                for (index in 0 until size) {
                    list.add(ClosedCaption.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val name = parcel.readString()
            val redboxTitleId = parcel.readString()
            val viewContentReference = parcel.readString()
            val streams = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<StreamInfo>(size)
                for (index in 0 until size) {
                    list.add(StreamInfo.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val avodStreams = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<StreamInfo>(size)
                for (index in 0 until size) {
                    list.add(StreamInfo.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Paired with writeStringList; a null list written there comes back as null here, not
            // as an empty list.
            val cuePoints = parcel.createStringArrayList()
            return AvailableStreams(vmapUrl, closedCaptions, name, redboxTitleId, viewContentReference, streams,
                avodStreams, cuePoints)
        }

        override fun newArray(size: Int): Array<AvailableStreams?> {
            // Parcel fills the slots itself, so the array starts as all nulls.
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vmapUrl)
        // Flag 0 stands for null. With two captions the output is 1, 2, then two caption records,
        // which the matching block in createFromParcel reads back.
        if (closedCaptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(closedCaptions.size)
            closedCaptions.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(name)
        parcel.writeString(redboxTitleId)
        parcel.writeString(viewContentReference)
        if (streams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(streams.size)
            streams.forEach { it.writeToParcel(parcel, flags) }
        }
        if (avodStreams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(avodStreams.size)
            avodStreams.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeStringList(cuePoints)
    }

    override fun describeContents(): Int = 0
}
