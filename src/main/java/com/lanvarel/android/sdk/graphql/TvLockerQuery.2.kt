package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.type.CustomType
import java.util.Date

/**
 * Takes no variables despite the six declared in the operation, so every argument goes unset and
 * the server sees them as absent.
 */
class TvLockerQuery : Query<TvLockerQuery.Data, TvLockerQuery.Data, Operation.Variables> {
  companion object {
    /**
     * The selection set here must match every RESPONSE_FIELDS array field for field; a field
     * removed from the query reads back as null, or throws where it is non-null.
     */
    const val OPERATION_DEFINITION: String = "query tvLocker(${'$'}vendorUserId: String, ${'$'}contentType: String, ${'$'}type: String, ${'$'}platform: String, ${'$'}pageNumber: Int, ${'$'}pageSize: Int)  {\n" +
          "  tvLocker(vendorUserId: ${'$'}vendorUserId, contentType: ${'$'}contentType, type: ${'$'}type, platform: ${'$'}platform, pageNumber: ${'$'}pageNumber, pageSize: ${'$'}pageSize) {\n" +
          "    __typename\n" +
          "    lockerItems {\n" +
          "      __typename\n" +
          "      _id\n" +
          "      isFallbackProduct\n" +
          "      product {\n" +
          "        __typename\n" +
          "        version\n" +
          "        consumerVendorOfferId\n" +
          "        countryOfOrigin\n" +
          "        lockerContext {\n" +
          "          __typename\n" +
          "          progressPercentage\n" +
          "          progressSeconds\n" +
          "          viewingComplete\n" +
          "          entitlementQuality\n" +
          "          entitlementType\n" +
          "          expirationDate\n" +
          "        }\n" +
          "        contentDetails {\n" +
          "          __typename\n" +
          "          productId\n" +
          "          type\n" +
          "          consumerSytleId\n" +
          "          title\n" +
          "          runtime\n" +
          "          votes {\n" +
          "            __typename\n" +
          "            thumbsUp\n" +
          "            thumbsDown\n" +
          "          }\n" +
          "          rating {\n" +
          "            __typename\n" +
          "            name\n" +
          "          }\n" +
          "          description {\n" +
          "            __typename\n" +
          "            longDesc: long\n" +
          "          }\n" +
          "        }\n" +
          "        placementGuid\n" +
          "        producerVendorContentId\n" +
          "        productId\n" +
          "        entitlementSource\n" +
          "        consumerVendorContentId\n" +
          "        localizedMarketPrice {\n" +
          "          __typename\n" +
          "          currencyCode\n" +
          "          formattedPrice\n" +
          "          isoPrice\n" +
          "        }\n" +
          "        digitalAssets {\n" +
          "          __typename\n" +
          "          id\n" +
          "          type\n" +
          "          assetInfo\n" +
          "          itemId\n" +
          "        }\n" +
          "      }\n" +
          "    }\n" +
          "    accountFeatures {\n" +
          "      __typename\n" +
          "      hidePurchases\n" +
          "    }\n" +
          "  }\n" +
          "}"

    /**
     * With no fragments in the operation, the document sent is the definition itself.
     */
    val QUERY_DOCUMENT: String = OPERATION_DEFINITION

    /**
     * The name must match the operation name declared in OPERATION_DEFINITION.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "tvLocker"
    }
  }

  /**
   * Holds the playback and entitlement state for one locker product. progressPercentage and
   * progressSeconds are nullable, so callers must handle a missing value rather than assume zero.
   */
  data class LockerContext(
    val __typename: String = "lockerContext",
    val progressPercentage: Int?,
    val progressSeconds: Int?,
    val viewingComplete: Boolean?,
    val entitlementQuality: String?,
    val entitlementType: String?,
    val expirationDate: Date?
  ) {
    /**
     * Writes fields in the same order and with the same keys as RESPONSE_FIELDS, so a marshalled
     * object can be read back by invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], progressPercentage)
      writer.writeInt(RESPONSE_FIELDS[2], progressSeconds)
      writer.writeBoolean(RESPONSE_FIELDS[3], viewingComplete)
      writer.writeString(RESPONSE_FIELDS[4], entitlementQuality)
      writer.writeString(RESPONSE_FIELDS[5], entitlementType)
      // The cast is needed because writeCustom takes a CustomTypeField, and entry 6 is the only
      // field built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, expirationDate)
    }

    companion object {
      /**
       * Readers and the marshaller index this array by position, so inserting or reordering an
       * entry shifts every index below it and silently pairs values with the wrong field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("progressPercentage", "progressPercentage", null, true, null),
        ResponseField.forInt("progressSeconds", "progressSeconds", null, true, null),
        ResponseField.forBoolean("viewingComplete", "viewingComplete", null, true, null),
        ResponseField.forString("entitlementQuality", "entitlementQuality", null, true, null),
        ResponseField.forString("entitlementType", "entitlementType", null, true, null),
        ResponseField.forCustomType("expirationDate", "expirationDate", null, true,
            CustomType.DATETIME, null)
      )

      operator fun invoke(reader: ResponseReader): LockerContext = reader.run {
        // __typename is declared non-null in RESPONSE_FIELDS, so a response without it throws here
        // instead of yielding a partial object; every other field may be null.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val progressPercentage = readInt(RESPONSE_FIELDS[1])
        val progressSeconds = readInt(RESPONSE_FIELDS[2])
        val viewingComplete = readBoolean(RESPONSE_FIELDS[3])
        val entitlementQuality = readString(RESPONSE_FIELDS[4])
        val entitlementType = readString(RESPONSE_FIELDS[5])
        // expirationDate arrives as a DATETIME custom scalar and is turned into a Date by whatever
        // adapter the client registers for CustomType.DATETIME; without one the read fails.
        val expirationDate = readCustomType<Date>(RESPONSE_FIELDS[6] as
            ResponseField.CustomTypeField)
        LockerContext(
          __typename = __typename,
          progressPercentage = progressPercentage,
          progressSeconds = progressSeconds,
          viewingComplete = viewingComplete,
          entitlementQuality = entitlementQuality,
          entitlementType = entitlementType,
          expirationDate = expirationDate
        )
      }

      /**
       * Supplies a mapper for nested reads; each call builds a new mapper that delegates to
       * invoke.
       */
      fun Mapper(): ResponseFieldMapper<LockerContext> = ResponseFieldMapper { reader -> LockerContext(reader) }
    }
  }

