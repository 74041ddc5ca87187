/*
 * Wraps the GraphQL subscription calls (plan lists, eligibility, quotes, orders, cancellation,
 * payment update and billing consent) and turns each response into a Result. Each public suspend
 * method makes one GraphQlClient call, inspects the errors and data of the response, and returns
 * Success, Error or AccountError. The shared getErrorResponse maps server error lists, so an
 * authentication error becomes AccountError anywhere. Exceptions raised during a call are caught
 * and reported as Result.Error tagged NetworkError. Two plan-list methods copy Apollo data into
 * model classes through a Gson JSON round trip.
 */
package com.lanvarel.android.sdk.networking.subscription

import android.accounts.AccountsException
import com.apollographql.apollo.api.Error
import com.google.gson.Gson
import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.extensions.isAuthenticationError
import com.lanvarel.android.sdk.graphql.CancelSubscriptionMutation
import com.lanvarel.android.sdk.graphql.ConsentToBillingForSubsciptionMutation
import com.lanvarel.android.sdk.graphql.EligibleStarzForMeQuery
import com.lanvarel.android.sdk.graphql.SubscriptionQuoteQuery
import com.lanvarel.android.sdk.graphql.UpdatePaymentForSubscriptionMutation
import com.lanvarel.android.sdk.graphql.type.CustomerSubscriptionPlanFilterScopeEnum
import com.lanvarel.android.sdk.graphql.type.VendorsEnum
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.graphql.GraphQlClient
import com.lanvarel.android.sdk.networking.model.graphql.subscription.AllSubscriptionPlans
import com.lanvarel.android.sdk.networking.model.graphql.subscription.CustomerSubscriptionPlans
import com.lanvarel.android.sdk.networking.model.graphql.subscription.CustomerSubscriptionsData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SubscriptionManager : KoinComponent {

    /**
     * inject() resolves lazily, so Koin only needs a GraphQlClient binding by the first call on
     * this manager, not at construction.
     */
    private val graphQlClient: GraphQlClient by inject()

    /**
     * Read once on first use by submitSubscriptionOrder or getSubscriptionQuote; later changes to
     * RedboxSdk.config.deviceType are not seen by this instance.
     */
    private val deviceType by lazy { RedboxSdk.config.deviceType }

    /**
     * Errors are checked before data, so a response carrying both data and errors is treated as a
     * failure here, unlike getAllMySubscriptionPlans which checks data first.
     */
    suspend fun getCustomerSubscriptionPlans(
        vendor: VendorsEnum? = null,
        subscriptionId: String? = null,
        scopedTo: CustomerSubscriptionPlanFilterScopeEnum? = null,
        detailedInfo: Boolean
    ): Result<CustomerSubscriptionPlans?> {
        return try {
            // Only vendor is passed by name; the remaining arguments rely on matching the client
            // method's parameter order.
            val response = graphQlClient.getCustomerSubscriptionPlansAsync(vendor = vendor,
                subscriptionId,
                scopedTo,
                detailedInfo)

            when (response.errors.isNullOrEmpty()) {
                true -> {
                    when (response.data != null) {
                        true -> {
                            // The JSON round trip copies the generated Apollo data into
                            // CustomerSubscriptionsData by field name; a field whose JSON name has
                            // no match in the model is left unset rather than failing.
                            val gson = Gson()
                            val json = gson.toJson(response.data)
                            val fromJson =
                                gson.fromJson(json, CustomerSubscriptionsData::class.java)

                            // Success may carry a null value when the parsed data has no me
                            // object.
                            Result.Success(fromJson?.me)
                        }
                        false -> Result.Error(Fault(message = "Error fetching customer subscription plan."))
                    }
                }
                false -> {
                     getErrorResponse<CustomerSubscriptionPlans?>(response.errors)
                }
            }
        } catch (exception: Exception) {
            // Every exception lands here, including Gson parsing failures, and is labelled
            // NetworkError regardless of its real cause.
            Result.Error(Fault(Fault.ErrorType.NetworkError.value, exception.message, cause = exception))
        }
    }

    /**
     * Any authentication error anywhere in the list yields AccountError, but the message is always
     * taken from the first error. For example, errors ["Quota", "Unauthorized(auth)"] give
     * AccountError with message "Quota". A null or empty list gives a plain Error with the default
     * text, which mentions plan fetching even when called by the other operations.
     */
    private fun <T> getErrorResponse(responseErrors: List<Error>?): Result<T> {
        when (responseErrors?.firstOrNull { it.isAuthenticationError() }) {
            null -> {
                val message = responseErrors?.firstOrNull()?.message ?: "Error fetching customer subscription plan."
                return Result.Error(Fault(message = message))
            }
            else -> {
                val message = responseErrors?.firstOrNull()?.message ?: "Authentication error."
                return Result.AccountError(Fault(message = message, cause = AccountsException("AUTH_NOT_AUTHORIZED")))
            }
        }
    }

    /**
     * Sends the order with the lazily read deviceType and returns the checkout value as text.
     */
    suspend fun submitSubscriptionOrder(
        paymentInstrumentId: Long,
        subscriptionPlanId: String, promoCode: String? = null
    ): Result<String> {

        return try {
            val response = graphQlClient.submitSubscriptionOrder(
                deviceType = deviceType,
                paymentInstrumentId = paymentInstrumentId,
                promoCode = promoCode,
                subscriptionPlanId = subscriptionPlanId
            )

            when (response.errors.isNullOrEmpty()) {
                true -> {
                    // A missing payload throws a Fault instead of returning a Result directly.
                    val data = response.data
                        ?: throw Fault(message = "GraphQl error")

                    // String interpolation turns a null checkout into the literal text "null", so
                    // a Success can hold "null" rather than failing.
                    Result.Success("${data.checkout}")
                }
                false -> {
                    getErrorResponse<String>(response.errors)
                }
            }
        } catch (exception: Exception) {
            Result.Error(Fault(Fault.ErrorType.NetworkError.value, exception.message, cause = exception))
        }
    }

    /**
     * Needs both paymentInstrumentId and subscriptionPlanId plus the configured deviceType to
     * price a plan.
     */
    suspend fun getSubscriptionQuote(
        paymentInstrumentId: Long,
        subscriptionPlanId: String
    ): Result<SubscriptionQuoteQuery.SubscriptionQuote> {
        return try {
            val response = graphQlClient.querySubscriptionQuote(
                deviceType = deviceType,
                paymentInstrumentId = paymentInstrumentId,
                subscriptionPlanId = subscriptionPlanId
            )

            when (response.errors.isNullOrEmpty()) {
                true -> {
                    val data: SubscriptionQuoteQuery.Data? = response.data
                    // Any missing link in data, me or subscriptionQuote throws the same "GraphQl
                    // error" Fault.
                    val quote = data?.me?.subscriptionQuote
                        ?: throw Fault(message = "GraphQl error")
                    Result.Success(quote)
                }
                false -> {
                    // The Result type parameter is inferred from this method's return type.
                    getErrorResponse(response.errors)
                }
            }
        } catch (exception: Exception) {
            Result.Error(Fault(Fault.ErrorType.NetworkError.value, exception.message, cause = exception))
        }
    }

    /**
     * Returns the ids of the eligible plans as a set.
     */
    suspend fun getEligiblePlans(vendor: VendorsEnum): Result<Set<String>> {
        return try {
            val response = graphQlClient.getEligiblePlans(vendor)

            when (response.errors.isNullOrEmpty()) {
                true -> {
                    val data: EligibleStarzForMeQuery.Data? = response.data

                    // Null items and null ids are dropped and duplicates collapse in the set:
                    // items [{id "a"}, null, {id "a"}, {id null}] give {"a"}. An empty items list
                    // yields Success of an empty set, while a null items list throws.
                    data?.me?.eligibleSubscriptionPlans?.items
                        ?.mapNotNull { it?.id }
                        ?.toSet()?.let {
                            Result.Success(it)
                        } ?: throw Fault(message = "GraphQl error")

                }
                false -> {
                    getErrorResponse(response.errors)
                }
            }
        } catch (exception: Exception) {
            Result.Error(Fault(Fault.ErrorType.NetworkError.value, exception.message, cause = exception))
        }
    }

    /**
     * Returns the raw generated mutation data without extracting any fields.
     */
    suspend fun cancelSubscription(id: String): Result<CancelSubscriptionMutation.Data> {
        return try {

            val response = graphQlClient.cancelCustomerSubscription(id)

            when (response.errors.isNullOrEmpty()) {
                true -> {
                    val data = response.data

                    // With no errors and null data, the Fault is thrown instead of reporting
                    // Success.
                    data?.let {
                        Result.Success(it)
                    } ?: throw Fault(message = "GraphQl error")

                }
                false -> {
                    getErrorResponse(response.errors)
                }
            }
        } catch (exception: Exception) {
            Result.Error(Fault(Fault.ErrorType.NetworkError.value, exception.message, cause = exception))
        }
    }

    /**
     * Both arguments are passed positionally, so their order must match the client method.
     */
    suspend fun updatePayment(id: String, paymentInstrumentId: String): Result<UpdatePaymentForSubscriptionMutation.Data> {
        return try {

            val response = graphQlClient.updatePaymentForCustomerSubscription(id, paymentInstrumentId)

            when (response.errors.isNullOrEmpty()) {
                true -> {
                    val data = response.data

                    data?.let {
                        Result.Success(it)
                    } ?: throw Fault(message = "GraphQl error")

                }
                false -> {
                    getErrorResponse(response.errors)
                }
            }
        } catch (exception: Exception) {
            Result.Error(Fault(Fault.ErrorType.NetworkError.value, exception.message, cause = exception))
        }
    }

    /**
     * Same pattern as cancelSubscription: raw mutation data on success and shared error mapping
     * otherwise.
     */
    suspend fun consentToBilling(id: String): Result<ConsentToBillingForSubsciptionMutation.Data> {
        return try {

            val response = graphQlClient.consentToBillingForCustomerSubscription(id)

            when (response.errors.isNullOrEmpty()) {
                true -> {
                    val data = response.data

                    data?.let {
                        Result.Success(it)
                    } ?: throw Fault(message = "GraphQl error")

                }
                false -> {
                    getErrorResponse(response.errors)
                }
            }
        } catch (exception: Exception) {
            Result.Error(Fault(Fault.ErrorType.NetworkError.value, exception.message, cause = exception))
        }
    }

    /**
     * Data is checked before errors, so partial data that comes with errors is returned as Success
     * and the errors are ignored. When both data and errors are null, the false branch evaluates
     * to null and the method returns null, which is why the Result itself is nullable.
     */
    suspend fun getAllSubscriptionPlans(vendor: VendorsEnum? = null): Result<AllSubscriptionPlans>? {
        return try {
            val response = graphQlClient.getAllSubscriptionPlans(vendor = vendor)

            when (response.data != null) {
                true -> {
                    val gson = Gson()
                    val json = gson.toJson(response.data)
                    val fromJson =
                        gson.fromJson(json, AllSubscriptionPlans::class.java)
                    Result.Success(fromJson)
                }
                false -> {
                    response.errors?.let {
                        // The explicit return leaves the method directly with the mapped error
                        // Result.
                        return getErrorResponse(response.errors)
                    }
                }
            }
        } catch (exception: Exception) {
            Result.Error(Fault(Fault.ErrorType.NetworkError.value, exception.message, cause = exception))
        }
    }

    /**
     * Same data-first handling and null return as getAllSubscriptionPlans, but parses into
     * CustomerSubscriptionsData and returns only its me object, which may itself be null.
     */
    suspend fun getAllMySubscriptionPlans(vendor: VendorsEnum? = null): Result<CustomerSubscriptionPlans?>? {
        return try {
            val response = graphQlClient.getMySubscriptionPlans(vendor = vendor)

            when (response.data != null) {
                true -> {
                    val gson = Gson()
                    val json = gson.toJson(response.data)
                    val fromJson =
                        gson.fromJson(json, CustomerSubscriptionsData::class.java)

                    Result.Success(fromJson?.me)
                }
                false ->  {
                    response.errors?.let {
                        return getErrorResponse(response.errors)
                    }
                }
            }
        } catch (exception: Exception) {
            Result.Error(Fault(Fault.ErrorType.NetworkError.value, exception.message, cause = exception))
        }
    }

}
