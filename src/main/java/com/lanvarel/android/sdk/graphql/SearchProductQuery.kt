/*
 * Builds a paged product search request for the Apollo GraphQL client and turns its JSON reply
 * into a tree of immutable Kotlin objects. A caller constructs SearchProductQuery with its
 * variables, and the client sends the minified QUERY_DOCUMENT together with the output of the
 * variables marshaller. The reply goes through parse, which hands a ResponseReader to Data.invoke.
 * Each nested class reads its fields through a private RESPONSE_FIELDS array and writes them back
 * through marshaller, so reading and writing share one field order. The isTv flag switches on
 * several deeper fields, and pageNumber and pageSize page both the top-level results and the
 * nested children lists.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Input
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
import com.lanvarel.android.sdk.graphql.type.MediumTypeGroupEnum
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each constructor argument becomes a GraphQL variable of the same name. keyword and
 * mediumTypeGroup default to Input.absent(), so they are left out unless set, while pageNumber,
 * pageSize and isTv are required non-null variables in the document. Because the query is a data
 * class, two instances with equal arguments compare equal. The variables object below is not a
 * constructor property, so it takes no part in equals, hashCode or toString.
 */
data class SearchProductQuery(
    val keyword: Input<String> = Input.absent(),
    val pageNumber: Int,
    val pageSize: Int,
    val mediumTypeGroup: Input<MediumTypeGroupEnum> = Input.absent(),
    val isTv: Boolean
) : Query<SearchProductQuery.Data, SearchProductQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on each call. An optional Input that is defined is added even when
        // its value is null, so it sends an explicit null, while an absent Input omits the key.
        // For example, pageNumber = 1, pageSize = 20, isTv = false with both optionals absent
        // gives {pageNumber=1, pageSize=20, isTv=false}.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            if (this@SearchProductQuery.keyword.defined) {
                result["keyword"] = this@SearchProductQuery.keyword.value
            }
            result["pageNumber"] = this@SearchProductQuery.pageNumber
            result["pageSize"] = this@SearchProductQuery.pageSize
            if (this@SearchProductQuery.mediumTypeGroup.defined) {
                result["mediumTypeGroup"] = this@SearchProductQuery.mediumTypeGroup.value
            }
            result["isTv"] = this@SearchProductQuery.isTv
            return result
        }

        // Writes the same variables as valueMap, in the same order, into the request body. The
        // enum is sent as its rawValue string rather than the Kotlin constant name, and a defined
        // mediumTypeGroup holding null is written as a null string.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.Companion.invoke { writer ->
            if (this@SearchProductQuery.keyword.defined) {
                writer.writeString("keyword", this@SearchProductQuery.keyword.value)
            }
            writer.writeInt("pageNumber", this@SearchProductQuery.pageNumber)
            writer.writeInt("pageSize", this@SearchProductQuery.pageSize)
            if (this@SearchProductQuery.mediumTypeGroup.defined) {
                writer.writeString("mediumTypeGroup", this@SearchProductQuery.mediumTypeGroup.value?.rawValue)
            }
            writer.writeBoolean("isTv", this@SearchProductQuery.isTv)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the parsed data unchanged, which is why both the data and wrapped-data type
     * parameters of the query are Data.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Starts parsing the top-level response object at Data.invoke, from which every nested class
     * is read in turn; it behaves the same as Data.Mapper().
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.Companion.invoke { responseReader ->
        Data.Companion.invoke(responseReader)
    }

    /**
     * The other parse overloads all funnel into this one. ByteString input is written into an okio
     * Buffer first, and the one-argument forms pass ScalarTypeAdapters.DEFAULT, which governs how
     * the custom scalar total becomes a Long.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both this form and the zero-argument form pass autoPersistQueries false and
     * withQueryDocument true, so the body carries the full document text. Only the three-argument
     * form lets a caller change either flag.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun name(): OperationName = OPERATION_NAME

    /**
     * One entry of Products.items. When isTv is false, the reader skips the three conditioned
     * fields, so genres, orderablePricingPlan and productList are null even though the server sent
     * nothing for them. The __typename default applies only to instances built by hand, because
     * invoke always passes the value that was read.
     */
    data class Item(
        val __typename: String = "Product",
        val productGroupId: String?,
        val name: String?,
        val type: ProductTypeEnum?,
        val genres: List<String?>?,
        val images: Images?,
        val orderablePricingPlan: List<OrderablePricingPlan?>?,
        val productList: ProductList?
    ) {
        /**
         * Writes the fields back in RESPONSE_FIELDS order. type goes out as its rawValue, the
         * inverse of the safeValueOf lookup in invoke, and nested objects delegate to their own
         * marshaller. A null object or list is written as null rather than skipped.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.Companion.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Item.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Item.productGroupId)
            writer.writeString(RESPONSE_FIELDS[2], this@Item.name)
            writer.writeString(RESPONSE_FIELDS[3], this@Item.type?.rawValue)
            // Null entries inside genres are written as null strings, so the list keeps its
            // length.
            writer.writeList(RESPONSE_FIELDS[4], this@Item.genres) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeString(it) }
            }
            writer.writeObject(RESPONSE_FIELDS[5], this@Item.images?.marshaller())
            writer.writeList(RESPONSE_FIELDS[6], this@Item.orderablePricingPlan) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
            writer.writeObject(RESPONSE_FIELDS[7], this@Item.productList?.marshaller())
        }

        /**
         * marshaller and invoke address these entries by position, so adding or reordering a field
         * means updating both. The last entry reads the response key productList, which is the
         * alias the document gives to children, and it passes pageNumber and pageSize as that
         * field's paging arguments.
         */
        companion object {
            // genres, orderablePricingPlan and productList are only requested when isTv is set
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("productGroupId", "productGroupId", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forEnum("type", "type", null, true, null),
                ResponseField.forList("genres", "genres", null, true,
                    listOf(ResponseField.Condition.booleanCondition("isTv", false))),
                ResponseField.forObject("images", "images", null, true, null),
                ResponseField.forList("orderablePricingPlan", "orderablePricingPlan", null, true,
                    listOf(ResponseField.Condition.booleanCondition("isTv", false))),
                ResponseField.forObject("productList", "children", mapOf<String, Any>(
                    "paging" to mapOf<String, Any>(
                        "number" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "pageNumber"),
                        "size" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "pageSize"))), true,
                    listOf(ResponseField.Condition.booleanCondition("isTv", false)))
            )

            /**
             * Reads one product. __typename is forced with !!, so a response missing it throws a
             * NullPointerException, while every other field may be null. type is read as a string
             * and mapped through ProductTypeEnum.safeValueOf, and each nested object or list
             * element is built by that class's own invoke.
             */
            operator fun invoke(reader: ResponseReader): Item {
                return Item(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    productGroupId = reader.readString(RESPONSE_FIELDS[1]),
                    name = reader.readString(RESPONSE_FIELDS[2]),
                    type = reader.readString(RESPONSE_FIELDS[3])?.let { ProductTypeEnum.safeValueOf(it) },
                    genres = reader.readList(RESPONSE_FIELDS[4]) { listReader ->
                        listReader.readString()
                    },
                    images = reader.readObject(RESPONSE_FIELDS[5]) { objectReader ->
                        Images.invoke(objectReader)
                    },
                    orderablePricingPlan = reader.readList(RESPONSE_FIELDS[6]) { listReader ->
                        listReader.readObject { objectReader ->
                            OrderablePricingPlan.invoke(objectReader)
                        }
                    },
                    productList = reader.readObject(RESPONSE_FIELDS[7]) { objectReader ->
                        ProductList.invoke(objectReader)
                    }
                )
            }

            /**
             * Wraps invoke for callers that need a ResponseFieldMapper; every nested class repeats
             * this pattern.
             */
            fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.Companion.invoke { responseReader ->
                invoke(responseReader)
            }
        }
    }

    /**
     * Page of children under a top-level Item, holding Item1 entries. It is null whenever isTv is
     * false, because its parent field carries the isTv condition.
     */
    data class ProductList(
        val __typename: String = "ProductList",
        val items: List<Item1?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.Companion.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ProductList.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@ProductList.items) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("items", "items", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ProductList {
                return ProductList(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    items = reader.readList(RESPONSE_FIELDS[1]) { listReader ->
                        listReader.readObject { objectReader ->
                            Item1.invoke(objectReader)
                        }
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<ProductList> = ResponseFieldMapper.Companion.invoke { responseReader ->
                invoke(responseReader)
            }
        }
    }

    /**
     * Image fields of a top-level Item. boxArtVertical is always requested, but boxArtLarge
     * carries the isTv condition, so with isTv false it reads as null while the Images object
     * itself is still present.
     */
    data class Images(
        val __typename: String = "Images",
        val boxArtVertical: String?,
        val boxArtLarge: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.Companion.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Images.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Images.boxArtVertical)
            writer.writeString(RESPONSE_FIELDS[2], this@Images.boxArtLarge)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("boxArtVertical", "boxArtVertical", null, true, null),
                ResponseField.forString("boxArtLarge", "boxArtLarge", null, true,
                    listOf(ResponseField.Condition.booleanCondition("isTv", false)))
            )

            operator fun invoke(reader: ResponseReader): Images {
                return Images(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    boxArtVertical = reader.readString(RESPONSE_FIELDS[1]),
                    boxArtLarge = reader.readString(RESPONSE_FIELDS[2])
                )
            }

            fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper.Companion.invoke { responseReader ->
                invoke(responseReader)
            }
        }
    }

    /**
     * Deepest product level, a child of a child. It carries only __typename and its pricing plans,
     * and it has no condition of its own because the whole branch above it is already gated by
     * isTv.
     */
    data class Item2(
        val __typename: String = "Product",
        val orderablePricingPlan: List<OrderablePricingPlan1?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.Companion.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Item2.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@Item2.orderablePricingPlan) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("orderablePricingPlan", "orderablePricingPlan", null, true, null)
            )

            /**
             * Pricing plan entries here are built with OrderablePricingPlan1, not
             * OrderablePricingPlan.
             */
            operator fun invoke(reader: ResponseReader): Item2 {
                return Item2(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    orderablePricingPlan = reader.readList(RESPONSE_FIELDS[1]) { listReader ->
                        listReader.readObject { objectReader ->
                            OrderablePricingPlan1.invoke(objectReader)
                        }
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Item2> = ResponseFieldMapper.Companion.invoke { responseReader ->
                invoke(responseReader)
            }
        }
    }

    /**
     * Root of the search result. hasMore is non-null and read with !!, so a reply with hasMore
     * null or missing throws. total is the custom scalar CustomType.LONG, converted through the
     * ScalarTypeAdapters given to parse.
     */
    data class Products(
        val __typename: String = "ProductList",
        val queryId: String?,
        val hasMore: Boolean,
        val total: Long?,
        val items: List<Item?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.Companion.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Products.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Products.queryId)
            writer.writeBoolean(RESPONSE_FIELDS[2], this@Products.hasMore)
            // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField, while
            // writeCustom takes the CustomTypeField subtype that forCustomType creates. If index 3
            // ever held a different kind of field, this cast and the one in invoke would fail at
            // run time.
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Products.total)
            writer.writeList(RESPONSE_FIELDS[4], this@Products.items) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("queryId", "queryId", null, true, null),
                ResponseField.forBoolean("hasMore", "hasMore", null, false, null),
                ResponseField.forCustomType("total", "total", null, true, CustomType.LONG, null),
                ResponseField.forList("items", "items", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Products {
                return Products(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    queryId = reader.readString(RESPONSE_FIELDS[1]),
                    hasMore = reader.readBoolean(RESPONSE_FIELDS[2])!!,
                    total = reader.readCustomType<Long>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
                    items = reader.readList(RESPONSE_FIELDS[4]) { listReader ->
                        listReader.readObject { objectReader ->
                            Item.invoke(objectReader)
                        }
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Products> = ResponseFieldMapper.Companion.invoke { responseReader ->
                invoke(responseReader)
            }
        }
    }

    /**
     * One child of a top-level Item, read from ProductList.items. Its only data field is a further
     * page of children.
     */
    data class Item1(
        val __typename: String = "Product",
        val productList: ProductList1?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.Companion.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Item1.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@Item1.productList?.marshaller())
        }

        companion object {
            /**
             * This productList is again an alias of children, paged by the same pageNumber and
             * pageSize variables as every other level. With pageNumber = 2 and pageSize = 10, the
             * search asks for page 2 of products, page 2 of each product's children and page 2 of
             * each child's children, each holding up to 10 entries.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("productList", "children", mapOf<String, Any>(
                    "paging" to mapOf<String, Any>(
                        "number" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "pageNumber"),
                        "size" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "pageSize"))), true, null)
            )

            /**
             * Looks the object up under the alias productList, the response name given in
             * RESPONSE_FIELDS[1], not under the field name children.
             */
            operator fun invoke(reader: ResponseReader): Item1 {
                return Item1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    productList = reader.readObject(RESPONSE_FIELDS[1]) { objectReader ->
                        ProductList1.invoke(objectReader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Item1> = ResponseFieldMapper.Companion.invoke { responseReader ->
                invoke(responseReader)
            }
        }
    }

    /**
     * Top of the parsed tree, delivered inside the Response returned by parse. products is
     * nullable, so callers must handle a reply in which the search field is null.
     */
    data class Data(
        val products: Products?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.Companion.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.products?.marshaller())
        }

        companion object {
            /**
             * products takes two input objects built from variables: filter from keyword and
             * mediumTypeGroup, and paging from pageNumber and pageSize. These argument maps mirror
             * the arguments written in QUERY_DOCUMENT, so a change to the document's arguments
             * needs the same change here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("products", "products", mapOf<String, Any>(
                    "filter" to mapOf<String, Any>(
                        "keyword" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "keyword"),
                        "mediumTypeGroup" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "mediumTypeGroup")),
                    "paging" to mapOf<String, Any>(
                        "number" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "pageNumber"),
                        "size" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "pageSize"))), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    products = reader.readObject(RESPONSE_FIELDS[0]) { objectReader ->
                        Products.invoke(objectReader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.Companion.invoke { responseReader ->
                invoke(responseReader)
            }
        }
    }

    /**
     * Pricing plan of a top-level Item, non-null only when isTv is true. It has the same shape as
     * OrderablePricingPlan1, but each position in the query tree gets its own class, so a value
     * from one level cannot be passed where the other is expected.
     */
    data class OrderablePricingPlan(
        val __typename: String = "PricingPlan",
        val purchaseType: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.Companion.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@OrderablePricingPlan.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@OrderablePricingPlan.purchaseType)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("purchaseType", "purchaseType", null, true, null)
            )

            /**
             * purchaseType is kept as a plain string, not mapped to an enum, so any value the
             * server sends survives unchanged.
             */
            operator fun invoke(reader: ResponseReader): OrderablePricingPlan {
                return OrderablePricingPlan(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    purchaseType = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<OrderablePricingPlan> = ResponseFieldMapper.Companion.invoke { responseReader ->
                invoke(responseReader)
            }
        }
    }

    /**
     * Grandchild page under an Item1. It has the same shape as ProductList except that its items
     * are Item2, which is what lets the two levels request different fields.
     */
    data class ProductList1(
        val __typename: String = "ProductList",
        val items: List<Item2?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.Companion.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ProductList1.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@ProductList1.items) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("items", "items", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ProductList1 {
                return ProductList1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    items = reader.readList(RESPONSE_FIELDS[1]) { listReader ->
                        listReader.readObject { objectReader ->
                            Item2.invoke(objectReader)
                        }
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<ProductList1> = ResponseFieldMapper.Companion.invoke { responseReader ->
                invoke(responseReader)
            }
        }
    }

    /**
     * Pricing plan of an Item2 at the deepest level; it is read and written exactly like
     * OrderablePricingPlan.
     */
    data class OrderablePricingPlan1(
        val __typename: String = "PricingPlan",
        val purchaseType: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.Companion.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@OrderablePricingPlan1.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@OrderablePricingPlan1.purchaseType)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("purchaseType", "purchaseType", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): OrderablePricingPlan1 {
                return OrderablePricingPlan1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    purchaseType = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<OrderablePricingPlan1> = ResponseFieldMapper.Companion.invoke { responseReader ->
                invoke(responseReader)
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "2b3078538ac1da3c811a49d8b0666c44506c0d439214f03f59322d2d78a24a69"

        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query SearchProduct(\$keyword: String, \$pageNumber: Int!, \$pageSize: Int!, \$mediumTypeGroup: MediumTypeGroupEnum, \$isTv: Boolean!) {\n  products(filter: {keyword: \$keyword, mediumTypeGroup: \$mediumTypeGroup}, paging: {number: \$pageNumber, size: \$pageSize}) {\n    __typename\n    queryId\n    hasMore\n    total\n    items {\n      __typename\n      productGroupId\n      name\n      type\n      genres @include(if: \$isTv)\n      images {\n        __typename\n        boxArtVertical\n        boxArtLarge @include(if: \$isTv)\n      }\n      orderablePricingPlan @include(if: \$isTv) {\n        __typename\n        purchaseType\n      }\n      productList: children(paging: {number: \$pageNumber, size: \$pageSize}) @include(if: \$isTv) {\n        __typename\n        items {\n          __typename\n          productList: children(paging: {number: \$pageNumber, size: \$pageSize}) {\n            __typename\n            items {\n              __typename\n              orderablePricingPlan {\n                __typename\n                purchaseType\n              }\n            }\n          }\n        }\n      }\n    }\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "SearchProduct"
        }
    }
}
