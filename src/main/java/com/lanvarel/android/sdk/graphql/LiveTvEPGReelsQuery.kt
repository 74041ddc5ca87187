/*
 * Builds and decodes one paged GraphQL query that fetches a reel collection, its reels, and, for
 * each item of live TV type, its guide entries, images and stream details. The query class holds
 * the five inputs and turns them into a variables map and an input marshaller. It then hands
 * itself to Apollo's composer and parser to produce a request body or a typed Response. Decoding
 * runs top-down: Data reads ReelCollection, which reads Reel, then Item, then the LiveTvReelItem
 * fragment with its Epg and Images children. Each nested class keeps a positional RESPONSE_FIELDS
 * array that its reader and marshaller index by the same numbers, so the two must stay in step.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode come from the five constructor values only, so two queries with the same
 * paging and reelId compare equal. reelId defaults to Input.absent(), which drops it from the
 * request entirely. Input.fromNullable(null) instead counts as defined and sends an explicit null.
 * The four Int values are required because the query declares them Int!.
 */
data class LiveTvEPGReelsQuery(val reelId: Input<String> = Input.absent(), val reelPageNumber: Int, val reelPageSize: Int, val pageNumber: Int, val pageSize: Int) : Query<LiveTvEPGReelsQuery.Data, LiveTvEPGReelsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // reelId is only sent when it was explicitly set
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            // Example: reelPageNumber = 1, reelPageSize = 5, pageNumber = 1, pageSize = 20 with
            // the default reelId gives a map with four keys; passing reelId =
            // Input.fromNullable("r1") makes it five.
            if (reelId.defined) {
                this["reelId"] = reelId.value
            }
            // These keys must match the dollar-prefixed names in QUERY_DOCUMENT and the
            // variableName entries in the RESPONSE_FIELDS argument maps, because field arguments
            // bound to variables are looked up by these names.
            this["reelPageNumber"] = reelPageNumber
            this["reelPageSize"] = reelPageSize
            this["pageNumber"] = pageNumber
            this["pageSize"] = pageSize
        }

        // Writes the same values as valueMap into the variables object of the request body. The
        // two must agree, because the body uses this marshaller while field argument resolution
        // reads valueMap.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            if (reelId.defined) {
                // ID goes through the custom-scalar path, so the adapter registered for
                // CustomType.ID in the ScalarTypeAdapters given to composeRequestBody decides its
                // JSON form.
                writer.writeCustom("reelId", CustomType.ID, reelId.value)
            }
            // No range check is done here, so zero or negative page numbers and sizes reach the
            // server unchanged.
            writer.writeInt("reelPageNumber", reelPageNumber)
            writer.writeInt("reelPageSize", reelPageSize)
            writer.writeInt("pageNumber", pageNumber)
            writer.writeInt("pageSize", pageSize)
        }
    }

    /**
     * The minified text is built once in the companion object. composeRequestBody embeds it when
     * withQueryDocument is true.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * Each call returns a fresh mapper whose decoding starts at Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    /**
     * Data doubles as the view type, so wrapping is the identity and null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Every parse overload ends here. SimpleOperationResponseParser reads the JSON response and
     * uses responseFieldMapper to build Data, and I/O failures surface as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource by the
     * overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Without caller-supplied adapters, ScalarTypeAdapters.DEFAULT is used for the ID and LONG
     * custom scalars read and written in this file.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags false and true mean no automatic persisted-query extension and the full query
     * document embedded in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Both shortcuts above delegate here. Callers choose whether the persisted-query extension and
     * the query text are included.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the decoded response. reelCollection is null when the server returns null for it,
     * which the field allows.
     */
    data class Data(val reelCollection: ReelCollection?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // Writes back the same shape the reader consumed. A null collection is written as a
            // null object.
            it.writeObject(RESPONSE_FIELDS[0], reelCollection?.marshaller())
        }

        companion object {
            /**
             * The id argument is bound to the reelId variable rather than a literal, so its value
             * is taken from valueMap when the field is resolved.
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
             * Mapper() uses this as its entry point. readObject calls the lambda only when the
             * field holds an object and yields null otherwise.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        reelCollection = reader.readObject<ReelCollection>(RESPONSE_FIELDS[0]) {
                            ReelCollection(it)
                        }
                )
            }

            /**
             * Named like a class so call sites read Data.Mapper(). It wraps invoke as a
             * ResponseFieldMapper.
             */
            fun Mapper() = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * The __typename default applies only when constructing by hand. Decoding always passes the
     * server's value.
     */
    data class ReelCollection(val __typename: String = "ReelsCollection", val reels: List<Reel?>?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // Index 0 is __typename and index 1 is reels. Reordering RESPONSE_FIELDS without
            // updating these indices would write values under the wrong field names.
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // A null reels list is written as a null list. Null elements inside it are written as
            // null objects, which keeps list positions intact.
            it.writeList(RESPONSE_FIELDS[1], reels) { list, writer ->
                list?.forEach {
                    writer.writeObject(it?.marshaller())
                }
            }
        }

        companion object {
            /**
             * The paging argument is a nested object whose number and size both point at
             * variables. Page 2 of size 10 and page 3 of size 10 therefore resolve to different
             * argument values for the same field.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null,
                            false,
                            null
                    ),
                    ResponseField.forList(
                            "reels",
                            "reels",
                            mapOf("paging" to mapOf("number" to mapOf("kind" to "Variable", "variableName" to "reelPageNumber"), "size" to mapOf("kind" to "Variable", "variableName" to "reelPageSize"))),
                            true,
                            null
                    )
            )

            /**
             * __typename is declared non-nullable, so the !! turns a missing or null value into a
             * NullPointerException instead of a partly built object.
             */
            operator fun invoke(reader: ResponseReader): ReelCollection {
                return ReelCollection(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        reels = reader.readList<Reel>(RESPONSE_FIELDS[1]) { reader ->
                            reader.readObject<Reel> { Reel(it) }
                        }
                )
            }

            fun Mapper() = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * One reel of the collection. Its items list is paged separately by pageNumber and pageSize.
     */
    data class Reel(val __typename: String = "Reel", val name: String?, val items: List<Item?>?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], name)
            // Same null handling as reels: the whole list may be null, and each null item is
            // written as a null object.
            it.writeList(RESPONSE_FIELDS[2], items) { list, writer ->
                list?.forEach {
                    writer.writeObject(it?.marshaller())
                }
            }
        }

        companion object {
            /**
             * items uses the inner paging variables, so every reel in one response shares the same
             * item page number and size.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null,
                            false,
                            null
                    ),
                    ResponseField.forString(
                            "name",
                            "name",
                            null,
                            true,
                            null
                    ),
                    ResponseField.forList(
                            "items",
                            "items",
                            mapOf("paging" to mapOf("number" to mapOf("kind" to "Variable", "variableName" to "pageNumber"), "size" to mapOf("kind" to "Variable", "variableName" to "pageSize"))),
                            true,
                            null
                    )
            )

            /**
             * The field order here follows RESPONSE_FIELDS indices 0, 1 and 2, matching the
             * marshaller above.
             */
            operator fun invoke(reader: ResponseReader): Reel {
                return Reel(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        name = reader.readString(RESPONSE_FIELDS[1]),
                        items = reader.readList<Item>(RESPONSE_FIELDS[2]) { reader ->
                            reader.readObject<Item> { Item(it) }
                        }
                )
            }

            fun Mapper() = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * __typename is always present. asLiveTvReelItem carries the extra fields only for items whose
     * concrete type is LiveTvReelItem.
     */
    data class Item(val __typename: String = "ReelItem", val asLiveTvReelItem: AsLiveTvReelItem?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // writeFragment takes no field entry; the fragment's own marshaller writes its fields,
            // including __typename, beside this object's fields. A null fragment writes nothing.
            it.writeFragment(asLiveTvReelItem?.marshaller())
        }

        companion object {
            /**
             * Index 1 is a fragment marker rather than a real field. It reuses the __typename key
             * and carries the type condition that decides whether the fragment is read.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null,
                            false,
                            null
                    ),
                    ResponseField.forFragment(
                            "__typename",
                            "__typename",
                            listOf(
                                    ResponseField.Condition.typeCondition(arrayOf("LiveTvReelItem"))
                            )
                    )
            )

            /**
             * For an item whose __typename is LiveTvReelItem, the condition matches and
             * AsLiveTvReelItem is built from the same reader. For any other type name,
             * readFragment yields null.
             */
            operator fun invoke(reader: ResponseReader): Item {
                return Item(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        asLiveTvReelItem = reader.readFragment<AsLiveTvReelItem>(RESPONSE_FIELDS[1]) {
                            AsLiveTvReelItem(it)
                        }
                )
            }

            fun Mapper() = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Gives fragment views of an item a shared marshaller() contract. AsLiveTvReelItem is its one
     * implementation here.
     */
    interface ItemReelItem {
      fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Apart from __typename, every field is nullable, including the epg list and the images
     * object.
     */
    data class AsLiveTvReelItem(val __typename: String = "LiveTvReelItem", val epg: List<Epg?>?, val id: Int?, val name: String?, val images: Images?, val genres: List<String?>?, val source: String?, val url: String?) : ItemReelItem {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeList(RESPONSE_FIELDS[1], epg) { list, writer ->
                list?.forEach {
                    writer.writeObject(it?.marshaller())
                }
            }
            // id is a plain Int here, unlike Epg.id, which is read as a String.
            it.writeInt(RESPONSE_FIELDS[2], id)
            it.writeString(RESPONSE_FIELDS[3], name)
            it.writeObject(RESPONSE_FIELDS[4], images?.marshaller())
            // Genres are scalar strings, so each element is written with writeString, and null
            // elements are written as null.
            it.writeList(RESPONSE_FIELDS[5], genres) { list, writer ->
                list?.forEach {
                    writer.writeString(it)
                }
            }
            it.writeString(RESPONSE_FIELDS[6], source)
            it.writeString(RESPONSE_FIELDS[7], url)
        }

        companion object {
            /**
             * There are eight entries, and the marshaller and invoke use indices 0 through 7 in
             * exactly this order.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null,
                            false,
                            null
                    ),
                    ResponseField.forList(
                            "epg",
                            "epg",
                            null,
                            true,
                            null
                    ),
                    ResponseField.forInt(
                            "id",
                            "id",
                            null,
                            true,
                            null
                    ),
                    ResponseField.forString(
                            "name",
                            "name",
                            null,
                            true,
                            null
                    ),
                    ResponseField.forObject(
                            "images",
                            "images",
                            null,
                            true,
                            null
                    ),
                    ResponseField.forList(
                            "genres",
                            "genres",
                            null,
                            true,
                            null
                    ),
                    ResponseField.forString(
                            "source",
                            "source",
                            null,
                            true,
                            null
                    ),
                    ResponseField.forString(
                            "url",
                            "url",
                            null,
                            true,
                            null
                    )
            )

            /**
             * Nested values are read through child readers: epg elements become Epg, images
             * becomes Images, and genres are read as bare strings.
             */
            operator fun invoke(reader: ResponseReader): AsLiveTvReelItem {
                return AsLiveTvReelItem(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        epg = reader.readList<Epg>(RESPONSE_FIELDS[1]) { reader ->
                            reader.readObject<Epg> { Epg(it) }
                        },
                        id = reader.readInt(RESPONSE_FIELDS[2]),
                        name = reader.readString(RESPONSE_FIELDS[3]),
                        images = reader.readObject<Images>(RESPONSE_FIELDS[4]) {
                            Images(it)
                        },
                        genres = reader.readList<String>(RESPONSE_FIELDS[5]) { reader ->
                            reader.readString()
                        },
                        source = reader.readString(RESPONSE_FIELDS[6]),
                        url = reader.readString(RESPONSE_FIELDS[7])
                )
            }

            fun Mapper() = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * One program guide entry. startTime and endTime use the LONG custom scalar, so their JSON
     * form is decided by the adapter registered for that type.
     */
    data class Epg(val __typename: String = "epgItem", val id: String?, val title: String?, val description: String?, val genres: List<String?>?, val language: String?, val rating: String?, val contentType: String?, val startTime: Long?, val endTime: Long?, val studio: String?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], id)
            it.writeString(RESPONSE_FIELDS[2], title)
            it.writeString(RESPONSE_FIELDS[3], description)
            it.writeList(RESPONSE_FIELDS[4], genres) { list, writer ->
                list?.forEach {
                    writer.writeString(it)
                }
            }
            it.writeString(RESPONSE_FIELDS[5], language)
            it.writeString(RESPONSE_FIELDS[6], rating)
            it.writeString(RESPONSE_FIELDS[7], contentType)
            // The cast is needed because RESPONSE_FIELDS is typed as the base ResponseField. Index
            // 8 and index 9 must stay forCustomType entries or the cast throws ClassCastException.
            it.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, startTime)
            it.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, endTime)
            it.writeString(RESPONSE_FIELDS[10], studio)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null,
                            false,
                            null
                    ),
                    ResponseField.forString(
                            "id",
                            "id",
                            null,
                            true,
                            null
                    ),
                    ResponseField.forString(
                            "title",
                            "title",
                            null,
                            true,
                            null
                    ),
                    ResponseField.forString(
                            "description",
                            "description",
                            null,
                            true,
                            null
                    ),
                    ResponseField.forList(
                            "genres",
                            "genres",
                            null,
                            true,
                            null
                    ),
                    ResponseField.forString(
                            "language",
                            "language",
                            null,
                            true,
                            null
                    ),
                    ResponseField.forString(
                            "rating",
                            "rating",
                            null,
                            true,
                            null
                    ),
                    ResponseField.forString(
                            "contentType",
                            "contentType",
                            null,
                            true,
                            null
                    ),
                    ResponseField.forCustomType(
                            "startTime",
                            "startTime",
                            null,
                            true,
                            CustomType.LONG,
                            null
                    ),
                    ResponseField.forCustomType(
                            "endTime",
                            "endTime",
                            null,
                            true,
                            CustomType.LONG,
                            null
                    ),
                    ResponseField.forString(
                            "studio",
                            "studio",
                            null,
                            true,
                            null
                    )
            )

            /**
             * The order matches the marshaller. startTime and endTime are converted by the LONG
             * adapter from the ScalarTypeAdapters passed to parse.
             */
            operator fun invoke(reader: ResponseReader): Epg {
                return Epg(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readString(RESPONSE_FIELDS[1]),
                        title = reader.readString(RESPONSE_FIELDS[2]),
                        description = reader.readString(RESPONSE_FIELDS[3]),
                        genres = reader.readList<String>(RESPONSE_FIELDS[4]) { reader ->
                            reader.readString()
                        },
                        language = reader.readString(RESPONSE_FIELDS[5]),
                        rating = reader.readString(RESPONSE_FIELDS[6]),
                        contentType = reader.readString(RESPONSE_FIELDS[7]),
                        startTime = reader.readCustomType<Long>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField),
                        endTime = reader.readCustomType<Long>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField),
                        studio = reader.readString(RESPONSE_FIELDS[10])
                )
            }

            fun Mapper() = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * The pair of image strings for a live TV item; either may be null.
     */
    data class Images(val __typename: String = "LiveTvItemImage", val mono: String?, val stylized: String?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], mono)
            it.writeString(RESPONSE_FIELDS[2], stylized)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null,
                            false,
                            null
                    ),
                    ResponseField.forString(
                            "mono",
                            "mono",
                            null,
                            true,
                            null
                    ),
                    ResponseField.forString(
                            "stylized",
                            "stylized",
                            null,
                            true,
                            null
                    )
            )

            /**
             * Builds Images from the object reader that AsLiveTvReelItem passes in for its images
             * field.
             */
            operator fun invoke(reader: ResponseReader): Images {
                return Images(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        mono = reader.readString(RESPONSE_FIELDS[1]),
                        stylized = reader.readString(RESPONSE_FIELDS[2])
                )
            }

            fun Mapper() = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId(), and used by the composer when the persisted-query extension
         * is turned on.
         */
        const val OPERATION_ID: String = "6698c11eb32d59cf5937cb93c6c352988dc6afc42345bd934f47261ac4d22445"
        /**
         * Minified once at class load. The ${'$'} escapes produce literal dollar signs for the
         * GraphQL variable names inside the raw string, and trimIndent removes the shared leading
         * spaces before minifying.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        query LiveTvEPGReels(${'$'}reelId: ID, ${'$'}reelPageNumber: Int!, ${'$'}reelPageSize: Int!, ${'$'}pageNumber: Int!, ${'$'}pageSize: Int!) {
          reelCollection(id: ${'$'}reelId) {
            __typename
            reels(paging: {number: ${'$'}reelPageNumber, size: ${'$'}reelPageSize}) {
              __typename
              name
              items(paging: {number: ${'$'}pageNumber, size: ${'$'}pageSize}) {
                __typename
                ... on LiveTvReelItem {
                  epg {
                    __typename
                    id
                    title
                    description
                    genres
                    language
                    rating
                    contentType
                    startTime
                    endTime
                    studio
                  }
                  id
                  name
                  images {
                    __typename
                    mono
                    stylized
                  }
                  genres
                  source
                  url
                }
              }
            }
          }
        }
        """.trimIndent())

        /**
         * Returned by name(). The string matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "LiveTvEPGReels"
        }
    }
}
