package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads one entry of the product list items array as an object. */
@Suppress("NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION", "USELESS_CAST",
    "LocalVariableName", "RemoveExplicitTypeArguments")
internal object ProductList1ItemListReader : (ResponseReader.ListItemReader) -> SearchProductQuery.Item2 {
  /**
   * Each array entry is read as a nested object, passing the object reader that builds one Item2.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): SearchProductQuery.Item2 =
      reader.readObject<SearchProductQuery.Item2>(ProductList1ItemObjectReader)
}
