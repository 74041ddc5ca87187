/*
 * Holds whether a title may be streamed or downloaded, plus per-device usage, and moves it through
 * a Parcel. Booleans use a presence int and then 1 or 0. The device list is written as a presence
 * int, a count, then each TitleDeviceUsage's own parcel data in order.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable

data class TitleConcurrency(
  var canStream: Boolean? = null,
  var canDownload: Boolean? = null,
  val deviceUsage: List<TitleDeviceUsage>? = null
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<TitleConcurrency> {
    override fun createFromParcel(parcel: Parcel): TitleConcurrency {
      return TitleConcurrency(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt()
          .takeIf { it != 0 }
          ?.let {
            val size = parcel.readInt()
            val list = ArrayList<TitleDeviceUsage>(size)
            for (i in 0 until size) {
              // No per-item marker is read, so elements follow each other directly and the list
              // cannot hold nulls.
              list.add(TitleDeviceUsage.createFromParcel(parcel))
            }
            list
          }
      )
    }

    override fun newArray(size: Int): Array<TitleConcurrency?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    canStream?.let {
      parcel.writeInt(1)
      parcel.writeInt(if (it) 1 else 0)
    } ?: parcel.writeInt(0)

    canDownload?.let {
      parcel.writeInt(1)
      parcel.writeInt(if (it) 1 else 0)
    } ?: parcel.writeInt(0)

    // Each element must write exactly what TitleDeviceUsage.createFromParcel reads, or every later
    // value is misread.
    deviceUsage?.let {
      parcel.writeInt(1)
      parcel.writeInt(it.size)
      it.forEach {
        it.writeToParcel(parcel, flags)
      }
    } ?: parcel.writeInt(0)
  }
}
