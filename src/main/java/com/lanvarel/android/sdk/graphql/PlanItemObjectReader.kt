/*
 * Wraps PlanItem's invoke factory as a function object, so PlanItemListReader can hand it to
 * readObject as the nested-object reader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch", "UnusedImport", "unused",
    "RemoveExplicitTypeArguments", "SpellCheckingInspection")
internal object PlanItemObjectReader : Function1<ResponseReader, SubscriptionPlanQuery.PlanItem> {
  override fun invoke(reader: ResponseReader): SubscriptionPlanQuery.PlanItem = 
      SubscriptionPlanQuery.PlanItem.invoke(reader)
}
