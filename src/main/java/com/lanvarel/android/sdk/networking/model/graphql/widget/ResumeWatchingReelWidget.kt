/*
 * Models a titled resume-watching row with its stream availability options and a progress list,
 * and flattens it into a Parcel. writeToParcel and CREATOR.createFromParcel walk the same order:
 * the title, then a flagged and counted availability list, then a flagged progress object.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType

data class ResumeWatchingReelWidget(
    val title: String, // title of widget
    val availabilities: List<StreamAvailabilityType?>?, // options to watch the product
    val resumeWatchingReel: ProductProgressList? // progress details
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ResumeWatchingReelWidget> {
        override fun createFromParcel(parcel: Parcel): ResumeWatchingReelWidget {
            return ResumeWatchingReelWidget(
                title = parcel.readString()!!,
                // presence flag, then the element count
                availabilities = parcel.readInt().takeIf { it != 0 }?.let {
                    MutableList(parcel.readInt()) {
                        // An entry is a lone 0 when null; otherwise it is a 1 followed by the enum
                        // name, which valueOf turns back into the constant.
                        if (parcel.readInt() == 0) null else StreamAvailabilityType.valueOf(parcel.readString()!!)
                    }
                },
                resumeWatchingReel = ProductProgressList.CREATOR.takeIf { parcel.readInt() != 0 }
                    ?.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ResumeWatchingReelWidget?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        availabilities.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // For availabilities = [X, null] this writes 1, 2, 1, "X", 0; a null list is
                // written as just 0.
                dest.writeInt(this.size)
                this.forEach {
                    if (it == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        // The constant's name is written rather than its ordinal, so reading back
                        // depends on names, not on declaration order.
                        dest.writeString(it.name)
                    }
                }
            }
        }
        resumeWatchingReel.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // After its 1 flag, the progress list writes its own fields, which
                // ProductProgressList.CREATOR must read back.
                writeToParcel(dest, flags)
            }
        }
    }
}
