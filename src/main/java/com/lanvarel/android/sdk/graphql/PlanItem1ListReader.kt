/*
 * Reads one PlanItem1 element of a response list: readObject opens the element as a nested object,
 * and PlanItem1ObjectReader builds the PlanItem1 from that object's fields.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch", "UnusedImport", "unused",
    "RemoveExplicitTypeArguments", "SpellCheckingInspection")
internal object PlanItem1ListReader : Function1<ListItemReader,
    SubscriptionPlanQuery.PlanItem1> {
  override fun invoke(reader: ListItemReader): SubscriptionPlanQuery.PlanItem1 =
      reader.readObject(PlanItem1ObjectReader) as
      SubscriptionPlanQuery.PlanItem1
}
