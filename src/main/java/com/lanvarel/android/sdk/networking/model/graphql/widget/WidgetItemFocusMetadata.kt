/*
 * WidgetItemFocusMetadata carries an optional focus image, headline and subheadline, all
 * defaulting to null. writeToParcel stores a 0 or 1 presence flag before the image data, then the
 * two strings. CREATOR reads them back in that same order.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

data class WidgetItemFocusMetadata(
    val focusImage: WidgetImage? = null,
    val focusHeadline: String? = null,
    val focusSubHeadline: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The image comes first with its flag, so the reader knows whether WidgetImage data
        // follows before it reaches the two strings.
        focusImage.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        parcel.writeString(focusHeadline)
        parcel.writeString(focusSubHeadline)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetItemFocusMetadata> =
            object : Parcelable.Creator<WidgetItemFocusMetadata> {
                override fun createFromParcel(parcel: Parcel): WidgetItemFocusMetadata {
                    // Reads in write order: image flag and optional image, headline, then
                    // subheadline.
                    return WidgetItemFocusMetadata(
                        parcel.readInt().let { if (it == 0) null else WidgetImage.CREATOR.createFromParcel(parcel) },
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<WidgetItemFocusMetadata?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
