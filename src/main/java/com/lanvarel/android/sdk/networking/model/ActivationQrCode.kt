/*
 * Holds an activation code together with its QR code string.
 */
package com.lanvarel.android.sdk.networking.model

data class ActivationQrCode(val activationCode: String, val activationQrCode: String)
