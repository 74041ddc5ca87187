/*
 * Writes a nullable list of orderable pricing plans into a response list, one nested object per
 * plan, built by that plan's marshaller.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.internal.Lambda

internal object ProductPricingPlansWriter: Lambda<Unit>(2), Function2<List<ProductDetailsQuery.OrderablePricingPlan?>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(values: List<ProductDetailsQuery.OrderablePricingPlan?>?,
                listItemWriter: ResponseWriter.ListItemWriter) {
        // Items keep their list order; a null list writes nothing, and a null plan passes a null
        // marshaller.
        values?.forEach { value -> listItemWriter.writeObject(value?.marshaller())
        }
    }
}
