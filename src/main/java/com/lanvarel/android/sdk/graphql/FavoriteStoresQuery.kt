/*
 * Defines a GraphQL query with no variables that fetches the signed-in user's ordered list of
 * stores, each with its profile and location, and converts the reply to and from Kotlin objects.
 * On the way in, the parse overloads pass the response to SimpleOperationResponseParser, which
 * calls responseFieldMapper; that enters Data.invoke, and each nested invoke reads its own fields
 * and calls the next one down, Me to Stores to Item to Store to Profile to Location. On the way
 * out, each marshaller writes the same fields in the same order, so the nested classes form a tree
 * that is walked in the reverse direction. Every nested class keeps a private RESPONSE_FIELDS
 * array, and its invoke and marshaller both refer to fields by position in that array. Request
 * bodies are built from QUERY_DOCUMENT and OPERATION_ID through OperationRequestBodyComposer.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanvarel.android.sdk.graphql.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Takes no constructor arguments because the query has no inputs. The raw data type and the
 * wrapped data type are both Data, which is why wrapData can return its argument unchanged.
 */
class FavoriteStoresQuery() : Query<FavoriteStoresQuery.Data, FavoriteStoresQuery.Data, Operation.Variables>
{
  override fun operationId(): String
  {
    return OPERATION_ID
  }

  override fun queryDocument(): String
  {
    return QUERY_DOCUMENT
  }

  /**
   * The query document declares no variables, so the shared empty instance is returned and nothing
   * is added to the request's variables.
   */
  override fun variables(): Operation.Variables
  {
    return Operation.EMPTY_VARIABLES
  }

  override fun wrapData(data: FavoriteStoresQuery.Data?): FavoriteStoresQuery.Data?
  {
    return data
  }

