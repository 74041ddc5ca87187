/*
 * Wraps one GraphQL mutation that activates an offer by its code, for use with the Apollo client
 * runtime. The single offerCode value feeds both the variables object and the request body built
 * through OperationRequestBodyComposer. A JSON reply is parsed by SimpleOperationResponseParser,
 * which hands a ResponseReader to Data's mapper and then to ActivateOffer's mapper to build typed
 * objects. The query text, both RESPONSE_FIELDS arrays, the ActivateOffer properties and both
 * marshallers list the same fields in the same order, so a field added or removed must change in
 * all of them together.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Because offerCode is the only constructor property, equals, hashCode and copy depend on it
 * alone; two mutations for the same code compare equal.
 */
@Suppress("unused", "ClassName", "EnumEntryName")
data class ActivateOfferMutation(val offerCode: String) : Mutation<ActivateOfferMutation.Data, ActivateOfferMutation.Data, Operation.Variables> {

    /**
     * Kept out of Java serialization and out of the data-class members; both methods below read
     * offerCode from the enclosing instance on every call.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Returns a fresh one-entry map on each call, so changes made by a caller do not reach
        // later calls.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["offerCode"] = offerCode
            return result
        }

        // The key written here must match the $offerCode variable declared in QUERY_DOCUMENT, or
        // the server gets no value for it.
        override fun marshaller() = InputFieldMarshaller {
            it.writeString("offerCode", offerCode)
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Entry point for response parsing: the parser passes the top-level reader to this mapper,
     * which builds Data and then the nested ActivateOffer.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Companion.Mapper()

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer so the BufferedSource overload does the actual parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both no-adapter overloads use ScalarTypeAdapters.DEFAULT; this operation reads only String
     * and Int fields.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always includes the full query text and never asks for automatic persisted queries, whatever
     * adapters are passed.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument =true,
      scalarTypeAdapters = scalarTypeAdapters
    )

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument =true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * The only overload that lets the caller choose both flags; they go to the composer unchanged.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is both the raw and the wrapped result type here, so it is returned as it came in, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Property order follows RESPONSE_FIELDS index by index; __typename defaults to "offers" when
     * the object is built in code, but invoke always takes it from the response.
     */
    data class ActivateOffer(
      val __typename: String = "offers",
      val code: String?,
      val name: String?,
      val status: String?,
      val points: String?,
      val description: String?,
      val callToActionText: String?,
      val startDate: String?,
      val endDate: String?,
      val expirationText: String?,
      val legalText: String?,
      val currentValue: Int,
      val maxValue: Int,
      val customerCompletionDate: String?,
      val fixedImageUrl: String?,
      val scalableImageUrl: String?,
      val displayPriority: Int,
      val socialMediaText: String?
    ) {
        /**
         * Writes each property back under the ResponseField at the same index used for reading, so
         * a value written at index 11 is read back as currentValue.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], code)
            it.writeString(RESPONSE_FIELDS[2], name)
            it.writeString(RESPONSE_FIELDS[3], status)
            it.writeString(RESPONSE_FIELDS[4], points)
            it.writeString(RESPONSE_FIELDS[5], description)
            it.writeString(RESPONSE_FIELDS[6], callToActionText)
            it.writeString(RESPONSE_FIELDS[7], startDate)
            it.writeString(RESPONSE_FIELDS[8], endDate)
            it.writeString(RESPONSE_FIELDS[9], expirationText)
            it.writeString(RESPONSE_FIELDS[10], legalText)
            it.writeInt(RESPONSE_FIELDS[11], currentValue)
            it.writeInt(RESPONSE_FIELDS[12], maxValue)
            it.writeString(RESPONSE_FIELDS[13], customerCompletionDate)
            it.writeString(RESPONSE_FIELDS[14], fixedImageUrl)
            it.writeString(RESPONSE_FIELDS[15], scalableImageUrl)
            it.writeInt(RESPONSE_FIELDS[16], displayPriority)
            it.writeString(RESPONSE_FIELDS[17], socialMediaText)
        }

        companion object {
            /**
             * The fourth argument marks a field optional; only __typename, currentValue, maxValue
             * and displayPriority pass false, and they are exactly the ones invoke unwraps with
             * !!.
             */
            private val RESPONSE_FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("code", "code", null, true, null),
              ResponseField.forString("name", "name", null, true, null),
              ResponseField.forString("status", "status", null, true, null),
              ResponseField.forString("points", "points", null, true, null),
              ResponseField.forString("description", "description", null, true, null),
              ResponseField.forString("callToActionText", "callToActionText", null, true, null),
              ResponseField.forString("startDate", "startDate", null, true, null),
              ResponseField.forString("endDate", "endDate", null, true, null),
              ResponseField.forString("expirationText", "expirationText", null, true, null),
              ResponseField.forString("legalText", "legalText", null, true, null),
              ResponseField.forInt("currentValue", "currentValue", null, false, null),
              ResponseField.forInt("maxValue", "maxValue", null, false, null),
              ResponseField.forString("customerCompletionDate", "customerCompletionDate", null,
                  true, null),
              ResponseField.forString("fixedImageUrl", "fixedImageUrl", null, true, null),
              ResponseField.forString("scalableImageUrl", "scalableImageUrl", null, true, null),
              ResponseField.forInt("displayPriority", "displayPriority", null, false, null),
              ResponseField.forString("socialMediaText", "socialMediaText", null, true, null)
            )

