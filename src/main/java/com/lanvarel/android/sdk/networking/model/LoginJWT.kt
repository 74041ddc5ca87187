/*
 * Pairs a token with a type that defaults to "ondemand".
 */
package com.lanvarel.android.sdk.networking.model

data class LoginJWT(val token: String, val type: String = "ondemand")
