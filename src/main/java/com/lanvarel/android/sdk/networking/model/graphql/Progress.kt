/*
 * Carries a viewer's progress on an item and moves it through an Android Parcel. Each nullable
 * number or flag is written as a presence int followed by its value, and createFromParcel reads
 * them back in the same order, so write and read sequences must stay aligned field by field.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Progress(
  var progressSeconds: Int? = null,
  var progressPercentage: Int? = null,
  var viewingComplete: Boolean? = null,
  val firstViewDate: Date? = null,
  val progressModifiedDate: Date? = null
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<Progress> {
    override fun createFromParcel(parcel: Parcel): Progress {
      return Progress(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?
      )
    }

    override fun newArray(size: Int): Array<Progress?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    progressSeconds?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: parcel.writeInt(0)
    progressPercentage?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: parcel.writeInt(0)
    // A set flag takes two ints, 1 and then 1 or 0. A null flag writes a single 0, which reads
    // back as null rather than false.
    viewingComplete?.let {
      parcel.writeInt(1)
      parcel.writeInt(if (it) 1 else 0)
    } ?: parcel.writeInt(0)
    parcel.writeSerializable(firstViewDate)
    parcel.writeSerializable(progressModifiedDate)
  }
}
