/*
 * Moves an optional list of Fragments through an Android Parcel and back. The secondary
 * constructor reads exactly what writeToParcel writes, in the same order, and CREATOR exposes both
 * to the platform. Items carry no per-item null flag, because the list holds only non-null items.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

data class CarouselWidget(
    val items: List<Fragments>?

) : Parcelable {

    // Presence flag, then the size, then each item
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // For example, a two-item list is written as 1, 2 and then each item's data, so this
            // reads 2 and rebuilds that many Fragments.
            val size = parcel.readInt()
            ArrayList<Fragments>(size).apply {
                for (i in 0 until size) {
                    add(Fragments.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (fragments in items) {
                fragments.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform looks up this companion by name to rebuild single instances and typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<CarouselWidget> {
        override fun createFromParcel(parcel: Parcel) = CarouselWidget(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CarouselWidget>(size)
    }
}
