/*
 * Defines a GraphQL query that fetches one product by id and id type, together with two nested
 * levels of child products, each level paged by its own pair of integer variables, and maps the
 * JSON response into immutable Kotlin data classes. The query object supplies the minified
 * document, its variables and the request body; the parse methods feed a response through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data holds a
 * Product, whose productList holds Item entries, and each Item's productList holds Item1 entries.
 * Every class reads and writes its fields through its own RESPONSE_FIELDS array. Each class pairs
 * an invoke(reader) that reads fields by index with a marshaller() that writes the same indices
 * back, so the array, the reader and the writer must stay in the same order as the fields selected
 * in QUERY_DOCUMENT.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanvarel.android.sdk.graphql.type.ProductIdTypeEnum
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.lanvarel.android.sdk.graphql.type.CustomType
import com.lanvarel.android.sdk.graphql.type.LicenceType
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import java.util.Date

/**
 * Immutable description of one request. productId and idType are sent as the arguments of the root
 * product field. pageNumberSeasons and pageSizeSeasons page the children of that product, and
 * pageNumberEpisodes and pageSizeEpisodes page the children of each of those children. As a data
 * class, equality, hashCode and copy cover only these six constructor properties, so two queries
 * with the same values compare equal even though each builds its own variables object. Every
 * property is non-null, matching the non-null types declared for all six variables in
 * QUERY_DOCUMENT.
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
   * Returns the fixed OPERATION_ID for every instance. The id does not depend on the variable
   * values, so all ProductDetailsQuery objects share it.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The raw GraphQL document, as specified in the request
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new mutable map on each call with exactly six entries, keyed by the names the query
    // document declares. idType goes in as the enum object itself, not its raw string. These keys
    // must match the variableName values in the argument maps of the Data, Product and Item
    // RESPONSE_FIELDS, since those maps refer to variables only by name.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["productId"] = productId
      result["idType"] = idType
      result["pageNumberSeasons"] = pageNumberSeasons
      result["pageSizeSeasons"] = pageSizeSeasons
      result["pageNumberEpisodes"] = pageNumberEpisodes
      result["pageSizeEpisodes"] = pageSizeEpisodes
      return result
    }

    // Writes the variables into the request body. Unlike valueMap, it writes idType as its
    // rawValue string, and the four paging values as numbers. For example, pageNumberSeasons 1 and
    // pageSizeSeasons 20 produce the values 1 and 20 under those keys. Every write is non-null
    // because every constructor property is non-null.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("productId", this@ProductDetailsQuery.productId)
      writer.writeString("idType", this@ProductDetailsQuery.idType.rawValue)
      writer.writeInt("pageNumberSeasons", this@ProductDetailsQuery.pageNumberSeasons)
      writer.writeInt("pageSizeSeasons", this@ProductDetailsQuery.pageSizeSeasons)
      writer.writeInt("pageNumberEpisodes", this@ProductDetailsQuery.pageNumberEpisodes)
      writer.writeInt("pageSizeEpisodes", this@ProductDetailsQuery.pageSizeEpisodes)
    }
  }

  /**
   * Returns the single variables object created with this query, not a new one per call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Always the same OPERATION_NAME object, whose name matches the one after the query keyword in
   * QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the parsed type and the exposed type (the first two Query type arguments). No
   * wrapping is needed, so the value, including null, passes straight through.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root entry point of response mapping. The parser hands the top-level reader here, and
   * Data.invoke reads the product field. Each nested invoke then builds its own level, down
   * through Product, ProductList, Item, ProductList1 and Item1.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  /**
   * All other parse overloads end here. SimpleOperationResponseParser reads the JSON from source
   * and uses this operation's responseFieldMapper. The scalarTypeAdapters decide how the DATETIME
   * and ID custom scalars read by readCustomType become Date and String values. An IOException
   * from reading the source propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a fresh okio Buffer so the BufferedSource overload can do the parsing;
   * the immutable ByteString itself is not consumed.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Same as the two-argument source form, using ScalarTypeAdapters.DEFAULT for the custom scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * ByteString variant with ScalarTypeAdapters.DEFAULT. It goes through the Buffer overload above
   * and then the source parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries as false and withQueryDocument as true, together with the caller's
   * adapters, for the body built from this operation and its variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same flags as the overload above, with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags, which the other two overloads fix as false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Rating selected directly on the top-level product. The default __typename applies only when an
   * instance is built in code; invoke always passes the value read from the response. Rating1 and
   * Rating2 have the same shape but are separate types, used by the rating selections at the child
   * and grandchild levels.
   */
  data class Rating(
    val __typename: String = "Rating",
    val name: String?
  ) {
    // Writes the fields in the same order and at the same indices as RESPONSE_FIELDS. A null name
    // is written as null.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Rating.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Rating.name)
    }

    companion object {
      /**
       * ResponseField.forString takes the response name, the schema field name, the arguments,
       * whether the field is optional, and any conditions. __typename is marked non-optional and
       * name optional. Every class in this query starts its array with the same non-optional
       * __typename entry.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Rating {
        // The !! turns a missing or null __typename into a NullPointerException, which stops the
        // parsing of this object and propagates out of the enclosing invoke.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        return Rating(
          __typename = __typename,
          name = name
        )
      }

      /**
       * Wraps invoke in a ResponseFieldMapper for callers that need a mapper object rather than a
       * function. It builds a Rating exactly as invoke does.
       */
      fun Mapper(): ResponseFieldMapper<Rating> = ResponseFieldMapper.invoke { reader ->
        Rating(reader)
      }
    }
  }

  /**
   * Images selected on the top-level product: three optional strings at indices 1 to 3. Images1 at
   * the child level adds boxArtSmall, and Images2 at the grandchild level keeps only boxArtSmall
   * and stillFrameHome, so the three classes are not interchangeable.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("boxArtVertical", "boxArtVertical", null, true, null),
        ResponseField.forString("boxArtLarge", "boxArtLarge", null, true, null),
        ResponseField.forString("stillFrameHome", "stillFrameHome", null, true, null)
      )

      /**
       * Reads the fields in array order. Any of the three image strings may be null; only
       * __typename is required.
       */
      operator fun invoke(reader: ResponseReader): Images {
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

  data class Description(
    val __typename: String = "Description",
    val longDesc: String?
  ) {
    /**
     * Writes longDesc under the response name longDesc rather than the schema name long, mirroring
     * how invoke reads it.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], longDesc)
    }

    companion object {
      // The schema field "long" is exposed as longDesc.
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("longDesc", "long", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Description {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val longDesc = reader.readString(RESPONSE_FIELDS[1])
        return Description(__typename, longDesc)
      }

      fun Mapper(): ResponseFieldMapper<Description> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * One entry of a title detail's comingSoon list, with an optional purchase type enum and a
   * DATETIME release date. Its default __typename is lowercase, as with the lockerContext classes.
   * invoke replaces it with the value from the response anyway.
   */
  data class ComingSoon(
    val __typename: String = "comingSoon",
    val purchaseType: PurchaseTypeEnum?,
    val redboxReleaseDate: Date?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written as its rawValue string. A null purchaseType writes null rather than
      // calling rawValue.
      writer.writeString(RESPONSE_FIELDS[1], purchaseType?.rawValue)
      // writeCustom needs a CustomTypeField, so the entry is cast. This works only because index 2
      // was built with forCustomType. Reordering the array so that a different kind of field sits
      // at index 2 would throw ClassCastException here and in invoke.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, redboxReleaseDate)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("purchaseType", "purchaseType", null, true, null),
        ResponseField.forCustomType("redboxReleaseDate", "redboxReleaseDate", null, true, CustomType.DATETIME, null)
      )

      operator fun invoke(reader: ResponseReader): ComingSoon {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // safeValueOf runs only for a non-null string. A null or missing purchaseType leaves the
        // property null.
        val purchaseType = reader.readString(RESPONSE_FIELDS[1])?.let { PurchaseTypeEnum.safeValueOf(it) }
        // readCustomType hands the raw value to the adapter for CustomType.DATETIME from the
        // ScalarTypeAdapters given to parse, producing a nullable Date.
        val redboxReleaseDate = reader.readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        return ComingSoon(__typename, purchaseType, redboxReleaseDate)
      }

      fun Mapper(): ResponseFieldMapper<ComingSoon> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * Title detail selected on the top-level product. It is the only title detail class that selects
   * comingSoon and subtitles; TitleDetail1 and TitleDetail2 at the lower levels keep just
   * redboxTitleId and mediumType. Both of its list properties have non-nullable element types.
   */
  data class TitleDetail(
    val __typename: String = "TitleDetail",
    val redboxTitleId: String?,
    val mediumType: String?,
    val comingSoon: List<ComingSoon>?,
    val isRedboxPlusEligible: Boolean?,
    val subtitles: List<String>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], redboxTitleId)
      writer.writeString(RESPONSE_FIELDS[2], mediumType)
      // The elements are non-nullable, so each one is marshalled directly with it.marshaller().
      // The value?. guard skips the loop when the list itself is null.
      writer.writeList(RESPONSE_FIELDS[3], comingSoon) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeBoolean(RESPONSE_FIELDS[4], isRedboxPlusEligible)
      writer.writeList(RESPONSE_FIELDS[5], subtitles) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
    }

    companion object {
      /**
       * Both lists use forList. The element kind is not recorded in the array; the reading and
       * writing lambdas decide it, using objects for comingSoon and strings for subtitles.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("redboxTitleId", "redboxTitleId", null, true, null),
        ResponseField.forString("mediumType", "mediumType", null, true, null),
        ResponseField.forList("comingSoon", "comingSoon", null, true, null),
        ResponseField.forBoolean("isRedboxPlusEligible", "isRedboxPlusEligible", null, true, null),
        ResponseField.forList("subtitles", "subtitles", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): TitleDetail {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val redboxTitleId = reader.readString(RESPONSE_FIELDS[1])
        val mediumType = reader.readString(RESPONSE_FIELDS[2])
        // Each list element is read through its own item reader, and readObject opens a nested
        // reader for the ComingSoon fields. The lambda parameters named reader shadow the outer
        // reader, so ComingSoon(reader) receives the nested object reader, not this TitleDetail's
        // reader.
        val comingSoon = reader.readList<ComingSoon>(RESPONSE_FIELDS[3]) { reader -> reader.readObject<ComingSoon> { reader ->
          ComingSoon(reader)
        }
        }
        // A missing or null isRedboxPlusEligible stays null rather than defaulting to false.
        val isRedboxPlusEligible = reader.readBoolean(RESPONSE_FIELDS[4])
        val subtitles = reader.readList<String>(RESPONSE_FIELDS[5]) { reader -> reader.readString() }
        // The casts retype the lists returned by readList to the declared List<ComingSoon>? and
        // List<String>? types. Being unchecked generic casts, they do not inspect the elements.
        return TitleDetail(__typename, redboxTitleId, mediumType, comingSoon as List<ComingSoon>?, isRedboxPlusEligible, subtitles as List<String>?)
      }

      fun Mapper(): ResponseFieldMapper<TitleDetail> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * Credit on the top-level product, with optional name and type strings. Credit1 at the child
   * level has the same shape, and the grandchild level selects no credits at all.
   */
  data class Credit(
    val __typename: String = "Credit",
    val name: String?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], type)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("type", "type", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Credit {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        val type = reader.readString(RESPONSE_FIELDS[2])
        return Credit(__typename, name, type)
      }

      fun Mapper(): ResponseFieldMapper<Credit> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * A device listed under a title's concurrency usage. id is read through the ID custom scalar
   * rather than as a plain string, and registeredDate through DATETIME, so both depend on the
   * adapters passed to parse.
   */
  data class Device(
      val __typename: String = "Device",
      val deviceType: String?,
      val id: String?,
      val nickName: String?,
      val registeredDate: Date?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], deviceType)
        // id is a String but goes through writeCustom because its field was declared with
        // CustomType.ID. The cast relies on index 2 being that forCustomType entry.
        it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
        it.writeString(RESPONSE_FIELDS[3], nickName)
        it.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, registeredDate)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("deviceType", "deviceType", null, true, null),
          ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
          ResponseField.forString("nickName", "nickName", null, true, null),
          ResponseField.forCustomType("registeredDate", "registeredDate", null, true, CustomType.DATETIME, null)
      )

      operator fun invoke(reader: ResponseReader): Device {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val deviceType = reader.readString(RESPONSE_FIELDS[1])
        // readCustomType<String> converts the ID scalar through its adapter. The result is
        // nullable, like the property.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val nickName = reader.readString(RESPONSE_FIELDS[3])
        val registeredDate = reader.readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        return Device(__typename, deviceType, id, nickName, registeredDate)
      }

      fun Mapper(): ResponseFieldMapper<Device> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Pairs a device with a LicenceType usage. Its default __typename is TitleDeviceUsage, not the
   * class name; invoke overrides it with the response value.
   */
  data class DeviceUsage(
      val __typename: String = "TitleDeviceUsage",
      val device: Device?,
      val usage: LicenceType?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // A null device writes null for the object field instead of a nested object.
        it.writeObject(RESPONSE_FIELDS[1], device?.marshaller())
        it.writeString(RESPONSE_FIELDS[2], usage?.rawValue)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("device", "device", null, true, null),
          ResponseField.forEnum("usage", "usage", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): DeviceUsage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readObject builds the Device from a nested reader for the device object. The result is
        // nullable, matching the optional field.
        val device = reader.readObject<Device>(RESPONSE_FIELDS[1]) { reader ->
          Device(reader)
        }
        // usage is read as a raw string and converted to LicenceType only when it is non-null, the
        // same pattern as the other enum fields.
        val usage = reader.readString(RESPONSE_FIELDS[2])?.let { LicenceType.safeValueOf(it) }
        return DeviceUsage(__typename, device, usage)
      }

      fun Mapper(): ResponseFieldMapper<DeviceUsage> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Concurrency flags and device usage inside the top-level locker context. deviceUsage is a
   * nullable list whose elements are also nullable, so null entries can be represented in place.
   */
  data class TitleConcurrency(
      val __typename: String = "TitleConcurrency",
      val canDownload: Boolean?,
      val canStream: Boolean?,
      val deviceUsage: List<DeviceUsage?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeBoolean(RESPONSE_FIELDS[1], canDownload)
        it.writeBoolean(RESPONSE_FIELDS[2], canStream)
        // item?.marshaller() writes an explicit null element for each null entry, preserving the
        // list's length and positions.
        it.writeList(RESPONSE_FIELDS[3], deviceUsage) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("canDownload", "canDownload", null, true, null),
          ResponseField.forBoolean("canStream", "canStream", null, true, null),
          ResponseField.forList("deviceUsage", "deviceUsage", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): TitleConcurrency {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val canDownload = reader.readBoolean(RESPONSE_FIELDS[1])
        val canStream = reader.readBoolean(RESPONSE_FIELDS[2])
        // There is no !! on the elements, so a null entry returned by readObject stays a null
        // entry in deviceUsage.
        val deviceUsage = reader.readList<DeviceUsage>(RESPONSE_FIELDS[3]) { listItemReader ->
          listItemReader.readObject<DeviceUsage> { reader ->
            DeviceUsage(reader)
          }
        }
        return TitleConcurrency(__typename, canDownload, canStream, deviceUsage)
      }

      fun Mapper(): ResponseFieldMapper<TitleConcurrency> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Locker context on the top-level product, the fullest of the three locker context classes, with
   * progress, viewing dates, entitlement and the nested titleConcurrency. LockerContext1 at the
   * child level keeps only expirationDate and the two entitlement strings. LockerContext2 at the
   * grandchild level adds progress and firstViewDate back, but has no viewingComplete or
   * titleConcurrency.
   */
  data class LockerContext(
    val __typename: String = "lockerContext",
    val progressPercentage: Int?,
    val progressSeconds: Int?,
    val firstViewDate: Date?,
    val viewingComplete: Boolean?,
    val entitlementType: String?,
    val entitlementQuality: String?,
    val expirationDate: Date?,
    val titleConcurrency: TitleConcurrency?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], progressPercentage)
        writer.writeInt(RESPONSE_FIELDS[2], progressSeconds)
        // firstViewDate here and expirationDate at index 7 are DATETIME fields, so their entries
        // are cast to CustomTypeField for writeCustom.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, firstViewDate)
        writer.writeBoolean(RESPONSE_FIELDS[4], viewingComplete)
        writer.writeString(RESPONSE_FIELDS[5], entitlementType)
        writer.writeString(RESPONSE_FIELDS[6], entitlementQuality)
        writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, expirationDate)
        // titleConcurrency is marshalled recursively, which writes its deviceUsage list and each
        // device in turn; a null value writes null.
        writer.writeObject(RESPONSE_FIELDS[8], titleConcurrency?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("progressPercentage", "progressPercentage", null, true, null),
          ResponseField.forInt("progressSeconds", "progressSeconds", null, true, null),
          ResponseField.forCustomType("firstViewDate", "firstViewDate", null, true,
              CustomType.DATETIME, null),
          ResponseField.forBoolean("viewingComplete", "viewingComplete", null, true, null),
          ResponseField.forString("entitlementType", "entitlementType", null, true, null),
          ResponseField.forString("entitlementQuality", "entitlementQuality", null, true, null),
          ResponseField.forCustomType("expirationDate", "expirationDate", null, true,
              CustomType.DATETIME, null),
          ResponseField.forObject("titleConcurrency", "titleConcurrency", null, true, null)
      )

      /**
       * Named arguments read every field in array order within one constructor call, since Kotlin
       * evaluates arguments in the order written. The nested titleConcurrency is built from a
       * child reader in the last argument.
       */
      operator fun invoke(reader: ResponseReader): LockerContext {
        return LockerContext(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          progressPercentage = reader.readInt(RESPONSE_FIELDS[1]),
          progressSeconds = reader.readInt(RESPONSE_FIELDS[2]),
          firstViewDate = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as
              ResponseField.CustomTypeField),
          viewingComplete = reader.readBoolean(RESPONSE_FIELDS[4]),
          entitlementType = reader.readString(RESPONSE_FIELDS[5]),
          entitlementQuality = reader.readString(RESPONSE_FIELDS[6]),
          expirationDate = reader.readCustomType<Date>(RESPONSE_FIELDS[7] as
              ResponseField.CustomTypeField),
          titleConcurrency = reader.readObject<TitleConcurrency>(RESPONSE_FIELDS[8]) { reader ->
            TitleConcurrency(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<LockerContext> = ResponseFieldMapper.invoke { reader ->
            LockerContext(reader)
          }
    }
  }

  /**
   * Pricing plan on the top-level product. Unlike most fields in this query, id and name are
   * non-nullable and marked non-optional in RESPONSE_FIELDS. The prices are Double values that may
   * be null, and purchaseType stays a plain string here, not an enum as in ComingSoon.
   */
  data class OrderablePricingPlan(
    val __typename: String = "PricingPlan",
    val basePrice: Double?,
    val id: String,
    val name: String,
    val price: Double?,
    val purchaseType: String?,
    val quality: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Prices use writeDouble; a null basePrice or price is written as null.
        writer.writeDouble(RESPONSE_FIELDS[1], basePrice)
        writer.writeString(RESPONSE_FIELDS[2], id)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeDouble(RESPONSE_FIELDS[4], price)
        writer.writeString(RESPONSE_FIELDS[5], purchaseType)
        writer.writeString(RESPONSE_FIELDS[6], quality)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("basePrice", "basePrice", null, true, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forDouble("price", "price", null, true, null),
          ResponseField.forString("purchaseType", "purchaseType", null, true, null),
          ResponseField.forString("quality", "quality", null, true, null)
      )

      /**
       * The !! on id and name make a missing value throw a NullPointerException. The exception
       * propagates out of this invoke and, through the list reading in Product.invoke, out of the
       * whole product parse.
       */
      operator fun invoke(reader: ResponseReader): OrderablePricingPlan {
        return OrderablePricingPlan(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          basePrice = reader.readDouble(RESPONSE_FIELDS[1]),
          id = reader.readString(RESPONSE_FIELDS[2])!!,
          name = reader.readString(RESPONSE_FIELDS[3])!!,
          price = reader.readDouble(RESPONSE_FIELDS[4]),
          purchaseType = reader.readString(RESPONSE_FIELDS[5]),
          quality = reader.readString(RESPONSE_FIELDS[6])
        )
      }

      fun Mapper(): ResponseFieldMapper<OrderablePricingPlan> = ResponseFieldMapper.invoke { reader
          ->
            OrderablePricingPlan(reader)
          }
    }
  }

  /**
   * {@code TitleProgressInformation}
   */
  data class Progress(
      val __typename: String = "TitleProgressInformation",
      val progressSeconds: Int?,
      val progressPercentage: Int?,
      val firstViewDate: Date?,
      val viewingComplete: Boolean?
  ) {
    /**
     * In this class progressSeconds is at index 1 and progressPercentage at index 2, the reverse
     * of LockerContext. The indices here refer only to this class's own array.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], progressSeconds)
      writer.writeInt(RESPONSE_FIELDS[2], progressPercentage)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, firstViewDate)
      writer.writeBoolean(RESPONSE_FIELDS[4], viewingComplete)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("progressSeconds", "progressSeconds", null, true, null),
          ResponseField.forInt("progressPercentage", "progressPercentage", null, true, null),
          ResponseField.forCustomType("firstViewDate", "firstViewDate", null, true,
              CustomType.DATETIME, null),
          ResponseField.forBoolean("viewingComplete", "viewingComplete", null, true, null)
      )

      /**
       * Reads all five fields in one constructor call; only __typename is required.
       */
      operator fun invoke(reader: ResponseReader): Progress = Progress(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!,
              progressSeconds = reader.readInt(RESPONSE_FIELDS[1]),
              progressPercentage = reader.readInt(RESPONSE_FIELDS[2]),
              firstViewDate = reader.readCustomType<Date>(
                  RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
              viewingComplete = reader.readBoolean(RESPONSE_FIELDS[4])
      )

      fun Mapper(): ResponseFieldMapper<Progress> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * {@code Rating}
   */
  data class Rating1(
      val __typename: String = "Rating",
      val name: String?
  ) {
    /**
     * Identical in shape to Rating and Rating2 but a distinct type, so the classes are not
     * interchangeable. Item.rating uses this one.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Rating1 = Rating1(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!,
              name = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<Rating1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * {@code TitleDetail}
   */
  data class TitleDetail1(
      val __typename: String = "TitleDetail",
      val redboxTitleId: String?,
      val mediumType: String?
  ) {
    /**
     * Writes only the two strings that the child-level titleDetails selection asks for, at indices
     * 1 and 2.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], redboxTitleId)
      writer.writeString(RESPONSE_FIELDS[2], mediumType)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("redboxTitleId", "redboxTitleId", null, true, null),
          ResponseField.forString("mediumType", "mediumType", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): TitleDetail1 = TitleDetail1(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!,
              redboxTitleId = reader.readString(RESPONSE_FIELDS[1]),
              mediumType = reader.readString(RESPONSE_FIELDS[2])
      )

      fun Mapper(): ResponseFieldMapper<TitleDetail1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * {@code Description}
   */
  data class Description1(
      val __typename: String = "Description",
      /**
       * Read from the {@code long} field.
       */
      val longDesc: String?
  ) {
    /**
     * As in Description, the value is written under the alias longDesc rather than the schema
     * field name long.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], longDesc)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("longDesc", "long", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Description1 = Description1(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!,
              longDesc = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<Description1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Credit at the child level, with the same fields and order as Credit.
   */
  data class Credit1 (
    val __typename: String = "Credit",
    val name: String?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeString(RESPONSE_FIELDS[2], type)
      }
    }

    companion object {
      /**
       * The same three entries as Credit's array, written on one line. The marshaller and invoke
       * below use indices 0 to 2.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, true, null), ResponseField.forString("type", "type", null, true, null))

      operator fun invoke(reader: ResponseReader): Credit1 {
        return Credit1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1]),
          type = reader.readString(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): ResponseFieldMapper<Credit1> {
        return ResponseFieldMapper { reader ->
          Credit1.invoke(reader)
        }
      }
    }
  }

  /**
   * Child-level pricing plan, with the same seven fields in the same order as
   * OrderablePricingPlan; id and name are again non-nullable.
   */
  data class OrderablePricingPlan1 (
    val __typename: String = "PricingPlan",
    val basePrice: Double?,
    val id: String,
    val name: String,
    val price: Double?,
    val purchaseType: String?,
    val quality: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], basePrice)
        writer.writeString(RESPONSE_FIELDS[2], id)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeDouble(RESPONSE_FIELDS[4], price)
        writer.writeString(RESPONSE_FIELDS[5], purchaseType)
        writer.writeString(RESPONSE_FIELDS[6], quality)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forDouble("basePrice", "basePrice", null, true, null), ResponseField.forString("id", "id", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forDouble("price", "price", null, true, null), ResponseField.forString("purchaseType", "purchaseType", null, true, null), ResponseField.forString("quality", "quality", null, true, null))

      /**
       * As in OrderablePricingPlan, the !! on id and name turns a missing value into a
       * NullPointerException that aborts the Item being read.
       */
      operator fun invoke(reader: ResponseReader): OrderablePricingPlan1 {
        return OrderablePricingPlan1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          basePrice = reader.readDouble(RESPONSE_FIELDS[1]),
          id = reader.readString(RESPONSE_FIELDS[2])!!,
          name = reader.readString(RESPONSE_FIELDS[3])!!,
          price = reader.readDouble(RESPONSE_FIELDS[4]),
          purchaseType = reader.readString(RESPONSE_FIELDS[5]),
          quality = reader.readString(RESPONSE_FIELDS[6])
        )
      }

      fun Mapper(): ResponseFieldMapper<OrderablePricingPlan1> {
        return ResponseFieldMapper { reader ->
          OrderablePricingPlan1.invoke(reader)
        }
      }
    }
  }

  /**
   * Child-level locker context. The selection asks only for expirationDate and the two entitlement
   * strings, so the array has four entries and its indices differ from LockerContext:
   * expirationDate is at index 1 here and at index 7 there.
   */
  data class LockerContext1 (
    val __typename: String = "lockerContext",
    val expirationDate: Date?,
    val entitlementType: String?,
    val entitlementQuality: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Index 1 is the DATETIME entry, hence the cast for writeCustom.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, expirationDate)
        writer.writeString(RESPONSE_FIELDS[2], entitlementType)
        writer.writeString(RESPONSE_FIELDS[3], entitlementQuality)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("expirationDate", "expirationDate", null, true, CustomType.DATETIME, null), ResponseField.forString("entitlementType", "entitlementType", null, true, null), ResponseField.forString("entitlementQuality", "entitlementQuality", null, true, null))

      operator fun invoke(reader: ResponseReader): LockerContext1 {
        return LockerContext1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          expirationDate = reader.readCustomType<Date>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          entitlementType = reader.readString(RESPONSE_FIELDS[2]),
          entitlementQuality = reader.readString(RESPONSE_FIELDS[3])
        )
      }

      fun Mapper(): ResponseFieldMapper<LockerContext1> {
        return ResponseFieldMapper { reader ->
          LockerContext1.invoke(reader)
        }
      }
    }
  }

  /**
   * Child-level progress, with the same fields and order as Progress and Progress2.
   */
  data class Progress1(
    val __typename: String = "TitleProgressInformation",
    val progressSeconds: Int?,
    val progressPercentage: Int?,
    val firstViewDate: Date?,
    val viewingComplete: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Progress1.__typename)
          writer.writeInt(RESPONSE_FIELDS[1], this@Progress1.progressSeconds)
          writer.writeInt(RESPONSE_FIELDS[2], this@Progress1.progressPercentage)
          writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Progress1.firstViewDate)
          writer.writeBoolean(RESPONSE_FIELDS[4], this@Progress1.viewingComplete)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("progressSeconds", "progressSeconds", null, true, null),
        ResponseField.forInt("progressPercentage", "progressPercentage", null, true, null),
        ResponseField.forCustomType("firstViewDate", "firstViewDate", null, true, CustomType.DATETIME, null),
        ResponseField.forBoolean("viewingComplete", "viewingComplete", null, true, null)
      )

      /**
       * Reads the fields in array order into locals, then passes them positionally to the
       * constructor, whose parameter order matches the array.
       */
      operator fun invoke(reader: ResponseReader): Progress1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val progressSeconds = reader.readInt(RESPONSE_FIELDS[1])
        val progressPercentage = reader.readInt(RESPONSE_FIELDS[2])
        val firstViewDate = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val viewingComplete = reader.readBoolean(RESPONSE_FIELDS[4])
        return Progress1(__typename, progressSeconds, progressPercentage, firstViewDate, viewingComplete)
      }

      fun Mapper(): ResponseFieldMapper<Progress1> {
        return ResponseFieldMapper.invoke { Progress1(it) }
      }
    }
  }

  /**
   * Child-level images with four URLs. The array order (boxArtSmall, boxArtLarge, stillFrameHome,
   * boxArtVertical) follows the selection in the query document and differs from Images, where
   * boxArtVertical comes first.
   */
  data class Images1(
    val __typename: String = "Images",
    val boxArtSmall: String?,
    val boxArtLarge: String?,
    val stillFrameHome: String?,
    val boxArtVertical: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Images1.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@Images1.boxArtSmall)
          writer.writeString(RESPONSE_FIELDS[2], this@Images1.boxArtLarge)
          writer.writeString(RESPONSE_FIELDS[3], this@Images1.stillFrameHome)
          writer.writeString(RESPONSE_FIELDS[4], this@Images1.boxArtVertical)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("boxArtSmall", "boxArtSmall", null, true, null),
        ResponseField.forString("boxArtLarge", "boxArtLarge", null, true, null),
        ResponseField.forString("stillFrameHome", "stillFrameHome", null, true, null),
        ResponseField.forString("boxArtVertical", "boxArtVertical", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Images1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val boxArtSmall = reader.readString(RESPONSE_FIELDS[1])
        val boxArtLarge = reader.readString(RESPONSE_FIELDS[2])
        val stillFrameHome = reader.readString(RESPONSE_FIELDS[3])
        val boxArtVertical = reader.readString(RESPONSE_FIELDS[4])
        // Positional construction depends on the locals being passed in constructor order. All
        // four are strings, so swapping two of them would still compile and mix up the image
        // fields.
        return Images1(__typename, boxArtSmall, boxArtLarge, stillFrameHome, boxArtVertical)
      }

      fun Mapper(): ResponseFieldMapper<Images1> {
        return ResponseFieldMapper.invoke { Images1(it) }
      }
    }
  }

  /**
   * Grandchild-level title detail, with the same two fields as TitleDetail1.
   */
  data class TitleDetail2(
    val __typename: String = "TitleDetail",
    val redboxTitleId: String?,
    val mediumType: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@TitleDetail2.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@TitleDetail2.redboxTitleId)
          writer.writeString(RESPONSE_FIELDS[2], this@TitleDetail2.mediumType)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("redboxTitleId", "redboxTitleId", null, true, null),
        ResponseField.forString("mediumType", "mediumType", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): TitleDetail2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val redboxTitleId = reader.readString(RESPONSE_FIELDS[1])
        val mediumType = reader.readString(RESPONSE_FIELDS[2])
        return TitleDetail2(__typename, redboxTitleId, mediumType)
      }

      fun Mapper(): ResponseFieldMapper<TitleDetail2> {
        return ResponseFieldMapper.invoke { TitleDetail2(it) }
      }
    }
  }

  /**
   * Grandchild-level rating, with the same shape as Rating and Rating1.
   */
  data class Rating2(
    val __typename: String = "Rating",
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Rating2.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@Rating2.name)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Rating2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        return Rating2(__typename, name)
      }

      fun Mapper(): ResponseFieldMapper<Rating2> {
        return ResponseFieldMapper.invoke { Rating2(it) }
      }
    }
  }

  /**
   * Grandchild-level images, with only boxArtSmall and stillFrameHome selected.
   */
  data class Images2(
    val __typename: String = "Images",
    val boxArtSmall: String?,
    val stillFrameHome: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], boxArtSmall)
      writer.writeString(RESPONSE_FIELDS[2], stillFrameHome)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("boxArtSmall", "boxArtSmall", null, true, null),
        ResponseField.forString("stillFrameHome", "stillFrameHome", null, true, null)
      )


      operator fun invoke(reader: ResponseReader): Images2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val boxArtSmall = reader.readString(RESPONSE_FIELDS[1])
        val stillFrameHome = reader.readString(RESPONSE_FIELDS[2])

        return Images2(
          __typename = __typename,
          boxArtSmall = boxArtSmall,
          stillFrameHome = stillFrameHome
        )
      }

      /**
       * Suppresses the lint warning about a function name that starts with an uppercase letter.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Images2> = ResponseFieldMapper { reader ->
        Images2.invoke(reader)
      }
    }
  }

  /**
   * Grandchild-level description with two properties. The query document aliases the same schema
   * field long twice, as longDesc and shorterDesc, so the two properties are read from separate
   * response keys filled from that one field. For a long value of X, both properties hold X.
   */
  data class Description2(
    val __typename: String = "Description",
    val longDesc: String?,
    val shorterDesc: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], longDesc)
      writer.writeString(RESPONSE_FIELDS[2], shorterDesc)
    }

    companion object {
      /**
       * Both entries name the schema field long, each under its own response name, matching the
       * two aliases in the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("longDesc", "long", null, true, null),
        ResponseField.forString("shorterDesc", "long", null, true, null)
      )


      operator fun invoke(reader: ResponseReader): Description2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val longDesc = reader.readString(RESPONSE_FIELDS[1])
        val shorterDesc = reader.readString(RESPONSE_FIELDS[2])

        return Description2(
          __typename = __typename,
          longDesc = longDesc,
          shorterDesc = shorterDesc
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Description2> = ResponseFieldMapper { reader ->
        Description2.invoke(reader)
      }
    }
  }

  /**
   * Grandchild-level pricing plan, with the same seven fields as the other two pricing plan
   * classes.
   */
  data class OrderablePricingPlan2(
    val __typename: String = "PricingPlan",
    val basePrice: Double?,
    val id: String,
    val name: String,
    val price: Double?,
    val purchaseType: String?,
    val quality: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], basePrice)
      writer.writeString(RESPONSE_FIELDS[2], id)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeDouble(RESPONSE_FIELDS[4], price)
      writer.writeString(RESPONSE_FIELDS[5], purchaseType)
      writer.writeString(RESPONSE_FIELDS[6], quality)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("basePrice", "basePrice", null, true, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forDouble("price", "price", null, true, null),
        ResponseField.forString("purchaseType", "purchaseType", null, true, null),
        ResponseField.forString("quality", "quality", null, true, null)
      )


      /**
       * Reads each field into a local and then builds the plan with named arguments, so only the
       * array indices matter here, not the constructor order.
       */
      operator fun invoke(reader: ResponseReader): OrderablePricingPlan2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val basePrice = reader.readDouble(RESPONSE_FIELDS[1])
        val id = reader.readString(RESPONSE_FIELDS[2])!!
        val name = reader.readString(RESPONSE_FIELDS[3])!!
        val price = reader.readDouble(RESPONSE_FIELDS[4])
        val purchaseType = reader.readString(RESPONSE_FIELDS[5])
        val quality = reader.readString(RESPONSE_FIELDS[6])

        return OrderablePricingPlan2(
          __typename = __typename,
          basePrice = basePrice,
          id = id,
          name = name,
          price = price,
          purchaseType = purchaseType,
          quality = quality
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<OrderablePricingPlan2> = ResponseFieldMapper { reader ->
        OrderablePricingPlan2.invoke(reader)
      }
    }
  }

  /**
   * Grandchild-level locker context with seven fields, in the order the document selects them:
   * expirationDate first, then the progress values, the entitlement strings, and firstViewDate
   * last. Its two DATETIME fields sit at indices 1 and 6.
   */
  data class LockerContext2(
    val __typename: String = "lockerContext",
    val expirationDate: Date?,
    val progressPercentage: Int?,
    val progressSeconds: Int?,
    val entitlementType: String?,
    val entitlementQuality: String?,
    val firstViewDate: Date?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@LockerContext2.__typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, expirationDate)
          writer.writeInt(RESPONSE_FIELDS[2], progressPercentage)
          writer.writeInt(RESPONSE_FIELDS[3], progressSeconds)
          writer.writeString(RESPONSE_FIELDS[4], entitlementType)
          writer.writeString(RESPONSE_FIELDS[5], entitlementQuality)
          // The entry at index 6 is the second DATETIME field, so it is cast like index 1.
          writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, firstViewDate)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("expirationDate", "expirationDate", null, true, CustomType.DATETIME, null), ResponseField.forInt("progressPercentage", "progressPercentage", null, true, null), ResponseField.forInt("progressSeconds", "progressSeconds", null, true, null), ResponseField.forString("entitlementType", "entitlementType", null, true, null), ResponseField.forString("entitlementQuality", "entitlementQuality", null, true, null), ResponseField.forCustomType("firstViewDate", "firstViewDate", null, true, CustomType.DATETIME, null))

      operator fun invoke(reader: ResponseReader): LockerContext2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val expirationDate = reader.readCustomType<Date>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val progressPercentage = reader.readInt(RESPONSE_FIELDS[2])
        val progressSeconds = reader.readInt(RESPONSE_FIELDS[3])
        val entitlementType = reader.readString(RESPONSE_FIELDS[4])
        val entitlementQuality = reader.readString(RESPONSE_FIELDS[5])
        val firstViewDate = reader.readCustomType<Date>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        return LockerContext2(__typename, expirationDate, progressPercentage, progressSeconds, entitlementType, entitlementQuality, firstViewDate)
      }

      /**
       * Builds the mapper through the companion's invoke operator, delegating to this class's
       * invoke.
       */
      fun Mapper(): ResponseFieldMapper<LockerContext2> = ResponseFieldMapper.Companion { invoke(it) }
    }
  }

  /**
   * Grandchild-level progress, with the same fields and order as Progress and Progress1.
   */
  data class Progress2(
    val __typename: String = "TitleProgressInformation",
    val progressSeconds: Int?,
    val progressPercentage: Int?,
    val firstViewDate: Date?,
    val viewingComplete: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Progress2.__typename)
          writer.writeInt(RESPONSE_FIELDS[1], progressSeconds)
          writer.writeInt(RESPONSE_FIELDS[2], progressPercentage)
          writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, firstViewDate)
          writer.writeBoolean(RESPONSE_FIELDS[4], viewingComplete)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("progressSeconds", "progressSeconds", null, true, null), ResponseField.forInt("progressPercentage", "progressPercentage", null, true, null), ResponseField.forCustomType("firstViewDate", "firstViewDate", null, true, CustomType.DATETIME, null), ResponseField.forBoolean("viewingComplete", "viewingComplete", null, true, null))

      operator fun invoke(reader: ResponseReader): Progress2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val progressSeconds = reader.readInt(RESPONSE_FIELDS[1])
        val progressPercentage = reader.readInt(RESPONSE_FIELDS[2])
        val firstViewDate = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val viewingComplete = reader.readBoolean(RESPONSE_FIELDS[4])
        return Progress2(__typename, progressSeconds, progressPercentage, firstViewDate, viewingComplete)
      }

      fun Mapper(): ResponseFieldMapper<Progress2> = ResponseFieldMapper.Companion { invoke(it) }
    }
  }

  /**
   * A product at the deepest level of the query, one entry of ProductList1. It selects no
   * productList of its own, so parsing stops at this level. It also has no credits or
   * productGroupId, and its lists can hold null elements because their element types are nullable.
   */
  data class Item1(
    val __typename: String = "Product",
    val titleDetails: List<TitleDetail2?>?,
    val number: Int?,
    val name: String?,
    val releaseYear: String?,
    val genres: List<String?>?,
    val rating: Rating2?,
    val images: Images2?,
    val description: Description2?,
    val duration: String?,
    val airDate: Date?,
    val orderablePricingPlan: List<OrderablePricingPlan2?>?,
    val lockerContext: LockerContext2?,
    val progress: Progress2?
  ) {
    /**
     * Each nested object and list is written through the marshaller of its own grandchild-level
     * class, at the indices of this class's array.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The inner lambda parameter value shadows the list parameter of the same name. Each element
      // is written as an object, or as null for a null entry.
      writer.writeList(RESPONSE_FIELDS[1], titleDetails) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
      writer.writeInt(RESPONSE_FIELDS[2], number)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], releaseYear)
      writer.writeList(RESPONSE_FIELDS[5], genres) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      writer.writeObject(RESPONSE_FIELDS[6], rating?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], images?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], description?.marshaller())
      writer.writeString(RESPONSE_FIELDS[9], duration)
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, airDate)
      writer.writeList(RESPONSE_FIELDS[11], orderablePricingPlan) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[12], lockerContext?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[13], progress?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("titleDetails", "titleDetails", null, true, null),
        ResponseField.forInt("number", "number", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("releaseYear", "releaseYear", null, true, null),
        ResponseField.forList("genres", "genres", null, true, null),
        ResponseField.forObject("rating", "rating", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forObject("description", "description", null, true, null),
        ResponseField.forString("duration", "duration", null, true, null),
        ResponseField.forCustomType("airDate", "airDate", null, true,
            CustomType.DATETIME, null),
        ResponseField.forList("orderablePricingPlan", "orderablePricingPlan", null, true, null),
        ResponseField.forObject("lockerContext", "lockerContext", null, true, null),
        ResponseField.forObject("progress", "progress", null, true, null)
      )

      /**
       * Reads fields 0 to 13 in order. Object fields get nested readers through readObject, and
       * list fields read each element through an item reader.
       */
      operator fun invoke(reader: ResponseReader): Item1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val titleDetails = reader.readList<TitleDetail2>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<TitleDetail2> { reader ->
            TitleDetail2(reader)
          }
        }
        val number = reader.readInt(RESPONSE_FIELDS[2])
        val name = reader.readString(RESPONSE_FIELDS[3])
        val releaseYear = reader.readString(RESPONSE_FIELDS[4])
        val genres = reader.readList<String>(RESPONSE_FIELDS[5]) { reader ->
          reader.readString()
        }
        val rating = reader.readObject<Rating2>(RESPONSE_FIELDS[6]) { reader ->
          Rating2(reader)
        }
        val images = reader.readObject<Images2>(RESPONSE_FIELDS[7]) { reader ->
          Images2(reader)
        }
        val description = reader.readObject<Description2>(RESPONSE_FIELDS[8]) { reader ->
          Description2(reader)
        }
        val duration = reader.readString(RESPONSE_FIELDS[9])
        // airDate uses the DATETIME adapter, like the other date fields.
        val airDate = reader.readCustomType<Date>(RESPONSE_FIELDS[10] as
            ResponseField.CustomTypeField)
        val orderablePricingPlan = reader.readList<OrderablePricingPlan2>(RESPONSE_FIELDS[11]) { reader ->
          reader.readObject<OrderablePricingPlan2> { reader ->
            OrderablePricingPlan2(reader)
          }
        }
        val lockerContext = reader.readObject<LockerContext2>(RESPONSE_FIELDS[12]) { reader ->
          LockerContext2(reader)
        }
        val progress = reader.readObject<Progress2>(RESPONSE_FIELDS[13]) { reader ->
          Progress2(reader)
        }
        // The positional arguments must follow the constructor order, which here matches the array
        // order field for field.
        return Item1(__typename, titleDetails, number, name, releaseYear, genres, rating, images,
            description, duration, airDate, orderablePricingPlan, lockerContext, progress)
      }

      /**
       * The return type is inferred as ResponseFieldMapper<Item1> from the explicit type argument.
       */
      fun Mapper() = ResponseFieldMapper<Item1> { reader ->
        Item1(reader)
      }
    }
  }

  /**
   * Page of grandchild products under one Item. Its items come from the children field, paged by
   * pageNumberEpisodes and pageSizeEpisodes as set in Item's RESPONSE_FIELDS.
   */
  data class ProductList1(
    val __typename: String = "ProductList",
    val items: List<Item1?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ProductList1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null items field gives a null list, and a null entry returned by readObject stays null
        // inside it.
        val items = reader.readList<Item1>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Item1> { reader ->
            Item1(reader)
          }
        }
        return ProductList1(__typename, items)
      }

      fun Mapper() = ResponseFieldMapper<ProductList1> { reader ->
        ProductList1(reader)
      }
    }
  }

  /**
   * A product at the middle level, one entry of the top-level ProductList. Besides its own fields
   * it carries productList, the next page of children, read as ProductList1. Every property except
   * __typename is nullable.
   */
  public data class Item(
    public val __typename: String = "Product",
    /**
     * Product name
     */
    public val name: String?,
    public val releaseYear: String?,
    public val duration: String?,
    public val productGroupId: String?,
    /**
     * Original air date
     */
    public val airDate: Date?,
    /**
     * The genres of this Product
     */
    public val genres: List<String?>?,
    /**
     * The number of this product
     */
    public val number: Int?,
    /**
     * The rating of this product
     */
    public val rating: ProductDetailsQuery.Rating1?,
    /**
     * The titleDetails of this product
     */
    public val titleDetails: List<ProductDetailsQuery.TitleDetail1?>?,
    /**
     * The descriptions of a product
     */
    public val description: ProductDetailsQuery.Description1?,
    /**
     * The credits of this product
     */
    public val credits: List<ProductDetailsQuery.Credit1?>?,
    /**
     * The pricing plans of the product
     */
    public val orderablePricingPlan: List<ProductDetailsQuery.OrderablePricingPlan1?>?,
    /**
     * The lockerContext of this product
     */
    public val lockerContext: ProductDetailsQuery.LockerContext1?,
    /**
     * The progress of this product
     */
    public val progress: ProductDetailsQuery.Progress1?,
    /**
     * Images for this product
     */
    public val images: ProductDetailsQuery.Images1?,
    public val productList: ProductDetailsQuery.ProductList1?,
  ) {
    /**
     * Implements marshal with an object expression instead of the lambda form the other classes
     * use. The effect is the same sequence of writes at indices 0 to 16.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override public fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0],
            this@Item.__typename)
        writer.writeString(RESPONSE_FIELDS[1],
            this@Item.name)
        writer.writeString(RESPONSE_FIELDS[2],
            this@Item.releaseYear)
        writer.writeString(RESPONSE_FIELDS[3],
            this@Item.duration)
        writer.writeString(RESPONSE_FIELDS[4],
            this@Item.productGroupId)
        // Index 5 is the DATETIME airDate entry, so the cast to CustomTypeField holds only while
        // that order is kept.
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField,
            this@Item.airDate)
        writer.writeList(RESPONSE_FIELDS[6],
            this@Item.genres) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeString(value)
          }
        }
        writer.writeInt(RESPONSE_FIELDS[7],
            this@Item.number)
        writer.writeObject(RESPONSE_FIELDS[8],
            this@Item.rating?.marshaller())
        writer.writeList(RESPONSE_FIELDS[9],
            this@Item.titleDetails) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
        writer.writeObject(RESPONSE_FIELDS[10],
            this@Item.description?.marshaller())
        writer.writeList(RESPONSE_FIELDS[11],
            this@Item.credits) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
        writer.writeList(RESPONSE_FIELDS[12],
            this@Item.orderablePricingPlan) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
        writer.writeObject(RESPONSE_FIELDS[13],
            this@Item.lockerContext?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[14],
            this@Item.progress?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[15],
            this@Item.images?.marshaller())
        // productList is written last, recursing into ProductList1 and each Item1 within it.
        writer.writeObject(RESPONSE_FIELDS[16],
            this@Item.productList?.marshaller())
      }
    }

    public companion object {
      /**
       * Seventeen entries. The last one has the response name productList but the schema field
       * children, with a paging argument whose number and size refer by name to the
       * pageNumberEpisodes and pageSizeEpisodes variables. Those names must match keys in the
       * query's valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("releaseYear", "releaseYear", null, true, null),
        ResponseField.forString("duration", "duration", null, true, null),
        ResponseField.forString("productGroupId", "productGroupId", null, true,
            null),
        ResponseField.forCustomType("airDate", "airDate", null, true,
            CustomType.DATETIME,
            null),
        ResponseField.forList("genres", "genres", null, true, null),
        ResponseField.forInt("number", "number", null, true, null),
        ResponseField.forObject("rating", "rating", null, true, null),
        ResponseField.forList("titleDetails", "titleDetails", null, true, null),
        ResponseField.forObject("description", "description", null, true, null),
        ResponseField.forList("credits", "credits", null, true, null),
        ResponseField.forList("orderablePricingPlan", "orderablePricingPlan", null,
            true, null),
        ResponseField.forObject("lockerContext", "lockerContext", null, true,
            null),
        ResponseField.forObject("progress", "progress", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forObject(
          "productList",
          "children",
          mapOf(
            "paging" to mapOf(
            "number" to mapOf(
            "kind" to "Variable",
            "variableName" to "pageNumberEpisodes"
            ),
            "size" to mapOf(
            "kind" to "Variable",
            "variableName" to "pageSizeEpisodes"
            )
            )
            ),
          true,
          null
        ),
      )

      /**
       * Reads all seventeen fields in array order. In every nested lambda, the reader parameter is
       * the child reader for that object or list element and shadows the outer one.
       */
      public operator fun invoke(reader: ResponseReader): Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        val releaseYear = reader.readString(RESPONSE_FIELDS[2])
        val duration = reader.readString(RESPONSE_FIELDS[3])
        val productGroupId = reader.readString(RESPONSE_FIELDS[4])
        val airDate = reader.readCustomType<Date>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
        val genres = reader.readList<String>(RESPONSE_FIELDS[6]) { reader ->
          reader.readString()
        }
        val number = reader.readInt(RESPONSE_FIELDS[7])
        val rating = reader.readObject<Rating1>(RESPONSE_FIELDS[8]) {
          reader ->
          Rating1(reader)
        }
        val titleDetails = reader.readList<TitleDetail1>(RESPONSE_FIELDS[9]) { reader ->
          reader.readObject<TitleDetail1> { reader ->
            TitleDetail1(reader)
          }
        }
        val description = reader.readObject<Description1>(RESPONSE_FIELDS[10]) {
          reader ->
          Description1(reader)
        }
        val credits = reader.readList<Credit1>(RESPONSE_FIELDS[11]) { reader ->
          reader.readObject<Credit1> { reader ->
            Credit1(reader)
          }
        }
        val orderablePricingPlan = reader.readList<OrderablePricingPlan1>(RESPONSE_FIELDS[12]) { reader ->
          reader.readObject<OrderablePricingPlan1> { reader ->
            OrderablePricingPlan1(reader)
          }
        }
        val lockerContext = reader.readObject<LockerContext1>(RESPONSE_FIELDS[13]) {
          reader ->
          LockerContext1(reader)
        }
        val progress = reader.readObject<Progress1>(RESPONSE_FIELDS[14]) {
          reader ->
          Progress1(reader)
        }
        val images = reader.readObject<Images1>(RESPONSE_FIELDS[15]) {
          reader ->
          Images1(reader)
        }
        // Reads the children page for this item, which in turn reads each grandchild Item1.
        val productList = reader.readObject<ProductList1>(RESPONSE_FIELDS[16]) {
          reader ->
          ProductList1(reader)
        }
        // Uses named arguments, so the constructor's parameter order need not match the array.
        return Item(__typename = __typename, name = name, releaseYear = releaseYear,
            duration = duration, productGroupId = productGroupId, airDate = airDate,
            genres = genres, number = number, rating = rating, titleDetails = titleDetails,
            description = description, credits = credits, orderablePricingPlan =
            orderablePricingPlan, lockerContext = lockerContext, progress = progress,
            images = images, productList = productList)
      }

      /**
       * Builds a mapper through the companion's invoke, delegating to invoke(reader).
       */
      public fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * Root product returned by the product field, holding the fullest selection. It has scalar
   * lists, the enum type, a DATETIME release date, nested rating, images and description, title
   * details, credits, locker context, pricing plans, progress, and productList with the first
   * level of children. Unlike the lower levels, its list properties have non-nullable element
   * types, enforced with !! while reading.
   */
  data class Product(
    val __typename: String = "Product",
    val name: String?,
    val productGroupId: String?,
    val studios: List<String>?,
    val trailers: List<String>?,
    val genres: List<String>?,
    val duration: String?,
    val type: ProductTypeEnum?,
    val releaseYear: String?,
    val redboxReleaseDate: Date?,
    val physicalTitleMessage: String?,
    val canPurchasePhysical: Boolean?,
    val originalLanguages: List<String>?,
    val soundFormats: List<String>?,
    val closedCaptions: Boolean?,
    val screenFormats: List<String>?,
    val rating: Rating?,
    val images: Images?,
    val description: Description?,
    val titleDetails: List<TitleDetail>?,
    val credits: List<Credit>?,
    val lockerContext: LockerContext?,
    val orderablePricingPlan: List<OrderablePricingPlan>?,
    val progress: Progress?,
    val productList: ProductList?
  ) {
    /**
     * Writes all 25 fields at indices 0 to 24. type is written as its rawValue string, and each
     * object or list delegates to the marshaller of its top-level class.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], productGroupId)
      writer.writeList(RESPONSE_FIELDS[3], studios) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeList(RESPONSE_FIELDS[4], trailers) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeList(RESPONSE_FIELDS[5], genres) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeString(RESPONSE_FIELDS[6], duration)
      writer.writeString(RESPONSE_FIELDS[7], type?.rawValue)
      writer.writeString(RESPONSE_FIELDS[8], releaseYear)
      // The fully qualified name is the same ResponseField.CustomTypeField that the other casts
      // use through the import.
      writer.writeCustom(RESPONSE_FIELDS[9] as com.apollographql.apollo.api.ResponseField.CustomTypeField, redboxReleaseDate)
      writer.writeString(RESPONSE_FIELDS[10], physicalTitleMessage)
      writer.writeBoolean(RESPONSE_FIELDS[11], canPurchasePhysical)
      writer.writeList(RESPONSE_FIELDS[12], originalLanguages) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeList(RESPONSE_FIELDS[13], soundFormats) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeBoolean(RESPONSE_FIELDS[14], closedCaptions)
      writer.writeList(RESPONSE_FIELDS[15], screenFormats) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeObject(RESPONSE_FIELDS[16], rating?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[17], images?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[18], description?.marshaller())
      // titleDetails, credits and orderablePricingPlan have non-nullable elements, so
      // it.marshaller() is called without a null check.
      writer.writeList(RESPONSE_FIELDS[19], titleDetails) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[20], credits) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[21], lockerContext?.marshaller())
      writer.writeList(RESPONSE_FIELDS[22], orderablePricingPlan) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[23], progress?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[24], productList?.marshaller())
    }

    /**
     * Starts from the __typename hash. For each of the other 24 properties in declaration order,
     * it multiplies by 31 and adds that property's hash, or 0 when it is null; Int overflow wraps.
     * For example, if every nullable property is null, the result is the __typename hash times 31
     * to the 24th power, wrapped to a 32-bit Int. It covers the same properties as the data-class
     * equals, so equal products hash alike.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = (result * 31 + (name?.hashCode() ?: 0))
      result = (result * 31 + (productGroupId?.hashCode() ?: 0))
      result = (result * 31 + (studios?.hashCode() ?: 0))
      result = (result * 31 + (trailers?.hashCode() ?: 0))
      result = (result * 31 + (genres?.hashCode() ?: 0))
      result = (result * 31 + (duration?.hashCode() ?: 0))
      result = (result * 31 + (type?.hashCode() ?: 0))
      result = (result * 31 + (releaseYear?.hashCode() ?: 0))
      result = (result * 31 + (redboxReleaseDate?.hashCode() ?: 0))
      result = (result * 31 + (physicalTitleMessage?.hashCode() ?: 0))
      result = (result * 31 + (canPurchasePhysical?.hashCode() ?: 0))
      result = (result * 31 + (originalLanguages?.hashCode() ?: 0))
      result = (result * 31 + (soundFormats?.hashCode() ?: 0))
      result = (result * 31 + (closedCaptions?.hashCode() ?: 0))
      result = (result * 31 + (screenFormats?.hashCode() ?: 0))
      result = (result * 31 + (rating?.hashCode() ?: 0))
      result = (result * 31 + (images?.hashCode() ?: 0))
      result = (result * 31 + (description?.hashCode() ?: 0))
      result = (result * 31 + (titleDetails?.hashCode() ?: 0))
      result = (result * 31 + (credits?.hashCode() ?: 0))
      result = (result * 31 + (lockerContext?.hashCode() ?: 0))
      result = (result * 31 + (orderablePricingPlan?.hashCode() ?: 0))
      result = (result * 31 + (progress?.hashCode() ?: 0))
      result = (result * 31 + (productList?.hashCode() ?: 0))
      return result
    }

    /**
     * Lists every property in declaration order in the data-class style. Nested objects and lists
     * print through their own toString.
     */
    override fun toString(): String =
        "Product(__typename=$__typename, name=$name, productGroupId=$productGroupId, studios=$studios, trailers=$trailers, genres=$genres, duration=$duration, type=$type, releaseYear=$releaseYear, redboxReleaseDate=$redboxReleaseDate, physicalTitleMessage=$physicalTitleMessage, canPurchasePhysical=$canPurchasePhysical, originalLanguages=$originalLanguages, soundFormats=$soundFormats, closedCaptions=$closedCaptions, screenFormats=$screenFormats, rating=$rating, images=$images, description=$description, titleDetails=$titleDetails, credits=$credits, lockerContext=$lockerContext, orderablePricingPlan=$orderablePricingPlan, progress=$progress, productList=$productList)"

    companion object {
      /**
       * Twenty-five entries matching the constructor order. The last maps the response name
       * productList to the schema field children, with a paging argument bound by name to
       * pageNumberSeasons and pageSizeSeasons. The first level of children therefore uses those
       * two variables, while Item's array uses pageNumberEpisodes and pageSizeEpisodes.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("productGroupId", "productGroupId", null, true, null),
        ResponseField.forList("studios", "studios", null, true, null),
        ResponseField.forList("trailers", "trailers", null, true, null),
        ResponseField.forList("genres", "genres", null, true, null),
        ResponseField.forString("duration", "duration", null, true, null),
        ResponseField.forEnum("type", "type", null, true, null),
        ResponseField.forString("releaseYear", "releaseYear", null, true, null),
        ResponseField.forCustomType("redboxReleaseDate", "redboxReleaseDate", null, true, CustomType.DATETIME, null),
        ResponseField.forString("physicalTitleMessage", "physicalTitleMessage", null, true, null),
        ResponseField.forBoolean("canPurchasePhysical", "canPurchasePhysical", null, true, null),
        ResponseField.forList("originalLanguages", "originalLanguages", null, true, null),
        ResponseField.forList("soundFormats", "soundFormats", null, true, null),
        ResponseField.forBoolean("closedCaptions", "closedCaptions", null, true, null),
        ResponseField.forList("screenFormats", "screenFormats", null, true, null),
        ResponseField.forObject("rating", "rating", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forObject("description", "description", null, true, null),
        ResponseField.forList("titleDetails", "titleDetails", null, true, null),
        ResponseField.forList("credits", "credits", null, true, null),
        ResponseField.forObject("lockerContext", "lockerContext", null, true, null),
        ResponseField.forList("orderablePricingPlan", "orderablePricingPlan", null, true, null),
        ResponseField.forObject("progress", "progress", null, true, null),
        ResponseField.forObject("productList", "children", mapOf(
          "paging" to mapOf(
            "number" to mapOf(
              "kind" to "Variable",
              "variableName" to "pageNumberSeasons"
              ),
            "size" to mapOf(
              "kind" to "Variable",
              "variableName" to "pageSizeSeasons"
              )
            )
          ), true, null
        )
      )

      operator fun invoke(reader: ResponseReader): Product {
        // Qualifying RESPONSE_FIELDS with Product. refers to this companion's array; each nested
        // class has its own private array with the same name.
        val __typename = reader.readString(Product.RESPONSE_FIELDS[0])!!
        val name = reader.readString(Product.RESPONSE_FIELDS[1])
        val productGroupId = reader.readString(Product.RESPONSE_FIELDS[2])
        // readString()!! throws a NullPointerException when an element read through the item
        // reader is null, failing the whole Product parse. The other string lists below follow the
        // same rule.
        val studios = reader.readList<String>(Product.RESPONSE_FIELDS[3]) { reader ->
          reader.readString()!!
        }
        val trailers = reader.readList<String>(Product.RESPONSE_FIELDS[4]) { reader ->
          reader.readString()!!
        }
        val genres = reader.readList<String>(Product.RESPONSE_FIELDS[5]) { reader ->
          reader.readString()!!
        }
        val duration = reader.readString(Product.RESPONSE_FIELDS[6])
        // type stays null when the field is null; otherwise the raw string is passed to
        // ProductTypeEnum.safeValueOf.
        val type = reader.readString(Product.RESPONSE_FIELDS[7])?.let {
          ProductTypeEnum.safeValueOf(it)
        }
        val releaseYear = reader.readString(Product.RESPONSE_FIELDS[8])
        val redboxReleaseDate = reader.readCustomType<Date>(Product.RESPONSE_FIELDS[9] as
            ResponseField.CustomTypeField)
        val physicalTitleMessage = reader.readString(Product.RESPONSE_FIELDS[10])
        val canPurchasePhysical = reader.readBoolean(Product.RESPONSE_FIELDS[11])
        val originalLanguages = reader.readList<String>(Product.RESPONSE_FIELDS[12]) { reader ->
          reader.readString()!!
        }
        val soundFormats = reader.readList<String>(Product.RESPONSE_FIELDS[13]) { reader ->
          reader.readString()!!
        }
        val closedCaptions = reader.readBoolean(Product.RESPONSE_FIELDS[14])
        val screenFormats = reader.readList<String>(Product.RESPONSE_FIELDS[15]) { reader ->
          reader.readString()!!
        }
        val rating = reader.readObject<Rating>(Product.RESPONSE_FIELDS[16]) { reader ->
          Rating(reader)
        }
        val images = reader.readObject<Images>(Product.RESPONSE_FIELDS[17]) { reader ->
          Images(reader)
        }
        val description = reader.readObject<Description>(Product.RESPONSE_FIELDS[18]) { reader ->
          Description(reader)
        }
        // The !! after readObject makes a null title detail element throw. credits and
        // orderablePricingPlan below use the same rule.
        val titleDetails = reader.readList<TitleDetail>(Product.RESPONSE_FIELDS[19]) { reader ->
          reader.readObject<TitleDetail> { reader ->
            TitleDetail(reader)
          }!!
        }
        val credits = reader.readList<Credit>(Product.RESPONSE_FIELDS[20]) { reader ->
          reader.readObject<Credit> { reader ->
            Credit(reader)
          }!!
        }
        val lockerContext = reader.readObject<LockerContext>(Product.RESPONSE_FIELDS[21]) { reader ->
          LockerContext(reader)
        }
        val orderablePricingPlan =
            reader.readList<OrderablePricingPlan>(Product.RESPONSE_FIELDS[22]) { reader ->
          reader.readObject<OrderablePricingPlan> { reader ->
            OrderablePricingPlan(reader)
          }!!
        }
        val progress = reader.readObject<Progress>(Product.RESPONSE_FIELDS[23]) { reader ->
          Progress(reader)
        }
        // productList reads the first level of children, which recursively reads each Item and
        // that Item's own page of children.
        val productList = reader.readObject<ProductList>(Product.RESPONSE_FIELDS[24]) { reader ->
          ProductList(reader)
        }
        // The map { it!! } calls copy each list into a new list with a non-nullable element type,
        // throwing a NullPointerException if any element is null. A list that is itself null is
        // passed on as null.
        return Product(
          __typename = __typename,
          name = name,
          productGroupId = productGroupId,
          studios = studios?.map { it!! },
          trailers = trailers?.map { it!! },
          genres = genres?.map { it!! },
          duration = duration,
          type = type,
          releaseYear = releaseYear,
          redboxReleaseDate = redboxReleaseDate,
          physicalTitleMessage = physicalTitleMessage,
          canPurchasePhysical = canPurchasePhysical,
          originalLanguages = originalLanguages?.map { it!! },
          soundFormats = soundFormats?.map { it!! },
          closedCaptions = closedCaptions,
          screenFormats = screenFormats?.map { it!! },
          rating = rating,
          images = images,
          description = description,
          titleDetails = titleDetails?.map { it!! },
          credits = credits?.map { it!! },
          lockerContext = lockerContext,
          orderablePricingPlan = orderablePricingPlan?.map { it!! },
          progress = progress,
          productList = productList
        )
      }

      /**
       * Mapper for use where a ResponseFieldMapper object is required; it gives the same result as
       * invoke.
       */
      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper.invoke { reader ->
        Product(reader)
      }
    }
  }

  /**
   * Page of middle-level products under the root product. items is nullable and can hold null
   * entries; each non-null entry is parsed as an Item.
   */
  data class ProductList(
    val __typename: String = "ProductList",
    val items: List<Item?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null entry is written as a null element, which keeps the positions of the other entries.
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      /**
       * reader.run makes reader the receiver, so readString and readList below are called on it.
       * The last expression of the block, the ProductList, becomes the result.
       */
      operator fun invoke(reader: ResponseReader): ProductList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val items = readList<Item>(RESPONSE_FIELDS[1]) { itemReader ->
          itemReader.readObject<Item> { objectReader ->
            Item(objectReader)
          }
        }
        ProductList(
          __typename = __typename,
          items = items
        )
      }

      fun Mapper(): ResponseFieldMapper<ProductList> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Root of the parsed response, holding the product field, which is null when the response gives
   * null for it.
   */
  data class Data(
    val product: Product?
  ) : Operation.Data {
    /**
     * Writes the product object under the product response name, or null when there is none.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.product?.marshaller())
    }

    /**
     * The hash is the product's hash, or 0 when product is null, which is consistent with the
     * data-class equals over the single property.
     */
    override fun hashCode(): Int {
      return product?.hashCode() ?: 0
    }

    override fun toString(): String = "Data(product=$product)"

    companion object {
      // The product field takes the productId and idType query variables as its arguments.
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forObject("product", "product", mapOf<String, Any>(
            "id" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "productId"
            ),
            "idType" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "idType"
            )
          ), true, null)
      )

      /**
       * Reads the product object through a nested reader, and Product.invoke then reads the whole
       * tree below it.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val product = reader.readObject<Product>(RESPONSE_FIELDS[0]) { reader ->
          Product(reader)
        }
        return Data(
          product = product
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader)
      }
    }
  }

  /**
   * Constants shared by every query instance: the operation id, the document text and the
   * operation name.
   */
  companion object {
    /**
     * Fixed string returned by operationId() for every instance, whatever the variables.
     */
    const val OPERATION_ID: String =
        "353c10ff8f0dfac8730cd736c2dca07edb74e656c506ef59095ba2354a8d256c"

    /**
     * Built once, when the companion is initialised. In the raw string, ${'$'} produces a literal
     * dollar sign, since a bare dollar would start a template. trimMargin drops everything up to
     * and including each leading | character, and minify then compacts the whitespace. The
     * selections here must stay in step with the classes above: every selected field must appear
     * in the matching RESPONSE_FIELDS, marshaller and invoke. Aliases such as longDesc: long and
     * productList: children give the response names those arrays use.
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
     * Anonymous OperationName whose name() returns ProductDetails, the name that follows the query
     * keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProductDetails"
    }
  }
}
