/*
 * Describes the fields the profile query reads for the current user as Apollo compiled selections.
 * __root selects me, me selects profile, and profile selects twelve flat fields. None of these
 * fields takes arguments, so the query needs no variables. Child lists are declared above their
 * parents because object properties initialize in order.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.User
import com.lanvarel.android.sdk.graphql.type.UserProfile

public object ProfileQuerySelections {
  /**
   * All twelve fields are nullable scalars. The birth date comes as separate dayOfBirth and
   * monthOfBirth integers, with no year field requested.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addressLine1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "addressLine2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dayOfBirth",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "monthOfBirth",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    ).build()
  )

  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profile",
      type = UserProfile.type
    )
    .selections(__profile)
    .build()
  )

  /**
   * Public entry: the single me field, whose only child is profile.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    )
    .selections(__me)
    .build()
  )
}
