/*
 * Wraps one Apollo GraphQL client in suspend or callback methods, each sending one generated query
 * or mutation for wish lists, product details, reels, locker, devices, subscriptions, streams,
 * downloads, profile, orders, reviews, perks, stores and browsing. Construction wires everything
 * in one order: the date adapter, then a 4 MiB disk HTTP cache under the app cache directory, then
 * the client, which gets the server URL, that cache, an OkHttp client with the injected
 * authenticator interceptor, and the DATETIME adapter. Read methods choose, through a useCache
 * flag, between cache-first with a time limit and network-only. Every call goes through the same
 * client and cache, and clearHttpCache empties that cache for all of them.
 */
package com.lanvarel.android.sdk.networking.graphql

import android.content.Context
import android.net.Uri
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.cache.http.ApolloHttpCache
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore
import com.apollographql.apollo.coroutines.await
import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.extensions.setupRedboxOkHttpBuilder
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.graphql.ActivateOfferMutation
import com.lanvarel.android.sdk.graphql.AddDeviceMutation
import com.lanvarel.android.sdk.graphql.AddItemToWishListMutation
import com.lanvarel.android.sdk.graphql.AddStoreMutation
import com.lanvarel.android.sdk.graphql.AllSubscriptionPlansQuery
import com.lanvarel.android.sdk.graphql.AvailableStreamsQuery
import com.lanvarel.android.sdk.graphql.AvodStreamsQuery
import com.lanvarel.android.sdk.graphql.BrowseDigitalProductsQuery
import com.lanvarel.android.sdk.graphql.BrowsePhysicalProductsQuery
import com.lanvarel.android.sdk.graphql.CalculateOrderQuoteQuery
import com.lanvarel.android.sdk.graphql.CancelSubscriptionMutation
import com.lanvarel.android.sdk.graphql.ConsentToBillingForSubsciptionMutation
import com.lanvarel.android.sdk.graphql.CustomerSubscriptionPlansQuery
import com.lanvarel.android.sdk.graphql.EligibleStarzForMeQuery
import com.lanvarel.android.sdk.graphql.FavoriteStoresQuery
import com.lanvarel.android.sdk.graphql.GetDevicesQuery
import com.lanvarel.android.sdk.graphql.LockerQuery
import com.lanvarel.android.sdk.graphql.MeSubscriptionsQuery
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery
import com.lanvarel.android.sdk.graphql.MoreLikeThisQuery
import com.lanvarel.android.sdk.graphql.MyPerksInfoQuery
import com.lanvarel.android.sdk.graphql.MyPerksOffersInfoQuery
import com.lanvarel.android.sdk.graphql.MyPerksPromosQuery
import com.lanvarel.android.sdk.graphql.MyPerksTransactionHistoryQuery
import com.lanvarel.android.sdk.graphql.NearByStoresQuery
import com.lanvarel.android.sdk.graphql.OrderTransactionHistoryQuery
import com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery
import com.lanvarel.android.sdk.graphql.PhysicalTransactionsQuery
import com.lanvarel.android.sdk.graphql.ProductDetailsQuery
import com.lanvarel.android.sdk.graphql.ProfileQuery
import com.lanvarel.android.sdk.graphql.ReelByIdQuery
import com.lanvarel.android.sdk.graphql.ReelCollectionQuery
import com.lanvarel.android.sdk.graphql.RemoveDeviceMutation
import com.lanvarel.android.sdk.graphql.RemoveDownloadMutation
import com.lanvarel.android.sdk.graphql.RemoveItemFromWishListMutation
import com.lanvarel.android.sdk.graphql.RemoveStoreMutation
import com.lanvarel.android.sdk.graphql.RetrieveWalletQuery
import com.lanvarel.android.sdk.graphql.SearchProductQuery
import com.lanvarel.android.sdk.graphql.StoreByIdQuery
import com.lanvarel.android.sdk.graphql.StoreFrontAdsQuery
import com.lanvarel.android.sdk.graphql.StreamingAllowedQuery
import com.lanvarel.android.sdk.graphql.SubmitOrderMutation
import com.lanvarel.android.sdk.graphql.SubmitSubscriptionOrderMutation
import com.lanvarel.android.sdk.graphql.SubscriptionQuoteQuery
import com.lanvarel.android.sdk.graphql.TvLockerQuery
import com.lanvarel.android.sdk.graphql.TvProfileQuery
import com.lanvarel.android.sdk.graphql.UpdateDownloadProgressMutation
import com.lanvarel.android.sdk.graphql.UpdatePaymentForSubscriptionMutation
import com.lanvarel.android.sdk.graphql.UpdateUserProfileMutation
import com.lanvarel.android.sdk.graphql.UserReviewsQuery
import com.lanvarel.android.sdk.graphql.WishListQuery
import com.lanvarel.android.sdk.graphql.type.CustomType
import com.lanvarel.android.sdk.graphql.type.CustomerSubscriptionPlanFilterScopeEnum
import com.lanvarel.android.sdk.graphql.type.DownloadStateEnum
import com.lanvarel.android.sdk.graphql.type.DrmType
import com.lanvarel.android.sdk.graphql.type.GenreEnum
import com.lanvarel.android.sdk.graphql.type.LicenceType
import com.lanvarel.android.sdk.graphql.type.ManifestType
import com.lanvarel.android.sdk.graphql.type.MediumTypeEnum
import com.lanvarel.android.sdk.graphql.type.MediumTypeGroupEnum
import com.lanvarel.android.sdk.graphql.type.OrderItemTypeEnum
import com.lanvarel.android.sdk.graphql.type.PlatformEnum
import com.lanvarel.android.sdk.graphql.type.ProductIdTypeEnum
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import com.lanvarel.android.sdk.graphql.type.QualityEnum
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.graphql.type.VendorsEnum
import com.lanvarel.android.sdk.networking.authenticator.RedboxApiAuthenticatorInterceptor
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Needs Koin to be started before construction, because the init block and the injected
 * interceptor both resolve through the global Koin context.
 */
