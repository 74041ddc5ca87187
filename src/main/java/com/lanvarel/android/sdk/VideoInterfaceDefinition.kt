/*
 * Koin definition returning a VideoService, built without arguments, under the VideoInterface
 * type.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.VideoInterface
import com.lanvarel.android.sdk.networking.VideoService
import org.koin.core.definition.Definition

internal val VideoInterfaceDefinition: Definition<VideoInterface> = {
    VideoService()
}
