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
import com.lanvarel.android.sdk.graphql.type.ProductIdTypeEnum
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The season page number and size apply to the outer children list, and the episode values apply
 * to the nested children of each season item. All six values are required non-null variables in
 * the document.
 */
data class ProductDetailsQuery(
        val productId: String, 
        val idType: ProductIdTypeEnum, 
        val pageNumberSeasons: Int, 
        val pageSizeSeasons: Int, 
        val pageNumberEpisodes: Int, 
        val pageSizeEpisodes: Int
) : Query<ProductDetailsQuery.Data, ProductDetailsQuery.Data, Operation.Variables> {
  /**
   * The value comes from the companion constant, so every instance reports the same id whatever
   * its variables.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The raw GraphQL document, as specified in the request
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    override fun valueMap(): Map<String, Any> {
      // Keys must match the $-prefixed variable names declared in QUERY_DOCUMENT. Int values of
      // zero or below are passed through unchanged, and the server decides how to treat them.
      val result1 = mutableMapOf<String, Any>()
      result1["productId"] = productId
      result1["idType"] = idType
      result1["pageNumberSeasons"] = pageNumberSeasons
      result1["pageSizeSeasons"] = pageSizeSeasons
      result1["pageNumberEpisodes"] = pageNumberEpisodes
      result1["pageSizeEpisodes"] = pageSizeEpisodes
      return result1
    }

    // The marshaller writes idType as its rawValue string, while valueMap() keeps the enum object
    // itself. Requests are serialized through this marshaller, so the enum's raw value is what the
    // server receives.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("productId", this@ProductDetailsQuery.productId)
      writer.writeString("idType", this@ProductDetailsQuery.idType.rawValue)
      writer.writeInt("pageNumberSeasons", this@ProductDetailsQuery.pageNumberSeasons)
      writer.writeInt("pageSizeSeasons", this@ProductDetailsQuery.pageSizeSeasons)
      writer.writeInt("pageNumberEpisodes", this@ProductDetailsQuery.pageNumberEpisodes)
      writer.writeInt("pageSizeEpisodes", this@ProductDetailsQuery.pageSizeEpisodes)
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The query uses Data both as the raw result and as the wrapped result, so no conversion is
   * needed.
   */
  override fun wrapData(data: Data): Data = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is copied into a fresh okio Buffer so that both byte-based overloads share the
   * BufferedSource parsing path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * This uses ScalarTypeAdapters.DEFAULT, so custom scalars receive only the default adapters on
   * this path.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false and true sends the full query document and does not use the auto-persisted-query
   * form. The three-argument overload lets callers choose otherwise.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * This has the same flags as the overload above and uses the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The default __typename lets a Rating be built without a type name. Values read from a response
   * always carry the server's own type name.
   */
  data class Rating(
    val __typename: String = "Rating",
    val name: String?
  ) {
    // This writes the fields in RESPONSE_FIELDS order, which reverses what invoke() reads.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Rating.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Rating.name)
    }

    companion object {
      /**
       * The array order fixes the indices that marshaller() and invoke() use. Reordering entries
       * without updating both would mix up the name and __typename values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Rating {
        // __typename is declared non-nullable in RESPONSE_FIELDS, so a missing value fails here
        // with a NullPointerException instead of producing a Rating with a null type.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null name is allowed here because its field is declared nullable.
        val name = reader.readString(RESPONSE_FIELDS[1])
        return Rating(
          __typename = __typename,
          name = name
        )
      }

      /**
       * This function is named like a type to match the generated mapper convention. Each call
       * returns a new mapper that delegates to invoke().
       */
      fun Mapper(): ResponseFieldMapper<Rating> = ResponseFieldMapper.invoke { reader ->
        Rating(reader)
      }
    }
  }

  /**
   * Images selects only three image fields here, while the nested season and episode selections in
   * the document ask for boxArtSmall as well.
   */
  data class Images(
    val __typename: String = "Images",
    val boxArtVertical: String?,
    val boxArtLarge: String?,
    val stillFrameHome: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Images.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Images.boxArtVertical)
      writer.writeString(RESPONSE_FIELDS[2], this@Images.boxArtLarge)
      writer.writeString(RESPONSE_FIELDS[3], this@Images.stillFrameHome)
    }

    companion object {
      /**
       * Index 0 is the required __typename and indices 1 to 3 are optional image URLs. The
       * marshaller and reader below depend on this order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("boxArtVertical", "boxArtVertical", null, true, null),
        ResponseField.forString("boxArtLarge", "boxArtLarge", null, true, null),
        ResponseField.forString("stillFrameHome", "stillFrameHome", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Images {
        // This is the only non-null field of Images. The three image fields may each be null
        // independently.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val boxArtVertical = reader.readString(RESPONSE_FIELDS[1])
        val boxArtLarge = reader.readString(RESPONSE_FIELDS[2])
        val stillFrameHome = reader.readString(RESPONSE_FIELDS[3])
        return Images(
          __typename = __typename,
          boxArtVertical = boxArtVertical,
          boxArtLarge = boxArtLarge,
          stillFrameHome = stillFrameHome
        )
      }

      fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper.invoke { reader ->
        Images(reader)
      }
    }
  }

  companion object {
    /**
     * This identifier is reported by operationId() and accompanies the document. Regenerate it
     * together with any change to QUERY_DOCUMENT rather than editing it by hand.
     */
    const val OPERATION_ID: String =
        "353c10ff8f0dfac8730cd736c2dca07edb74e656c506ef59095ba2354a8d256c"

    /**
     * The minifier collapses the whitespace in the template below. Any edit to the document
     * changes the text sent to the server, so it must stay paired with OPERATION_ID.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query ProductDetails(${'$'}productId: String!, ${'$'}idType: ProductIdTypeEnum!, ${'$'}pageNumberSeasons: Int!, ${'$'}pageSizeSeasons: Int!, ${'$'}pageNumberEpisodes: Int!, ${'$'}pageSizeEpisodes: Int!) {
          |  product(id: ${'$'}productId, idType: ${'$'}idType) {
          |    __typename
          |    name
          |    productGroupId
          |    studios
          |    trailers
          |    genres
          |    duration
          |    type
          |    releaseYear
          |    redboxReleaseDate
          |    physicalTitleMessage
          |    canPurchasePhysical
          |    originalLanguages
          |    soundFormats
          |    closedCaptions
          |    screenFormats
          |    rating {
          |      __typename
          |      name
          |    }
          |    images {
          |      __typename
          |      boxArtVertical
          |      boxArtLarge
          |      stillFrameHome
          |    }
          |    description {
          |      __typename
          |      longDesc: long
          |    }
          |    titleDetails {
          |      __typename
          |      redboxTitleId
          |      mediumType
          |      comingSoon {
          |        __typename
          |        purchaseType
          |        redboxReleaseDate
          |      }
          |      isRedboxPlusEligible
          |      subtitles
          |    }
          |    credits {
          |      __typename
          |      name
          |      type
          |    }
          |    lockerContext {
          |      __typename
          |      progressPercentage
          |      progressSeconds
          |      firstViewDate
          |      viewingComplete
          |      entitlementType
          |      entitlementQuality
          |      expirationDate
          |      titleConcurrency {
          |        __typename
          |        canDownload
          |        canStream
          |        deviceUsage {
          |          __typename
          |          device {
          |            __typename
          |            deviceType
          |            id
          |            nickName
          |            registeredDate
          |          }
          |          usage
          |        }
          |      }
          |    }
          |    orderablePricingPlan {
          |      __typename
          |      basePrice
          |      id
          |      name
          |      price
          |      purchaseType
          |      quality
          |    }
          |    progress {
          |      __typename
          |      progressSeconds
          |      progressPercentage
          |      firstViewDate
          |      viewingComplete
          |    }
          |    productList: children(paging: {number: ${'$'}pageNumberSeasons, size: ${'$'}pageSizeSeasons}) {
          |      __typename
          |      items {
          |        __typename
          |        name
          |        releaseYear
          |        duration
          |        productGroupId
          |        airDate
          |        genres
          |        number
          |        rating {
          |          __typename
          |          name
          |        }
          |        titleDetails {
          |          __typename
          |          redboxTitleId
          |          mediumType
          |        }
          |        description {
          |          __typename
          |          longDesc: long
          |        }
          |        credits {
          |          __typename
          |          name
          |          type
          |        }
          |        orderablePricingPlan {
          |          __typename
          |          basePrice
          |          id
          |          name
          |          price
          |          purchaseType
          |          quality
          |        }
          |        lockerContext {
          |          __typename
          |          expirationDate
          |          entitlementType
          |          entitlementQuality
          |        }
          |        progress {
          |          __typename
          |          progressSeconds
          |          progressPercentage
          |          firstViewDate
          |          viewingComplete
          |        }
          |        images {
          |          __typename
          |          boxArtSmall
          |          boxArtLarge
          |          stillFrameHome
          |          boxArtVertical
          |        }
          |        productList: children(paging: {number: ${'$'}pageNumberEpisodes, size: ${'$'}pageSizeEpisodes}) {
          |          __typename
          |          items {
          |            __typename
          |            titleDetails {
          |              __typename
          |              redboxTitleId
          |              mediumType
          |            }
          |            number
          |            name
          |            releaseYear
          |            genres
          |            rating {
          |              __typename
          |              name
          |            }
          |            images {
          |              __typename
          |              boxArtSmall
          |              stillFrameHome
          |            }
          |            description {
          |              __typename
          |              longDesc: long
          |              shorterDesc: long
          |            }
          |            duration
          |            airDate
          |            orderablePricingPlan {
          |              __typename
          |              basePrice
          |              id
          |              name
          |              price
          |              purchaseType
          |              quality
          |            }
          |            lockerContext {
          |              __typename
          |              expirationDate
          |              progressPercentage
          |              progressSeconds
          |              entitlementType
          |              entitlementQuality
          |              firstViewDate
          |            }
          |            progress {
          |              __typename
          |              progressSeconds
          |              progressPercentage
          |              firstViewDate
          |              viewingComplete
          |            }
          |          }
          |        }
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * The name returned here must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProductDetails"
    }
  }
}
