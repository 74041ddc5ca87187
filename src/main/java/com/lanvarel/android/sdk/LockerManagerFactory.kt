/*
 * Supplies Koin with a LockerManager built without dependencies, ignoring both arguments;
 * main_module registers invoke as a single definition.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.locker.LockerManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LockerManagerFactory : Function2<Scope, DefinitionParameters, LockerManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : LockerManager {
        return LockerManager()
    }
}
