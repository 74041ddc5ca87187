/*
 * Builds a ProfileManager for Koin with no dependencies and unused parameters; main_module
 * registers invoke as a single, so one instance is shared.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.profile.ProfileManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileManagerFactory : Function2<Scope, DefinitionParameters, ProfileManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : ProfileManager {
        return ProfileManager()
    }
}
