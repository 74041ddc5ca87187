/*
 * Describes the selection tree for a nearby-stores lookup: a list of results, each with a
 * proximity part and a store part, where the store nests profile, location and, optionally,
 * inventory with rental pricing. The root field takes two input-object arguments whose entries all
 * come from variables. One is a geographic filter built from latitude, longitude, radiusMiles and
 * productId, and the other is paging built from pageNumber and pageSize. Inventory is the only
 * conditional branch, and it is kept only when the includeInventory variable is true. Leaf lists
 * are declared before the lists that reference them, because the object's properties are set up in
 * source order.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.Decimal
import com.lanvarel.android.sdk.graphql.type.GraphQLBoolean
import com.lanvarel.android.sdk.graphql.type.GraphQLFloat
import com.lanvarel.android.sdk.graphql.type.GraphQLID
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.InventoryRentalPricing
import com.lanvarel.android.sdk.graphql.type.Location
import com.lanvarel.android.sdk.graphql.type.NearbyStore
import com.lanvarel.android.sdk.graphql.type.ProductInventory
import com.lanvarel.android.sdk.graphql.type.Profile
import com.lanvarel.android.sdk.graphql.type.Proximity
import com.lanvarel.android.sdk.graphql.type.Store

object NearByStoresQuerySelections {
  /**
   * Distance comes back as a float in miles, alongside a flag for whether driving instructions
   * exist. Both are nullable.
   */
  private val __proximity: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "distanceMiles",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "drivingInstructionsAvailable",
          type = GraphQLBoolean.type
      ).build()
  )

  /**
   * Latitude and longitude use the custom Decimal scalar rather than Float, so they are read
   * through whatever adapter is registered for Decimal. Every field at this level is nullable.
   */
  private val __location: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "state",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "latitude",
          type = Decimal.type
      ).build(),
      CompiledField.Builder(
          name = "longitude",
          type = Decimal.type
      ).build(),
      CompiledField.Builder(
          name = "address",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "city",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "isIndoor",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "zip",
          type = GraphQLString.type
      ).build()
  )

  /**
   * location is the only nested object in a profile. vendor, name and hasKeypad are plain nullable
   * scalars.
   */
  private val __profile: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "vendor",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "hasKeypad",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
              name = "location",
              type = Location.type
          ).selections(__location).build()
  )

  /**
   * defaultPrice and price are both nullable Decimal values selected side by side, so either one
   * can be null for a given inventory entry.
   */
  private val __rentalPricing: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "defaultPrice",
          type = Decimal.type
      ).build(),
      CompiledField.Builder(
          name = "price",
          type = Decimal.type
      ).build()
  )

  /**
   * physicalTitleId is non-null, so each inventory entry must carry an id. Rental pricing is a
   * nested object, while purchase is a flat float.
   */
  private val __inventory: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "physicalTitleId",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
              name = "rentalPricing",
              type = InventoryRentalPricing.type
          ).selections(__rentalPricing).build(),
      CompiledField.Builder(
          name = "purchase",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "inStock",
          type = GraphQLBoolean.type
      ).build()
  )

  private val __store: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "online",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
              name = "profile",
              type = Profile.type
          ).selections(__profile).build(),
      CompiledField.Builder(
              name = "inventory",
              type = ProductInventory.type.list()
          ).condition(listOf(
              CompiledCondition(
                  name = "includeInventory",
                  inverted = false
              )
          )).selections(__inventory).build()
  )

  /**
   * Each nearby result pairs a proximity with a store. Both are nullable objects, so either may be
   * null for a given result.
   */
  private val __nearbyStores: List<CompiledSelection> = listOf(
      CompiledField.Builder(
              name = "proximity",
              type = Proximity.type
          ).selections(__proximity).build(),
      CompiledField.Builder(
              name = "store",
              type = Store.type
          ).selections(__store).build()
  )

  /**
   * The filter's four keys and the paging object's two keys map to six variables, and each of them
   * must be a declared operation variable. For example, latitude and longitude of a point with
   * radiusMiles = 5, pageNumber = 2 and pageSize = 20 ask for the second page of twenty stores
   * within five miles. The result is a nullable list of NearbyStore.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
              name = "nearbyStores",
              type = NearbyStore.type.list()
          ).arguments(listOf(
              CompiledArgument.Builder(
                      name = "filter",
                      value = mapOf<String, Any>(
                          "latitude" to CompiledVariable("latitude"),
                          "longitude" to CompiledVariable("longitude"),
                          "radiusMiles" to CompiledVariable("radiusMiles"),
                          "productId" to CompiledVariable("productId")
                      )
                  ).build(),
              CompiledArgument.Builder(
                      name = "paging",
                      value = mapOf<String, Any>(
                          "number" to CompiledVariable("pageNumber"),
                          "size" to CompiledVariable("pageSize")
                      )
                  ).build()
          )).selections(__nearbyStores).build()
  )
}
