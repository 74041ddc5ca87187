/*
 * Holds a single refresh token string, with no default value.
 */
package com.lanvarel.android.sdk.networking.model

data class RefreshToken(val RefreshToken: String)
