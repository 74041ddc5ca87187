package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as a String via the ListItemReader; each call is independent of earlier
 * ones.
 */
internal object ItemStudiosReader : Function1<ResponseReader.ListItemReader, kotlin.String> {
    operator override fun invoke(reader: ResponseReader.ListItemReader): kotlin.String =
        reader.readString()
}