  data class Rating1(
    val __typename: String = "Rating",
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      /**
       * name is nullable, so a rating without a name still maps to a Rating1 object.
       */
      operator fun invoke(reader: ResponseReader): Rating1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])
        Rating1(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Rating1> = ResponseFieldMapper { reader -> Rating1(reader) }
    }
  }

  data class Description1(
    val __typename: String = "Description",
    val longDesc: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], longDesc)
    }

    companion object {
      /**
       * The response key is longDesc but the server field is long, matching the alias "longDesc:
       * long" in the query; the reader looks values up by the key, so both names must stay in step
       * with OPERATION_DEFINITION.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("longDesc", "long", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Description1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val longDesc = readString(RESPONSE_FIELDS[1])
        Description1(
          __typename = __typename,
          longDesc = longDesc
        )
      }

      fun Mapper(): ResponseFieldMapper<Description1> = ResponseFieldMapper { reader -> Description1(reader)
          }
    }
  }

  /**
   * A narrower lockerContext selection carrying only entitlementType; it shares the default
   * __typename with LockerContext but reads a separate field list.
   */
  data class LockerContext1(
    val __typename: String = "lockerContext",
    val entitlementType: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], entitlementType)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("entitlementType", "entitlementType", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): LockerContext1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val entitlementType = readString(RESPONSE_FIELDS[1])
        LockerContext1(
          __typename = __typename,
          entitlementType = entitlementType
        )
      }

      fun Mapper(): ResponseFieldMapper<LockerContext1> = ResponseFieldMapper { reader -> LockerContext1(reader)
          }
    }
  }
}
