/*
 * Describes, as Apollo compiled selections, a query on the me object that asks whether streaming
 * is allowed, passing two variables as arguments of that one field.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.lanvarel.android.sdk.graphql.type.GraphQLBoolean
import com.lanvarel.android.sdk.graphql.type.User

object StreamingAllowedQuerySelections {

    /**
     * The only selection under me is a nullable boolean whose two arguments take the variables of
     * the same names.
     */
    private val me: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "streamingAllowed",
            type = GraphQLBoolean.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    "redboxTitleId",
                    CompiledVariable("redboxTitleId")
                ).build(),

                CompiledArgument.Builder(
                    "viewContentReference",
                    CompiledVariable("viewContentReference")
                ).build()
            )
        ).build()
    )

    /**
     * Root field me, of type User. It takes no arguments itself; the arguments sit on
     * streamingAllowed.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "me",
            type = User.type
        ).selections(me).build()
    )
}
