/*
 * Holds an optional Collection and parcels it as a 0/1 presence flag followed by the collection's
 * own data when present. The Collection here is a parcelable type that has a CREATOR, not the
 * Kotlin standard interface.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

data class ProductReelsCollectionWidgetItem(val collection: Collection?) : Parcelable{
    /**
     * A flag of 0 yields a null collection. Any other value has Collection.CREATOR read the data
     * that follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0){
            null
        } else Collection.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (collection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            collection.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductReelsCollectionWidgetItem> {
        override fun createFromParcel(parcel: Parcel): ProductReelsCollectionWidgetItem {
            return ProductReelsCollectionWidgetItem(parcel)
        }

        override fun newArray(size: Int): Array<ProductReelsCollectionWidgetItem?> {
            return arrayOfNulls(size)
        }
    }
}
