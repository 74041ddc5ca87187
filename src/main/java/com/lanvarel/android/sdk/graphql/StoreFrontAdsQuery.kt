/*
 * Builds an Apollo GraphQL query that asks for storefront ad entries for one platform and turns
 * the JSON reply into typed objects. The query carries the platform as its only variable. The
 * request body composer serializes that variable together with the query text. Incoming bytes go
 * through SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data in
 * turn builds each StoreFrontAd. Every reader and marshaller addresses fields by index into a
 * RESPONSE_FIELDS array, so field order there must match the read and write order.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanvarel.android.sdk.graphql.type.PlatformEnum
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality, hashing and copy depend only on platform, since that is the sole constructor property.
 */
data class StoreFrontAdsQuery(
    val platform: PlatformEnum
) : Query<StoreFrontAdsQuery.Data, StoreFrontAdsQuery.Data, Operation.Variables> {
    /**
     * Declared in the body rather than the constructor, so it stays out of the data class's
     * equals, hashCode and toString. The annotation also keeps it out of Java serialization.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // Insertion-ordered map with a single entry. It holds the enum value itself, while the
            // marshaller below writes its rawValue string.
            val result = LinkedHashMap<String, Any?>()
            result["platform"] = (this@StoreFrontAdsQuery.platform)
            return result
        }

        override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
            // Sends the enum to the server as the string from rawValue under the variable name
            // used in QUERY_DOCUMENT.
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("platform", this@StoreFrontAdsQuery.platform.rawValue)
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The query's data type and the wrapped type are both Data, so nothing needs converting.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * The response parser calls this with a reader positioned on the "data" object to build the
     * result.
     */
    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data.invoke(
            it
        )
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(
        source,
        this,
        scalarTypeAdapters
    )

    /**
     * Wraps the bytes in an okio Buffer so both parse forms share the BufferedSource path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): Response<Data> = parse(
        Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

    /**
     * Default body: the full query text plus variables, without the automatic persisted-query
     * flag.
     */
    override fun composeRequestBody(scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

    override fun composeRequestBody(): ByteString = composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

    /**
     * Passes the caller's flags to the composer unchanged.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    data class Data(
        val storeFrontAds: List<StoreFrontAd?>?
    ) : Operation.Data {
        // A null list is written as null, and each null item inside the list is written as a null
        // object.
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(Data.RESPONSE_FIELDS[0], storeFrontAds) { value, listItemWriter ->
                value?.forEach { item ->
                    listItemWriter.writeObject(item?.marshaller())
                }
            }
        }

        companion object {
            /**
             * Index 0 is the only field. The argument map marks platform as a reference to the
             * operation variable rather than a literal. The true flag makes the field optional,
             * which matches the nullable storeFrontAds property.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList(
                "storeFrontAds",
                "storeFrontAds",
                mapOf(
                    "platform" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "platform"
                    )
                ),
                true
            , null))

            /**
             * Reads each list element as an object. Elements that arrive as null stay null in the
             * resulting list.
             */
            operator fun invoke(`reader`: ResponseReader): Data = reader.run {
                Data(
                    storeFrontAds = readList(RESPONSE_FIELDS[0]) { reader0 ->
                        reader0.readObject<StoreFrontAd> {
                            StoreFrontAd.invoke(it)
                        }
                    }
                )
            }

            /**
             * Exposes the same reader logic as a ResponseFieldMapper for callers that need that
             * interface.
             */
            fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                invoke(it)
            }
        }
    }

    /**
     * The __typename default applies only when constructing by hand; the reader always supplies
     * the server's value.
     */
    data class StoreFrontAd(
        val __typename: String = "CarouselItem",
        val productPage: String?,
        val alternativeText: String?,
        val image: String?,
        val link: String?,
        val mobileImage: String?
    ) {
        /**
         * Writes fields in RESPONSE_FIELDS index order, 0 through 5, mirroring invoke.
         */
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(StoreFrontAd.RESPONSE_FIELDS[0], __typename)
            writer.writeString(StoreFrontAd.RESPONSE_FIELDS[1], productPage)
            writer.writeString(StoreFrontAd.RESPONSE_FIELDS[2], alternativeText)
            writer.writeString(StoreFrontAd.RESPONSE_FIELDS[3], image)
            writer.writeString(StoreFrontAd.RESPONSE_FIELDS[4], link)
            writer.writeString(StoreFrontAd.RESPONSE_FIELDS[5], mobileImage)
        }

        companion object {
            /**
             * Only __typename is marked non-optional (false); the other five string fields may be
             * absent or null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false
            , null), ResponseField.forString(
                "productPage",
                "productPage",
                null,
                true
            , null), ResponseField.forString(
                "alternativeText",
                "alternativeText",
                null,
                true
            , null), ResponseField.forString(
                "image",
                "image",
                null,
                true
            , null), ResponseField.forString(
                "link",
                "link",
                null,
                true
            , null), ResponseField.forString(
                "mobileImage",
                "mobileImage",
                null,
                true
            , null))

            /**
             * The !! makes parsing throw a NullPointerException if the reply lacks __typename.
             * Missing optional fields become null.
             */
            operator fun invoke(`reader`: ResponseReader): StoreFrontAd = reader.run {
                StoreFrontAd(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    productPage = readString(RESPONSE_FIELDS[1]),
                    alternativeText = readString(RESPONSE_FIELDS[2]),
                    image = readString(RESPONSE_FIELDS[3]),
                    link = readString(RESPONSE_FIELDS[4]),
                    mobileImage = readString(RESPONSE_FIELDS[5])
                )
            }

            fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<StoreFrontAd> = ResponseFieldMapper.invoke {
                invoke(it)
            }
        }
    }

    companion object {
        /**
         * ${'$'} yields a literal dollar sign inside the raw string. trimMargin removes the
         * leading "|" margins, and minify then collapses the whitespace.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          |query storeFrontAds(${'$'}platform: PlatformEnum!) {
          |  storeFrontAds(platform: ${'$'}platform) {
          |    __typename
          |    productPage
          |    alternativeText
          |    image
          |    link
          |    mobileImage
          |  }
          |}
          """.trimMargin()
        )

        /**
         * Matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "storeFrontAds"
        }

        /**
         * Returned unchanged by operationId() for every instance, whatever the platform.
         */
        const val OPERATION_ID: String =
            "7458c52f6742d6ad69235443bdb8b03e841a22c278d1a3d1a1af1c175c17dbdb"
    }
}
