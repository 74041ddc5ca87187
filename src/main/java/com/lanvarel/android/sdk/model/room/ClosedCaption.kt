package com.lanvarel.android.sdk.model.room

import android.os.Parcel
import android.os.Parcelable

import java.io.File

/**
 * Closed caption track with its language and source url
 */
data class ClosedCaption(
    val language: String,
    val url: String
) : Parcelable {
    /**
     * Filename of download path
     */
    fun getFilename(folderForPlaybackItemCaptions: String): String {
        // extension of the url including the dot, "vtt" when the url has none
        val indexOfExtension = url.lastIndexOf(".")
        val extension = if (indexOfExtension != -1) url.substring(indexOfExtension) else ""
        return "${folderForPlaybackItemCaptions}${File.separator}$language.${extension.ifEmpty { "vtt" }}"
    }

    companion object CREATOR : Parcelable.Creator<ClosedCaption> {
        override fun createFromParcel(parcel: Parcel): ClosedCaption {
            // Fields are read in the same order writeToParcel writes them. A null string in the
            // parcel throws here.
            return ClosedCaption(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ClosedCaption?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order, language then url, must stay in step with createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(language)
        dest.writeString(url)
    }
}
