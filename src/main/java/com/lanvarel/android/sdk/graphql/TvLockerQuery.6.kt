package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.lanvarel.android.sdk.graphql.type.CustomType
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum

/**
 * Takes no variables; the response shape is fixed by QUERY_DOCUMENT.
 */
class TvLockerQuery : Query<TvLockerQuery.Data, TvLockerQuery.Data, Operation.Variables> {
    companion object {
        /**
         * The fragment text must be sent along with the query because the productList items spread
         * ...ProductFields. Field selections here decide which keys the RESPONSE_FIELDS arrays can
         * read.
         */
        val QUERY_DOCUMENT: String =
            "fragment ProductFields on Product {\n  __typename\n  productId\n  locId\n  productGroupId\n  productVariantId\n  name\n  images {\n    __typename\n    small\n    medium\n    large\n  }\n  type\n  price {\n    __typename\n    retail\n    retailMaxDiscountInDollars\n    adjusted\n    discountApplied\n  }\n  mediaContent {\n    __typename\n    formatDesc\n  }\n  gameContent {\n    __typename\n    formatDesc\n  }\n}\n\nquery tvLocker {\n  viewer {\n    __typename\n    lockerItems {\n      __typename\n      items {\n        __typename\n        name\n        productGroupId\n        releaseYear\n        duration\n        studios\n        genres\n        rating {\n          __typename\n          value\n          label\n          info\n        }\n        description {\n          __typename\n          synopsis\n          previews {\n            __typename\n            images {\n              __typename\n              small\n            }\n          }\n        }\n        lockerContext {\n          __typename\n          purchaseTimestamp\n          entitlementHash256\n          orderHash256\n        }\n        productList {\n          __typename\n          items {\n            __typename\n            ...ProductFields\n          }\n        }\n        images {\n          __typename\n          small\n        }\n        type\n      }\n    }\n  }\n}"

        /**
         * Must match the operation name in QUERY_DOCUMENT ("tvLocker").
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "tvLocker"
            }
        }
    }

    /**
     * One locker title. Only __typename is required; every other field may be null when the server
     * omits it.
     */
    data class Item(
        val __typename: String = "Product",
        val name: String?,
        val productGroupId: String?,
        val releaseYear: String?,
        val duration: String?,
        val studios: List<String?>?,
        val genres: List<String?>?,
        val rating: Rating?,
        val description: Description?,
        val lockerContext: LockerContext?,
        val productList: ProductList?,
        val images: Images2?,
        val type: ProductTypeEnum?
    ) {
        /**
         * Writes fields in the same index order used for reading, so a written Item can be read
         * back by invoke().
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Item.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@Item.name)
                writer.writeString(RESPONSE_FIELDS[2], this@Item.productGroupId)
                writer.writeString(RESPONSE_FIELDS[3], this@Item.releaseYear)
                writer.writeString(RESPONSE_FIELDS[4], this@Item.duration)
                // When studios is null the lambda writes no items; the list field itself is still
                // written as null.
                writer.writeList(RESPONSE_FIELDS[5], this@Item.studios) { value: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeString(
                            item
                        )
                    }
                }
                writer.writeList(RESPONSE_FIELDS[6], this@Item.genres) { value: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeString(
                            item
                        )
                    }
                }
                // A null nested object makes the safe call pass null, which writes the field as
                // null rather than an empty object.
                writer.writeObject(
                    RESPONSE_FIELDS[7],
                    this@Item.rating?.marshaller()
                )
                writer.writeObject(
                    RESPONSE_FIELDS[8],
                    this@Item.description?.marshaller()
                )
                writer.writeObject(
                    RESPONSE_FIELDS[9],
                    this@Item.lockerContext?.marshaller()
                )
                writer.writeObject(
                    RESPONSE_FIELDS[10],
                    this@Item.productList?.marshaller()
                )
                writer.writeObject(
                    RESPONSE_FIELDS[11],
                    this@Item.images?.marshaller()
                )
                // Writes the enum back as its raw GraphQL string so invoke() can parse it again.
                writer.writeString(RESPONSE_FIELDS[12], this@Item.type?.rawValue)
            }
        }

        companion object {
            // productList is read from the "children" field of the response
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("productGroupId", "productGroupId", null, true, null),
                ResponseField.forString("releaseYear", "releaseYear", null, true, null),
                ResponseField.forString("duration", "duration", null, true, null),
                ResponseField.forList("studios", "studios", null, true, null),
                ResponseField.forList("genres", "genres", null, true, null),
                ResponseField.forObject("rating", "rating", null, true, null),
                ResponseField.forObject("description", "description", null, true, null),
                ResponseField.forObject("lockerContext", "lockerContext", null, true, null),
                ResponseField.forObject("productList", "children", null, true, null),
                ResponseField.forObject("images", "images", null, true, null),
                ResponseField.forEnum("type", "type", null, true, null)
            )

            /**
             * Reads fields by position in RESPONSE_FIELDS, so the constructor argument order must
             * follow that array. The !! on __typename throws if the response leaves it out,
             * because that field is declared non-nullable.
             */
            operator fun invoke(reader: ResponseReader): Item {
                return Item(
                    reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(
                        RESPONSE_FIELDS[1]
                    ), reader.readString(RESPONSE_FIELDS[2]), reader.readString(
                        RESPONSE_FIELDS[3]
                    ), reader.readString(RESPONSE_FIELDS[4]), reader.readList(
                        RESPONSE_FIELDS[5]
                    ) { reader1: ResponseReader.ListItemReader -> reader1.readString() },
                    reader.readList(
                        RESPONSE_FIELDS[6]
                    ) { reader1: ResponseReader.ListItemReader -> reader1.readString() },
                    reader.readObject(
                        RESPONSE_FIELDS[7]
                    ) { reader1: ResponseReader -> Rating.invoke(reader1) },
                    reader.readObject(
                        RESPONSE_FIELDS[8]
                    ) { reader1: ResponseReader -> Description.invoke(reader1) },
                    reader.readObject(
                        RESPONSE_FIELDS[9]
                    ) { reader1: ResponseReader -> LockerContext.invoke(reader1) },
                    reader.readObject(
                        RESPONSE_FIELDS[10]
                    ) { reader1: ResponseReader -> ProductList.invoke(reader1) },
                    reader.readObject(
                        RESPONSE_FIELDS[11]
                    ) { reader1: ResponseReader -> Images2.invoke(reader1) },
                    reader.readString(RESPONSE_FIELDS[12])?.let { ProductTypeEnum.safeValueOf(it) }
                )
            }

            /**
             * Wraps invoke() so callers can pass the parser where a ResponseFieldMapper is
             * expected.
             */
            fun Mapper(): ResponseFieldMapper<Item> {
                return ResponseFieldMapper { responseReader ->
                    Item.invoke(responseReader)
                }

            }
        }
    }

