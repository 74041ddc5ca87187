package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Keeps no state and passes DeviceUsage parsing unchanged to
 * ProductDetailsQuery.DeviceUsage.invoke.
 */
class DeviceUsageFieldMapper : ResponseFieldMapper<ProductDetailsQuery.DeviceUsage> {
  override fun map(responseReader: ResponseReader): ProductDetailsQuery.DeviceUsage =
      ProductDetailsQuery.DeviceUsage.invoke(responseReader)
}
