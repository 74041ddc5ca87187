/*
 * Carries a user's name, email, phone, address and birth day and month, and moves them across an
 * Android Parcel. writeToParcel and the Parcel constructor must visit the fields in the same
 * order. Strings rely on Parcel's own null handling. The two nullable Int fields are each written
 * as a presence flag (0 or 1), followed by the value only when the flag is 1, so a null day of
 * birth takes one int and is read back as null.
 */
package com.lanvarel.android.sdk.networking.model.graphql.profile

import android.os.Parcel
import android.os.Parcelable

class Profile(val firstName: String?,
              val lastName: String?,
              val email: String?,
              val addressLine1: String?,
              val addressLine2: String?,
              val dayOfBirth: Int?,
              val monthOfBirth: Int?,
              val city: String?,
              val displayName: String?,
              val phone: String?,
              val state: String?,
              val zip: String?) : Parcelable {

    /**
     * Rebuilds a Profile by reading in exactly the order writeToParcel wrote, so reordering either
     * side shifts every later field. For each birth field the first int is the flag: 0 gives null
     * without reading a value, and anything else reads the next int, so a stored day 5 arrives as
     * 1 then 5.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        // Writing 0 alone keeps the stream aligned, because the reader sees 0 and skips the value
        // read.
        if (dayOfBirth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dayOfBirth)
        }
        if (monthOfBirth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(monthOfBirth)
        }
        parcel.writeString(city)
        parcel.writeString(displayName)
        parcel.writeString(phone)
        parcel.writeString(state)
        parcel.writeString(zip)
    }

    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(parcel)
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }
}
