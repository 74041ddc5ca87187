/*
 * Adapts Description3 parsing to Apollo's ResponseFieldMapper by handing the reader straight to
 * Description3's invoke factory.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Description3FieldMapper : ResponseFieldMapper<TvLockerQuery.Description3> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.Description3 =
      TvLockerQuery.Description3.invoke(responseReader)
}
