/*
 * Converts the JSON response of the nearby-stores query to and from its Kotlin model classes, with
 * one adapter object per nested object type. Data is the entry point: it reads the nearbyStores
 * array, each NearbyStore hands off to Proximity and Store, Store to Profile and Inventory,
 * Profile to Location, and Inventory to RentalPricing. Every fromJson follows one pattern: locals
 * start null, a loop fills them by matching field names against RESPONSE_NAMES, and the model is
 * built once the loop ends. Every toJson writes the same fields back in RESPONSE_NAMES order, and
 * Decimal fields go through the Float adapter registered in customScalarAdapters.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.NearByStoresQuery
import com.lanvarel.android.sdk.graphql.type.Decimal

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveEmptyBlockMember", "LocalVariableName")
/**
 * Groups the adapters and holds no state of its own; parsed values live only in the locals of each
 * fromJson call.
 */
public object NearByStoresQuery_ResponseAdapter {
  public object Profile : Adapter<NearByStoresQuery.Profile> {
    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when branches match on, so reordering or inserting a name means renumbering the branches
     * too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("vendor",
        "name",
        "hasKeypad",
        "location")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NearByStoresQuery.Profile {
      // Each field starts null, so a field that is absent from the JSON stays null in the built
      // Profile instead of failing the parse.
      var vendor: String? = null
      var name: String? = null
      var hasKeypad: Boolean? = null
      var location: NearByStoresQuery.Location? = null
      // Fields may arrive in any order, and a repeated name simply overwrites the earlier value;
      // the loop ends when selectName returns an index outside 0 to 3, which happens once no
      // listed field remains in the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> vendor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasKeypad = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the Location adapter with the begin and end of the nested JSON object, and
          // nullable() accepts a JSON null, leaving location null.
          3 -> location =
              Location.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NearByStoresQuery.Profile(
        vendor = vendor,
        name = name,
        hasKeypad = hasKeypad,
        location = location
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NearByStoresQuery.Profile,
    ) {
      // Writes only the field names and values and does not open or close the object; the obj()
      // wrapper used by the caller writes the surrounding braces, so this must run inside an
      // already open object.
      writer.name("vendor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vendor)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("hasKeypad")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasKeypad)
      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  public object NearbyStore : Adapter<NearByStoresQuery.NearbyStore> {
    public val RESPONSE_NAMES: List<String> = listOf("proximity", "store")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NearByStoresQuery.NearbyStore {
      var proximity: NearByStoresQuery.Proximity? = null
      var store: NearByStoresQuery.Store? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both children are nullable objects, so either JSON null or a missing field yields a
          // NearbyStore with that property set to null.
          0 ->
              proximity =
              Proximity.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> store = Store.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NearByStoresQuery.NearbyStore(
        proximity = proximity,
        store = store
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NearByStoresQuery.NearbyStore,
    ) {
      writer.name("proximity")
      Proximity.obj().nullable().toJson(writer, customScalarAdapters, value.proximity)
      writer.name("store")
      Store.obj().nullable().toJson(writer, customScalarAdapters, value.store)
    }
  }

  public object Proximity : Adapter<NearByStoresQuery.Proximity> {
    public val RESPONSE_NAMES: List<String> = listOf("distanceMiles", "drivingInstructionsAvailable")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NearByStoresQuery.Proximity {
      var distanceMiles: Double? = null
      var drivingInstructionsAvailable: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // distanceMiles is a plain JSON number read as Double, unlike the Decimal fields in
          // Location and RentalPricing, which go through a custom scalar adapter.
          0 ->
              distanceMiles = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 ->
              drivingInstructionsAvailable = NullableBooleanAdapter.fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return NearByStoresQuery.Proximity(
        distanceMiles = distanceMiles,
        drivingInstructionsAvailable = drivingInstructionsAvailable
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NearByStoresQuery.Proximity,
    ) {
      writer.name("distanceMiles")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.distanceMiles)
      writer.name("drivingInstructionsAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.drivingInstructionsAvailable)
    }
  }

  public object Location : Adapter<NearByStoresQuery.Location> {
    /**
     * Seven names map to branches 0 through 6; latitude and longitude sit at indices 1 and 2 and
     * are the only custom scalar fields here.
     */
    public val RESPONSE_NAMES: List<String> = listOf("state", "latitude", "longitude", "address",
        "city", "isIndoor", "zip")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NearByStoresQuery.Location {
      var state: String? = null
      var latitude: Float? = null
      var longitude: Float? = null
      var address: String? = null
      var city: String? = null
      var isIndoor: Boolean? = null
      var zip: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // latitude is a Decimal custom scalar: responseAdapterFor looks up the adapter
          // registered for Decimal, and the Float type argument means parsing depends on that
          // registered adapter producing Float values.
          1 -> latitude =
              customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> longitude =
              customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isIndoor = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NearByStoresQuery.Location(
        state = state,
        latitude = latitude,
        longitude = longitude,
        address = address,
        city = city,
        isIndoor = isIndoor,
        zip = zip
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NearByStoresQuery.Location,
    ) {
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("latitude")
      // Writes through the same registered Decimal adapter that fromJson reads with, so a written
      // Location parses back to equal values only if that adapter round-trips its own output.
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer,
          customScalarAdapters, value.latitude)
      writer.name("longitude")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer,
          customScalarAdapters, value.longitude)
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("isIndoor")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isIndoor)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }

  public object Data : Adapter<NearByStoresQuery.Data> {
    /**
     * Holds the single top-level field of the query's data object, which selects branch 0 below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("nearbyStores")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NearByStoresQuery.Data {
      var nearbyStores: List<NearByStoresQuery.NearbyStore?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the outside in: the outer nullable() lets the whole array be
          // null, list() walks the array, and the inner nullable() lets each element be null,
          // matching List<NearbyStore?>?; for example [null, {...}] yields a two-element list
          // whose first entry is null.
          0 ->
              nearbyStores =
              NearbyStore.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return NearByStoresQuery.Data(
        nearbyStores = nearbyStores
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NearByStoresQuery.Data,
    ) {
      writer.name("nearbyStores")
      // The wrapper order mirrors fromJson, so a value written here parses back into the same
      // nesting of nulls and lists.
      NearbyStore.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.nearbyStores)
    }
  }

  public object Store : Adapter<NearByStoresQuery.Store> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "online", "profile", "inventory")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NearByStoresQuery.Store {
      var id: String? = null
      var online: Boolean? = null
      var profile: NearByStoresQuery.Profile? = null
      var inventory: List<NearByStoresQuery.Inventory?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter, so it is the one Store field that is not accepted
          // as JSON null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> online = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          // Same list nesting as nearbyStores in Data: the array and each inventory entry may be
          // null independently.
          3 -> inventory =
              Inventory.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return NearByStoresQuery.Store(
        id = id!!,
        online = online,
        profile = profile,
        inventory = inventory
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NearByStoresQuery.Store,
    ) {
      writer.name("id")
      // Written with the non-null adapter, so a Store always emits id as a string.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("online")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.online)
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
      writer.name("inventory")
      Inventory.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.inventory)
    }
  }

  public object Inventory : Adapter<NearByStoresQuery.Inventory> {
    public val RESPONSE_NAMES: List<String> = listOf("physicalTitleId", "rentalPricing", "purchase",
        "inStock")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NearByStoresQuery.Inventory {
      var physicalTitleId: String? = null
      var rentalPricing: NearByStoresQuery.RentalPricing? = null
      var purchase: Double? = null
      var inStock: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Like id in Store, physicalTitleId is read with the non-null StringAdapter, so a JSON
          // null is not accepted here.
          0 -> physicalTitleId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> rentalPricing =
              RentalPricing.obj().nullable().fromJson(reader, customScalarAdapters)
          // purchase is read as a plain Double, whereas the prices inside RentalPricing are
          // Decimal scalars read as Float through the registered adapter.
          2 -> purchase = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> inStock = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NearByStoresQuery.Inventory(
        physicalTitleId = physicalTitleId!!,
        rentalPricing = rentalPricing,
        purchase = purchase,
        inStock = inStock
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NearByStoresQuery.Inventory,
    ) {
      writer.name("physicalTitleId")
      StringAdapter.toJson(writer, customScalarAdapters, value.physicalTitleId)
      writer.name("rentalPricing")
      // A null rentalPricing is written as JSON null rather than leaving the field out, as with
      // every nullable field in these adapters.
      RentalPricing.obj().nullable().toJson(writer, customScalarAdapters, value.rentalPricing)
      writer.name("purchase")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.purchase)
      writer.name("inStock")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.inStock)
    }
  }

  public object RentalPricing : Adapter<NearByStoresQuery.RentalPricing> {
    public val RESPONSE_NAMES: List<String> = listOf("defaultPrice", "price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NearByStoresQuery.RentalPricing {
      // Both prices are optional Decimal scalars; either one absent or null leaves the matching
      // property null.
      var defaultPrice: Float? = null
      var price: Float? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // defaultPrice and price both use the Decimal adapter registered in
          // customScalarAdapters, the same lookup Location uses for its coordinates.
          0 -> defaultPrice =
              customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> price =
              customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return NearByStoresQuery.RentalPricing(
        defaultPrice = defaultPrice,
        price = price
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NearByStoresQuery.RentalPricing,
    ) {
      writer.name("defaultPrice")
      // Writes both prices in RESPONSE_NAMES order through the registered Decimal adapter, with
      // nullable() turning a null price into JSON null.
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer,
          customScalarAdapters, value.defaultPrice)
      writer.name("price")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer,
          customScalarAdapters, value.price)
    }
  }
}
