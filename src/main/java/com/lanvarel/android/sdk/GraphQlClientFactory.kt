/*
 * Supplies Koin with a GraphQlClient built without dependencies, ignoring the scope and
 * parameters; main_module registers invoke as a single definition.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.graphql.GraphQlClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GraphQlClientFactory : Function2<Scope, DefinitionParameters, GraphQlClient> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : GraphQlClient {
        return GraphQlClient()
    }
}
