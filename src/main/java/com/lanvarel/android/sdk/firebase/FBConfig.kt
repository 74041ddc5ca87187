/*
 * Exposes Firebase Remote Config parameters to the rest of the SDK as typed, grouped accessors. On
 * first access the singleton registers the XML defaults, applies a minimum fetch interval chosen
 * from the stale flag in SdkPreferencesManager, then fetches and activates remote values, clearing
 * that flag on success. Callers get a Values instance from values(); most accessors in ValuesImpl
 * and its nested anonymous objects read the live config each time through getString, getBoolean or
 * getInteger, keyed by InternalKey. A few do more: integers fall back to 0, genres fall back to an
 * asset file, channel ids and testing flags are parsed from JSON, and testing flags are cached.
 */
package com.lanvarel.android.sdk.firebase

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lanvarel.android.sdk.R
import com.lanvarel.android.sdk.firebase.FBConfig.InternalKey.*
import com.lanvarel.android.sdk.model.configuration.Genre
import com.lanvarel.android.sdk.model.configuration.Genres
import com.lanvarel.android.sdk.preferences.SdkPreferencesManager
import java.io.IOException
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * Kotlin runs this object's property initializers and the init block in textual order on first
 * access, so the defaults task, the settings call and the fetch all start as a side effect of
 * touching any member. Koin must already be started at that point, because the init block reads
 * sdkPreferencesManager.
 */
object FBConfig : KoinComponent {

    /**
     * Tracks where the fetch stands. None is the state before fetchConfig runs, Loading is set
     * when the fetch starts, Loaded means it succeeded and activate was called, and LoadedDefault
     * means it failed and the getters keep the values they already had.
     */
    private enum class Status {
        None, Loading, Loaded, LoadedDefault
    }

    @JvmStatic
    fun values(): Values {
        return values
    }

    /**
     * Written only by fetchConfig and its completion listener.
     */
    private var status = Status.None
    /**
     * Single shared Remote Config instance. Every getter below reads from it, so values change as
     * soon as a newer fetch is activated.
     */
    private val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Built before serializer and the TypeToken fields further down are initialized. This works
     * only because ValuesImpl touches them inside getters, never in its constructor or field
     * initializers, so keep it that way when adding members.
     */
    private val values: Values = ValuesImpl()

    /**
     * Resolved lazily from Koin on first use, which happens inside the init block below.
     */
    private val sdkPreferencesManager: SdkPreferencesManager by inject()

    /**
     * Starts loading the XML defaults as soon as the object initializes. The Task is public so
     * callers can wait for the defaults to be in place before reading values; until then, getters
     * return the library's own static defaults.
     */
    val localConfigTask: Task<Void> =
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

    /**
     * Cache for getTestingFlagsJsonObject. It is filled on the first call that finds at least one
     * non-empty flag, and from then on it is returned as is, without re-reading the config.
     */
    private var abTestFlagsJsonObject: JsonObject = JsonObject()

