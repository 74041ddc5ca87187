/*
 * Wraps the GraphQL calls for pricing a title purchase, placing the order and reading the user's
 * saved cards, and turns each response into a Result. calculateOrder builds a
 * CalculateOrderResponse from the title quote and then adds a perks quote fetched through a second
 * client. Every public method reads only the first GraphQL error and maps the code in its
 * extensions to a Fault type. Any exception thrown during a call becomes a NetworkError fault. The
 * two clients are the only shared state, and each call is independent of the others.
 */
package com.lanvarel.android.sdk.networking.purchase

import android.accounts.AccountsException
import com.google.gson.Gson
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.extensions.isAuthenticationError
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import com.lanvarel.android.sdk.graphql.type.QualityEnum
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.graphql.Apollo3GraphQlClient
import com.lanvarel.android.sdk.networking.graphql.GraphQlClient
import com.lanvarel.android.sdk.networking.model.graphql.PerksQuote
import com.lanvarel.android.sdk.networking.model.graphql.purchase.CalculateOrderResponse
import com.lanvarel.android.sdk.networking.model.graphql.purchase.CreditCards
import com.lanvarel.android.sdk.networking.model.graphql.purchase.TitleQuote
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DigitalPurchaseManager : KoinComponent {

    /**
     * These values are matched as case-insensitive substrings of the error's extensions code by
     * isSpecificError, not compared for equality.
     */
    companion object {
        const val ERROR_PROMO_CODE = "PROMO_CODE"
        const val PRODUCT_OWNED = "PRODUCT_OWNED"
        const val ERROR_WALLET_EMPTY = "WALLET_EMPTY"
        const val ERROR_MISSING_CREDIT_CARD = "MISSING_CREDIT_CARD"
        const val ERROR_SUBMIT_ORDER = "SUBMIT_ORDER_ERROR"
    }
    /**
     * Both clients are resolved lazily from Koin on first access; graphQlClient serves quote,
     * submit and wallet, apollo3GraphQlClient only the perks quote.
     */
    private val graphQlClient: GraphQlClient by inject()
    private val apollo3GraphQlClient: Apollo3GraphQlClient by inject()

    //region - Calculate Order

    /**
     * Adds the user's perks quote for the title (points balance, discount, points to redeem or missing).
     * A failed quote is kept on the order, so the purchase itself goes on without points; a thrown
     * error means the perks service could not be reached.
     */
    private suspend fun addPerksQuote(order: CalculateOrderResponse, purchaseType: PurchaseTypeEnum, quality: QualityEnum, redboxTitleId: String) {
        try {
            val response = apollo3GraphQlClient.getTvodPerksQuoteAsync(redboxTitleId, purchaseType, quality)
            val quote = response.data?.me?.perksQuote
            if (quote != null) {
                // discountAmount is widened to Double, and pointsBalance is stored both inside the
                // quote and on the order's own field.
                order.perksQuote = PerksQuote(quote.discountAmount.toDouble(), quote.pointsBalance, quote.pointsMissing, quote.pointsToRedeem)
                order.perksPointsBalance = quote.pointsBalance
            } else {
                // With no quote and no exception, the message of the first GraphQL error is kept,
                // or a default text if there is none.
                order.perksQuoteFailed = Fault(message = response.errors?.firstOrNull()?.message ?: "Error fetching perks quote")
            }
        } catch (e: Exception) {
            // The exception is recorded on the order and not rethrown, so calculateOrder still
            // returns Success when only the perks lookup fails.
            order.perksQuoteFailed = Fault(Fault.ErrorType.RemoteServiceFailed.value, e.message, cause = e)
        }
    }

    /**
     * Prices an order; purchaseType, quality, redboxTitleId and deviceType must be non-null,
     * because the !! below throws NullPointerException, which the catch at the end reports as a
     * NetworkError fault.
     */
    suspend fun calculateOrder(
        paymentInstrumentId: Long,
        promoCode: String?,
        purchaseType: PurchaseTypeEnum?,
        quality: QualityEnum?,
        redboxTitleId: String?,
        deviceType: String?
    ): Result<CalculateOrderResponse> {
        return try {
            val response = graphQlClient.calculateOrderQuoteAsync(
                paymentInstrumentId,
                promoCode,
                purchaseType!!,
                quality!!,
                redboxTitleId!!,
                deviceType!!
            )

            val data = response.data
            // The generated title quote is serialized to JSON and parsed back into the TitleQuote
            // model, so only fields whose JSON names match are copied and the rest stay at Gson
            // defaults.
            val titleData = data?.let { queryTitleQuoteInfo ->

                val jsonInput = queryTitleQuoteInfo.me?.titleQuote?.let {
                    val responseJson = Gson().toJson(it)
                    Gson().fromJson(responseJson, TitleQuote::class.java)
                }
                jsonInput
            }


            val totals = titleData?.totals
            // Non-null totals is the only success test; data without totals and an empty error
            // list falls through to the generic "Error calculating order" fault.
            if (totals != null) {
                val calculateOrderResponse = CalculateOrderResponse(
                    paymentInstrumentId = paymentInstrumentId,
                    promoCode = promoCode,
                    purchaseType = purchaseType,
                    quality = quality,
                    redboxTitleId = redboxTitleId,
                    totals = totals,
                    perksPoints = titleData.perkPoints
                )
                // The perks request is awaited before Success is returned, so its outcome is
                // already on the order the caller receives.
                addPerksQuote(calculateOrderResponse, purchaseType, quality, redboxTitleId)
                Result.Success(calculateOrderResponse)
            } else {
                val validationError = response.errors?.firstOrNull()

                // Branches are checked in order, so an authentication error wins over any code
                // match; for example, a code "INVALID_PROMO_CODE" contains "PROMO_CODE" and yields
                // InvalidPromoCode with the raw code as its message.
                when {
                    validationError?.isAuthenticationError() == true -> {
                        val fault = Fault(
                            cause = AccountsException("AUTH_NOT_AUTHORIZED"),
                            message = validationError.message
                        )
                        Result.AccountError(fault)
                    }
                    validationError?.isSpecificError(ERROR_PROMO_CODE) == true -> {
                        val fault = Fault(
                            code = Fault.ErrorType.InvalidPromoCode.value,
                            message = validationError.getErrorCode()
                        )
                        Result.Error(fault)
                    }
                    validationError?.isSpecificError(PRODUCT_OWNED) == true -> {
                        val fault = Fault(
                            code = Fault.ErrorType.ProductOwned.value,
                            message = validationError.getErrorCode()
                        )
                        Result.Error(fault)
                    }
                    // An empty wallet and a missing card both map to the same InvalidWallet fault.
                    validationError?.isSpecificError(ERROR_WALLET_EMPTY) == true || validationError?.isSpecificError(
                        ERROR_MISSING_CREDIT_CARD) == true -> {
                        val fault = Fault(
                            code = Fault.ErrorType.InvalidWallet.value,
                            message = validationError.getErrorCode()
                        )
                        Result.Error(fault)
                    }
                    else -> {
                        // Uses the "message" entry of the error's extensions, not the top-level
                        // error message.
                        val fault = Fault(
                            message = validationError?.getErrorMessage() ?: "Error calculating order"
                        )
                        Result.Error(fault)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception in the try block ends here, including the NullPointerException from
            // the forced unwraps.
            val fault = Fault(
                code = Fault.ErrorType.NetworkError.value,
                cause = e,
                message = e.message
            )
            Result.Error(fault)
        }
    }

    //endregion

    //region - Submit Order

    suspend fun submitOrder(
        paymentInstrumentId: Long,
        promoCode: String?,
        purchaseType: PurchaseTypeEnum?,
        quality: QualityEnum?,
        redboxTitleId: String?,
        deviceType: String?
    ): Result<String> {
        // Success needs both an empty error list and a non-empty order number; any error present
        // goes to the mapping below, even if data came back.
        return try {
            val response = graphQlClient.submitOrderAsync(
                paymentInstrumentId,
                promoCode,
                purchaseType!!,
                quality!!,
                redboxTitleId!!,
                deviceType!!
            )

            val errors = response.errors
            if (errors.isNullOrEmpty()) {
                val orderId = response.data?.checkout?.submitTitleOrder?.orderNumber
                // A response with no errors but a null or empty orderNumber still gives a generic
                // fault.
                if(orderId.isNullOrEmpty()){
                    val error = Fault(
                        message = "Error submitting order"
                    )
                    Result.Error(error)
                } else {
                    Result.Success(orderId)
                }
            } else {
                // Same list as errors above, which is non-empty in this branch, so validationError
                // is non-null here.
                val validationError = response.errors?.firstOrNull()

                when {
                    validationError?.isAuthenticationError() == true -> {
                        val fault = Fault(
                            cause = AccountsException("AUTH_NOT_AUTHORIZED"),
                            message = validationError.message ?: "Authentication error."
                        )
                        Result.AccountError(fault)
                    }
                    // The submit-order code is tested before promo code and ownership, so a code
                    // containing both strings maps to SubmitOrderError.
                    validationError?.isSpecificError(ERROR_SUBMIT_ORDER) == true -> {
                        val fault = Fault(
                            code = Fault.ErrorType.SubmitOrderError.value,
                            message = validationError.getErrorCode()
                        )
                        Result.Error(fault)
                    }
                    validationError?.isSpecificError(ERROR_PROMO_CODE) == true -> {
                        // Here a promo code error carries no Fault code and a fixed message,
                        // unlike the InvalidPromoCode fault in calculateOrder.
                        val fault = Fault(
                            message = "Error invalid promo code"
                        )
                        Result.Error(fault)
                    }
                    validationError?.isSpecificError(PRODUCT_OWNED) == true -> {
                        val fault = Fault(
                            code = Fault.ErrorType.ProductOwned.value,
                            message = validationError.getErrorCode()
                        )
                        Result.Error(fault)
                    }
                    else -> {
                        val fault = Fault(
                            message = validationError?.getErrorMessage() ?: "Error submitting order"
                        )
                        Result.Error(fault)
                    }
                }
            }
        } catch (e: Exception) {
            val fault = Fault(
                code = Fault.ErrorType.NetworkError.value,
                cause = e,
                message = e.message
            )
            Result.Error(fault)
        }
    }

    //endregion

    //region Retrieve wallet

    suspend fun retrieveWallet(): Result<CreditCards> {
        return try {
            // The wallet object is copied into CreditCards by the same Gson round trip used for
            // the title quote.
            val response = graphQlClient.retrieveWalletAsync()

            val data = response.data
            val cardsList = data?.me?.account?.wallet?.let {
                val responseJson = Gson().toJson(it)
                Gson().fromJson(responseJson, CreditCards::class.java)
            }

            // A non-null wallet counts as success even if the response also lists errors.
            if (cardsList != null) {
                Result.Success(cardsList)
            } else {
                val validationError = response.errors?.firstOrNull()

                when {
                    validationError?.isAuthenticationError() == true -> {
                        val fault = Fault(
                            cause = AccountsException("AUTH_NOT_AUTHORIZED"),
                            message = validationError.message
                        )
                        Result.AccountError(fault)
                    }
                    validationError?.isSpecificError(ERROR_WALLET_EMPTY) == true || validationError?.isSpecificError(
                        ERROR_MISSING_CREDIT_CARD) == true -> {
                        val fault = Fault(
                            code = Fault.ErrorType.InvalidWallet.value,
                            message = validationError.getErrorCode()
                        )
                        Result.Error(fault)
                    }
                    else -> {
                        val fault = Fault(
                            message = validationError?.getErrorMessage() ?: "Error retrieving wallet"
                        )
                        Result.Error(fault)
                    }
                }
            }
        } catch (e: Exception) {
            val fault = Fault(
                code = Fault.ErrorType.NetworkError.value,
                cause = e,
                message = e.message
            )
            Result.Error(fault)
        }
    }

    //endregion

    //region - Error handling

    private fun com.apollographql.apollo.api.Error.isSpecificError(code: String): Boolean {
        // Reads customAttributes["extensions"]["code"]; if extensions is not a HashMap or code is
        // not a String the result is false, and the match is a case-insensitive substring test, so
        // "wallet_empty" matches ERROR_WALLET_EMPTY.
        return ((customAttributes["extensions"] as? HashMap<*, *>)?.get("code") as? String)?.contains(code, true) ?: false
    }

    /**
     * Returns null when the extensions map or its "message" string is absent, which lets callers
     * fall back to their default text.
     */
    private fun com.apollographql.apollo.api.Error.getErrorMessage() =
        (customAttributes["extensions"] as? HashMap<*, *>)?.get("message") as? String

    /**
     * Returns the raw extensions code, which the callers above store as the Fault message.
     */
    private fun com.apollographql.apollo.api.Error.getErrorCode() =
        (customAttributes["extensions"] as? HashMap<*, *>)?.get("code") as? String

    //endregion
}
