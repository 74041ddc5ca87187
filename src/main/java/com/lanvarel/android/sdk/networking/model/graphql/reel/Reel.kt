package com.lanvarel.android.sdk.networking.model.graphql.reel

import android.os.Parcel
import android.os.Parcelable

/**
 * Reel data class represents a reel in the movie collection.
 *
 * @property id The id of the reel.
 * @property name The name of the reel.
 * @property queryId The query id of the reel.
 * @property items The [List] of [ProductItem]s ([com.lanvarel.android.sdk.networking.model.graphql.Product]s).
 */
data class Reel(
    val id: String? = null,
    val name: String? = null,
    val queryId: String? = null,
    val items: List<ProductItem>? = null
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them: id, name, queryId, then the
     * item flag. Reordering either side corrupts the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // Size is read only after a nonzero flag, matching writeToParcel, which writes the
            // count only for a non-null list.
            val size = parcel.readInt()
            val list = mutableListOf<ProductItem>()
            repeat(size) {
                list.add(ProductItem.createFromParcel(parcel))
            }
            list
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(queryId)
        // Flag 1 plus count keeps null apart from an empty list; for example two items write 1, 2,
        // then both items.
        if (items != null) {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Reel> {
        override fun createFromParcel(parcel: Parcel): Reel = Reel(parcel)

        override fun newArray(size: Int): Array<Reel?> = arrayOfNulls(size)
    }

}
