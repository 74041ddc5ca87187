/*
 * Groups the SDK's enumerations in one object, many pairing each constant with a wire or display
 * value. Where a constant carries an explicit value, that field can differ from its ordinal, so
 * the field is the value to store or send.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.graphql.type.MediumTypeEnum

object Enums {
    /**
     * HD is declared second but has value 0, so HD.ordinal is 1 while HD.value is 0.
     */
    enum class VideoQuality(val value: Int) {
        SD(1),
        HD(0)
    }

    enum class DrmScheme(val value: String) {
        WIDEVINE("widevine")
    }

    enum class ProductTypeEnum {
        MOVIE,
        TVSERIES,
        TVSEASON,
        TVEPISODE,
        UNKNOWN
    }

    /**
     * Values here are Long, unlike the Int-valued enums around it.
     */
    enum class DownloadAction(val value: Long) {
        COMPLETE(0),
        REMOVE(1)
    }

    enum class DownloadRemoveReason(val value: Long) {
        CHECKIN(0),
        CANCEL(1),
        ERROR(2)
    }

    enum class PerksItemHasData(val value: Int) {
        REDBOX_PLUS(0),
        PROMO(1),
        OFFER(2)
    }

    enum class NotificationPopup(val value: Int) {
        INFO(0),
        WARNING(1),
        SUCCESS(2),
        ERROR(3);
    }

    enum class TransactionType(val value: Int) {
        AT_THE_BOX(0),
        ON_DEMAND(1),
        STARZ(2)
    }

    enum class DownloadStatus {
        DOWNLOADING,
        PAUSED,
        STOPPED,
        COMPLETED
    }

    enum class CreditsType(val value: String) {
        DIRECTOR("Director"),
        ACTOR("Actor"),
        SCREENWRITER("ScreenWriter"),
        PRODUCER("Producer"),
        EXECUTIVE_PRODUCER("ExecutiveProducer")
    }

    /**
     * Each format ties a lowercase key, a user-facing label, the generated GraphQL MediumTypeEnum
     * and a product-format name; for example, FOUR_K pairs "fourK" with MediumTypeEnum.FOURK and
     * "UHD".
     */
    enum class TitleDetailsTypes(
        val value: String,
        val displayName: String,
        val mediumType: MediumTypeEnum,
        val productFormatName: String
    ) {
        DIGITAL("digital", "On Demand", MediumTypeEnum.DIGITAL, "Digital"),
        DVD("dvd", "DVD", MediumTypeEnum.DVD, "DVD"),
        BLURAY("bluRay", "Blu-ray", MediumTypeEnum.BLURAY, "BluRay"),
        FOUR_K("fourK", "4K UHD", MediumTypeEnum.FOURK, "UHD")
    }

    /**
     * These constant names are mixed case, so name() yields "Rent", "Buy" or "Avod" rather than
     * upper-case text.
     */
    enum class DigitalPurchaseType {
        Rent,
        Buy,
        Avod
    }

    enum class DigitalPurchaseFormat {
        SD,
        HD
    }

    enum class MpaaRating(val value: String, val displayName: String) {
        G("G", "G"),
        PG("PG", "PG"),
        PG_13("PG-13", "PG-13"),
        R("R", "R"),
        NR("NR", "NR")
    }

    enum class CaptionTypePreference(val value: Int) {
        InStreamOverSideloaded(0),
        SideLoadedOverInStream(1),
        InStreamOnly(2),
        SideloadedOnly(3);

        companion object {
            /**
             * Looks up by position in values(), which works because each constant's value equals
             * its ordinal; getEnum(2) gives InStreamOnly, while -1 or 4 fall back to
             * InStreamOverSideloaded.
             */
            fun getEnum(value: Int) =
                if (value < values().size && value >= 0) values().get(value)
                else InStreamOverSideloaded
        }
    }

    /**
     * UNKNOWN has a null displayName, so any caller showing the label must handle null.
     */
    enum class EPerksTier(val displayName: String?) {
        UNKNOWN(null),
        PERKS_MEMBER("Member"),
        STAR("Star"),
        SUPERSTAR("Superstar"),
        LEGEND("Legend")
    }

    enum class DeviceType(val value: String) {
        TV("RedboxAndroidTV"),
        TABLET("RedboxTabletAppAndroid"),
        MOBILE("RedboxMobileAppAndroid")
    }

    /**
     * PUSH_NOTIFICATION's value contains a space and mixed case, unlike the other values here.
     */
    enum class AppLaunchType(val value: String) {
        APP("APP"),
        WATCH_NEXT("WATCHNEXT"),
        PREVIEW("PREVIEW"),
        PUSH_NOTIFICATION("Push Notification")
    }

    enum class EndServiceType(val value: String) {
        NAVIGATED_EXIT("navigated_exit"),
        INACTIVITY("inactivity")
    }

    enum class ServiceType(val value: String) {
        AVOD("avod"),
        TVOD("tvod"),
        FLTV("fltv")
    }

    enum class ReelsCollectionType(val value: String) {
        LIVETV("LIVETV"),
        ONDEMAND("ONDEMAND")
    }

    enum class BrowseSortOrder {
        NEWEST,
        TRENDING
    }
}
