/*
 * Writes a nullable list of DeviceUsage objects through a ListItemWriter, element by element.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.lanvarel.android.sdk.graphql.ProductDetailsQuery.DeviceUsage

internal object TitleConcurrencyDeviceUsagesWriter : Function2<List<DeviceUsage?>?, ListItemWriter,
    Unit> {
  override fun invoke(list: List<DeviceUsage?>?, listItemWriter: ListItemWriter): Unit {
    // A null list writes nothing, while a non-null list is written in its original order.
    if (list != null) for (item in list) {
      // A null element passes null to writeObject and is not skipped.
      listItemWriter.writeObject(item?.marshaller())
    }}
}
