/*
 * Builds a WishListManager for Koin with no dependencies and unused parameters; main_module
 * registers invoke as a single, so one instance is shared.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.wishlist.WishListManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WishListManagerFactory : Function2<Scope, DefinitionParameters, WishListManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : WishListManager {
        return WishListManager()
    }
}
