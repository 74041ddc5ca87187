package com.lanvarel.android.sdk.networking.model

/**
 * User name and password sent to the login endpoint.
 */
data class Login(val username: String, val password: String)
