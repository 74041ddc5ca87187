/*
 * Koin definition for the Chucker interceptor that resolves both the Context and the
 * ChuckerCollector from the container.
 */
package com.lanvarel.android.sdk

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import org.koin.core.definition.Definition

/**
 * A ChuckerCollector definition must also be registered for this lookup to succeed.
 */
internal val ChuckerInterceptorDefinition: Definition<ChuckerInterceptor> = {
    ChuckerInterceptor(
        context = get<Context>(),
        collector = get<ChuckerCollector>()
    )
}
