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
import java.util.Date

class TvLockerQuery : Query<TvLockerQuery.Data, TvLockerQuery.Data, Operation.Variables> {

    companion object {
        /**
         * The page is selected by skip and itemsPerPage; both variables are declared non-null, so
         * a request must always supply them.
         */
        val QUERY_DOCUMENT: String = "query TvLocker(\$itemsPerPage: Int!, \$skip: String!) {\n" +
                "  contentCatalog {\n" +
                "    __typename\n" +
                "    lockerPurchases(page: {skip: \$skip, count: \$itemsPerPage}) {\n" +
                "      __typename\n" +
                "      items {\n" +
                "        __typename\n" +
                "        productGroupId\n" +
                "        number\n" +
                "        name\n" +
                "        duration\n" +
                "        airDate\n" +
                "        rating {\n" +
                "          __typename\n" +
                "          code\n" +
                "        }\n" +
                "        description {\n" +
                "          __typename\n" +
                "          cast\n" +
                "          synopsis\n" +
                "          singleEpisodeTag\n" +
                "          numSeasons\n" +
                "        }\n" +
                "        lockerContext {\n" +
                "          __typename\n" +
                "          available\n" +
                "          order\n" +
                "          orderDate\n" +
                "          orderId\n" +
                "          format\n" +
                "        }\n" +
                "        images {\n" +
                "          __typename\n" +
                "          boxArtSmall\n" +
                "          stillFrameHome\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"

        /**
         * The name must match the operation name "TvLocker" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "TvLocker"
            }
        }
    }

    /**
     * Every field except __typename is optional, so a locker item may arrive with no artwork URLs.
     */
    data class Images1(
        val __typename: String = "Images",
        val boxArtSmall: String?,
        val stillFrameHome: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], boxArtSmall)
                writer.writeString(RESPONSE_FIELDS[2], stillFrameHome)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("boxArtSmall", "boxArtSmall", null, true, null),
                ResponseField.forString("stillFrameHome", "stillFrameHome", null, true, null)
            )

            /**
             * Reads fields in RESPONSE_FIELDS order; keep this in step with marshaller.
             */
            operator fun invoke(reader: ResponseReader): Images1 {
                return Images1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]),
                    reader.readString(RESPONSE_FIELDS[2])
                )
            }

            fun Mapper(): ResponseFieldMapper<Images1> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * All product fields are nullable, so callers must handle items missing any of them, including
     * nested rating, description, lockerContext and images.
     */
    data class Item2(
        val __typename: String = "Product",
        val productGroupId: String?,
        val number: Int?,
        val name: String?,
        val duration: String?,
        val airDate: Date?,
        val rating: Rating2?,
        val description: Description2?,
        val lockerContext: LockerContext2?,
        val images: Images1?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], productGroupId)
                writer.writeInt(RESPONSE_FIELDS[2], number)
                writer.writeString(RESPONSE_FIELDS[3], name)
                writer.writeString(RESPONSE_FIELDS[4], duration)
                // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField;
                // index 5 is the only entry built with forCustomType, so moving it would make this
                // cast fail at runtime.
                writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, airDate)
                // Nested objects are written through their own marshallers; a null object is
                // written as null.
                writer.writeObject(RESPONSE_FIELDS[6], rating?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[7], description?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[8], lockerContext?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[9], images?.marshaller())
            }
        }

        companion object {
            /**
             * Field order matters: marshaller and invoke both address fields by index, so
             * inserting or reordering an entry shifts every later read and write.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("productGroupId", "productGroupId", null, true, null),
                ResponseField.forInt("number", "number", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("duration", "duration", null, true, null),
                ResponseField.forCustomType("airDate", "airDate", null, true, CustomType.DATETIME, null),
                ResponseField.forObject("rating", "rating", null, true, null),
                ResponseField.forObject("description", "description", null, true, null),
                ResponseField.forObject("lockerContext", "lockerContext", null, true, null),
                ResponseField.forObject("images", "images", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Item2 {
                return Item2(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]),
                    reader.readInt(RESPONSE_FIELDS[2]),
                    reader.readString(RESPONSE_FIELDS[3]),
                    reader.readString(RESPONSE_FIELDS[4]),
                    reader.readCustomType(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField) as java.util.Date?,
                    reader.readObject(RESPONSE_FIELDS[6]) { reader ->
                        Rating2(reader)
                    },
                    reader.readObject(RESPONSE_FIELDS[7]) { reader ->
                        Description2(reader)
                    },
                    reader.readObject(RESPONSE_FIELDS[8]) { reader ->
                        LockerContext2(reader)
                    },
                    reader.readObject(RESPONSE_FIELDS[9]) { reader ->
                        Images1(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Item2> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Wraps one page of locker purchases; items may be null as well as contain null entries.
     */
    data class ProductList1(
        val __typename: String = "ProductList",
        val items: List<Item2?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null items list is written as null; null entries inside the list are written
                // as null objects, so the list keeps its length and positions.
                writer.writeList(RESPONSE_FIELDS[1], items) { values, listItemWriter ->
                    values?.forEach { item ->
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("items", "items", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ProductList1 {
                return ProductList1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readList(RESPONSE_FIELDS[1]) { listReader ->
                        listReader.readObject { itemReader ->
                            Item2(itemReader)
                        }
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<ProductList1> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }
}
