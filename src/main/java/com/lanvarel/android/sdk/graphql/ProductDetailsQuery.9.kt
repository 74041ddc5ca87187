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

class ProductDetailsQuery : Query<ProductDetailsQuery.Data, ProductDetailsQuery.Data, Operation.Variables> {
  companion object {
    /**
     * The document uses the fragments title and name in related and people, so their definitions
     * must be sent with it or the server rejects the query. related is capped at 10 items and
     * people at 300.
     */
    val QUERY_DOCUMENT: String = "query productDetails(\$id: String!) {\nproduct(id: \$id) {\n__typename\nid\ntitle\ngenre\ntheatricalReleaseYear\nreleaseYear\nrunningTime\nseason\nepisode\ndescription\nprice\nratingsCode\nsoldCount\nproductType\nsellThroughEndDate\nepisodes {\n  __typename\n  id\n  title\n  description\n  runningTime\n  season\n  episode\n  price {\n    __typename\n    type\n    amount\n    currency\n    format\n  }\n  lockerContext {\n    __typename\n    expirationDate\n    progressPercentage\n    progressSeconds\n    entitlementType\n    entitlementQuality\n    firstViewDate\n  }\n}\novs {\n  __typename\n  id\n  entitlement {\n    __typename\n    type\n    quality\n    isHDREnabled\n    isDolbyVisionEnabled\n  }\n  program {\n    __typename\n    names {\n      __typename\n      name\n      role\n    }\n    isUHD\n    isCloseCaptioned\n    currentAudio\n    currentSubtitle\n    audio\n    subtitles\n  }\n  product {\n    __typename\n    title\n  }\n  startAt\n  endAt\n}\nprojections {\n  __typename\n  altids {\n    __typename\n    type\n    value\n  }\n  poster\n  poster3x4\n  poster4x3\n}\nrelated(first: 10) {\n  __typename\n  ...title\n}\npeople(first: 300) {\n  __typename\n  ...name\n}\n}\n}"

    val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the operation name inside QUERY_DOCUMENT, productDetails.
      override fun name(): String = "productDetails"
    }
  }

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
          // The cast is needed because writeCustom takes a CustomTypeField; it holds only while
          // index 1 is built with forCustomType.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, expirationDate)
          writer.writeInt(RESPONSE_FIELDS[2], progressPercentage)
          writer.writeInt(RESPONSE_FIELDS[3], progressSeconds)
          writer.writeString(RESPONSE_FIELDS[4], entitlementType)
          writer.writeString(RESPONSE_FIELDS[5], entitlementQuality)
          writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, firstViewDate)
        }

    companion object {
      /**
       * Order matters: marshaller and invoke reach these fields by position, so index 1 must stay
       * expirationDate and index 6 firstViewDate; inserting a field shifts every index in both
       * functions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("expirationDate", "expirationDate", null, true, CustomType.DATETIME, null), ResponseField.forInt("progressPercentage", "progressPercentage", null, true, null), ResponseField.forInt("progressSeconds", "progressSeconds", null, true, null), ResponseField.forString("entitlementType", "entitlementType", null, true, null), ResponseField.forString("entitlementQuality", "entitlementQuality", null, true, null), ResponseField.forCustomType("firstViewDate", "firstViewDate", null, true, CustomType.DATETIME, null))

      operator fun invoke(reader: ResponseReader): LockerContext2 {
        // __typename is declared non-nullable (optional = false), so a response lacking it throws
        // here instead of building a half-filled object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // DATETIME fields go through the custom type adapter registered with the client; without
        // one for CustomType.DATETIME this read cannot produce a Date.
        val expirationDate = reader.readCustomType<Date>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        // Every field but __typename is optional, so a missing progress value stays null rather
        // than defaulting to 0.
        val progressPercentage = reader.readInt(RESPONSE_FIELDS[2])
        val progressSeconds = reader.readInt(RESPONSE_FIELDS[3])
        val entitlementType = reader.readString(RESPONSE_FIELDS[4])
        val entitlementQuality = reader.readString(RESPONSE_FIELDS[5])
        val firstViewDate = reader.readCustomType<Date>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        return LockerContext2(__typename, expirationDate, progressPercentage, progressSeconds, entitlementType, entitlementQuality, firstViewDate)
      }

      /**
       * Gives Apollo a mapper that parses one lockerContext object from a reader, so nested
       * episodes can be read with the same code.
       */
      fun Mapper(): ResponseFieldMapper<LockerContext2> = ResponseFieldMapper.Companion { invoke(it) }
    }
  }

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
      /**
       * Same positional rule as LockerContext2: index 3 must remain the forCustomType entry, or
       * the cast in marshaller and invoke fails at runtime.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("progressSeconds", "progressSeconds", null, true, null), ResponseField.forInt("progressPercentage", "progressPercentage", null, true, null), ResponseField.forCustomType("firstViewDate", "firstViewDate", null, true, CustomType.DATETIME, null), ResponseField.forBoolean("viewingComplete", "viewingComplete", null, true, null))

      operator fun invoke(reader: ResponseReader): Progress2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val progressSeconds = reader.readInt(RESPONSE_FIELDS[1])
        val progressPercentage = reader.readInt(RESPONSE_FIELDS[2])
        val firstViewDate = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        // viewingComplete is nullable, so absent means unknown, not false.
        val viewingComplete = reader.readBoolean(RESPONSE_FIELDS[4])
        return Progress2(__typename, progressSeconds, progressPercentage, firstViewDate, viewingComplete)
      }

      fun Mapper(): ResponseFieldMapper<Progress2> = ResponseFieldMapper.Companion { invoke(it) }
    }
  }

}
