package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.type.CustomType

/**
 * Tv Locker
 */
data class TvLockerQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val titlesForMePageSize: Int,
    val episodesCount: Int
    ) : Query<TvLockerQuery.Data, TvLockerQuery.Data, Operation.Variables> {

  /** Returns the document that should be sent to the server to execute the query.  */
  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Returns the variable values for the query.
   */
  override fun variables(): Operation.Variables {
    // The four constructor values never reach the server here: the document declares $pageNumber,
    // $pageSize, $titlesForMePageSize and $episodesCount, but this returns no variable values, so
    // each is sent unset.
    return Operation.EMPTY_VARIABLES
  }

  /**
   * Data and the wrapped result are the same type, so no conversion is needed.
   */
  override fun wrapData(data: Data): Data {
    return data
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return Data.Mapper()
  }

  data class Me constructor(
    val __typename: String = "User",
    val lockerItems: LockerItems?,

    val titlesForMe: TvLockerQuery.TitlesForMe?
    ) {

    /**
     * Writes fields in the same order and at the same indices that invoke reads them, so a
     * marshalled Me can be read back into an equal Me.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], lockerItems?.marshaller()
        )
        writer.writeObject(RESPONSE_FIELDS[2], titlesForMe?.marshaller()
        )
      }
    }

    companion object {
      /**
       * Index order is the contract: marshaller() and invoke() address fields by position, so
       * reordering or inserting an entry shifts every later index. The argument maps must match
       * the document text, with "Variable" entries naming the query's $ variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("lockerItems", "lockerItems", mapOf<String, Any>(
          "paging" to mapOf(
          "number" to mapOf(
              "kind" to "Variable",
              "variableName" to "pageNumber"
          ),
          "size" to mapOf(
              "kind" to "Variable",
              "variableName" to "pageSize"
          )
      ),
          "filter" to mapOf(
          "exclude" to listOf("BUNDLE"),
          "flatten" to listOf("BUNDLE")
      )
      ), true, null), ResponseField.forObject("titlesForMe", "titlesForMe", mapOf<String, Any>(
          "paging" to mapOf(
          "number" to mapOf(
              "kind" to "Variable",
              "variableName" to "pageNumber"
          ),
          "size" to mapOf(
              "kind" to "Variable",
              "variableName" to "titlesForMePageSize"
          )
      )
      ), true, null))

      /**
       * Only __typename is required; its !! throws if the response omits it. lockerItems and
       * titlesForMe are declared nullable (true in RESPONSE_FIELDS) and come back null when
       * absent.
       */
      operator fun invoke(reader: ResponseReader): Me {
        return Me(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            lockerItems = reader.readObject<LockerItems>(RESPONSE_FIELDS[1]) { reader ->
          LockerItems(
              reader)
        },
            titlesForMe = reader.readObject<TitlesForMe>(RESPONSE_FIELDS[2]) { reader ->
          TitlesForMe(reader)
        }
        )
      }

      fun Mapper(): ResponseFieldMapper<Me> {
        return ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }
  }

  /**
   * A top level GraphQL type.
   */
  data class Data constructor(
    val me: Me?
    ) : Operation.Data {

    /**
     * A null me is written as a null object rather than omitted, mirroring the nullable "me"
     * field.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller()
        )
      }
    }

    companion object {
      /**
       * "me" takes no arguments, so the whole query hangs off this one nullable root field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("me", "me", null, true, null))

      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me(reader)
        }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }
  }

  /**
   * A list of product details
   */
  data class ProductList2 constructor(
    val __typename: String = "ProductList",
    val products: List<Product?>?
    ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Null entries in products are kept as null list items rather than dropped, so the written
        // list has the same length and positions as the read one.
        writer.writeList(RESPONSE_FIELDS[1], products) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("products", "products", null, true, null))

      /**
       * Each list element is read as an object through Product's reader, so every entry in
       * products must carry fields Product understands; the list itself may be null.
       */
      operator fun invoke(reader: ResponseReader): ProductList2 {
        return ProductList2(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            products = reader.readList(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject { reader ->
            Product(reader)
          }
        }
        )
      }

      fun Mapper(): ResponseFieldMapper<ProductList2> {
        return ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }
  }

  /**
   * A List of titles that are "For Me"
   */
  data class TitlesForMe constructor(
    val __typename: String = "ProductReel",
    val id: String?,
    val name: String?,
    val productList: ProductList2?
    ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is needed because the id field was built with forCustomType; passing it as a
        // plain ResponseField would not select the custom-type write path for CustomType.ID.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeObject(RESPONSE_FIELDS[3], productList?.marshaller()
        )
      }
    }

    companion object {
      /**
       * id is typed as CustomType.ID, so it goes through the custom-type adapter rather than being
       * read as a plain string.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null), ResponseField.forString("name", "name", null, true, null), ResponseField.forObject("productList", "productList", null, true, null))

      /**
       * A missing __typename throws; id, name and productList may each be null independently.
       */
      operator fun invoke(reader: ResponseReader): TitlesForMe {
        return TitlesForMe(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
            name = reader.readString(RESPONSE_FIELDS[2]),
            productList = reader.readObject<ProductList2>(RESPONSE_FIELDS[3]) { reader ->
          ProductList2(
              reader)
        }
        )
      }

      fun Mapper(): ResponseFieldMapper<TitlesForMe> {
        return ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }
  }

  /**
   * QUERY_DOCUMENT must stay consistent with every RESPONSE_FIELDS array: a field renamed or
   * removed in the text but still listed in a mapper fails parsing, and one added here is ignored
   * unless a mapper reads it.
   */
  companion object {
    /**
     * The raw GraphQL document.
     */
    val QUERY_DOCUMENT: String = """
    query TvLocker(${'$'}pageNumber: Int, ${'$'}pageSize: Int, ${'$'}titlesForMePageSize: Int, ${'$'}episodesCount: Int) {
      |  me {
      |    __typename
      |    lockerItems(paging: {number: ${'$'}pageNumber, size: ${'$'}pageSize}, filter: {exclude: [BUNDLE], flatten: [BUNDLE]}) {
      |      __typename
      |      data {
      |        __typename
      |        product {
      |          __typename
      |          classification
      |          productCode
      |          name
      |          type
      |          streamable
      |          expiresOn
      |          itemNumber
      |          hasStreamableSiblings
      |          ... on TVSeason {
      |            episodes(paging: {size: ${'$'}episodesCount}) {
      |              __typename
      |              totalItemCount
      |              data {
      |                __typename
      |                ...TvLocker_Episode
      |              }
      |            }
      |            seasonNumber
      |            series {
      |              __typename
      |              id
      |            }
      |          }
      |          ...TvLocker_Movie
      |          ... on AVODMovie {
      |            ...TvLocker_Movie
      |          }
      |          ... on SVODMovie {
      |            ...TvLocker_Movie
      |          }
      |          ... on TVEpisode {
      |            brand
      |            series {
      |              __typename
      |              id
      |              name
      |            }
      |          }
      |        }
      |      }
      |    }
      |    titlesForMe(paging: {number: ${'$'}pageNumber, size: ${'$'}titlesForMePageSize}) {
      |      __typename
      |      id
      |      name
      |      productList {
      |        __typename
      |        products {
      |          __typename
      |          ... on SVODMovie {
      |            __typename
      |            ...TvLocker_Product
      |          }
      |          ... on HiddenProduct {
      |            __typename
      |            id
      |            itemNumber
      |          }
      |        }
      |      }
      |    }
      |  }
      |}
      |fragment MobileMovieFields on MovieDetail {
      |  __typename
      |  moodStories {
      |    __typename
      |    title
      |    body
      |    stillFrameLandscape
      |    stillFramePortrait
      |    type
      |  }
      |  popularStories {
      |    __typename
      |    title
      |    body
      |    stillFrameLandscape
      |    stillFramePortrait
      |    type
      |  }
      |}
      |fragment MobileTrailers on Product {
      |  __typename
      |  trailers {
      |    __typename
      |    link {
      |      __typename
      |      title
      |      link
      |      identifier
      |    }
      |  }
      |}
      |fragment TvLocker_Episode on TVEpisode {
      |  __typename
      |  year
      |  image {
      |    __typename
      |    uri
      |  }
      |  mpaa {
      |    __typename
      |    code
      |  }
      |  runtime
      |  titleEpisodeNumber
      |  ...MobileTrailers
      |}
      |fragment TvLocker_Movie on MovieDetail {
      |  __typename
      |  year
      |  image {
      |    __typename
      |    uri
      |  }
      |  mpaa {
      |    __typename
      |    code
      |  }
      |  ...MobileMovieFields
      |  ...MobileTrailers
      |}
      |fragment TvLocker_Product on Product {
      |  __typename
      |  expiresOn
      |  identifier: itemNumber
      |  hasStreamableSiblings
      |  streamable
      |  product {
      |    __typename
      |    productCode
      |    rating
      |    name
      |    type
      |    classification
      |    offlineViewing
      |    genres {
      |      __typename
      |      name
      |    }
      |    threeD {
      |      __typename
      |      category
      |      direct3D
      |      digitally3D
      |      disabled
      |      tags
      |    }
      |    previewArtType
      |    preview
      |    image {
      |      __typename
      |      uri
      |    }
      |    ... on VODMovie {
      |      ...TvLocker_Movie
      |    }
      |    ... on SVODMovie {
      |      ...TvLocker_Movie
      |    }
      |    ... on VODMoviePlatform {
      |      ...TvLocker_Movie
      |    }
      |    ... on TVEpisode {
      |      ...TvLocker_Episode
      |    }
      |  }
      |}
    """.trimMargin()

    /**
     * The name must equal the operation name in the document ("query TvLocker"), since it is used
     * alongside the document text to identify this operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "TvLocker"
      }
    }
  }
}
