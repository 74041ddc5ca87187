/*
 * Holds an average rating and a review count and writes them to a Parcel, each preceded by an int
 * that is 1 when the value is present and 0 when it is null.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable

data class ReviewSummary(
  val averageRating: Float? = null,
  val totalReviews: Int? = null
): Parcelable {

  companion object CREATOR : Parcelable.Creator<ReviewSummary> {

    override fun createFromParcel(parcel: Parcel): ReviewSummary {
      return ReviewSummary(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
      )
    }

    override fun newArray(size: Int): Array<ReviewSummary?> = arrayOfNulls(size)

  }


  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    averageRating?.let {
      parcel.writeInt(1)
      parcel.writeFloat(it)
    } ?: parcel.writeInt(0)

    totalReviews?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: parcel.writeInt(0)
  }

}
