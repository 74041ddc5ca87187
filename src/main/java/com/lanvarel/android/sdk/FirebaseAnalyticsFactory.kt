/*
 * Supplies FirebaseAnalytics for Koin by passing the Context resolved from the scope to
 * FirebaseAnalytics.getInstance, which hands back the library's shared instance instead of
 * constructing a new one.
 */
package com.lanvarel.android.sdk

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FirebaseAnalyticsFactory : Function2<Scope, DefinitionParameters, FirebaseAnalytics> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : FirebaseAnalytics {
        val applicationContext = scope.get<Context>()
        return FirebaseAnalytics.getInstance(applicationContext)
    }
}
