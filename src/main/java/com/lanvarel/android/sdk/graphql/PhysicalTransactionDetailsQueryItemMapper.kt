/*
 * Turns a reader over an item object into PhysicalTransactionDetailsQuery.Item by delegating to
 * Item.invoke; the mapper's declared result type is nullable.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PhysicalTransactionDetailsQueryItemMapper : ResponseFieldMapper<PhysicalTransactionDetailsQuery.Item?> {
    override fun map(responseReader: ResponseReader): PhysicalTransactionDetailsQuery.Item? = PhysicalTransactionDetailsQuery.Item.invoke(responseReader)
}
