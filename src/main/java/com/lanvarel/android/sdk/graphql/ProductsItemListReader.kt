package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads one entry of the products items array as an object. */
@Suppress("NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION", "USELESS_CAST",
    "LocalVariableName", "RemoveExplicitTypeArguments")
internal object ProductsItemListReader : (ResponseReader.ListItemReader) -> SearchProductQuery.Item {
  /**
   * Each array entry is read as a nested object through the single-item reader above.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): SearchProductQuery.Item =
      reader.readObject<SearchProductQuery.Item>(ProductsItemObjectReader)
}
