/*
 * Bundles email, password, repeatpassword and devicetype; no field is checked here.
 */
package com.lanvarel.android.sdk.networking.model

class RegisterAccount(val email: String, val password: String, val repeatpassword: String, val devicetype: String)
