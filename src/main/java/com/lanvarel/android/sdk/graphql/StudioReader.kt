/*
 * Reads one studio list element as a string; the nullable return type lets a list element be null.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object StudioReader : kotlin.Function1<ResponseReader.ListItemReader, kotlin.String?> {
  override fun invoke(reader: ResponseReader.ListItemReader): kotlin.String? =
      reader.readString()
}
