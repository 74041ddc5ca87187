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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * pageNumber drives both the locker list and titlesForMe paging, so the two always move to the
 * same page; only their sizes differ, e.g. pageSize 20 and titlesForMePageSize 10 on page 2.
 */
data class TvLockerQuery(
        val pageNumber: Int,
        val pageSize: Int,
        val titlesForMePageSize: Int,
        val episodesCount: Int
) : Query<TvLockerQuery.Data, TvLockerQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Every parse path ends here, building Data from the reader for the whole response.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { Data(it) }

  /**
   * Marked transient so serializing the data class skips this anonymous object, which holds a
   * reference back to the enclosing query; it is rebuilt from the four constructor values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys here must equal the $-names declared in QUERY_DOCUMENT, or the server reports those
    // variables as unprovided since every one is declared non-null Int!.
    override fun valueMap(): Map<String, Any> = mapOf(
      "pageNumber" to pageNumber,
      "pageSize" to pageSize,
      "titlesForMePageSize" to titlesForMePageSize,
      "episodesCount" to episodesCount
    )

    // Writes the same four values as valueMap in the same order; keeping the two in step avoids
    // sending one set of variables and caching under another.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("pageNumber", this@TvLockerQuery.pageNumber)
      writer.writeInt("pageSize", this@TvLockerQuery.pageSize)
      writer.writeInt("titlesForMePageSize", this@TvLockerQuery.titlesForMePageSize)
      writer.writeInt("episodesCount", this@TvLockerQuery.episodesCount)
    }
  }

  /**
   * Always sends the full query text and never relies on persisted-query lookup, so the server
   * does not need the id registered to answer.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this@TvLockerQuery,

          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this@TvLockerQuery,

          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * Only this overload lets the caller turn on persisted queries or drop the document, which is
   * needed when the server already knows OPERATION_ID.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this@TvLockerQuery,

          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Parses the response [source] and returns the result.
   *
   * @param [source] The source to read the response from.
   * @param [scalarTypeAdapters] The ScalarTypeAdapters to use to deserialize custom scalar types
   *
   * @return The parsed response
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Parses the response [byteString] and returns the result.
   *
   * @param [byteString] The byteString to read the response from.
   * @param [scalarTypeAdapters] The ScalarTypeAdapters to use to deserialize custom scalar types
   *
   * @return The parsed response
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(source = Buffer().write(byteString), scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Parses the response [source] and returns the result.
   *
   * @param [source] The source to read the response from.
   *
   * @return The parsed response
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Parses the response [byteString] and returns the result.
   *
   * @param [byteString] The byteString to read the response from.
   *
   * @return The parsed response
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  data class Rating(
    val __typename: String = "Rating",
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
      }
    }

    companion object {
      /**
       * Index order is the contract between marshaller and invoke: slot 0 is always __typename,
       * slot 1 is name. Reordering this array without updating both users mislabels fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Rating {
        // __typename is declared non-null in the field list, so a response missing it throws here
        // instead of building a Rating.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // name is optional; a rating without a name parses as null rather than failing.
        val name = reader.readString(RESPONSE_FIELDS[1])
        return Rating(
          __typename = __typename,
          name = name
        )
      }

      /**
       * Lets a nested field reuse the same invoke logic when a child reader is handed over for a
       * rating object.
       */
      fun Mapper(): ResponseFieldMapper<Rating> = ResponseFieldMapper<Rating>({ invoke(it) })
    }
  }

  data class Description(
    val __typename: String = "Description",
    val shorterDesc: String?,
    val longDesc: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], shorterDesc)
        writer.writeString(RESPONSE_FIELDS[2], longDesc)
      }
    }

    companion object {
      /**
       * The first argument is the Kotlin-side key and the second the server field, so shorterDesc
       * reads the server's shorter and longDesc reads long, matching the aliases in the query.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("shorterDesc", "shorter", null, true, null),
        ResponseField.forString("longDesc", "long", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Description {
        // A missing __typename throws here; both descriptions may be null independently, so
        // callers must handle either text being absent.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val shorterDesc = reader.readString(RESPONSE_FIELDS[1])
        val longDesc = reader.readString(RESPONSE_FIELDS[2])
        return Description(
          __typename = __typename,
          shorterDesc = shorterDesc,
          longDesc = longDesc
        )
      }

      fun Mapper(): ResponseFieldMapper<Description> = ResponseFieldMapper<Description>({ invoke(it) })
    }
  }

  companion object {
    /**
     * This hash must match the query text below, since servers that look up persisted queries use
     * it as the key; changing the document without regenerating it sends a mismatched id.
     */
    const val OPERATION_ID: String =
        "cef60ba753742fa12f66827b6b8fe3e6ee98199bd7ea1a837d212238e9b71ff4"

    /**
     * The document is minified before use, so whitespace and layout inside the literal do not
     * reach the server; the ${"$"} escapes put a literal dollar sign before each GraphQL variable
     * name, which a plain $ would turn into Kotlin string interpolation.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          query TvLocker(${"$"}pageNumber: Int!, ${"$"}pageSize: Int!, ${"$"}titlesForMePageSize: Int!, ${"$"}episodesCount: Int!) {
            me {
              __typename
              lockerItems(paging: {number: ${"$"}pageNumber, size: ${"$"}pageSize}, filter: {exclude: [BUNDLE], flatten: [BUNDLE]}) {
                __typename
                total
                hasMore
                items {
                  __typename
                  name
                  productGroupId
                  releaseYear
                  duration
                  studios
                  genres
                  rating {
                    __typename
                    name
                  }
                  description {
                    __typename
                    shorterDesc: shorter
                    longDesc: long
                  }
                  lockerContext {
                    __typename
                    progressPercentage
                    progressSeconds
                    viewingComplete
                    entitlementQuality
                    entitlementType
                    expirationDate
                  }
                  productList: children {
                    __typename
                    items {
                      __typename
                      productGroupId
                      number
                      name
                      releaseYear
                      duration
                      rating {
                        __typename
                        name
                      }
                      description {
                        __typename
                        longDesc: long
                      }
                      lockerContext {
                        __typename
                        entitlementType
                      }
                      images {
                        __typename
                        boxArtSmall
                        stillFrameHome
                      }
                      productList: children(paging: {number: 1, size: ${"$"}episodesCount}) {
                        __typename
                        items {
                          __typename
                          productGroupId
                          number
                          name
                          duration
                          airDate
                          rating {
                            __typename
                            name
                          }
                          description {
                            __typename
                            longDesc: long
                          }
                          lockerContext {
                            __typename
                            progressPercentage
                            progressSeconds
                            viewingComplete
                            entitlementType
                          }
                          images {
                            __typename
                            boxArtSmall
                            stillFrameHome
                          }
                        }
                      }
                    }
                  }
                  images {
                    __typename
                    boxArtLarge
                    stillFrameHome
                  }
                  type
                }
              }
              titlesForMe(paging: {number: ${"$"}pageNumber, size: ${"$"}titlesForMePageSize}) {
                __typename
                id
                name
                productList {
                  __typename
                  queryId
                  total
                  hasMore
                  items {
                    __typename
                    name
                    type
                    studios
                    releaseYear
                    duration
                    productGroupId
                    titleDetails {
                      __typename
                      redboxTitleId
                    }
                    images {
                      __typename
                      boxArtLarge
                      stillFrameHome
                    }
                    rating {
                      __typename
                      name
                    }
                    description {
                      __typename
                      longDesc: long
                    }
                  }
                }
              }
            }
          }
          """.trimMargin()
    )

    /**
     * Must match the operation name TvLocker in the document; the library uses it to identify this
     * operation separately from the hashed id.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TvLocker"
    }
  }
}
