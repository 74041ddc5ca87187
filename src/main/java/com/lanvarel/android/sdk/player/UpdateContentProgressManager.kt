package com.lanvarel.android.sdk.player

/**
 * Delay in milliseconds: 150000 ms is 2.5 minutes between progress updates.
 */
private const val UPDATE_CONTENT_PROGRESS_DELAY = 150000L
