package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.internal.Lambda

internal object ProductTitleDetailsWriter: Lambda<Unit>(2), Function2<List<ProductDetailsQuery.TitleDetail?>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(it: List<ProductDetailsQuery.TitleDetail?>?,
                listItemWriter: ResponseWriter.ListItemWriter) {
        // A null title detail passes a null marshaller, so its slot is written as null rather than
        // skipped.
        it?.forEach { value -> listItemWriter.writeObject(value?.marshaller())
        }
    }
}
