/*
 * Maps numeric widget item ids to enum constants and lets those constants travel in a Parcel by
 * name. getByValue turns an id into a constant, and CREATOR rebuilds a constant from the name that
 * writeToParcel wrote.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

enum class WidgetItemType(val id: Int) : Parcelable {
    ProductWidgetItem(1),
    ProductReelWidgetItem(2),
    ProductReelsCollectionWidgetItem(3),
    FreeLiveTvChannelWidgetItem(4),
    FreeLiveTvReelWidgetItem(5),
    UrlWidgetItem(6),
    StoreFrontWidgetItem(7);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the name is stored, not the numeric id, so createFromParcel must look the constant
        // up by that same name.
        parcel.writeString(name)
    }

    companion object {
        /**
         * Scans all constants one by one and returns null for an id no constant has, such as 0 or
         * 8.
         */
        fun getByValue(value: Int): WidgetItemType? {
            for (e in values()) {
                if (e.id == value) {
                    return e
                }
            }

            return null
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<WidgetItemType> {
            override fun createFromParcel(parcel: Parcel): WidgetItemType {
                // valueOf throws on a name no constant has, and a null string fails at the
                // non-null assertion.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WidgetItemType?> {
                return arrayOfNulls(size)
            }

        }
    }
}
