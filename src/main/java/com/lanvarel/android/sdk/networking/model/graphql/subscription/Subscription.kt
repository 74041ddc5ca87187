/*
 * Subscriptions are parceled as three strings in the fixed order description, id, vendor. The
 * private constructor reads them back in that same order.
 */
package com.lanvarel.android.sdk.networking.model.graphql.subscription

import android.os.Parcel
import android.os.Parcelable

/**
 * Subscription container
 */
data class Subscription(
        val description: String,
        val id: String,
        val vendor: String)
    : Parcelable {
    /**
     * The !! makes a null string read from the parcel throw a NullPointerException instead of
     * building a Subscription with a null field.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(vendor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Subscription> {
        override fun createFromParcel(parcel: Parcel): Subscription {
            return Subscription(parcel)
        }

        override fun newArray(size: Int): Array<Subscription?> {
            return arrayOfNulls(size)
        }
    }
}
