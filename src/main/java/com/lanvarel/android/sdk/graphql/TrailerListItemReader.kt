/*
 * Reads one trailer list element as a plain string value rather than as a nested object.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object TrailerListItemReader: Lambda<String>(1), Function1<ResponseReader.ListItemReader, String> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): String =
        reader.readString()
}
