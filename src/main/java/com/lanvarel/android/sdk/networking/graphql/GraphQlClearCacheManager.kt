/*
 * Clears the HTTP cache by delegating to a GraphQlClient that Koin resolves on first use.
 */
package com.lanvarel.android.sdk.networking.graphql

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GraphQlClearCacheManager : KoinComponent {
    private val graphQlClient: GraphQlClient by inject()

    fun clearHttpCache() {
        graphQlClient.clearHttpCache()
    }
}
