package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/**
 * Reads one element of a title-details list, delegating the object's fields to
 * ProductDetailsQueryProductTitleDetailReader.
 */
internal object TitleDetailsListItemReader: Lambda<ProductDetailsQuery.TitleDetail>(1), Function1<ResponseReader.ListItemReader, ProductDetailsQuery.TitleDetail> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): ProductDetailsQuery.TitleDetail =
        reader.readObject<ProductDetailsQuery.TitleDetail> {
            ProductDetailsQueryProductTitleDetailReader.invoke(it)
        }
}