class GraphQlClient : KoinComponent {

    // Converts the DATETIME scalar to and from GRAPHQL_DATE_FORMAT
    private val customTypeAdapterDate = object : CustomTypeAdapter<Date> {
        // Turns the server's scalar text into a Date using the UTC pattern below.
        override fun decode(value: CustomTypeValue<*>): Date {
            // An unparseable string makes parse throw ParseException rather than return null, so a
            // bad DATETIME value fails the whole response parse at this point.
            return dateFormat().parse(value.value.toString())!!
        }

        // Sends a Date to the server as a GraphQL string in the same UTC pattern that decode
        // reads.
        override fun encode(value: Date): CustomTypeValue<*> {
            return CustomTypeValue.GraphQLString(dateFormat().format(value))
        }

        // A new formatter is built on each call because SimpleDateFormat keeps mutable state and
        // is not thread-safe, and the adapter may be called from several requests at once.
        private fun dateFormat(): SimpleDateFormat {
            return SimpleDateFormat(GRAPHQL_DATE_FORMAT, Locale.US).apply {
                // The trailing 'Z' in the pattern is a quoted literal, not a zone field, so the
                // zone comes only from this setting; with the device zone instead, encoded and
                // decoded times would shift by the local offset.
                timeZone = TimeZone.getTimeZone("UTC")
            }
        }
    }
    /**
     * Kept as a field so clearHttpCache can empty the same store the client reads from; it is
     * assigned in the init block, which must stay above apolloClient because Kotlin runs property
     * initializers and init blocks in the order they are written.
     */
    private val apolloHttpCache: ApolloHttpCache
    /**
     * Lazy injection; it is first read while apolloClient is being built, so resolving it still
     * happens during construction.
     */
    private val redboxApiAuthenticatorInterceptor: RedboxApiAuthenticatorInterceptor by inject()

    /**
     * Runs before the apolloClient initializer below; if apolloClient moved above this block, it
     * would read apolloHttpCache before assignment and get a null cache.
     */
    init {

        // Takes the application Context from Koin rather than a caller, so the cache directory
        // does not depend on any Activity's lifetime.
        val application = GlobalContext.get().get<Context>().applicationContext
        // Cache size is 1024 * 1024 * 4 = 4,194,304 bytes, 4 MiB; the LRU store evicts the least
        // recently used entries once responses exceed that.
        apolloHttpCache = ApolloHttpCache(DiskLruHttpCacheStore(
            File(application.cacheDir, "apolloCache"),
            1024 * 1024 * 4.toLong()
        ))
    }

    /**
     * Built once per instance, so the server URL read from FBConfig is fixed at construction; a
     * later config change reaches only a newly created client.
     */
    private val apolloClient = ApolloClient.builder()
        .serverUrl(
            Uri.parse(FBConfig.values().newHostUrl())
                .buildUpon()
                .appendEncodedPath(GRAPHQL_ENCODED_PATH)
                .build()
                .toString()
        )
        .httpCache(apolloHttpCache)
        .okHttpClient(OkHttpClient.Builder().setupRedboxOkHttpBuilder().addInterceptor(redboxApiAuthenticatorInterceptor).build())
        .addCustomTypeAdapter(CustomType.DATETIME, customTypeAdapterDate)
        .build()

    /**
     * Mutations here set no per-call cache policy, so they use the client's default behaviour.
     */
    suspend fun addToWishListAsync(productGroupId: String): Response<AddItemToWishListMutation.Data> {
        return apolloClient.mutate(AddItemToWishListMutation(productGroupId)).await()
    }


    /**
     * Takes the same productGroupId key as addToWishListAsync, so one id can be added and removed
     * symmetrically.
     */
    suspend fun removeFromWishListAsync(productGroupId: String): Response<RemoveItemFromWishListMutation.Data> {
        return apolloClient.mutate(RemoveItemFromWishListMutation(productGroupId)).await()
    }

    suspend fun getWishListAsync(): Response<WishListQuery.Data> {
        return apolloClient.query(WishListQuery()).await()
    }

