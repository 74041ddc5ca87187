/*
 * Each property aliases a singleton object declared in this package under a second name, without
 * calling or copying it, so MainModule.x and the object itself are the same instance. The first
 * access to MainModule assigns every property, which initializes all listed objects at that moment
 * rather than on their own first use. Property names don't always match their targets: several
 * *Factory properties hold *Definition objects, and iDownloadManagerFactory points at a
 * differently prefixed download manager definition. Being internal, the object is visible only
 * inside this module.
 */
package com.lanvarel.android.sdk

/**
 * The definition behind each registration of [MainModuleLambda]: the *Factory objects and the
 * *Definition values of this package.
 */
internal object MainModule {
    /**
     * Properties are assigned top to bottom, so the referenced objects are initialized in this
     * order.
     */
    val downloadUtilFactory = DownloadUtilFactory
    val downloadDaoFactory = DownloadDaoFactory
    val videoInterfaceFactory = VideoInterfaceDefinition
    val castManagerFactory = CastManagerDefinition
    val downloadInitializationFlowFactory = DownloadInitializationFlowDefinition
    val iDownloadManagerFactory = RedboxDownloadManagerDefinition
    val downloadListenerManagerFactory = DownloadListenerManagerDefinition
    val downloadUpdatesPersistenceFactory = DownloadUpdatesPersistenceDefinition
    val redboxApiFactory = RedboxApiDefinition
    val sdkPreferencesManagerFactory = SdkPreferencesManagerFactory
    val redboxApiCallerFactory = RedboxApiCallerFactory
    val graphQlClientFactory = GraphQlClientFactory
    val wishListManagerFactory = WishListManagerFactory
    val productManagerFactory = ProductManagerFactory
    val liveTvManagerFactory = LiveTvManagerFactory
    val subscriptionManagerFactory = SubscriptionManagerFactory
    val transactionHistoryManagerFactory = TransactionHistoryManagerFactory
    val liveTvGraphQlClientFactory = LiveTvGraphQlClientFactory
    val reelManagerFactory = ReelManagerFactory
    val graphQlClearCacheManagerFactory = GraphQlClearCacheManagerFactory
    val lockerManagerFactory = LockerManagerFactory
    val deviceManagerFactory = DeviceManagerFactory
    val searchProductManagerFactory = SearchProductManagerFactory
    val playbackManagerFactory = PlaybackManagerFactory
    val profileManagerFactory = ProfileManagerFactory
    val storeManagerFactory = StoreManagerFactory
    val digitalPurchaseManagerFactory = DigitalPurchaseManagerFactory
    val firebaseAnalyticsFactory = FirebaseAnalyticsFactory
    val onDemandAnalyticsFactory = OnDemandAnalyticsDefinition
    val localyticsAnalyticsFactory = LocalyticsAnalyticsDefinition
    val sdkAnalyticsManagerFactory = SdkAnalyticsManagerDefinition
    val myPerksManagerFactory = MyPerksManagerDefinition
    val browseManagerFactory = BrowseManagerDefinition
    val storeFrontAdsManagerFactory = StoreFrontAdsManagerDefinition
    val mediaInitializationFlowFactory = MediaInitializationFlowDefinition
    val chuckerCollectorFactory = ChuckerCollectorDefinition
    val chuckerInterceptorFactory = ChuckerInterceptorDefinition
    val redboxApiAuthenticatorInterceptorFactory = RedboxApiAuthenticatorInterceptorDefinition
}
