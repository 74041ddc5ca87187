/*
 * Describes, for the Apollo runtime, the shape of the activate-offer mutation. It has a single
 * root field, activateOffer, whose code argument is bound to the offerCode variable, and it
 * selects seventeen scalar fields on the returned Offers object. Apollo walks compiled selections
 * like these when it reads or writes a response in its normalized cache.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.Offers

internal object ActivateOfferMutationSelections {
	/**
	 * Leaf selections of the Offers result. Only currentValue, maxValue and displayPriority are
	 * non-null Int, and every other field, points included, is a nullable String. This list is
	 * declared before __root because object properties initialize top to bottom and __root reads
	 * it.
	 */
	private val __activateOffer: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "code",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "name",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "status",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "points",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "description",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "callToActionText",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "startDate",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "endDate",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "expirationText",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "legalText",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "currentValue",
			type = GraphQLInt.type.notNull()
		)
		.build(),
		CompiledField.Builder(
			name = "maxValue",
			type = GraphQLInt.type.notNull()
		)
		.build(),
		CompiledField.Builder(
			name = "customerCompletionDate",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "fixedImageUrl",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "scalableImageUrl",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "displayPriority",
			type = GraphQLInt.type.notNull()
		)
		.build(),
		CompiledField.Builder(
			name = "socialMediaText",
			type = GraphQLString.type
		)
		.build()
	)

	/**
	 * The argument value is a CompiledVariable rather than a literal, so the actual offer code is
	 * taken from the operation's variables when the selection is resolved. The cache key of
	 * activateOffer therefore differs for each code passed in.
	 */
	val __root: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "activateOffer",
			type = Offers.type
		)
		.arguments(listOf(
			CompiledArgument.Builder(
				name = "code",
				value = CompiledVariable("offerCode")
			).build()
		))
		.selections(__activateOffer)
		.build()
	)
}
