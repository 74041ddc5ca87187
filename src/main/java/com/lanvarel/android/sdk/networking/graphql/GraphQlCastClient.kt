/*
 * Builds one Apollo client per instance and uses it to run the streaming-allowed GraphQL query.
 * The server URL is the configured host with the hcgraphql path appended. The OkHttp client is set
 * up with the session id and an injected authenticator interceptor. The apolloClient initializer
 * reads that lazily injected interceptor, so Koin must be able to supply it when the object is
 * constructed.
 */
package com.lanvarel.android.sdk.networking.graphql

import android.net.Uri
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.lanvarel.android.sdk.extensions.setupRedboxOkHttpBuilder
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.graphql.StreamingAllowedQuery
import com.lanvarel.android.sdk.networking.authenticator.RedboxApiAuthenticatorInterceptor
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class GraphQlCastClient(val sessionId: String?) : KoinComponent {
    companion object {
        private const val GRAPHQL_ENCODED_PATH = "hcgraphql"

        const val CODE_AUTH_NOT_AUTHORIZED = "AUTH_NOT_AUTHORIZED"
    }

    private val redboxApiAuthenticatorInterceptor: RedboxApiAuthenticatorInterceptor by inject()

    private val apolloClient: ApolloClient = run {
        val host = Uri.parse(FBConfig.values().newHostUrl())
            .buildUpon()
            .appendEncodedPath(GRAPHQL_ENCODED_PATH)
            .build()
            .toString()

        val okHttpClient = OkHttpClient.Builder()
            .setupRedboxOkHttpBuilder(sessionId)
            .addInterceptor(redboxApiAuthenticatorInterceptor)
            .build()

        ApolloClient.builder()
            .serverUrl(host)
            .okHttpClient(okHttpClient)
            .build()
    }

    suspend fun getStreamingAllowedAsync(
        redboxTitleId: String,
        viewContentReference: String
    ): Response<StreamingAllowedQuery.Data> {
        // await suspends until Apollo answers; GraphQL errors come back inside the Response, while
        // transport failures are thrown to the caller.
        return apolloClient.query(
            StreamingAllowedQuery(
                redboxTitleId,
                viewContentReference
            )
        ).await()
    }
}
