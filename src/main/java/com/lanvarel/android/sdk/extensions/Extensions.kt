/*
 * Shared helpers for the SDK's networking and content models: a lambda-built Retrofit callback,
 * preset OkHttp and Retrofit builders, checks on GraphQL error codes, and mappers from GraphQL and
 * locally saved data to widget and progress types. setupRedboxRetrofitBuilder builds its client
 * through setupRedboxOkHttpBuilder, which calls setupDefaults, so changing the defaults changes
 * both builders. The authentication interceptor comes from the global Koin container, so Koin must
 * be started before that option is used.
 */
package com.lanvarel.android.sdk.extensions

import android.content.Context
import android.text.Spannable
import com.apollographql.apollo.api.Error
import com.google.gson.GsonBuilder
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.R
import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import com.lanvarel.android.sdk.networking.RedboxInterceptor
import com.lanvarel.android.sdk.networking.authenticator.RedboxApiAuthenticatorInterceptor
import com.lanvarel.android.sdk.networking.model.graphql.Product
import com.lanvarel.android.sdk.networking.model.graphql.Progress
import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvEpgItem
import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvItem
import com.lanvarel.android.sdk.networking.model.graphql.widget.FreeLiveTvChannelWidgetItem
import com.lanvarel.android.sdk.networking.model.graphql.widget.FreeLiveTvtReel
import com.lanvarel.android.sdk.networking.model.graphql.widget.Fragments
import com.lanvarel.android.sdk.networking.model.graphql.widget.ProductProgress
import com.lanvarel.android.sdk.networking.model.graphql.widget.ReelWidget
import com.lanvarel.android.sdk.networking.model.graphql.widget.TitleInfo
import com.lanvarel.android.sdk.networking.model.graphql.widget.TitleProgress
import com.lanvarel.android.sdk.networking.model.graphql.widget.WidgetItem
import com.lanvarel.android.sdk.player.AvodProgressPersistedData
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.context.GlobalContext
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

fun <T> retrofit2.Call<T>.enqueue(callBack: CallBackKt<T>.() -> Unit) {
    // The lambda configures a new CallBackKt, and that object is then passed to this call's own
    // enqueue.
    CallBackKt<T>().apply(callBack).run(::enqueue)
}

fun Request.Builder.addNotEmptyHeader(
    key: String,
    value: String?,
    valuePrefix: String = "",
) = if (value.isNullOrEmpty()) {
    this
} else {
    this.header(key, valuePrefix + value)
}

private val STANDARD_CONNECTION_SPEC = listOf(
    ConnectionSpec.MODERN_TLS,
    ConnectionSpec.COMPATIBLE_TLS,
)

fun getStandardConnectionSpec() = STANDARD_CONNECTION_SPEC

private fun getKoin() = GlobalContext.get()

/**
 * Redirects are off unless asked for. Read and write timeouts are 60 s and 30 s; the connect
 * timeout keeps OkHttp's default.
 */
fun OkHttpClient.Builder.setupDefaults(redirect: Boolean = false): OkHttpClient.Builder {
    followRedirects(redirect)
    followSslRedirects(redirect)
    readTimeout(60000, TimeUnit.MILLISECONDS)
    writeTimeout(30000, TimeUnit.MILLISECONDS)
    connectionSpecs(STANDARD_CONNECTION_SPEC)
    return this
}

fun Spannable.setSpan(span: Any, substring: String) {
    val start = indexOf(substring)
    // Only the first match is styled. For "Save 20%" and "20%", start is 5 and end is 8; a missing
    // substring gives -1 and nothing is set.
    val end = start + substring.length

    if (start != -1) {
        setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun Retrofit.Builder.setupRedboxRetrofitBuilder(
    baseUrl: String,
    addAuthenticationInterceptor: Boolean = false
): Retrofit.Builder {
    val okHttpClientBuilderWithTimeOuts = OkHttpClient.Builder().setupRedboxOkHttpBuilder()

    if (addAuthenticationInterceptor) {
        // Added after RedboxInterceptor and the cache are set up, so it runs after
        // RedboxInterceptor in the chain. Koin's get fails if no such interceptor is registered.
        okHttpClientBuilderWithTimeOuts
            .addInterceptor(getKoin().get<RedboxApiAuthenticatorInterceptor>())
    }
    return client(okHttpClientBuilderWithTimeOuts.build())
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    .setLenient()
                    .create()
            )
        )
        .baseUrl(baseUrl)
}

