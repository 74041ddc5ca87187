/*
 * Builds a GraphQlClearCacheManager for Koin with no dependencies and unused parameters; each call
 * makes a new instance, so sharing comes from main_module's single registration.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.graphql.GraphQlClearCacheManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GraphQlClearCacheManagerFactory : Function2<Scope, DefinitionParameters, GraphQlClearCacheManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : GraphQlClearCacheManager {
        return GraphQlClearCacheManager()
    }
}
