package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.lanvarel.android.sdk.graphql.ProductDetailsQuery.DeviceUsage

// Reads each list element as a nested DeviceUsage object.
internal object TitleConcurrencyDeviceUsageListReader : Function1<ListItemReader, DeviceUsage> {
  /**
   * The element reader cannot parse fields directly, so readObject opens a nested reader for each
   * element.
   */
  override fun invoke(reader: ListItemReader): DeviceUsage = reader.readObject {
    TitleConcurrencyDeviceUsageItemReader(it)
  }
}