    /**
     * The useCache / expireTimeoutInMinutes pair repeats across many read methods: true gives
     * CACHE_FIRST limited to that many minutes, false gives NETWORK_ONLY, which does not read a
     * cached response.
     */
    suspend fun getProductDetailsAsync(
        productGroupId: String,
        useCache: Boolean = false,
        expireTimeoutInMinutes: Long = 15L,
        productType: ProductIdTypeEnum = ProductIdTypeEnum.REDBOXPRODUCTGROUPID
    ): Response<ProductDetailsQuery.Data> {
        // Caching is opt-in here (useCache defaults to false). The query asks for the first 30
        // seasons and the first 50 episodes of each. Changing these sizes changes the
        // request, so cached entries from the old sizes are not reused.
        return apolloClient.query(
            ProductDetailsQuery(
                productGroupId,
                productType,
                pageNumberSeasons = 1,
                pageSizeSeasons = 30,
                pageNumberEpisodes = 1,
                pageSizeEpisodes = 50
            )
        )
            .toBuilder()
            .httpCachePolicy(
                if (useCache) {
                    // With the default 15, a cached entry stored 10 minutes ago is returned
                    // without a network call, while one stored 20 minutes ago is treated as
                    // expired and the request goes to the network.
                    HttpCachePolicy.CACHE_FIRST.expireAfter(
                        expireTimeoutInMinutes,
                        TimeUnit.MINUTES
                    )
                } else HttpCachePolicy.NETWORK_ONLY
            )
            .build()
            .await()

    }

    /**
     * Wraps the single type in a one-element list and sends it with fromNullable, so the query
     * always gets a defined orderType; timeInterval is passed as given, default 90.
     */
    suspend fun getTransactionHistoryByTypeAsync(
        orderItemTypeEnum: OrderItemTypeEnum,
        timeInterval: Int = 90
    ): Response<OrderTransactionHistoryQuery.Data> {
        return apolloClient.query(
            OrderTransactionHistoryQuery(
                orderType = Input.fromNullable(listOf(orderItemTypeEnum)),
                timeInterval = timeInterval
            )
        )
            .await()
    }

    /**
     * Unlike the product query, this one takes explicit paging, default page 1 of 20, and the
     * caller's isTv flag; caching is still opt-in.
     */
    suspend fun getReelCollectionByIdAsync(
        collectionId: String,
        useCache: Boolean = false,
        expireTimeoutInMinutes: Long = 15L,
        pageNumber: Int = 1,
        pageSize: Int = 20,
        pageId: String? = null,
        isTv: Boolean = false
    ): Response<ReelCollectionQuery.Data> {
        // collectionId uses fromNullable, so it is always sent, while pageId uses Input.optional,
        // so a null pageId is left out of the variables rather than sent as null.
        return apolloClient.query(
            ReelCollectionQuery(
                Input.fromNullable(collectionId),
                Input.optional(pageId),
                pageNumber,
                pageSize,
                isTv
            )
        )
            .toBuilder()
            .httpCachePolicy(
                if (useCache) {
                    HttpCachePolicy.CACHE_FIRST.expireAfter(
                        expireTimeoutInMinutes,
                        TimeUnit.MINUTES
                    )
                } else HttpCachePolicy.NETWORK_ONLY
            )
            .build()
            .await()
    }

    /**
     * Same cache switch as the collection query, but the reel id is passed directly rather than
     * wrapped in Input, and there is no pageId.
     */
    suspend fun getReelByIdAsync(
        reelId: String,
        useCache: Boolean = false,
        expireTimeoutInMinutes: Long = 15L,
        pageNumber: Int = 1,
        pageSize: Int = 20,
        isTv: Boolean = false
    ): Response<ReelByIdQuery.Data> {
        return apolloClient.query(ReelByIdQuery(reelId, pageNumber, pageSize, isTv))
            .toBuilder()
            .httpCachePolicy(
                if (useCache) {
                    HttpCachePolicy.CACHE_FIRST.expireAfter(
                        expireTimeoutInMinutes,
                        TimeUnit.MINUTES
                    )
                } else HttpCachePolicy.NETWORK_ONLY
            )
            .build()
            .await()
    }

    /**
     * Defaults ask for page 1 with up to 1000 entries in one request; no cache policy is set.
     */
    suspend fun getLockerAsync(
        pageNumber: Int = 1,
        pageSize: Int = 1000
    ): Response<LockerQuery.Data> {
        return apolloClient.query(LockerQuery(pageNumber, pageSize)).await()
    }

    /**
     * Adds two more sizes to the locker request, titlesForMePageSize default 20 and episodeCount
     * default 50, sent in that order after the page values.
     */
    suspend fun getTvLockerAsync(
        pageNumber: Int = 1,
        pageSize: Int = 1000,
        titlesForMePageSize: Int = 20,
        episodeCount: Int = 50
    ): Response<TvLockerQuery.Data> {
        return apolloClient.query(TvLockerQuery(pageNumber, pageSize, titlesForMePageSize, episodeCount)).await()
    }

