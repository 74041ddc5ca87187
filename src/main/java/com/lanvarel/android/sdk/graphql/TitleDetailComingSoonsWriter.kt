/*
 * Writes a nullable list of ComingSoon objects through a ListItemWriter, one element after
 * another.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.lanvarel.android.sdk.graphql.ProductDetailsQuery.ComingSoon

internal object TitleDetailComingSoonsWriter : Function2<List<ComingSoon?>?, ListItemWriter,
    Unit> {
  override fun invoke(list: List<ComingSoon?>?, listItemWriter: ListItemWriter): Unit {
    // A null list writes nothing, while a non-null list is written in its original order.
    if (list != null) for (item in list) {
      // A null element passes null to writeObject and is not dropped.
      listItemWriter.writeObject(item?.marshaller())
    }}
}
