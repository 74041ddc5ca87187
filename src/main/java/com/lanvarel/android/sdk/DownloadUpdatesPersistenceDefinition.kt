/*
 * Koin definition building DownloadUpdatesPersistence from the Context resolved out of the
 * container.
 */
package com.lanvarel.android.sdk

import android.content.Context
import com.lanvarel.android.sdk.networking.DownloadUpdatesPersistence
import org.koin.core.definition.Definition

internal val DownloadUpdatesPersistenceDefinition: Definition<DownloadUpdatesPersistence> = {
    DownloadUpdatesPersistence(get<Context>())
}
