/*
 * Describes the save-store mutation. The root userStores field, typed CustomerProfileMutation,
 * contains saveUserStore, which receives a store input object and returns a
 * UserStoreMutationResponse. Only the nullable successful flag is read from that response.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.lanvarel.android.sdk.graphql.type.CustomerProfileMutation
import com.lanvarel.android.sdk.graphql.type.GraphQLBoolean
import com.lanvarel.android.sdk.graphql.type.UserStoreMutationResponse

internal object AddStoreMutationSelections {
	private val __saveUserStore: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "successful",
			type = GraphQLBoolean.type
		)
		.build()
	)

	/**
	 * The store input object has a single id field, filled from the storeId variable when the
	 * operation's variables are supplied.
	 */
	private val __userStores: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "saveUserStore",
			type = UserStoreMutationResponse.type
		)
		.arguments(listOf(
			CompiledArgument.Builder(
				name = "store",
				value = mapOf<String, Any?>(
                    "id" to CompiledVariable("storeId")
                )
			).build()
		))
		.selections(__saveUserStore)
		.build()
	)

	val __root: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "userStores",
			type = CustomerProfileMutation.type
		)
		.selections(__userStores)
		.build()
	)
}
