package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.lanvarel.android.sdk.graphql.type.CustomType
import java.util.Date

/**
 * The constructor is private, so instances are created only through code inside this class;
 * storeId and uaid are optional variables while tmsId is required.
 */
class ProductDetailsQuery private constructor (
    val tmsId: String,
    val storeId: String?,
    val uaid: String?
) : Query<ProductDetailsQuery.Data, ProductDetailsQuery.Data, Operation.Variables> {
    /**
     * Mirrors one Credit selection; __typename defaults to "Credit" so hand-built instances carry
     * the GraphQL type name.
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
             * Each entry's position must match the index used in invoke and marshaller; __typename
             * is declared non-nullable, name and type nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, true, null), ResponseField.forString("type", "type", null, true, null))

            operator fun invoke(reader: ResponseReader): Credit1 {
                // The !! on __typename throws if the response omits it; name and type stay null
                // when absent.
                return Credit1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    name = reader.readString(RESPONSE_FIELDS[1]),
                    type = reader.readString(RESPONSE_FIELDS[2])
                )
            }

            /**
             * Returns a fresh mapper that simply delegates to invoke, so parsing rules live in one
             * place.
             */
            fun Mapper(): ResponseFieldMapper<Credit1> {
                return ResponseFieldMapper { reader ->
                    Credit1.invoke(reader)
                }
            }
        }
    }

    /**
     * Prices are Double, so amounts are not exact decimal values.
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
            /**
             * Index order here is the contract for invoke and marshaller: id and name are declared
             * non-nullable (false), matching the !! reads, while prices and strings flagged true
             * may come back null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forDouble("basePrice", "basePrice", null, true, null), ResponseField.forString("id", "id", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forDouble("price", "price", null, true, null), ResponseField.forString("purchaseType", "purchaseType", null, true, null), ResponseField.forString("quality", "quality", null, true, null))

            operator fun invoke(reader: ResponseReader): OrderablePricingPlan1 {
                // A missing __typename, id or name makes the !! throw NullPointerException instead
                // of yielding a partial plan.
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
     * The default "lockerContext" is lowercase, unlike the other defaults, and is written back
     * as-is by marshaller.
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
                // The cast only succeeds because RESPONSE_FIELDS[1] was built with forCustomType;
                // reordering the array would make it throw ClassCastException.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, expirationDate)
                writer.writeString(RESPONSE_FIELDS[2], entitlementType)
                writer.writeString(RESPONSE_FIELDS[3], entitlementQuality)
            }
        }

        companion object {
            /**
             * The expirationDate entry is a custom DATETIME field, so reading or writing it as a
             * Date depends on a scalar adapter for CustomType.DATETIME being available; the
             * index-1 casts below rely on this entry staying a CustomTypeField.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("expirationDate", "expirationDate", null, true, CustomType.DATETIME as ScalarType, null) as ResponseField, ResponseField.forString("entitlementType", "entitlementType", null, true, null), ResponseField.forString("entitlementQuality", "entitlementQuality", null, true, null))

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

    companion object {
        /**
         * A getter, so every access returns REQUEST_DOCUMENT rather than a stored copy.
         */
        val QUERY_DOCUMENT: String get() = REQUEST_DOCUMENT

        /**
         * "ProductDetails" is the name this operation is identified by.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ProductDetails"
        }
    }

}