    /**
     * Always goes through the client default; a fresh device list after addDeviceAsync or
     * removeDeviceAsync depends on that default, since no cache policy is set.
     */
    suspend fun retrieveDevicesAsync(): Response<GetDevicesQuery.Data> {
        return apolloClient.query(GetDevicesQuery()).await()
    }

    /**
     * deviceId, deviceType and nickName are all required strings and are passed in that order to
     * the mutation.
     */
    suspend fun addDeviceAsync(
        deviceId: String,
        deviceType: String,
        nickName: String
    ): Response<AddDeviceMutation.Data> {
        return apolloClient.mutate(AddDeviceMutation(deviceId, deviceType, nickName)).await()
    }

    suspend fun removeDeviceAsync(deviceId: String): Response<RemoveDeviceMutation.Data> {
        return apolloClient.mutate(RemoveDeviceMutation(deviceId)).await()
    }

    /**
     * Empties the whole shared disk cache, so the next CACHE_FIRST call of any method above goes
     * to the network, whatever its expiry.
     */
    fun clearHttpCache(){
        apolloHttpCache.clear()
    }

    /**
     * promoCode goes through fromNullable, so a null promo is sent as an explicit null rather than
     * omitted; the other three are required.
     */
    suspend fun submitSubscriptionOrder(
        deviceType: String,
        paymentInstrumentId: Long,
        promoCode: String?,
        subscriptionPlanId: String
    ): Response<SubmitSubscriptionOrderMutation.Data> {
        return apolloClient.mutate(
            SubmitSubscriptionOrderMutation(
                deviceType,
                paymentInstrumentId,
                Input.fromNullable(promoCode),
                subscriptionPlanId
            )
        ).await()
    }

    /**
     * Takes the same deviceType, paymentInstrumentId and subscriptionPlanId as
     * submitSubscriptionOrder but no promo code.
     */
    suspend fun querySubscriptionQuote(
        deviceType: String,
        paymentInstrumentId: Long,
        subscriptionPlanId: String
    ): Response<SubscriptionQuoteQuery.Data> {
        return apolloClient.query(
            SubscriptionQuoteQuery(
                deviceType,
                paymentInstrumentId,
                subscriptionPlanId
            )
        ).await()
    }

    suspend fun cancelCustomerSubscription(id: String): Response<CancelSubscriptionMutation.Data> {
        return apolloClient.mutate(CancelSubscriptionMutation(id)).await()
    }

    /**
     * The payment instrument id is a String here, while submitSubscriptionOrder and
     * querySubscriptionQuote take it as a Long.
     */
    suspend fun updatePaymentForCustomerSubscription(
        id: String,
        paymentInstrumentId: String
    ): Response<UpdatePaymentForSubscriptionMutation.Data> {
        return apolloClient.mutate(UpdatePaymentForSubscriptionMutation(id, paymentInstrumentId))
            .await()
    }

    /**
     * The platform is fixed to ANDROID, so callers cannot consent on behalf of another platform
     * through this method.
     */
    suspend fun consentToBillingForCustomerSubscription(id: String): Response<ConsentToBillingForSubsciptionMutation.Data> {
        return apolloClient.mutate(
            ConsentToBillingForSubsciptionMutation(
                id,
                PlatformEnum.ANDROID
            )
        ).await()
    }

    /**
     * The three nullable filters use fromNullable, so each null is sent as an explicit null
     * variable; only detailed is a plain required value.
     */
    suspend fun getCustomerSubscriptionPlansAsync(
        vendor: VendorsEnum?,
        subscriptionId: String?,
        scopedTo: CustomerSubscriptionPlanFilterScopeEnum?,
        detailed: Boolean
    ): Response<CustomerSubscriptionPlansQuery.Data> {
        return apolloClient.query(
            CustomerSubscriptionPlansQuery(
                Input.fromNullable(vendor),
                Input.fromNullable(subscriptionId),
                Input.fromNullable(scopedTo),
                detailed
            )
        ).await()
    }

    /**
     * Takes a non-null vendor passed straight through, unlike the two plan queries below, which
     * accept null.
     */
    suspend fun getEligiblePlans(vendor: VendorsEnum): Response<EligibleStarzForMeQuery.Data> {
        return apolloClient.query(EligibleStarzForMeQuery(vendor)).await()
    }

    /**
     * A null vendor becomes an explicit null variable via fromNullable rather than an absent one.
     */
    suspend fun getAllSubscriptionPlans(vendor: VendorsEnum?): Response<AllSubscriptionPlansQuery.Data> {
        return apolloClient.query(AllSubscriptionPlansQuery(Input.fromNullable(vendor))).await()
    }

    /**
     * Same vendor handling as getAllSubscriptionPlans, but for the signed-in user's own
     * subscriptions.
     */
    suspend fun getMySubscriptionPlans(vendor: VendorsEnum?): Response<MeSubscriptionsQuery.Data> {
        return apolloClient.query(MeSubscriptionsQuery(Input.fromNullable(vendor))).await()
    }

