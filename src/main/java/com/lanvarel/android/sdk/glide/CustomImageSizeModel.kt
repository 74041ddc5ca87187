/*
 * Gives the image URL to load for a target width and height.
 */
package com.lanvarel.android.sdk.glide

interface CustomImageSizeModel {

    fun requestCustomSizeUrl(width: Int, height: Int): String
}
