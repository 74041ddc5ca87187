/*
 * Wraps SubscriptionPlan's invoke factory as a function object, so it can be passed wherever a
 * reader lambda from ResponseReader to SubscriptionPlan is expected.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch", "UnusedImport", "unused",
    "RemoveExplicitTypeArguments", "SpellCheckingInspection")
internal object SubscriptionPlanObjectReader :
        Function1<ResponseReader, SubscriptionPlanQuery.SubscriptionPlan> {
  override fun invoke(reader: ResponseReader): SubscriptionPlanQuery.SubscriptionPlan = 
      SubscriptionPlanQuery.SubscriptionPlan.invoke(reader)
}
