package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class ProductDetailsQuery : Query<ProductDetailsQuery.Data, ProductDetailsQuery.Data, Operation.Variables> {
  companion object {
    /**
     * Exposes the companion constants through getter-style functions.
     */
    fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

    fun getOPERATION_NAME(): OperationName = OPERATION_NAME
  }

  data class Images2(
    val __typename: String = "Images",
    val boxArtSmall: String?,
    val stillFrameHome: String?
  ) {
    /**
     * Writes fields in the same order and with the same descriptors used for reading, so a
     * marshalled object reads back unchanged.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], boxArtSmall)
      writer.writeString(RESPONSE_FIELDS[2], stillFrameHome)
    }

    companion object {
      /**
       * The indexes in this array are shared by marshaller() and invoke(); reordering or inserting
       * entries here shifts every RESPONSE_FIELDS[i] use below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("boxArtSmall", "boxArtSmall", null, true, null),
        ResponseField.forString("stillFrameHome", "stillFrameHome", null, true, null)
      )


      operator fun invoke(reader: ResponseReader): Images2 {
        // __typename is declared non-optional, so a response without it throws here instead of
        // building an object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val boxArtSmall = reader.readString(RESPONSE_FIELDS[1])
        val stillFrameHome = reader.readString(RESPONSE_FIELDS[2])

        // The read __typename always replaces the constructor default, which only applies when the
        // class is built directly.
        return Images2(
          __typename = __typename,
          boxArtSmall = boxArtSmall,
          stillFrameHome = stillFrameHome
        )
      }

      /**
       * Mapper() wraps invoke() so callers can pass a ResponseFieldMapper where the library
       * expects one.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Images2> = ResponseFieldMapper { reader ->
        Images2.invoke(reader)
      }
    }
  }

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

  data class OrderablePricingPlan2(
    val __typename: String = "PricingPlan",
    val basePrice: Double?,
    val id: String,
    val name: String,
    val price: Double?,
    val purchaseType: String?,
    val quality: String?
  ) {
    /**
     * The two Double fields go through writeDouble and everything else through writeString,
     * matching the forDouble and forString descriptors.
     */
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
       * id and name are declared non-optional and read with !!, so a plan missing either fails the
       * whole read; basePrice, price, purchaseType and quality may be null.
       */
      operator fun invoke(reader: ResponseReader): OrderablePricingPlan2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Prices stay nullable Doubles; a missing price arrives as null, not 0.0.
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
}
