/*
 * Product models one catalog title or episode, combining catalog data such as credits, trailers
 * and title details with per-user state such as locker, pricing, progress and download info, and
 * it can be passed between Android components as a Parcelable. Its helper methods answer questions
 * by scanning the nested lists it holds. writeToParcel writes the fields in constructor order, and
 * most nullable values get a 0/1 presence flag in front. CREATOR reads them back positionally in
 * that same order, so adding, removing or reordering a field means changing both methods the same
 * way.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.download.model.DownloadedInfo
import java.util.Date

/**
 * createFromParcel calls this primary constructor positionally, so the parameter order here is
 * part of the parcel format.
 */
data class Product(
    val name:                 String?,
    val productGroupId:       Int?,
    val type:                 String?,
    val genres:               List<String>?               = ArrayList(),
    val images:               Images?,

    val trailers:             List<String>?,


    val titleDetails: List<TitleDetail>?                  = null,
    val moreLikeThis: MoreLikeThis?                       = null,

    val credits:              List<Credit>?               = null,
    val studios:               List<String>?              = null,

    val description:          Description?                = null,
    val duration:             String?                     = null,

    val rating:               Rating?                     = null,


    //episodes
    val productList:          ProductList?             = null,

    val releaseYear:          String?                     = null,
    // release date of product
    val redboxReleaseDate:    Date?                       = null,


    // user-context fields
        val lockerContext:            LockerContext?                       = null,
        val orderablePricingPlan:     List<PricingPlan>?                   = null,

    val userReviews:          UserReviews?                = null,

        var progress: Progress?                 = null,

    val canPurchasePhysical:      Boolean?                            = null,
    val physicalTitleMessage:     String?                             = null,

    val originalLanguages:        List<String>?                       = null,
    val soundFormats:             List<String>?,
    val closedCaptions:           Boolean?                            = null,
    val screenFormats:            List<String>?,

    val number:                    Int?                                = null,
    val airDate:                   Date?                               = null,

    var downloadStatus:            Enums.DownloadStatus?                     = null,
    var downloadedInfo:            DownloadedInfo?                     = null,

    var isDetailsExpanded:              Boolean                             = false,
    var episodeFullName:                String?                             = null
): Parcelable {

    // The non-local return inside the inline forEach ends the whole function at the first title
    // detail whose flag is exactly true. A null list, an empty list, or flags that are all false
    // or null give false.
    fun isRedboxPlusEligible(): Boolean {
        titleDetails?.let {
            it.forEach { titleDetail ->
                if (titleDetail.isRedboxPlusEligible == true) {
                    return true
                }
            }
        }
        return false
    }

    // Credits whose type is null are skipped, and the rest are matched by comparing their type
    // string with creditType.value. Names keep their source order and duplicates are not removed.
    // The result is always a new list, which is empty when credits is null.
    fun getCreditsByType(creditType: Enums.CreditsType): List<String> {
        val finalCreditList = arrayListOf<String>()
        credits?.forEach { credit ->
            credit.type ?. let {
                if (it == creditType.value) {
                    finalCreditList.add(credit.name)
                }
            }
        }
        return finalCreditList
    }

    /**
     * Returns the dash trailer Url if one exists, else the Mp4 one, else the HLS one
     */
    fun getTrailerUrl(): String? {
        // Each keyword scans the whole list before the next one is tried, using a case-insensitive
        // substring match anywhere in the URL. For ["x/hls/a.m3u8", "y/b.mp4"] the dash scan finds
        // nothing, so the mp4 scan returns "y/b.mp4". The result is null when trailers is null or
        // no URL matches.
        return trailers ?. let { urlList ->
            urlList.find { url ->
                url.contains("dash", true)
            }
                ?: urlList.find { url ->
                url.contains("mp4", true)
            }
                ?: urlList.find { url ->
                    url.contains("hls", true)
                }
        }
    }

    // The Int argument is turned into text before comparing, so 42 becomes "42". A null argument
    // becomes the text "null" and matches only a detail whose id is that exact string.
    fun getTitleDetailById(redboxTitleId: Int?) : TitleDetail? {
        return titleDetails ?. find { it.redboxTitleId == "$redboxTitleId" }
    }

    // Ownership at the product level (lockerContext set) counts first. Otherwise the episodes are
    // checked, and it returns true at the first item with a locker context. Items and the list
    // itself may be null.
    fun isAnyEpisodeOrWholeSeasonBought(): Boolean {
        if (lockerContext != null) {
            return true
        } else {
            productList ?.items ?.forEach { episode ->
                if (episode ?.lockerContext != null) {
                    return true
                }
            }
        }

        return false
    }

    // Zero means no special contents, such as file descriptors, are flagged.
    override fun describeContents(): Int {
        return 0
    }

    // The sequence of writes here is the wire format. It has to match the reads in
    // CREATOR.createFromParcel one-for-one, or every later field will be read from the wrong
    // position.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)

        // This is the presence-flag pattern: 0 with nothing after it for null, or 1 followed by
        // the value. The reader checks the flag before it reads the value.
        if (productGroupId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productGroupId)
        }

        out.writeString(type)

        // writeStringList encodes null by itself, and createStringArrayList gives it back, so
        // string lists need no extra flag.
        out.writeStringList(genres)


        if (images == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            images.writeToParcel(out, flags)
        }

        out.writeStringList(trailers)


        // Lists of parcelable objects are written as flag, then element count, then each element.
        // The count tells the reader how many elements to build.
        if (titleDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(titleDetails.size)
            titleDetails.forEach {
                it.writeToParcel(out, flags)
            }
        }

        if (moreLikeThis == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            moreLikeThis.writeToParcel(out, flags)
        }


        if (credits == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(credits.size)
            credits.forEach {
                it.writeToParcel(out, flags)
            }
        }

        out.writeStringList(studios)

        if (description == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            description.writeToParcel(out, flags)
        }

        out.writeString(duration)

        if (rating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rating.writeToParcel(out, flags)
        }

        if (productList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            productList.writeToParcel(out, flags)
        }

        out.writeString(releaseYear)

        // Date is Serializable, so it goes through writeSerializable, which also accepts null
        // without a separate flag.
        out.writeSerializable(redboxReleaseDate)

        if (lockerContext == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lockerContext.writeToParcel(out, flags)
        }

        if (orderablePricingPlan == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderablePricingPlan.size)
            orderablePricingPlan.forEach {
                it.writeToParcel(out, flags)
            }
        }

        if (userReviews == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            userReviews.writeToParcel(out, flags)
        }

        // progress is a var, so Kotlin cannot smart-cast it after the null check, which is why !!
        // is needed below.
        if (progress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            progress!!.writeToParcel(out, flags)
        }

        if (canPurchasePhysical == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Nullable Booleans take two ints, the presence flag and then 1 or 0 for the value.
            out.writeInt(if (canPurchasePhysical) 1 else 0)
        }

        out.writeString(physicalTitleMessage)

        out.writeStringList(originalLanguages)

        out.writeStringList(soundFormats)

        if (closedCaptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (closedCaptions) 1 else 0)
        }

        out.writeStringList(screenFormats)

        if (number == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(number)
        }

        out.writeSerializable(airDate)

        // The enum is stored by constant name and restored with valueOf. Renaming a constant makes
        // parcels written earlier fail to restore.
        if (downloadStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(downloadStatus!!.name)
        }

        if (downloadedInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            downloadedInfo!!.writeToParcel(out, flags)
        }

        // This non-null Boolean is written without a presence flag, and the reader expects none.
        out.writeInt(if (isDetailsExpanded) 1 else 0)

        out.writeString(episodeFullName)
    }

    // Android finds a Parcelable's creator through the static field named CREATOR, so the
    // companion object has that name.
    companion object CREATOR : Parcelable.Creator<Product> {
        /**
         * Arguments are evaluated left to right. Each readInt() == 0 consumes a presence flag
         * before its value is read, which keeps the reads in step with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else Images.createFromParcel(parcel),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    // List(size) calls the builder size times in index order, rebuilding the title
                    // details in the order they were written.
                    TitleDetail.createFromParcel(parcel) },

                if (parcel.readInt() == 0) null else MoreLikeThis.createFromParcel(parcel),

                if (parcel.readInt() == 0) null else mutableListOf<Credit>().apply {
                    // The element count read just before repeat decides how many credits are read.
                    // A count of 0 gives an empty list, which is different from null.
                    repeat(parcel.readInt()) {
                        add(Credit.createFromParcel(parcel))
                    }
                },

                parcel.createStringArrayList(),

                if (parcel.readInt() == 0) null else Description.createFromParcel(parcel),
                parcel.readString(),

                if (parcel.readInt() == 0) null else Rating.createFromParcel(parcel),


                if (parcel.readInt() == 0) null else ProductList.createFromParcel(parcel),

                parcel.readString(),
                parcel.readSerializable() as Date?,

                //user-context fields
                if (parcel.readInt() == 0) null else LockerContext.createFromParcel(parcel),

                if (parcel.readInt() == 0) null else mutableListOf<PricingPlan>().apply {
                    // Pricing plans use the same count-then-elements decoding as credits.
                    repeat(parcel.readInt()) {
                        add(PricingPlan.createFromParcel(parcel))
                    }
                },

                if (parcel.readInt() == 0) null else UserReviews.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Progress.createFromParcel(parcel),

                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),

                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.createStringArrayList(),

                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as Date?,

                if (parcel.readInt() == 0) null else Enums.DownloadStatus.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else DownloadedInfo.CREATOR.createFromParcel(parcel),

                parcel.readInt() != 0,
                parcel.readString())
        }

        /**
         * Array slots start as null, which is what Parcelable.Creator expects from newArray.
         */
        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
