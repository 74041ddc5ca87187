/*
 * Holds a member's loyalty account state and turns the free-text tier name into a tier enum value.
 */
package com.lanvarel.android.sdk.networking.model.graphql.myperks

import android.text.TextUtils
import com.lanvarel.android.sdk.Enums
import java.util.Date

data class PerksInfo(
    val loyaltyOffline: Boolean?,
    val pointBalance: Int?,
    val currentTier: String?,
    val currentTierCounter: Int?,
    val pointsExpiring: Int?,
    val pointsExpirationDate: Date?,
    val gameboardUrl: String?
) {
    /**
     * TextUtils.isEmpty counts both null and "" as having no tier.
     */
    fun hasLoyaltyTier(): Boolean = !TextUtils.isEmpty(currentTier)

    fun hasNoLoyaltyTier(): Boolean = TextUtils.isEmpty(currentTier)

    /**
     * Matches the tier name against each tier's display name, ignoring case. For example,
     * "superstar" gives SUPERSTAR, null or "" gives UNKNOWN, and any other non-empty name gives
     * PERKS_MEMBER.
     */
    val perksTier: Enums.EPerksTier get() {
        return when {
            hasNoLoyaltyTier() -> Enums.EPerksTier.UNKNOWN
            currentTier?.equals(Enums.EPerksTier.STAR.displayName, ignoreCase = true) == true -> Enums.EPerksTier.STAR
            currentTier?.equals(Enums.EPerksTier.SUPERSTAR.displayName, ignoreCase = true) == true -> Enums.EPerksTier.SUPERSTAR
            currentTier?.equals(Enums.EPerksTier.LEGEND.displayName, ignoreCase = true) == true -> Enums.EPerksTier.LEGEND
            else -> Enums.EPerksTier.PERKS_MEMBER
        }
    }
}
