/*
 * Builds a SubscriptionManager for Koin with no dependencies; the scope and parameters go unused,
 * and main_module registers invoke as a single definition.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.subscription.SubscriptionManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SubscriptionManagerFactory : Function2<Scope, DefinitionParameters, SubscriptionManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : SubscriptionManager {
        return SubscriptionManager()
    }
}
