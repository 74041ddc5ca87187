/*
 * Holds a rating's name, description and reason, and round-trips them through a Parcel as three
 * strings read back in the order they are written.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable

data class Rating(
  val name: String? = null,
  val description: String? = null,
  val reason: String? = null
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<Rating> {
    override fun createFromParcel(parcel: Parcel): Rating {
      return Rating(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<Rating?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * Parcel strings carry null themselves, so no presence marker is written here.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(description)
    parcel.writeString(reason)
  }
}
