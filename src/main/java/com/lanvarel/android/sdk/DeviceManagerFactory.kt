/*
 * Supplies Koin with a DeviceManager built without dependencies, ignoring the scope and definition
 * parameters; main_module registers invoke as a single definition.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.device.DeviceManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeviceManagerFactory : Function2<Scope, DefinitionParameters, DeviceManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : DeviceManager {
        return DeviceManager()
    }
}
