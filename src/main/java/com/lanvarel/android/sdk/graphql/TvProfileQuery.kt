/*
 * Defines a GraphQL query with no variables that asks for the signed-in user's profile (email and
 * first name) nested under me. Parsing runs through SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data. Data reads me through Me.invoke, and Me reads profile through
 * Profile.invoke. Each class's marshaller writes the same tree back to a ResponseWriter. At each
 * level the reader and the marshaller index the same RESPONSE_FIELDS array, so its order must not
 * change. Request bodies come from OperationRequestBodyComposer.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class TvProfileQuery : Query<TvProfileQuery.Data, TvProfileQuery.Data, Operation.Variables> {

    override fun operationId() = OPERATION_ID

    override fun queryDocument() = QUERY_DOCUMENT

    override fun name() = OPERATION_NAME

    /**
     * Data is both the raw and the wrapped type argument, so the value is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * The root reader goes to Data.invoke, which starts the walk down through Me and Profile.
     */
    override fun responseFieldMapper() = ResponseFieldMapper {
        Data(it)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into an okio Buffer so this overload can reuse the BufferedSource path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Automatic persisted queries are turned off here, and the full query document is put into the
     * body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody() = OperationRequestBodyComposer.compose(this, false, true,
        ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters) =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The "UserProfile" default applies only when a caller builds a Profile directly; parsed
     * instances take __typename from the response.
     */
    data class Profile(val __typename: String = "UserProfile", val email: String?, val firstName: String?) {

        fun marshaller() = ResponseFieldMarshaller {
            writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], email)
            writer.writeString(RESPONSE_FIELDS[2], firstName)
        }

        companion object {

            /**
             * Each entry gives the response name, the field name, no arguments and an optional
             * flag; only __typename is declared non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("email", "email", null, true, null),
                ResponseField.forString("firstName", "firstName", null, true, null))

            operator fun invoke(reader: ResponseReader): Profile {
                // The !! throws NullPointerException when the response has no __typename, which
                // keeps its non-optional declaration.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val email = reader.readString(RESPONSE_FIELDS[1])
                val firstName = reader.readString(RESPONSE_FIELDS[2])
                return Profile(__typename = __typename, email = email, firstName = firstName)
            }

            fun Mapper() = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    data class Me(val __typename: String = "User", val profile: Profile?) {

        fun marshaller() = ResponseFieldMarshaller {
            writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // When profile is null, a null object is written for the field rather than the field
            // being left out.
            writer.writeObject(RESPONSE_FIELDS[1], profile?.marshaller())
        }

        companion object {

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("profile", "profile", null, true, null))

            operator fun invoke(reader: ResponseReader): Me {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The reader passed to this lambda is scoped to the nested profile object, and it
                // is handed to Profile.invoke.
                val profile = reader.readObject<Profile>(RESPONSE_FIELDS[1]) { reader ->
                    Profile(reader)
                }
                return Me(__typename = __typename, profile = profile)
            }

            fun Mapper() = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    data class Data(val me: Me?) : Operation.Data {

        override fun marshaller() = ResponseFieldMarshaller {
            // The root has only one field, so index 0 is the me entry.
            writer: ResponseWriter -> writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
        }

        companion object {

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("me", "me", null, true, null))

            /**
             * me is optional, so a response with no user gives a Data whose me is null.
             */
            operator fun invoke(reader: ResponseReader) = Data(me = reader.readObject(RESPONSE_FIELDS[0]) {
                reader ->
                Me(reader)
            })

            fun Mapper() = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    companion object {

        const val OPERATION_ID = "66890955e5c2e3b3b03e424caabd50e07d811ba63f61518ed6d2ebefcc4a5c3f"
        /**
         * trimIndent strips the shared leading indentation before the minifier compacts the text
         * that goes into request bodies.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""
    query TvProfile {
      me {
        __typename
        profile {
          __typename
          email
          firstName
        }
      }
    }""".trimIndent())

        val OPERATION_NAME: OperationName = object : OperationName {
            // This name has to match the operation name written in QUERY_DOCUMENT.
            override fun name() = "TvProfile"
        }
    }
}
