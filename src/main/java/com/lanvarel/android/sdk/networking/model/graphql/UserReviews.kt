/*
 * Combines an optional review summary with an optional ReviewsV2 block for passing in a Parcel.
 * Each field is written as a 0/1 presence flag followed by that object's own data, and the reader
 * follows the same order.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable

data class UserReviews(
    val summary: ReviewSummary? = null,
    val reviewsV2: ReviewsV2? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserReviews> {
        override fun createFromParcel(parcel: Parcel): UserReviews {
            return UserReviews(
                if (parcel.readInt() == 0) null else ReviewSummary.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ReviewsV2.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserReviews?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (summary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            summary.writeToParcel(parcel, flags)
        }
        // When summary is null, only one int comes before this flag; with both fields null, the
        // parcel holds just 0, 0.
        if (reviewsV2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reviewsV2.writeToParcel(parcel, flags)
        }
    }
}
