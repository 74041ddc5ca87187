/*
 * Writes a list of PlanItem1 values as list items, one nested object per element, each serialized
 * by its own marshaller; a null list writes nothing.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch", "UnusedImport", "unused",
    "RemoveExplicitTypeArguments", "SpellCheckingInspection")
internal object PlanItem1ListWriter : Function2<List<SubscriptionPlanQuery.PlanItem1>?, ListItemWriter, Unit> {
  override fun invoke(
    value: List<SubscriptionPlanQuery.PlanItem1>?,
    listItemWriter: ListItemWriter
  ) {
    // The lambda parameter shadows the outer list, which is why NAME_SHADOWING is suppressed.
    value?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
