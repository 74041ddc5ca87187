/*
 * Lets Apollo map a response object into Images3 by forwarding the ResponseReader to Images3's
 * invoke factory.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Images3FieldMapper : ResponseFieldMapper<TvLockerQuery.Images3> {
  override fun map(responseReader: ResponseReader): TvLockerQuery.Images3 =
      TvLockerQuery.Images3.invoke(responseReader)
}
