/*
 * Describes the add-to-wishlist mutation: the root wishlist field, of type WishlistMutation, has
 * one nested addItem field, which takes the productGroupId variable as its argument and returns a
 * nullable String.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.WishlistMutation

internal object AddItemToWishListMutationSelections {
	/**
	 * addItem is a scalar, so it carries arguments but no selections call.
	 */
	private val __wishlist: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "addItem",
			type = GraphQLString.type
		)
		.arguments(listOf(
			CompiledArgument.Builder(
				name = "productGroupId",
				value = CompiledVariable("productGroupId")
			).build()
		))
		.build()
	)

	val __root: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "wishlist",
			type = WishlistMutation.type
		)
		.selections(__wishlist)
		.build()
	)
}
