/*
 * Maps numeric widget ids to widget kinds and parcels each kind by its constant name. getByValue
 * resolves ids from outside data, while CREATOR and writeToParcel handle the round trip through a
 * Parcel.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

enum class WidgetType(val id: Int) : Parcelable {
    CollectionWidget(1),
    ReelWidget(2),
    ProductReelWidget(3),
    FreeLiveTvReelWidget(4),
    ReelCollectionWidget (5),
    SpotlightSingleWidget(6),
    SpotlightCustomWidget(7),
    SpotlightTripleWidget(8),
    CarouselWidget(9),
    ResumeWatchingReelWidget (10),
    WishlistReelWidget(11),
    PerksProgressWidget(12);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id is not written; reading depends only on the name matching an existing constant.
        parcel.writeString(name)
    }

    companion object {
        /**
         * Linear search over the twelve constants; any id outside 1 to 12 yields null, so callers
         * must handle an unknown kind.
         */
        fun getByValue(value: Int): WidgetType? {
            for (e in values()) {
                if (e.id == value) {
                    return e
                }
            }

            return null
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<WidgetType> {
            override fun createFromParcel(parcel: Parcel): WidgetType {
                // Rebuilds the constant with valueOf, which throws if the stored name matches no
                // constant.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WidgetType?> {
                return arrayOfNulls(size)
            }

        }
    }
}
