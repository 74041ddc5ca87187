/*
 * Describes a genre by id, name, content type and optional filter name, and supports both Java
 * serialization and parceling. In the parcel form, the nullable id and type each follow a 0/1
 * presence flag. The enum is stored as its constant name.
 */
package com.lanvarel.android.sdk.model.configuration

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Class to hold information about genre
 */

data class Genre(
        val id: Int?,
        val name: String?,
        val type: Type?,
        val filterName: String? = null
) : Serializable, Parcelable {

    //Enum to determine the genre content type
    enum class Type {
        /**
         * Type is parceled by constant name and read back with valueOf, so renaming a constant
         * stops older parcels from being read.
         */
        Digital, PhysicalMovie
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        parcel.writeString(filterName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Genre> = object : Parcelable.Creator<Genre> {
            override fun createFromParcel(parcel: Parcel): Genre {
                // A parcel holding 1, 7, "Drama", 1, "Digital", null reads back as Genre(7,
                // "Drama", Digital, null). A zero type flag skips the name read entirely.
                return Genre(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) Type.valueOf(parcel.readString()!!) else null,
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<Genre?> {
                return arrayOfNulls(size)
            }
        }
    }
}
