/*
 * Builds one ApolloClient when an instance is constructed, and every query method reuses it. The
 * server URL is the remote-config new host URL with GraphQlClient's encoded path appended. It is
 * read only once, so an existing instance keeps the URL it started with. DateTime and Decimal
 * custom scalars are registered before build, so Decimal fields arrive as Double through
 * FloatAdapter.
 */
package com.lanvarel.android.sdk.networking.graphql

import android.net.Uri
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.FloatAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.network.okHttpClient
import com.lanvarel.android.sdk.extensions.setupRedboxOkHttpBuilder
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.graphql.CollectionWidgetQuery
import com.lanvarel.android.sdk.graphql.PageWidgetsQuery
import com.lanvarel.android.sdk.graphql.TvodPerksQuoteQuery
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.Decimal
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import com.lanvarel.android.sdk.graphql.type.QualityEnum
import com.lanvarel.android.sdk.networking.authenticator.RedboxApiAuthenticatorInterceptor
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Runs the Apollo Kotlin 3 operations (page widgets, collection widget, perks quote) against the same server,
 * OkHttp setup and authenticator as GraphQlClient. Each method returns the raw ApolloResponse, so
 * callers must inspect its errors.
 */
class Apollo3GraphQlClient : KoinComponent {

    /**
     * Koin resolves this lazily, but the apolloClient initializer reads it during construction. A
     * missing Koin definition therefore fails as soon as this class is created.
     */
    private val redboxApiAuthenticatorInterceptor: RedboxApiAuthenticatorInterceptor by inject()

    // DateTime travels as GraphQlClient.GRAPHQL_DATE_FORMAT text in UTC, as on the Apollo 2 side.
    private val dateAdapter = object : Adapter<Date> {
        // Text that does not match the format throws from parse. A JSON null fails at the first
        // non-null assertion.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Date =
            dateFormat().parse(reader.nextString()!!)!!

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Date) {
            writer.value(dateFormat().format(value))
        }

        // Each call makes a new formatter because SimpleDateFormat holds mutable state and the
        // adapter can be used by concurrent queries.
        private fun dateFormat() = SimpleDateFormat(GraphQlClient.GRAPHQL_DATE_FORMAT, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    /**
     * This must stay below dateAdapter: properties initialize in declaration order, so moving it
     * above would register an adapter that is not yet set.
     */
    private val apolloClient = ApolloClient.Builder()
        .serverUrl(
            Uri.parse(FBConfig.values().newHostUrl())
                .buildUpon()
                .appendEncodedPath(GraphQlClient.GRAPHQL_ENCODED_PATH)
                .build()
                .toString()
        )
        .okHttpClient(OkHttpClient.Builder().setupRedboxOkHttpBuilder().addInterceptor(redboxApiAuthenticatorInterceptor).build())
        .addCustomScalarAdapter(DateTime.type, dateAdapter)
        .addCustomScalarAdapter(Decimal.type, FloatAdapter)
        .build()

    /**
     * pageNumber and pageSize are passed unchanged. The response can carry GraphQL errors with or
     * instead of data.
     */
    suspend fun getPageWidgetsAsync(storeFrontId: String, pageNumber: Int, pageSize: Int): ApolloResponse<PageWidgetsQuery.Data> {
        return apolloClient.query(PageWidgetsQuery(storeFrontId, pageNumber, pageSize)).execute()
    }

    suspend fun getCollectionWidgetAsync(collectionId: String): ApolloResponse<CollectionWidgetQuery.Data> {
        return apolloClient.query(CollectionWidgetQuery(collectionId)).execute()
    }

    /**
     * The enums are serialized through their rawValue when the query variables are written.
     */
    suspend fun getTvodPerksQuoteAsync(redboxTitleId: String, purchaseType: PurchaseTypeEnum, quality: QualityEnum): ApolloResponse<TvodPerksQuoteQuery.Data> {
        return apolloClient.query(TvodPerksQuoteQuery(redboxTitleId, purchaseType, quality)).execute()
    }
}
