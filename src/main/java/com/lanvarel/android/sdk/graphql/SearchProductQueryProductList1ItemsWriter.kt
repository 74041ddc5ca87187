/*
 * Writes a list of SearchProductQuery Item2 entries through a ListItemWriter, each as an object
 * via its own marshaller.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

/** Writes the product list items, emitting null for missing entries. */
@Suppress("NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION", "USELESS_CAST",
    "LocalVariableName", "RemoveExplicitTypeArguments")
internal object SearchProductQueryProductList1ItemsWriter : (List<SearchProductQuery.Item2?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<SearchProductQuery.Item2?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list leaves the writer untouched, so no entries appear; for example, a list of [item,
    // null] writes item's object, then a null entry.
    list?.forEach { listItem_list1 ->
      listItemWriter.writeObject(listItem_list1?.marshaller())
    }
  }
}
