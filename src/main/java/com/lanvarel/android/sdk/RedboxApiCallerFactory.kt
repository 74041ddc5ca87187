/*
 * Builds a RedboxApiCaller for Koin with no dependencies; main_module registers invoke as a single
 * typed as RedboxApiCaller, so one instance is shared.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.RedboxApiCaller
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RedboxApiCallerFactory : Function2<Scope, DefinitionParameters, RedboxApiCaller> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : RedboxApiCaller {
        return RedboxApiCaller()
    }
}
