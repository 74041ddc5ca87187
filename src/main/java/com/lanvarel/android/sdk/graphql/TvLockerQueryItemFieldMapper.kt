/*
 * Lets Apollo build a TvLockerQuery.Item from a response reader by passing the reader straight to
 * Item's invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TvLockerQueryItemFieldMapper : ResponseFieldMapper<TvLockerQuery.Item> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.Item =
      TvLockerQuery.Item.invoke(responseReader)
}
