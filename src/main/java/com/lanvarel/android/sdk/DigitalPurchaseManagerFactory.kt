/*
 * Builds a DigitalPurchaseManager for Koin and ignores both arguments; each call makes a new
 * instance, so one shared copy depends on main_module's single registration.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.purchase.DigitalPurchaseManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DigitalPurchaseManagerFactory : Function2<Scope, DefinitionParameters, DigitalPurchaseManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : DigitalPurchaseManager {
        return DigitalPurchaseManager()
    }
}
