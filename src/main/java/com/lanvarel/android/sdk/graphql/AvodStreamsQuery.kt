/*
 * Defines a GraphQL query that fetches the ad-supported streams for one title on one device type,
 * optionally filtered by DRM type and manifest format, and maps the JSON reply onto nested Kotlin
 * data classes. The query object gives Apollo its text, id, name and variables, which Apollo uses
 * to compose the request body. Each parse overload ends in SimpleOperationResponseParser, which
 * calls responseFieldMapper, that is Data.invoke. That call reads avodStreams through
 * AvodStreams.invoke, which in turn reads ClosedCaption and Stream objects. Every data class keeps
 * a private RESPONSE_FIELDS array that its invoke and marshaller both index by position, so the
 * array, reader and writer must stay in the same order.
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
import com.lanvarel.android.sdk.graphql.type.ManifestType
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.graphql.type.StreamQuality

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * redboxTitleId and deviceType are required and always sent. drmType and format default to
 * Input.absent(), which leaves their keys out of the variables entirely. An Input that is defined
 * but holds null still sends the key, with a null value.
 */
data class AvodStreamsQuery(
		val redboxTitleId: String,
		val deviceType: String,
		val drmType: Input<List<DrmType?>> = Input.absent(),
		val format: Input<List<ManifestType?>> = Input.absent()
) : Query<AvodStreamsQuery.Data, AvodStreamsQuery.Data, Operation.Variables> {

	/**
	 * Pairs with QUERY_DOCUMENT, so any edit to the query text needs a matching id here.
	 */
	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT


	override fun variables(): Operation.Variables = variables


	override fun name(): OperationName = OPERATION_NAME


	/**
	 * Root of the read chain: Apollo hands the reader for the top-level data object here, and
	 * Data.invoke does the rest.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
		override fun map(responseReader: ResponseReader): Data = Data
				.invoke(responseReader)
	}

	/**
	 * Every parse overload ends here: the ByteString overloads wrap their bytes in an okio Buffer,
	 * and the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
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
	 * autoPersistQueries false and withQueryDocument true mean the full query text goes into the
	 * body rather than only the id.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
			OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(
			autoPersistQueries: Boolean,
			withQueryDocument: Boolean,
			scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	/**
	 * Data serves as both the raw and the wrapped result type, so no conversion is needed.
	 */
	override fun wrapData(data: Data?): Data? = data

	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Example: AvodStreamsQuery("t1", "tv") yields {redboxTitleId=t1, deviceType=tv}. A
		// defined format adds a third key even when its value is null.
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			result["redboxTitleId"] = redboxTitleId
			result["deviceType"] = deviceType
			if (drmType.defined) {
				result["drmType"] = drmType.value
			}
			if (format.defined) {
				result["format"] = format.value
			}
			return result
		}

		// Writes the same keys as valueMap in the same cases. Enum list items go out as their
		// rawValue strings, and a null item is written as a null string. A defined but null list
		// is written as an explicit null.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
			writer.writeString("redboxTitleId", redboxTitleId)
			writer.writeString("deviceType", deviceType)
			if (drmType.defined) {
				writer.writeList("drmType", if (drmType.value != null) InputFieldWriter.ListWriter { listItemWriter ->
					drmType.value?.forEach { listItemWriter.writeString(it?.rawValue) }
				} else null)
			}
			if (format.defined) {
				writer.writeList("format", if (format.value != null) InputFieldWriter.ListWriter { listItemWriter ->
					format.value?.forEach { listItemWriter.writeString(it?.rawValue) }
				} else null)
			}
		}
	}

	/**
	 * avodStreams is nullable because its field is declared optional, so a null server result
	 * gives Data(null) rather than an error.
	 */
	data class Data(
			val avodStreams: AvodStreams?
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeObject(RESPONSE_FIELDS[0], avodStreams?.marshaller())
		}

		companion object {
			/**
			 * The argument map mirrors the query text. Each "Variable" entry names an operation
			 * variable to resolve, and drmType and format are nested under a filter object just as
			 * in QUERY_DOCUMENT.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forObject("avodStreams", "avodStreams", mapOf<String, Any>(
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
									)
							)
					), true, null)
			)

			/**
			 * readObject calls the AvodStreams reader only when the field holds an object.
			 */
			operator fun invoke(reader: ResponseReader): Data = Data(
					avodStreams = reader.readObject<AvodStreams>(RESPONSE_FIELDS[0]) { reader ->
						AvodStreams
								.invoke(reader)
					}
			)

			/**
			 * Same result as invoke, exposed as a ResponseFieldMapper for callers that need that
			 * interface.
			 */
			fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
				override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
			}

		}
	}

	/**
	 * The default __typename only applies when the class is built by hand; invoke always passes
	 * the value read from the response.
	 */
	data class AvodStreams(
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
		 * Writes fields in RESPONSE_FIELDS order. Nested lists delegate to each element's own
		 * marshaller, and null elements are written as null objects.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeString(RESPONSE_FIELDS[1], vmapUrl)
			writer.writeList(RESPONSE_FIELDS[2], closedCaptions) { value, listItemWriter ->
				value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
			}
			writer.writeString(RESPONSE_FIELDS[3], name)
			writer.writeString(RESPONSE_FIELDS[4], redboxTitleId)
			writer.writeList(RESPONSE_FIELDS[5], streams) { value, listItemWriter ->
				value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
			}
			// The cast is required because writeCustom accepts only CustomTypeField, while the
			// array is typed as plain ResponseField.
			writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, viewContentReference)
			writer.writeList(RESPONSE_FIELDS[7], cuePoints) { value, listItemWriter ->
				value?.forEach { listItemWriter.writeString(it) }
			}
		}

		companion object {
			/**
			 * Indices 0–7 match the selection order in QUERY_DOCUMENT. Only __typename and
			 * viewContentReference are marked non-optional, matching the two !! reads in invoke.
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
			 * The !! on __typename and viewContentReference throws NullPointerException if the
			 * reader returns null for either one. A null closedCaptions, streams or cuePoints list
			 * stays null, and so does a null element inside one of them.
			 */
			operator fun invoke(reader: ResponseReader): AvodStreams = AvodStreams(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					vmapUrl = reader.readString(RESPONSE_FIELDS[1]),
					closedCaptions = reader.readList<ClosedCaption>(RESPONSE_FIELDS[2]) { reader ->
						reader.readObject<ClosedCaption> { reader ->
							ClosedCaption.invoke(reader)
						}
					},
					name = reader.readString(RESPONSE_FIELDS[3]),
					redboxTitleId = reader.readString(RESPONSE_FIELDS[4]),
					streams = reader.readList<Stream>(RESPONSE_FIELDS[5]) { reader ->
						reader.readObject<Stream> { reader ->
							Stream.invoke(reader)
						}
					},
					viewContentReference = reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!,
					cuePoints = reader.readList<String>(RESPONSE_FIELDS[7]) { reader -> reader.readString() }
			)

			fun Mapper(): ResponseFieldMapper<AvodStreams> = object : ResponseFieldMapper<AvodStreams> {
				override fun map(responseReader: ResponseReader): AvodStreams = invoke(responseReader)
			}

		}
	}

	/**
	 * One caption track for the stream set. Every field except __typename may be null.
	 */
	data class ClosedCaption(
			val __typename: String = "ClosedCaption",
			val language: String?,
			val type: ClosedCaptionType?,
			val url: String?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeString(RESPONSE_FIELDS[1], language)
			// The enum is stored under a forEnum field but written as its rawValue string, which
			// is the form invoke reads back.
			writer.writeString(RESPONSE_FIELDS[2], type?.rawValue)
			writer.writeString(RESPONSE_FIELDS[3], url)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("language", "language", null, true, null),
					ResponseField.forEnum("type", "type", null, true, null),
					ResponseField.forString("url", "url", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): ClosedCaption = ClosedCaption(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					language = reader.readString(RESPONSE_FIELDS[1]),
					type = reader.readString(RESPONSE_FIELDS[2])?.let { ClosedCaptionType.safeValueOf(it) },
					url = reader.readString(RESPONSE_FIELDS[3])
			)

			fun Mapper(): ResponseFieldMapper<ClosedCaption> = object : ResponseFieldMapper<ClosedCaption> {
				override fun map(responseReader: ResponseReader): ClosedCaption = invoke(responseReader)
			}

		}
	}

	/**
	 * One playable variant of the title. The enums describe DRM, manifest format, quality, ad type
	 * and availability, and the strings carry its URLs and license token.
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
		 * Enum fields are written as rawValue strings, so writing and then re-reading a Stream
		 * goes through the same safeValueOf conversions as invoke.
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
			 * Indices 0–8 follow the streams selection in QUERY_DOCUMENT. Only __typename is
			 * non-optional.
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
			 * Each enum field is read as a string and converted only when it is non-null, the same
			 * pattern ClosedCaption uses for its type.
			 */
			operator fun invoke(reader: ResponseReader): Stream = Stream(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					drmType = reader.readString(RESPONSE_FIELDS[1])?.let { DrmType.safeValueOf(it) },
					drmUrl = reader.readString(RESPONSE_FIELDS[2]),
					format = reader.readString(RESPONSE_FIELDS[3])?.let { ManifestType.safeValueOf(it) },
					licenseRequestToken = reader.readString(RESPONSE_FIELDS[4]),
					quality = reader.readString(RESPONSE_FIELDS[5])?.let { StreamQuality.safeValueOf(it) },
					url = reader.readString(RESPONSE_FIELDS[6]),
					adsType = reader.readString(RESPONSE_FIELDS[7])?.let { AdsType.safeValueOf(it) },
					availability = reader.readString(RESPONSE_FIELDS[8])?.let { StreamAvailabilityType.safeValueOf(it) }
			)

			fun Mapper(): ResponseFieldMapper<Stream> = object : ResponseFieldMapper<Stream> {
				override fun map(responseReader: ResponseReader): Stream = invoke(responseReader)
			}

		}
	}

	companion object {
		const val OPERATION_ID: String = "cf6237ef2d292470b1bad9ef6f42406e7a7ded181c20d82226389c460cdb9ed4"
		/**
		 * In the raw string, ${'$'} produces a literal $ for the GraphQL variables, and trimMargin
		 * removes the "|" margins. The field names selected here must match the RESPONSE_FIELDS
		 * arrays, or reads by index will go to the wrong fields.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
				"""
      |query AvodStreams(${'$'}redboxTitleId: String!, ${'$'}deviceType: String!, ${'$'}drmType: [DrmType], ${'$'}format: [ManifestType]) {
      |  avodStreams(redboxTitleId: ${'$'}redboxTitleId, deviceType: ${'$'}deviceType, filter: {drmType: ${'$'}drmType, format: ${'$'}format}) {
      |    __typename
      |    vmapUrl
      |    closedCaptions {
      |      __typename
      |      language
      |      type
      |      url
      |    }
      |    name
      |    redboxTitleId
      |    streams {
      |      __typename
      |      drmType
      |      drmUrl
      |      format
      |      licenseRequestToken
      |      quality
      |      url
      |      adsType
      |      availability
      |    }
      |    viewContentReference
      |    cuePoints
      |  }
      |}
      """.trimMargin()
		)

		/**
		 * This name must equal the operation name in QUERY_DOCUMENT ("query AvodStreams").
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "AvodStreams"
		}
	}
}
