/*
 * Builds one Koin definition for each SDK service and adds it to the module passed in, so the
 * whole object graph is declared in one place. Every block takes the same four steps: read a
 * factory lambda from MainModule, build options with makeOptions, wrap both in a BeanDefinition
 * bound to the module's root scope, and add it to the module's definition set. Every definition
 * except the media initialization flow is a single, and none has a qualifier or secondary types,
 * so each is found only by its exact class. Nothing is constructed here; each factory runs later,
 * when its type is first requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Module.rootScope and Module.definitions are internal to Koin

package com.lanvarel.android.sdk

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvarel.android.sdk.analytics.SdkAnalyticsManager
import com.lanvarel.android.sdk.analytics.trackers.ondemandtracking.OnDemandAnalytics
import com.lanvarel.android.sdk.api.RedboxApi
import com.lanvarel.android.sdk.cast.CastManager
import com.lanvarel.android.sdk.download.DownloadDao
import com.lanvarel.android.sdk.download.DownloadInitializationFlow
import com.lanvarel.android.sdk.download.DownloadListenerManager
import com.lanvarel.android.sdk.download.DownloadUtil
import com.lanvarel.android.sdk.download.IDownloadManager
import com.lanvarel.android.sdk.networking.DownloadUpdatesPersistence
import com.lanvarel.android.sdk.networking.RedboxApiCaller
import com.lanvarel.android.sdk.networking.VideoInterface
import com.lanvarel.android.sdk.networking.authenticator.RedboxApiAuthenticatorInterceptor
import com.lanvarel.android.sdk.networking.browse.BrowseManager
import com.lanvarel.android.sdk.networking.device.DeviceManager
import com.lanvarel.android.sdk.networking.graphql.GraphQlClearCacheManager
import com.lanvarel.android.sdk.networking.graphql.GraphQlClient
import com.lanvarel.android.sdk.networking.graphql.LiveTvGraphQlClient
import com.lanvarel.android.sdk.networking.livetv.LiveTvManager
import com.lanvarel.android.sdk.networking.locker.LockerManager
import com.lanvarel.android.sdk.networking.myperks.MyPerksManager
import com.lanvarel.android.sdk.networking.playback.PlaybackManager
import com.lanvarel.android.sdk.networking.profile.ProfileManager
import com.lanvarel.android.sdk.networking.purchase.DigitalPurchaseManager
import com.lanvarel.android.sdk.networking.reel.ReelManager
import com.lanvarel.android.sdk.networking.search.SearchProductManager
import com.lanvarel.android.sdk.networking.store.StoreManager
import com.lanvarel.android.sdk.networking.storefrontads.StoreFrontAdsManager
import com.lanvarel.android.sdk.networking.subscription.SubscriptionManager
import com.lanvarel.android.sdk.networking.trailer.ProductManager
import com.lanvarel.android.sdk.networking.transactionhistory.TransactionHistoryManager
import com.lanvarel.android.sdk.networking.wishlist.WishListManager
import com.lanvarel.android.sdk.player.MediaInitializationFlow
import com.lanvarel.android.sdk.preferences.SdkPreferencesManager
import com.lanvarel.android.sdk.trackers.analytics.trackers.LocalyticsAnalytics
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

/**
 * Koin module body that registers every SDK dependency in the root scope, each with no qualifier
 * and no secondary types. Because no qualifier is used, each class can be registered only once. A
 * second definition for the same class would clash, since every call here passes override = false,
 * unless the module itself allows overrides (main_module does).
 */
