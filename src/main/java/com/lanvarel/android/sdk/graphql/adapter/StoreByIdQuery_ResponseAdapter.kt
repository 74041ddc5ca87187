/*
 * Converts the JSON response of StoreByIdQuery into its Kotlin model objects and back. Data is the
 * entry point: it reads the optional store, and the store's adapter reads the profile (which nests
 * a location) and a list of inventory entries (each with one rental pricing and a list of
 * multi-night pricings). Every fromJson walks the current JSON object with selectName, keeps each
 * recognised field in a local and then builds the model. Every toJson writes all fields, nulls
 * included, in RESPONSE_NAMES order. Decimal and Long custom scalars go through the adapters
 * registered in customScalarAdapters.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.StoreByIdQuery
import com.lanvarel.android.sdk.graphql.type.Decimal

/**
 * Holds one adapter per selection set, and each nested object keeps only a constant name list, so
 * the same instance serves every call.
 */
object StoreByIdQuery_ResponseAdapter {
  object Data : Adapter<StoreByIdQuery.Data> {
    /**
     * Each name's position is the index that selectName returns, so the when branches below depend
     * on this order, and adding or reordering a name needs the same change to the branches.
     */
    val RESPONSE_NAMES = listOf("store")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreByIdQuery.Data {
      var store: StoreByIdQuery.Store? = null

      // selectName yields the index of the next field found in RESPONSE_NAMES, and any other
      // result, such as the end of the object, falls to else and ends the loop. A field that
      // appears twice is simply overwritten, so its last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the braces of the nested object around Store.fromJson, and nullable()
          // turns a JSON null into null, so {"store": null} gives Data(store = null), as does a
          // response with no store key.
          0 -> store = Store.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Data has a single field, so its constructor takes it positionally.
      return StoreByIdQuery.Data(
        store
      )
    }

