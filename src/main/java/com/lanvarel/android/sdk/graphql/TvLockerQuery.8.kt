package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.type.CustomType
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum

class TvLockerQuery : Query<TvLockerQuery.Data, TvLockerQuery.Data, Operation.Variables> {
  data class Item3(
    val __typename: String = "Product",
    val name: String?,
    val type: ProductTypeEnum?,
    val studios: List<String?>?,
    val releaseYear: String?,
    val duration: String?,
    val productGroupId: String?,
    val titleDetails: List<TitleDetail?>?,
    val images: Images3?,
    val rating: Rating3?,
    val description: Description3?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], type?.rawValue)
      // A null studios list is passed through as null; a present list writes each element in
      // order, including null elements.
      writer.writeList(RESPONSE_FIELDS[3], studios) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeString(item)
        }
      }
      writer.writeString(RESPONSE_FIELDS[4], releaseYear)
      writer.writeString(RESPONSE_FIELDS[5], duration)
      writer.writeString(RESPONSE_FIELDS[6], productGroupId)
      // Null list items are written as null objects, keeping positions aligned with the parsed
      // list.
      writer.writeList(RESPONSE_FIELDS[7], titleDetails) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[8], images?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], rating?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], description?.marshaller())
    }

    companion object {
      /**
       * Field order here is the index contract for marshaller() and invoke(); inserting or
       * reordering an entry shifts every RESPONSE_FIELDS[n] lookup, so all three must change
       * together.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forEnum("type", "type", null, true, null),
        ResponseField.forList("studios", "studios", null, true, null),
        ResponseField.forString("releaseYear", "releaseYear", null, true, null),
        ResponseField.forString("duration", "duration", null, true, null),
        ResponseField.forString("productGroupId", "productGroupId", null, true, null),
        ResponseField.forList("titleDetails", "titleDetails", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forObject("rating", "rating", null, true, null),
        ResponseField.forObject("description", "description", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Item3 {
        // __typename is the only non-optional field of Item3; every other field may be absent and
        // stays null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        // An unrecognised enum string is passed to ProductTypeEnum.safeValueOf rather than failing
        // the read; a missing field leaves type null.
        val type = reader.readString(RESPONSE_FIELDS[2])?.let { ProductTypeEnum.safeValueOf(it) }
        // Elements of studios are force-unwrapped, so a null entry inside the list throws while
        // parsing even though the declared type is List<String?>.
        val studios = reader.readList<String>(RESPONSE_FIELDS[3]) { it.readString()!! }
        val releaseYear = reader.readString(RESPONSE_FIELDS[4])
        val duration = reader.readString(RESPONSE_FIELDS[5])
        val productGroupId = reader.readString(RESPONSE_FIELDS[6])
        // Each titleDetails element is parsed with TitleDetail's reader; a null element stays null
        // rather than throwing.
        val titleDetails = reader.readList<TitleDetail>(RESPONSE_FIELDS[7]) { listItemReader -> listItemReader.readObject<TitleDetail> { TitleDetail(it) } }
        val images = reader.readObject<Images3>(RESPONSE_FIELDS[8]) { Images3(it) }
        val rating = reader.readObject<Rating3>(RESPONSE_FIELDS[9]) { Rating3(it) }
        val description = reader.readObject<Description3>(RESPONSE_FIELDS[10]) { Description3(it) }
        return Item3(__typename, name, type, studios, releaseYear, duration, productGroupId, titleDetails, images, rating, description)
      }

      fun Mapper(): ResponseFieldMapper<Item3> = ResponseFieldMapper.invoke { reader -> Item3(reader) }
    }
  }

  data class ProductList2(
    val __typename: String = "ProductList",
    val queryId: String?,
    val total: Long?,
    val hasMore: Boolean,
    val items: List<Item3?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], queryId)
      // total is a custom LONG scalar, so the field must be cast to CustomTypeField for the
      // registered adapter to convert it; writeString would bypass that adapter.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, total)
      writer.writeBoolean(RESPONSE_FIELDS[3], hasMore)
      writer.writeList(RESPONSE_FIELDS[4], items) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }
    }

    companion object {
      /**
       * Same index contract as Item3: marshaller() and invoke() address these entries by position,
       * so additions go at the end or every index is updated.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("queryId", "queryId", null, true, null),
        ResponseField.forCustomType("total", "total", null, true, CustomType.LONG as ScalarType, null),
        ResponseField.forBoolean("hasMore", "hasMore", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ProductList2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val queryId = reader.readString(RESPONSE_FIELDS[1])
        // The cast matches the forCustomType entry; reading through readString would skip the LONG
        // adapter.
        val total = reader.readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        // hasMore is declared non-nullable in RESPONSE_FIELDS, so a missing or null value throws
        // here instead of defaulting to false.
        val hasMore = reader.readBoolean(RESPONSE_FIELDS[3])!!
        // Each item is parsed through Item3.invoke, so Item3's own non-null rules apply per
        // element.
        val items = reader.readList<Item3>(RESPONSE_FIELDS[4]) { listItemReader -> listItemReader.readObject<Item3> { Item3(it) } }
        return ProductList2(__typename, queryId, total, hasMore, items)
      }

      fun Mapper(): ResponseFieldMapper<ProductList2> = ResponseFieldMapper.invoke { reader -> ProductList2(reader) }
    }
  }

  companion object {
    /**
     * Selection set must stay in step with the RESPONSE_FIELDS arrays: a field removed here is
     * read as null, and removing a non-optional one such as hasMore makes parsing throw.
     */
    val QUERY_DOCUMENT: String = "query tvLocker(\$opt: String) {\n" +
        "  tvLocker(opt: \$opt) {\n" +
        "    __typename\n" +
        "    productList {\n" +
        "      __typename\n" +
        "      queryId\n" +
        "      total\n" +
        "      hasMore\n" +
        "      items {\n" +
        "        __typename\n" +
        "        name\n" +
        "        type\n" +
        "        studios\n" +
        "        releaseYear\n" +
        "        duration\n" +
        "        productGroupId\n" +
        "        titleDetails {\n" +
        "          __typename\n" +
        "          providerId\n" +
        "          titleId\n" +
        "          type\n" +
        "        }\n" +
        "        images {\n" +
        "          __typename\n" +
        "          boxArt\n" +
        "        }\n" +
        "        rating {\n" +
        "          __typename\n" +
        "          description\n" +
        "        }\n" +
        "        description {\n" +
        "          __typename\n" +
        "          short\n" +
        "          long\n" +
        "          credits\n" +
        "          credits2\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * The name matches the operation declared in QUERY_DOCUMENT; changing one without the other
     * sends a document whose operation name disagrees.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "tvLocker"
    }
  }
}
