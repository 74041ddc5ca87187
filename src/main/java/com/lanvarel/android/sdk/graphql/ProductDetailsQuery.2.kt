package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.type.CustomType
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import java.util.Date

/**
 * Apollo query model for product details. Each nested type reads itself from a ResponseReader and
 * writes itself back through a marshaller using one shared field table.
 */
@Suppress("NAME_SHADOWING", "unused", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
class ProductDetailsQuery : Query<ProductDetailsQuery.Data, ProductDetailsQuery.Data, Operation.Variables> {

  data class Description(
    val __typename: String = "Description",
    val longDesc: String?
  ) {
    /**
     * Fields are written in the same order and with the same table entries that invoke reads, so a
     * written object can be read back unchanged.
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
        // __typename is declared non-nullable, so a response without it throws here instead of
        // building a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val longDesc = reader.readString(RESPONSE_FIELDS[1])
        return Description(__typename, longDesc)
      }

      /**
       * Adapts invoke to Apollo's ResponseFieldMapper interface so the type can be used where a
       * mapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Description> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  data class ComingSoon(
    val __typename: String = "comingSoon",
    val purchaseType: PurchaseTypeEnum?,
    val redboxReleaseDate: Date?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], purchaseType?.rawValue)
      // The cast is valid only because entry 2 was built with forCustomType. Writing and reading
      // the Date depend on an adapter for CustomType.DATETIME.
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
        // A missing purchaseType stays null. Only a present raw string goes through safeValueOf.
        val purchaseType = reader.readString(RESPONSE_FIELDS[1])?.let { PurchaseTypeEnum.safeValueOf(it) }
        val redboxReleaseDate = reader.readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        return ComingSoon(__typename, purchaseType, redboxReleaseDate)
      }

      fun Mapper(): ResponseFieldMapper<ComingSoon> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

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
      // A null list is written as null. Each element is written through its own marshaller, so
      // nested field order follows ComingSoon's table.
      writer.writeList(RESPONSE_FIELDS[3], comingSoon) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeBoolean(RESPONSE_FIELDS[4], isRedboxPlusEligible)
      writer.writeList(RESPONSE_FIELDS[5], subtitles) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
    }

    companion object {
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
        // Each list item is read with its own nested reader, so ComingSoon resolves its fields by
        // its own table indices, not this one's.
        val comingSoon = reader.readList<ComingSoon>(RESPONSE_FIELDS[3]) { reader -> reader.readObject<ComingSoon> { reader ->
          ComingSoon(reader)
        }
        }
        val isRedboxPlusEligible = reader.readBoolean(RESPONSE_FIELDS[4])
        // Subtitle items are read as plain strings, with no nested object.
        val subtitles = reader.readList<String>(RESPONSE_FIELDS[5]) { reader -> reader.readString() }
        // readList gives a list whose items are typed nullable. These casts only change the static
        // type and check no items.
        return TitleDetail(__typename, redboxTitleId, mediumType, comingSoon as List<ComingSoon>?, isRedboxPlusEligible, subtitles as List<String>?)
      }

      fun Mapper(): ResponseFieldMapper<TitleDetail> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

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

  companion object {
    val QUERY_DOCUMENT: String = QUERY_DOCUMENT

    val OPERATION_NAME: OperationName = OPERATION_NAME
  }
}
