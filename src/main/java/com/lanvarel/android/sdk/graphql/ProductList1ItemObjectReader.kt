/*
 * Wraps SearchProductQuery.Item2 parsing as a function value, which ProductList1ItemListReader
 * passes to readObject for every entry of the items array.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a single product list item object. */
@Suppress("NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION", "USELESS_CAST",
    "LocalVariableName", "RemoveExplicitTypeArguments")
internal object ProductList1ItemObjectReader : (ResponseReader) -> SearchProductQuery.Item2 {
  /**
   * The reader is handed unchanged to Item2's own factory, which does all field parsing.
   */
  override fun invoke(reader: ResponseReader): SearchProductQuery.Item2 =
      SearchProductQuery.Item2.invoke(reader)
}
