/*
 * Describes the response shape of a query for the stores under me.stores. It takes no arguments or
 * variables, so every call requests the same tree. Each entry pairs a non-null preferenceOrder
 * with a store. Each store brings its id, online flag and a profile holding vendor, name, keypad
 * flag and location. Lists are declared from the innermost location upward, because object
 * properties initialize in declaration order and each list must exist before the one that embeds
 * it.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.Decimal
import com.lanvarel.android.sdk.graphql.type.GraphQLBoolean
import com.lanvarel.android.sdk.graphql.type.GraphQLID
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.Location
import com.lanvarel.android.sdk.graphql.type.Profile
import com.lanvarel.android.sdk.graphql.type.Store
import com.lanvarel.android.sdk.graphql.type.User
import com.lanvarel.android.sdk.graphql.type.UserStore
import com.lanvarel.android.sdk.graphql.type.UserStoreList

public object FavoriteStoresQuerySelections {
  /**
   * Coordinates use the Decimal scalar and sit beside the street address parts and an isIndoor
   * flag. Every field in this list is nullable.
   */
  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = Decimal.type
    )
    .build(),
    CompiledField.Builder(
      name = "longitude",
      type = Decimal.type
    )
    .build(),
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isIndoor",
      type = GraphQLBoolean.type
    )
    .build()
  )

  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "vendor",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "hasKeypad",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "location",
      type = Location.type
    )
    .selections(__location)
    .build()
  )

  private val __store: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "online",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    )
    .selections(__profile)
    .build()
  )

  /**
   * Apart from the store id, preferenceOrder is the only non-null field in this query. Each item
   * always carries it, while store may come back null.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "preferenceOrder",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "store",
      type = Store.type
    )
    .selections(__store)
    .build()
  )

  /**
   * items is a nullable list whose elements are also nullable, since neither the list nor
   * UserStore.type is marked notNull.
   */
  private val __stores: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = UserStore.type.list()
    )
    .selections(__items)
    .build()
  )

  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stores",
      type = UserStoreList.type
    )
    .selections(__stores)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    )
    .selections(__me)
    .build()
  )
}