fun OkHttpClient.Builder.setupRedboxOkHttpBuilder(sessionId: String? = null): OkHttpClient.Builder {
    setupDefaults()
    addInterceptor(RedboxInterceptor(sessionId))
    cache(RedboxSdk.config.httpCache);

    return this
}

fun Error.isAuthenticationError(): Boolean {
    // The code is read from extensions.code. A missing map, a map that is not a HashMap, or a code
    // that is not a String all give null, and the null-safe equals then returns false.
    return ((customAttributes["extensions"] as? HashMap<String, Any?>)?.get("code") as? String).run {
        this?.equals("AUTH_NOT_AUTHENTICATED", ignoreCase = true) == true ||
                equals("AUTH_NOT_AUTHORIZED", ignoreCase = true)
    }
}

fun Error.isAssociationLimitViolation(): Boolean {
    return ((customAttributes["extensions"] as? HashMap<String, Any?>)?.get("code") as? String).run {
        equals("AssociationLimitViolation", ignoreCase = true)
    }
}

fun Error.isConcurrencyRulesBroken(): Boolean {
    return ((customAttributes["extensions"] as? HashMap<String, Any?>)?.get("code") as? String).run {
        equals("CONCURRENCY_RULES_BROKEN", ignoreCase = true)
    }
}

fun Product?.getProductTypeEnum(): Enums.ProductTypeEnum {
    return try {
        // valueOf is case-sensitive. A null product, a null type or an unknown name all fall back
        // to MOVIE.
        Enums.ProductTypeEnum.valueOf(this?.type ?: throw IllegalArgumentException("Product type is null"))
    } catch (e: IllegalArgumentException) {
        Enums.ProductTypeEnum.MOVIE
    }
}

fun LiveTvItem.getCurrentProgram(): LiveTvEpgItem? {
    return this.epg?.let {
        // A program matches only strictly inside its window. A program from 1000 s to 2000 s
        // matches at 1,500,000 ms but not at exactly 1,000,000 ms. If programs overlap, the first
        // match wins; a null epg gives null.
        val currentTime = System.currentTimeMillis()
        // EPG start and end times are in seconds
        it.firstOrNull { epgItem ->
            epgItem.startTime * 1000 < currentTime && epgItem.endTime * 1000 > currentTime
        }
    }
}

/**
 * Without this name, the getter and getCurrentProgram would clash on the JVM.
 */
@get:JvmName("currentProgram")
val LiveTvItem.currentProgram: LiveTvEpgItem?
    get() = getCurrentProgram()

/**
 * A free live TV reel as a reel widget: one channel item for each channel of its list.
 */
val FreeLiveTvtReel.toReelWidget: ReelWidget
    get() = ReelWidget(
        title = name,
        items = channelList?.items?.map {
            // A null channel gives a null id. A null channel list gives null items, not an empty
            // list.
            Fragments(reelWidgetFragment = WidgetItem(it?.id?.toString(), null, null, onFreeLiveTvChannelWidgetItem = FreeLiveTvChannelWidgetItem(it)))
        }
    )

/**
 * Locally saved AVOD progress as resume-watching items, most recently viewed first; only the title
 * id and the position are known locally.
 */
fun List<AvodProgressPersistedData>.createPersistedProductProgressList(): List<ProductProgress> =
    sortedByDescending { it.lastViewDate }.map {
        // Date(long) treats lastViewDate as epoch milliseconds. Entitlement is null here, so
        // getExpirationText returns null for these items.
        ProductProgress(
            entitlement = null,
            product = null,
            titleProgress = TitleProgress(
                Progress(progressSeconds = it.progressSeconds, progressModifiedDate = Date(it.lastViewDate)),
                TitleInfo(it.titleId.toString(), null, null, null, null, null, null)
            )
        )
    }

/**
 * "Expires <date>" for a rented title, null for anything else.
 */
fun getExpirationText(context: Context?, productProgress: ProductProgress?): String? {
    val entitlement = productProgress?.entitlement ?: return null
    val expirationDate = entitlement.expirationDate ?: return null
    // Each missing piece returns null before the rent check. A null context also gives null.
    if (entitlement.purchaseType != PurchaseTypeEnum.RENT) return null
    // Uses the device's time zone. For example, March 5 at 14:30 formats as "3/5 2:30 PM".
    return context?.getString(R.string.promo_code_expires_text, SimpleDateFormat("M/d h:mm a", Locale.US).format(expirationDate))
}