    /**
     * keyword is always sent via fromNullable, while a null mediumTypeGroup is left out via
     * Input.optional; defaults request page 1 with up to 1000 results and no cache policy.
     */
    suspend fun searchProductsByKeywordAsync(
        keyword: String,
        pageNumber: Int = 1,
        pageSize: Int = 1000,
        mediumTypeGroup: MediumTypeGroupEnum? = null,
        isTv: Boolean = false
    ): Response<SearchProductQuery.Data> {

        return apolloClient.query(
            SearchProductQuery(
                Input.fromNullable(keyword),
                pageNumber,
                pageSize,
                Input.optional(mediumTypeGroup),
                isTv ?: false
            )
        ).await()

    }

    /**
     * DRM and manifest are fixed to Widevine and DASH, and the device type comes from
     * RedboxSdk.config rather than the caller; licenceType and streamAvailability go through
     * fromNullable, so passing null for either sends an explicit null instead of the TVOD default.
     */
    suspend fun getAvailableStreamsAsync(redboxTitleId: String, licenceType: LicenceType?, streamAvailability: StreamAvailabilityType? = StreamAvailabilityType.TVOD): Response<AvailableStreamsQuery.Data> {
        return apolloClient.query(
            AvailableStreamsQuery(
                redboxTitleId,
                RedboxSdk.config.deviceType,
                Input.fromNullable(listOf(DrmType.WIDEVINE)),
                Input.fromNullable(listOf(ManifestType.DASH)),
                Input.fromNullable(licenceType),
                Input.fromNullable(streamAvailability)
            )
        ).await()
    }

    /**
     * Same fixed device type, Widevine DRM and DASH manifest as getAvailableStreamsAsync, without
     * licence or availability filters.
     */
    suspend fun getAvodStreamsAsync(redboxTitleId: String): Response<AvodStreamsQuery.Data> {
        return apolloClient.query(
            AvodStreamsQuery(
                redboxTitleId,
                RedboxSdk.config.deviceType,
                Input.fromNullable(listOf(DrmType.WIDEVINE)),
                Input.fromNullable(listOf(ManifestType.DASH))
            )
        ).await()
    }

    /**
     * Both ids are required strings sent directly, with no cache policy.
     */
    suspend fun getStreamingAllowedAsync(redboxTitleId: String, viewContentReference: String): Response<StreamingAllowedQuery.Data> {
        return apolloClient.query(StreamingAllowedQuery(redboxTitleId, viewContentReference)).await()
    }

    /**
     * progressPercentage is wrapped with fromNullable and so is always sent; state comes from
     * DownloadStateEnum.
     */
    suspend fun updateDownloadProgressAsync(progressPercentage: Int, redboxTitleId: String, state: DownloadStateEnum) : Response<UpdateDownloadProgressMutation.Data> {
        return apolloClient.mutate(UpdateDownloadProgressMutation(Input.fromNullable(progressPercentage), redboxTitleId, state)).await()
    }

     /**
      * Not a suspend function: enqueue returns at once and the result or failure reaches only the
      * given callback, so callers must handle threading in the callback themselves.
      */
     fun updateProfileAsync(
         firstName: String,
         lastName: String,
         displayName: String,
         addressLine1: String?,
         addressLine2: String?,
         city: String?,
         dayOfBirth: Int?,
         email: String,
         monthOfBirth: Int?,
         phone: String?,
         zip: String,
         state: String?,
         callback: ApolloCall.Callback<UpdateUserProfileMutation.Data>
     ) {
        // Every field, the optional address, birth and phone values included, goes through
        // fromNullable, so a null argument is sent as an explicit null rather than left out of the
        // mutation.
        apolloClient.mutate(
            UpdateUserProfileMutation(
                addressLine1 = Input.fromNullable(addressLine1),
                addressLine2 = Input.fromNullable(addressLine2),
                city = Input.fromNullable(city),
                dayOfBirth = Input.fromNullable(dayOfBirth),
                displayName = Input.fromNullable(displayName),
                notificationEmailAddress = Input.fromNullable(email),
                firstName = Input.fromNullable(firstName),
                lastName = Input.fromNullable(lastName),
                monthOfBirth = Input.fromNullable(monthOfBirth),
                phone = Input.fromNullable(phone),
                zip = Input.fromNullable(zip),
                state = Input.fromNullable(state)
            )
        ).enqueue(callback)
    }

    /**
     * Takes only the title id; it does not touch the local cache, so a cached locker response can
     * still list the title until it expires or clearHttpCache runs.
     */
    suspend fun removeDownloadAsync(redboxTitleId: String): Response<RemoveDownloadMutation.Data> {
        return apolloClient.mutate(RemoveDownloadMutation(redboxTitleId)).await()
    }

    /**
     * Caching is opt-in, but when on, the default window is 180 minutes, much longer than the
     * 15-minute default for catalogue reads.
     */
    suspend fun getProfileAsync(useCache: Boolean = false, expireTimeoutInMinutes: Long = 180): Response<ProfileQuery.Data> {
        return apolloClient.query(
            ProfileQuery()
        )
            .toBuilder()
            .httpCachePolicy(
                if (useCache) {
                    HttpCachePolicy.CACHE_FIRST.expireAfter(
                        expireTimeoutInMinutes,
                        TimeUnit.MINUTES
                    )
                } else HttpCachePolicy.NETWORK_ONLY
            )
            .build()
            .await()
    }

