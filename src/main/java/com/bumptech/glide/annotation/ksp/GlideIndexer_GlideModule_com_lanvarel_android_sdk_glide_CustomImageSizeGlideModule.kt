/*
 * Declares an empty class with no members, fields or behavior.
 */
package com.bumptech.glide.annotation.ksp

class GlideIndexer_GlideModule_com_lanvarel_android_sdk_glide_CustomImageSizeGlideModule() { 
}
