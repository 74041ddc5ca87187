/*
 * Wraps PlanItem1's invoke factory as a function object, so PlanItem1ListReader can hand it to
 * readObject as the nested-object reader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch", "UnusedImport", "unused",
    "RemoveExplicitTypeArguments", "SpellCheckingInspection")
internal object PlanItem1ObjectReader : Function1<ResponseReader, SubscriptionPlanQuery.PlanItem1>
    {
  override fun invoke(reader: ResponseReader): SubscriptionPlanQuery.PlanItem1 = 
      SubscriptionPlanQuery.PlanItem1.invoke(reader)
}
