/*
 * Supplies Koin with a LiveTvManager built without dependencies, ignoring both arguments;
 * main_module registers invoke as a single definition.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.livetv.LiveTvManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LiveTvManagerFactory : Function2<Scope, DefinitionParameters, LiveTvManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : LiveTvManager {
        return LiveTvManager()
    }
}
