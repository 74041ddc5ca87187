/*
 * Moves an entitlement's availability, expiration date and purchase type through an Android Parcel
 * and back. Each enum is written as a presence flag followed by its constant name, and the date
 * goes through Java serialization. The constructor reads these three parts in the same order as
 * writeToParcel writes them.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType

import java.util.Date

data class Entitlement(

    val availability: StreamAvailabilityType?,
    val expirationDate: Date? = null,
    val purchaseType: PurchaseTypeEnum? = null

) : Parcelable {

    constructor(parcel: Parcel) :
            this(
                availability = if (parcel.readInt() == 0) { null } else {
                    // valueOf turns the stored name back into the constant and throws if no
                    // constant has that name.
                    StreamAvailabilityType.valueOf(parcel.readString()!!)
                },
                expirationDate = parcel.readSerializable() as Date?,
                purchaseType = if (parcel.readInt() == 0) { null } else {
                    PurchaseTypeEnum.valueOf(parcel.readString()!!)
                }
            )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString returns Unit, which is never null, so the elvis branch runs only when
        // availability itself is null.
        availability?.run {
            parcel.writeInt(1)
            parcel.writeString(name)
        } ?: run {
            parcel.writeInt(0)
        }

        // A null date is written by writeSerializable and read back as null, so this field needs
        // no presence flag.
        parcel.writeSerializable(expirationDate)

        purchaseType?.run {
            parcel.writeInt(1)
            parcel.writeString(name)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Entitlement> {
        override fun createFromParcel(parcel: Parcel): Entitlement {
            return Entitlement(parcel)
        }

        override fun newArray(size: Int): Array<Entitlement?> {
            return arrayOfNulls(size)
        }
    }
}
