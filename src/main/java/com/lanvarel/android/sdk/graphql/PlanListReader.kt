/*
 * Reads one Plan element of a response list: readObject opens the element as a nested object, and
 * PlanObjectReader builds the Plan from that object's fields.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch", "UnusedImport", "unused",
    "RemoveExplicitTypeArguments", "SpellCheckingInspection")
internal object PlanListReader : Function1<ListItemReader, SubscriptionPlanQuery.Plan> {
  override fun invoke(reader: ListItemReader): SubscriptionPlanQuery.Plan = 
      reader.readObject(PlanObjectReader) as SubscriptionPlanQuery.Plan
}
