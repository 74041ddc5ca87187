/*
 * Supplies Koin with a StoreManager built without dependencies, ignoring both arguments;
 * main_module registers invoke as a single definition.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.store.StoreManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StoreManagerFactory : Function2<Scope, DefinitionParameters, StoreManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : StoreManager {
        return StoreManager()
    }
}
