/*
 * Defines a GraphQL query, built on the Apollo API, with no variables that reads the `me` →
 * `wishlist` → `items` → `images` selection into one immutable data class per level. On parsing,
 * SimpleOperationResponseParser calls responseFieldMapper. Data.invoke then reads `me`, which
 * descends through Me, Wishlist, Item and Images, each with its own companion `invoke`. Each
 * `marshaller` walks the same tree in the other direction to write it back out. In every class,
 * `invoke` and `marshaller` index the same private RESPONSE_FIELDS array, so field positions must
 * stay identical in both and match the selection in QUERY_DOCUMENT.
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
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The operation declares no variables, so the constructor is empty and variables() hands back the
 * shared EMPTY_VARIABLES instance.
 */
class WishListQuery() : Query<WishListQuery.Data, WishListQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This mapper is the entry point the response parser uses for the `data` object; everything
   * below it is read by the nested companion `invoke` functions.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      reader -> Data.invoke(reader)
   }

  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are wrapped in a fresh okio Buffer, so this overload ends in the same
   * SimpleOperationResponseParser path as the stream overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * This overload and the next fall back to ScalarTypeAdapters.DEFAULT; the selection holds only
   * strings, one enum and string lists, with no custom scalar.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The body always carries the full query text and never uses automatic persisted queries; only
   * the three-argument overload lets a caller change either choice.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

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

  /**
   * This is the fixed identifier the request composer can send in place of the document when
   * persisted queries are enabled.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the response and the wrapped type, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The `__typename` default is only used by hand-built instances; `invoke` always passes the
   * value read from the response.
   */
  data class Me(
    val __typename: String = "User",
    val wishlist: Wishlist?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null wishlist gives a null marshaller, so the field is written as an explicit null
      // rather than being omitted.
      writer.writeObject(RESPONSE_FIELDS[1], wishlist?.marshaller())
     }

    companion object {
      /**
       * Index 0 and 1 are shared with `marshaller` and `invoke`, so reordering this array without
       * changing both would swap fields.
       */
      private val RESPONSE_FIELDS =
          arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("wishlist", "wishlist", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Me {
        // `__typename` is declared non-nullable, so `!!` makes an absent value throw and fail the
        // parse of this object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The lambda only builds a Wishlist when the field holds an object; a null field yields a
        // null wishlist.
        val wishlist = reader.readObject<Wishlist>(RESPONSE_FIELDS[1]) {
           reader ->
          Wishlist.invoke(reader)
        }
        return Me(
            __typename = __typename,
            wishlist = wishlist
        )
      }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper {
          reader -> Me.invoke(reader)
       }
    }
  }

  data class Wishlist(
    val __typename: String = "ProductList",
    val items: List<Item?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Null items still reach `writeObject` with a null marshaller, which keeps each element at
      // its original position in the list.
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
     }

    companion object {
      private val RESPONSE_FIELDS =
          arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("items", "items", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Wishlist {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each list element is read as a nested object; null elements stay null, so the list keeps
        // the server's length and order.
        val items = reader.readList<Item>(RESPONSE_FIELDS[1]) { listReader ->
          listReader.readObject<Item> { reader ->
            Item.invoke(reader)
          }
        }
        return Wishlist(
            __typename = __typename,
            items = items
        )
      }

      fun Mapper(): ResponseFieldMapper<Wishlist> = ResponseFieldMapper {
          reader -> Wishlist.invoke(reader)
       }
    }
  }

  data class Item(
    val __typename: String = "Product",
    val name: String?,
    val productGroupId: String?,
    val type: ProductTypeEnum?,
    val genres: List<String?>?,
    val images: Images?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], productGroupId)
      // The enum is written as its raw string, the same form `invoke` reads back at index 3.
      writer.writeString(RESPONSE_FIELDS[3], type?.rawValue)
      writer.writeList(RESPONSE_FIELDS[4], genres) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeObject(RESPONSE_FIELDS[5], images?.marshaller())
     }

    companion object {
      private val RESPONSE_FIELDS =
          arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("productGroupId", "productGroupId", null, true, null),
          ResponseField.forEnum("type", "type", null, true, null),
          ResponseField.forList("genres", "genres", null, true, null),
          ResponseField.forObject("images", "images", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        val productGroupId = reader.readString(RESPONSE_FIELDS[2])
        // A null string skips conversion and leaves `type` null; any other string goes through
        // ProductTypeEnum.safeValueOf.
        val type = reader.readString(RESPONSE_FIELDS[3])?.let {
          ProductTypeEnum.safeValueOf(it)
        }
        // Genres are plain strings, read one per element; null entries are kept in place.
        val genres = reader.readList<String>(RESPONSE_FIELDS[4]) {
            listReader ->
          listReader.readString()
        }
        // The lambda only runs when `images` is an object, so a null field gives a null Images.
        val images = reader.readObject<Images>(RESPONSE_FIELDS[5]) { reader ->
          Images.invoke(reader)
        }
        return Item(
            __typename = __typename,
            name = name,
            productGroupId = productGroupId,
            type = type,
            genres = genres,
            images = images
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper {
          reader -> Item.invoke(reader)
       }
    }
  }

  /**
   * Images is the leaf of the selection and holds only a string URL field besides its type name.
   */
  data class Images(
    val __typename: String = "Images",
    val boxArtVertical: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], boxArtVertical)
     }

    companion object {
      private val RESPONSE_FIELDS =
          arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("boxArtVertical", "boxArtVertical", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Images {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val boxArtVertical = reader.readString(RESPONSE_FIELDS[1])
        return Images(
            __typename = __typename,
            boxArtVertical = boxArtVertical
        )
      }

      fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper {
          reader -> Images.invoke(reader)
       }
    }
  }

  /**
   * Data is the root of the response; its only field is `me`, which may be null.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
     }

    companion object {
      private val RESPONSE_FIELDS =
          arrayOf(
          ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * A null `me` stops the descent, so neither the wishlist nor its items are read.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me.invoke(reader)
        }
        return Data(
            me = me
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
          reader -> Data.invoke(reader)
       }
    }
  }

  companion object {
    /**
     * This must stay in step with QUERY_DOCUMENT, since a server resolving persisted queries looks
     * the document up by this value.
     */
    const val OPERATION_ID: String =
        "d3a4d62b811d69709575d3faa94e0fbebd17b5b3c8d7dbb4505c80c589a47cc6"

    /**
     * trimMargin first strips the `|` margins, then the minifier compacts the text once, when the
     * companion is initialized; the same string is reused for every request.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query WishList {
      |  me {
      |    __typename
      |    wishlist {
      |      __typename
      |      items {
      |        __typename
      |        name
      |        productGroupId
      |        type
      |        genres
      |        images {
      |          __typename
      |          boxArtVertical
      |        }
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name matches the `query WishList` declaration in the document above.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "WishList"
    }
  }
}
