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

class ProductDetailsQuery() : Query<ProductDetailsQuery.Data, ProductDetailsQuery.Data, Operation.Variables> {
  companion object {
    /**
     * The document declares no variables and fixes the title id, image profile and call letters
     * inline, so every instance of this query requests the same title. Changing what is fetched
     * means editing this string.
     */
    val QUERY_DOCUMENT: String = "query productDetails() {\napp {\n__typename\ntitle(id: \"70114365\", imageProfileName: \"web\") {\n__typename\nid\nproductId\nsalesInfo {\n__typename\ntitle\ngenre\nprice\nprogress {\n__typename\nprogressSeconds\nprogressPercentage\nfirstViewDate\nviewingComplete\n}\n}\ndescription\nreleaseYear\ntitleStatus\navailabilities(mediumType: Download, callLetters: \"MGM@HL\") {\n__typename\ntitle\nimages {\n__typename\nboxArtSmall\nboxArtLarge\nstillFrameHome\nboxArtVertical\n}\ntitleDetail {\n__typename\nredboxTitleId\nmediumType\n}\nprogress {\n__typename\nprogressSeconds\nprogressPercentage\nfirstViewDate\nviewingComplete\n}\nrating {\n__typename\nname\ndescription\n}\nbrandedCopy {\n__typename\ndescription\n}\nengagement {\n__typename\naction\nrate\n}\nneverExpires\nexpirationDate\nfeeStatusId\nstatusCode\n}\n}\n}\n}\n}\n\n"

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "productDetails"
      }
    }
  }

  data class Progress1(
    val __typename: String = "TitleProgressInformation",
    val progressSeconds: Int?,
    val progressPercentage: Int?,
    val firstViewDate: Date?,
    val viewingComplete: Boolean?
  ) {
    /**
     * This writes the fields back in the same order and under the same descriptors used to read
     * them, so a parsed Progress1 round-trips to an equivalent response.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Progress1.__typename)
          writer.writeInt(RESPONSE_FIELDS[1], this@Progress1.progressSeconds)
          writer.writeInt(RESPONSE_FIELDS[2], this@Progress1.progressPercentage)
          // The same cast as in invoke applies here. The writer uses the DATETIME adapter
          // registered for this custom type to serialize the Date.
          writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Progress1.firstViewDate)
          writer.writeBoolean(RESPONSE_FIELDS[4], this@Progress1.viewingComplete)
      }
    }

    companion object {
      /**
       * Readers and marshallers address these entries by position, so the order here fixes the
       * meaning of every index below. Reordering or inserting an entry without updating each
       * RESPONSE_FIELDS[n] silently swaps values between fields of the same type.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("progressSeconds", "progressSeconds", null, true, null),
        ResponseField.forInt("progressPercentage", "progressPercentage", null, true, null),
        ResponseField.forCustomType("firstViewDate", "firstViewDate", null, true, CustomType.DATETIME, null),
        ResponseField.forBoolean("viewingComplete", "viewingComplete", null, true, null)
      )

      /**
       * Fields are read in declaration order. Only __typename is required; any other field may
       * come back null and is kept as null.
       */
      operator fun invoke(reader: ResponseReader): Progress1 {
        // The double-bang throws if the response omits __typename. The field is declared
        // non-nullable, so a missing value is treated as a broken response rather than defaulted.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val progressSeconds = reader.readInt(RESPONSE_FIELDS[1])
        val progressPercentage = reader.readInt(RESPONSE_FIELDS[2])
        // The cast is needed because readCustomType only accepts a CustomTypeField. Index 3 must
        // stay the forCustomType entry with CustomType.DATETIME, or the cast fails at runtime.
        val firstViewDate = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val viewingComplete = reader.readBoolean(RESPONSE_FIELDS[4])
        return Progress1(__typename, progressSeconds, progressPercentage, firstViewDate, viewingComplete)
      }

      /**
       * This wraps invoke so the object can be handed to APIs expecting a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Progress1> {
        return ResponseFieldMapper.invoke { Progress1(it) }
      }
    }
  }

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
      /**
       * The order is shared with the marshaller and invoke below. All four image fields are
       * nullable strings, so a swapped index would not fail but would return the wrong image.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("boxArtSmall", "boxArtSmall", null, true, null),
        ResponseField.forString("boxArtLarge", "boxArtLarge", null, true, null),
        ResponseField.forString("stillFrameHome", "stillFrameHome", null, true, null),
        ResponseField.forString("boxArtVertical", "boxArtVertical", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Images1 {
        // An absent __typename throws here; the nullable image fields never do.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val boxArtSmall = reader.readString(RESPONSE_FIELDS[1])
        val boxArtLarge = reader.readString(RESPONSE_FIELDS[2])
        val stillFrameHome = reader.readString(RESPONSE_FIELDS[3])
        val boxArtVertical = reader.readString(RESPONSE_FIELDS[4])
        return Images1(__typename, boxArtSmall, boxArtLarge, stillFrameHome, boxArtVertical)
      }

      fun Mapper(): ResponseFieldMapper<Images1> {
        return ResponseFieldMapper.invoke { Images1(it) }
      }
    }
  }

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
      /**
       * Index 0 is __typename and is required; indices 1 and 2 are optional and read by position
       * in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("redboxTitleId", "redboxTitleId", null, true, null),
        ResponseField.forString("mediumType", "mediumType", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): TitleDetail2 {
        // This throws when __typename is missing; redboxTitleId and mediumType may be null.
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
      /**
       * Only name is mapped after __typename, so any other rating field in the response is not
       * read into Rating2.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Rating2 {
        // This throws when __typename is missing; name may be null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        return Rating2(__typename, name)
      }

      fun Mapper(): ResponseFieldMapper<Rating2> {
        return ResponseFieldMapper.invoke { Rating2(it) }
      }
    }
  }
}
