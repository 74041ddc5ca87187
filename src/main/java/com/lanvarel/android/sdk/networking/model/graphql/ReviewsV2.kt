/*
 * Holds a page of user reviews with a more-available flag and a total, and serializes it to a
 * Parcel. The list is written as a presence marker, a size, then a marker per item followed, when
 * 1, by that review's own parcel data. createFromParcel reads these back by delegating to
 * UserReview.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable

data class ReviewsV2(
  val hasMore: Boolean?,
  val total: Int?,
  val items: List<UserReview?>? = null
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<ReviewsV2> {

    override fun createFromParcel(parcel: Parcel): ReviewsV2 {
      return ReviewsV2(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt()
          .takeIf { it != 0 }
          ?.let {
            val size = parcel.readInt()
            val list = ArrayList<UserReview?>(size)
            for (i in 0 until size) {
              // Each entry's own marker preserves null slots, so a list like [review, null] comes
              // back with size 2 and the null in the same position.
              parcel.readInt()
                .takeIf { it != 0 }
                ?.let { list.add(UserReview.createFromParcel(parcel)) }
                ?: list.add(null)
            }
            list
          }
      )
    }

    override fun newArray(size: Int): Array<ReviewsV2?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    hasMore?.let {
      parcel.writeInt(1)
      parcel.writeInt(if (it) 1 else 0)
    } ?: parcel.writeInt(0)

    total?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: parcel.writeInt(0)

    // A null list writes only 0, while an empty list writes 1 and then size 0, so the two read
    // back differently.
    items?.let {
      parcel.writeInt(1)
      parcel.writeInt(items.size)
      items.forEach {
        it?.let {
          parcel.writeInt(1)
          it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
      }
    } ?: parcel.writeInt(0)
  }
}
