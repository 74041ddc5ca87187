/*
 * Builds an SdkPreferencesManager for Koin from the Context resolved in the scope; if no Context
 * definition is loaded, scope.get throws and no manager is created.
 */
package com.lanvarel.android.sdk

import android.content.Context
import com.lanvarel.android.sdk.preferences.SdkPreferencesManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SdkPreferencesManagerFactory : Function2<Scope, DefinitionParameters, SdkPreferencesManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SdkPreferencesManager {
        val applicationContext = scope.get<Context>()
        return SdkPreferencesManager(applicationContext)
    }
}
