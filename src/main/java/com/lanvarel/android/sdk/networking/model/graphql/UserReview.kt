/*
 * Holds one user review and flattens it into a Parcel in a fixed order: body, created time, a
 * flag-prefixed rating, then the reviewer name. createFromParcel reads the fields back in that
 * order.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class UserReview(
    val body: String? = null,
    val createdTime: Date? = null,
    val rating: Int? = null,
    val reviewerName: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserReview> {
        override fun createFromParcel(parcel: Parcel): UserReview {
            return UserReview(
                parcel.readString(),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserReview?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeSerializable(createdTime)
        // An Int slot cannot hold null, so a 0/1 flag comes first: a rating of 4 is written as 1,
        // 4, and null as a single 0.
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rating)
        }
        parcel.writeString(reviewerName)
    }
}
