package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each nested type pairs a reader (invoke) with a writer (marshaller) over the same
 * RESPONSE_FIELDS, so a field added to one side must be added to the other to round-trip.
 */
class TvLockerQuery : Query<TvLockerQuery.Data, TvLockerQuery.Data, Operation.Variables> {

  data class TitleDetail(
    val __typename: String = "TitleDetail",
    val redboxTitleId: String?
  ) {
    companion object {
      /**
       * Order matters: invoke and marshaller index this array by position, so inserting a field
       * shifts every later index and reads the wrong key.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null), 
      ResponseField.forString("redboxTitleId", "redboxTitleId", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): TitleDetail  {
        return TitleDetail(
        reader.readString(RESPONSE_FIELDS[0])!!, 
        reader.readString(RESPONSE_FIELDS[1])
        )      }

      fun Mapper(): ResponseFieldMapper<TitleDetail> {
        return ResponseFieldMapper.invoke { reader -> TitleDetail(reader) }
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      // Writes fields in the same order and with the same keys as invoke reads them, so
      // marshalling then mapping yields an equal TitleDetail.
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], redboxTitleId)
      }
    }
  }

  data class Images3(
    val __typename: String = "Images",
    val boxArtLarge: String?,
    val stillFrameHome: String?
  ) {
    companion object {
      /**
       * Indices 0 to 2 here must match the three reads in invoke and the three writes in
       * marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null), 
      ResponseField.forString("boxArtLarge", "boxArtLarge", null, true, null), 
      ResponseField.forString("stillFrameHome", "stillFrameHome", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Images3  {
        return Images3(
        reader.readString(RESPONSE_FIELDS[0])!!, 
        reader.readString(RESPONSE_FIELDS[1]), 
        reader.readString(RESPONSE_FIELDS[2])
        )      }

      fun Mapper(): ResponseFieldMapper<Images3> {
        return ResponseFieldMapper.invoke { reader -> Images3(reader) }
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], boxArtLarge)
        writer.writeString(RESPONSE_FIELDS[2], stillFrameHome)
      }
    }
  }

  data class Rating3(
    val __typename: String = "Rating",
    val name: String?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null), 
      ResponseField.forString("name", "name", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Rating3  {
        return Rating3(
        reader.readString(RESPONSE_FIELDS[0])!!, 
        reader.readString(RESPONSE_FIELDS[1])
        )      }

      fun Mapper(): ResponseFieldMapper<Rating3> {
        return ResponseFieldMapper.invoke { reader -> Rating3(reader) }
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
      }
    }
  }

  data class Description3(
    val __typename: String = "Description",
    val longDesc: String?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null), 
      ResponseField.forString("longDesc", "long", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Description3  {
        return Description3(
        reader.readString(RESPONSE_FIELDS[0])!!, 
        reader.readString(RESPONSE_FIELDS[1])
        )      }

      fun Mapper(): ResponseFieldMapper<Description3> {
        return ResponseFieldMapper.invoke { reader -> Description3(reader) }
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], longDesc)
      }
    }
  }
}