    /**
     * Same cache switch and 180-minute default as getProfileAsync, with the TV variant of the
     * query.
     */
    suspend fun getTvProfileAsync(useCache: Boolean = false, expireTimeoutInMinutes: Long = 180): Response<TvProfileQuery.Data> {
        return apolloClient.query(
            TvProfileQuery()
        )
            .toBuilder()
            .httpCachePolicy(
                if (useCache) {
                    HttpCachePolicy.CACHE_FIRST.expireAfter(
                        expireTimeoutInMinutes,
                        TimeUnit.MINUTES
                    )
                } else HttpCachePolicy.NETWORK_ONLY
            )
            .build()
            .await()
    }

    /**
     * Only promoCode is optional and is sent as an explicit null when absent; the arguments reach
     * the mutation in the order declared here.
     */
    suspend fun submitOrderAsync(paymentInstrumentId: Long,
                                 promoCode: String?,
                                 purchaseType: PurchaseTypeEnum,
                                 quality: QualityEnum,
                                 redboxTitleId: String, deviceType: String) : Response<SubmitOrderMutation.Data> {
        return  apolloClient.mutate(SubmitOrderMutation(paymentInstrumentId, Input.fromNullable(promoCode), purchaseType, quality, redboxTitleId, deviceType)).await()
    }


    /**
     * Takes exactly the same arguments as submitOrderAsync, so a quote can be computed with the
     * values that will later be submitted.
     */
    suspend fun calculateOrderQuoteAsync(paymentInstrumentId: Long,
                                         promoCode: String?,
                                         purchaseType: PurchaseTypeEnum,
                                         quality: QualityEnum,
                                         redboxTitleId: String, deviceType: String) : Response<CalculateOrderQuoteQuery.Data> {
        return  apolloClient.query(CalculateOrderQuoteQuery(paymentInstrumentId, Input.fromNullable(promoCode), purchaseType, quality, redboxTitleId, deviceType)).await()
    }
    /**
     * Unlike most methods here, caching is on by default, for 30 minutes; both lists are paged
     * separately, reviews default to page 1 of 10 and similar titles to page 1 of 20.
     */
    suspend fun getMoreLikeThisAndUserReviewsAsync(
        productGroupId: String,
        pageNumberUserReviews: Int = 1,
        pageSizeUserReviews: Int = 10,
        pageNumberMoreLikeThis: Int = 1,
        pageSizeMoreLikeThis: Int = 20,
        useCache : Boolean = true,
        expireTimeoutInMinutes: Long = 30L,
        productType: ProductIdTypeEnum = ProductIdTypeEnum.REDBOXPRODUCTGROUPID
    ): Response<MoreLikeThisAndUserReviewsQuery.Data> {
        return apolloClient.query(
            MoreLikeThisAndUserReviewsQuery(
                productGroupId,
                productType,
                pageNumberUserReviews,
                pageSizeUserReviews,
                pageNumberMoreLikeThis,
                pageSizeMoreLikeThis
            )
        )
            .toBuilder()
            .httpCachePolicy(
                if (useCache) {
                    HttpCachePolicy.CACHE_FIRST.expireAfter(
                        expireTimeoutInMinutes,
                        TimeUnit.MINUTES
                    )
                } else HttpCachePolicy.NETWORK_ONLY
            )
            .build()
            .await()
    }

    /**
     * The similar-titles half of the combined query with the same paging defaults and cache
     * default; the two queries are different requests, so they do not share cache entries.
     */
    suspend fun getMoreLikeThisAsync(
        productGroupId: String,
        pageNumberMoreLikeThis: Int = 1,
        pageSizeMoreLikeThis: Int = 20,
        useCache : Boolean = true,
        expireTimeoutInMinutes: Long = 30L,
        productType: ProductIdTypeEnum = ProductIdTypeEnum.REDBOXPRODUCTGROUPID
    ): Response<MoreLikeThisQuery.Data> {
        return apolloClient.query(
            MoreLikeThisQuery(
                productGroupId,
                productType,
                pageNumberMoreLikeThis,
                pageSizeMoreLikeThis
            )
        )
            .toBuilder()
            .httpCachePolicy(
                if (useCache) {
                    HttpCachePolicy.CACHE_FIRST.expireAfter(
                        expireTimeoutInMinutes,
                        TimeUnit.MINUTES
                    )
                } else HttpCachePolicy.NETWORK_ONLY
            )
            .build()
            .await()
    }

