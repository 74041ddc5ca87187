/*
 * Builds a ProductManager for Koin with no dependencies and unused parameters; main_module
 * registers invoke as a single, so one instance is shared.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.trailer.ProductManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductManagerFactory : Function2<Scope, DefinitionParameters, ProductManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : ProductManager {
        return ProductManager()
    }
}
