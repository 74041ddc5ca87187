package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.api.GoogleBillingApi
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.networking.RedboxApiCaller
import com.lanvarel.android.sdk.networking.graphql.Apollo3GraphQlClient
import com.lanvarel.android.sdk.player.AvodProgressPersistManager
import org.koin.dsl.module

/**
 * Module containing managers and objects we need constructor injection for, and that we expect
 * to use this same object for the lifetime of the app.
 */
val main_module = module(override = true) {

    // Redbox API caller
    single<RedboxApiCaller>(definition = RedboxApiCallerFactory::invoke)

    // SDK Preferences
    single(definition = SdkPreferencesManagerFactory::invoke)

    // Graph QL Api Clients and Managers
    single(definition = GraphQlClientFactory::invoke)
    // These managers take nothing from the scope; each single is built once and shared, so any
    // state it holds lives for the whole app.
    single(definition = ProductManagerFactory::invoke)
    single(definition = SearchProductManagerFactory::invoke)
    single(definition = DeviceManagerFactory::invoke)
    single(definition = LockerManagerFactory::invoke)
    single(definition = PlaybackManagerFactory::invoke)
    single(definition = ProfileManagerFactory::invoke)
    single(definition = StoreManagerFactory::invoke)
    single(definition = DigitalPurchaseManagerFactory::invoke)
    single(definition = LiveTvGraphQlClientFactory::invoke)
    single(definition = LiveTvManagerFactory::invoke)
    single(definition = ReelManagerFactory::invoke)
    single(definition = WishListManagerFactory::invoke)
    single(definition = TransactionHistoryManagerFactory::invoke)
    single(definition = SubscriptionManagerFactory::invoke)
    single(definition = GraphQlClearCacheManagerFactory::invoke)

    // Firebase Analytics
    single(definition = FirebaseAnalyticsFactory::invoke)

    // Download Related Objects
    single(createdAtStart=false, definition = DownloadDaoFactory::invoke)
    // Both download singletons use createdAtStart=false, so they are built on first injection
    // rather than when Koin starts, unlike eager definitions.
    single(createdAtStart=false, definition = DownloadUtilFactory::invoke)

    // Every SDK definition, the ones above again (same factories, replacing them, hence override)
    // and the rest: analytics, downloads, player flow, REST api, interceptors.
    MainModuleLambda(this)
    single { AvodProgressPersistManager(get()) }
    single { GoogleBillingApi.createService(baseUrl = FBConfig.values().newHostUrl()) }
    single { Apollo3GraphQlClient() }
}
