/*
 * Singleton function object that builds ProductDetailsQuery.Device from a reader through
 * Device.invoke and holds no state.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object DeviceUsageDeviceReader : Function1<ResponseReader, ProductDetailsQuery.Device> {
  override fun invoke(reader: ResponseReader): ProductDetailsQuery.Device =
      ProductDetailsQuery.Device.invoke(reader)
}
