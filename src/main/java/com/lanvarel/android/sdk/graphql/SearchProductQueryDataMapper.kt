/*
 * Gives Apollo a mapper that builds SearchProductQuery.Data by passing the response reader
 * straight to Data.invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * These suppressions only silence compiler and IDE warnings; they have no effect on what map
 * returns.
 */
@Suppress("NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION", "USELESS_CAST",
    "LocalVariableName", "RemoveExplicitTypeArguments")
class SearchProductQueryDataMapper : ResponseFieldMapper<SearchProductQuery.Data> {
  override fun map(responseReader: ResponseReader): SearchProductQuery.Data =
      SearchProductQuery.Data.invoke(responseReader)
}
