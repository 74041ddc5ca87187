/*
 * A random UUID string made on first use of the object; the private setter leaves resetSessionId
 * as the only way to replace it.
 */
package com.lanvarel.android.sdk.analytics.trackers.ondemandtracking.model

import java.util.UUID

/**
 * The analytics session shared by every tracker: one id from app start until [resetSessionId].
 */
object OnDemandAnalyticsPayload {
    var sessionId: String = UUID.randomUUID().toString()
        private set

    fun resetSessionId() {
        sessionId = UUID.randomUUID().toString()
    }
}
