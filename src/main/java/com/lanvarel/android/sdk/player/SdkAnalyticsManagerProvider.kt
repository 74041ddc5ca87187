/*
 * Supplies an SdkAnalyticsManager from Koin on each invoke. It resolves from the component's own
 * scope when the component is a KoinScopeComponent and from the root scope otherwise, passing
 * along the optional qualifier and parameters.
 */
package com.lanvarel.android.sdk.player

import com.lanvarel.android.sdk.analytics.SdkAnalyticsManager
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class SdkAnalyticsManagerProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<SdkAnalyticsManager> {

    override fun invoke(): SdkAnalyticsManager {
        // Reading scopeRegistry is what needs the KoinInternalApi opt-in on the class.
        val targetScope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }

        return targetScope.get<SdkAnalyticsManager>(qualifier, parameters)
    }
}
