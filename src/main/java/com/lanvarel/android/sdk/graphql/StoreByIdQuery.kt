/*
 * Fetches one store by ID through a GraphQL query, together with its profile, location and
 * inventory with multi-night pricing, and turns the response into nested immutable data classes.
 * Each nested class pairs a RESPONSE_FIELDS array with an invoke(reader) that reads fields in that
 * array's order and a marshaller() that writes them back in the same order, so the array is the
 * shared contract between reading and writing. Data is the root: it reads "store" with the storeId
 * variable as its argument and hands off to Store, which hands off to Profile, Location, Inventory
 * and MultiNightPricing. The query object supplies its document, variables, name and ID to
 * Apollo's request composer, and every parse overload ends in SimpleOperationResponseParser, which
 * builds Data through responseFieldMapper().
 */
package com.lanvarel.android.sdk.graphql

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
 * Only storeId is a constructor property, so two queries with the same storeId are equal and share
 * a hashCode; the variables object declared in the body takes no part in equality.
 */
data class StoreByIdQuery(
  val storeId: String
) : Query<StoreByIdQuery.Data, StoreByIdQuery.Data, Operation.Variables> {
  /**
   * __typename and id are required; online, profile and inventory may be null, and so may each
   * entry of the inventory list.
   */
  data class Store(
    val __typename: String = "Store",
    val id: String,
    val online: Boolean?,
    val profile: Profile?,
    val inventory: List<Inventory?>?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order; a null profile passes a null marshaller, so the
     * field is written as null rather than skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            // The cast works only because index 1 was built with forCustomType; reordering the
            // array would make this cast throw ClassCastException. The ID value is encoded by
            // whatever adapter the active ScalarTypeAdapters holds for CustomType.ID.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
            writer.writeBoolean(RESPONSE_FIELDS[2], this.online)
            writer.writeObject(RESPONSE_FIELDS[3], this.profile?.marshaller())
            // Each list entry is written in its original position, and a null entry becomes a null
            // object through it?.marshaller().
            writer.writeList(RESPONSE_FIELDS[4], this.inventory) { value, listItemWriter ->
              value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
    }

    companion object {
      /**
       * Each descriptor gives response name, field name, arguments, an optional flag and
       * conditions; false marks __typename and id as required. invoke and marshaller both address
       * these entries by index, so inserting a field means shifting every index after it in both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forBoolean("online", "online", null, true, null),
          ResponseField.forObject("profile", "profile", null, true, null),
          ResponseField.forList("inventory", "inventory", null, true, null)
      )

      /**
       * The !! on __typename and id throws NullPointerException if the response lacks them,
       * matching their non-optional descriptors; the other fields keep null as read.
       */
      operator fun invoke(reader: ResponseReader): Store {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val online = reader.readBoolean(RESPONSE_FIELDS[2])
        val profile = reader.readObject<Profile>(RESPONSE_FIELDS[3]) {
          Profile(it)
        }
        // The lambda gets a reader for each list item and reads that item as an Inventory object,
        // giving a List<Inventory?>? that keeps null entries.
        val inventory = reader.readList<Inventory>(RESPONSE_FIELDS[4]) {
          it.readObject {
            Inventory(it)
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

      /**
       * Adapts invoke to Apollo's ResponseFieldMapper interface so a reader can be mapped to a
       * Store without calling the companion directly.
       */
      fun Mapper(): ResponseFieldMapper<Store> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Every field except __typename is nullable, so a partial profile still maps without error.
   */
  data class Profile(
    val __typename: String = "Profile",
    val vendor: String?,
    val name: String?,
    val hasKeypad: Boolean?,
    val canSellMovies: Boolean?,
    val location: Location?
  ) {
    /**
     * Same order as RESPONSE_FIELDS below; location writes null when absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this.vendor)
            writer.writeString(RESPONSE_FIELDS[2], this.name)
            writer.writeBoolean(RESPONSE_FIELDS[3], this.hasKeypad)
            writer.writeBoolean(RESPONSE_FIELDS[4], this.canSellMovies)
            writer.writeObject(RESPONSE_FIELDS[5], this.location?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("vendor", "vendor", null, true, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forBoolean("hasKeypad", "hasKeypad", null, true, null),
          ResponseField.forBoolean("canSellMovies", "canSellMovies", null, true, null),
          ResponseField.forObject("location", "location", null, true, null)
      )

      /**
       * Only __typename is forced non-null here; a missing location gives a Profile with location
       * = null.
       */
      operator fun invoke(reader: ResponseReader): Profile {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val vendor = reader.readString(RESPONSE_FIELDS[1])
        val name = reader.readString(RESPONSE_FIELDS[2])
        val hasKeypad = reader.readBoolean(RESPONSE_FIELDS[3])
        val canSellMovies = reader.readBoolean(RESPONSE_FIELDS[4])
        val location = reader.readObject<Location>(RESPONSE_FIELDS[5]) {
          Location(it)
        }
        return Profile(
            __typename,
            vendor,
            name,
            hasKeypad,
            canSellMovies,
            location
        )
      }

      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * latitude and longitude come through the DECIMAL custom scalar rather than a built-in float
   * field, and both may be null.
   */
  data class Location(
    val __typename: String = "Location",
    val latitude: Float?,
    val longitude: Float?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val isIndoor: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            // Both coordinates go through the DECIMAL adapter, so its encoding decides how they
            // appear in the written output.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.latitude)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.longitude)
            writer.writeString(RESPONSE_FIELDS[3], this.address)
            writer.writeString(RESPONSE_FIELDS[4], this.city)
            writer.writeString(RESPONSE_FIELDS[5], this.state)
            writer.writeString(RESPONSE_FIELDS[6], this.zip)
            writer.writeBoolean(RESPONSE_FIELDS[7], this.isIndoor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("latitude", "latitude", null, true, CustomType.DECIMAL, null),
          ResponseField.forCustomType("longitude", "longitude", null, true, CustomType.DECIMAL, null),
          ResponseField.forString("address", "address", null, true, null),
          ResponseField.forString("city", "city", null, true, null),
          ResponseField.forString("state", "state", null, true, null),
          ResponseField.forString("zip", "zip", null, true, null),
          ResponseField.forBoolean("isIndoor", "isIndoor", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Location {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readCustomType<Float> relies on the adapter registered for CustomType.DECIMAL producing
        // a Float value.
        val latitude = reader.readCustomType<Float>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val longitude = reader.readCustomType<Float>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val address = reader.readString(RESPONSE_FIELDS[3])
        val city = reader.readString(RESPONSE_FIELDS[4])
        val state = reader.readString(RESPONSE_FIELDS[5])
        val zip = reader.readString(RESPONSE_FIELDS[6])
        val isIndoor = reader.readBoolean(RESPONSE_FIELDS[7])
        return Location(
            __typename,
            latitude,
            longitude,
            address,
            city,
            state,
            zip,
            isIndoor
        )
      }

      fun Mapper(): ResponseFieldMapper<Location> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * physicalTitleId is a required ID; the three price fields are plain Doubles and, like inStock,
   * may be null.
   */
  data class Inventory(
    val __typename: String = "ProductInventory",
    val physicalTitleId: String,
    val purchase: Double?,
    val rental: Double?,
    val salePrice: Double?,
    val inStock: Boolean?,
    val multiNightPricing: MultiNightPricing?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.physicalTitleId)
            // Prices use writeDouble, not a custom scalar, so no adapter is involved in encoding
            // them.
            writer.writeDouble(RESPONSE_FIELDS[2], this.purchase)
            writer.writeDouble(RESPONSE_FIELDS[3], this.rental)
            writer.writeDouble(RESPONSE_FIELDS[4], this.salePrice)
            writer.writeBoolean(RESPONSE_FIELDS[5], this.inStock)
            writer.writeObject(RESPONSE_FIELDS[6], this.multiNightPricing?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("physicalTitleId", "physicalTitleId", null, false, CustomType.ID, null),
          ResponseField.forDouble("purchase", "purchase", null, true, null),
          ResponseField.forDouble("rental", "rental", null, true, null),
          ResponseField.forDouble("salePrice", "salePrice", null, true, null),
          ResponseField.forBoolean("inStock", "inStock", null, true, null),
          ResponseField.forObject("multiNightPricing", "multiNightPricing", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Inventory {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // physicalTitleId is forced non-null like __typename, so an inventory entry without it
        // fails the whole parse with NullPointerException.
        val physicalTitleId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val purchase = reader.readDouble(RESPONSE_FIELDS[2])
        val rental = reader.readDouble(RESPONSE_FIELDS[3])
        val salePrice = reader.readDouble(RESPONSE_FIELDS[4])
        val inStock = reader.readBoolean(RESPONSE_FIELDS[5])
        // A null multiNightPricing object leaves the field null instead of calling the nested
        // invoke.
        val multiNightPricing = reader.readObject<MultiNightPricing>(RESPONSE_FIELDS[6]) {
          MultiNightPricing(it)
        }
        return Inventory(
            __typename,
            physicalTitleId,
            purchase,
            rental,
            salePrice,
            inStock,
            multiNightPricing
        )
      }

      fun Mapper(): ResponseFieldMapper<Inventory> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * id is a required ID; night is an Int, and extraNight and price are nullable Doubles.
   */
  data class MultiNightPricing(
    val __typename: String = "MultiNightPricing",
    val id: String,
    val extraNight: Double?,
    val night: Int?,
    val price: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
            writer.writeDouble(RESPONSE_FIELDS[2], this.extraNight)
            // night goes through writeInt, keeping it an integer in the written output.
            writer.writeInt(RESPONSE_FIELDS[3], this.night)
            writer.writeDouble(RESPONSE_FIELDS[4], this.price)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forDouble("extraNight", "extraNight", null, true, null),
          ResponseField.forInt("night", "night", null, true, null),
          ResponseField.forDouble("price", "price", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): MultiNightPricing {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val extraNight = reader.readDouble(RESPONSE_FIELDS[2])
        val night = reader.readInt(RESPONSE_FIELDS[3])
        val price = reader.readDouble(RESPONSE_FIELDS[4])
        return MultiNightPricing(
            __typename,
            id,
            extraNight,
            night,
            price
        )
      }

      fun Mapper(): ResponseFieldMapper<MultiNightPricing> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * store is optional, so a null store in the response gives Data(store = null) instead of a parse
   * failure.
   */
  data class Data(
    val store: Store?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this.store?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the store field's id argument to the variable named storeId; that
       * name has to match the key in variables.valueMap() and the $storeId in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("store", "store", mapOf<String, Any>(
          "id" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "storeId"
          )
          ), true, null)
      )
      /**
       * Reads the single root field and hands the nested reader to Store's invoke.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val store = reader.readObject<Store>(RESPONSE_FIELDS[0]) {
          Store(it)
        }
        return Data(
            store
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
  // Builds a new map with a single storeId entry on each call.
  override fun valueMap(): Map<String, Any> {
    val result = mutableMapOf<String, Any>()
    result["storeId"] = storeId
      return result
  }

  // storeId is written as the ID custom scalar, so the ScalarTypeAdapters passed when composing
  // the request decide its encoding.
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller { writer ->
          writer.writeCustom("storeId", CustomType.ID, storeId)
      }
  }
    }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this mapper with the root reader, which starts the Data → Store → nested
   * chain.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->

      Data(responseReader)
  }

  /**
   * The parser reads the JSON from source and uses this operation's mapper and the given adapters
   * to produce Response<Data>.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Buffer so it can reuse the BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars such as ID and DECIMAL are read with the
   * default adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so the full query document is
   * included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Passes both flags through unchanged, letting callers choose whether the document text goes
   * into the body.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the constant OPERATION_ID from the companion object.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the raw and the wrapped type, so the data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  companion object {
    const val OPERATION_ID: String =
        "6a9a5ff4f9f71f3989fa7af03c64f89be23eaea5d06a2f32aefd9f70cc0ccfd4"

    /**
     * trimMargin removes the leading | on each line, and ${'$'} writes a literal $ because $ would
     * start a Kotlin string template; minify then shortens the text once, when the companion is
     * initialized. The selected field names must match the RESPONSE_FIELDS response names, since
     * the reader looks fields up by those names.
     */
    val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify(
          """
        |query StoreById(${'$'}storeId: ID!) {
        |  store(id: ${'$'}storeId) {
        |    __typename
        |    id
        |    online
        |    profile {
        |      __typename
        |      vendor
        |      name
        |      hasKeypad
        |      canSellMovies
        |      location {
        |        __typename
        |        latitude
        |        longitude
        |        address
        |        city
        |        state
        |        zip
        |        isIndoor
        |      }
        |    }
        |    inventory {
        |      __typename
        |      physicalTitleId
        |      purchase
        |      rental
        |      salePrice
        |      inStock
        |      multiNightPricing {
        |        __typename
        |        id
        |        extraNight
        |        night
        |        price
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
        )

    /**
     * name() returns "StoreById", the same name the document declares after the query keyword.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "StoreById"
    }
  }
}
