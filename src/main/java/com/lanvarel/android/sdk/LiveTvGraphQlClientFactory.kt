/*
 * Builds a LiveTvGraphQlClient for Koin with no dependencies; the scope and parameters go unused,
 * and main_module registers invoke as a single definition.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.graphql.LiveTvGraphQlClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LiveTvGraphQlClientFactory : Function2<Scope, DefinitionParameters, LiveTvGraphQlClient> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : LiveTvGraphQlClient {
        return LiveTvGraphQlClient()
    }
}