    /**
     * Same cache default as the other review queries, but the default page size is 100 rather than
     * 10.
     */
    suspend fun geUserReviewsAsync(
        productGroupId: String,
        pageNumberUserReviews: Int = 1,
        pageSizeUserReviews: Int = 100,
        useCache : Boolean = true,
        expireTimeoutInMinutes: Long = 30L,
        productType: ProductIdTypeEnum = ProductIdTypeEnum.REDBOXPRODUCTGROUPID
    ): Response<UserReviewsQuery.Data> {
        return apolloClient.query(
            UserReviewsQuery(
                productGroupId,
                productType,
                pageNumberUserReviews,
                pageSizeUserReviews
            )
        )
            .toBuilder()
            .httpCachePolicy(
                if (useCache) {
                    HttpCachePolicy.CACHE_FIRST.expireAfter(
                        expireTimeoutInMinutes,
                        TimeUnit.MINUTES
                    )
                } else HttpCachePolicy.NETWORK_ONLY
            )
            .build()
            .await()
    }

    /**
     * Cache on by default for 60 minutes, so perks data can be up to an hour old unless useCache
     * is false or clearHttpCache was called.
     */
    suspend fun getMyPerksInfoAsync(useCache: Boolean = true, expireTimeoutInMinutes: Long = 60): Response<MyPerksInfoQuery.Data> {
        return apolloClient.query(MyPerksInfoQuery())
            .toBuilder()
            .httpCachePolicy(
                if (useCache) {
                    HttpCachePolicy.CACHE_FIRST.expireAfter(
                        expireTimeoutInMinutes,
                        TimeUnit.MINUTES
                    )
                } else HttpCachePolicy.NETWORK_ONLY
            )
            .build()
            .await()
    }

    /**
     * perksUsed is non-null, so Input.optional always marks it as present; paging defaults to
     * pageNumber 0 and pageSize 10.
     */
    suspend fun getMyPerksTransactionHistoryAsync(useCache: Boolean = true, expireTimeoutInMinutes: Long = 60,
                                                  pageNumber:Int = 0, pageSize: Int=10, perksUsed: Boolean = false ): Response<MyPerksTransactionHistoryQuery.Data> {
        return apolloClient.query(MyPerksTransactionHistoryQuery(pageNumber, pageSize, Input.optional(perksUsed)))
            .toBuilder()
            .httpCachePolicy(
                if (useCache) {
                    HttpCachePolicy.CACHE_FIRST.expireAfter(
                        expireTimeoutInMinutes,
                        TimeUnit.MINUTES
                    )
                } else HttpCachePolicy.NETWORK_ONLY
            )
            .build()
            .await()
    }

    /**
     * Always fetched with the client default, no cache policy.
     */
    suspend fun getMyPerksPromosAsync(): Response<MyPerksPromosQuery.Data> {
        return apolloClient.query(MyPerksPromosQuery()).await()
    }

    /**
     * No cache policy and no arguments.
     */
    suspend fun retrieveWalletAsync(): Response<RetrieveWalletQuery.Data> {
        return apolloClient.query(RetrieveWalletQuery()).await()
    }

    /**
     * Cache on by default for 20 minutes; after addStoreAsync or removeStoreAsync, pass useCache =
     * false or clear the cache to see the change sooner.
     */
    suspend fun getFavoriteStoresAsync(useCache: Boolean = true, expireTimeoutInMinutes: Long = 20): Response<FavoriteStoresQuery.Data> {
        return apolloClient.query(FavoriteStoresQuery())
            .toBuilder()
            .httpCachePolicy(
                if (useCache) {
                    HttpCachePolicy.CACHE_FIRST.expireAfter(
                        expireTimeoutInMinutes,
                        TimeUnit.MINUTES
                    )
                } else HttpCachePolicy.NETWORK_ONLY
            )
            .build()
            .await()
    }

    /**
     * includeInventory defaults from productId: a product id gives true, null gives false, and
     * Input.optional then leaves the null productId out of the request; defaults are radius 10,
     * page 1, size 20.
     */
    suspend fun getNearbyStoresAsync(
        latitude: Float,
        longitude: Float,
        productId: String?,
        radiusMiles: Int = 10,
        pageNumber: Int = 1,
        pageSize: Int = 20,
        includeInventory: Boolean = productId != null
    ): Response<NearByStoresQuery.Data> {
        return apolloClient.query(NearByStoresQuery(latitude, longitude, radiusMiles, Input.optional(productId), pageNumber, pageSize, includeInventory)).await()
    }

    /**
     * A null storeId does not throw here; the elvis operator substitutes a value and the query is
     * still sent.
     */
    suspend fun getStoreByIdAsync(storeId: String?): Response<StoreByIdQuery.Data> {
        return apolloClient.query(StoreByIdQuery(storeId?: "")).await()
    }

    /**
     * The numeric id is sent in text form, so 42 becomes "42" in the mutation.
     */
    suspend fun addStoreAsync(storeId: Int): Response<AddStoreMutation.Data> {
        return apolloClient.mutate(AddStoreMutation(storeId.toString())).await()
    }

    /**
     * Converts the id to a string the same way as addStoreAsync, so both mutations receive
     * matching values.
     */
    suspend fun removeStoreAsync(storeId: Int): Response<RemoveStoreMutation.Data> {
        return apolloClient.mutate(RemoveStoreMutation(storeId.toString())).await()
    }

