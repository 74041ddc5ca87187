/*
 * Builds a PlaybackManager for Koin with no dependencies and unused parameters; main_module
 * registers invoke as a single, so one instance is shared.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.playback.PlaybackManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlaybackManagerFactory : Function2<Scope, DefinitionParameters, PlaybackManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : PlaybackManager {
        return PlaybackManager()
    }
}