internal object MainModuleLambda : Function1<Module, Unit> {
    /**
     * Only records definitions. Koin resolves dependencies lazily when get is called, so the order
     * of the blocks below does not decide construction order, and a factory may depend on a type
     * registered further down. Calling invoke twice on the same module would add every type a
     * second time, and addDefinition rejects that unless overrides are enabled.
     */
    override fun invoke(module: Module) {
        // The factory lambda that actually builds DownloadUtil lives in MainModule. This object
        // only binds that lambda to a type, a kind and a scope.
        val downloadUtilFactory = MainModule.downloadUtilFactory
        // With both flags false, the definition adds no setting of its own. The module's own
        // settings are still combined with these flags, so a module marked eager or overriding
        // passes that on to this definition.
        val downloadUtilOption = module.makeOptions(false, false)
        // Arguments in order: scope (the root scope, so one instance is shared across the app
        // rather than per scope), primary type, qualifier (null), factory, kind, secondary types
        // (empty), options. Because secondary types are empty, asking Koin for a supertype or
        // interface of DownloadUtil will not match this definition.
        val downloadUtilBeanDefinition = BeanDefinition(module.rootScope, DownloadUtil::class, null, downloadUtilFactory, Kind.Single, emptyList(), downloadUtilOption)
        // The module's definition set compares entries by type, qualifier and scope. A second
        // unqualified DownloadUtil definition in this module would therefore collide with this one
        // and, without override, fail when it is added.
        module.definitions.addDefinition(downloadUtilBeanDefinition)

        val downloadDaoFactory = MainModule.downloadDaoFactory
        val downloadDaoOption = module.makeOptions(false, false)
        // As a single, DownloadDao is shared by every consumer, so any state it holds is seen by
        // all code that injects it.
        val downloadDaoBeanDefinition = BeanDefinition(module.rootScope, DownloadDao::class, null, downloadDaoFactory, Kind.Single, emptyList(), downloadDaoOption)
        module.definitions.addDefinition(downloadDaoBeanDefinition)

        val videoInterfaceFactory = MainModule.videoInterfaceFactory
        val videoInterfaceOption = module.makeOptions(false, false)
        val videoInterfaceBeanDefinition = BeanDefinition(module.rootScope, VideoInterface::class, null, videoInterfaceFactory, Kind.Single, emptyList(), videoInterfaceOption)
        module.definitions.addDefinition(videoInterfaceBeanDefinition)

        val castManagerFactory = MainModule.castManagerFactory
        val castManagerOption = module.makeOptions(false, false)
        // Kind.Single means CastManager is built on the first get and then reused. The factory is
        // not called again for the rest of the Koin context's life.
        val castManagerBeanDefinition = BeanDefinition(module.rootScope, CastManager::class, null, castManagerFactory, Kind.Single, emptyList(), castManagerOption)
        module.definitions.addDefinition(castManagerBeanDefinition)

        val downloadInitializationFlowFactory = MainModule.downloadInitializationFlowFactory
        val optionsSingle = module.makeOptions(false, false)
        val definitionInitializationFlow =
                BeanDefinition(module.rootScope,
                        DownloadInitializationFlow::class
                        , null, downloadInitializationFlowFactory,
                        Kind.Single, emptyList(), optionsSingle)
        // Although its variable names differ from the other blocks, this is the same kind of
        // definition: a root-scope single keyed only by DownloadInitializationFlow.
        module.definitions.addDefinition(definitionInitializationFlow)

        val iDownloadManagerFactory = MainModule.iDownloadManagerFactory
        val iDownloadManagerOption = module.makeOptions(false, false)
        // Registered under the interface IDownloadManager, so callers must inject
        // IDownloadManager. Asking Koin for an implementing class by name finds no definition,
        // since no secondary types are listed.
        val iDownloadManagerBeanDefinition = BeanDefinition(module.rootScope, IDownloadManager::class, null, iDownloadManagerFactory, Kind.Single, emptyList(), iDownloadManagerOption)
        module.definitions.addDefinition(iDownloadManagerBeanDefinition)

        val downloadListenerManagerFactory = MainModule.downloadListenerManagerFactory
        val downloadListenerManagerOption = module.makeOptions(false, false)
        val downloadListenerBeanDefinition = BeanDefinition(module.rootScope, DownloadListenerManager::class, null, downloadListenerManagerFactory, Kind.Single, emptyList(), downloadListenerManagerOption)
        module.definitions.addDefinition(downloadListenerBeanDefinition)

        val downloadUpdatesPersistenceFactory = MainModule.downloadUpdatesPersistenceFactory
        val downloadUpdatesPersistenceOption = module.makeOptions(false, false)
        val downloadUpdatesPersistenceBeanDefinition = BeanDefinition(module.rootScope, DownloadUpdatesPersistence::class, null, downloadUpdatesPersistenceFactory, Kind.Single, emptyList(), downloadUpdatesPersistenceOption)
        // Koin ignores packages, so only the class type DownloadUpdatesPersistence identifies this
        // definition, even though it sits among the download entries.
        module.definitions.addDefinition(downloadUpdatesPersistenceBeanDefinition)

        val redboxApiFactory = MainModule.redboxApiFactory
        val redboxApiOption = module.makeOptions(false, false)
        // RedboxApi and RedboxApiCaller are separate definitions with separate types, so each has
        // its own single instance.
        val redboxApiBeanDefinition = BeanDefinition(module.rootScope, RedboxApi::class, null, redboxApiFactory, Kind.Single, emptyList(), redboxApiOption)
        module.definitions.addDefinition(redboxApiBeanDefinition)

        val sdkPreferencesManagerFactory = MainModule.sdkPreferencesManagerFactory
        val sdkPreferencesManagerOption = module.makeOptions(false, false)
        val sdkPreferencesManagerBeanDefinition = BeanDefinition(module.rootScope, SdkPreferencesManager::class, null, sdkPreferencesManagerFactory, Kind.Single, emptyList(), sdkPreferencesManagerOption)
        module.definitions.addDefinition(sdkPreferencesManagerBeanDefinition)

        val redboxApiCallerFactory = MainModule.redboxApiCallerFactory
        val redboxApiCallerOption = module.makeOptions(false, false)
        val redboxApiCallerBeanDefinition = BeanDefinition(module.rootScope, RedboxApiCaller::class, null, redboxApiCallerFactory, Kind.Single, emptyList(), redboxApiCallerOption)
        module.definitions.addDefinition(redboxApiCallerBeanDefinition)

        val graphQlClientFactory = MainModule.graphQlClientFactory
        val graphQlOptions = module.makeOptions(false, false)
        // GraphQlClient and LiveTvGraphQlClient are distinct primary types, so both can be
        // registered without a qualifier. Two clients of the same type would need qualifiers to
        // avoid a clash.
        val graphClientBeanDefinition = BeanDefinition(module.rootScope, GraphQlClient::class, null, graphQlClientFactory, Kind.Single, emptyList(), graphQlOptions)
        module.definitions.addDefinition(graphClientBeanDefinition)

        val wishListManagerFactory = MainModule.wishListManagerFactory
        val wishListManagerOption = module.makeOptions(false, false)
        val wishListManagerBeanDefinition = BeanDefinition(module.rootScope, WishListManager::class, null, wishListManagerFactory, Kind.Single, emptyList(), wishListManagerOption)
        module.definitions.addDefinition(wishListManagerBeanDefinition)

        val productManagerFactory = MainModule.productManagerFactory
        val productManagerOption = module.makeOptions(false, false)
        val productManagerBeanDefinition = BeanDefinition(module.rootScope, ProductManager::class, null, productManagerFactory, Kind.Single, emptyList(), productManagerOption)
        module.definitions.addDefinition(productManagerBeanDefinition)

        val liveTvManagerFactory = MainModule.liveTvManagerFactory
        val liveTvManagerOption = module.makeOptions(false, false)
        val liveTvManagerBeanDefinition = BeanDefinition(module.rootScope, LiveTvManager::class, null, liveTvManagerFactory, Kind.Single, emptyList(), liveTvManagerOption)
        module.definitions.addDefinition(liveTvManagerBeanDefinition)

        val subscriptionManagerFactory = MainModule.subscriptionManagerFactory
        val subscriptionManagerOption = module.makeOptions(false, false)
        val subscriptionManagerBeanDefinition = BeanDefinition(module.rootScope, SubscriptionManager::class, null, subscriptionManagerFactory, Kind.Single, emptyList(), subscriptionManagerOption)
        module.definitions.addDefinition(subscriptionManagerBeanDefinition)

        val transactionHistoryManagerFactory = MainModule.transactionHistoryManagerFactory
        val transactionHistoryManagerOption = module.makeOptions(false, false)
        val transactionHistoryManagerBeanDefinition = BeanDefinition(module.rootScope, TransactionHistoryManager::class, null, transactionHistoryManagerFactory, Kind.Single, emptyList(), transactionHistoryManagerOption)
        module.definitions.addDefinition(transactionHistoryManagerBeanDefinition)

        val liveTvGraphQlClientFactory = MainModule.liveTvGraphQlClientFactory
        val liveTvGraphClientOption = module.makeOptions(false, false)
        val liveTvGraphBeanDefinition = BeanDefinition(module.rootScope, LiveTvGraphQlClient::class, null, liveTvGraphQlClientFactory, Kind.Single, emptyList(), liveTvGraphClientOption)
        module.definitions.addDefinition(liveTvGraphBeanDefinition)

        val reelManagerFactory = MainModule.reelManagerFactory
        val reelManagerOption = module.makeOptions(false, false)
        val reelManagerBeanDefinition = BeanDefinition(module.rootScope, ReelManager::class, null, reelManagerFactory, Kind.Single, emptyList(), reelManagerOption)
        module.definitions.addDefinition(reelManagerBeanDefinition)

        val graphQlClearCacheManagerFactory = MainModule.graphQlClearCacheManagerFactory
        val graphQlClearCacheManagerOption = module.makeOptions(false, false)
        val graphQlClearCacheManagerBeanDefinition = BeanDefinition(module.rootScope, GraphQlClearCacheManager::class, null, graphQlClearCacheManagerFactory, Kind.Single, emptyList(), graphQlClearCacheManagerOption)
        module.definitions.addDefinition(graphQlClearCacheManagerBeanDefinition)

        val lockerManagerFactory = MainModule.lockerManagerFactory
        val lockerManagerOption = module.makeOptions(false, false)
        val lockerManagerBeanDefinition = BeanDefinition(module.rootScope, LockerManager::class, null, lockerManagerFactory, Kind.Single, emptyList(), lockerManagerOption)
        module.definitions.addDefinition(lockerManagerBeanDefinition)

        val deviceManagerFactory = MainModule.deviceManagerFactory
        val deviceManagerOption = module.makeOptions(false, false)
        val deviceManagerBeanDefinition = BeanDefinition(module.rootScope, DeviceManager::class, null, deviceManagerFactory, Kind.Single, emptyList(), deviceManagerOption)
        // Each manager from here down repeats the single, root-scope pattern. Changing one to
        // Kind.Factory would give every consumer its own instance and end any sharing of its
        // state.
        module.definitions.addDefinition(deviceManagerBeanDefinition)

        val searchProductManagerFactory = MainModule.searchProductManagerFactory
        val searchProductManagerOption = module.makeOptions(false, false)
        val searchProductManagerBeanDefinition = BeanDefinition(module.rootScope, SearchProductManager::class, null, searchProductManagerFactory, Kind.Single, emptyList(), searchProductManagerOption)
        module.definitions.addDefinition(searchProductManagerBeanDefinition)

        val playbackManagerFactory = MainModule.playbackManagerFactory
        val playbackManagerOption = module.makeOptions(false, false)
        val playbackManagerBeanDefinition = BeanDefinition(module.rootScope, PlaybackManager::class, null, playbackManagerFactory, Kind.Single, emptyList(), playbackManagerOption)
        module.definitions.addDefinition(playbackManagerBeanDefinition)

        val profileManagerFactory = MainModule.profileManagerFactory
        val profileManagerOption = module.makeOptions(false, false)
        val profileManagerBeanDefinition = BeanDefinition(module.rootScope, ProfileManager::class, null, profileManagerFactory, Kind.Single, emptyList(), profileManagerOption)
        module.definitions.addDefinition(profileManagerBeanDefinition)

        val storeManagerFactory = MainModule.storeManagerFactory
        val storeManagerOption = module.makeOptions(false, false)
        val storeManagerBeanDefinition = BeanDefinition(module.rootScope, StoreManager::class, null, storeManagerFactory, Kind.Single, emptyList(), storeManagerOption)
        module.definitions.addDefinition(storeManagerBeanDefinition)

        val digitalPurchaseManagerFactory = MainModule.digitalPurchaseManagerFactory
        val digitalPurchaseManagerOption = module.makeOptions(false, false)
        val digitalPurchaseManagerBeanDefinition = BeanDefinition(module.rootScope, DigitalPurchaseManager::class, null, digitalPurchaseManagerFactory, Kind.Single, emptyList(), digitalPurchaseManagerOption)
        module.definitions.addDefinition(digitalPurchaseManagerBeanDefinition)

        val firebaseAnalyticsFactory = MainModule.firebaseAnalyticsFactory
        val firebaseAnalyticsOption = module.makeOptions(false, false)
        // FirebaseAnalytics is a library type, registered so SDK classes can inject it the same
        // way as their own types. How the instance is obtained is decided by the factory in
        // MainModule.
        val firebaseAnalyticsBeanDefinition = BeanDefinition(module.rootScope, FirebaseAnalytics::class, null, firebaseAnalyticsFactory, Kind.Single, emptyList(), firebaseAnalyticsOption)
        module.definitions.addDefinition(firebaseAnalyticsBeanDefinition)

        val onDemandAnalyticsFactory = MainModule.onDemandAnalyticsFactory
        val onDemandAnalyticsOption = module.makeOptions(false, false)
        val onDemandAnalyticsBeanDefinition = BeanDefinition(module.rootScope, OnDemandAnalytics::class, null, onDemandAnalyticsFactory, Kind.Single, emptyList(), onDemandAnalyticsOption)
        module.definitions.addDefinition(onDemandAnalyticsBeanDefinition)

        val localyticsAnalyticsFactory = MainModule.localyticsAnalyticsFactory
        val localyticsAnalyticsOption = module.makeOptions(false, false)
        val localyticsAnalyticsBeanDefinition = BeanDefinition(module.rootScope, LocalyticsAnalytics::class, null, localyticsAnalyticsFactory, Kind.Single, emptyList(), localyticsAnalyticsOption)
        module.definitions.addDefinition(localyticsAnalyticsBeanDefinition)

        val sdkAnalyticsManagerFactory = MainModule.sdkAnalyticsManagerFactory
        val sdkAnalyticsManagerOption = module.makeOptions(false, false)
        val sdkAnalyticsManagerBeanDefinition = BeanDefinition(module.rootScope, SdkAnalyticsManager::class, null, sdkAnalyticsManagerFactory, Kind.Single, emptyList(), sdkAnalyticsManagerOption)
        // SdkAnalyticsManager and the analytics trackers above are independent definitions. Any
        // link between them exists only through what their factories request with get at creation
        // time.
        module.definitions.addDefinition(sdkAnalyticsManagerBeanDefinition)

        val myPerksManagerFactory = MainModule.myPerksManagerFactory
        val myPerksManagerOption = module.makeOptions(false, false)
        val myPerksManagerBeanDefinition = BeanDefinition(module.rootScope, MyPerksManager::class, null, myPerksManagerFactory, Kind.Single, emptyList(), myPerksManagerOption)
        module.definitions.addDefinition(myPerksManagerBeanDefinition)

        val browseManagerFactory = MainModule.browseManagerFactory
        val browseManagerOption = module.makeOptions(false, false)
        val browseManagerBeanDefinition = BeanDefinition(module.rootScope, BrowseManager::class, null, browseManagerFactory, Kind.Single, emptyList(), browseManagerOption)
        module.definitions.addDefinition(browseManagerBeanDefinition)

        val storeFrontAdsManagerFactory = MainModule.storeFrontAdsManagerFactory
        val storeFrontAdsManagerOption = module.makeOptions(false, false)
        val storeFrontAdsManagerBeanDefinition = BeanDefinition(module.rootScope, StoreFrontAdsManager::class, null, storeFrontAdsManagerFactory, Kind.Single, emptyList(), storeFrontAdsManagerOption)
        module.definitions.addDefinition(storeFrontAdsManagerBeanDefinition)

        // The media flow is a factory: every request gets a fresh instance.
        val playerFlowInitializationFactory =
                MainModule.mediaInitializationFlowFactory
        // Only one flag is passed here, so the omitted second parameter takes its default value.
        // The module-wide settings are still combined in, as for the singles.
        val mediaFlowOpt = module.makeOptions(false)
        // Kind.Factory makes Koin call the factory on every get or inject. No two consumers share
        // a MediaInitializationFlow, and Koin keeps no reference to the instances it hands out.
        val mediaFlowDefinition = BeanDefinition(module.rootScope, MediaInitializationFlow::class, null, playerFlowInitializationFactory, Kind.Factory, emptyList(), mediaFlowOpt)
        module.definitions.addDefinition(mediaFlowDefinition)

        val chuckerCollectorFactory = MainModule.chuckerCollectorFactory
        val optionChuckerCollector = module.makeOptions(false, false)
        val chuckerCollectorDefinition = BeanDefinition(module.rootScope, ChuckerCollector::class, null, chuckerCollectorFactory, Kind.Single, emptyList(), optionChuckerCollector)
        // ChuckerCollector is a third-party type registered as a single, so every class that
        // injects it receives the same collector.
        module.definitions.addDefinition(chuckerCollectorDefinition)

        val chuckerInterceptorFactory = MainModule.chuckerInterceptorFactory
        val optionChuckerInterceptor = module.makeOptions(false, false)
        val chuckerInterceptorDefinition = BeanDefinition(module.rootScope, ChuckerInterceptor::class, null, chuckerInterceptorFactory, Kind.Single, emptyList(), optionChuckerInterceptor)
        // ChuckerInterceptor is likewise a single. An HTTP client built from Koin reuses this one
        // interceptor instead of creating a new one per client.
        module.definitions.addDefinition(chuckerInterceptorDefinition)

        val redboxApiAuthenticatorInterceptorFactory = MainModule.redboxApiAuthenticatorInterceptorFactory
        val optionRedboxApiAuthenticator = module.makeOptions(false, false)
        val redboxApiAuthenticatorInterceptorBeanDefinition = BeanDefinition(module.rootScope, RedboxApiAuthenticatorInterceptor::class, null, redboxApiAuthenticatorInterceptorFactory, Kind.Single, emptyList(), optionRedboxApiAuthenticator)
        // This is the last registration. Like the others it is keyed by exact type, so code that
        // asks Koin for this interceptor through any supertype or interface finds no definition.
        module.definitions.addDefinition(redboxApiAuthenticatorInterceptorBeanDefinition)
    }

}
