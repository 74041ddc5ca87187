/*
 * Holds one perks transaction: kiosk, points, date and type name.
 */
package com.lanvarel.android.sdk.networking.model.graphql.myperks

import java.util.Date

data class PerksTransactionHistory(
    val kioskName: String?,
    val points: Int?,
    val transactionDate: Date?,
    val typeName: String?
)
