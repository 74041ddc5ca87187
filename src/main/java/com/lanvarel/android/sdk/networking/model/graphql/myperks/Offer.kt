/*
 * Holds offer data in which every field is nullable and defaults to null, and makes it Parcelable
 * by hand. The Parcel constructor reads fields in exactly the order writeToParcel writes them: ten
 * strings, two flagged ints, three strings, one flagged int, then one string. CREATOR turns
 * parcels back into Offers through that constructor.
 */
package com.lanvarel.android.sdk.networking.model.graphql.myperks

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Offer(
    var code : String? = null,
    var name : String? = null,
    var status : String? = null,
    var points : String? = null,
    val description : String? = null,
    var callToActionText : String? = null,
    var startDate : String? = null,
    var endDate : String? = null,
    var expirationText : String? = null,
    var legalText : String? = null,
    var currentValue : Int? = null,
    var maxValue : Int? = null,
    var customerCompletionDate : String? = null,
    val fixedImageUrl : String? = null,
    val scalableImageUrl : String? = null,
    var displayPriority : Int? = null,
    var socialMediaText : String? = null,
): Parcelable {
    /**
     * Each Int? field uses a flag read first, and its value is read only when the flag is nonzero.
     * Reordering any argument would shift every later read onto the wrong slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeString(points)
        parcel.writeString(description)
        parcel.writeString(callToActionText)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(expirationText)
        parcel.writeString(legalText)
        // For example, currentValue 5 writes 1 and then 5, while null writes only 0, so the reader
        // skips the value read.
        if (currentValue == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The !! depends on the null check above. These fields are var properties, so Kotlin
            // cannot smart-cast them.
            parcel.writeInt(currentValue!!)
        }
        if (maxValue == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(maxValue!!)
        }
        parcel.writeString(customerCompletionDate)
        parcel.writeString(fixedImageUrl)
        parcel.writeString(scalableImageUrl)
        if (displayPriority == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(displayPriority!!)
        }
        parcel.writeString(socialMediaText)
    }

    /**
     * Returning 0 reports that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            return Offer(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill in.
         */
        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }

}
