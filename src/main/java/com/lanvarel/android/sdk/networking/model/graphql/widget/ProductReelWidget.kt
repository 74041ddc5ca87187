/*
 * Wraps an optional ProductReel, which defaults to null. It is parceled as a 0/1 presence flag
 * followed by the reel's own data when the reel is present.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

import com.lanvarel.android.sdk.networking.model.graphql.reel.ProductReel

data class ProductReelWidget(val reel: ProductReel? = null): Parcelable {
    /**
     * Reads the flag that writeToParcel wrote. A 0 gives a widget with no reel, and any other
     * value reads a ProductReel from the bytes that follow.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) {
            null
        } else { ProductReel.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (reel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reel.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android requires this CREATOR when it rebuilds the widget from a parcel or makes typed
     * arrays of it.
     */
    companion object CREATOR : Parcelable.Creator<ProductReelWidget> {
        override fun createFromParcel(parcel: Parcel): ProductReelWidget {
            return ProductReelWidget(parcel)
        }

        override fun newArray(size: Int): Array<ProductReelWidget?> {
            return arrayOfNulls(size)
        }
    }

}
