/*
 * Builds a DownloadUtil for Koin from the Context resolved in the scope; main_module registers it
 * with createdAtStart=false, so nothing is built until it is first requested.
 */
package com.lanvarel.android.sdk

import android.content.Context
import com.lanvarel.android.sdk.download.DownloadUtil
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DownloadUtilFactory : Function2<Scope, DefinitionParameters, DownloadUtil> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadUtil {
        val applicationContext = scope.get<Context>()
        return DownloadUtil(applicationContext)
    }
}
