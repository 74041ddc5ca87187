/*
 * Wraps Plan's invoke factory as a function object, so PlanListReader can hand it to readObject as
 * the nested-object reader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch", "UnusedImport", "unused",
    "RemoveExplicitTypeArguments", "SpellCheckingInspection")
internal object PlanObjectReader : Function1<ResponseReader, SubscriptionPlanQuery.Plan> {
  override fun invoke(reader: ResponseReader): SubscriptionPlanQuery.Plan =
      SubscriptionPlanQuery.Plan.invoke(reader)
}
