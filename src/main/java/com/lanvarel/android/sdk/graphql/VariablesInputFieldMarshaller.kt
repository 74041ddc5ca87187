/*
 * Writes the query's variables into an InputFieldWriter under fixed key names, one string or int
 * per variable.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesInputFieldMarshaller(private val query: ProductDetailsQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) = writer.run {
        writeString("productId", query.productId)
        // The idType enum is sent as its rawValue string.
        writeString("idType", query.idType.rawValue)

        // Each key is written verbatim, so renaming one changes the variable the server receives.
        writeInt("pageNumberSeasons", query.pageNumberSeasons)
        writeInt("pageSizeSeasons", query.pageSizeSeasons)
        writeInt("pageNumberEpisodes", query.pageNumberEpisodes)
        writeInt("pageSizeEpisodes", query.pageSizeEpisodes)
    }
}
