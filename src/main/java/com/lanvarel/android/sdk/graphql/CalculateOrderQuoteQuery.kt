/*
 * Requests a quote for the current user (perk points plus a set of amount totals) through one
 * GraphQL query, and turns the JSON reply into nested immutable data classes. The constructor
 * properties feed the variables object, which both lists them and writes them onto the request;
 * composeRequestBody() pairs those variables with QUERY_DOCUMENT. On the way back, parse() hands
 * the bytes to Apollo's response parser, and reading starts at Data.invoke, which descends through
 * Me, TitleQuote and Totals in turn. Each nested class keeps a RESPONSE_FIELDS array whose
 * positions its marshaller and invoke both index, so the order of each array is part of how the
 * class works.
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
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import com.lanvarel.android.sdk.graphql.type.QualityEnum
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing cover only these six constructor properties. promoCode defaults to
 * Input.absent(), which leaves that variable out of the request entirely; every other variable is
 * required and matches a non-null declaration in QUERY_DOCUMENT.
 */
data class CalculateOrderQuoteQuery(
	val paymentInstrumentId: Long,
	val promoCode: Input<String> = Input.absent(),
	val purchaseType: PurchaseTypeEnum,
	val quality: QualityEnum,
	val redboxTitleId: String,
	val deviceType: String
) : Query<CalculateOrderQuoteQuery.Data, CalculateOrderQuoteQuery.Data, Operation.Variables> {
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// The map holds the enum objects themselves, while marshaller() below writes their
		// rawValue strings; both check promoCode.defined, so an absent code appears in neither.
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { map ->
			map["paymentInstrumentId"] = paymentInstrumentId
			if (promoCode.defined) {
				map["promoCode"] = promoCode.value
			}
			map["purchaseType"] = purchaseType
			map["quality"] = quality
			map["redboxTitleId"] = redboxTitleId
			map["deviceType"] = deviceType
		}

		// Writes the JSON variables object. paymentInstrumentId goes through the CustomType.LONG
		// adapter rather than as a plain number, so the scalar adapters given to
		// composeRequestBody decide how it is encoded.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
			writer.writeCustom(
					"paymentInstrumentId",
					CustomType.LONG,
					paymentInstrumentId
			)
			// A promoCode that is defined but holds null is still written, as an explicit null,
			// which the nullable String declaration in the query accepts.
			if (promoCode.defined) {
				writer.writeString("promoCode", promoCode.value)
			}
			writer.writeString("purchaseType", purchaseType.rawValue)
			writer.writeString("quality", quality.rawValue)
			writer.writeString("redboxTitleId", redboxTitleId)
			writer.writeString("deviceType", deviceType)
		}
	}

	/**
	 * Returns the minified text, not the indented literal below.
	 */
	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun variables(): Operation.Variables = variables
	override fun name(): OperationName = OPERATION_NAME
	/**
	 * Entry point for reading the data object: it starts at Data.invoke, which reads the nested
	 * objects depth first.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader -> Data.invoke(responseReader) }

	/**
	 * The ByteString and default-adapter overloads below all lead into this one, so custom scalar
	 * handling for LONG and DECIMAL depends only on the adapters passed here.
	 */
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
	/**
	 * The positional arguments follow the order of the named overload below: autoPersistQueries
	 * false and withQueryDocument true, so the full query text is sent.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
			false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this,
			false, true, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(
			operation = this,
			autoPersistQueries = autoPersistQueries,
			withQueryDocument = withQueryDocument,
			scalarTypeAdapters = scalarTypeAdapters
	)

	/**
	 * Data serves as both the raw and the wrapped result type, so no conversion is needed.
	 */
	override fun wrapData(data: Data?): Data? = data
	override fun operationId(): String = OPERATION_ID


	/**
	 * Root of the response; me is optional, so a null me gives Data(null) rather than a read
	 * error.
	 */
	data class Data(
		val me: Me?
	) : Operation.Data {
		/**
		 * Used when writing a response back out; a null me is written as a null object.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
		}

		companion object {
			/**
			 * One optional object field with no arguments; its response name and field name are
			 * the same.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forObject(
							"me",
							"me",
							null,
							true,
							null
					)
			)

			@JvmStatic
			operator fun invoke(reader: ResponseReader): Data {
				return Data(
						me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
							Me.invoke(reader)
						}
				)
			}

			@JvmStatic
			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
				Data.invoke(responseReader)
			}
		}
	}

	data class Me(
		val __typename: String = "User",
		val titleQuote: TitleQuote?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeObject(RESPONSE_FIELDS[1], titleQuote?.marshaller())
		}

		companion object {
			/**
			 * The titleQuote arguments are stored as Variable references rather than literal
			 * values, and each variableName matches a key put into valueMap().
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString(
							"__typename",
							"__typename",
							null,
							false,
							null
					),
					ResponseField.forObject(
							"titleQuote",
							"titleQuote",
							mapOf(
									"quoteParameters" to mapOf(
											"paymentInstrumentId" to mapOf(
													"kind" to "Variable",
													"variableName" to "paymentInstrumentId"
											),
											"promoCode" to mapOf(
													"kind" to "Variable",
													"variableName" to "promoCode"
											),
											"purchaseType" to mapOf(
													"kind" to "Variable",
													"variableName" to "purchaseType"
											),
											"quality" to mapOf(
													"kind" to "Variable",
													"variableName" to "quality"
											),
											"redboxTitleId" to mapOf(
													"kind" to "Variable",
													"variableName" to "redboxTitleId"
											),
											"deviceType" to mapOf(
													"kind" to "Variable",
													"variableName" to "deviceType"
											)
									)
							),
							true,
							null
					)
			)

			@JvmStatic
			operator fun invoke(reader: ResponseReader): Me {
				// __typename is declared non-optional, so a null from readString fails here with a
				// NullPointerException rather than producing a partial Me.
				return Me(
						__typename = reader.readString(RESPONSE_FIELDS[0])!!,
						titleQuote = reader.readObject<TitleQuote>(RESPONSE_FIELDS[1]) { reader ->
							TitleQuote.invoke(reader)
						}
				)
			}

			@JvmStatic
			fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { responseReader ->
				Me.invoke(responseReader)
			}
		}
	}

	data class TitleQuote(
		val __typename: String = "TitleQuote",
		val perkPoints: Int?,
		val totals: Totals?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// perkPoints may be null and is written as is, since its field is declared optional.
			writer.writeInt(RESPONSE_FIELDS[1], perkPoints)
			writer.writeObject(RESPONSE_FIELDS[2], totals?.marshaller())
		}

		companion object {
			/**
			 * Positions matter: marshaller and invoke pick entries by index, and entries 1 and 2
			 * are read through different methods, readInt and readObject.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString(
							"__typename",
							"__typename",
							null,
							false,
							null
					),
					ResponseField.forInt(
							"perkPoints",
							"perkPoints",
							null,
							true,
							null
					),
					ResponseField.forObject(
							"totals",
							"totals",
							null,
							true,
							null
					)
			)

			@JvmStatic
			operator fun invoke(reader: ResponseReader): TitleQuote {
				return TitleQuote(
						__typename = reader.readString(RESPONSE_FIELDS[0])!!,
						perkPoints = reader.readInt(RESPONSE_FIELDS[1]),
						totals = reader.readObject<Totals>(RESPONSE_FIELDS[2]) { reader ->
							Totals.invoke(reader)
						}
				)
			}

			@JvmStatic
			fun Mapper(): ResponseFieldMapper<TitleQuote> = ResponseFieldMapper { responseReader ->
				TitleQuote.invoke(responseReader)
			}
		}
	}

	data class Totals(
		val __typename: String = "Totals",
		val adjustmentsAmount: Float?,
		val discountAmount: Float?,
		val grossAmount: Float?,
		val taxAmount: Float?,
		val totalAmount: Float?
	) {
		/**
		 * Each amount is written through the DECIMAL custom adapter; the casts succeed only
		 * because entries 1 to 5 were built with forCustomType.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, adjustmentsAmount)
			writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, discountAmount)
			writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, grossAmount)
			writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, taxAmount)
			writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, totalAmount)
		}

		companion object {
			/**
			 * Index 0 is a plain string field and indices 1 to 5 are CustomTypeField instances.
			 * Inserting a field before them, or moving __typename, would make the casts in
			 * marshaller and invoke throw ClassCastException.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString(
							"__typename",
							"__typename",
							null,
							false,
							null
					),
					ResponseField.forCustomType(
							"adjustmentsAmount",
							"adjustmentsAmount",
							null,
							true,
							CustomType.DECIMAL,
							null
					),
					ResponseField.forCustomType(
							"discountAmount",
							"discountAmount",
							null,
							true,
							CustomType.DECIMAL,
							null
					),
					ResponseField.forCustomType(
							"grossAmount",
							"grossAmount",
							null,
							true,
							CustomType.DECIMAL,
							null
					),
					ResponseField.forCustomType(
							"taxAmount",
							"taxAmount",
							null,
							true,
							CustomType.DECIMAL,
							null
					),
					ResponseField.forCustomType(
							"totalAmount",
							"totalAmount",
							null,
							true,
							CustomType.DECIMAL,
							null
					)
			)

			@JvmStatic
			operator fun invoke(reader: ResponseReader): Totals {
				// Each DECIMAL amount is converted by whatever adapter is registered for
				// CustomType.DECIMAL and is typed as Float here; a null amount stays null.
				return Totals(
						__typename = reader.readString(RESPONSE_FIELDS[0])!!,
						adjustmentsAmount = reader.readCustomType<Float>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
						discountAmount = reader.readCustomType<Float>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
						grossAmount = reader.readCustomType<Float>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
						taxAmount = reader.readCustomType<Float>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField),
						totalAmount = reader.readCustomType<Float>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
				)
			}

			/**
			 * Another way to get the mapper for this level; it simply delegates to invoke.
			 */
			@JvmStatic
			fun Mapper(): ResponseFieldMapper<Totals> = ResponseFieldMapper { responseReader ->
				Totals.invoke(responseReader)
			}
		}
	}

	companion object {
		const val OPERATION_ID: String =
				"fa1db35441d187e9c291a24e73b43ef7593021aacce2f6eca4567022dde33462"

		/**
		 * trimIndent runs first, then the minifier collapses runs of whitespace. The field
		 * selections here must match the RESPONSE_FIELDS arrays of each nested class, or reading
		 * will look for fields the server never sends.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
				"""
        query CalculateOrderQuote(${'$'}paymentInstrumentId: Long!, ${'$'}promoCode: String, ${'$'}purchaseType: PurchaseTypeEnum!, ${'$'}quality: QualityEnum!, ${'$'}redboxTitleId: String!, ${'$'}deviceType: String!) {
          me {
            __typename
            titleQuote(quoteParameters: {paymentInstrumentId: ${'$'}paymentInstrumentId, promoCode: ${'$'}promoCode, purchaseType: ${'$'}purchaseType, quality: ${'$'}quality, redboxTitleId: ${'$'}redboxTitleId, deviceType: ${'$'}deviceType}) {
              __typename
              perkPoints
              totals {
                __typename
                adjustmentsAmount
                discountAmount
                grossAmount
                taxAmount
                totalAmount
              }
            }
          }
        }
        """.trimIndent()
        )
		/**
		 * name() returns the operation name declared in QUERY_DOCUMENT, and the two must stay
		 * identical.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "CalculateOrderQuote"
		}
	}
}
