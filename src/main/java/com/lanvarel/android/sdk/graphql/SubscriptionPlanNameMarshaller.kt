/*
 * Passes the query's name to Apollo's variable serialization, typed as the GraphQL ID scalar
 * rather than as a plain string.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.lanvarel.android.sdk.graphql.type.CustomType

/** Writes the "name" variable of a [SubscriptionPlanQuery]. */
class SubscriptionPlanNameMarshaller(private val query: SubscriptionPlanQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Encoding goes through whichever scalar adapter is registered for CustomType.ID.
        writer.writeCustom("name", CustomType.ID, query.name)
    }
}
