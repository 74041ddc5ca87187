package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parsing and marshalling classes for the nested objects of this query, each keyed by a positional
 * RESPONSE_FIELDS array.
 */
class TvLockerQuery : Query<TvLockerQuery.Data, TvLockerQuery.Data, Operation.Variables> {
  data class Images(
    val __typename: String = "Images",
    val boxArtSmall: String?,
    val stillFrameHome: String?
  ) {
    /**
     * Index order here must match RESPONSE_FIELDS; writing a value under the wrong index puts it
     * under another field's response name.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], boxArtSmall)
        writer.writeString(RESPONSE_FIELDS[2], stillFrameHome)
      }
    }

    companion object {
      /**
       * Order matters: marshaller and invoke index this array by position, so inserting a field
       * shifts every later index and must be mirrored in both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("boxArtSmall", "boxArtSmall", null, true, null),
        ResponseField.forString("stillFrameHome", "stillFrameHome", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Images {
        // The non-null assertion matches the false nullability flag on __typename; a response
        // without it throws NullPointerException, while the two image URLs stay null when absent.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val boxArtSmall = reader.readString(RESPONSE_FIELDS[1])
        val stillFrameHome = reader.readString(RESPONSE_FIELDS[2])
        return Images(
          __typename,
          boxArtSmall,
          stillFrameHome
        )
      }

      /**
       * Returns a new mapper on each call that delegates to invoke, so parsing rules live in one
       * place.
       */
      fun Mapper(): ResponseFieldMapper<Images> {
        return ResponseFieldMapper.invoke { reader -> Images.invoke(reader) }
      }
    }
  }

  data class Rating2(
    val __typename: String = "Rating",
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      /**
       * Only __typename is required; name is null when the rating has none.
       */
      operator fun invoke(reader: ResponseReader): Rating2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        return Rating2(
          __typename,
          name
        )
      }

      fun Mapper(): ResponseFieldMapper<Rating2> {
        return ResponseFieldMapper.invoke { reader -> Rating2.invoke(reader) }
      }
    }
  }

  data class Description2(
    val __typename: String = "Description",
    val longDesc: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], longDesc)
      }
    }

    companion object {
      // longDesc is read from the response field named "long"
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("longDesc", "long", null, true, null)
      )

      /**
       * __typename is read with !! because its field is declared non-nullable; a response missing
       * it throws here instead of building a Description2. longDesc may be null.
       */
      operator fun invoke(reader: ResponseReader): Description2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val longDesc = reader.readString(RESPONSE_FIELDS[1])
        return Description2(
          __typename,
          longDesc
        )
      }

      fun Mapper(): ResponseFieldMapper<Description2> {
        return ResponseFieldMapper.invoke { reader -> Description2.invoke(reader) }
      }
    }
  }

  data class LockerContext2(
    val __typename: String = "lockerContext",
    val progressPercentage: Int?,
    val progressSeconds: Int?,
    val viewingComplete: Boolean?,
    val entitlementType: String?
  ) {
    /**
     * Writes fields back at the same indices invoke reads, so a marshalled object reads back equal
     * to the original.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], progressPercentage)
        writer.writeInt(RESPONSE_FIELDS[2], progressSeconds)
        writer.writeBoolean(RESPONSE_FIELDS[3], viewingComplete)
        writer.writeString(RESPONSE_FIELDS[4], entitlementType)
      }
    }

    companion object {
      /**
       * progressPercentage and progressSeconds are GraphQL Ints, so values outside the 32-bit
       * range cannot be represented here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("progressPercentage", "progressPercentage", null, true, null),
        ResponseField.forInt("progressSeconds", "progressSeconds", null, true, null),
        ResponseField.forBoolean("viewingComplete", "viewingComplete", null, true, null),
        ResponseField.forString("entitlementType", "entitlementType", null, true, null)
      )

      /**
       * Fields are read in the same order as RESPONSE_FIELDS. Every progress and entitlement field
       * is nullable, so a locker entry with no viewing history yields nulls rather than zero or
       * false.
       */
      operator fun invoke(reader: ResponseReader): LockerContext2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val progressPercentage = reader.readInt(RESPONSE_FIELDS[1])
        val progressSeconds = reader.readInt(RESPONSE_FIELDS[2])
        val viewingComplete = reader.readBoolean(RESPONSE_FIELDS[3])
        val entitlementType = reader.readString(RESPONSE_FIELDS[4])
        return LockerContext2(
          __typename,
          progressPercentage,
          progressSeconds,
          viewingComplete,
          entitlementType
        )
      }

      fun Mapper(): ResponseFieldMapper<LockerContext2> {
        return ResponseFieldMapper.invoke { reader -> LockerContext2.invoke(reader) }
      }
    }
  }
}
