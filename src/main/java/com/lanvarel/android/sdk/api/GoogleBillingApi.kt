/*
 * Declares a Retrofit endpoint that posts a purchase notification to a server callback path, and a
 * factory that builds the service from a base URL.
 */
package com.lanvarel.android.sdk.api

import com.lanvarel.android.sdk.extensions.setupRedboxRetrofitBuilder
import com.lanvarel.android.sdk.networking.model.GooglePurchaseNotification
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

interface GoogleBillingApi {

    /**
     * The Response wrapper means a non-2xx reply does not throw, so callers must check
     * isSuccessful themselves.
     */
    @POST("googlepayhttpcallbackondemand/device/submittransaction")
    suspend fun notifyPurchase(
        @Body googlePurchaseNotification: GooglePurchaseNotification,
    ): Response<Unit>

    companion object {

        fun createService(
            baseUrl: String,
        ): GoogleBillingApi =
            Retrofit.Builder()
                .setupRedboxRetrofitBuilder(baseUrl = baseUrl)
                .build()
                .create(GoogleBillingApi::class.java)
    }
}
