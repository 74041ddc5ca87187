/*
 * Koin definition for the Chucker collector, which stores captured HTTP traffic, shows a
 * notification for it and keeps records for one day.
 */
package com.lanvarel.android.sdk

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.RetentionManager
import org.koin.core.definition.Definition

internal val ChuckerCollectorDefinition: Definition<ChuckerCollector> = {
    ChuckerCollector(
        context = get<Context>(),
        showNotification = true,
        retentionPeriod = RetentionManager.Period.ONE_DAY
    )
}
