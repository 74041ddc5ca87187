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
    fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

    fun getOPERATION_NAME(): OperationName = OPERATION_NAME
  }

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
      // Writes follow RESPONSE_FIELDS order; a null titleConcurrency writes a null object, not an
      // empty one.
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], progressPercentage)
        writer.writeInt(RESPONSE_FIELDS[2], progressSeconds)
        // The cast is needed because writeCustom takes a CustomTypeField; it holds only while
        // index 3 stays the forCustomType entry, and reordering RESPONSE_FIELDS would make it
        // throw ClassCastException.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, firstViewDate)
        writer.writeBoolean(RESPONSE_FIELDS[4], viewingComplete)
        writer.writeString(RESPONSE_FIELDS[5], entitlementType)
        writer.writeString(RESPONSE_FIELDS[6], entitlementQuality)
        writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, expirationDate)
        writer.writeObject(RESPONSE_FIELDS[8], titleConcurrency?.marshaller())
      }
    }

    companion object {
      /**
       * Index order is the contract: marshaller and invoke both address fields by position, so an
       * insert or reorder here must be matched in both, or values land under the wrong name.
       */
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
       * Only __typename is declared non-null, so it alone is forced with !!; every other field may
       * come back null and passes through unchanged.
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

      /**
       * Adapts invoke to Apollo's mapper interface so the reader-driven parse can be plugged into
       * the response pipeline.
       */
      fun Mapper(): ResponseFieldMapper<LockerContext> = ResponseFieldMapper.invoke { reader ->
            LockerContext(reader)
          }
    }
  }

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
        // basePrice and price are separate nullable doubles, so either may be null while the other
        // is present.
        writer.writeDouble(RESPONSE_FIELDS[1], basePrice)
        writer.writeString(RESPONSE_FIELDS[2], id)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeDouble(RESPONSE_FIELDS[4], price)
        writer.writeString(RESPONSE_FIELDS[5], purchaseType)
        writer.writeString(RESPONSE_FIELDS[6], quality)
      }
    }

    companion object {
      /**
       * id and name are declared non-null alongside __typename, matching the non-null constructor
       * parameters; the prices and strings may be absent.
       */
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
       * A missing id or name throws NullPointerException through !!, failing the parse of this
       * plan rather than yielding a partial one.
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

}
