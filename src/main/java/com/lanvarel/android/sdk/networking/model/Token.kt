package com.lanvarel.android.sdk.networking.model

/**
 * Empty defaults mean an absent token reads as an empty string, not null.
 */
data class Token(
    val Token: String = "",
    val RefreshToken: String = "",
    val MustChangePassword: Boolean = false
)