    /**
     * Writes the name before the value, as JsonWriter expects inside an object, and a null store
     * is written as an explicit null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,`value`: StoreByIdQuery.Data) {
      writer.name("store")
      Store.obj(false).nullable().toJson(writer, customScalarAdapters, value.store)
    }
  }

  object Inventory : Adapter<StoreByIdQuery.Inventory> {
    val RESPONSE_NAMES = listOf("physicalTitleId", "purchase", "rentalPricing", "salePrice", "inStock", "multiNightRentalPricing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreByIdQuery.Inventory {
      // Every local starts as null, so a field missing from the response stays null in the model.
      var physicalTitleId: String? = null
      var purchase: kotlin.Double? = null
      var rentalPricing: StoreByIdQuery.RentalPricing? = null
      var salePrice: kotlin.Double? = null
      var inStock: kotlin.Boolean? = null
      var multiNightRentalPricing: List<StoreByIdQuery.MultiNightRentalPricing?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> physicalTitleId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> purchase = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> rentalPricing = RentalPricing.obj(false).nullable().fromJson(reader, customScalarAdapters)
          3 -> salePrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> inStock = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The adapters compose from the inside out: each array element may be null or an object,
          // and the whole array may be null. For [{...}, null] the result is a two-element list
          // whose second entry is null, and [] gives an empty list.
          5 -> multiNightRentalPricing = MultiNightRentalPricing.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes physicalTitleId required: if its key never appeared, construction throws
      // NullPointerException instead of building an Inventory.
      return StoreByIdQuery.Inventory(
        physicalTitleId = physicalTitleId!!,
        purchase = purchase,
        rentalPricing = rentalPricing,
        salePrice = salePrice,
        inStock = inStock,
        multiNightRentalPricing = multiNightRentalPricing
      )
    }

    /**
     * Mirrors fromJson field by field, but always emits all six keys, so a model read from a
     * response that lacked some keys is written back with those keys set to null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,`value`: StoreByIdQuery.Inventory) {
      writer.name("physicalTitleId")
      StringAdapter.toJson(writer, customScalarAdapters, value.physicalTitleId)
      writer.name("purchase")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.purchase)
      writer.name("rentalPricing")
      RentalPricing.obj(false).nullable().toJson(writer, customScalarAdapters, value.rentalPricing)
      writer.name("salePrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.salePrice)
      writer.name("inStock")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.inStock)
      writer.name("multiNightRentalPricing")
      MultiNightRentalPricing.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.multiNightRentalPricing)
    }
  }

  object Location : Adapter<StoreByIdQuery.Location> {
    val RESPONSE_NAMES = listOf("latitude", "longitude", "address", "city", "state", "zip", "isIndoor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreByIdQuery.Location {
      // Decimal values are held as Float here, so latitude and longitude keep only single
      // precision after decoding.
      var latitude: kotlin.Float? = null
      var longitude: kotlin.Float? = null
      var address: kotlin.String? = null
      var city: kotlin.String? = null
      var state: kotlin.String? = null
      var zip: kotlin.String? = null
      var isIndoor: kotlin.Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Decimal adapter is looked up in customScalarAdapters on every read, and the Float
          // type argument is what this code expects that registered adapter to return.
          0 -> latitude = customScalarAdapters.responseAdapterFor<kotlin.Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> longitude = customScalarAdapters.responseAdapterFor<kotlin.Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> isIndoor = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StoreByIdQuery.Location(
        latitude = latitude,
        longitude = longitude,
        address = address,
        city = city,
        state = state,
        zip = zip,
        isIndoor = isIndoor
      )
    }

    /**
     * Writes the Decimal fields through the same registered adapter that fromJson uses, so reading
     * and writing stay symmetric.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,`value`: StoreByIdQuery.Location) {
      writer.name("latitude")
      customScalarAdapters.responseAdapterFor<kotlin.Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      customScalarAdapters.responseAdapterFor<kotlin.Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.longitude)
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
      writer.name("isIndoor")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isIndoor)
    }
  }

  object MultiNightRentalPricing : Adapter<StoreByIdQuery.MultiNightRentalPricing> {
    val RESPONSE_NAMES = listOf("extraNightPrice", "price", "priceId", "rentDurationDays")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreByIdQuery.MultiNightRentalPricing {
      var extraNightPrice: kotlin.Float? = null
      var price: kotlin.Float? = null
      var priceId: kotlin.Long? = null
      var rentDurationDays: kotlin.Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> extraNightPrice = customScalarAdapters.responseAdapterFor<kotlin.Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> price = customScalarAdapters.responseAdapterFor<kotlin.Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          // The scalar type is written out in full because the bare name Long means kotlin.Long in
          // this file, and the adapter registered for that scalar yields kotlin.Long values.
          2 -> priceId = customScalarAdapters.responseAdapterFor<kotlin.Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> rentDurationDays = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are optional, so an empty object {} builds a MultiNightRentalPricing whose
      // fields are all null.
      return StoreByIdQuery.MultiNightRentalPricing(
        extraNightPrice = extraNightPrice,
        price = price,
        priceId = priceId,
        rentDurationDays = rentDurationDays
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,`value`: StoreByIdQuery.MultiNightRentalPricing) {
      writer.name("extraNightPrice")
      customScalarAdapters.responseAdapterFor<kotlin.Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.extraNightPrice)
      writer.name("price")
      customScalarAdapters.responseAdapterFor<kotlin.Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.price)
      writer.name("priceId")
      customScalarAdapters.responseAdapterFor<kotlin.Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().toJson(writer, customScalarAdapters, value.priceId)
      writer.name("rentDurationDays")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rentDurationDays)
    }
  }

  object Profile : Adapter<StoreByIdQuery.Profile> {
    val RESPONSE_NAMES = listOf("vendor", "name", "hasKeypad", "canSellMovies", "location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreByIdQuery.Profile {
      var vendor: kotlin.String? = null
      var name: kotlin.String? = null
      var hasKeypad: kotlin.Boolean? = null
      var canSellMovies: kotlin.Boolean? = null
      var location: StoreByIdQuery.Location? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> vendor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasKeypad = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> canSellMovies = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Location is the deepest object in this response, and obj(false).nullable() accepts
          // either null or an object for the location key.
          4 -> location = Location.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StoreByIdQuery.Profile(
        vendor = vendor,
        name = name,
        hasKeypad = hasKeypad,
        canSellMovies = canSellMovies,
        location = location
      )
    }

    /**
     * Writes location last and nested inside the profile object, matching the order in which
     * fromJson reads it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,`value`: StoreByIdQuery.Profile) {
      writer.name("vendor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vendor)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("hasKeypad")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasKeypad)
      writer.name("canSellMovies")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canSellMovies)
      writer.name("location")
      Location.obj(false).nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  object RentalPricing : Adapter<StoreByIdQuery.RentalPricing> {
    val RESPONSE_NAMES = listOf("defaultPrice", "price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreByIdQuery.RentalPricing {
      var defaultPrice: kotlin.Float? = null
      var price: kotlin.Float? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both prices are Decimal scalars read independently, so either one may be present
          // without the other.
          0 -> defaultPrice = customScalarAdapters.responseAdapterFor<kotlin.Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> price = customScalarAdapters.responseAdapterFor<kotlin.Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StoreByIdQuery.RentalPricing(
        defaultPrice = defaultPrice,
        price = price
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,`value`: StoreByIdQuery.RentalPricing) {
      writer.name("defaultPrice")
      customScalarAdapters.responseAdapterFor<kotlin.Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.defaultPrice)
      writer.name("price")
      customScalarAdapters.responseAdapterFor<kotlin.Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.price)
    }
  }

  object Store : Adapter<StoreByIdQuery.Store> {
    val RESPONSE_NAMES = listOf("id", "online", "profile", "inventory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreByIdQuery.Store {
      var id: kotlin.String? = null
      var online: kotlin.Boolean? = null
      var profile: StoreByIdQuery.Profile? = null
      var inventory: List<StoreByIdQuery.Inventory?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-null StringAdapter, while every other Store field uses a
          // nullable adapter.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> online = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> profile = Profile.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // Each inventory entry nests its own RentalPricing and MultiNightRentalPricing objects,
          // so this single call reads the whole inventory subtree.
          3 -> inventory = Inventory.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes id required: a store object without an id key throws NullPointerException
      // here, after the whole object has already been consumed.
      return StoreByIdQuery.Store(
        id = id!!,
        online = online,
        profile = profile,
        inventory = inventory
      )
    }

    /**
     * Field order here matches RESPONSE_NAMES, and the nested profile and inventory are written
     * through the same composed adapters used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,`value`: StoreByIdQuery.Store) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("online")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.online)
      writer.name("profile")
      Profile.obj(false).nullable().toJson(writer, customScalarAdapters, value.profile)
      writer.name("inventory")
      Inventory.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.inventory)
    }
  }
}
