/*
 * Carries everything an episode card needs, copied from an episode Product and its season Product,
 * and moves it between components as a Parcelable. The secondary constructor flattens the two
 * products into fields. writeToParcel writes them in a fixed order, and CREATOR reads them back in
 * the same order. Each nullable Int, Boolean or list is preceded by a 1/0 presence flag so that
 * null survives the round trip. The shared list helpers keep the list layout of size, then items.
 */
package com.lanvarel.androidtv.presenter.data

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.networking.model.graphql.Description
import com.lanvarel.android.sdk.networking.model.graphql.Images
import com.lanvarel.android.sdk.networking.model.graphql.LockerContext
import com.lanvarel.android.sdk.networking.model.graphql.PricingPlan
import com.lanvarel.android.sdk.networking.model.graphql.Product
import com.lanvarel.android.sdk.networking.model.graphql.Rating
import com.lanvarel.android.sdk.networking.model.graphql.TitleDetail
import com.lanvarel.android.sdk.networking.model.graphql.getTitleDetailByType
import java.util.ArrayList
import java.util.Date

/**
 * progressSeconds, progressPercentage and viewingCompleted are the only mutable fields, so a
 * card's progress can be updated after it is built.
 */
class EpisodeCardData(
    val redboxTitleId: Int,
    var progressSeconds: Int = 0,
    var progressPercentage: Int = 0,
    var viewingCompleted: Boolean? = false,
    val episodeName: String? = null,
    val description: Description? = null,
    val episodeNumber: Int? = null,
    val images: Images? = null,
    val rating: Rating? = null,
    val duration: String? = null,
    val airDate: Date? = null,
    val episodeLockerContext: LockerContext? = null,
    val seasonName: String? = null,
    val seasonNumber: Int? = null,
    val seriesName: String? = null,
    val seasonLockerContext: LockerContext? = null,
    val episodePricingPlans: List<PricingPlan>? = null,
    val seasonPricingPlans: List<PricingPlan>? = null,
    val seasonRedboxTitleId: Int? = null,
    val episodeFirstViewDate: Date? = null,
    val episodes: List<Product>? = null
) : Parcelable {

    /**
     * Missing progress gives 0 seconds and 0 percent but a null viewingCompleted. Both title ids
     * fall back to 0 when no digital title detail exists. episodes is the season's product list
     * with null items dropped, or null when the list or its items are absent.
     */
    constructor(
        episode: Product,
        season: Product,
        seriesName: String?
    ) : this(
        redboxTitleId = parseRedboxTitleId(episode.titleDetails),
        progressSeconds = episode.progress?.progressSeconds ?: 0,
        progressPercentage = episode.progress?.progressPercentage ?: 0,
        viewingCompleted = episode.progress?.viewingComplete,
        episodeName = episode.name,
        description = episode.description,
        episodeNumber = episode.number,
        images = episode.images,
        rating = episode.rating,
        duration = episode.duration,
        airDate = episode.airDate,
        episodeLockerContext = episode.lockerContext,
        seasonName = season.name,
        seasonNumber = season.number,
        seriesName = seriesName,
        seasonLockerContext = season.lockerContext,
        episodePricingPlans = episode.orderablePricingPlan,
        seasonPricingPlans = season.orderablePricingPlan,
        seasonRedboxTitleId = parseRedboxTitleId(season.titleDetails),
        episodeFirstViewDate = episode.progress?.firstViewDate,
        episodes = season.productList?.items?.filterNotNull()
    )

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract with createFromParcel; reordering, adding or removing a
     * write without the matching read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(redboxTitleId)
        parcel.writeInt(progressSeconds)
        parcel.writeInt(progressPercentage)
        // A null viewingCompleted writes only the flag 0; true writes 1 then 1; false writes 1
        // then 0, and the reader skips the second int when the flag is 0.
        parcel.writeInt(if (viewingCompleted != null) 1 else 0)
        if (viewingCompleted != null) parcel.writeInt(if (viewingCompleted == true) 1 else 0)
        parcel.writeString(episodeName)
        parcel.writeParcelable(description, flags)
        // Same flag-then-value pattern as viewingCompleted, so a null episode number is not
        // confused with a real number.
        parcel.writeInt(if (episodeNumber != null) 1 else 0)
        if (episodeNumber != null) parcel.writeInt(episodeNumber)
        parcel.writeParcelable(images, flags)
        parcel.writeParcelable(rating, flags)
        parcel.writeString(duration)
        parcel.writeSerializable(airDate)
        parcel.writeParcelable(episodeLockerContext, flags)
        parcel.writeString(seasonName)
        parcel.writeInt(if (seasonNumber != null) 1 else 0)
        if (seasonNumber != null) parcel.writeInt(seasonNumber)
        parcel.writeString(seriesName)
        parcel.writeParcelable(seasonLockerContext, flags)
        // The presence flag is written here, not inside writeParcelableList, so the reader must
        // consume it before the size.
        parcel.writeInt(if (episodePricingPlans != null) 1 else 0)
        if (episodePricingPlans != null) writeParcelableList(parcel, episodePricingPlans, flags)
        parcel.writeInt(if (seasonPricingPlans != null) 1 else 0)
        if (seasonPricingPlans != null) writeParcelableList(parcel, seasonPricingPlans, flags)
        parcel.writeInt(if (seasonRedboxTitleId != null) 1 else 0)
        if (seasonRedboxTitleId != null) parcel.writeInt(seasonRedboxTitleId)
        // Dates go through Java serialization; null is written and read back as null.
        parcel.writeSerializable(episodeFirstViewDate)
        parcel.writeInt(if (episodes != null) 1 else 0)
        if (episodes != null) writeParcelableList(parcel, episodes, flags)
    }

    // Writes the size followed by each item with its class name
    private fun writeParcelableList(parcel: Parcel, list: List<Parcelable>, flags: Int) {
        // The size comes first so the reader knows how many items to read.
        parcel.writeInt(list.size)
        for (item in list) {
            parcel.writeParcelable(item, flags)
        }
    }

    companion object {
        /**
         * Picks the DIGITAL title detail and converts its redboxTitleId with toInt. A null list,
         * no digital detail or a null id all yield 0, so callers cannot tell "absent" from a real
         * 0.
         */
        private fun parseRedboxTitleId(titleDetails: List<TitleDetail>?): Int {
            return titleDetails
                ?.getTitleDetailByType(Enums.TitleDetailsTypes.DIGITAL)
                ?.redboxTitleId?.toInt() ?: 0
        }

        // Reads a presence flag, then the size and the items written by writeParcelableList
        @Suppress("UNCHECKED_CAST")
        private fun <T : Parcelable> readParcelableList(parcel: Parcel): List<T>? {
            // Flag 0 means the list was null when written, and nothing more follows for it.
            if (parcel.readInt() == 0) return null
            val size = parcel.readInt()
            val list = ArrayList<T?>(size)
            for (i in 0 until size) {
                // The item's class is resolved with this class's loader, which must be able to see
                // the element types written into the list.
                list.add(parcel.readParcelable(EpisodeCardData::class.java.classLoader))
            }
            // The element type is taken from the field it is assigned to, because the parcel
            // itself carries no element type.
            return list as List<T>
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<EpisodeCardData> {
            override fun createFromParcel(parcel: Parcel): EpisodeCardData {
                val classLoader = EpisodeCardData::class.java.classLoader
                // Named arguments are evaluated in the order they are written, so this list must
                // stay in the same order as the writes in writeToParcel.
                return EpisodeCardData(
                    redboxTitleId = parcel.readInt(),
                    progressSeconds = parcel.readInt(),
                    progressPercentage = parcel.readInt(),
                    viewingCompleted = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    episodeName = parcel.readString(),
                    description = parcel.readParcelable(classLoader),
                    episodeNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                    images = parcel.readParcelable(classLoader),
                    rating = parcel.readParcelable(classLoader),
                    duration = parcel.readString(),
                    airDate = parcel.readSerializable() as Date?,
                    episodeLockerContext = parcel.readParcelable(classLoader),
                    seasonName = parcel.readString(),
                    seasonNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                    seriesName = parcel.readString(),
                    seasonLockerContext = parcel.readParcelable(classLoader),
                    episodePricingPlans = readParcelableList(parcel),
                    seasonPricingPlans = readParcelableList(parcel),
                    seasonRedboxTitleId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    episodeFirstViewDate = parcel.readSerializable() as Date?,
                    episodes = readParcelableList(parcel)
                )
            }

            // Required by Parcelable.Creator for creating typed arrays of this class.
            override fun newArray(size: Int): Array<EpisodeCardData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
