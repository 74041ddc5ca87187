/*
 * Declares five Retrofit GET endpoints that each fetch one legal document as a TermsResult, plus a
 * factory that builds the service from a base URL.
 */
package com.lanvarel.android.sdk.api.terms

import com.lanvarel.android.sdk.extensions.setupRedboxRetrofitBuilder
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET

interface TermsApi {

    /**
     * Each call returns the raw Response, so HTTP errors show up through isSuccessful rather than
     * as exceptions.
     */
    @GET("serenity/apps-on-demand-service-terms")
    suspend fun getOnDemandTermsAsync(): Response<TermsResult>

    @GET("serenity/apps-privacy-policy")
    suspend fun getPrivacyPolicyAsync(): Response<TermsResult>

    @GET("serenity/app-reward-terms")
    suspend fun getRewardsTerms(): Response<TermsResult>

    @GET("serenity/apps-terms-of-use")
    suspend fun getTermsOfUseAsync(): Response<TermsResult>

    @GET("serenity/apps-transaction-terms-and-conditions")
    suspend fun getTransactionTermsAsync(): Response<TermsResult>

    companion object {

        fun createService(
            baseUrl: String,
        ): TermsApi =
            Retrofit.Builder()
                .setupRedboxRetrofitBuilder(baseUrl = baseUrl)
                .build()
                .create(TermsApi::class.java)
    }
}
