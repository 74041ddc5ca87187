/*
 * Pairs a social network token with its type string.
 */
package com.lanvarel.android.sdk.model

data class SocialNetworkLogin(val token: String, val type: String)