    /**
     * User's Locker items
     */
    data class LockerItems(
        val __typename: String = "ProductList",
        val total: Long?,
        val hasMore: Boolean,
        val items: List<Item?>?
    ) {
        /**
         * Mirror of invoke(): writes __typename, total, hasMore and items at the same indexes they
         * are read from.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@LockerItems.__typename)
                // The cast is required because writeCustom takes a CustomTypeField; it holds only
                // while RESPONSE_FIELDS[1] is built with forCustomType.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@LockerItems.total)
                writer.writeBoolean(RESPONSE_FIELDS[2], this@LockerItems.hasMore)
                // Each item writes through its own marshaller; a null item writes a null entry,
                // and a null list writes nothing inside the field.
                writer.writeList(
                    RESPONSE_FIELDS[3], this@LockerItems.items
                ) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(
                            item?.marshaller()
                        )
                    }
                }
            }
        }

        companion object {
            /**
             * Index order is shared with marshaller() and invoke(). total is a CUSTOM LONG scalar,
             * so slots 1 must stay a CustomTypeField or the casts in both places fail at runtime.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("total", "total", null, true, CustomType.LONG, null),
                ResponseField.forBoolean("hasMore", "hasMore", null, false, null),
                ResponseField.forList("items", "items", null, true, null)
            )

            /**
             * Parses one lockerItems object. Items are read as nested objects through Item.invoke,
             * so Item's field order applies inside each entry.
             */
            operator fun invoke(reader: ResponseReader): LockerItems {
                return LockerItems(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<Long>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
                    reader.readBoolean(RESPONSE_FIELDS[2])!!,
                    reader.readList<Item>(
                        RESPONSE_FIELDS[3]
                    ) { reader1: ResponseReader.ListItemReader ->
                        reader1.readObject<Item> { reader2: ResponseReader ->
                            Item.invoke(reader2)
                        }
                    }
                )
            }

            /**
             * Wraps invoke() so callers can pass the parser where a ResponseFieldMapper is
             * expected.
             */
            fun Mapper(): ResponseFieldMapper<LockerItems> {
                return ResponseFieldMapper { responseReader ->
                    LockerItems.invoke(responseReader)
                }
            }
        }
    }
}
