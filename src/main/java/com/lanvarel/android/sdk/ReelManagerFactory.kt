/*
 * Supplies Koin with a ReelManager built without dependencies, ignoring both arguments;
 * main_module registers invoke as a single definition.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.reel.ReelManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReelManagerFactory : Function2<Scope, DefinitionParameters, ReelManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : ReelManager {
        return ReelManager()
    }
}
