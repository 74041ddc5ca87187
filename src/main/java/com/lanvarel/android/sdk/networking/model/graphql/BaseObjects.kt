/*
 * Extension functions over GraphQL model lists and products that answer lookup and display
 * questions: finding title details by medium type, choosing or filtering pricing plans by purchase
 * type and quality, classifying locker entitlements, and formatting the cheapest digital price.
 * Medium-type and purchase-type comparisons are case-insensitive. Missing collections or fields
 * fall back to null, false, zero or an empty string. Rental fallback prices are read from FBConfig
 * values. The functions keep no state, so they can be called in any order.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import java.text.NumberFormat
import java.util.Locale

fun List<TitleDetail>.getTitleDetailByType(titleDetailsTypes: Enums.TitleDetailsTypes): TitleDetail? {
    return firstOrNull {
        // A null mediumType never matches, and with duplicate types the earliest detail wins.
        it.mediumType?.equals(
            titleDetailsTypes.value,
            ignoreCase = true
        ) == true
    }
}

fun List<PricingPlan>.getLowestDigitalPriceFormattedForUI(): String {
    if (isEmpty()) return ""
    var currentLowestPrice: Float? = null
    var isAtLeastTwoDifferentPrices = false
    forEach {
        val price = it.price ?: 0f
        // Any later positive price unequal to a positive lowest price marks a range, so 3.99 then
        // 5.99 formats as "$3.99+", while 0 then 3.99 formats as "$3.99".
        if (currentLowestPrice != null && currentLowestPrice!! > 0F && price != currentLowestPrice && price > 0F) {
            isAtLeastTwoDifferentPrices = true
        }
        // The first plan seeds the lowest price even when its price is null or zero; later plans
        // above zero replace it when cheaper or when the seed is zero. E.g. prices 0, 3.99, 5.99
        // yield "$3.99+", not "$0.00+".
        if (currentLowestPrice == null || price > 0F && (price < currentLowestPrice!! || currentLowestPrice!! <= 0F)) {
            currentLowestPrice = price
        }
    }

    return if (currentLowestPrice != null) {
        // Formats with US currency rules, e.g. 3.99 becomes "$3.99".
        val formattedPrice =
            NumberFormat.getCurrencyInstance(Locale.US).format(currentLowestPrice)
                .toString()
        if (isAtLeastTwoDifferentPrices) "$formattedPrice+" else formattedPrice
    } else {
        ""
    }
}

fun List<PricingPlan>.doesPricingPlansHaveDifferentPrices(): Boolean {
    if (isEmpty() || size == 1) return false
    // Only positive prices that differ from the first plan's price count, so prices 3.99, 0 give
    // false while 0, 3.99 give true.
    val currentPrice = firstOrNull()?.price ?: 0f
    // When i equals size, getOrNull returns null, which is read as 0 and so is ignored by the
    // positive check.
    for(i in 1..size) {
        val molecular = this.getOrNull(i)?.price ?: 0f
        if (molecular != currentPrice && molecular >0F) {
            return true
        }
    }
    return false
}

fun List<PricingPlan>.getOrderablePricingPlanByTypeAndVideoQuality(
    purchaseType: String?,
    videoQuality: String?
): PricingPlan? = if (isEmpty()) null else firstOrNull {
    // Both fields must match; a null field on the plan, or a null argument, never matches.
    it.purchaseType?.equals(purchaseType, ignoreCase = true) == true &&
            it.quality?.equals(videoQuality, ignoreCase = true) == true
}

fun List<PricingPlan>.getPricingPlansByPurchaseType(purchaseType: String?): List<PricingPlan>? {
    // An empty list gives null, but a non-empty list with no match gives an empty list.
    if (isEmpty()) return null
    return filter {
        it.purchaseType?.equals(
            purchaseType,
            ignoreCase = true
        ) == true
    }
}

/**
 * Compares the enum constant's name with entitlementType; a null entitlementType gives false.
 */
fun LockerContext.isRental() =
    Enums.DigitalPurchaseType.Rent.name.equals(
        entitlementType,
        ignoreCase = true
    )

fun LockerContext.isPurchase() =
    Enums.DigitalPurchaseType.Buy.name.equals(
        entitlementType,
        ignoreCase = true
    )

/**
 * Only a digital detail with no comingSoon text counts.
 */
