/*
 * Builds a SearchProductManager for Koin with no dependencies; the scope and parameters go unused,
 * and main_module registers invoke as a single definition.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.search.SearchProductManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchProductManagerFactory : Function2<Scope, DefinitionParameters, SearchProductManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : SearchProductManager {
        return SearchProductManager()
    }
}
