/*
 * Pairs an optional reel with optional focus metadata, both null by default. Each field is
 * parceled as a 0/1 presence flag followed by its data when present, with the reel first and the
 * focus metadata second. The Parcel constructor and writeToParcel must keep that order in step.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

import com.lanvarel.android.sdk.networking.model.graphql.reel.ProductReel

data class ProductReelWidgetItem(
    val reel: ProductReel? = null,
    val focusMetadata: WidgetItemFocusMetadata? = null
): Parcelable {
    /**
     * Arguments are evaluated left to right, so the reel's flag and data are consumed before the
     * focus metadata flag is read.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) { null }
        else {
            ProductReel.CREATOR.createFromParcel(parcel)
        },
        if(parcel.readInt() == 0) {
            null
        } else {
            WidgetItemFocusMetadata.CREATOR.createFromParcel(parcel)
        }
    )

    /**
     * For example, with no reel and metadata present this writes 0, then 1 and the metadata bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (reel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reel.writeToParcel(parcel, flags)
        }
        if (focusMetadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            focusMetadata.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductReelWidgetItem> {
        override fun createFromParcel(parcel: Parcel): ProductReelWidgetItem {
            return ProductReelWidgetItem(parcel)
        }

        override fun newArray(size: Int): Array<ProductReelWidgetItem?> {
            return arrayOfNulls(size)
        }
    }

}
