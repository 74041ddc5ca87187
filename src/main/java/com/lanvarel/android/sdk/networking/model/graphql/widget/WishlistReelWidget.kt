/*
 * Carries a widget title, a list of stream availability types and an optional wishlist reel,
 * parceled in that order. Availabilities are written by enum name after a list flag and a count,
 * with a 0/1 flag for each entry. The reel comes last behind its own presence flag and writes its
 * nested items itself. The constructor must read every value in the same order that writeToParcel
 * writes it.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType

data class WishlistReelWidget(
    val title: String?,
    val availabilities: List<StreamAvailabilityType?>?,
    val wishlistReel: WishlistReel?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else ArrayList<StreamAvailabilityType?>().apply {
            val size = parcel.readInt()

            repeat(size) {
                add(
                    if (parcel.readInt() == 0) null
                    else StreamAvailabilityType.valueOf(parcel.readString()!!)
                )
            }
        },
        if (parcel.readInt() == 0) null else WishlistReel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (availabilities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: a two-entry list whose second entry is null writes 1, 2, 1, the first name,
            // and then 0.
            parcel.writeInt(availabilities.size)
            for (i in availabilities) {
                if (i == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeString(i.name)
                }
            }
        }

        if (wishlistReel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested reel writes its own list flag and items straight after this 1, matching
            // what WishlistReel's constructor reads.
            wishlistReel.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WishlistReelWidget> {
            override fun createFromParcel(parcel: Parcel): WishlistReelWidget {
                return WishlistReelWidget(parcel)
            }

            override fun newArray(size: Int): Array<WishlistReelWidget?> {
                return arrayOfNulls(size)
            }
        }
    }
}
