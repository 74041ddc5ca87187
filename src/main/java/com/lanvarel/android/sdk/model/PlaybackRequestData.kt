/*
 * PlaybackRequestData carries what is needed to start one stream: product and episode details,
 * start position, preview and caption settings, licence and availability types, and an optional
 * PlaybackItem. It is Parcelable so it can be passed between Android components. writeToParcel
 * writes every field in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order, so any field change must be made in both places. Enums travel as their names and are
 * restored with valueOf. Nullable objects and nullable numbers are preceded by an int flag, 0 for
 * null and 1 for present.
 */
package com.lanvarel.android.sdk.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.graphql.type.LicenceType
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.model.room.PlaybackItem

/**
 * Data object to hold the information required to be able to playback a stream.
 */
open class PlaybackRequestData @JvmOverloads constructor(
    val productId: Int,
    var productName: String?,
    var seasonNumber: Int = -1,
    var episodeNumber: Int = -1,
    var seriesName: String? = null,
    var productThumbnailUrl: String? = null,
    var boxArtLargeImage: String? = null,
    val startPositionSeconds: Int = -1,
    var previewPlaybackData: PreviewPlaybackData? = null,
    val previewType: PreviewType = PreviewType.NONE,
    var viewContentReference: String? = null,
    var captionTypePreference: Enums.CaptionTypePreference = Enums.CaptionTypePreference.SideloadedOnly,
    var playbackDuration: Int = 0,
    var productGuidanceRatingFormatted: String? = null,
    var isDownloaded: Boolean? = false,
    var genres: List<String>? = ArrayList(),
    val licenceType: LicenceType = LicenceType.PLAYBACK,
    val streamingAvailability: StreamAvailabilityType = StreamAvailabilityType.TVOD,
    val streamType: String? = null,
    val productGroupId: Int? = null,
    val playbackItem: PlaybackItem? = null,
    val studio: String? = null
) : Parcelable {

    /**
     * Enum class to set PreviewType during the construction of a PlaybackRequestData object.
     */
    enum class PreviewType : Parcelable {
        /**
         * Set this to force fully watchable playback.
         */
        NONE,

        /**
         * Set this to stream a Redbox preview.
         */
        REDBOX_PREVIEW,

        /**
         * Set this to play Cast URLs
         */
        CAST;

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The constant is stored by name, so the order of the constants does not affect the
         * parcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        companion object CREATOR : Creator<PreviewType> {
            override fun createFromParcel(parcel: Parcel): PreviewType {
                // valueOf throws if the name matches no constant, and the !! throws if the string
                // is null.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PreviewType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only REDBOX_PREVIEW counts as a preview, so CAST and NONE both give false.
     */
    val isPreview: Boolean get() = previewType == PreviewType.REDBOX_PREVIEW
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This write order is a contract with createFromParcel: a field moved or added here
        // without the same change there shifts every later read.
        out.writeInt(productId)
        out.writeString(productName)
        out.writeInt(seasonNumber)
        out.writeInt(episodeNumber)
        out.writeString(seriesName)
        out.writeString(productThumbnailUrl)
        out.writeString(boxArtLargeImage)
        out.writeInt(startPositionSeconds)
        // Writes a presence flag before the nested object; the reader checks readInt() == 0 to
        // decide whether to call PreviewPlaybackData.CREATOR.
        if (previewPlaybackData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            previewPlaybackData?.writeToParcel(out, flags)
        }
        // Delegates to the enum's own writeToParcel, which writes its name;
        // PreviewType.createFromParcel reads it back.
        previewType.writeToParcel(out, flags)
        out.writeString(viewContentReference)
        // Stored by name, so the reader's valueOf must find the same constant name.
        out.writeString(captionTypePreference.name)
        out.writeInt(playbackDuration)
        out.writeString(productGuidanceRatingFormatted)
        // A nullable Boolean takes one or two ints: null writes just 0, while false writes 1 then
        // 0 and true writes 1 then 1.
        if (isDownloaded == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isDownloaded == true) 1 else 0)
        }
        out.writeStringList(genres)
        out.writeString(licenceType.name)
        out.writeString(streamingAvailability.name)
        out.writeString(streamType)
        if (productGroupId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // productGroupId is a val, so the null check above smart-casts it to Int here.
            out.writeInt(productGroupId)
        }
        if (playbackItem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Written only after the 1 flag; PlaybackItem.CREATOR must consume exactly what this
            // call writes, or the read of studio that follows will be misaligned.
            playbackItem.writeToParcel(out, flags)
        }
        out.writeString(studio)
    }

    companion object CREATOR : Creator<PlaybackRequestData> {
        override fun createFromParcel(parcel: Parcel): PlaybackRequestData {
            // Kotlin evaluates named arguments in the order they are written here, not in
            // constructor order, so this list must follow the write sequence exactly.
            return PlaybackRequestData(
                productId = parcel.readInt(),
                productName = parcel.readString(),
                seasonNumber = parcel.readInt(),
                episodeNumber = parcel.readInt(),
                seriesName = parcel.readString(),
                productThumbnailUrl = parcel.readString(),
                boxArtLargeImage = parcel.readString(),
                startPositionSeconds = parcel.readInt(),
                previewPlaybackData = if (parcel.readInt() == 0) {
                    null
                } else {
                    PreviewPlaybackData.CREATOR.createFromParcel(parcel)
                },
                previewType = PreviewType.createFromParcel(parcel),
                viewContentReference = parcel.readString(),
                captionTypePreference = Enums.CaptionTypePreference.valueOf(parcel.readString()!!),
                playbackDuration = parcel.readInt(),
                productGuidanceRatingFormatted = parcel.readString(),
                isDownloaded = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                genres = parcel.createStringArrayList(),
                licenceType = LicenceType.valueOf(parcel.readString()!!),
                streamingAvailability = StreamAvailabilityType.valueOf(parcel.readString()!!),
                streamType = parcel.readString(),
                productGroupId = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                playbackItem = if (parcel.readInt() == 0) {
                    null
                } else {
                    PlaybackItem.CREATOR.createFromParcel(parcel)
                },
                studio = parcel.readString()
            )
        }

        /**
         * Creates an empty array of the requested size with every slot null, as Creator.newArray
         * expects.
         */
        override fun newArray(size: Int): Array<PlaybackRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
