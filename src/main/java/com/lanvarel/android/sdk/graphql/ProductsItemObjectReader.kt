/*
 * Wraps SearchProductQuery.Item parsing as a function value, which ProductsItemListReader passes
 * to readObject for each entry of the products array.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a single products item object. */
@Suppress("NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION", "USELESS_CAST",
    "LocalVariableName", "RemoveExplicitTypeArguments")
internal object ProductsItemObjectReader : (ResponseReader) -> SearchProductQuery.Item {
  /**
   * All field parsing is left to Item's own factory.
   */
  override fun invoke(reader: ResponseReader): SearchProductQuery.Item =
      SearchProductQuery.Item.invoke(reader)
}
