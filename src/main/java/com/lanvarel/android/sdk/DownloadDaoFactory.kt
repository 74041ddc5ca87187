/*
 * Builds a DownloadDao for Koin from the Context resolved in the scope; main_module registers it
 * with createdAtStart=false, so it is built on first request rather than at startup.
 */
package com.lanvarel.android.sdk

import android.content.Context
import com.lanvarel.android.sdk.download.DownloadDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DownloadDaoFactory : Function2<Scope, DefinitionParameters, DownloadDao> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadDao {
        val applicationContext = scope.get<Context>()
        return DownloadDao(applicationContext)
    }
}
