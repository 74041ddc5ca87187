/*
 * Maps a response object to ProductDetailsQuery.Device via Device.invoke, the same builder that
 * DeviceUsageDeviceReader calls.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DeviceFieldMapper : ResponseFieldMapper<ProductDetailsQuery.Device> {
  override fun map(responseReader: ResponseReader): ProductDetailsQuery.Device =
      ProductDetailsQuery.Device.invoke(responseReader)
}
