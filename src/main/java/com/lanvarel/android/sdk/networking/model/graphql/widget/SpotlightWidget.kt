/*
 * Models a spotlight block made of button text, two images, a description, two product fragments
 * and a fragment list, and flattens it into a Parcel. writeToParcel writes the seven fields in
 * constructor order and CREATOR.createFromParcel reads them in that same order, so a new field
 * needs the same slot in both methods. Strings are written directly because Parcel can write and
 * read a null string. Each nullable object is preceded by a 0/1 presence flag.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

import com.lanvarel.android.sdk.networking.model.graphql.Images

data class SpotlightWidget(
    val buttonText: String?, // text of the engagement/CTA (Call To Action) button
    val backgroundImage: Images?, // background image
    val headlineImage: Images?, // headline image
    val description: String?, // description of the product
    val item: Fragments?, // product data
    val detail: Fragments?, // product data
    val children: List<Fragments?>? // list of products
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SpotlightWidget> {
        override fun createFromParcel(parcel: Parcel): SpotlightWidget {
            return SpotlightWidget(
                buttonText = parcel.readString(),
                backgroundImage = Images.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel),
                headlineImage = Images.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel),
                description = parcel.readString(),
                item = Fragments.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel),
                detail = Fragments.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel),
                // presence flag, then the element count
                children = parcel.readInt().takeIf { it != 0 }?.let {
                    MutableList(parcel.readInt()) {
                        Fragments.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SpotlightWidget?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(buttonText)
        // Both images use the flag-then-body layout that the two Images.CREATOR reads expect.
        backgroundImage.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            }
        }
        headlineImage.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            }
        }
        // The description sits between the images and the fragments in the stream, matching the
        // read order.
        dest.writeString(description)
        // item and detail are written the same way and read back in this order, so swapping them
        // would exchange their data.
        item.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            }
        }
        detail.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            }
        }
        children.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // For children = [null, B] this writes 1, 2, 0, 1, B's data.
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
    }
}
