/*
 * Runs the two live TV reel queries against the hcgraphql/avod endpoint through one Apollo client
 * built at construction. Both queries use the same fixed paging and differ only in the generated
 * query type they send.
 */
package com.lanvarel.android.sdk.networking.graphql

import android.net.Uri
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.lanvarel.android.sdk.extensions.setupRedboxOkHttpBuilder
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.graphql.LiveTvEPGReelsQuery
import com.lanvarel.android.sdk.graphql.LiveTvReelsQuery
import okhttp3.OkHttpClient

internal class LiveTvGraphQlClient {
    companion object {
        /**
         * Contains a slash, so appendEncodedPath adds two path segments after the host.
         */
        private const val LIVE_TV_ENCODED_PATH = "hcgraphql/avod"
        const val LIVE_TV_REEL_ID = "livetv-collection-id"
    }

    private val apolloClient: ApolloClient = run {
        val host = Uri.parse(FBConfig.values().newHostUrl())
            .buildUpon()
            .appendEncodedPath(LIVE_TV_ENCODED_PATH)
            .build()
            .toString()

        // Unlike the cast client, no session id or authenticator interceptor is added here.
        val okHttpClient = OkHttpClient.Builder()
            .setupRedboxOkHttpBuilder()
            .build()

        ApolloClient.builder()
            .serverUrl(host)
            .okHttpClient(okHttpClient)
            .build()
    }

    suspend fun getLiveTvReelsAsync(reelId: String): Response<LiveTvReelsQuery.Data> {
        return apolloClient.query(
            LiveTvReelsQuery(
                reelId = Input.fromNullable(reelId),
                reelPageNumber = 1,
                reelPageSize = 30,
                pageNumber = 1,
                pageSize = 100
            )
        ).await()
    }

    suspend fun getLiveTvEPGReelsAsync(reelId: String): Response<LiveTvEPGReelsQuery.Data> {
        return apolloClient.query(
                LiveTvEPGReelsQuery(
                        reelId = Input.fromNullable(reelId),
                        reelPageNumber = 1,
                        reelPageSize = 30,
                        pageNumber = 1,
                        pageSize = 100
                )
        ).await()
    }
}