    //This block fetches the firebase config
    init {
        // Forcing a cache miss if we need to immediately refresh the cached version of the remote
        // config. Otherwise just use a 12 hour cache timeout.
        val cacheTimeout = if (sdkPreferencesManager.remoteConfigStale) 0L else TimeUnit.HOURS.toSeconds(12)
        // The minimum fetch interval must be set before fetching. When the stale flag is set, the
        // interval is 0 and any cached values are bypassed; otherwise it is
        // TimeUnit.HOURS.toSeconds(12) = 43200 seconds, so a fetch within that window is served
        // from the local cache.
        firebaseRemoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(cacheTimeout)
                .build()
        ).addOnCompleteListener {
            // Runs whether or not the settings call succeeded, so a fetch is attempted even if the
            // settings could not be applied.
            fetchConfig()
        }
    }

    // Accessing the object is enough to run its initializer, which starts the remote config fetch.
    fun initialize() {}

    /**
     * Fetches and activates remote values and updates status. The interval is recomputed here
     * rather than reused from init, so it reflects the stale flag as it stands when the settings
     * call completes.
     */
    private fun fetchConfig() {
        status = Status.Loading
        // Forcing a cache miss while the remote config is marked stale.
        val cacheTimeout = if (sdkPreferencesManager.remoteConfigStale) 0L else TimeUnit.HOURS.toSeconds(12)
        // The explicit interval passed to fetch takes precedence over the interval set in the
        // settings, so a stale flag still forces a network fetch here.
        firebaseRemoteConfig.fetch(cacheTimeout)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    status = Status.Loaded
                    // Makes the fetched values visible to the getters. activate runs
                    // asynchronously, and its Task is not awaited here.
                    firebaseRemoteConfig.activate()
                    // Cleared only after a successful fetch, so the next app start goes back to
                    // the 12 hour interval. A failed fetch leaves the flag set, and the next start
                    // retries without the cache.
                    sdkPreferencesManager.remoteConfigStale = false
                } else {
                    // No activation happens here, so reads keep returning the last activated
                    // values or the defaults.
                    status = Status.LoadedDefault
                }
            }
    }


    /**
     * Typed view over the config, grouped into nested interfaces that mirror the objects held by
     * ValuesImpl. The nullable return types only allow null; the implementation of most members
     * returns whatever string the config holds.
     */
    interface Values {

        /**
         * Exposed as a property, unlike most groups, which are reached through functions such as
         * ads() or tv(); both forms return one shared instance.
         */
        val redboxPlus: RedboxPlus

        /**
         * Nested two levels deep so that callers reach ad settings as ads().home().
         */
        interface Ads {

            interface Home {
                fun belowHeroAdEnabled(): Boolean
                fun belowHeroAdId(): String
                /**
                 * Raw long from the config with no unit conversion or lower bound; the name
                 * implies milliseconds.
                 */
                val storeFrontIntervalMillis: Long
            }

            fun home(): Home
        }

        val browseReelsCollectionId: String
        val comingSoonReelId: String
        val vmapHostUrl: String?
        val isAvodSSAIEnabled: Boolean
        val isAvodCSAIEnabled: Boolean
        val perksFaqUrl: String
        val starzFaqUrl: String
        val redboxMobilepassFaqUrl: String
        val webBaseUrl: String
        fun baseImagesUrl(): String
        /**
         * Returned in milliseconds, although the config value is read in seconds; see ValuesImpl
         * for the conversion and the one day fallback.
         */
        fun filterInterval(): Long
        fun bingUrl(): String
        fun bingKey(): String
        fun dealText(): String
        fun dealsText(): String
        fun genre(): GenreValue
        fun badgeShareUrl(): String
        fun ads(): Ads
        fun tivo(): Tivo
        fun liveTv(): LiveTv
        fun ccpa(): CCPA
        fun starz(): Starz
        fun homeMessage(): HomeMessage
        fun boxArtVerticalPath(): String?
        fun boxArtStillHomePath(lowRes: Boolean = true): String?
        fun rentalPrices(): RentalPrices
        val redboxWebAccount: String
        val resumeWatchingAvodTitle: String
        val maxAllowedRegisteredDevices: Int
        val tvodPerksLowPointsBalance: Int
        val tvodPerksMinimumRedeemPoints: Int
        val perksPageTivoCollection: String
        fun isTvodPerksRedemptionPhase2Enabled(): Boolean
        val perksLoggedInNotificationEnabled: Boolean

        interface RedboxPlus {
            fun redboxPlusTermsAndPolicies(): String?
            fun redboxPlusTermsAndPoliciesUrl(): String?
            val redboxPlusFaq: String?
            val redboxPlusReelCollectionId: String?
            val pilotEnabled: Boolean
            val nationalEnabled: Boolean
        }

        /**
         * Each property parses the genre JSON again on every access, so repeated reads cost a
         * parse each time and always reflect the current config or asset.
         */
        interface GenreValue {
            val defaultOnDemandReelGenres: List<Genre>
            val physicalMovieGenres: List<Genre>
            val digitalGenres: List<Genre>
        }

        /**
         * Boolean flags in this group come straight from Remote Config, except adsDisabled, which
         * inverts ENABLE_ADS, and testingFlags, which is assembled from several keys.
         */
        interface Features {
            fun enableFee(): Boolean
            fun enableOffers(): Boolean
            fun enableReferrals(): Boolean
            fun enableFlashDealText(): Boolean
            fun enableBadges(): Boolean
            fun enableAppStoreRatings(): Boolean
            fun facebookSSOEnabled(): Boolean
            fun googleSSOEnabled(): Boolean
            fun signUpWithEmailVerification(): Boolean
            fun chuckerEnabled(): Boolean
            fun adsDisabled(): Boolean
            /**
             * Falls back to 0 when the configured value is missing or not an integer.
             */
            val minimumVersionCode: Int
            val hideMaps: Boolean
            fun enablePromoCodeAutoStore(): Boolean
            fun enableMasterpassCheckout(): Boolean
            fun hideVODLibraryMessaging(): Boolean
            fun convivaEnabled(): Boolean
            val enableMyLocationButton: Boolean
            val testingFlags: JsonObject?
            val isAndroidReceiverCompatible: Boolean
            val starzSubscriptionManagementEnabled: Boolean
            val qrLoginEnabled: Boolean
        }

        interface Reels {
            fun hideOnDemandMoviesFilter(): Boolean
            fun hideOnDemandTVFilter(): Boolean
            fun hideOnDemandMovies(): Boolean
            fun hideOnDemandTV(): Boolean
        }

        interface OnDemand {
            fun chromecastId(): String
            fun chromecastHostUrl(): String
            fun convivaKey(): String
            fun convivaUrl(): String?
        }

        interface WebViews {
            fun digitalTermsTitle(): String?
            fun digitalTermsUrl(): String?
            fun giftCardUrl(): String
            fun myPerksBannerEnabled(): Boolean
            fun myPerksBannerImageUrl(): String?
            fun myPerksBannerWebViewTitle(): String?
            fun helpFAQUrl(): String
            fun privacyPolicyTitle(): String?
            fun privacyPolicyUrl(): String?
            fun rentalTermsTitle(): String?
            fun rentalTermsUrl(): String?
            fun rewardsTermsTitle(): String?
            fun rewardsTermsUrl(): String?
            fun termsOfUseTitle(): String?
            fun termsOfUseUrl(): String?
            fun referFriendTermsUrl(): String?
            fun referFriendTitle(): String?
            fun redboxPartnerSubscriptionTerms(): String
            fun redboxPartnerSubscriptionTermsUrl(): String?
            fun contactUsUrl(): String
        }

        /**
         * The integer counts here go through getInteger, so a non-numeric value reads as 0 points
         * rather than throwing.
         */
        interface PerksValues {
            val dvdPerksPoints: Int
            val bluRayPerksPoints: Int
            val uhdPerksPoints: Int
            val purchaseUsedDisksEarnsPoints : Boolean
            val onDemandPerksPoints: Int
            val dvdRedeemPoints: Int
            val bluRayRedeemPoints: Int
            val uhdRedeemPoints: Int
            val perksBaseUrl: String?
        }

        interface Tivo {
            val homeReelsCollectionId: String?
            val freeOnDemandReelsCollectionId: String?
            val searchReelsCollectionId: String?
            val isSearchReelsEnabled: Boolean
            val tivoEventUrl: String?
            val homeReelsBaseUrl: String?
            val productSearchBaseUrl: String?
            val searchReelsBaseUrl: String?
            val browseOnDemandCollectionId: String?
        }

        interface LiveTv {
            val liveTvAnalyticsUrl: String?
        }

        interface CCPA {
            val privacyNoticeTitle: String
            val privacyNoticeUrl: String?
            val doNotSellInfoTitle: String?
            val doNotSellInfoUrl: String?
        }

        interface Starz {
            fun checkoutStarzBannerEnabled(): Boolean
            fun checkoutStarzBannerImageUrl(): String?
            fun checkoutStarzBannerTitle(): String?
            fun checkoutStarzBannerActionUrl(): String?
            fun starzEnabled(): Boolean
            fun offerTrailersJson(): String?
            fun additionalInfoJson(): String?
            val affiliateLink: String
            val subscriptionWebLink: String
        }

        interface HomeMessage {
            fun homeMessageEnabled(): Boolean
            fun homeMessageType(): String?
            fun homeMessageText(): String?
            fun homeMessageLinkText(): String?
            fun homeMessageLinkUrl(): String?
        }

        /**
         * tvReelCollectionsJson is passed on as a raw string for the caller to parse, whereas
         * tvHomePageChannelIds is parsed here.
         */
        interface Tv {
            val tvReelCollectionsJson: String?
            val isTvHomePageLiveTvReelEnabled: Boolean
            val tvHomePageChannelIds: List<Int>
            val homePageLiveTvReelPosition: Int
        }

        interface MobilePass {
            val isRedboxMobilePassEnabled: Boolean
            val redboxMobilePassImageUrl: String?
            val redboxMobilePassVideoUrl: String?
        }

        interface RentalPrices {
            val rentalDvdPrice: String?
            val rentalBluRayPrice: String?
            val rental4KUhdPrice: String?
        }

        fun perksValues(): PerksValues
        fun features(): Features
        fun onDemand(): OnDemand
        fun reels(): Reels
        fun webViews(): WebViews
        fun hostUrl(): String
        fun newHostUrl(): String
        fun mastercardCheckoutUrl(): String
        val isNewLoginFlowEnabled: Boolean
        val isSweepstakesEnable: Boolean
        val isCanaryEnabled: Boolean
        fun sweepstakesTermsUrl(): String?
        fun sweepstakesTermsTitle(): String?
        val recaptchaApiKey: String
        fun mobilePass(): MobilePass
        fun serviceFeeDetailMessage(): String
        fun tv(): Tv
    }


    /**
     * Anonymous TypeToken subclasses capture the full generic type, including List element types,
     * which Gson needs in order to deserialize into the right element class.
     */
    internal val GENRES_TYPE: Type = object : TypeToken<Genres>() {}.type
    private val TESTING_FLAGS_TYPE: Type = object : TypeToken<List<String>>() {}.type
    internal val TV_HOME_PAGE_CHANNEL_IDS_TYPE: Type = object : TypeToken<List<Int>>() {}.type

    /**
     * One shared Gson instance, used by the genre, channel id and testing flag parsing.
     */
    internal val serializer: Gson = Gson()

    /**
     * The library's getString returns a non-null string, so the String? declarations in Values
     * never see null from this path.
     */
    internal fun getString(key: InternalKey): String = firebaseRemoteConfig.getString(key.key)

    /**
     * Delegates boolean parsing to Remote Config, which decides which string values count as true.
     */
    internal fun getBoolean(key: InternalKey): Boolean = firebaseRemoteConfig.getBoolean(key.key)

    /**
     * Reads the value as a string and parses it, so decimals or blanks fail to parse. For example,
     * "42" gives 42, while "4.5" or a value beyond the Int range throws NumberFormatException and
     * gives 0.
     */
    internal fun getInteger(key: InternalKey): Int {
        val remoteValue: String = firebaseRemoteConfig.getString(key.key)
        return try {
            Integer.parseInt(remoteValue)
        } catch (e: NumberFormatException) {
            0
        }
    }

    /**
     * Each group is a single anonymous object held in a private field, and the accessor functions
     * return that same instance. The objects hold no state of their own and call the enclosing
     * helpers for every read.
     */
    internal class ValuesImpl : Values {
        /**
         * The nested home object lives inside ads, so the path ads().home() returns the same
         * instance each time.
         */
        private val ads = object : Values.Ads {
            private val home = object : Values.Ads.Home {
                override fun belowHeroAdEnabled(): Boolean =
                    getBoolean(InternalKey.AD_UNIT_HOME_BELOW_HERO_ENABLED)

                override fun belowHeroAdId(): String =
                    getString(InternalKey.AD_UNIT_ID_HOME_BELOW_HERO)

                // Reads directly through getLong with the enum's key instead of a helper, keeping
                // the full long range.
                override val storeFrontIntervalMillis: Long
                    get() = firebaseRemoteConfig.getLong(STORE_FRONT_INTERVAL_MILLIS.key)
            }

            override fun home(): Values.Ads.Home = home
        }

        override fun ads(): Values.Ads = this.ads

        /**
         * Initialized inline as a public property. Its getters still hit the config on each
         * access, so the object can be kept and read later.
         */
        override val redboxPlus: Values.RedboxPlus = object : Values.RedboxPlus {
            override fun redboxPlusTermsAndPolicies(): String? = getString(REDBOX_PLUS_TERMS_AND_POLICIES)
            override fun redboxPlusTermsAndPoliciesUrl(): String? = getString(REDBOX_PLUS_TERMS_AND_POLICIES_URL)
            override val redboxPlusFaq: String?
                get() = getString(REDBOX_PLUS_FAQ)
            override val redboxPlusReelCollectionId: String?
                get() = getString(REDBOX_PLUS_REEL_COLLECTION_ID)
            override val pilotEnabled: Boolean
                get() = getBoolean(REDBOX_PLUS_PILOT_ENABLED)
            override val nationalEnabled: Boolean
                get() = getBoolean(REDBOX_PLUS_NATIONAL_ENABLED)
        }
        /**
         * Every earn and redeem count is read through getInteger, so a missing or malformed value
         * yields 0 points.
         */
        private val perksValues = object : Values.PerksValues {
            override val dvdPerksPoints: Int get() = getInteger(DVD_PERKS_EARN)
            override val bluRayPerksPoints: Int get() = getInteger(BLURAY_PERKS_EARN)
            override val uhdPerksPoints: Int get() = getInteger(UHD_PERKS_EARN)
            override val purchaseUsedDisksEarnsPoints: Boolean get() = getBoolean(InternalKey.PURCHASE_USED_DISKS_PERKS_EARN)
            override val onDemandPerksPoints: Int get() = getInteger(ON_DEMAND_PERKS_EARN)
            override val dvdRedeemPoints: Int get() = getInteger(DVD_REDEEM)
            override val bluRayRedeemPoints: Int get() = getInteger(BLURAY_REDEEM)
            override val uhdRedeemPoints: Int get() = getInteger(UHD_REDEEM)
            override val perksBaseUrl: String? get() = getString(PERKS_BASE_URL)
        }

        override fun serviceFeeDetailMessage(): String {
            return getString(SERVICE_FEE_DETAIL_MESSAGE)
        }

        /**
         * Appends a fixed, already-encoded path segment to baseImagesUrl() without re-encoding it.
         * Any exception thrown while parsing or building the Uri is caught and turned into null,
         * so callers must handle a null path.
         */
        override fun boxArtVerticalPath(): String? {
            return try {
                Uri.parse(baseImagesUrl()).buildUpon()
                    .appendEncodedPath("Images/EPC/boxartvertical/")
                    .build()
                    .toString()
            } catch (e: Exception) {
                null
            }
        }

        /**
         * lowRes picks between two fixed segments: true, the default declared in Values, selects
         * the 640x360LowRes subfolder of stillframehome, and false selects stillframehome itself.
         * Building errors give null, as in boxArtVerticalPath.
         */
        override fun boxArtStillHomePath(lowRes: Boolean): String? {
            return try {
                Uri.parse(baseImagesUrl()).buildUpon()
                    .appendEncodedPath(if (lowRes) "Images/EPC/stillframehome/640x360LowRes/" else "Images/EPC/stillframehome/")
                    .build()
                    .toString()
            } catch (e: Exception) {
                null
            }
        }

        override fun baseImagesUrl(): String = getString(BASE_IMAGES_URL)

        /**
         * The config value is treated as seconds and converted to milliseconds. For example, 3600
         * becomes 3,600,000 ms; a value of 0 or below becomes TimeUnit.DAYS.toSeconds(1) = 86400
         * s, that is 86,400,000 ms.
         */
        override fun filterInterval(): Long {
            var interval = firebaseRemoteConfig.getLong(FILTER_INTERVAL.key)
            // Covers a missing key too, because getLong reports 0 when no value or default is set.
            if (interval <= 0) {
                interval = TimeUnit.DAYS.toSeconds(1)
            }
            return TimeUnit.SECONDS.toMillis(interval)
        }

        override fun bingUrl(): String = getString(BING_URL)

        override fun bingKey(): String = getString(BING_KEY)

        override fun dealText(): String = getString(DEAL_TEXT)

        override fun dealsText(): String = getString(DEALS_TEXT)

        override fun badgeShareUrl(): String = getString(MYPERKS_BADGE_SHARE_URL)

        /**
         * The genre lists come from the GENRES config string, or from the genres.json asset when
         * that string is empty, deserialized into Genres on each property read.
         */
        private val genre: Values.GenreValue = object : Values.GenreValue {

            // Recomputed on every access; it reads the whole asset file as UTF-8 text, and it is
            // only consulted when the remote genre string is empty.
            private val defaultGenreList: String
                get() {
                    // Pulls the Android Context from Koin's global container, so an Android
                    // Context must be registered with Koin before genres are read.
                    val context = GlobalContext.get().get<Context>()
                    return try {
                        // The safe call makes the stream nullable, and use closes it even when
                        // reading throws; the null branch yields an empty JSON array.
                        context.assets?.open("genres.json").use {
                            if (it != null) {
                                // available() gives the number of bytes the stream reports as
                                // readable now, and the buffer is sized to that count for a single
                                // read.
                                val size = it.available()
                                val buffer = ByteArray(size)
                                it.read(buffer)
                                it.close()
                                String(buffer, StandardCharsets.UTF_8)
                            } else {
                                "[]"
                            }
                        }
                    } catch (e: IOException) {
                        // An IOException is printed and replaced by an empty JSON array instead of
                        // propagating to the caller.
                        e.printStackTrace()
                        "[]"
                    }
                }

            // Prefers the remote value and only falls back to the asset text when the remote
            // string is empty.
            private fun initializeGenres(): Genres {
                var genresString = getString(GENRES)
                // TextUtils.isEmpty is true for both null and zero-length strings.
                if (TextUtils.isEmpty(genresString)) {
                    genresString = defaultGenreList
                }
                return serializer.fromJson(genresString, GENRES_TYPE)
            }

            // filterNotNull drops null entries that Gson may produce for JSON nulls in the list.
            override val physicalMovieGenres: List<Genre>
                get() = initializeGenres().movieList().filterNotNull()

            override val digitalGenres: List<Genre>
                get() = initializeGenres().digitalList().filterNotNull()

            override val defaultOnDemandReelGenres: List<Genre>
                get() = initializeGenres().defaultOnDemandReelList().filterNotNull()
        }

        override fun homeMessage(): Values.HomeMessage = this.homeMessage

        override fun perksValues(): Values.PerksValues {
            return perksValues
        }

        override fun features(): Values.Features = this.features

        override fun onDemand(): Values.OnDemand = this.onDemand

        override fun reels(): Values.Reels = this.reels

        override fun webViews(): Values.WebViews = this.webViews

        override fun genre(): Values.GenreValue = this.genre

        override fun rentalPrices(): Values.RentalPrices = this.rentalPrices

        override fun tivo(): Values.Tivo = this.tivo

        override fun liveTv(): Values.LiveTv = this.liveTv

        override fun ccpa(): Values.CCPA = this.ccpa

        override fun starz(): Values.Starz = this.starz

        override fun hostUrl(): String = getString(HOST_URL)

        override fun newHostUrl(): String = getString(NEW_HOST_URL)

        override fun mastercardCheckoutUrl(): String = getString(MASTERCARD_CHECKOUT_URL)

        override val isNewLoginFlowEnabled: Boolean
            get() = getBoolean(ENABLE_NEW_LOGIN_FLOW)

        override val isSweepstakesEnable: Boolean
            get() = getBoolean(SWEEPSTAKES_ENABLED)

        override val isCanaryEnabled: Boolean
            get() {
                // Canary is never enabled from this config.
                return false
            }

        override fun sweepstakesTermsUrl(): String? = getString(SWEEPSTAKES_TERMS_URL)

        override fun sweepstakesTermsTitle(): String? = getString(SWEEPSTAKES_TERMS_TITLE)

        override val recaptchaApiKey: String
            get() = getString(RECAPTCHA_API_KEY)

        override val webBaseUrl: String
            get() = getString(WEB_BASE_URL)

        override val perksFaqUrl: String
            get() = getString(PERKS_FAQ)

        override val starzFaqUrl: String
            get() = getString(STARZ_FAQ)

        override val redboxMobilepassFaqUrl: String
            get() = getString(REDBOX_MOBILEPASS_FAQ)

        override val isAvodSSAIEnabled: Boolean
            get() = getBoolean(AVOD_SSAI_ENABLED)

        override val isAvodCSAIEnabled: Boolean
            get() = getBoolean(AVOD_CSAI_ENABLED)

        override val vmapHostUrl: String?
            get() = getString(VMAP_HOST_URL)

        override val comingSoonReelId: String
            get() = getString(COMING_SOON_REEL_ID)

        override val browseReelsCollectionId: String
            get() = getString(MOBILE_BROWSE_COLLECTION_ID)

        override val redboxWebAccount: String
            get() = getString(REDBOX_WEB_ACCOUNT)

        override val resumeWatchingAvodTitle: String
            get() = getString(RESUME_WATCHING_AVOD_TITLE)

        override val maxAllowedRegisteredDevices: Int
            get() = getInteger(MAX_ALLOWED_REGISTERED_DEVICES)

        override val tvodPerksLowPointsBalance: Int
            get() = getInteger(TVOD_PERKS_LOW_POINTS_BALANCE)

        override val tvodPerksMinimumRedeemPoints: Int
            get() = getInteger(TVOD_PERKS_MINIMUM_REDEEM_POINTS)

        override val perksPageTivoCollection: String
            get() = getString(PERKS_PAGE_TIVO_COLLECTION)

        override fun isTvodPerksRedemptionPhase2Enabled(): Boolean =
            getBoolean(TVOD_PERKS_REDEMPTION_PHASE2_ENABLED)

        override val perksLoggedInNotificationEnabled: Boolean
            get() = getBoolean(PERKS_LOGGED_IN_NOTIFICATION_ENABLED)

        override fun mobilePass(): Values.MobilePass = this.mobilePass

        override fun tv(): Values.Tv = this.tv

        /**
         * Groups the TV home page settings. Only tvHomePageChannelIds does any parsing; the rest
         * are direct reads.
         */
        private val tv = object : Values.Tv {

            override val tvReelCollectionsJson: String?
                get() = getString(InternalKey.TV_REEL_COLLECTIONS)

            override val isTvHomePageLiveTvReelEnabled: Boolean
                get() = getBoolean(InternalKey.TV_HOME_PAGE_LIVE_TV_REEL_ENABLED)

            override val homePageLiveTvReelPosition: Int
                get() = getInteger(InternalKey.TV_HOME_PAGE_LIVE_TV_REEL_POSITION)

            // Parses a JSON array of integers. For example, [5, 12, 40] gives a list of three
            // channel ids.
            override val tvHomePageChannelIds: List<Int>
                get() = try {
                    serializer.fromJson(
                        getString(InternalKey.TV_HOME_PAGE_CHANNEL_IDS),
                        TV_HOME_PAGE_CHANNEL_IDS_TYPE
                    )
                } catch (exception: Exception) {
                    // Any exception, including malformed JSON or a wrong element type, gives an
                    // empty list instead of propagating.
                    emptyList()
                }
        }

        /**
         * The image and video URLs are returned as configured; nothing here checks
         * isRedboxMobilePassEnabled before returning them.
         */
        private val mobilePass = object : Values.MobilePass {
            override val isRedboxMobilePassEnabled: Boolean
                get() = getBoolean(REDBOX_MOBILE_PASS_ENABLED)
            override val redboxMobilePassImageUrl: String?
                get() = getString(REDBOX_MOBILE_PASS_IMAGE_URL)
            override val redboxMobilePassVideoUrl: String?
                get() = getString(REDBOX_MOBILE_PASS_VIDEO_URL)
        }

        /**
         * Prices are passed through as the strings held in the config, with no numeric parsing or
         * formatting.
         */
        private val rentalPrices = object : Values.RentalPrices {
            override val rentalDvdPrice: String?
                get() = getString(RENTAL_DVD_PRICE)
            override val rentalBluRayPrice: String?
                get() = getString(RENTAL_BLURAY_PRICE)
            override val rental4KUhdPrice: String?
                get() = getString(RENTAL_UHD_PRICE)
        }

        /**
         * Each call reads the config again, so the enabled flag and the text can come from
         * different activations if a new config is activated between calls.
         */
        private val homeMessage: Values.HomeMessage = object : Values.HomeMessage {
            override fun homeMessageEnabled(): Boolean = getBoolean(InternalKey.HOME_MESSAGE_ENABLED)
            override fun homeMessageType(): String? = getString(InternalKey.HOME_MESSAGE_TYPE)
            override fun homeMessageText(): String? = getString(InternalKey.HOME_MESSAGE_TEXT)
            override fun homeMessageLinkText(): String? = getString(InternalKey.HOME_MESSAGE_LINK_TEXT)
            override fun homeMessageLinkUrl(): String? = getString(InternalKey.HOME_MESSAGE_LINK_URL)
        }

        /**
         * Mixes flags, plain strings and raw JSON strings; offerTrailersJson and
         * additionalInfoJson are returned unparsed for callers to decode.
         */
        private val starz: Values.Starz = object : Values.Starz {

            override fun checkoutStarzBannerEnabled(): Boolean =
                getBoolean(CHECKOUT_STARZ_BANNER_ENABLED)

            override fun checkoutStarzBannerImageUrl(): String? =
                getString(CHECKOUT_STARZ_BANNER_IMAGE_URL)

            override fun checkoutStarzBannerTitle(): String? =
                getString(CHECKOUT_STARZ_BANNER_TITLE)

            override fun checkoutStarzBannerActionUrl(): String? =
                getString(CHECKOUT_STARZ_BANNER_ACTION_URL)

            override fun starzEnabled(): Boolean = getBoolean(STARZ_ENABLED)

            override fun offerTrailersJson(): String? = getString(STARZ_OFFER_TRAILERS)

            override fun additionalInfoJson(): String? = getString(STARZ_OFFERS_ADDITIONAL_INFO)

            override val affiliateLink: String
                get() = getString(STARZ_AFFILIATE_LINK)

            override val subscriptionWebLink: String
                get() = getString(InternalKey.STARZ_SUBSCRIPTION_WEB_LINK)
        }

        /**
         * These overrides declare non-null String where the interface declares String?; Kotlin
         * allows narrowing a return type to a subtype in an override.
         */
        private val ccpa = object : Values.CCPA {

            override val privacyNoticeTitle: String
                get() = getString(CCPA_PRIVACY_NOTICE_TITLE)

            override val privacyNoticeUrl: String
                get() = getString(CCPA_PRIVACY_NOTICE_URL)

            override val doNotSellInfoTitle: String
                get() = getString(CCPA_DO_NOT_SELL_INFO_TITLE)

            override val doNotSellInfoUrl: String
                get() = getString(CCPA_DO_NOT_SELL_INFO_URL)
        }

        private val liveTv = object : Values.LiveTv {

            override val liveTvAnalyticsUrl: String
                get() = getString(LIVE_TV_ANALYTICS_URL)
        }

        /**
         * All URLs and collection ids are raw config strings; isSearchReelsEnabled is the only
         * boolean in the group.
         */
        private val tivo = object : Values.Tivo {

            override val homeReelsBaseUrl: String
                get() = getString(TIVO_HOME_REELS_URL)

            override val homeReelsCollectionId: String
                get() = getString(HOME_REELS_COLLECTION_ID)

            override val freeOnDemandReelsCollectionId: String
                get() = getString(FREE_ON_DEMAND_REELS_COLLECTION_ID)

            override val productSearchBaseUrl: String
                get() = getString(TIVO_PRODUCT_SEARCH_URL)

            override val searchReelsBaseUrl: String
                get() = getString(TIVO_SEARCH_REELS_URL)

            override val searchReelsCollectionId: String
                get() = getString(SEARCH_REELS_COLLECTION_ID)

            override val isSearchReelsEnabled: Boolean
                get() = getBoolean(ENABLE_SEARCH_REELS)

            override val browseOnDemandCollectionId: String
                get() = getString(BROWSE_ON_DEMAND_COLLECTION_ID)

            override val tivoEventUrl: String
                get() = getString(TIVO_EVENT_URL)
        }

        /**
         * Title and URL pairs are separate keys, so a title can change without its URL and the
         * other way round.
         */
        private val webViews = object : Values.WebViews {

            override fun digitalTermsTitle(): String = getString(ON_DEMAND_TERMS_TITLE)

            override fun digitalTermsUrl(): String = getString(ON_DEMAND_TERMS_URL)

            override fun giftCardUrl(): String = getString(GIFT_CARD_URL)

            override fun helpFAQUrl(): String = getString(HELP_FAQ_URL)

            override fun privacyPolicyTitle(): String = getString(PRIVACY_POLICY_TITLE)

            override fun privacyPolicyUrl(): String = getString(PRIVACY_POLICY_URL)

            override fun rentalTermsTitle(): String =
                getString(RENTAL_TERMS_TITLE)

            override fun rentalTermsUrl(): String = getString(RENTAL_TERMS_URL)

            override fun rewardsTermsTitle(): String = getString(REWARDS_TERMS_TITLE)

            override fun rewardsTermsUrl(): String = getString(REWARDS_TERMS_URL)

            override fun termsOfUseTitle(): String = getString(TERMS_OF_USE_TITLE)

            override fun termsOfUseUrl(): String = getString(TERMS_OF_USE_URL)

            override fun referFriendTermsUrl(): String = getString(REFER_FRIEND_TERMS_URL)

            override fun referFriendTitle(): String = getString(REFER_FRIEND_TERMS_TITLE)

            override fun myPerksBannerWebViewTitle(): String =
                getString(MYPERKS_BANNER_WEBVIEW_TITLE)

            override fun myPerksBannerImageUrl(): String? = getString(MYPERKS_BANNER_IMAGE_URL)

            override fun myPerksBannerEnabled(): Boolean = getBoolean(MYPERKS_BANNER_ENABLED)

            override fun contactUsUrl(): String = getString(CONTACT_US_URL)

            override fun redboxPartnerSubscriptionTerms(): String = getString(REDBOX_PARTNER_SUBSCRIPTION_TERMS)

            override fun redboxPartnerSubscriptionTermsUrl(): String =
                getString(REDBOX_PARTNER_SUBSCRIPTION_TERMS_URL)
        }

        /**
         * Four independent hide flags; the filter variants use separate keys from the browse
         * variants, so one can be hidden without the other.
         */
        private val reels = object : Values.Reels {

            override fun hideOnDemandMovies(): Boolean =
                getBoolean(BROWSE_ON_DEMAND_MOVIES_HIDE_REELS)

            override fun hideOnDemandMoviesFilter(): Boolean =
                getBoolean(BROWSE_ON_DEMAND_FILTER_MOVIES_HIDE_REELS)

            override fun hideOnDemandTV(): Boolean = getBoolean(BROWSE_ON_DEMAND_TV_HIDE_REELS)

            override fun hideOnDemandTVFilter(): Boolean =
                getBoolean(BROWSE_ON_DEMAND_FILTER_TV_HIDE_REELS)
        }

        /**
         * Chromecast and Conviva settings read as plain strings.
         */
        private val onDemand = object : Values.OnDemand {

            override fun chromecastId(): String = getString(CHROMECAST_ID)

            override fun chromecastHostUrl(): String = getString(CHROMECAST_HOST_URL)

            override fun convivaKey(): String = getString(CONVIVA_KEY)

            override fun convivaUrl(): String? = null
        }

        /**
         * Most members map one key to one boolean; adsDisabled and testingFlags are the
         * exceptions.
         */
        private val features: Values.Features = object : Values.Features {

            // The key stores whether ads are on, so the result is negated: ENABLE_ADS false makes
            // adsDisabled true.
            override fun adsDisabled(): Boolean = !getBoolean(ENABLE_ADS)

            override fun convivaEnabled(): Boolean = getBoolean(CONVIVA_ENABLED)

            override fun hideVODLibraryMessaging(): Boolean = getBoolean(HIDE_LIBRARY_VOD_MESSAGING)

            override fun facebookSSOEnabled(): Boolean = getBoolean(FACEBOOK_SSO_ENABLED)

            override fun googleSSOEnabled(): Boolean = getBoolean(GOOGLE_SSO_ENABLED)

            override fun enableFee(): Boolean = getBoolean(ENABLE_FEE)

            // Read through getInteger, so a value that does not parse gives 0.
            override val minimumVersionCode: Int
                get() = getInteger(MIN_VERSION_CODE)

            override fun enableFlashDealText(): Boolean = getBoolean(ENABLE_FLASH_DEAL_TEXT)

            override fun enablePromoCodeAutoStore(): Boolean =
                getBoolean(ENABLE_PROMO_CODE_AUTOSTORE)

            override fun enableMasterpassCheckout(): Boolean =
                getBoolean(ENABLE_MASTERPASS_CHECKOUT)

            override fun enableReferrals(): Boolean = getBoolean(ENABLE_REFERRALS)

            override fun enableOffers(): Boolean = getBoolean(ENABLE_OFFERS)

            override fun enableBadges(): Boolean = getBoolean(ENABLE_BADGES)

            override fun enableAppStoreRatings(): Boolean = getBoolean(APP_STORE_RATINGS_ENABLED)

            override fun signUpWithEmailVerification(): Boolean =
                getBoolean(SIGN_UP_WITH_EMAIL_VERIFICATION)

            override fun chuckerEnabled(): Boolean = getBoolean(CHUCKER_ENABLED)

            override val hideMaps: Boolean
                get() = getBoolean(HIDE_MAPS)

            override val enableMyLocationButton: Boolean
                get() = getBoolean(ENABLE_MY_LOCATION_BUTTON)

            override val starzSubscriptionManagementEnabled: Boolean
                get() = getBoolean(STARZ_SUBSCRIPTION_MANAGEMENT_ENABLED)

            override val isAndroidReceiverCompatible: Boolean
                get() = getBoolean(IS_ANDROID_RECEIVER_COMPATIBLE)

            override val qrLoginEnabled: Boolean
                get() = getBoolean(QR_LOGIN_ENABLED)

            // Delegates to the shared, cached builder in FBConfig rather than reading a single
            // key.
            override val testingFlags: JsonObject?
                get() = getTestingFlagsJsonObject()
        }
    }

    /**
     * Builds a JSON object from the flag names listed under TESTING_FLAGS, typing each value by
     * its text. For example, with the list ["a","b","c"] and the values "true", "12" and "blue",
     * the result is {"a":true,"b":12,"c":"blue"}. It returns null when no flag has a value.
     */
    internal fun getTestingFlagsJsonObject(): JsonObject? {
        // Rebuilds only while the cache is empty, so once any flag has been added, later calls
        // return the same object unchanged.
        if (abTestFlagsJsonObject.size() == 0) {
            // The TESTING_FLAGS value is expected to be a JSON array of strings; each string is
            // itself a Remote Config key.
            val testingFlags = serializer.fromJson<List<String>>(getString(InternalKey.TESTING_FLAGS), TESTING_FLAGS_TYPE)

            // Gson can return null, so both the null and the empty case skip the loop.
            if (testingFlags != null && testingFlags.isNotEmpty()) {

                for (flagName: String in testingFlags) {
                    // Reads the flag by its raw name rather than through InternalKey, so any key
                    // listed in TESTING_FLAGS can be reported.
                    val flagValue = firebaseRemoteConfig.getString(flagName)

                    // Flags with an empty value are left out of the object entirely.
                    if (flagValue.isNotEmpty()) {
                        // The comparison is exact and case-sensitive: "TRUE" does not match here
                        // and falls through to the integer parse, which fails, so it is stored as
                        // the string "TRUE".
                        if (flagValue == "true" || flagValue == "false") {
                            abTestFlagsJsonObject.addProperty(flagName, flagValue.toBoolean())
                        } else {
                            try {
                                // Only whole numbers in the Int range become numbers; "1.5" or a
                                // value too large for an Int throws and is stored as a string.
                                val intValue = flagValue.toInt()
                                abTestFlagsJsonObject.addProperty(flagName, intValue)
                            } catch (e: NumberFormatException) {
                                // Anything that is neither an exact boolean nor an Int is kept as
                                // its original string. A repeated flag name overwrites the earlier
                                // property.
                                abTestFlagsJsonObject.addProperty(flagName, flagValue)
                            }
                        }
                    }
                }
            }
        }
        // Returns null instead of an empty object, so callers can tell that no testing flags are
        // set.
        return if (abTestFlagsJsonObject.size() > 0) {
            abTestFlagsJsonObject
        } else {
            null
        }
    }

    /**
     * Maps each setting to its Remote Config parameter name. The string, not the enum name, is
     * what gets looked up, so editing it changes which parameter is read and must match the names
     * in the config and its defaults resource.
     */
    internal enum class InternalKey(val key: String) {

        AD_UNIT_HOME_BELOW_HERO_ENABLED("ad_unit_home_belowHero_enabled"),
        AD_UNIT_ID_HOME_BELOW_HERO("ad_unit_id_home_belowHero"),

        APP_STORE_RATINGS_ENABLED("app_store_ratings_enabled"),
        SIGN_UP_WITH_EMAIL_VERIFICATION("sign_up_with_email_verification"),
        BING_KEY("bing_key"),
        BING_URL("bing_url"),
        DVD_REDEEM("dvd_redeem"),
        DVD_PERKS_EARN("dvd_perks_earn"),
        BLURAY_REDEEM("bluray_redeem"),
        BLURAY_PERKS_EARN("bluray_perks_earn"),
        UHD_REDEEM("uhd_redeem"),
        UHD_PERKS_EARN("uhd_perks_earn"),
        PURCHASE_USED_DISKS_PERKS_EARN("prm_perk_points_earned"),
        BASE_IMAGES_URL("base_images_url"),
        BROWSE_ON_DEMAND_FILTER_MOVIES_HIDE_REELS("filter_od_movies_hide_reels"),
        BROWSE_ON_DEMAND_FILTER_TV_HIDE_REELS("filter_od_tv_hide_reels"),
        BROWSE_ON_DEMAND_MOVIES_HIDE_REELS("browse_od_movies_hide_reels"),
        BROWSE_ON_DEMAND_TV_HIDE_REELS("browse_od_tv_hide_reels"),
        CHROMECAST_ID("chromecast_id"),
        CHUCKER_ENABLED("chucker_enabled"),
        CONVIVA_ENABLED("conviva_enabled"),
        CONVIVA_KEY("conviva_key"),
        CONVIVA_URL("conviva_url"),
        /**
         * The enum name and the parameter name differ here; lookups use "base_url".
         */
        HOST_URL("base_url"),
        DEAL_TEXT("deal_text"),
        DEALS_TEXT("deals_text"),
        ENABLE_ADS("enable_ads"),
        ENABLE_FEE("enable_fee"),
        ENABLE_FLASH_DEAL_TEXT("enable_flash_deal_text"),
        ENABLE_MASTERPASS_CHECKOUT("enable_masterpass_checkout"),
        ENABLE_PROMO_CODE_AUTOSTORE("enable_promo_code_autostore"),
        ENABLE_OFFERS("enable_offers"),
        ENABLE_BADGES("enable_badges"),
        ENABLE_REFERRALS("enable_referrals"),
        FACEBOOK_SSO_ENABLED("facebook_sso_enabled"),
        FILTER_INTERVAL("filter_interval"),
        GENRES("genres"),
        GIFT_CARD_URL("gift_cards_url"),
        GOOGLE_SSO_ENABLED("google_sso_enabled"),
        HELP_FAQ_URL("customer_help_url"),
        HIDE_LIBRARY_VOD_MESSAGING("hide_library_vod_messaging"),
        MASTERCARD_CHECKOUT_URL("mastercard_checkout_url"),
        MIN_VERSION_CODE("min_version_code"),
        MYPERKS_BANNER_ENABLED("myperks_banner_enabled"),
        MYPERKS_BANNER_IMAGE_URL("myperks_banner_image_url"),
        MYPERKS_BANNER_WEBVIEW_TITLE("myperks_banner_webview_title"),
        MYPERKS_BADGE_SHARE_URL("myperks_badge_share_url"),
        NEW_HOST_URL("new_host_url"),
        ON_DEMAND_TERMS_TITLE("on_demand_terms_title"),
        ON_DEMAND_TERMS_URL("on_demand_terms_url"),
        ON_DEMAND_PERKS_EARN("ondemand_perks_earn"),
        PRIVACY_POLICY_TITLE("privacy_terms_title"),
        PRIVACY_POLICY_URL("privacy_terms_url"),
        RENTAL_TERMS_TITLE("rental_terms_title"),
        RENTAL_TERMS_URL("rental_terms_url"),
        REWARDS_TERMS_TITLE("loyalty_terms_title"),
        REWARDS_TERMS_URL("loyalty_terms_url"),
        SERVICE_FEE_DETAIL_MESSAGE("service_fee_detail_message"),
        TERMS_OF_USE_TITLE("use_terms_title"),
        TERMS_OF_USE_URL("use_terms_url"),
        REFER_FRIEND_TERMS_URL("refer_friend_terms_url"),
        REFER_FRIEND_TERMS_TITLE("refer_friend_terms_title"),
        TIVO_EVENT_URL("tivo_event_url"),
        TIVO_PRODUCT_SEARCH_URL("tivo_product_search_url"),
        TIVO_SEARCH_REELS_URL("tivo_search_reels_url"),
        TIVO_HOME_REELS_URL("tivo_home_reels_url"),
        SEARCH_REELS_COLLECTION_ID("search_reels_collection_id"),
        HOME_REELS_COLLECTION_ID("home_reels_collection_id"),
        FREE_ON_DEMAND_REELS_COLLECTION_ID("free_on_demand_reels_collection_id"),
        ENABLE_SEARCH_REELS("enable_search_reels"),
        LIVE_TV_ANALYTICS_URL("live_tv_analytics_url"),
        PERKS_BASE_URL("perks_base_url"),
        CCPA_PRIVACY_NOTICE_TITLE("ca_privacy_notice_title"),
        CCPA_PRIVACY_NOTICE_URL("ca_privacy_notice_url"),
        CCPA_DO_NOT_SELL_INFO_TITLE("do_not_sell_info_title"),
        CCPA_DO_NOT_SELL_INFO_URL("do_not_sell_info_url"),
        CHROMECAST_HOST_URL("cast_host_url"),
        CHECKOUT_STARZ_BANNER_ENABLED("checkout_starz_enabled"),
        CHECKOUT_STARZ_BANNER_IMAGE_URL("checkout_starz_image_url"),
        CHECKOUT_STARZ_BANNER_TITLE("checkout_starz_title"),
        CHECKOUT_STARZ_BANNER_ACTION_URL("checkout_starz_action_url"),
        STARZ_ENABLED("starz_enabled"),
        STARZ_OFFER_TRAILERS("starz_offer_trailers"),
        STARZ_OFFERS_ADDITIONAL_INFO("starz_offers_additional_info"),
        STARZ_AFFILIATE_LINK("starz_affiliate_link"),

        ENABLE_CANARY("enable_canary"),
        HOME_MESSAGE_ENABLED("home_message_enabled"),
        HOME_MESSAGE_TYPE("home_message_type"),
        HOME_MESSAGE_TEXT("home_message_text"),
        HOME_MESSAGE_LINK_TEXT("home_message_link_text"),
        /**
         * Parameter names are matched exactly, so the upper-case suffix in this key is
         * significant.
         */
        HOME_MESSAGE_LINK_URL("home_message_link_URL"),

        CONTACT_US_URL("contact_us_url"),

        ENABLE_NEW_LOGIN_FLOW("enable_new_login_flow"),
        SWEEPSTAKES_ENABLED("sweepstakes_enabled"),
        SWEEPSTAKES_TERMS_URL("sweepstakes_terms_url"),
        SWEEPSTAKES_TERMS_TITLE("sweepstakes_terms_title"),
        /**
         * The parameter name is unrelated to the enum name; it is read as the hideMaps boolean.
         */
        HIDE_MAPS("locations_no_map"),
        REDBOX_PARTNER_SUBSCRIPTION_TERMS("redbox_partner_subscription_terms"),
        REDBOX_PARTNER_SUBSCRIPTION_TERMS_URL("redbox_partner_subscription_terms_url"),
        REDBOX_PLUS_PILOT_ENABLED("redbox_plus_pilot_enabled"),
        REDBOX_PLUS_NATIONAL_ENABLED("redbox_plus_national_enabled"),
        WEB_BASE_URL("web_base_url"),
        RECAPTCHA_API_KEY("recaptcha_api_key"),
        PERKS_FAQ("perks_faq"),
        STARZ_FAQ("starz_faq"),
        REDBOX_MOBILEPASS_FAQ("redbox_mobilepass_faq"),

        AVOD_SSAI_ENABLED("avod_ssai_enabled"),
        AVOD_CSAI_ENABLED("avod_csai_enabled"),
        VMAP_HOST_URL("vmap_host_url"),
        REDBOX_MOBILE_PASS_ENABLED("redbox_mobile_pass_enabled"),
        REDBOX_MOBILE_PASS_IMAGE_URL("redbox_mobile_pass_image_url"),
        REDBOX_MOBILE_PASS_VIDEO_URL("redbox_mobile_pass_video_url"),
        RENTAL_DVD_PRICE("rental_dvd_price"),
        RENTAL_BLURAY_PRICE("rental_bluray_price"),
        RENTAL_UHD_PRICE("rental_uhd_price"),
        COMING_SOON_REEL_ID("coming_soon_reel_id"),
        REDBOX_PLUS_FAQ("redbox_plus_faq"),
        REDBOX_PLUS_REEL_COLLECTION_ID("redbox_plus_reel_collection_id"),
        MOBILE_BROWSE_COLLECTION_ID("mobile_browse_collection_id"),
        REDBOX_PLUS_TERMS_AND_POLICIES("redbox_plus_terms_and_policies"),
        REDBOX_PLUS_TERMS_AND_POLICIES_URL("redbox_plus_terms_and_policies_url"),
        REDBOX_WEB_ACCOUNT("redbox_web_account"),
        TV_REEL_COLLECTIONS("tv_reel_collections"),
        TV_HOME_PAGE_LIVE_TV_REEL_ENABLED("tv_home_page_live_tv_reel_enabled"),
        TV_HOME_PAGE_LIVE_TV_REEL_POSITION("tv_home_page_live_tv_reel_position"),
        TV_HOME_PAGE_CHANNEL_IDS("tv_home_page_channel_ids"),
        ENABLE_MY_LOCATION_BUTTON("enable_my_location_button"),
        IS_ANDROID_RECEIVER_COMPATIBLE("android_receiver_compatible"),
        /**
         * Its value lists other parameter names; see getTestingFlagsJsonObject.
         */
        TESTING_FLAGS("testing_flags"),
        STARZ_SUBSCRIPTION_MANAGEMENT_ENABLED("starz_subscription_management_enabled"),
        STARZ_SUBSCRIPTION_WEB_LINK("starz_subscription_web_link"),
        /**
         * Read with getLong directly in Ads.Home, not through getInteger.
         */
        STORE_FRONT_INTERVAL_MILLIS("store_front_interval_millis"),
        RESUME_WATCHING_AVOD_TITLE("resume_watching_avod_title"),
        MAX_ALLOWED_REGISTERED_DEVICES("max_allowed_registered_devices"),
        TVOD_PERKS_LOW_POINTS_BALANCE("tvod_perks_low_points_balance"),
        TVOD_PERKS_MINIMUM_REDEEM_POINTS("tvod_perks_minimum_redeem_points"),
        PERKS_PAGE_TIVO_COLLECTION("perks_page_tivo_collection"),
        TVOD_PERKS_REDEMPTION_PHASE2_ENABLED("tvod_perks_redemption_phase2_enabled"),
        PERKS_LOGGED_IN_NOTIFICATION_ENABLED("perks_logged_in_notification_enabled"),
        QR_LOGIN_ENABLED("qr_login_enabled"),
        BROWSE_ON_DEMAND_COLLECTION_ID("browse_on_demand_collection_id")
    }

}
