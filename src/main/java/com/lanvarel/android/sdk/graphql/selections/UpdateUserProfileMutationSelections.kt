/*
 * Describes the mutation that updates a user profile and the profile fields it reads back. __root
 * opens userProfile, whose updateUserProfile field takes a single input object, updateProfileData,
 * built from twelve variables. The result is read through the twelve nullable fields in
 * __updateUserProfile. Inner lists are declared before the lists that nest them because an
 * object's properties initialize in declaration order.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.UserProfile
import com.lanvarel.android.sdk.graphql.type.UserProfileMutation

public object UpdateUserProfileMutationSelections {
  /**
   * None of these fields is wrapped in notNull, so a profile with no address or birth date still
   * fits this selection; the birth date comes as separate day and month integers with no year.
   */
  private val __updateUserProfile: List<CompiledSelection> = listOf(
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
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each key of updateProfileData maps to a variable of the same name, for example zip to the zip
   * variable, so the variables map needs all twelve names. The input sends
   * notificationEmailAddress while the selection reads email, so the written and read-back names
   * differ.
   */
  private val __userProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateUserProfile",
      type = UserProfile.type
    )
      .arguments(listOf(
        CompiledArgument.Builder("updateProfileData", mapOf<String, Any?>(
          "addressLine1" to CompiledVariable("addressLine1"),
          "addressLine2" to CompiledVariable("addressLine2"),
          "dayOfBirth" to CompiledVariable("dayOfBirth"),
          "monthOfBirth" to CompiledVariable("monthOfBirth"),
          "city" to CompiledVariable("city"),
          "displayName" to CompiledVariable("displayName"),
          "firstName" to CompiledVariable("firstName"),
          "lastName" to CompiledVariable("lastName"),
          "phone" to CompiledVariable("phone"),
          "zip" to CompiledVariable("zip"),
          "notificationEmailAddress" to CompiledVariable("notificationEmailAddress"),
          "state" to CompiledVariable("state")
        )).build()
      ))
    .selections(__updateUserProfile)
    .build()
  )

  /**
   * The only public list; it is the mutation's top-level selection and reaches the others through
   * nesting.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userProfile",
      type = UserProfileMutation.type
    )
    .selections(__userProfile)
    .build()
  )
}
