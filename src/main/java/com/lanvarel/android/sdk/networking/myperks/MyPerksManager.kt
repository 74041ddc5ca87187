/*
 * Fetches the current account's perks data over GraphQL and wraps each outcome in a Result for the
 * caller. Each suspend fetch reads a nested perks node from the response, copies it through Gson
 * into the model class, and returns Success when that node is present. When the node is missing,
 * one shared helper turns the response's errors into an AccountError or an Error. Any thrown
 * exception becomes a NetworkError fault. Offer activation is handed straight to the client and
 * reports back through a callback instead of a Result.
 */
package com.lanvarel.android.sdk.networking.myperks

import android.accounts.AccountsException
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Error
import com.google.gson.Gson
import com.lanvarel.android.sdk.analytics.SdkAnalyticsManager
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.extensions.isAuthenticationError
import com.lanvarel.android.sdk.graphql.ActivateOfferMutation
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.graphql.GraphQlClient
import com.lanvarel.android.sdk.networking.model.graphql.myperks.Offer
import com.lanvarel.android.sdk.networking.model.graphql.myperks.Perks
import com.lanvarel.android.sdk.networking.model.graphql.myperks.PerksInfo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MyPerksManager : KoinComponent {

    /**
     * Resolved by Koin on first access, so the manager must be created after the Koin graph has
     * been started.
     */
    private val graphQlClient: GraphQlClient by inject()
    private val sdkAnalyticsManager: SdkAnalyticsManager by inject()

    /**
     * @return Get perks info for current account.
     */
    suspend fun getPerksInfo(): Result<PerksInfo?> {

        return try {

            val perksInfoResponse = graphQlClient.getMyPerksInfoAsync()

            val perksInfo = perksInfoResponse.data()?.me?.account?.perks?.perksInfo

            // A null perksInfo may come from missing data or from errors, so the errors list
            // decides which failure is returned.
            if (perksInfo != null) {
                val gson = Gson()
                // The generated GraphQL type is written to JSON and read back as PerksInfo, so the
                // model's field names must match the response's.
                val typedPayload =
                    gson.fromJson(gson.toJson(perksInfo), PerksInfo::class.java)
                Result.Success(typedPayload)

            } else {
                handleGraphQLError(perksInfoResponse.errors, "Error loading perks info")
            }
        } catch (e: Exception) {
            // Any exception from the request or the Gson copy lands here, so a parse failure is
            // also reported as a NetworkError carrying the exception's message.
            Result.Error(
                Fault(
                    Fault.ErrorType.NetworkError.value,
                    e.message,
                    null,
                    e
                )
            )
        }
    }

    /**
     * @return Get perks with transaction history for current account.
     */
    suspend fun getPerksTransactionHistory(): Result<Perks?> {

        return try {
            val myPerksResponse = graphQlClient.getMyPerksTransactionHistoryAsync()

            val transactionHistory =
                myPerksResponse.data()?.me?.account?.perks?.transactionsHistory

            // Only transactionsHistory is checked, but the whole perks node is copied, so the
            // returned Perks also holds the node's other fields.
            if (transactionHistory != null) {

                val gson = Gson()
                val typedPayload =
                    gson.fromJson(
                        gson.toJson(myPerksResponse.data()?.me?.account?.perks),
                        Perks::class.java
                    )

                Result.Success(typedPayload)

            } else {
                handleGraphQLError(myPerksResponse.errors, "Error loading perks transaction history")
            }
        } catch (e: Exception) {
            Result.Error(
                Fault(
                    Fault.ErrorType.NetworkError.value,
                    e.message,
                    null,
                    e
                )
            )
        }

    }

    /**
     * @return Get promotional codes for current account.
     */
    suspend fun getPromos(): Result<Perks?> {

        return try {
            val promoResponse = graphQlClient.getMyPerksPromosAsync()

            val promos =
                promoResponse.data()?.me?.account?.perks

            // The analytics event fires once the perks node is present and before the Gson copy,
            // so it is tracked even if that copy then throws.
            if (promos != null) {
                //Analytics
                sdkAnalyticsManager.track(AnalyticsEventsEnum.GenericEvent("My Perks Promo Codes"))

                val gson = Gson()
                val typedPayload =
                    gson.fromJson(
                        gson.toJson(promoResponse.data()?.me?.account?.perks),
                        Perks::class.java
                    )
                Result.Success(typedPayload)

            } else {
                handleGraphQLError(promoResponse.errors, "Error loading promo codes")
            }
        } catch (e: Exception) {
            Result.Error(
                Fault(
                    Fault.ErrorType.NetworkError.value,
                    e.message,
                    null,
                    e
                )
            )
        }
    }

    /**
     * Not suspending: the client delivers success or failure to the callback, and
     * handleGraphQLError is not applied here.
     */
    fun acceptOffer(
        offerCode: String,
        callback: ApolloCall.Callback<ActivateOfferMutation.Data>
    ) =
        graphQlClient.acceptOffer(offerCode, callback)

    suspend fun fetchOffers(): Result<List<Offer>?> {
        return try {
            val fetchOffersResponse = graphQlClient.getMyOffers()

            val offers = fetchOffersResponse.data()?.me?.account?.perks;

            if (offers != null) {
                val gson = Gson()
                val typedPayload =
                    gson.fromJson(
                        gson.toJson(fetchOffersResponse.data()?.me?.account?.perks),
                        Perks::class.java
                    )

                // Only offersInfo is returned, so Success can hold null when the copied Perks has
                // no offers.
                Result.Success(typedPayload?.offersInfo)

            } else {
                handleGraphQLError(fetchOffersResponse.errors, "Error loading offers info.")
            }
        } catch (e: Exception) {
            Result.Error(
                Fault(
                    Fault.ErrorType.NetworkError.value,
                    e.message, null, e
                )
            )
        }
    }

    /**
     * Only the first error is examined. An authentication error yields AccountError carrying an
     * AccountsException, so callers can tell sign-in problems apart. Otherwise its message is
     * used, and if errors is null or empty the default is used: for example, fetchOffers then gets
     * Error("Error loading offers info.").
     */
    private fun handleGraphQLError(errors: List<Error>?, defaultMessage: String): Result.Failure {
        val message = errors?.firstOrNull()
        return if (message != null && message.isAuthenticationError()) {
            Result.AccountError(
                Fault(
                    null, message.message
                        ?: "Authentication error.", null,
                    AccountsException("AUTH_NOT_AUTHORIZED")
                )
            )
        } else Result.Error(
            Fault(
                null,
                errors?.firstOrNull()?.message ?: defaultMessage,
                null, null
            )
        )
    }
}
