/*
 * Holds up to three optional WidgetItem values and moves them through an Android Parcel. Writing
 * and reading each emit a presence int followed by that item's own parcel data, in the fixed order
 * spotlight, reel, collection. Because of this, the parcel constructor and writeToParcel must stay
 * in step.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

data class Fragments(
    val spotlightDetailFragment: WidgetItem? = null,
    val reelWidgetFragment: WidgetItem? = null,
    val collectionDetailFragment: WidgetItem? = null
) : Parcelable {
    // Each nullable item is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        spotlightDetailFragment = if (parcel.readInt() == 0) null else WidgetItem.CREATOR.createFromParcel(parcel),
        reelWidgetFragment = if (parcel.readInt() == 0) null else WidgetItem.CREATOR.createFromParcel(parcel),
        collectionDetailFragment = if (parcel.readInt() == 0) null else WidgetItem.CREATOR.createFromParcel(parcel)
    )

    /**
     * These three blocks must stay in the same order as the reads in the parcel constructor.
     * Swapping two would hand one field's bytes to another, and a missing flag would shift every
     * later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (spotlightDetailFragment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            spotlightDetailFragment.writeToParcel(parcel, flags)
        }
        if (reelWidgetFragment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reelWidgetFragment.writeToParcel(parcel, flags)
        }
        if (collectionDetailFragment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            collectionDetailFragment.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this companion by the name CREATOR when unparcelling a Fragments.
     */
    companion object CREATOR : Parcelable.Creator<Fragments> {
        override fun createFromParcel(parcel: Parcel): Fragments {
            return Fragments(parcel)
        }

        override fun newArray(size: Int): Array<Fragments?> {
            return arrayOfNulls(size)
        }
    }


}
