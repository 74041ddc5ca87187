/*
 * Builds a GraphQL request for stores near a latitude/longitude within a mile radius, with an
 * optional product filter, paging and optional per-store inventory, and turns the JSON response
 * back into typed models. The constructor properties become request variables through `variables`,
 * and `composeRequestBody` sends them with `QUERY_DOCUMENT` (or with `OPERATION_ID` when persisted
 * queries are requested). On the way back, every `parse` overload ends in
 * `SimpleOperationResponseParser`, which calls `responseFieldMapper` to build `Data`. `Data` then
 * descends through `NearbyStore`, `Proximity`, `Store`, `Profile`, `Location` and `Inventory`,
 * each reading fields by index from its own `RESPONSE_FIELDS`. Each nested `marshaller` writes a
 * model back out in that same index order, so every array must stay in step with both its `invoke`
 * and its `marshaller`.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanvarel.android.sdk.graphql.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * `productId` is the only optional variable, and `Input` tells "not sent" apart from "sent as
 * null". With the default `Input.absent()` the key is left out of the variables entirely. A
 * defined `Input` whose value is null still writes the key with a null value. The other six
 * variables are always sent.
 */
data class NearByStoresQuery(
  val latitude: Float,
  val longitude: Float,
  val radiusMiles: Int,
  val productId: Input<String> = Input.absent(),
  val pageNumber: Int,
  val pageSize: Int,
  val includeInventory: Boolean
) : Query<NearByStoresQuery.Data, NearByStoresQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables =
      object : Operation.Variables() {
    // Keys are the GraphQL variable names used in `QUERY_DOCUMENT`, not the Kotlin property names,
    // though they happen to match here. For example, with `productId` absent the map holds six
    // entries; with `Input.fromNullable(null)` it holds seven, with `productId` mapped to null.
    override fun valueMap() : Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["latitude"] = latitude
      result["longitude"] = longitude
      result["radiusMiles"] = radiusMiles
      // `defined` is true for both present-with-value and present-null inputs, so only
      // `Input.absent()` skips the key.
      if (productId.defined) {
        result["productId"] = productId.value
      }
      result["pageNumber"] = pageNumber
      result["pageSize"] = pageSize
      result["includeInventory"] = includeInventory
      return result
    }

    // Writes the same variables as `valueMap`, in the same order, as the JSON variables object of
    // the request body. Latitude and longitude go through whatever adapter the supplied
    // `ScalarTypeAdapters` maps to `CustomType.DECIMAL`, matching their `Decimal!` declaration in
    // `QUERY_DOCUMENT`.
    override fun marshaller() : InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeCustom("latitude", CustomType.DECIMAL, latitude)
        writer.writeCustom("longitude", CustomType.DECIMAL, longitude)
        // Radius, page number and page size are sent as plain GraphQL `Int!` values with no range
        // check here. Negative or zero values reach the server unchanged.
        writer.writeInt("radiusMiles", radiusMiles)
        if (productId.defined) {
          writer.writeString("productId", productId.value)
        }
        writer.writeInt("pageNumber", pageNumber)
        writer.writeInt("pageSize", pageSize)
        writer.writeBoolean("includeInventory", includeInventory)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point the response parser uses for the root `data` object; everything below is built by
   * the nested `invoke` functions.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader
      ->
    Data.invoke(responseReader)
  }

  /**
   * The other three `parse` overloads all end here. The parser reads the JSON envelope and hands
   * the `data` object to `responseFieldMapper`.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The `ByteString` is written into a fresh okio `Buffer` so it can be read as a `BufferedSource`
   * by the overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Parsing without adapters falls back to `ScalarTypeAdapters.DEFAULT`, which then decides how
   * the `DECIMAL` and `ID` custom scalars are decoded.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never asks for a persisted-query lookup, using the
   * caller's scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above, but with `ScalarTypeAdapters.DEFAULT`.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller choose. For example, `autoPersistQueries = true` with
   * `withQueryDocument = false` asks the composer to identify the query by `OPERATION_ID` instead
   * of sending its text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Raw and wrapped data share the type `Data`, so the parsed value passes through unchanged and
   * null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Distance and driving-instructions flag for one nearby result; both are nullable because their
   * `ResponseField`s are marked optional.
   */
  data class Proximity(
    val __typename: String = "Proximity",
    val distanceMiles: Double?,
    val drivingInstructionsAvailable: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], distanceMiles)
        writer.writeBoolean(RESPONSE_FIELDS[2], drivingInstructionsAvailable)
      }

    companion object {
      /**
       * `ResponseField` arguments are response name, field name, arguments, optional flag and
       * conditions. Only `__typename` is non-optional here, which is why `invoke` asserts it
       * non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("distanceMiles", "distanceMiles", null, true, null),
        ResponseField.forBoolean("drivingInstructionsAvailable", "drivingInstructionsAvailable", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Proximity {
        // `!!` throws `NullPointerException` if the response lacks `__typename` or has it as null,
        // which aborts parsing of the whole response.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val distanceMiles = reader.readDouble(RESPONSE_FIELDS[1])
        val drivingInstructionsAvailable = reader.readBoolean(RESPONSE_FIELDS[2])
        return Proximity(
          __typename,
          distanceMiles,
          drivingInstructionsAvailable
        )
      }

      fun Mapper(): ResponseFieldMapper<Proximity> = ResponseFieldMapper { reader ->
          Proximity.invoke(reader)
        }
    }
  }

  /**
   * Address and coordinates of a store profile. Every field except `__typename` may be null.
   */
  data class Location(
    val __typename: String = "Location",
    val state: String?,
    val latitude: Float?,
    val longitude: Float?,
    val address: String?,
    val city: String?,
    val isIndoor: Boolean?,
    val zip: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], state)
        // The cast is needed because `writeCustom` takes a `CustomTypeField`; entries 2 and 3 were
        // created with `forCustomType`, so the cast holds as long as the array order is unchanged.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, latitude)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, longitude)
        writer.writeString(RESPONSE_FIELDS[4], address)
        writer.writeString(RESPONSE_FIELDS[5], city)
        writer.writeBoolean(RESPONSE_FIELDS[6], isIndoor)
        writer.writeString(RESPONSE_FIELDS[7], zip)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("state", "state", null, true, null),
        ResponseField.forCustomType("latitude", "latitude", null, true, CustomType.DECIMAL, null),
        ResponseField.forCustomType("longitude", "longitude", null, true, CustomType.DECIMAL, null),
        ResponseField.forString("address", "address", null, true, null),
        ResponseField.forString("city", "city", null, true, null),
        ResponseField.forBoolean("isIndoor", "isIndoor", null, true, null),
        ResponseField.forString("zip", "zip", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Location {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val state = reader.readString(RESPONSE_FIELDS[1])
        // The raw JSON value is converted by the adapter registered for `CustomType.DECIMAL`
        // before being typed as `Float`.
        val latitude = reader.readCustomType<Float>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val longitude = reader.readCustomType<Float>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val address = reader.readString(RESPONSE_FIELDS[4])
        val city = reader.readString(RESPONSE_FIELDS[5])
        val isIndoor = reader.readBoolean(RESPONSE_FIELDS[6])
        val zip = reader.readString(RESPONSE_FIELDS[7])
        return Location(
          __typename,
          state,
          latitude,
          longitude,
          address,
          city,
          isIndoor,
          zip
        )
      }

      fun Mapper(): ResponseFieldMapper<Location> = ResponseFieldMapper { reader ->
          Location.invoke(reader)
        }
    }
  }

  /**
   * Descriptive store details plus a nested `Location` object.
   */
  data class Profile(
    val __typename: String = "Profile",
    val vendor: String?,
    val name: String?,
    val hasKeypad: Boolean?,
    val location: Location?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], vendor)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeBoolean(RESPONSE_FIELDS[3], hasKeypad)
        // A null `location` passes a null marshaller, so the field is written as JSON null rather
        // than skipped.
        writer.writeObject(RESPONSE_FIELDS[4], location?.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("vendor", "vendor", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forBoolean("hasKeypad", "hasKeypad", null, true, null),
        ResponseField.forObject("location", "location", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Profile {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val vendor = reader.readString(RESPONSE_FIELDS[1])
        val name = reader.readString(RESPONSE_FIELDS[2])
        val hasKeypad = reader.readBoolean(RESPONSE_FIELDS[3])
        // `readObject` yields null for a null `location` without calling the lambda. The lambda's
        // `reader` is the nested object's reader and shadows the outer one.
        val location = reader.readObject<Location>(RESPONSE_FIELDS[4]) { reader ->
            Location.invoke(reader)
          }
        return Profile(
          __typename,
          vendor,
          name,
          hasKeypad,
          location
        )
      }

      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper { reader ->
          Profile.invoke(reader)
        }
    }
  }

  /**
   * `__typename` defaults to `"ProductInventory"`, the GraphQL type name, not the Kotlin class
   * name. `physicalTitleId` is the only required field apart from it.
   */
  data class Inventory(
    val __typename: String = "ProductInventory",
    val physicalTitleId: String,
    val rental: Double?,
    val purchase: Double?,
    val inStock: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, physicalTitleId)
        writer.writeDouble(RESPONSE_FIELDS[2], rental)
        writer.writeDouble(RESPONSE_FIELDS[3], purchase)
        writer.writeBoolean(RESPONSE_FIELDS[4], inStock)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("physicalTitleId", "physicalTitleId", null, false, CustomType.ID, null),
        ResponseField.forDouble("rental", "rental", null, true, null),
        ResponseField.forDouble("purchase", "purchase", null, true, null),
        ResponseField.forBoolean("inStock", "inStock", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Inventory {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // `physicalTitleId` is a non-optional `ID` custom scalar. A missing or null value throws
        // here through `!!`.
        val physicalTitleId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val rental = reader.readDouble(RESPONSE_FIELDS[2])
        val purchase = reader.readDouble(RESPONSE_FIELDS[3])
        val inStock = reader.readBoolean(RESPONSE_FIELDS[4])
        return Inventory(
          __typename,
          physicalTitleId,
          rental,
          purchase,
          inStock
        )
      }

      fun Mapper(): ResponseFieldMapper<Inventory> = ResponseFieldMapper { reader ->
          Inventory.invoke(reader)
        }
    }
  }

  /**
   * A store with its required `id`, an optional profile, and an inventory list that is filled only
   * when the query asks for it.
   */
  data class Store(
    val __typename: String = "Store",
    val id: String,
    val online: Boolean?,
    val profile: Profile?,
    val inventory: List<Inventory?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeBoolean(RESPONSE_FIELDS[2], online)
        writer.writeObject(RESPONSE_FIELDS[3], profile?.marshaller())
        // A null `inventory` list is written as null. Null elements inside the list are written as
        // null objects, keeping list positions intact.
        writer.writeList(RESPONSE_FIELDS[4], inventory) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value?.marshaller())
              }
          }
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("online", "online", null, true, null),
        ResponseField.forObject("profile", "profile", null, true, null),
        ResponseField.forList("inventory", "inventory", null, true,
            listOf(ResponseField.Condition.booleanCondition("includeInventory", false)))
      )

      operator fun invoke(reader: ResponseReader): Store {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // `id` is read through the adapter for `CustomType.ID` and asserted non-null; a store
        // without an id fails the whole parse.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val online = reader.readBoolean(RESPONSE_FIELDS[2])
        val profile = reader.readObject<Profile>(RESPONSE_FIELDS[3]) { reader ->
            Profile.invoke(reader)
          }
        // Each list element is read as an object. A JSON null element becomes a null entry, which
        // is why the type is `List<Inventory?>?`.
        val inventory = reader.readList<Inventory>(RESPONSE_FIELDS[4]) { reader ->
            reader.readObject<Inventory> { reader ->
                Inventory.invoke(reader)
              }
          }
        return Store(
          __typename,
          id,
          online,
          profile,
          inventory
        )
      }

      fun Mapper(): ResponseFieldMapper<Store> = ResponseFieldMapper { reader ->
          Store.invoke(reader)
        }
    }
  }

  /**
   * One search hit, pairing its proximity data with the store it refers to; either side may be
   * null.
   */
  data class NearbyStore(
    val __typename: String = "NearbyStore",
    val proximity: Proximity?,
    val store: Store?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], proximity?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], store?.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("proximity", "proximity", null, true, null),
        ResponseField.forObject("store", "store", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): NearbyStore {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val proximity = reader.readObject<Proximity>(RESPONSE_FIELDS[1]) { reader ->
            Proximity.invoke(reader)
          }
        val store = reader.readObject<Store>(RESPONSE_FIELDS[2]) { reader ->
            Store.invoke(reader)
          }
        return NearbyStore(
          __typename,
          proximity,
          store
        )
      }

      fun Mapper(): ResponseFieldMapper<NearbyStore> = ResponseFieldMapper { reader ->
          NearbyStore.invoke(reader)
        }
    }
  }

  /**
   * Root of the response; `nearbyStores` is null when the server returns null for the field, and
   * individual entries may be null.
   */
  data class Data (
    val nearbyStores: List<NearByStoresQuery.NearbyStore?>?
  ) : Operation.Data{
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeList(RESPONSE_FIELDS[0], nearbyStores) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value?.marshaller())
              }
          }
      }

    companion object {
      /**
       * The arguments map describes `filter` and `paging` as references to operation variables
       * rather than literals, so the library can resolve them from `variables()`.
       * `includeInventory` is absent here because it drives a directive, not an argument.
       * `productId` is listed even when the variable is left out of the map.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("nearbyStores", "nearbyStores", mapOf<String, Any?>(
                "filter" to mapOf<String, Any?>(
                    "latitude" to mapOf<String, Any?>(
                        "kind" to "Variable",
                        "variableName" to "latitude"
                      ),
                    "longitude" to mapOf<String, Any?>(
                        "kind" to "Variable",
                        "variableName" to "longitude"
                      ),
                    "radiusMiles" to mapOf<String, Any?>(
                        "kind" to "Variable",
                        "variableName" to "radiusMiles"
                      ),
                    "productId" to mapOf<String, Any?>(
                        "kind" to "Variable",
                        "variableName" to "productId"
                      )
                  ),
                "paging" to mapOf<String, Any?>(
                    "number" to mapOf<String, Any?>(
                        "kind" to "Variable",
                        "variableName" to "pageNumber"
                      ),
                    "size" to mapOf<String, Any?>(
                        "kind" to "Variable",
                        "variableName" to "pageSize"
                      )
                  )
              ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // Same element-by-element pattern as `Store.inventory`: each entry is read as a
        // `NearbyStore` object or kept as null.
        val nearbyStores = reader.readList<NearbyStore>(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<NearbyStore> { reader ->
                NearbyStore.invoke(reader)
              }
          }
        return Data(
          nearbyStores
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
          Data.invoke(reader)
        }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by `operationId()`, used in place of the query text when a request
     * body is composed with `autoPersistQueries`.
     */
    const val OPERATION_ID: String =
        "7e07db63375e1463bc3921be112b67332ea980c6e4f03261d3d6bc4d286d605a"

    /**
     * Minified once when the companion object initializes. `${'$'}` puts a literal dollar sign
     * into the raw string, and `trimMargin` strips the leading `|` from each line. Variable names
     * and types here must agree with the variables `marshaller`: for example, `productId: String`
     * is nullable to match its `Input`, and the coordinates are `Decimal!` to match
     * `CustomType.DECIMAL`.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query NearByStores(${'$'}latitude: Decimal!, ${'$'}longitude: Decimal!, ${'$'}radiusMiles: Int!, ${'$'}productId: String, ${'$'}pageNumber: Int!, ${'$'}pageSize: Int!, ${'$'}includeInventory: Boolean!) {
        |  nearbyStores(filter: {latitude: ${'$'}latitude, longitude: ${'$'}longitude, radiusMiles: ${'$'}radiusMiles, productId: ${'$'}productId}, paging: {number: ${'$'}pageNumber, size: ${'$'}pageSize}) {
        |    __typename
        |    proximity {
        |      __typename
        |      distanceMiles
        |      drivingInstructionsAvailable
        |    }
        |    store {
        |      __typename
        |      id
        |      online
        |      profile {
        |        __typename
        |        vendor
        |        name
        |        hasKeypad
        |        location {
        |          __typename
        |          state
        |          latitude
        |          longitude
        |          address
        |          city
        |          isIndoor
        |          zip
        |        }
        |      }
        |      inventory @include(if: ${'$'}includeInventory) {
        |        __typename
        |        physicalTitleId
        |        rental
        |        purchase
        |        inStock
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Must match the operation name declared in `QUERY_DOCUMENT`.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "NearByStores"
    }
  }
}