fun Product.hasDigital() =
    titleDetails?.firstOrNull {
        it.mediumType?.equals(
            Enums.TitleDetailsTypes.DIGITAL.value,
            ignoreCase = true
        ) == true && it.comingSoon.isNullOrEmpty()
    } != null

fun Product.hasPhysical() =
    titleDetails?.firstOrNull {
        // Any medium other than digital counts as physical, including a null mediumType.
        Enums.TitleDetailsTypes.DIGITAL.value.equals(
            it.mediumType,
            ignoreCase = true
        ).not() && it.comingSoon.isNullOrEmpty()
    } != null

/**
 * Returns 0 when there is no digital detail or when its redboxTitleId is null.
 */
fun Product.getDigitalTitleId(): Int {
    return titleDetails?.firstOrNull {
        it.mediumType?.equals(
            Enums.TitleDetailsTypes.DIGITAL.value,
            ignoreCase = true
        ) == true
    }?.redboxTitleId?.toInt() ?: 0
}

/**
 * A missing locker context or concurrency block means downloads are allowed, so blocking applies
 * only when canDownload is explicitly false.
 */
fun Product.blockingDownloadInEffect() =
    !(this.lockerContext?.titleConcurrency?.canDownload ?: true)

fun Product.hasAvodPricingPlan() = getAvodPricingPlan() != null

fun Product.hasEpisodeAvodPricingPlan() =
    productList?.items?.any { it?.productList?.items?.any { it?.orderablePricingPlan?.hasAvodPricingPlan() == true } == true } == true

fun Product.getAvodPricingPlan() =
    orderablePricingPlan?.firstOrNull {
        it.purchaseType.equals(
            Enums.DigitalPurchaseType.Avod.name,
            ignoreCase = true
        )
    }

fun Product.hasOrderableDigitalPlans(): Boolean {
    return orderablePricingPlan?.filter {
        // A plan with a null purchaseType gives null == false, which is false, so only plans that
        // name a purchase type other than Avod count.
        it.purchaseType?.equals(
            Enums.DigitalPurchaseType.Avod.name,
            ignoreCase = true
        ) == false
    }.isNullOrEmpty().not()
}

fun Product.getPhysicalTitles() = this.titleDetails?.filter {
    Enums.TitleDetailsTypes.DIGITAL.value.equals(
        it.mediumType,
        ignoreCase = true
    ).not()
}

fun Product.userOwnsProductFromBundle() =
    this.type == ProductTypeEnum.BUNDLE.toString() && this.productList?.items?.filterNotNull()
        ?.any { it.lockerContext?.entitlementType != null }
        ?: false

fun Product.isAvailableForPurchase() =
    if (this.type == ProductTypeEnum.BUNDLE.toString()) this.productList?.items?.filterNotNull()
        ?.any { it.lockerContext?.entitlementType == null } ?: false else true

fun List<TitleDetail>.getLowestDefaultRentalPrice(): String? {
    return when {
        // Checks DVD, then Blu-ray, then UHD, so a list holding both DVD and UHD returns the DVD
        // price.
        this.firstOrNull { it.isDVD } != null -> FBConfig.values().rentalPrices()
            .rentalDvdPrice
        this.firstOrNull { it.isBluRay } != null -> FBConfig.values().rentalPrices()
            .rentalBluRayPrice
        this.firstOrNull { it.isUHD } != null -> FBConfig.values().rentalPrices()
            .rental4KUhdPrice
        else -> null
    }
}

fun List<TitleDetail>.getSubtitlesByMediumType(titleDetailsType: Enums.TitleDetailsTypes): List<String>? {
    // Returns the subtitles of the first detail with a matching medium, or null when none matches.
    return this.firstOrNull {
        titleDetailsType.value.equals(
            it.mediumType,
            ignoreCase = true
        )
    }?.subtitles
}

fun List<PricingPlan>.hasOrderablePricingPlan() =
    any {
        // A null purchaseType is excluded, because null == false is false.
        it.purchaseType?.equals(
            Enums.DigitalPurchaseType.Avod.name,
            ignoreCase = true
        ) == false
    }

fun List<PricingPlan>.hasAvodPricingPlan() =
    any {
        it.purchaseType.equals(
            Enums.DigitalPurchaseType.Avod.name,
            ignoreCase = true
        )
    }
