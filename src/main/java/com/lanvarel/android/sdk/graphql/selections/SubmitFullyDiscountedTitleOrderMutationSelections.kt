/*
 * Describes, as Apollo compiled selections, a mutation that goes through the checkout field to
 * submitFullyDiscountedTitleOrder. It sends the quoteId variable inside an input object and reads
 * back a quoteId.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.CheckoutMutation
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.SubmitFullyDiscountedTitleOrderResponse

object SubmitFullyDiscountedTitleOrderMutationSelections {

    /**
     * quoteId in the response is the only field in this file typed non-null.
     */
    private val submitFullyDiscountedTitleOrder: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "quoteId",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * The input argument is an object with a single key, quoteId, bound to the variable of the
     * same name.
     */
    private val checkout: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "submitFullyDiscountedTitleOrder",
            type = SubmitFullyDiscountedTitleOrderResponse.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    "input",
                    mapOf("quoteId" to CompiledVariable("quoteId"))
                ).build()
            )
        ).selections(submitFullyDiscountedTitleOrder).build()
    )

    /**
     * Root field checkout. It takes no arguments and only groups the mutation field below it.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "checkout",
            type = CheckoutMutation.type
        ).selections(checkout).build()
    )
}
