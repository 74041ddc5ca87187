/*
 * Defines a GraphQL query operation for the Apollo client. It fetches a reel collection, one page
 * of its reels and a page of items for each reel, with the product fields shaped by the isTv flag.
 * The query object supplies its variables, minified document, operation name and id; the client
 * builds a request body from these and hands the response bytes to parse. parse goes through
 * SimpleOperationResponseParser into Data.invoke, and each nested invoke then builds its own
 * children. Every data class reads and writes its fields by position in its RESPONSE_FIELDS array,
 * and the conditions keyed on isTv mirror the document's @include and @skip directives.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanvarel.android.sdk.graphql.type.CustomType
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * collectionId and pageId default to Input.absent(), so they are left out of the request unless
 * set, while pageNumber, pageSize and isTv are always sent. Because variables below is a body
 * property, equals, hashCode and copy of this data class look only at these five constructor
 * values.
 */
data class ReelCollectionQuery(
  val collectionId: Input<String> = Input.absent(),
  val pageId: Input<String> = Input.absent(),
  val pageNumber: Int,
  val pageSize: Int,
  val isTv: Boolean
) : Query<ReelCollectionQuery.Data, ReelCollectionQuery.Data, Operation.Variables> {

  /**
   * Built once per instance and marked transient for Java serialization; it reads the constructor
   * properties on each call instead of holding copies, so valueMap() and marshaller() always
   * agree.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
        // Worked example: pageNumber = 2, pageSize = 20 and isTv = false, with both Inputs absent,
        // gives {pageNumber=2, pageSize=20, isTv=false}, with no collectionId or pageId key at
        // all.
        override fun valueMap(): Map<String, Any?> {
          val result = mutableMapOf<String, Any?>()
          // The check is on defined, not on the value: a defined Input that holds null still adds
          // the key mapped to null, whereas an absent one adds nothing.
          if (collectionId.defined) {
            result["collectionId"] = collectionId.value
          }
          if (pageId.defined) {
            result["pageId"] = pageId.value
          }
          // The three required variables are added unconditionally because the document declares
          // them non-null (Int!, Boolean!).
          result["pageNumber"] = pageNumber
          result["pageSize"] = pageSize
          result["isTv"] = isTv
          return result
        }

        // Serializes the same variables as valueMap(), in the same order. The two IDs go through
        // writeCustom with CustomType.ID, so the adapters passed to composeRequestBody encode
        // them, while the ints and the boolean are written directly. Keys here must match the
        // variable names declared in QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
          if (this@ReelCollectionQuery.collectionId.defined) {
            writer.writeCustom("collectionId", CustomType.ID, this@ReelCollectionQuery.collectionId.value)
          }
          if (this@ReelCollectionQuery.pageId.defined) {
            writer.writeCustom("pageId", CustomType.ID, this@ReelCollectionQuery.pageId.value)
          }
          writer.writeInt("pageNumber", this@ReelCollectionQuery.pageNumber)
          writer.writeInt("pageSize", this@ReelCollectionQuery.pageSize)
          writer.writeBoolean("isTv", this@ReelCollectionQuery.isTv)
        }
    }

    /**
     * Returns the minified document held by the companion, which is built once when the companion
     * initializes.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The operation's data and its wrapped data are the same type, so the parsed value passes
     * through unchanged.
     */
    override fun wrapData(data: ReelCollectionQuery.Data?): ReelCollectionQuery.Data? = data

    override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * Entry point used by the parser: it builds the root Data from the reader, which in turn builds
   * every nested type.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<ReelCollectionQuery.Data>
      = ResponseFieldMapper.invoke {
    ReelCollectionQuery.Data(it)
  }

  /**
   * Every other parse overload ends here. SimpleOperationResponseParser reads the JSON from source
   * and builds the Response using this operation's field mapper and the given adapters.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<ReelCollectionQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so the overload above can read them as a
   * BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<ReelCollectionQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so the ID custom scalars are decoded only with the library's
   * default adapters.
   */
  override fun parse(source: BufferedSource): Response<ReelCollectionQuery.Data>
      = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<ReelCollectionQuery.Data>
      = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so the default body carries
   * the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString
      = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Delegates to OperationRequestBodyComposer with this operation and both flags unchanged. The
   * composer uses QUERY_DOCUMENT only when withQueryDocument is true.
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

  /**
   * Root of the response. reelCollection is nullable, so a null collection in the response yields
   * Data(null) rather than an error.
   */
  data class Data(
    val reelCollection: ReelCollection?
  ) : Operation.Data {
    // Writes the tree back field by field. Each child supplies its own marshaller, and a null
    // child is passed as a null object.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.reelCollection?.marshaller())
    }

    companion object {
      /**
       * The arguments map records that reelCollection's id argument comes from the collectionId
       * variable, so the library can resolve it against valueMap(). The true flag marks the field
       * as nullable.
       */
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("reelCollection", "reelCollection", mapOf<String,
            Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "collectionId")),
            true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = with(reader) {
        val reelCollection = readObject<ReelCollection>(RESPONSE_FIELDS[0]) { reader ->
          ReelCollection(reader)
        }
        Data(reelCollection)
      }

      /**
       * Wraps invoke for callers that need a ResponseFieldMapper instead of calling the operator
       * directly; every Mapper() below works the same way.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  /**
   * The __typename default only applies to hand-built instances; invoke always passes the value
   * read from the response.
   */
  data class ReelCollection(
    val __typename: String = "ReelsCollection",
    val name: String?,
    val queryId: String?,
    val reelsPage: ReelsPage?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ReelCollection.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ReelCollection.name)
      writer.writeString(RESPONSE_FIELDS[2], this@ReelCollection.queryId)
      writer.writeObject(RESPONSE_FIELDS[3], this@ReelCollection.reelsPage?.marshaller())
    }

    companion object {
      /**
       * Both marshaller and invoke use these indices by position, so reordering or inserting an
       * entry means updating both. The same holds for every RESPONSE_FIELDS array below.
       */
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("queryId", "queryId", null, true, null),
        ResponseField.forObject("reelsPage", "reelsPage", mapOf<String,
            Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "pageId")),
            true, null)
      )

      /**
       * __typename is declared non-optional and read with !!, so a response that lacks it throws a
       * NullPointerException here instead of producing a partial object.
       */
      operator fun invoke(reader: ResponseReader): ReelCollection = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])
        val queryId = readString(RESPONSE_FIELDS[2])
        val reelsPage = readObject<ReelsPage>(RESPONSE_FIELDS[3]) { reader ->
          ReelsPage(reader)
        }
        ReelCollection(__typename, name, queryId, reelsPage)
      }

      fun Mapper(): ResponseFieldMapper<ReelCollection> = ResponseFieldMapper.invoke { ReelCollection(it) }
    }
  }

  /**
   * One page of reels. nextPageId is an ID custom scalar rather than a plain string field.
   */
  data class ReelsPage(
    val __typename: String = "ReelsPage",
    val nextPageId: String?,
    val reels: List<Reel?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ReelsPage.__typename)
      // The cast is needed because writeCustom takes a CustomTypeField; it holds because index 1
      // is built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@ReelsPage.nextPageId)
      // The lambda tolerates a null list, and each null reel is passed to writeObject as null, so
      // it still keeps its position in the list.
      writer.writeList(RESPONSE_FIELDS[2], this@ReelsPage.reels) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("nextPageId", "nextPageId", null, true, CustomType.ID, null),
        ResponseField.forList("reels", "reels", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ReelsPage = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Decoded through the adapter registered for CustomType.ID in the supplied
        // ScalarTypeAdapters, then typed as String.
        val nextPageId = readCustomType<String>(RESPONSE_FIELDS[1] as
            com.apollographql.apollo.api.ResponseField.CustomTypeField)
        // Each element is read as a nested object, and a null element in the JSON array stays null
        // in the resulting list.
        val reels = readList<Reel>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Reel> { reader ->
            Reel(reader)
          }
        }
        ReelsPage(__typename, nextPageId, reels)
      }

      fun Mapper(): ResponseFieldMapper<ReelsPage> = ResponseFieldMapper.invoke { ReelsPage(it) }
    }
  }

  data class Reel(
    val __typename: String = "Reel",
    val id: String?,
    val name: String?,
    val items: List<Item?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Reel.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Reel.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Reel.name)
      writer.writeList(RESPONSE_FIELDS[3], this@Reel.items) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The items field carries a nested paging argument whose number and size come from the
       * pageNumber and pageSize variables. Every reel on the page therefore asks for the same
       * slice of its items.
       */
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forList("items", "items", mapOf<String, Any>("paging" to mapOf<String,
            Any>("number" to mapOf<String, Any>("kind" to "Variable", "variableName" to
            "pageNumber"), "size" to mapOf<String, Any>("kind" to "Variable", "variableName" to
            "pageSize"))), true, null)
      )

      operator fun invoke(reader: ResponseReader): Reel = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField)
        val name = readString(RESPONSE_FIELDS[2])
        // A null items list stays null. Each element is built by Item(reader), which decides
        // whether it carries Product fields.
        val items = readList<Item>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Item> { reader ->
            Item(reader)
          }
        }
        Reel(__typename, id, name, items)
      }

      fun Mapper(): ResponseFieldMapper<Reel> = ResponseFieldMapper.invoke { Reel(it) }
    }
  }

  /**
   * A reel item known only by its __typename, unless it is a Product, in which case asProduct
   * holds the fragment's fields.
   */
  data class Item(
    val __typename: String = "ReelItem",
    val asProduct: AsProduct?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Item.__typename)
      // The fragment's fields are written into the same object as __typename rather than under a
      // key of their own; a null asProduct is passed as null.
      writer.writeFragment(this@Item.asProduct?.marshaller())
    }

    companion object {
      /**
       * The fragment entry reuses the __typename response name and carries a Product type
       * condition, matching the "... on Product" spread in the document.
       */
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf<ResponseField.Condition>(ResponseField.Condition.typeCondition(arrayOf("Product")
            )))
      )

      operator fun invoke(reader: ResponseReader): Item = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The reader builds AsProduct only when the item's __typename satisfies the Product
        // condition; for any other type, asProduct is null.
        val asProduct = readFragment<AsProduct>(RESPONSE_FIELDS[1]) { reader ->
          AsProduct(reader)
        }
        Item(__typename, asProduct)
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke { Item(it) }
    }
  }

  /**
   * AsProduct implements this interface, so code can handle the item's fragment through it without
   * knowing the concrete type; it exposes only the marshaller.
   */
  interface ItemReelItem {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class AsProduct(
    val __typename: String = "Product",
    val releaseYear: String?,
    val duration: String?,
    val rating: Rating?,
    val description: Description?,
    val productGroupId: String?,
    val name: String?,
    val titleDetails: List<TitleDetail?>?,
    val images: Images?,
    val genres: List<String?>?,
    val type: ProductTypeEnum?,
    val studios: List<String?>?
  ) : ItemReelItem {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsProduct.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AsProduct.releaseYear)
      writer.writeString(RESPONSE_FIELDS[2], this@AsProduct.duration)
      writer.writeObject(RESPONSE_FIELDS[3], this@AsProduct.rating?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], this@AsProduct.description?.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], this@AsProduct.productGroupId)
      writer.writeString(RESPONSE_FIELDS[6], this@AsProduct.name)
      writer.writeList(RESPONSE_FIELDS[7], this@AsProduct.titleDetails) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[8], this@AsProduct.images?.marshaller())
      writer.writeList(RESPONSE_FIELDS[9], this@AsProduct.genres) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      writer.writeString(RESPONSE_FIELDS[10], this@AsProduct.type?.rawValue)
      writer.writeList(RESPONSE_FIELDS[11], this@AsProduct.studios) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
    }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("releaseYear", "releaseYear", null, true, listOf<ResponseField.Condition>(ResponseField.Condition.booleanCondition("isTv", false))),
        ResponseField.forString("duration", "duration", null, true, listOf<ResponseField.Condition>(ResponseField.Condition.booleanCondition("isTv", false))),
        ResponseField.forObject("rating", "rating", null, true, listOf<ResponseField.Condition>(ResponseField.Condition.booleanCondition("isTv", false))),
        ResponseField.forObject("description", "description", null, true, listOf<ResponseField.Condition>(ResponseField.Condition.booleanCondition("isTv", false))),
        ResponseField.forString("productGroupId", "productGroupId", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forList("titleDetails", "titleDetails", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forList("genres", "genres", null, true, null),
        ResponseField.forEnum("type", "type", null, true, null),
        ResponseField.forList("studios", "studios", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsProduct = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val releaseYear = readString(RESPONSE_FIELDS[1])
        val duration = readString(RESPONSE_FIELDS[2])
        val rating = readObject<Rating>(RESPONSE_FIELDS[3]) { reader ->
          Rating(reader)
        }
        val description = readObject<Description>(RESPONSE_FIELDS[4]) { reader ->
          Description(reader)
        }
        val productGroupId = readString(RESPONSE_FIELDS[5])
        val name = readString(RESPONSE_FIELDS[6])
        val titleDetails = readList<TitleDetail>(RESPONSE_FIELDS[7]) { reader ->
          reader.readObject<TitleDetail> { reader ->
            TitleDetail(reader)
          }
        }
        val images = readObject<Images>(RESPONSE_FIELDS[8]) { reader ->
          Images(reader)
        }
        // genres and studios are lists of plain strings read with readString for each element, so
        // null entries are kept as null.
        val genres = readList<String>(RESPONSE_FIELDS[9]) { reader ->
          reader.readString()
        }
        // type is read as a raw string and converted through ProductTypeEnum.safeValueOf. The
        // marshaller writes it back from rawValue, so the value round-trips through the enum's raw
        // form.
        val type = readString(RESPONSE_FIELDS[10])?.let { ProductTypeEnum.safeValueOf(it) }
        val studios = readList<String>(RESPONSE_FIELDS[11]) { reader ->
          reader.readString()
        }
        AsProduct(__typename, releaseYear, duration, rating, description, productGroupId, name,
            titleDetails, images, genres, type, studios)
      }

      fun Mapper(): ResponseFieldMapper<AsProduct> = ResponseFieldMapper.invoke { AsProduct(it) }
    }
  }

  /**
   * boxArtVertical is requested on every call, while boxArtLarge and stillFrameHome are included
   * only when isTv is true.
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
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("boxArtVertical", "boxArtVertical", null, true, null),
        ResponseField.forString("boxArtLarge", "boxArtLarge", null, true, listOf<ResponseField.Condition>(ResponseField.Condition.booleanCondition("isTv", false))),
        ResponseField.forString("stillFrameHome", "stillFrameHome", null, true, listOf<ResponseField.Condition>(ResponseField.Condition.booleanCondition("isTv", false)))
      )

      operator fun invoke(reader: ResponseReader): Images = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val boxArtVertical = readString(RESPONSE_FIELDS[1])
        val boxArtLarge = readString(RESPONSE_FIELDS[2])
        val stillFrameHome = readString(RESPONSE_FIELDS[3])
        Images(__typename, boxArtVertical, boxArtLarge, stillFrameHome)
      }

      fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper.invoke { Images(it) }
    }
  }

  data class TitleDetail(
    val __typename: String = "TitleDetail",
    val redboxTitleId: String?,
    val mediumType: String?,
    val isRedboxPlusEligible: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@TitleDetail.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@TitleDetail.redboxTitleId)
      writer.writeString(RESPONSE_FIELDS[2], this@TitleDetail.mediumType)
      writer.writeBoolean(RESPONSE_FIELDS[3], this@TitleDetail.isRedboxPlusEligible)
    }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("redboxTitleId", "redboxTitleId", null, true, null),
        ResponseField.forString("mediumType", "mediumType", null, true, null),
        ResponseField.forBoolean("isRedboxPlusEligible", "isRedboxPlusEligible", null, true, listOf<ResponseField.Condition>(ResponseField.Condition.booleanCondition("isTv", true)))
      )

      operator fun invoke(reader: ResponseReader): TitleDetail = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val redboxTitleId = readString(RESPONSE_FIELDS[1])
        val mediumType = readString(RESPONSE_FIELDS[2])
        // Read as a nullable Boolean, so it is null whenever the server omits it, including when
        // isTv is true.
        val isRedboxPlusEligible = readBoolean(RESPONSE_FIELDS[3])
        TitleDetail(__typename, redboxTitleId, mediumType, isRedboxPlusEligible)
      }

      fun Mapper(): ResponseFieldMapper<TitleDetail> = ResponseFieldMapper.invoke { TitleDetail(it) }
    }
  }

  /**
   * shorterDesc and longDesc are aliases. The response keys are shorterDesc and longDesc, while
   * the schema fields queried are shorter and long, as the first two arguments of each forString
   * show.
   */
  data class Description(
    val __typename: String = "Description",
    val shorterDesc: String?,
    val longDesc: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Description.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Description.shorterDesc)
      writer.writeString(RESPONSE_FIELDS[2], this@Description.longDesc)
    }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("shorterDesc", "shorter", null, true, null),
        ResponseField.forString("longDesc", "long", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Description = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val shorterDesc = readString(RESPONSE_FIELDS[1])
        val longDesc = readString(RESPONSE_FIELDS[2])
        Description(__typename, shorterDesc, longDesc)
      }

      fun Mapper(): ResponseFieldMapper<Description> = ResponseFieldMapper.invoke { Description(it) }
    }
  }

  /**
   * The whole object sits behind the isTv condition on its parent's rating field; name itself has
   * no condition.
   */
  data class Rating(
    val __typename: String = "Rating",
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Rating.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Rating.name)
    }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Rating = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])
        Rating(__typename, name)
      }

      fun Mapper(): ResponseFieldMapper<Rating> = ResponseFieldMapper.invoke { Rating(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId() for code that refers to this operation by id rather than by its
     * text.
     */
    const val OPERATION_ID: String =
        "9da93037c68eb29212b8e32ffaac73d196b3426e9acbc0c778a530dec2ff5607"

    /**
     * The minified version of the query document to reduce the payload sent to the server
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
      |query ReelCollection(${'$'}collectionId: ID, ${'$'}pageId: ID, ${'$'}pageNumber: Int!, ${'$'}pageSize: Int!, ${'$'}isTv: Boolean!) {
      |  reelCollection(id: ${'$'}collectionId) {
      |    __typename
      |    name
      |    queryId
      |    reelsPage(id: ${'$'}pageId) {
      |      __typename
      |      nextPageId
      |      reels {
      |        __typename
      |        id
      |        name
      |        items(paging: {number: ${'$'}pageNumber, size: ${'$'}pageSize}) {
      |          __typename
      |          ... on Product {
      |            releaseYear @include(if: ${'$'}isTv)
      |            duration @include(if: ${'$'}isTv)
      |            rating @include(if: ${'$'}isTv) {
      |              __typename
      |              name
      |            }
      |            description @include(if: ${'$'}isTv) {
      |              __typename
      |              shorterDesc: shorter
      |              longDesc: long
      |            }
      |            productGroupId
      |            name
      |            titleDetails {
      |              __typename
      |              redboxTitleId
      |              mediumType
      |              isRedboxPlusEligible @skip(if: ${'$'}isTv)
      |            }
      |            images {
      |              __typename
      |              boxArtVertical
      |              boxArtLarge @include(if: ${'$'}isTv)
      |              stillFrameHome @include(if: ${'$'}isTv)
      |            }
      |            genres
      |            type
      |            studios
      |          }
      |        }
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
        )

    /**
     * Returned by name(); it must match the operation name declared in QUERY_DOCUMENT, since both
     * can travel in the same request body.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ReelCollection"
    }
  }
}
