/*
 * Resolves a DownloadUtil from Koin on every invocation, acting as a provider function. The
 * optional qualifier and parameters are passed to each lookup.
 */
package com.lanvarel.android.sdk.player

import com.lanvarel.android.sdk.download.DownloadUtil
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Suppress("UNCHECKED_CAST")
@OptIn(KoinInternalApi::class)
internal class RedboxMediaPlayerDownloadUtilInject(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> DownloadUtil {

    override operator fun invoke(): DownloadUtil {
        // A KoinScopeComponent uses its own scope. Otherwise the global root scope is used, so
        // only root-level definitions are visible.
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get(DownloadUtil::class, qualifier, parameters)
    }
}
