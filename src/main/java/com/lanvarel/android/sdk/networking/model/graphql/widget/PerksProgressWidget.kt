/*
 * Carries a single nullable id string and moves it through an Android Parcel as one writeString,
 * which the parcel constructor reads back with readString.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

data class PerksProgressWidget(
    val id: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PerksProgressWidget> {
        override fun createFromParcel(parcel: Parcel): PerksProgressWidget {
            return PerksProgressWidget(parcel)
        }

        /**
         * Android uses this when it needs a typed array of this class; every entry starts as null.
         */
        override fun newArray(size: Int): Array<PerksProgressWidget?> {
            return arrayOfNulls(size)
        }
    }
}
