/*
 * Selects the email and firstName of the me object's profile, both nullable strings, for an Apollo
 * Kotlin query. __profile and __me are declared before __root because Kotlin initializes object
 * properties in order.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.User
import com.lanvarel.android.sdk.graphql.type.UserProfile

@Suppress("NAME_SHADOWING")
public object TvProfileQuerySelections {
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * profile is a nullable UserProfile, so both fields sit under a value that may itself be null.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profile",
      type = UserProfile.type
    ).selections(__profile).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    ).selections(__me).build()
  )
}
