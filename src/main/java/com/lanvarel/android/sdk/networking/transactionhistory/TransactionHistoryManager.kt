/*
 * Runs three GraphQL fetches through an injected GraphQlClient and turns each Apollo response into
 * a Result. Each method serializes the response's `me` data to JSON with Gson and parses it back
 * into a local model class, then returns one field of that model as Success. Server errors mostly
 * become Error with the first error's message, and only the typed history query maps
 * authentication errors to AccountError. Any thrown exception becomes a fault with the
 * NetworkError code, and the methods share no state but the client.
 */
package com.lanvarel.android.sdk.networking.transactionhistory

import android.accounts.AccountsException
import com.apollographql.apollo.api.Response
import com.google.gson.Gson
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.extensions.isAuthenticationError
import com.lanvarel.android.sdk.graphql.OrderTransactionHistoryQuery
import com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery
import com.lanvarel.android.sdk.graphql.PhysicalTransactionsQuery
import com.lanvarel.android.sdk.graphql.type.OrderItemTypeEnum
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.graphql.GraphQlClient
import com.lanvarel.android.sdk.networking.model.graphql.transactionhistory.TransactionHistory
import com.lanvarel.android.sdk.networking.model.graphql.transactionhistory.TransactionHistoryDetailsPhysical
import com.lanvarel.android.sdk.networking.model.graphql.transactionhistory.TransactionHistoryPhysical
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

public class TransactionHistoryManager: KoinComponent {
    /**
     * Resolved lazily from Koin on first use, so a GraphQlClient definition must be registered
     * before any fetch runs.
     */
    private val graphQlClient: GraphQlClient by inject()

    /**
     * Fetches transaction history by type.
     * @param orderItemTypeEnum The type of transaction order to fetch.
     * @param timeInterval The time interval to fetch transactions for (default is 90).
     */
    public suspend fun getTransactionHistoryByType(
        orderItemTypeEnum: OrderItemTypeEnum,
        timeInterval: Int = 90
    ): Result<List<TransactionHistory.TransactionOrder>?> {
        return try {
            val response = graphQlClient.getTransactionHistoryByTypeAsync(orderItemTypeEnum, timeInterval)
            // Data is used only when the error list is null or empty, so any error, even alongside
            // data, yields a failure result.
            if (response.errors.isNullOrEmpty()){
                // If data is null even though no errors came back, the elvis branch below returns
                // the generic error.
                response.data?.let {
                    // The JSON round trip lets Gson map the generated Apollo type onto
                    // TransactionHistory.Response by matching JSON field names.
                    val responseObject = Gson().fromJson(
                        Gson().toJson(response.data?.me),
                        TransactionHistory.Response::class.java
                    )
                    // Success can carry null when orders or items is absent, which the nullable
                    // list type allows.
                    Result.Success(responseObject.orders?.items)
                }?: Result.Error(Fault(message = "Error fetching transaction history"))
            }else {
                val apiError = response.errors?.firstOrNull()
                // Only the first error is checked, and an authentication error there gives callers
                // a distinct AccountError whose cause is an AccountsException.
                if (apiError?.isAuthenticationError() == true) {
                    Result.AccountError(Fault(
                        message = apiError.message ?: "Authentication error.",
                        cause = AccountsException(
                            "AUTH_NOT_AUTHORIZED"
                        )
                    ))
                }
                else {
                    val errorMsg = response.errors?.firstOrNull()?.message ?: "Error fetching transaction history"
                    Result.Error(Fault(message = errorMsg))
                }
            }
        } catch (e: Exception) {
            // Exceptions from the request and from Gson parsing are both caught here and reported
            // with the NetworkError code.
            Result.Error(Fault(code = Fault.ErrorType.NetworkError.value, message = e.message, cause = e))
        }
    }
    /**
     * Fetches physical transaction history.
     */
    public suspend fun getPhysicalTransactionHistory(): Result<TransactionHistoryPhysical.PhysicalTransactionsList?> {
        return try {
            val response = graphQlClient.getPhysicalTransactionsAsync()
            // This checks for `me` instead of the error list, so a response carrying both errors
            // and `me` still succeeds.
            if (response.data?.me != null) {
                val responseObject = Gson().fromJson(
                    Gson().toJson(response.data?.me),
                    TransactionHistoryPhysical.Response::class.java
                )
                Result.Success(responseObject.physicalTransactions)
            } else {
                // Reached when data or `me` is null, and with no listed errors the generic message
                // is used.
                val errorMsg = response.errors?.firstOrNull()?.message ?: "Error fetching transaction history"
                Result.Error(Fault(message = errorMsg))
            }
        } catch (e: Exception) {
            Result.Error(Fault(code = Fault.ErrorType.NetworkError.value, message = e.message, cause = e))
        }
    }

    /**
     * Fetches details of a physical transaction.
     * @param orderId The ID of the order to fetch details for.
     */
    public suspend fun getPhysicalTransactionsDetailsHistory(
        orderId: String
    ): Result<TransactionHistoryDetailsPhysical.PhysicalTransaction?> {
        return try {
            val response = graphQlClient.getPhysicalTransactionsDetailsAsync(orderId)
            // Only data is checked here, not `me`, which is looser than the check in
            // getPhysicalTransactionHistory.
            if (response.data != null) {
                val responseObject = Gson().fromJson(
                    Gson().toJson(response.data?.me),
                    TransactionHistoryDetailsPhysical.Response::class.java
                )
                Result.Success(responseObject.physicalTransaction)
            } else {
                val errorMsg = response.errors?.firstOrNull()?.message ?: "Error fetching transaction history"
                Result.Error(Fault(message = errorMsg))
            }
        } catch (e: Exception) {
            Result.Error(Fault(code = Fault.ErrorType.NetworkError.value, message = e.message, cause = e))
        }
    }
}
