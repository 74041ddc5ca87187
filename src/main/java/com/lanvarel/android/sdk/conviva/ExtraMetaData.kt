/*
 * Holds a content item's genre ids or genre names, turns them into one comma-separated genre
 * string, and passes them between components as a Parcelable. Parcel writing and reading must keep
 * the same field order: a presence flag, then the id count and ids, then the name list.
 */
package com.lanvarel.android.sdk.conviva

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.firebase.FBConfig

data class ExtraMetaData(
    val genreIds: List<Int>?,
    val genres: List<String>? = null,
) : Parcelable {

    /**
     * Ids take priority over names. A non-null but empty genreIds returns "" rather than falling
     * back to genres. Output follows the order of the digitalGenres list, not the order of ids.
     * For example, ids [7, 3] with a list of [3 Drama, 7 Comedy] give "Drama, Comedy". An id
     * listed twice repeats its name.
     */
    fun getGenre(): String? {
        genreIds?.let { ids ->
            val genres = FBConfig.values().genre().digitalGenres
            val sb = StringBuilder()

            genres.forEach { g ->
                for (id in ids) {
                    if (g.id == id) {
                        if (sb.isNotEmpty()) {
                            sb.append(", ")
                        }
                        sb.append(g.name)
                    }
                }
            }

            return sb.toString()
        }

        // Names are used only when genreIds is null; an empty name list gives null.
        genres?.takeIf { it.isNotEmpty() }?.let {
            return it.joinToString(", ")
        }

        return null
    }

    companion object CREATOR : Parcelable.Creator<ExtraMetaData> {
        override fun createFromParcel(parcel: Parcel): ExtraMetaData {
            return ExtraMetaData(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<Int>(size).apply {
                        repeat(size) {
                            add(parcel.readInt())
                        }
                    }
                },
                genres = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ExtraMetaData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        genreIds?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { id ->
                parcel.writeInt(id)
            }
        } ?: parcel.writeInt(0)

        // Written after the ids because createFromParcel reads the names last; a null list
        // survives the round trip as null.
        parcel.writeStringList(genres)
    }
}
