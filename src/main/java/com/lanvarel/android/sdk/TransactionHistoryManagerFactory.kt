/*
 * Builds a TransactionHistoryManager for Koin with no dependencies and unused parameters; each
 * call makes a new instance, so sharing comes from main_module's single registration.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.transactionhistory.TransactionHistoryManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TransactionHistoryManagerFactory : Function2<Scope, DefinitionParameters, TransactionHistoryManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : TransactionHistoryManager {
        return TransactionHistoryManager()
    }
}
