/*
 * Describes one GraphQL query that fetches a product reel by id together with one page of its
 * products, and maps the JSON reply onto typed Kotlin objects. The outer class holds the four
 * variables and hands the query text, operation name and id to the Apollo runtime. It passes
 * request body building and response parsing on to Apollo helpers. Parsing starts at Data and
 * descends through Reel and ProductList to each Item, then into its Rating, Description,
 * TitleDetail and Images. Every nested class reads and writes by position through its own private
 * RESPONSE_FIELDS array, and the isTv variable decides which optional fields the query asks for.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanvarel.android.sdk.graphql.type.CustomType
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The constructor properties are the query variables, so two instances with the same four values
 * compare equal. Both data type arguments of Query are Data, which is why wrapData can hand its
 * argument back unchanged.
 */
data class ReelByIdQuery(val reelId: String, val pageNumber: Int, val pageSize: Int, val isTv: Boolean) : Query<ReelByIdQuery.Data, ReelByIdQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call; LinkedHashMap keeps the keys in declaration order
        // (reelId, pageNumber, pageSize, isTv), so the variables come out in a stable order.
        override fun valueMap(): Map<String, Any?> {
            val result: MutableMap<String, Any?> = LinkedHashMap()
            result["reelId"] = reelId
            result["pageNumber"] = pageNumber
            result["pageSize"] = pageSize
            result["isTv"] = isTv
            return result
        }

        // reelId goes through the adapter registered for CustomType.ID, while the two paging
        // numbers and the flag are written as plain int and boolean values.
        override fun marshaller(): InputFieldMarshaller {
            // Writes the operation variables into the request body
            return InputFieldMarshaller { writer ->
                writer.writeCustom("reelId", CustomType.ID, this@ReelByIdQuery.reelId)
                writer.writeInt("pageNumber", this@ReelByIdQuery.pageNumber)
                writer.writeInt("pageSize", this@ReelByIdQuery.pageSize)
                writer.writeBoolean("isTv", this@ReelByIdQuery.isTv)
            }
        }
    }

    /**
     * Returns the minified text built once in the companion object.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The other three parse overloads all end here; SimpleOperationResponseParser reads the reply
     * and builds Data through responseFieldMapper.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer so the ByteString path reuses the BufferedSource
        // parser.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Fixed flags: no automatic persisted query, and the full query document goes into the
        // body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Lets the caller choose both flags; with autoPersistQueries on, OPERATION_ID serves as the
     * query hash.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Entry point for response mapping: the Data built here builds every nested object from the
     * same reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }

    override fun wrapData(data: Data?): Data? = data

    override fun operationId(): String = OPERATION_ID

    /**
     * hasMore is the only non-null field besides __typename; the other four may be absent in the
     * reply.
     */
    data class ProductList(
            val __typename: String = "ProductList",
            val hasMore: Boolean,
            val total: Long?,
            val queryId: String?,
            val items: List<Item?>?
    ) {
        /**
         * Writes the fields in the same order as RESPONSE_FIELDS, because both this method and
         * invoke address the array by index. Reordering the array without updating both would pair
         * values with the wrong fields. Each item is written as an object, or as null for a null
         * entry.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], hasMore)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, total)
            writer.writeString(RESPONSE_FIELDS[3], queryId)
            writer.writeList(RESPONSE_FIELDS[4], items) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
            }
        }

        companion object {
            /**
             * Index 2, total, is a custom LONG scalar; the casts to ResponseField.CustomTypeField
             * elsewhere are needed because readCustomType and writeCustom accept only that
             * subtype.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forBoolean("hasMore", "hasMore", null, false, null), ResponseField.forCustomType("total", "total", null, true, CustomType.LONG, null), ResponseField.forString("queryId", "queryId", null, true, null), ResponseField.forList("items", "items", null, true, null))

            /**
             * Wraps invoke for callers that expect a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<ProductList> = ResponseFieldMapper { reader ->
                invoke(reader)
            }

            /**
             * A missing __typename or hasMore makes !! throw NullPointerException. total is cast
             * to Long?, so the LONG adapter must produce a Long or the cast throws
             * ClassCastException. Each list element is read as an object and turned into an Item.
             */
            operator fun invoke(reader: ResponseReader): ProductList = ProductList(reader.readString(RESPONSE_FIELDS[0])!!, reader.readBoolean(RESPONSE_FIELDS[1])!!, reader.readCustomType(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField) as Long?, reader.readString(RESPONSE_FIELDS[3]), reader.readList(RESPONSE_FIELDS[4]) { listItemReader ->
                listItemReader.readObject { itemReader -> Item(itemReader) }
            })
        }
    }

    /**
     * The three image fields depend on isTv, so at most one group of them is present in any one
     * reply.
     */
    data class Images(
            val __typename: String = "Images",
            val boxArtVertical: String?,
            val boxArtLarge: String?,
            val stillFrameHome: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], boxArtVertical)
            writer.writeString(RESPONSE_FIELDS[2], boxArtLarge)
            writer.writeString(RESPONSE_FIELDS[3], stillFrameHome)
        }

        /**
         * For isTv = true the query skips boxArtVertical and includes boxArtLarge and
         * stillFrameHome; for isTv = false it is the reverse.
         */
        companion object {
            // An inverted condition stands for @skip, a plain one for @include
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("boxArtVertical", "boxArtVertical", null, true, listOf(ResponseField.Condition.booleanCondition("isTv", true))), ResponseField.forString("boxArtLarge", "boxArtLarge", null, true, listOf(ResponseField.Condition.booleanCondition("isTv", false))), ResponseField.forString("stillFrameHome", "stillFrameHome", null, true, listOf(ResponseField.Condition.booleanCondition("isTv", false))))

            fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper { reader ->
                invoke(reader)
            }

            operator fun invoke(reader: ResponseReader): Images = Images(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]), reader.readString(RESPONSE_FIELDS[2]), reader.readString(RESPONSE_FIELDS[3]))
        }
    }

    /**
     * isRedboxPlusEligible is nullable here because the query may skip it.
     */
    data class TitleDetail(
            val __typename: String = "TitleDetail",
            val isRedboxPlusEligible: Boolean?,
            val redboxTitleId: String?,
            val mediumType: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], isRedboxPlusEligible)
            writer.writeString(RESPONSE_FIELDS[2], redboxTitleId)
            writer.writeString(RESPONSE_FIELDS[3], mediumType)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forBoolean("isRedboxPlusEligible", "isRedboxPlusEligible", null, true, listOf(ResponseField.Condition.booleanCondition("isTv", true))), ResponseField.forString("redboxTitleId", "redboxTitleId", null, true, null), ResponseField.forString("mediumType", "mediumType", null, true, null))

            fun Mapper(): ResponseFieldMapper<TitleDetail> = ResponseFieldMapper { reader ->
                invoke(reader)
            }

            /**
             * Only __typename uses !!; the nullable boolean is passed through as read.
             */
            operator fun invoke(reader: ResponseReader): TitleDetail = TitleDetail(reader.readString(RESPONSE_FIELDS[0])!!, reader.readBoolean(RESPONSE_FIELDS[1]), reader.readString(RESPONSE_FIELDS[2]), reader.readString(RESPONSE_FIELDS[3]))
        }
    }

    /**
     * id is the custom ID scalar, read back as a String.
     */
    data class Reel(
            val __typename: String = "ProductReel",
            val id: String?,
            val name: String?,
            val productList: ProductList?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeObject(RESPONSE_FIELDS[3], productList?.marshaller())
        }

        companion object {
            /**
             * The ID field is built with forCustomType so the reader and writer route it through
             * the ID adapter.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null), ResponseField.forString("name", "name", null, true, null), ResponseField.forObject("productList", "productList", null, true, null))

            fun Mapper(): ResponseFieldMapper<Reel> = ResponseFieldMapper { reader ->
                invoke(reader)
            }

            /**
             * The ID adapter must yield a String for the cast to hold; productList is read as a
             * nested object and is null when the reply has none.
             */
            operator fun invoke(reader: ResponseReader): Reel = Reel(reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String?, reader.readString(RESPONSE_FIELDS[2]), reader.readObject(RESPONSE_FIELDS[3]) { productListReader -> ProductList(productListReader) })
        }
    }

    /**
     * One product in a reel page; type holds the enum form of a string field, and several fields
     * depend on isTv.
     */
    data class Item(
            val __typename: String = "Product",
            val productGroupId: String?,
            val name: String?,
            val releaseYear: String?,
            val duration: String?,
            val rating: Rating?,
            val description: Description?,
            val titleDetails: List<TitleDetail?>?,
            val images: Images?,
            val genres: List<String?>?,
            val type: ProductTypeEnum?,
            val studios: List<String?>?
    ) {
        /**
         * Written in RESPONSE_FIELDS order; nested objects write null when absent, and list
         * elements are written one by one.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], productGroupId)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeString(RESPONSE_FIELDS[3], releaseYear)
            writer.writeString(RESPONSE_FIELDS[4], duration)
            writer.writeObject(RESPONSE_FIELDS[5], rating?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[6], description?.marshaller())
            writer.writeList(RESPONSE_FIELDS[7], titleDetails) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
            }
            writer.writeObject(RESPONSE_FIELDS[8], images?.marshaller())
            writer.writeList(RESPONSE_FIELDS[9], genres) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeString(value) }
            }
            // Writes the enum back as its rawValue string, which mirrors the string read in
            // invoke.
            writer.writeString(RESPONSE_FIELDS[10], type?.rawValue)
            writer.writeList(RESPONSE_FIELDS[11], studios) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeString(value) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("productGroupId", "productGroupId", null, true, null), ResponseField.forString("name", "name", null, true, null), ResponseField.forString("releaseYear", "releaseYear", null, true, listOf(ResponseField.Condition.booleanCondition("isTv", false))), ResponseField.forString("duration", "duration", null, true, listOf(ResponseField.Condition.booleanCondition("isTv", false))), ResponseField.forObject("rating", "rating", null, true, listOf(ResponseField.Condition.booleanCondition("isTv", false))), ResponseField.forObject("description", "description", null, true, listOf(ResponseField.Condition.booleanCondition("isTv", false))), ResponseField.forList("titleDetails", "titleDetails", null, true, null), ResponseField.forObject("images", "images", null, true, null), ResponseField.forList("genres", "genres", null, true, null), ResponseField.forEnum("type", "type", null, true, null), ResponseField.forList("studios", "studios", null, true, null))

            fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { reader ->
                invoke(reader)
            }

            /**
             * Twelve arguments in the same order as RESPONSE_FIELDS and the constructor; a shift
             * in one of the three misassigns fields.
             */
            operator fun invoke(reader: ResponseReader): Item = Item(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]),
                    reader.readString(RESPONSE_FIELDS[2]),
                    reader.readString(RESPONSE_FIELDS[3]),
                    reader.readString(RESPONSE_FIELDS[4]),
                    reader.readObject(RESPONSE_FIELDS[5]) { ratingReader -> Rating(ratingReader) },
                    reader.readObject(RESPONSE_FIELDS[6]) { descriptionReader -> Description(descriptionReader) },
                    reader.readList(RESPONSE_FIELDS[7]) { listItemReader ->
                        listItemReader.readObject { titleDetailReader -> TitleDetail(titleDetailReader) }
                    },
                    reader.readObject(RESPONSE_FIELDS[8]) { imagesReader -> Images(imagesReader) },
                    reader.readList(RESPONSE_FIELDS[9]) { listItemReader -> listItemReader.readString() },
                    reader.readString(RESPONSE_FIELDS[10])?.let {
                        // Only a non-null string reaches safeValueOf; a missing type gives null
                        // without calling it.
                        ProductTypeEnum.safeValueOf(it)
                    },
                    reader.readList(RESPONSE_FIELDS[11]) { listItemReader -> listItemReader.readString() })
        }
    }

    /**
     * Holds the aliased short and long description texts, requested only when isTv is true.
     */
    data class Description(
            val __typename: String = "Description",
            val shorterDesc: String?,
            val longDesc: String?
    ) {
        /**
         * Writes each value under its alias, the response name from RESPONSE_FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], shorterDesc)
            writer.writeString(RESPONSE_FIELDS[2], longDesc)
        }

        companion object {
            /**
             * The first name is the response key and the second the schema field, matching the
             * aliases shorterDesc: shorter and longDesc: long in the query text. The reader
             * therefore looks up the aliased keys.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("shorterDesc", "shorter", null, true, null), ResponseField.forString("longDesc", "long", null, true, null))

            fun Mapper(): ResponseFieldMapper<Description> = ResponseFieldMapper { reader ->
                invoke(reader)
            }

            operator fun invoke(reader: ResponseReader): Description = Description(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]), reader.readString(RESPONSE_FIELDS[2]))
        }
    }

    /**
     * Root of the parsed reply; reel is null when the server returns none.
     */
    data class Data(
            val reel: Reel?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], reel?.marshaller())
        }

        companion object {
            /**
             * The arguments map names variables rather than values: id refers to reelId, and
             * paging is a nested map of number and size that mirrors paging: {number: $pageNumber,
             * size: $pageSize}. Each variableName must match a key that valueMap writes.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("reel", "reel", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "reelId"), "paging" to mapOf("number" to mapOf("kind" to "Variable", "variableName" to "pageNumber"), "size" to mapOf("kind" to "Variable", "variableName" to "pageSize"))), true, null))

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                invoke(reader)
            }

            /**
             * A missing or null reel yields Data with reel = null instead of an exception.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject(RESPONSE_FIELDS[0]) { reelReader -> Reel(reelReader) })
        }
    }

    /**
     * Nested under Item and requested only when isTv is true.
     */
    data class Rating(
            val __typename: String = "Rating",
            val name: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, true, null))

            fun Mapper(): ResponseFieldMapper<Rating> = ResponseFieldMapper { reader ->
                invoke(reader)
            }

            /**
             * Only __typename is required; name may be null.
             */
            operator fun invoke(reader: ResponseReader): Rating = Rating(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]))
        }
    }

    companion object {
        /**
         * Fixed id that operationId returns; it is only in play when a body is composed with
         * autoPersistQueries set.
         */
        const val OPERATION_ID = "ee900b58126ebb351f244b9b73f584b1540dc61e2d6d6ce2ee97673c2bb6e69a"
        /**
         * Minified once when the companion loads. Every field, alias and directive here has a
         * matching ResponseField entry and constructor property, so a change to this text needs
         * both updated.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query ReelById(\$reelId: ID!, \$pageNumber: Int!, \$pageSize: Int!, \$isTv: Boolean!) {\n  reel(id: \$reelId, paging: {number: \$pageNumber, size: \$pageSize}) {\n    __typename\n    id\n    name\n    productList {\n      __typename\n      hasMore\n      total\n      queryId\n      items {\n        __typename\n        productGroupId\n        name\n        releaseYear @include(if: \$isTv)\n        duration @include(if: \$isTv)\n        rating @include(if: \$isTv) {\n          __typename\n          name\n        }\n        description @include(if: \$isTv) {\n          __typename\n          shorterDesc: shorter\n          longDesc: long\n        }\n        titleDetails {\n          __typename\n          isRedboxPlusEligible @skip(if: \$isTv)\n          redboxTitleId\n          mediumType\n        }\n        images {\n          __typename\n          boxArtVertical @skip(if: \$isTv)\n          boxArtLarge @include(if: \$isTv)\n          stillFrameHome @include(if: \$isTv)\n        }\n        genres\n        type\n        studios\n      }\n    }\n  }\n}")

        /**
         * The returned name matches the operation name ReelById in the query text.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ReelById"
        }
    }
}
