package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Companion.forInt
import com.apollographql.apollo.api.ResponseField.Companion.forList
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Operation with two variables: genresFirstCount feeds both first and skip in the document, and
 * episodesCount feeds top and the children page size.
 */
data class TvLockerQuery(
  val genresFirstCount: Int,
  val episodesCount: Int
) : Query<TvLockerQuery.Data, TvLockerQuery.Data, Operation.Variables> {
  /**
   * Returned as the operation id, so it must stay paired with QUERY_DOCUMENT whenever either
   * changes.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data and wrapped data are the same type, so the parsed result is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The list may be absent (null); each entry is written and read as an Item1 object.
   */
  data class ProductList(
    val __typename: String = "ProductList",
    val items: List<Item1>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // A null list reaches the writer as null and forEach is skipped, so no entries are written.
      it.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { value_ ->
          listItemWriter.writeObject(value_.marshaller())
        }
      }
    }

    companion object {
      /**
       * The order here is the contract: marshaller and reader both address fields by index, so
       * reordering or inserting entries shifts every later index.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          forString("__typename", "__typename", null, false, null),
          forList("items", "items", null, true, null)
      )

      @Suppress("USELESS_CAST")
      operator fun invoke(reader: ResponseReader): ProductList = reader.run {
        // __typename is declared non-null, so a response without it throws here rather than
        // producing a partial object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val items = readList(RESPONSE_FIELDS[1]) {
          // Each list element is parsed through Item1, reusing its field table.
          it.readObject<Item1> { reader -> Item1(reader) }
        }

        ProductList(
            __typename = __typename,
            items = items
        )
      }

      fun Mapper(): ResponseFieldMapper<ProductList> = ResponseFieldMapper {
        ProductList(it)
      }
    }
  }

  data class Images2(
    val __typename: String = "Images",
    val boxArtLarge: String?,
    val stillFrameHome: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], boxArtLarge)
      it.writeString(RESPONSE_FIELDS[2], stillFrameHome)
    }

    companion object {
      /**
       * Index 0 is the non-null type name; the two image URLs are optional and may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          forString("__typename", "__typename", null, false, null),
          forString("boxArtLarge", "boxArtLarge", null, true, null),
          forString("stillFrameHome", "stillFrameHome", null, true, null)
      )

      @Suppress("USELESS_CAST")
      operator fun invoke(reader: ResponseReader): Images2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val boxArtLarge = readString(RESPONSE_FIELDS[1])
        val stillFrameHome = readString(RESPONSE_FIELDS[2])

        Images2(
            __typename = __typename,
            boxArtLarge = boxArtLarge,
            stillFrameHome = stillFrameHome
        )
      }

      fun Mapper(): ResponseFieldMapper<Images2> = ResponseFieldMapper {
        Images2(it)
      }
    }
  }

  /**
   * Every field except __typename is nullable, so callers must handle any subset being missing.
   */
  data class Item1(
    val __typename: String = "Product",
    val productGroupId: String?,
    val number: Int?,
    val name: String?,
    val releaseYear: String?,
    val duration: String?,
    val rating: Rating1?,
    val description: Description1?,
    val lockerContext: LockerContext1?,
    val images: Images?,
    val productList: ProductList1?
  ) {
    /**
     * Writes in RESPONSE_FIELDS order; nested objects are written as null when absent instead of
     * being skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], productGroupId)
      it.writeInt(RESPONSE_FIELDS[2], number)
      it.writeString(RESPONSE_FIELDS[3], name)
      it.writeString(RESPONSE_FIELDS[4], releaseYear)
      it.writeString(RESPONSE_FIELDS[5], duration)
      it.writeObject(RESPONSE_FIELDS[6], rating?.marshaller())
      it.writeObject(RESPONSE_FIELDS[7], description?.marshaller())
      it.writeObject(RESPONSE_FIELDS[8], lockerContext?.marshaller())
      it.writeObject(RESPONSE_FIELDS[9], images?.marshaller())
      it.writeObject(RESPONSE_FIELDS[10], productList?.marshaller())
    }

    companion object {
      /**
       * Indices 0 to 10 here match the writeX calls in marshaller and the readX calls in invoke
       * one for one.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          forString("__typename", "__typename", null, false, null),
          forString("productGroupId", "productGroupId", null, true, null),
          forInt("number", "number", null, true, null),
          forString("name", "name", null, true, null),
          forString("releaseYear", "releaseYear", null, true, null),
          forString("duration", "duration", null, true, null),
          forObject("rating", "rating", null, true, null),
          forObject("description", "description", null, true, null),
          forObject("lockerContext", "lockerContext", null, true, null),
          forObject("images", "images", null, true, null),
          // "children" is read as productList: first page, sized by the episodesCount variable
          forObject("productList", "children", mapOf(
              "paging" to mapOf(
                  "number" to "1",
                  "size" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "episodesCount"
                  )
              )
          ), true, null)
      )

      @Suppress("USELESS_CAST")
      operator fun invoke(reader: ResponseReader): Item1 = reader.run {
        // Throws on a missing type name; the remaining fields tolerate null.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val productGroupId = readString(RESPONSE_FIELDS[1])
        val number = readInt(RESPONSE_FIELDS[2])
        val name = readString(RESPONSE_FIELDS[3])
        val releaseYear = readString(RESPONSE_FIELDS[4])
        val duration = readString(RESPONSE_FIELDS[5])
        val rating = readObject<Rating1>(RESPONSE_FIELDS[6]) { reader ->
          Rating1(reader)
        }

        val description = readObject<Description1>(RESPONSE_FIELDS[7]) { reader ->
          Description1(reader)
        }

        val lockerContext = readObject<LockerContext1>(RESPONSE_FIELDS[8]) { reader ->
          LockerContext1(reader)
        }

        val images = readObject<Images>(RESPONSE_FIELDS[9]) { reader ->
          Images(reader)
        }

        // Reads the aliased children field, so the response key is "productList" even though the
        // schema field is children.
        val productList = readObject<ProductList1>(RESPONSE_FIELDS[10]) { reader ->
          ProductList1(reader)
        }

        Item1(
            __typename = __typename,
            productGroupId = productGroupId,
            number = number,
            name = name,
            releaseYear = releaseYear,
            duration = duration,
            rating = rating,
            description = description,
            lockerContext = lockerContext,
            images = images,
            productList = productList
        )
      }

      fun Mapper(): ResponseFieldMapper<Item1> = ResponseFieldMapper {
        Item1(it)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier string; it is not derived at runtime from QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "a001ad828ca047e4ad753fadb08e69a00c1abd0751665de9c37db07d8984e8aa"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not treat the GraphQL variables as string
     * templates, and trimMargin strips each "|" prefix and the leading whitespace before it.
     * genresFirstCount is Int! and must be supplied, while episodesCount is nullable in the
     * document.
     */
    val QUERY_DOCUMENT: String = """
        |query tvLocker(${'$'}genresFirstCount: Int!, ${'$'}episodesCount: Int) {
        |  viewer {
        |    homescreen {
        |      productLists(first: ${'$'}genresFirstCount, sortBy: ALPHABETICALLY, genres: [BOXSETS, EDGAR_WALLACE, TV, TV_CRIME, TV_DRAMA, TV_FAMILY, TV_COMEDY, TV_REALITY]) {
        |        name
        |        images {
        |          logo
        |        }
        |        totalCount
        |        items(skip: ${'$'}genresFirstCount, top: ${'$'}episodesCount) {
        |          name
        |          images(options: {preferredLanguage: ENGLISH}) {
        |            boxArtLarge
        |            stillFrameHome
        |          }
        |        }
        |      }
        |    }
        |  }
        |}
        |""".trimMargin()

    /**
     * Name that identifies this operation; it matches the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "tvLocker"
    }
  }
}
