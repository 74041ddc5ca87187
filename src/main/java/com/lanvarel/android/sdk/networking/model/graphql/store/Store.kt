/*
 * Models a store with its profile and inventory, and answers price and availability questions for
 * each title from that inventory. Every lookup goes through inventorySparseArray, which is built
 * on first access and keyed by the title id parsed as an Int. A null id is mapped to key 0. The
 * display helpers read the profile and its location, and return an empty string when parts are
 * missing.
 */
package com.lanvarel.android.sdk.networking.model.graphql.store

import android.util.SparseArray
import com.lanvarel.android.sdk.networking.model.graphql.TitleDetail

/**
 * Object used to represent a Redbox store
 *
 * @property id        The id of the store
 * @property profile   The information for the store
 * @property online    Whether the store is online
 * @property inventory The inventory for the store
 *
 */
class Store(
    val id: String?,
    val profile: StoreProfile?,
    val online: Boolean?,
    val inventory: List<Inventory>?,
    val hideTax: Boolean?
) {

    // Lazily built lookup of the inventory keyed by physical title id
    @Volatile
    var inventorySparseArray: SparseArray<Inventory>? = null
        get() {
            // The check is repeated inside the lock, so the array is built once and is only
            // published after it is filled.
            if (field == null) {
                synchronized(this){
                    if (field == null) {
                        val array = SparseArray<Inventory>()
                        inventory?.forEach {
                            // A null physicalTitleId becomes key 0. A later entry with an equal
                            // key replaces the earlier one. An id that is not a whole number makes
                            // toInt throw.
                            array.put((it?.physicalTitleId?.toInt()) ?: 0, it)
                        }
                        field = array
                    }
                }
            }
            return field
        }

    fun getDisplayName(): String? {
        val storeName = profile?.name
        val vendor = profile?.vendor

        if (vendor == null) return storeName

        // With vendor "V" and name "N" this gives "V - N"; a null or empty name gives just "V".
        return if(storeName != null && storeName.isNotEmpty()) "$vendor - $storeName" else vendor
    }

    fun getDisplayAddress(): String {
        return if (profile?.location?.address == null) "" else profile.location.address
    }

    fun getCityStateZip(): String {

        // Only a missing profile or location yields an empty string; otherwise the parts are
        // joined as "city, state zip".
        val location = profile?.location ?: return ""

        return "${location.city}, ${location.state} ${location.zip}"
    }

    fun getState(): String {
        return profile?.location?.state ?: ""
    }

    fun getCity(): String {
        return profile?.location?.city ?: ""
    }

    fun getVendor(): String {
        return profile?.vendor ?: ""
    }

    /**
     * Returns the purchase price only when the entry exists and is in stock, otherwise null; a
     * null id looks up key 0.
     */
    fun getPurchasePriceForRedboxTitleId(redboxTitleId: Int?) = inventorySparseArray?.get(redboxTitleId ?: 0)?.let { inventoryForTitle ->
        return@let if (inventoryForTitle != null && inventoryForTitle.inStock == true) {
            inventoryForTitle.purchase
        } else {
            null
        }
    }

    fun getRentalPriceForRedboxTitleId(redboxTitleId: Int?) = inventorySparseArray?.get(redboxTitleId ?: 0)?.let { inventoryForTitle ->
        return@let if (inventoryForTitle != null && inventoryForTitle.inStock == true) {
            inventoryForTitle.rental
        } else {
            null
        }
    }

    /**
     * The string id is parsed with toInt. The result is true only when the entry is in stock with
     * a purchase price above zero, and a null price counts as zero.
     */
    fun isPhysicalFormatAvailableForPurchase(redboxTitleId: String?) = inventorySparseArray?.get(redboxTitleId?.toInt() ?: 0)?.run {
        return@run when {
            inStock == true && (purchase ?: 0f) > 0f    -> true
            else                                        -> false
        }
    } ?: false

    fun isPhysicalFormatAvailableForRental(redboxTitleId: String?) = inventorySparseArray?.get(redboxTitleId?.toInt() ?: 0)?.run {
        return@run when {
            inStock == true && (rental ?: 0f) > 0f  -> true
            else                                        -> false
        }
    } ?: false

    fun isAvailable(redboxTitleId : Int?) = inventorySparseArray?.get(redboxTitleId ?: 0)?.run {
        return@run when {
            inStock == true -> true
            else -> false
        }
    } ?: false

    /**
     * Unlike the other checks, this ignores inStock and only asks whether a rental price is
     * present.
     */
    fun canBeRented(redboxTitleId: Int?) = inventorySparseArray?.get(redboxTitleId ?: 0)?.run {
        return@run rental != null
    } ?: false


    /**
     * @returns a pair with the first item being the lowest price. Second item is a boolean indicating
     * if the prices are different.
     */
    fun getLowestPrice(titles:List<TitleDetail>?, isBuy:Boolean): Pair<Float?, Boolean> {

        // Set to true once two positive prices differ; it stays null, reported as false, while all
        // prices seen so far match.
        var exactPrice : Boolean? = null
        var lowestPrice: Float? = null

        if (!titles.isNullOrEmpty()) {

            for (titleDetail in titles) {
                // A title with no inventory entry, or with a null price, counts as 0 and is
                // skipped by the check below.
                val inventory = inventorySparseArray?.get((titleDetail.redboxTitleId?.toInt()) ?: 0)?.run {
                    if (isBuy) { purchase } else { rental }
                }

                val inventoryPrice = inventory ?: 0f

                // Example: prices 3.99, 2.99 and 0 give lowest 3.99 first, then 2.99 marks a
                // difference and becomes lowest, and 0 is skipped, returning (2.99, true).
                if (inventoryPrice > 0) {
                    if (lowestPrice == null) {
                        lowestPrice = inventoryPrice
                    } else {
                        if(lowestPrice != inventoryPrice){
                            exactPrice = true
                        }

                        if (lowestPrice > inventoryPrice) {
                            lowestPrice = inventoryPrice
                        }
                    }
                }
            }

            return Pair(lowestPrice, exactPrice ?: false)
        }

        // A null or empty list returns (null, false).
        return Pair(lowestPrice, exactPrice ?: false)
    }

    fun anyOfTheseFormatsAvailable(titleDetails: List<TitleDetail?>?): Boolean {

        return when {
            titleDetails == null                -> false
            titleDetails.isNullOrEmpty() -> false
            else -> {
                // A detail with a null id counts as unavailable here, since there is no key 0
                // fallback; only an in-stock entry makes the result true.
                titleDetails.any { detail ->
                    detail?.redboxTitleId?.let {
                        inventorySparseArray?.get(it.toInt())?.inStock ?: false
                    } ?: false
                }
            }
        }
    }
}