            /**
             * Reads fields in array order; a null or missing value for any of the four required
             * fields makes !! throw NullPointerException, which ends the whole parse instead of
             * giving a partial offer.
             */
            operator fun invoke(reader: ResponseReader): ActivateOffer = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val code = readString(RESPONSE_FIELDS[1])
                val name = readString(RESPONSE_FIELDS[2])
                val status = readString(RESPONSE_FIELDS[3])
                val points = readString(RESPONSE_FIELDS[4])
                val description = readString(RESPONSE_FIELDS[5])
                val callToActionText = readString(RESPONSE_FIELDS[6])
                val startDate = readString(RESPONSE_FIELDS[7])
                val endDate = readString(RESPONSE_FIELDS[8])
                val expirationText = readString(RESPONSE_FIELDS[9])
                val legalText = readString(RESPONSE_FIELDS[10])
                // The Int fields arrive nullable from readInt and are unwrapped into plain Int, so
                // a reply of "currentValue": 3 gives 3, while null throws here.
                val currentValue = readInt(RESPONSE_FIELDS[11])!!
                val maxValue = readInt(RESPONSE_FIELDS[12])!!
                val customerCompletionDate = readString(RESPONSE_FIELDS[13])
                val fixedImageUrl = readString(RESPONSE_FIELDS[14])
                val scalableImageUrl = readString(RESPONSE_FIELDS[15])
                val displayPriority = readInt(RESPONSE_FIELDS[16])!!
                val socialMediaText = readString(RESPONSE_FIELDS[17])
                ActivateOffer(
                  __typename = __typename,
                  code = code,
                  name = name,
                  status = status,
                  points = points,
                  description = description,
                  callToActionText = callToActionText,
                  startDate = startDate,
                  endDate = endDate,
                  expirationText = expirationText,
                  legalText = legalText,
                  currentValue = currentValue,
                  maxValue = maxValue,
                  customerCompletionDate = customerCompletionDate,
                  fixedImageUrl = fixedImageUrl,
                  scalableImageUrl = scalableImageUrl,
                  displayPriority = displayPriority,
                  socialMediaText = socialMediaText
                )
            }

            /**
             * Adapts invoke to the ResponseFieldMapper interface.
             */
            fun Mapper(): ResponseFieldMapper<ActivateOffer> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * activateOffer is nullable, so a reply whose activateOffer is null still parses, into
     * Data(null).
     */
    data class Data(
      val activateOffer: ActivateOffer?
    ) : Operation.Data {
        /**
         * Writes a null object when activateOffer is absent, matching how it is read back.
         */
        override fun marshaller() = ResponseFieldMarshaller {
            it.writeObject(RESPONSE_FIELDS[0], activateOffer?.marshaller())
        }

        companion object {
            /**
             * The arguments map binds the field's code argument to the operation variable named
             * offerCode, the same name used by valueMap and the input marshaller.
             */
            private val RESPONSE_FIELDS = arrayOf(
              ResponseField.forObject("activateOffer", "activateOffer", mapOf<String, Any>(
                "code" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "offerCode"
                )
              ), true, null)
            )

            /**
             * readObject hands a reader scoped to the nested JSON object to ActivateOffer's
             * invoke; a null object yields a null activateOffer without calling that block.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val activateOffer = readObject<ActivateOffer>(RESPONSE_FIELDS[0]) {
                    ActivateOffer(it)
                }
                Data(
                  activateOffer = activateOffer
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    companion object {
        /**
         * Returned as-is by operationId(); it is not computed from QUERY_DOCUMENT at runtime, so
         * editing the query text does not change it.
         */
        const val OPERATION_ID: String =
                "587489a63ef7b02aa00aa38b2f24f5b7fc65004c4326d4ae8280360983f31ace"

        /**
         * Minified once when the companion is first used; the selection set must keep the same
         * fields as ActivateOffer.RESPONSE_FIELDS, since the reader looks each one up by name.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation activateOffer(\$offerCode : String!) {\n"
                  + "  activateOffer(code:\$offerCode) {\n"
                  + "    __typename\n"
                  + "    code\n"
                  + "    name\n"
                  + "    status\n"
                  + "    points\n"
                  + "    description\n"
                  + "    callToActionText\n"
                  + "    startDate\n"
                  + "    endDate\n"
                  + "    expirationText\n"
                  + "    legalText\n"
                  + "    currentValue\n"
                  + "    maxValue\n"
                  + "    customerCompletionDate\n"
                  + "    fixedImageUrl\n"
                  + "    scalableImageUrl\n"
                  + "    displayPriority\n"
                  + "    socialMediaText\n"
                  + "  }\n"
                  + "}"
        )

        /**
         * Returns the same name the query text gives the mutation.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "activateOffer"
        }
    }
}
