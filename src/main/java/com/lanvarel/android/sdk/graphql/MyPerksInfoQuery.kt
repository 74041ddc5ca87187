/*
 * Defines a GraphQL query with no variables that asks for one nested chain, me → account → perks →
 * perksInfo, and supplies the Apollo plumbing to send it and decode the reply. Outgoing requests
 * go through the composeRequestBody overloads into OperationRequestBodyComposer. Incoming bytes go
 * through the parse overloads into SimpleOperationResponseParser, which calls responseFieldMapper
 * and so Data.invoke; each level then reads the next through readObject. Each nested class keeps a
 * private RESPONSE_FIELDS array whose indices are shared by its invoke (reading) and its
 * marshaller (writing), so the two must stay in the same order. A null object at any level ends
 * the chain, and every deeper level is absent.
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
import com.lanvarel.android.sdk.graphql.type.CustomType
import java.io.IOException
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The class serves as both the raw and the wrapped data type, so Data appears twice in the Query
 * type arguments and wrapData passes its input through.
 */
class MyPerksInfoQuery
    : Query<MyPerksInfoQuery.Data, MyPerksInfoQuery.Data, Operation.Variables> {
        companion object {
            /**
             * Returned unchanged by operationId; it is kept beside QUERY_DOCUMENT and is not
             * derived from it at runtime.
             */
            const val OPERATION_ID: String =
                "c6bf7188b4d3cb4621022c6b621fe02a6347063766ea142ab141b36aef8e2b39"
            /**
             * The response keys requested here (me, account, perks, perksInfo and the leaf fields)
             * must match the names in the RESPONSE_FIELDS arrays below, because the reader looks
             * values up by those names.
             */
            val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                    "query MyPerksInfo {\n  me {\n    __typename\n    account {\n      __typename\n      perks {\n        __typename\n        perksInfo {\n          __typename\n          loyaltyOffline\n          pointBalance\n          currentTier\n          currentTierCounter\n          pointsExpiring\n          pointsExpirationDate\n          gameboardUrl\n        }\n      }\n    }\n  }\n}")
            /**
             * A single shared instance, so every query object reports the same operation name.
             */
            val OPERATION_NAME: OperationName = object: OperationName {
                override fun name(): String {
                    return "MyPerksInfo"
                }
            }
        }

        override fun operationId(): String {
            return OPERATION_ID
        }

        override fun queryDocument(): String {
            return QUERY_DOCUMENT
        }

        override fun name(): OperationName {
            return OPERATION_NAME
        }

        // The query declares no arguments, so the request carries the library's shared empty
        // variables.
        override fun variables(): Operation.Variables {
            return Operation.EMPTY_VARIABLES
        }

        // The parser calls this mapper on the root of the response; it defers to Data.invoke,
        // which recurses through every nested level.
        override fun responseFieldMapper(): ResponseFieldMapper<MyPerksInfoQuery.Data> {
            return ResponseFieldMapper.invoke { responseReader ->
                Data.invoke(responseReader)
            }
        }

        // An identity function, because the raw and wrapped data types are both Data; a null input
        // gives null.
        override fun wrapData(data: Data?): Data? {
            return data
        }

        // The other three parse overloads end up here. Any IOException from reading the source
        // propagates to the caller.
        @Throws(IOException::class)
        override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
                Response<Data> {
            return SimpleOperationResponseParser.parse(source,this,scalarTypeAdapters);
        }

        @Throws(IOException::class)
        override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters
        ): Response<Data> {
            // Copies the ByteString into a fresh okio Buffer so that the BufferedSource overload
            // can read it.
            return parse(Buffer().write(byteString), scalarTypeAdapters)
        }

        @Throws(IOException::class)
        override fun parse(source: BufferedSource): Response<Data> {
            // Uses the library's default adapters; callers that need other scalar adapters pass
            // their own ScalarTypeAdapters to the two-argument overloads.
            return parse(source, ScalarTypeAdapters.DEFAULT)
        }

        @Throws(IOException::class)
        override fun parse(byteString: ByteString): Response<Data> {
            return parse(byteString, ScalarTypeAdapters.DEFAULT)
        }

        override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
            // The arguments false and true mean no automatic query persisting, and the full query
            // document is included in the body.
            return OperationRequestBodyComposer.compose(this,false,true, scalarTypeAdapters)
        }

        override fun composeRequestBody(): ByteString {
            return OperationRequestBodyComposer.compose(this,false, true, ScalarTypeAdapters.DEFAULT)
        }

        // Lets the caller choose the persisting flags. For example, autoPersistQueries = true with
        // withQueryDocument = false asks the composer for a body without the document text.
        override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                                scalarTypeAdapters: ScalarTypeAdapters): ByteString {
            return OperationRequestBodyComposer.compose(this,
                    autoPersistQueries, withQueryDocument, scalarTypeAdapters)
        }

        // The response root. Its only field, me, is nullable, and the same object is produced by
        // parsing and consumed by marshaller.
        data class Data(
                val me: Me?
        ) : Operation.Data {
            override fun marshaller(): ResponseFieldMarshaller {
                // A null me is written as null. Otherwise the nested marshallers write the whole
                // chain, in the same shape that invoke reads.
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
                }
            }

            companion object {
                /**
                 * The forObject arguments are the response name, the field name, no arguments,
                 * optional = true and no conditions.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forObject("me", "me", null, true ,null)
                )

                /**
                 * When the response holds null for me, readObject returns null without calling the
                 * lambda, so Me.invoke only runs on a present object.
                 */
                operator fun invoke(reader: ResponseReader): Data {
                    return Data(
                            me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
                                Me.invoke(reader)
                            }
                    )
                }

                /**
                 * Builds the same mapping as responseFieldMapper, for callers that need a mapper
                 * for Data alone.
                 */
                fun Mapper(): ResponseFieldMapper<Data> {
                    return ResponseFieldMapper.invoke { responseReader ->
                        Data.invoke(responseReader)
                    }
                }
            }
        }

        // The default __typename only applies when the object is built in code; invoke always
        // takes the value from the response.
        data class Me(
                val __typename: String = "User",
                val account: Account?
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // Uses the safe call so that a null account is written as null instead of
                    // failing.
                    writer.writeObject(RESPONSE_FIELDS[1], account?.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forObject("account", "account", null, true, null)
                )

                operator fun invoke(reader: ResponseReader): Me {
                    // __typename is declared non-optional (false above), and the !! throws a
                    // NullPointerException if the reader still yields null.
                    return Me(
                            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                            account = reader.readObject<Account>(RESPONSE_FIELDS[1]) { reader ->
                                Account.invoke(reader)
                            }
                    )
                }

                fun Mapper(): ResponseFieldMapper<Me> {
                    return ResponseFieldMapper.invoke { responseReader ->
                        Me.invoke(responseReader)
                    }
                }
            }
        }

        // Follows the same read and write pattern as Me, one level deeper, with perks as its only
        // nullable child object.
        data class Account(
                val __typename: String = "Account",
                val perks: Perks?
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeObject(RESPONSE_FIELDS[1], perks?.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forObject("perks", "perks", null, true, null)
                )

                operator fun invoke(reader: ResponseReader): Account {
                    // The __typename read fails with a NullPointerException on null, while a null
                    // perks is kept as null.
                    return Account(
                            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                            perks = reader.readObject<Perks>(RESPONSE_FIELDS[1]) { reader ->
                                Perks.invoke(reader)
                            }
                    )
                }

                fun Mapper(): ResponseFieldMapper<Account> {
                    return ResponseFieldMapper.invoke { responseReader ->
                        Account.invoke(responseReader)
                    }
                }
            }
        }

        // Follows the same pattern, holding the optional perksInfo leaf object.
        data class Perks(
                val __typename: String = "Perks",
                val perksInfo: PerksInfo?
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeObject(RESPONSE_FIELDS[1], perksInfo?.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forObject("perksInfo", "perksInfo", null, true, null)
                )

                operator fun invoke(reader: ResponseReader): Perks {
                    // As in the other levels, a null perksInfo in the response leaves this field
                    // null without calling PerksInfo.invoke.
                    return Perks(
                            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                            perksInfo = reader.readObject<PerksInfo>(RESPONSE_FIELDS[1]) { reader ->
                                PerksInfo.invoke(reader)
                            }
                    )
                }

                fun Mapper(): ResponseFieldMapper<Perks> {
                    return ResponseFieldMapper.invoke { responseReader ->
                        Perks.invoke(responseReader)
                    }
                }
            }
        }

        // Apart from __typename, every field is nullable, so an absent or null value in the
        // response becomes null here and is not replaced by a default.
        data class PerksInfo(
                val __typename: String = "PerksInfo",
                val loyaltyOffline: Boolean?,
                val pointBalance: Int?,
                val currentTier: String?,
                val currentTierCounter: Int?,
                val pointsExpiring: Int?,
                val pointsExpirationDate: Date?,
                val gameboardUrl: String?
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeBoolean(RESPONSE_FIELDS[1], loyaltyOffline)
                    writer.writeInt(RESPONSE_FIELDS[2], pointBalance)
                    writer.writeString(RESPONSE_FIELDS[3], currentTier)
                    writer.writeInt(RESPONSE_FIELDS[4], currentTierCounter)
                    writer.writeInt(RESPONSE_FIELDS[5], pointsExpiring)
                    // The cast is needed because writeCustom only takes a CustomTypeField. It
                    // holds only while index 6 is the forCustomType entry; reordering the array
                    // would make it throw a ClassCastException.
                    writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField,
                            pointsExpirationDate)
                    writer.writeString(RESPONSE_FIELDS[7], gameboardUrl)
                }
            }

            companion object {
                /**
                 * Indices 0 to 7 are used by both marshaller and invoke, so adding or moving an
                 * entry means updating both, as well as the casts at index 6.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forBoolean("loyaltyOffline", "loyaltyOffline", null, true,
                                null),
                        ResponseField.forInt("pointBalance", "pointBalance", null, true, null),
                        ResponseField.forString("currentTier", "currentTier", null, true, null),
                        ResponseField.forInt("currentTierCounter", "currentTierCounter", null,
                                true, null),
                        ResponseField.forInt("pointsExpiring", "pointsExpiring", null, true, null),
                        ResponseField.forCustomType("pointsExpirationDate",
                                "pointsExpirationDate", null, true, CustomType.DATETIME, null),
                        ResponseField.forString("gameboardUrl", "gameboardUrl", null, true, null)
                )

                /**
                 * Fields are read by index in array order. pointsExpirationDate is converted
                 * through the adapter for CustomType.DATETIME in the ScalarTypeAdapters given to
                 * parse.
                 */
                operator fun invoke(reader: ResponseReader): PerksInfo {
                    return PerksInfo(
                            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                            loyaltyOffline = reader.readBoolean(RESPONSE_FIELDS[1]),
                            pointBalance = reader.readInt(RESPONSE_FIELDS[2]),
                            currentTier = reader.readString(RESPONSE_FIELDS[3]),
                            currentTierCounter = reader.readInt(RESPONSE_FIELDS[4]),
                            pointsExpiring = reader.readInt(RESPONSE_FIELDS[5]),
                            pointsExpirationDate = reader.readCustomType<Date>(
                                    RESPONSE_FIELDS[6] as ResponseField.CustomTypeField),
                            gameboardUrl = reader.readString(RESPONSE_FIELDS[7])
                    )
                }

                /**
                 * Builds a standalone mapper for PerksInfo in the same way as the Mapper functions
                 * of the outer levels.
                 */
                fun Mapper(): ResponseFieldMapper<PerksInfo> {
                    return ResponseFieldMapper.invoke { responseReader ->
                        PerksInfo.invoke(responseReader)
                    }
                }
            }
        }
    }
