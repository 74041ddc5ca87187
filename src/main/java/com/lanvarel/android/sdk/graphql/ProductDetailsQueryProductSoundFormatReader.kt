/*
 * Turns one sound-format list item into its string value, handling a single element per call.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object ProductDetailsQueryProductSoundFormatReader : Function1<ListItemReader, String> {
  public override fun invoke(reader: ListItemReader): String {
    return reader.readString()
  }
}