    /**
     * No arguments and no cache policy.
     */
    suspend fun getPhysicalTransactionsAsync(): Response<PhysicalTransactionsQuery.Data> {
        return apolloClient.query(PhysicalTransactionsQuery()).await()
    }

    /**
     * The orderId is passed unchanged to the details query.
     */
    suspend fun getPhysicalTransactionsDetailsAsync(orderId:String ): Response<PhysicalTransactionDetailsQuery.Data> {
        return apolloClient.query(PhysicalTransactionDetailsQuery(orderId)).await()
    }

    /**
     * Callback-based like updateProfileAsync: enqueue returns at once and the outcome arrives only
     * through callback.
     */
    fun acceptOffer(offerCode: String, callback: ApolloCall.Callback<ActivateOfferMutation.Data>) {
        apolloClient.mutate(ActivateOfferMutation(offerCode)).enqueue(callback)
    }

    /**
     * Cache on by default for 20 minutes, the same window as favourite stores.
     */
    suspend fun getMyOffers(useCache: Boolean = true, expireTimeoutInMinutes: Long = 20): Response<MyPerksOffersInfoQuery.Data> {
       return apolloClient.query(MyPerksOffersInfoQuery())
            .toBuilder()
            .httpCachePolicy(
                if (useCache) {
                    HttpCachePolicy.CACHE_FIRST.expireAfter(
                        expireTimeoutInMinutes,
                        TimeUnit.MINUTES
                    )
                } else HttpCachePolicy.NETWORK_ONLY
            )
            .build()
            .await()
    }

    /**
     * Every filter uses Input.optional, so a null filter is left out of the request instead of
     * being sent as null; only pageNumber and pageSize are always present.
     */
    suspend fun browsePhysicalProducts(pageNumber: Int = 1,
                                       pageSize: Int = 20,
                                       formatList: List<MediumTypeEnum>? = null,
                                       genreList: List<GenreEnum>? = null,
                                       ratingList: List<String>? = null,
                                       kioskId: Long? = null,
                                       isSellable: Boolean? = null,
                                       isRentable: Boolean? = null,
                                       sortOrder: String? = null): Response<BrowsePhysicalProductsQuery.Data> {
        return apolloClient.query(BrowsePhysicalProductsQuery(Input.optional(formatList), Input.optional(genreList), Input.optional(isSellable), Input.optional(isRentable), Input.optional(kioskId), Input.optional(ratingList), Input.optional(sortOrder), pageNumber, pageSize)).await()
    }

    /**
     * Same optional-filter handling as browsePhysicalProducts, without the format list and kioskId
     * filters.
     */
    suspend fun browseDigitalProducts(pageNumber: Int = 1,
                                       pageSize: Int = 20,
                                       genreList: List<GenreEnum>? = null,
                                       ratingList: List<String>? = null,
                                       isSellable: Boolean? = null,
                                       isRentable: Boolean? = null,
                                       sortOrder: String? = null): Response<BrowseDigitalProductsQuery.Data> {
        return apolloClient.query(BrowseDigitalProductsQuery(Input.optional(genreList), Input.optional(isSellable), Input.optional(isRentable), Input.optional(ratingList), Input.optional(sortOrder), pageNumber, pageSize)).await()
    }

    /**
     * Platform defaults to ANDROID but can be overridden; cache on by default for 30 minutes.
     */
    suspend fun getStoreFrontAds(platform: PlatformEnum = PlatformEnum.ANDROID,useCache: Boolean = true, expireTimeoutInMinutes: Long = 30): Response<StoreFrontAdsQuery.Data> {
        return apolloClient.query(StoreFrontAdsQuery(platform))
            .toBuilder()
            .httpCachePolicy(
                if (useCache) {
                    HttpCachePolicy.CACHE_FIRST.expireAfter(
                        expireTimeoutInMinutes,
                        TimeUnit.MINUTES
                    )
                } else HttpCachePolicy.NETWORK_ONLY
            )
            .build()
            .await()
    }

    /**
     * Public codes are string constants for callers to compare against; the two internal values
     * set up the client URL and date format.
     */
    companion object {

        const val CODE_NOT_AUTHENTICATED = "AUTH_NOT_AUTHENTICATED"

        const val CODE_AUTH_NOT_AUTHORIZED = "AUTH_NOT_AUTHORIZED"

        const val CODE_CONCURRENCY_RULES_BROKEN = "CONCURRENCY_RULES_BROKEN"

        /**
         * Unlike the other three codes, this one is mixed case, so matching it is case-sensitive
         * as written.
         */
        const val CODE_ASSOCIATION_LIMIT_VIOLATION = "AssociationLimitViolation"

        /**
         * Appended as one encoded segment to the host URL when apolloClient is built.
         */
        internal const val GRAPHQL_ENCODED_PATH = "hcgraphql"

        /**
         * Milliseconds and a literal Z; it must match what the server sends, or decode will throw.
         */
        internal const val GRAPHQL_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    }

}
