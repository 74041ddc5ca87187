/*
 * Defines a GraphQL query for the Apollo runtime that asks for the current user's available
 * streams for one title and device type, optionally narrowed by DRM type, manifest format, licence
 * type and availability. Constructor arguments become request variables through the private
 * variables object, and composeRequestBody sends them together with the minified query document.
 * Response parsing goes through SimpleOperationResponseParser, which uses responseFieldMapper to
 * build Data, then Me, then AvailableStreams, then each Stream and ClosedCaption. Every nested
 * class reads and writes its fields by index into its own RESPONSE_FIELDS array, so marshaller and
 * invoke must follow that array's order.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanvarel.android.sdk.graphql.type.AdsType
import com.lanvarel.android.sdk.graphql.type.ClosedCaptionType
import com.lanvarel.android.sdk.graphql.type.CustomType
import com.lanvarel.android.sdk.graphql.type.DrmType
import com.lanvarel.android.sdk.graphql.type.LicenceType
import com.lanvarel.android.sdk.graphql.type.ManifestType
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.graphql.type.StreamQuality

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The two String parameters are required variables, and the four Input parameters are optional
 * ones; Input.absent() leaves the variable out of the request entirely, while a defined Input
 * holding null sends an explicit null.
 */
data class AvailableStreamsQuery(
    val redboxTitleId: String,
    val deviceType: String,
    val drmType: Input<List<DrmType>> = Input.absent(),
    val format: Input<List<ManifestType>> = Input.absent(),
    val licenceType: Input<LicenceType> = Input.absent(),
    val streamAvailability: Input<StreamAvailabilityType> = Input.absent()
) : Query<AvailableStreamsQuery.Data, AvailableStreamsQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the parsed result and the wrapped result type, so wrapping hands the parsed
     * object back unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the single variables object built at construction, which reads the constructor
     * properties each time it is asked for values.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Gives the parser its entry point into the response tree; Data.invoke reads the top-level
     * "me" object and recursion handles the rest.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        object : ResponseFieldMapper<Data> {
            override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data =
                Data.invoke(responseReader)
        }

    /**
     * All four parse overloads end here; the ByteString forms copy the bytes into an okio Buffer
     * first, and the forms without adapters use ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries = false and withQueryDocument = true (the parameter order of the
     * three-argument overload below), so the body carries the full query document rather than
     * relying only on the operation id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets a caller choose persisted-query mode and whether the document text is included; both
     * other overloads delegate to the same composer with fixed flags.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * One closed-caption entry from the response; every field except __typename may be null.
     */
    data class ClosedCaption(
        val __typename: String = "ClosedCaption",
        val language: String?,
        val type: ClosedCaptionType?,
        val url: String?
    ) {
        // Writes fields in RESPONSE_FIELDS order; the enum goes out as its rawValue string, or
        // null when the type is null.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], language)
            writer.writeString(RESPONSE_FIELDS[2], type?.rawValue)
            writer.writeString(RESPONSE_FIELDS[3], url)
        }

        companion object {
            /**
             * Index positions here are used directly by invoke and marshaller, so inserting or
             * reordering an entry shifts every field read; the fourth argument is the nullable
             * flag, false only for __typename.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("language", "language", null, true, null),
                ResponseField.forEnum("type", "type", null, true, null),
                ResponseField.forString("url", "url", null, true, null)
            )
            operator fun invoke(reader: ResponseReader): ClosedCaption {
                // __typename is declared non-nullable, so a missing value throws a
                // NullPointerException here instead of producing a partial object.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val language = reader.readString(RESPONSE_FIELDS[1])
                // Enum fields arrive as strings and are converted through safeValueOf only when
                // present; a null string stays a null type.
                val type = reader.readString(RESPONSE_FIELDS[2])?.let { ClosedCaptionType.safeValueOf(it) }
                val url = reader.readString(RESPONSE_FIELDS[3])
                return ClosedCaption(
                    __typename = __typename,
                    language = language,
                    type = type,
                    url = url
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper for callers that need the mapper interface
             * instead of the operator.
             */
            fun Mapper(): ResponseFieldMapper<ClosedCaption> = object : ResponseFieldMapper<ClosedCaption> {
                override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): ClosedCaption =
                    ClosedCaption.invoke(responseReader)
            }
        }
    }

    /**
     * Describes one playable stream variant; all fields apart from __typename are nullable,
     * including the enum-typed DRM, format, quality, ads and availability values.
     */
    data class Stream(
        val __typename: String = "StreamInfo",
        val drmType: DrmType?,
        val drmUrl: String?,
        val format: ManifestType?,
        val licenseRequestToken: String?,
        val quality: StreamQuality?,
        val url: String?,
        val adsType: AdsType?,
        val availability: StreamAvailabilityType?
    ) {
        /**
         * Writes the nine fields in the same order as RESPONSE_FIELDS, turning each enum back into
         * its rawValue string, or null when the enum is absent.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], drmType?.rawValue)
            writer.writeString(RESPONSE_FIELDS[2], drmUrl)
            writer.writeString(RESPONSE_FIELDS[3], format?.rawValue)
            writer.writeString(RESPONSE_FIELDS[4], licenseRequestToken)
            writer.writeString(RESPONSE_FIELDS[5], quality?.rawValue)
            writer.writeString(RESPONSE_FIELDS[6], url)
            writer.writeString(RESPONSE_FIELDS[7], adsType?.rawValue)
            writer.writeString(RESPONSE_FIELDS[8], availability?.rawValue)
        }

        companion object {
            /**
             * Five of the nine entries are declared with forEnum, but invoke still reads them with
             * readString and converts afterwards.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("drmType", "drmType", null, true, null),
                ResponseField.forString("drmUrl", "drmUrl", null, true, null),
                ResponseField.forEnum("format", "format", null, true, null),
                ResponseField.forString("licenseRequestToken", "licenseRequestToken", null, true, null),
                ResponseField.forEnum("quality", "quality", null, true, null),
                ResponseField.forString("url", "url", null, true, null),
                ResponseField.forEnum("adsType", "adsType", null, true, null),
                ResponseField.forEnum("availability", "availability", null, true, null)
            )
            /**
             * Reads every field by its fixed index; only __typename is forced non-null, so a
             * stream with no url or drmUrl still parses.
             */
            operator fun invoke(reader: ResponseReader): Stream {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Each optional enum follows the same pattern: read the raw string, then map it
                // through that enum's safeValueOf only if it is not null.
                val drmType = reader.readString(RESPONSE_FIELDS[1])?.let { DrmType.safeValueOf(it) }
                val drmUrl = reader.readString(RESPONSE_FIELDS[2])
                val format = reader.readString(RESPONSE_FIELDS[3])?.let { ManifestType.safeValueOf(it) }
                val licenseRequestToken = reader.readString(RESPONSE_FIELDS[4])
                val quality = reader.readString(RESPONSE_FIELDS[5])?.let { StreamQuality.safeValueOf(it) }
                val url = reader.readString(RESPONSE_FIELDS[6])
                val adsType = reader.readString(RESPONSE_FIELDS[7])?.let { AdsType.safeValueOf(it) }
                val availability = reader.readString(RESPONSE_FIELDS[8])?.let { StreamAvailabilityType.safeValueOf(it) }
                return Stream(
                    __typename = __typename,
                    drmType = drmType,
                    drmUrl = drmUrl,
                    format = format,
                    licenseRequestToken = licenseRequestToken,
                    quality = quality,
                    url = url,
                    adsType = adsType,
                    availability = availability
                )
            }

            /**
             * Mapper form of invoke, for code that takes a ResponseFieldMapper<Stream>.
             */
            fun Mapper(): ResponseFieldMapper<Stream> = object : ResponseFieldMapper<Stream> {
                override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Stream =
                    Stream.invoke(responseReader)
            }
        }
    }

    /**
     * Result for one title: captions, stream variants, cue points and an ad VMAP URL;
     * viewContentReference is the only non-nullable field apart from __typename.
     */
    data class AvailableStreams(
        val __typename: String = "AvailableStreams",
        val vmapUrl: String?,
        val closedCaptions: List<ClosedCaption?>?,
        val name: String?,
        val redboxTitleId: String?,
        val streams: List<Stream?>?,
        val viewContentReference: String,
        val cuePoints: List<String?>?
    ) {
        /**
         * Lists are written item by item, and a null item is passed as a null object marshaller,
         * so list positions are kept.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], vmapUrl)
            // When the whole list is null the lambda writes no items; whether the field then
            // appears as null is left to the writer.
            writer.writeList(RESPONSE_FIELDS[2], closedCaptions, { list: List<ClosedCaption?>?, listItemWriter: ResponseWriter.ListItemWriter ->
                if (list != null) {
                    for (item in list) {
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            })
            writer.writeString(RESPONSE_FIELDS[3], name)
            writer.writeString(RESPONSE_FIELDS[4], redboxTitleId)
            writer.writeList(RESPONSE_FIELDS[5], streams, { list: List<Stream?>?, listItemWriter: ResponseWriter.ListItemWriter ->
                if (list != null) {
                    for (item in list) {
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            })
            // viewContentReference is declared as a custom scalar (CustomType.ID), so it must be
            // written through writeCustom; the cast holds because index 6 is built with
            // forCustomType.
            writer.writeCustom((RESPONSE_FIELDS[6] as ResponseField.CustomTypeField), viewContentReference)
            writer.writeList(RESPONSE_FIELDS[7], cuePoints, { list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter ->
                if (list != null) {
                    for (item in list) {
                        listItemWriter.writeString(item)
                    }
                }
            })
        }

        companion object {
            /**
             * Indices 2, 5 and 7 are lists and index 6 is the custom ID field; invoke and
             * marshaller rely on those exact positions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("vmapUrl", "vmapUrl", null, true, null),
                ResponseField.forList("closedCaptions", "closedCaptions", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("redboxTitleId", "redboxTitleId", null, true, null),
                ResponseField.forList("streams", "streams", null, true, null),
                ResponseField.forCustomType("viewContentReference", "viewContentReference", null, false, CustomType.ID, null),
                ResponseField.forList("cuePoints", "cuePoints", null, true, null)
            )
            /**
             * Reads fields in array order, recursing into ClosedCaption and Stream for each list
             * element.
             */
            operator fun invoke(reader: ResponseReader): AvailableStreams {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val vmapUrl = reader.readString(RESPONSE_FIELDS[1])
                // Each list element is read as a nested object and handed to ClosedCaption.invoke
                // with a reader scoped to that element; the whole list is null if the field is
                // absent.
                val closedCaptions = reader.readList<ClosedCaption>(RESPONSE_FIELDS[2], { reader: ResponseReader.ListItemReader ->
                    reader.readObject<ClosedCaption>({ reader1: ResponseReader ->
                        ClosedCaption.invoke(reader1)
                    })
                })
                val name = reader.readString(RESPONSE_FIELDS[3])
                val redboxTitleId = reader.readString(RESPONSE_FIELDS[4])
                val streams = reader.readList<Stream>(RESPONSE_FIELDS[5], { reader: ResponseReader.ListItemReader ->
                    reader.readObject<Stream>({ reader1: ResponseReader ->
                        Stream.invoke(reader1)
                    })
                })
                // The custom ID is read as a String and forced non-null, matching its non-nullable
                // declaration; a response without it fails here.
                val viewContentReference = reader.readCustomType<String>((RESPONSE_FIELDS[6] as ResponseField.CustomTypeField))!!
                // Cue points are plain strings, so each item is read directly with no nested
                // object mapping.
                val cuePoints = reader.readList(RESPONSE_FIELDS[7], { reader: ResponseReader.ListItemReader ->
                    reader.readString()
                })
                return AvailableStreams(
                    __typename = __typename,
                    vmapUrl = vmapUrl,
                    closedCaptions = closedCaptions,
                    name = name,
                    redboxTitleId = redboxTitleId,
                    streams = streams,
                    viewContentReference = viewContentReference,
                    cuePoints = cuePoints
                )
            }

            fun Mapper(): ResponseFieldMapper<AvailableStreams> = object : ResponseFieldMapper<AvailableStreams> {
                override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): AvailableStreams =
                    AvailableStreams.invoke(responseReader)
            }
        }
    }

    /**
     * The current user node; it exists here only to hold the availableStreams result, which may be
     * null.
     */
    data class Me(
        val __typename: String = "User",
        val availableStreams: AvailableStreams?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null availableStreams yields a null marshaller, so the object field is written as
            // null.
            writer.writeObject(RESPONSE_FIELDS[1], availableStreams?.marshaller())
        }

        companion object {
            /**
             * The argument map tells Apollo which query variables feed availableStreams:
             * redboxTitleId and deviceType go directly, and the four filter entries sit in a
             * nested "filter" object. The filter key "availability" takes the variable named
             * "streamAvailability", the same renaming seen in the query document.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("availableStreams", "availableStreams", mapOf<String, Any>(
                    "redboxTitleId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "redboxTitleId"
                    ),
                    "deviceType" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "deviceType"
                    ),
                    "filter" to mapOf(
                        "drmType" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "drmType"
                        ),
                        "format" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "format"
                        ),
                        "licenceType" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "licenceType"
                        ),
                        "availability" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "streamAvailability"
                        )
                    )
                ), true, null)
            )
            /**
             * Forces __typename non-null and then reads the nested availableStreams object, which
             * stays null when the response has none.
             */
            operator fun invoke(reader: ResponseReader): Me {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val availableStreams = reader.readObject<AvailableStreams>(RESPONSE_FIELDS[1]) { reader1: ResponseReader ->
                    AvailableStreams.invoke(reader1)
                }
                return Me(
                    __typename = __typename,
                    availableStreams = availableStreams
                )
            }

            fun Mapper(): ResponseFieldMapper<Me> = object : ResponseFieldMapper<Me> {
                override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Me =
                    Me.invoke(responseReader)
            }
        }
    }

    /**
     * Root of the response; me is nullable, so callers must handle a null user before reaching the
     * streams.
     */
    data class Data(
        val me: Me?
    ) : Operation.Data {
        /**
         * Writes the tree back from the root, with each nested marshaller handling its own fields.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
        }

        companion object {
            /**
             * A single entry, so the only field read or written at this level is "me" at index 0.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("me", "me", null, true, null)
            )
            /**
             * Called by responseFieldMapper and Mapper; it starts the recursive read that goes
             * through Me and AvailableStreams down to each Stream and ClosedCaption.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader1: ResponseReader ->
                    Me.invoke(reader1)
                }
                return Data(
                    me = me
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data =
                    Data.invoke(responseReader)
            }
        }
    }

    /**
     * Built once per query instance; because it reads the outer properties through
     * this@AvailableStreamsQuery, it always reflects the constructor arguments.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds the variable map used when the request is composed; the two required keys are
        // always present and each optional key only when its Input is defined.
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so required variables come first and then the
            // defined optional ones in declaration order.
            val map = LinkedHashMap<String, Any?>()
            map["redboxTitleId"] = this@AvailableStreamsQuery.redboxTitleId
            map["deviceType"] = this@AvailableStreamsQuery.deviceType
            // Example: with only licenceType = Input.fromNullable(null), the map has three keys
            // (redboxTitleId, deviceType, licenceType to null); with licenceType absent it has
            // two.
            if (this@AvailableStreamsQuery.drmType.defined) {
                map["drmType"] = this@AvailableStreamsQuery.drmType.value
            }
            if (this@AvailableStreamsQuery.format.defined) {
                map["format"] = this@AvailableStreamsQuery.format.value
            }
            if (this@AvailableStreamsQuery.licenceType.defined) {
                map["licenceType"] = this@AvailableStreamsQuery.licenceType.value
            }
            if (this@AvailableStreamsQuery.streamAvailability.defined) {
                map["streamAvailability"] = this@AvailableStreamsQuery.streamAvailability.value
            }
            return map
        }

        // Writes the same variables as valueMap under the same key rules, but as JSON input, with
        // enums turned into their rawValue strings.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("redboxTitleId", this@AvailableStreamsQuery.redboxTitleId)
            writer.writeString("deviceType", this@AvailableStreamsQuery.deviceType)
            if (this@AvailableStreamsQuery.drmType.defined) {
                val drmType = this@AvailableStreamsQuery.drmType.value
                // A defined but null list is written as null, while a list is written element by
                // element, and a null element becomes a null string.
                writer.writeList("drmType", if (drmType != null) InputFieldWriter.ListWriter { listItemWriter ->
                    for (item in drmType) {
                        listItemWriter.writeString((item?.rawValue))
                    }
                } else null)
            }
            if (this@AvailableStreamsQuery.format.defined) {
                val format = this@AvailableStreamsQuery.format.value
                writer.writeList("format", if (format != null) InputFieldWriter.ListWriter { listItemWriter ->
                    for (item in format) {
                        listItemWriter.writeString((item?.rawValue))
                    }
                } else null)
            }
            if (this@AvailableStreamsQuery.licenceType.defined) {
                val licenceType = this@AvailableStreamsQuery.licenceType.value
                // A defined Input holding null writes an explicit null, so the server sees the
                // filter as given but empty rather than missing.
                writer.writeString("licenceType", (licenceType?.rawValue))
            }
            if (this@AvailableStreamsQuery.streamAvailability.defined) {
                val streamAvailability = this@AvailableStreamsQuery.streamAvailability.value
                writer.writeString("streamAvailability", (streamAvailability?.rawValue))
            }
        }
    }

    /**
     * Shared constants, the same for every instance, returned by operationId, queryDocument and
     * name.
     */
    companion object {
        const val OPERATION_ID: String = "9bdde22d19dda092b52d8124d7635871de2b5a7a82032870932d9449b05ac7fa"
        /**
         * The document declares six variables, two of them non-null, and selects the same fields,
         * in the same order, as the RESPONSE_FIELDS arrays above; changing one side without the
         * other breaks parsing. Minifying strips its whitespace before it is sent.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify("query AvailableStreams(\$redboxTitleId: String!, \$deviceType: String!, \$drmType: [DrmType], \$format: [ManifestType], \$licenceType: LicenceType, \$streamAvailability: StreamAvailabilityType) {\n  me {\n    __typename\n    availableStreams(redboxTitleId: \$redboxTitleId, deviceType: \$deviceType, filter: {drmType: \$drmType, format: \$format, licenceType: \$licenceType, availability: \$streamAvailability}) {\n      __typename\n      vmapUrl\n      closedCaptions {\n        __typename\n        language\n        type\n        url\n      }\n      name\n      redboxTitleId\n      streams {\n        __typename\n        drmType\n        drmUrl\n        format\n        licenseRequestToken\n        quality\n        url\n        adsType\n        availability\n      }\n      viewContentReference\n      cuePoints\n    }\n  }\n}")
        /**
         * Operation name reported to the runtime; it matches the name after "query" in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "AvailableStreams"
        }
    }
}
