/*
 * Converts a ProductDetailsQuery response into its Data root. It passes the reader unchanged to
 * Data.invoke and returns that result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.ProductDetailsQuery.Data

class ProductDetailsResponseFieldMapper : ResponseFieldMapper<Data?> {
    override fun map(responseReader: ResponseReader): Data? =
        Data.invoke(responseReader)
}
