/*
 * Describes, as Apollo compiled selections, a mutation that submits a subscription order through
 * checkout.submitSubscriptionOrder. It sends four variables as one order object and reads back the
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

object SubmitSubscriptionOrderMutationSelections {

    /**
     * Only orderNumber is selected from the OrderInfo result.
     */
    private val submitSubscriptionOrder: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "orderNumber",
            type = GraphQLString.type
        ).build()
    )

    /**
     * The order object shares deviceType, paymentInstrumentId and promoCode with the title order
     * mutation, but takes subscriptionPlanId in place of that mutation's title-specific keys. Each
     * key reads the variable of the same name.
     */
    private val checkout: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "submitSubscriptionOrder",
            type = OrderInfo.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    "order",
                    mapOf(
                        "deviceType" to CompiledVariable("deviceType"),
                        "paymentInstrumentId" to CompiledVariable("paymentInstrumentId"),
                        "promoCode" to CompiledVariable("promoCode"),
                        "subscriptionPlanId" to CompiledVariable("subscriptionPlanId")
                    )
                ).build()
            )
        ).selections(submitSubscriptionOrder).build()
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
