/*
 * Describes, as Apollo compiled selections, the fields fetched for one store looked up by the
 * storeId variable: its id and online flag, its profile with location, and its inventory with
 * single-night and multi-night pricing. __root is the only public list. The private lists above it
 * nest into one another through selections(), from the location leaf fields up to the store. id
 * and physicalTitleId are the only fields typed non-null; every other field here is typed
 * nullable.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.Decimal
import com.lanvarel.android.sdk.graphql.type.GraphQLBoolean
import com.lanvarel.android.sdk.graphql.type.GraphQLFloat
import com.lanvarel.android.sdk.graphql.type.GraphQLID
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.InventoryRentalPricing
import com.lanvarel.android.sdk.graphql.type.Location
import com.lanvarel.android.sdk.graphql.type.ProductInventory
import com.lanvarel.android.sdk.graphql.type.Profile
import com.lanvarel.android.sdk.graphql.type.Store

/**
 * Lists are declared leaf-first because object properties are initialized top to bottom, so each
 * nested list exists before the list that refers to it.
 */
object StoreByIdQuerySelections {

    /**
     * Address and coordinates of the store's location. latitude and longitude use the generated
     * Decimal type rather than a Kotlin number type.
     */
    private val location: List<CompiledSelection> = listOf(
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
            name = "state",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "zip",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "isIndoor",
            type = GraphQLBoolean.type
        ).build(),
    )

    /**
     * Store profile fields, with the location object expanded through the location list above.
     */
    private val profile: List<CompiledSelection> = listOf(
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
            name = "canSellMovies",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "location",
            type = Location.type
        ).selections(location).build(),
    )

    /**
     * Selected for rentalPricing, with both prices typed as Decimal.
     */
    private val rentalPricing: List<CompiledSelection> = listOf(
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
     * Selected for each entry of multiNightRentalPricing. It uses the same InventoryRentalPricing
     * type as rentalPricing but asks for extraNightPrice, priceId and rentDurationDays instead of
     * defaultPrice, so the two selections of that type differ. priceId uses the generated Long
     * type, written fully qualified to keep it apart from Kotlin's Long.
     */
    private val mulitNightRentalPricing: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "extraNightPrice",
            type = Decimal.type
        ).build(), CompiledField.Builder(
            name = "price",
            type = Decimal.type
        ).build(),
        CompiledField.Builder(
            name = "priceId",
            type = com.lanvarel.android.sdk.graphql.type.Long.type
        ).build(),
        CompiledField.Builder(
            name = "rentDurationDays",
            type = GraphQLInt.type
        ).build(),
    )

    /**
     * One entry per inventory item. physicalTitleId is typed non-null. purchase and salePrice are
     * floats, while the nested pricing objects use Decimal.
     */
    private val inventory: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "physicalTitleId",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "purchase",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "rentalPricing",
            type = InventoryRentalPricing.type
        ).selections(rentalPricing).build(),
        CompiledField.Builder(
            name = "salePrice",
            type = GraphQLFloat.type
        ).build(),

        CompiledField.Builder(
            name = "inStock",
            type = GraphQLBoolean.type
        ).build(),

        CompiledField.Builder(
            name = "multiNightRentalPricing",
            type = InventoryRentalPricing.type.list()
        ).selections(mulitNightRentalPricing).build()
    )

    /**
     * Top-level store fields. inventory is a list, so its selections apply to every element.
     */
    private val store: List<CompiledSelection> = listOf(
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
        ).selections(profile).build(),
        CompiledField.Builder(
            name = "inventory",
            type = ProductInventory.type.list()
        ).selections(inventory).build()
    )

    /**
     * Root field store. Its id argument takes the storeId variable directly rather than through an
     * input object.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "store",
            type = Store.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    "id",
                    CompiledVariable("storeId")
                ).build()
            )
        ).selections(store)
            .build()
    )
}
