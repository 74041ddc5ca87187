/*
 * Defines one GraphQL query operation for the Apollo client. It carries five paging and selection
 * variables, builds the JSON request body around the query text, and parses a JSON response into a
 * tree of immutable data classes: Data, then ReelCollection, Reel, Item, the LiveTvReelItem
 * fragment, and finally Images, OnNow and OnNext. Parsing runs through
 * SimpleOperationResponseParser, which calls responseFieldMapper and then each class's companion
 * invoke, reading fields in the order of that class's RESPONSE_FIELDS array. Each marshaller
 * writes the same fields back using the same indices, so the array, the reader and the writer of a
 * class must stay aligned.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanvarel.android.sdk.graphql.type.CustomType

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only reelId may be left out; the four paging numbers are required and are sent exactly as given.
 * Because this is a data class, two queries with equal arguments compare equal.
 */
data class LiveTvReelsQuery(
	val reelId: Input<String> = Input.absent(),
	val reelPageNumber: Int,
	val reelPageSize: Int,
	val pageNumber: Int,
	val pageSize: Int
) : Query<LiveTvReelsQuery.Data, LiveTvReelsQuery.Data, Operation.Variables> {
	override fun queryDocument(): String = QUERY_DOCUMENT

	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			// Input.absent() leaves out the reelId key altogether. Input.optional(null) sets
			// defined, so the key is sent with a null value. For example, with an absent reelId
			// the map has four entries, and with optional(null) it has five.
			if (reelId.defined) {
				result["reelId"] = reelId.value
			}
			result["reelPageNumber"] = reelPageNumber
			result["reelPageSize"] = reelPageSize
			result["pageNumber"] = pageNumber
			result["pageSize"] = pageSize
			return result
		}

		// Writes the same variables as valueMap and applies the same rule for reelId, so any
		// variable added to or renamed in one of the two must be changed in the other as well.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
			if (reelId.defined) {
				writer.writeString("reelId", reelId.value)
			}
			writer.writeInt("reelPageNumber", reelPageNumber)
			writer.writeInt("reelPageSize", reelPageSize)
			writer.writeInt("pageNumber", pageNumber)
			writer.writeInt("pageSize", pageSize)
		}
	}

	/**
	 * Returns the one Variables object held by this query, not a new object on each call.
	 */
	override fun variables(): Operation.Variables = variables

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * The byte-string and default overloads all funnel into this one. The ByteString is copied
	 * into an okio Buffer, and ScalarTypeAdapters.DEFAULT is used when no adapters are given.
	 */
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Sends the full query text and turns off automatic persisted queries, so the server receives
	 * the document and not just the operation id.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
		operation = this,
		autoPersistQueries = false,
		withQueryDocument = true,
		scalarTypeAdapters = scalarTypeAdapters
	)

	override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
		operation = this,
		autoPersistQueries = false,
		withQueryDocument = true,
		scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
	)

	/**
	 * The only overload that lets the caller turn on persisted queries or leave out the document
	 * text.
	 */
	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(
		operation = this,
		autoPersistQueries = autoPersistQueries,
		withQueryDocument = withQueryDocument,
		scalarTypeAdapters = scalarTypeAdapters
	)

	/**
	 * The fixed id string for this operation, handed to OperationRequestBodyComposer through the
	 * Operation interface.
	 */
	override fun operationId(): String = OPERATION_ID

	override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

	override fun wrapData(data: Data?): Data? = data

	companion object {
		const val OPERATION_ID: String = "4da95a56c98b9ffd3beeea644c99de698582a036f1cdeabf67c9b848ad87a948"

		/**
		 * In the raw string, ${'$'} yields a literal dollar sign instead of a Kotlin template, and
		 * trimMargin removes everything up to each leading '|'. The variable names used here must
		 * match the keys in valueMap and the variableName entries in the RESPONSE_FIELDS arrays.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
        |query LiveTvReels(${'$'}reelId: ID, ${'$'}reelPageNumber: Int!, ${'$'}reelPageSize: Int!, ${'$'}pageNumber: Int!, ${'$'}pageSize: Int!) {
        |  reelCollection(id: ${'$'}reelId) {
        |    __typename
        |    reels(paging: {number: ${'$'}reelPageNumber, size: ${'$'}reelPageSize}) {
        |      __typename
        |      name
        |      items(paging: {number: ${'$'}pageNumber, size: ${'$'}pageSize}) {
        |        __typename
        |        ... on LiveTvReelItem {
        |          id
        |          name
        |          urlId
        |          images {
        |            __typename
        |            mono
        |            stylized
        |          }
        |          genres
        |          source
        |          onNow {
        |            __typename
        |            id
        |            title
        |            startTime
        |            endTime
        |            contentType
        |            rating
        |            description
        |            studio
        |          }
        |          onNext {
        |            __typename
        |            id
        |            title
        |            startTime
        |            endTime
        |            contentType
        |            rating
        |            studio
        |          }
        |          url
        |        }
        |      }
        |    }
        |  }
        |}
    """.trimMargin()
		)

		/**
		 * The name returned here matches the operation name in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "LiveTvReels"
		}
	}

	/**
	 * The root of the response; reelCollection is null when the server returns null or leaves the
	 * field out.
	 */
	data class Data(val reelCollection: ReelCollection?) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeObject(RESPONSE_FIELDS[0], reelCollection?.marshaller())
		}

		companion object {
			/**
			 * Records that the field's id argument is taken from the reelId variable and not from
			 * a literal value.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject(
					"reelCollection",
					"reelCollection",
					mapOf("id" to mapOf("kind" to "Variable", "variableName" to "reelId")),
					true,
					null
				)
			)

			/**
			 * Reads the nested object only when one is present; otherwise reelCollection stays
			 * null.
			 */
			operator fun invoke(reader: ResponseReader): Data = Data(
				reelCollection = reader.readObject<ReelCollection>(RESPONSE_FIELDS[0]) { reader ->
					ReelCollection(reader)
				}
			)

			/**
			 * The mapper that responseFieldMapper hands to the parser, and so the entry point for
			 * reading a whole response.
			 */
			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The __typename default only applies when an instance is built by hand; instances built by
	 * parsing take the value the server sent.
	 */
	data class ReelCollection(val __typename: String = "ReelsCollection", val reels: List<Reel?>?) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// A null list is written as null, and a null element inside it is written as a null
			// object.
			writer.writeList(RESPONSE_FIELDS[1], reels) { value, listItemWriter ->
				value?.forEach { value ->
					listItemWriter.writeObject(value?.marshaller())
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forList(
					"reels",
					"reels",
					mapOf(
						"paging" to mapOf(
							"number" to mapOf("kind" to "Variable", "variableName" to "reelPageNumber"),
							"size" to mapOf("kind" to "Variable", "variableName" to "reelPageSize")
						)
					),
					true,
					null
				)
			)

			/**
			 * __typename is declared non-optional, so a missing value makes the !! throw a
			 * NullPointerException and the parse fails.
			 */
			operator fun invoke(reader: ResponseReader): ReelCollection = ReelCollection(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				reels = reader.readList<Reel>(RESPONSE_FIELDS[1]) { listItemReader ->
					listItemReader.readObject<Reel> { reader -> Reel(reader) }
				}
			)

			fun Mapper(): ResponseFieldMapper<ReelCollection> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Items inside each reel use their own paging (pageNumber, pageSize), separate from the paging
	 * of the reels. For example, reelPageSize 5 and pageSize 10 ask for up to 5 reels with up to
	 * 10 items in each.
	 */
	data class Reel(val __typename: String = "Reel", val name: String?, val items: List<Item?>?) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeString(RESPONSE_FIELDS[1], name)
			writer.writeList(RESPONSE_FIELDS[2], items) { value, listItemWriter ->
				value?.forEach { value ->
					listItemWriter.writeObject(value?.marshaller())
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("name", "name", null, true, null),
				ResponseField.forList(
					"items",
					"items",
					mapOf(
						"paging" to mapOf(
							"number" to mapOf("kind" to "Variable", "variableName" to "pageNumber"),
							"size" to mapOf("kind" to "Variable", "variableName" to "pageSize")
						)
					),
					true,
					null
				)
			)

			/**
			 * Each element of items is read as a nested object through Item's invoke, and a null
			 * list element stays null.
			 */
			operator fun invoke(reader: ResponseReader): Reel = Reel(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				name = reader.readString(RESPONSE_FIELDS[1]),
				items = reader.readList<Item>(RESPONSE_FIELDS[2]) { listItemReader ->
					listItemReader.readObject<Item> { reader -> Item(reader) }
				}
			)

			fun Mapper(): ResponseFieldMapper<Reel> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Every reel item carries __typename, and the LiveTvReelItem fields are filled in only when
	 * the runtime type matches that fragment.
	 */
	data class Item(val __typename: String = "ReelItem", val asLiveTvReelItem: AsLiveTvReelItem?) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// The fragment's fields are written inline beside __typename and not under a key of
			// their own. When there is no fragment, nothing is added.
			writer.writeFragment(asLiveTvReelItem?.marshaller())
		}

		companion object {
			/**
			 * The fragment entry applies a type condition on __typename. If the server reports a
			 * type other than LiveTvReelItem, the fragment is not read and asLiveTvReelItem stays
			 * null.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forFragment(
					"__typename",
					"__typename",
					listOf(ResponseField.Condition.typeCondition(arrayOf("LiveTvReelItem")))
				)
			)

			operator fun invoke(reader: ResponseReader): Item = Item(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				asLiveTvReelItem = reader.readFragment<AsLiveTvReelItem>(RESPONSE_FIELDS[1]) { reader ->
					AsLiveTvReelItem(reader)
				}
			)

			fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The fields of the LiveTvReelItem fragment. Here id is read as an Int, whereas the program
	 * entries (OnNow, OnNext) read id as a String.
	 */
	data class AsLiveTvReelItem(
		val __typename: String = "LiveTvReelItem",
		val id: Int?,
		val name: String?,
		val urlId: String?,
		val images: Images?,
		val genres: List<String?>?,
		val source: String?,
		val onNow: OnNow?,
		val onNext: OnNext?,
		val url: String?
	) : ItemReelItem {
		/**
		 * Writes the fields in the same index order used by invoke below; images, onNow and onNext
		 * delegate to their own marshallers.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], id)
			writer.writeString(RESPONSE_FIELDS[2], name)
			writer.writeString(RESPONSE_FIELDS[3], urlId)
			writer.writeObject(RESPONSE_FIELDS[4], images?.marshaller())
			writer.writeList(RESPONSE_FIELDS[5], genres) { value, listItemWriter ->
				value?.forEach { value ->
					listItemWriter.writeString(value)
				}
			}
			writer.writeString(RESPONSE_FIELDS[6], source)
			writer.writeObject(RESPONSE_FIELDS[7], onNow?.marshaller())
			writer.writeObject(RESPONSE_FIELDS[8], onNext?.marshaller())
			writer.writeString(RESPONSE_FIELDS[9], url)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("id", "id", null, true, null),
				ResponseField.forString("name", "name", null, true, null),
				ResponseField.forString("urlId", "urlId", null, true, null),
				ResponseField.forObject("images", "images", null, true, null),
				ResponseField.forList("genres", "genres", null, true, null),
				ResponseField.forString("source", "source", null, true, null),
				ResponseField.forObject("onNow", "onNow", null, true, null),
				ResponseField.forObject("onNext", "onNext", null, true, null),
				ResponseField.forString("url", "url", null, true, null)
			)

			/**
			 * Every argument reads the RESPONSE_FIELDS entry at its own index. Inserting a field
			 * in the middle means shifting the indices both here and in the marshaller.
			 */
			operator fun invoke(reader: ResponseReader): AsLiveTvReelItem = AsLiveTvReelItem(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				id = reader.readInt(RESPONSE_FIELDS[1]),
				name = reader.readString(RESPONSE_FIELDS[2]),
				urlId = reader.readString(RESPONSE_FIELDS[3]),
				images = reader.readObject<Images>(RESPONSE_FIELDS[4]) { reader -> Images(reader) },
				genres = reader.readList<String>(RESPONSE_FIELDS[5]) { listItemReader ->
					requireNotNull(listItemReader.readString())
				},
				source = reader.readString(RESPONSE_FIELDS[6]),
				onNow = reader.readObject<OnNow>(RESPONSE_FIELDS[7]) { reader -> OnNow(reader) },
				onNext = reader.readObject<OnNext>(RESPONSE_FIELDS[8]) { reader -> OnNext(reader) },
				url = reader.readString(RESPONSE_FIELDS[9])
			)

			fun Mapper(): ResponseFieldMapper<AsLiveTvReelItem> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The image pair is read as two nullable strings together with the required __typename.
	 */
	data class Images(val __typename: String = "LiveTvItemImage", val mono: String?, val stylized: String?) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeString(RESPONSE_FIELDS[1], mono)
			writer.writeString(RESPONSE_FIELDS[2], stylized)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("mono", "mono", null, true, null),
				ResponseField.forString("stylized", "stylized", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): Images = Images(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				mono = reader.readString(RESPONSE_FIELDS[1]),
				stylized = reader.readString(RESPONSE_FIELDS[2])
			)

			fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The startTime and endTime values are read through the Long custom scalar, so the
	 * ScalarTypeAdapters in use decide how the JSON value becomes a Long.
	 */
	data class OnNow(
		val __typename: String = "epgItem",
		val id: String?,
		val title: String?,
		val startTime: Long?,
		val endTime: Long?,
		val contentType: String?,
		val rating: String?,
		val description: String?,
		val studio: String?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeString(RESPONSE_FIELDS[1], id)
			writer.writeString(RESPONSE_FIELDS[2], title)
			// This cast works because index 3 is built with forCustomType. If the array were
			// reordered so that a plain field sat at that index, the cast would throw
			// ClassCastException.
			writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
			writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, endTime)
			writer.writeString(RESPONSE_FIELDS[5], contentType)
			writer.writeString(RESPONSE_FIELDS[6], rating)
			writer.writeString(RESPONSE_FIELDS[7], description)
			writer.writeString(RESPONSE_FIELDS[8], studio)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("id", "id", null, true, null),
				ResponseField.forString("title", "title", null, true, null),
				ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.LONG, null),
				ResponseField.forCustomType("endTime", "endTime", null, true, CustomType.LONG, null),
				ResponseField.forString("contentType", "contentType", null, true, null),
				ResponseField.forString("rating", "rating", null, true, null),
				ResponseField.forString("description", "description", null, true, null),
				ResponseField.forString("studio", "studio", null, true, null)
			)

			/**
			 * Reads the custom-type fields through the same casts as the marshaller, so both
			 * depend on indices 3 and 4 holding the time fields.
			 */
			operator fun invoke(reader: ResponseReader): OnNow = OnNow(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				id = reader.readString(RESPONSE_FIELDS[1]),
				title = reader.readString(RESPONSE_FIELDS[2]),
				startTime = reader.readCustomType<Long>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
				endTime = reader.readCustomType<Long>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField),
				contentType = reader.readString(RESPONSE_FIELDS[5]),
				rating = reader.readString(RESPONSE_FIELDS[6]),
				description = reader.readString(RESPONSE_FIELDS[7]),
				studio = reader.readString(RESPONSE_FIELDS[8])
			)

			fun Mapper(): ResponseFieldMapper<OnNow> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Has the same shape as OnNow but without description, so studio sits at index 7 here instead
	 * of 8.
	 */
	data class OnNext(
		val __typename: String = "epgItem",
		val id: String?,
		val title: String?,
		val startTime: Long?,
		val endTime: Long?,
		val contentType: String?,
		val rating: String?,
		val studio: String?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeString(RESPONSE_FIELDS[1], id)
			writer.writeString(RESPONSE_FIELDS[2], title)
			writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
			writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, endTime)
			writer.writeString(RESPONSE_FIELDS[5], contentType)
			writer.writeString(RESPONSE_FIELDS[6], rating)
			writer.writeString(RESPONSE_FIELDS[7], studio)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("id", "id", null, true, null),
				ResponseField.forString("title", "title", null, true, null),
				ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.LONG, null),
				ResponseField.forCustomType("endTime", "endTime", null, true, CustomType.LONG, null),
				ResponseField.forString("contentType", "contentType", null, true, null),
				ResponseField.forString("rating", "rating", null, true, null),
				ResponseField.forString("studio", "studio", null, true, null)
			)

			/**
			 * Both time fields use the Long custom scalar adapter, as they do in OnNow.
			 */
			operator fun invoke(reader: ResponseReader): OnNext = OnNext(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				id = reader.readString(RESPONSE_FIELDS[1]),
				title = reader.readString(RESPONSE_FIELDS[2]),
				startTime = reader.readCustomType<Long>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
				endTime = reader.readCustomType<Long>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField),
				contentType = reader.readString(RESPONSE_FIELDS[5]),
				rating = reader.readString(RESPONSE_FIELDS[6]),
				studio = reader.readString(RESPONSE_FIELDS[7])
			)

			fun Mapper(): ResponseFieldMapper<OnNext> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Implemented by AsLiveTvReelItem, which exposes its marshaller through this interface.
	 */
	interface ItemReelItem {
		fun marshaller(): ResponseFieldMarshaller
	}
}