  /**
   * This is where response mapping starts. The parser hands over a reader positioned at the
   * top-level data, and Data.invoke descends from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data>
  {
    return ResponseFieldMapper { reader -> Data.invoke(reader) }
  }

  override fun name(): OperationName
  {
    return OPERATION_NAME
  }

  /**
   * Every other parse overload ends up here. The parser reads the response JSON and builds the
   * Data tree through responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
  {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Writes the bytes into a new okio Buffer so that the BufferedSource overload can do the
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
  {
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so no custom adapters are registered for the DECIMAL and ID
   * scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data>
  {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data>
  {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Passing false for autoPersistQueries and true for withQueryDocument means the body carries the
   * full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
  {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString
  {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Lets callers choose persisted-query behaviour. For example, passing false for
   * withQueryDocument leaves the query text out of the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString
  {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * The __typename default applies only when a Me is built in code. invoke always passes the value
   * it read from the response.
   */
  data class Me(
    val __typename: String = "User",
    val stores: Stores?
  )
  {
    fun marshaller(): ResponseFieldMarshaller
    {
      // Writes by the same indexes invoke reads. If stores is null, a null object is written for
      // that field.
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], stores?.marshaller())
      }
    }

    companion object
    {
      // __typename is created with optional set to false and stores with optional set to true,
      // which matches the !! in invoke and the nullable stores property.
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("stores", "stores", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Me>
      {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }

      operator fun invoke(reader: ResponseReader): Me
      {
        // The !! throws a NullPointerException if the response has no __typename, although the
        // field is declared as required.
        return Me(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject(RESPONSE_FIELDS[1]) { reader -> Stores.invoke(reader) })
      }
    }
  }

  data class Data(
    val me: Me?
  ) : Operation.Data
  {
    override fun marshaller(): ResponseFieldMarshaller
    {
      // A null me is written as a null object, so the result can be marshalled even when the
      // server returned no user.
      return ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0],
          me?.marshaller()) }
    }

    companion object
    {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forObject("me", "me", null, true, null))

      fun Mapper(): ResponseFieldMapper<Data>
      {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }

      // me is null whenever the response has null for it. Callers must handle that before they
      // reach stores.
      operator fun invoke(reader: ResponseReader): Data
      {
        return Data(reader.readObject(RESPONSE_FIELDS[0]) { reader -> Me.invoke(reader) })
      }
    }
  }

  data class Stores(
    val __typename: String = "UserStoreList",
    val items: List<Item?>?
  )
  {
    fun marshaller(): ResponseFieldMarshaller
    {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The outer value?. skips a null items list. The inner value?. writes a null entry for
        // each null element, so positions in the list are kept.
        writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
          value?.forEach { value ->
              listItemWriter.writeObject(value?.marshaller())
          }
        }

      }
    }

    companion object
    {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Stores>
      {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }

      operator fun invoke(reader: ResponseReader): Stores
      {
        // readList turns each element into an Item with readObject. A null element stays null,
        // which is why the type is List<Item?>.
        return Stores(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
            listItemReader.readObject { reader -> Item.invoke(reader) }
          })
      }
    }
  }

  data class Location(
    val __typename: String = "Location",
    val latitude: Float?,
    val longitude: Float?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val isIndoor: Boolean?
  )
  {
    fun marshaller(): ResponseFieldMarshaller
    {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The casts are needed because RESPONSE_FIELDS holds plain ResponseField entries. They
          // succeed only while indexes 1 and 2 are built with forCustomType, so reordering the
          // array would throw a ClassCastException here and in invoke.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, latitude)
          writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, longitude)
          writer.writeString(RESPONSE_FIELDS[3], address)
          writer.writeString(RESPONSE_FIELDS[4], city)
          writer.writeString(RESPONSE_FIELDS[5], state)
          writer.writeString(RESPONSE_FIELDS[6], zip)
          writer.writeBoolean(RESPONSE_FIELDS[7], isIndoor)
      }
    }

    companion object
    {
      // latitude and longitude use the DECIMAL custom scalar instead of a built-in number type, so
      // both reading and writing go through the scalar adapters.
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("latitude", "latitude", null, true, CustomType.DECIMAL,
            null),
        ResponseField.forCustomType("longitude", "longitude", null, true,
            CustomType.DECIMAL, null), ResponseField.forString("address", "address", null, true,
            null), ResponseField.forString("city", "city", null, true, null),
        ResponseField.forString("state", "state", null, true, null),
        ResponseField.forString("zip", "zip", null, true, null),
        ResponseField.forBoolean("isIndoor", "isIndoor", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Location>
      {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }

      operator fun invoke(reader: ResponseReader): Location
      {
        // readCustomType<Float> expects the registered adapter to produce a Float for DECIMAL. A
        // null coordinate in the response stays null here.
        return Location(reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readCustomType<Float>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
            reader.readCustomType<Float>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
            reader.readString(RESPONSE_FIELDS[3]), reader.readString(RESPONSE_FIELDS[4]),
            reader.readString(RESPONSE_FIELDS[5]), reader.readString(RESPONSE_FIELDS[6]),
            reader.readBoolean(RESPONSE_FIELDS[7]))
      }
    }
  }

  data class Profile(
    val __typename: String = "Profile",
    val vendor: String?,
    val name: String?,
    val hasKeypad: Boolean?,
    val location: Location?
  )
  {
    fun marshaller(): ResponseFieldMarshaller
    {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Each optional scalar is written even when it is null, so the output keeps every
          // selected field.
          writer.writeString(RESPONSE_FIELDS[1], vendor)
          writer.writeString(RESPONSE_FIELDS[2], name)
          writer.writeBoolean(RESPONSE_FIELDS[3], hasKeypad)
          writer.writeObject(RESPONSE_FIELDS[4], location?.marshaller())
      }
    }

    companion object
    {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("vendor", "vendor", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forBoolean("hasKeypad", "hasKeypad", null, true, null),
        ResponseField.forObject("location", "location", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Profile>
      {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }

      operator fun invoke(reader: ResponseReader): Profile
      {
        // Reads the fields in array order: __typename, vendor, name, hasKeypad, then the nested
        // location object through Location.invoke.
        return Profile(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]),
            reader.readString(RESPONSE_FIELDS[2]), reader.readBoolean(RESPONSE_FIELDS[3]),
            reader.readObject(RESPONSE_FIELDS[4]) { reader -> Location.invoke(reader) })
      }
    }
  }

  data class Store(
    val __typename: String = "Store",
    val id: String,
    val online: Boolean?,
    val profile: Profile?
  )
  {
    fun marshaller(): ResponseFieldMarshaller
    {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // id goes through writeCustom with the ID scalar rather than writeString, in line with
          // its forCustomType declaration at index 1.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
          writer.writeBoolean(RESPONSE_FIELDS[2], online)
          writer.writeObject(RESPONSE_FIELDS[3], profile?.marshaller())
      }
    }

    companion object
    {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("online", "online", null, true, null),
        ResponseField.forObject("profile", "profile", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Store>
      {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }

      operator fun invoke(reader: ResponseReader): Store
      {
        // The !! fails with a NullPointerException if the server sends a null id. A null online or
        // profile is simply kept as null.
        return Store(reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            reader.readBoolean(RESPONSE_FIELDS[2]),
            reader.readObject(RESPONSE_FIELDS[3]) { reader -> Profile.invoke(reader) })
      }
    }
  }

  data class Item(
    val __typename: String = "UserStore",
    val preferenceOrder: Int,
    val store: Store?
  )
  {
    fun marshaller(): ResponseFieldMarshaller
    {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // preferenceOrder is an Int that cannot be null, so writeInt always receives a value.
          writer.writeInt(RESPONSE_FIELDS[1], preferenceOrder)
          writer.writeObject(RESPONSE_FIELDS[2], store?.marshaller())
      }
    }

    companion object
    {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("preferenceOrder", "preferenceOrder", null, false, null),
        ResponseField.forObject("store", "store", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Item>
      {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }

      operator fun invoke(reader: ResponseReader): Item
      {
        // readInt returns a nullable Int, and the !! enforces the required preferenceOrder. For
        // example, an item with preferenceOrder 2 and a null store produces Item("UserStore", 2,
        // null), where "UserStore" is whatever __typename the response supplied.
        return Item(reader.readString(RESPONSE_FIELDS[0])!!, reader.readInt(RESPONSE_FIELDS[1])!!,
            reader.readObject(RESPONSE_FIELDS[2]) { reader -> Store.invoke(reader) })
      }
    }
  }

  companion object
  {
    // Returned by operationId() and passed to OperationRequestBodyComposer along with the query
    // when a request body is composed.
    const val OPERATION_ID = "79624fbe533d10c527bd09fd8eacd9daf0015bb2bf8192303489725e963badd6"

    // The text is minified once, when the companion object is initialised. Every selection set
    // asks for __typename, which each invoke reads with !!, so removing it from the text would
    // make parsing throw.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query FavoriteStores {\n  me {\n    __typename\n    stores {\n      __typename\n      items {\n        __typename\n        preferenceOrder\n        store {\n          __typename\n          id\n          online\n          profile {\n            __typename\n            vendor\n            name\n            hasKeypad\n            location {\n              __typename\n              latitude\n              longitude\n              address\n              city\n              state\n              zip\n              isIndoor\n            }\n          }\n        }\n      }\n    }\n  }\n}")

    // A single shared OperationName instance, returned by name() for every FavoriteStoresQuery.
    val OPERATION_NAME: OperationName = object : OperationName
    {
      override fun name(): String
      {
        return "FavoriteStores"
      }
    }
  }
}
