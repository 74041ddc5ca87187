/*
 * Reads one PlanItem element of a response list: readObject opens the element as a nested object,
 * and PlanItemObjectReader builds the PlanItem from its fields.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch", "UnusedImport", "unused",
    "RemoveExplicitTypeArguments", "SpellCheckingInspection")
internal object PlanItemListReader : Function1<ListItemReader, SubscriptionPlanQuery.PlanItem> {
  override fun invoke(reader: ListItemReader): SubscriptionPlanQuery.PlanItem =
      reader.readObject(PlanItemObjectReader) as SubscriptionPlanQuery.PlanItem
}
