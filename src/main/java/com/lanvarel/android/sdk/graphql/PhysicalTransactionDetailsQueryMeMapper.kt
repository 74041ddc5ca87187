/*
 * Delegates to PhysicalTransactionDetailsQuery.Me.invoke so Apollo can map a Me object from the
 * response; the type is written with its full package name, though it is in this same package.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PhysicalTransactionDetailsQueryMeMapper : ResponseFieldMapper<com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Me?> {
    override fun map(responseReader: ResponseReader): com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Me? = com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Me.invoke(responseReader)
}
