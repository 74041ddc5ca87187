/*
 * Holds an error code plus extra text; both have defaults.
 */
package com.lanvarel.android.sdk.networking.model

class ErrorResponse(
    val AdditionalInformation: String = "",
    val Code: Int = 0
)
