/*
 * Wraps one activation code as a value-equal data class.
 */
package com.lanvarel.android.sdk.networking.model

data class TokenLogin(val activationCode: String)
