/*
 * Describes the subscription-plans query. subscriptionPlans is called with a filter input object
 * carrying only vendor. From the returned SubscriptionPlanList it reads the items list, each
 * plan's non-null id and its planItems list, and from each plan item only its price. The private
 * lists build that tree from the leaves upward, and each must be declared before the list that
 * nests it because object properties initialize in order.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.Decimal
import com.lanvarel.android.sdk.graphql.type.GraphQLID
import com.lanvarel.android.sdk.graphql.type.SubscriptionPlan
import com.lanvarel.android.sdk.graphql.type.SubscriptionPlanItem
import com.lanvarel.android.sdk.graphql.type.SubscriptionPlanList

internal object AllSubscriptionPlansQuerySelections {
	private val __planItems: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "price",
			type = Decimal.type
		)
		.build()
	)

	/**
	 * planItems, like items above it, is a nullable list of nullable elements, since list() is
	 * applied without notNull; only the plan id is required.
	 */
	private val __items: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "id",
			type = GraphQLID.type.notNull()
		)
		.build(),
		CompiledField.Builder(
			name = "planItems",
			type = SubscriptionPlanItem.type.list()
		)
		.selections(__planItems)
		.build()
	)

	private val __subscriptionPlans: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "items",
			type = SubscriptionPlan.type.list()
		)
		.selections(__items)
		.build()
	)

	val __root: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "subscriptionPlans",
			type = SubscriptionPlanList.type
		)
		.arguments(listOf(
			CompiledArgument.Builder(
				name = "filter",
				value = mapOf<String, Any?>(
                    "vendor" to CompiledVariable("vendor")
                )
			).build()
		))
		.selections(__subscriptionPlans)
		.build()
	)
}
