/*
 * Maps the capitalised JSON keys onto camel-case properties; every property has a default value.
 */
package com.lanvarel.android.sdk.networking.model

import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("Token") val token: String = "",
    @SerializedName("RefreshToken") val refreshToken: String = "",
    @SerializedName("MustChangePassword") val mustChangePassword: Boolean = false
)
