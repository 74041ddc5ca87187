/*
 * PlaybackItem holds what the player needs for one media item and implements Parcelable by hand,
 * so it can be passed between Android components through a Parcel. writeToParcel writes the fields
 * in a fixed sequence, and CREATOR.createFromParcel reads them back in that same sequence, so
 * adding, removing or reordering a field means changing both sides together. Nullable Booleans and
 * nullable objects are written behind a 0/1 presence flag, and enums are written by their names.
 */
package com.lanvarel.android.sdk.model.room

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.graphql.type.AdsType
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.networking.model.graphql.playback.AvailableStreams

/**
 * Unified and simplified model for what is needed to render media in our player.
 */
data class PlaybackItem @JvmOverloads constructor(
    val productId: Int,
    val productName: String?,
    val contentUrl: String,
    val drmUrl: String? = null,
    val drmToken: String? = null,
    val drmProtected: Boolean? = false,
    val drmScheme: String? = null,
    val name: String? = null,
    val mediaId: Int = 0,
    val viewContentReference: String? = null,
    var progressSeconds: Long = 0L,
    val closedCaptions: List<ClosedCaption>? = null,
    val seasonNumber: Int = 0,
    val episodeNumber: Int = 0,
    val seriesName: String? = null,
    val productGenreList: List<String>? = null,
    val productRating: String? = null,
    val isPreview: Boolean = false,
    val streamingQuality: String? = null,
    val adsType: AdsType? = AdsType.NONE,
    val availableStreams: AvailableStreams? = null,
    val streamAvailabilityType: StreamAvailabilityType = StreamAvailabilityType.TVOD,
    val drmPath: String? = null,
    val sessionId: String? = null,
    val studio: String? = null,
) : Parcelable {
    /**
     * Returning 0 reports no special content flags, such as CONTENTS_FILE_DESCRIPTOR, for this
     * object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.productId)
        dest.writeString(this.productName)
        dest.writeString(this.contentUrl)
        dest.writeString(this.drmUrl)
        dest.writeString(this.drmToken)
        // A nullable Boolean takes one int as a presence flag and then one int as its value. For
        // example, true writes 1 then 1, while null writes only 0, and the reader then skips the
        // value read.
        if (this.drmProtected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (this.drmProtected) 1 else 0))
        }

        dest.writeString(this.drmScheme)
        dest.writeString(this.name)
        dest.writeInt(this.mediaId)
        dest.writeString(this.viewContentReference)
        dest.writeLong(this.progressSeconds)
        // A null list writes only the 0 flag. A non-null list writes 1, then its size, then each
        // caption in iteration order, so an empty list writes 1 then 0 and reads back as an empty
        // list rather than null.
        if (this.closedCaptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.closedCaptions.size)
            val captionIterator = this.closedCaptions.iterator()

            while (captionIterator.hasNext()) {
                val closedCaption = captionIterator.next()
                closedCaption.writeToParcel(dest, flags)
            }
        }

        dest.writeInt(this.seasonNumber)
        dest.writeInt(this.episodeNumber)
        dest.writeString(this.seriesName)
        // writeStringList records null itself, and createStringArrayList on the read side restores
        // either null or an ArrayList.
        dest.writeStringList(this.productGenreList)
        dest.writeString(this.productRating)
        dest.writeInt((if (this.isPreview) 1 else 0))
        dest.writeString(this.streamingQuality)
        // adsType is stored by its enum name, and AdsType.valueOf on the read side throws if that
        // name is not a constant of AdsType.
        if (adsType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.adsType.name)
        }
        if (availableStreams == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.availableStreams.writeToParcel(dest, flags)
        }
        // streamAvailabilityType is non-nullable, so it gets no presence flag, and its name is
        // written directly.
        dest.writeString(this.streamAvailabilityType.name)
        dest.writeString(this.drmPath)
        dest.writeString(this.sessionId)
        dest.writeString(this.studio)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaybackItem> = object :
            Parcelable.Creator<PlaybackItem> {
            override fun createFromParcel(source: Parcel): PlaybackItem {
                // The arguments are positional in constructor order, and Kotlin evaluates them
                // left to right, so each read consumes the value written at the matching step of
                // writeToParcel.
                return PlaybackItem(
                    source.readInt(),
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    (if (source.readInt() == 0) null else source.readInt() != 0),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    source.readLong(),
                    if (source.readInt() == 0) null else {
                        // The count written before the captions sizes the list, and exactly that
                        // many ClosedCaption records are then read.
                        val captionCount = source.readInt()
                        val captions = ArrayList<ClosedCaption>(captionCount)
                        for (i in 0 until captionCount) {
                            captions.add(ClosedCaption.CREATOR.createFromParcel(source))
                        }
                        captions
                    },
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.createStringArrayList(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString(),
                    if (source.readInt() == 0) null else AdsType.valueOf(source.readString()!!),
                    if (source.readInt() == 0) null else AvailableStreams.CREATOR.createFromParcel(
                        source
                    ),
                    StreamAvailabilityType.valueOf(source.readString()!!),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            // newArray supplies an empty array of the requested size for Parcel to fill when it
            // reads arrays of PlaybackItem.
            override fun newArray(size: Int): Array<PlaybackItem?> {
                return arrayOfNulls(size)
            }
        }

    }
}
