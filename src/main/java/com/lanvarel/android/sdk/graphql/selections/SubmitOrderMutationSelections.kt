/*
 * Describes, as Apollo compiled selections, a mutation that submits a title order through
 * checkout.submitTitleOrder. It passes eight variables as one order object and reads back only the
 * order number.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.lanvarel.android.sdk.graphql.type.CheckoutMutation
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.OrderInfo

object SubmitOrderMutationSelections {

    /**
     * Only orderNumber is read from the OrderInfo result; the subscription mutation selects the
     * same single field from the same type.
     */
    private val submitTitleOrder: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "orderNumber",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Each key of the order object is bound to the variable of the same name, so the operation's
     * variables must use these names. For example, promoCode is read from the promoCode variable.
     */
    private val checkout: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "submitTitleOrder",
            type = OrderInfo.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    "order",
                    mapOf(
                        "paymentInstrumentId" to CompiledVariable("paymentInstrumentId"),
                        "promoCode" to CompiledVariable("promoCode"),
                        "purchaseType" to CompiledVariable("purchaseType"),
                        "quality" to CompiledVariable("quality"),
                        "redboxTitleId" to CompiledVariable("redboxTitleId"),
                        "deviceType" to CompiledVariable("deviceType"),
                        "tivoQueryId" to CompiledVariable("tivoQueryId"),
                        "usePerksPoints" to CompiledVariable("usePerksPoints")
                    )
                ).build()
            )
        ).selections(submitTitleOrder).build()
    )

    /**
     * Root field checkout, with no arguments of its own.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "checkout",
            type = CheckoutMutation.type
        ).selections(checkout).build()
    )
}
