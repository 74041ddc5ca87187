package com.lanvarel.android.sdk.cast

import android.content.Context

/**
 * Cast receiver helper registered in the SDK module. The receiver itself is driven through
 * CastReceiverContext by the player and the app, so this holds only the application context.
 */
class CastManager(val context: Context)
