/*
 * Exposes DeviceUsage.invoke as a function object, which TitleConcurrencyDeviceUsageListReader
 * calls inside readObject for each list element.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.ProductDetailsQuery.DeviceUsage

internal object TitleConcurrencyDeviceUsageItemReader : Function1<ResponseReader, DeviceUsage> {
  override fun invoke(reader: ResponseReader): DeviceUsage = DeviceUsage.invoke(reader)
}
