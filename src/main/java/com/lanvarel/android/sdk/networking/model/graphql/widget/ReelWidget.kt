/*
 * Models a titled row of product fragments and flattens it into an Android Parcel so it can be
 * rebuilt elsewhere. writeToParcel writes the fields in a fixed order, with each nullable object
 * behind a 0/1 presence int. CREATOR.createFromParcel reads them back in that same order, so the
 * two methods must change together. The click callback travels only when it can be serialized.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.io.Serializable

data class ReelWidget(
    val title: String?, // title of widget
    val items: List<Fragments?>? = null, // products to display
    var prototypeClickEvent: AnalyticsEventsEnum.ClickEvent? = null,
    var showSeeMore: Boolean = false,
    var seeMoreCustomClick: (() -> Unit)? = null
) : Parcelable {
    /**
     * writeToParcel does not write this field, so a widget rebuilt from a Parcel starts at 0. It
     * is declared in the body, so it is also outside the data-class equals, hashCode and copy.
     */
    @Transient
    var scrollX: Int = 0

    companion object CREATOR : Parcelable.Creator<ReelWidget> {
        override fun createFromParcel(parcel: Parcel): ReelWidget {
            return ReelWidget(
                title = parcel.readString(),
                // presence flag, then the element count
                items = parcel.readInt().takeIf { it != 0 }?.let {
                    MutableList(parcel.readInt()) {
                        // Each element has its own flag: 0 gives a null entry, otherwise the
                        // fragment reads its own data.
                        Fragments.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel)
                    }
                },
                prototypeClickEvent = AnalyticsEventsEnum.ClickEvent.CREATOR.takeIf { parcel.readInt() != 0 }
                    ?.createFromParcel(parcel),
                showSeeMore = parcel.readInt() != 0,
                seeMoreCustomClick = parcel.readSerializable() as (() -> Unit)?
            )
        }

        override fun newArray(size: Int): Array<ReelWidget?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        items.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // For items = [A, null] this writes 1, 2, 1, A's data, 0.
                dest.writeInt(this.size)
                this.forEach {
                    if (it == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        it.writeToParcel(dest, flags)
                    }
                }
            }
        }
        prototypeClickEvent.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            }
        }

        dest.writeInt(if (showSeeMore) 1 else 0)
        dest.writeSerializable(serializableClickOrNull())
    }

    private fun serializableClickOrNull(): Serializable? {
        // Lambdas that are not Serializable are dropped here. A trial write into a discarded byte
        // stream then catches any whose captured values fail to serialize, so writeSerializable
        // only gets a value that has already serialized once.
        val click = seeMoreCustomClick as? Serializable ?: return null
        return try {
            ObjectOutputStream(ByteArrayOutputStream()).use { it.writeObject(click) }
            click
        } catch (e: IOException) {
            null
        }
    }
}
