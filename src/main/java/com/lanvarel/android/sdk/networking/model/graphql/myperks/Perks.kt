/*
 * Holds a member's perks account, transaction history, promo campaigns and offers, and totals the
 * promo codes across campaigns.
 */
package com.lanvarel.android.sdk.networking.model.graphql.myperks

data class Perks(
        val perksInfo: PerksInfo?,
        val transactionsHistory: List<PerksTransactionHistory>,
        val promoCodeCampaigns: List<Promo?>?,
        val offersInfo: List<Offer>?
) {
    /**
     * A null campaign list, null campaign or null code list each add 0, so with no codes the total
     * is 0.
     */
    fun getPromosCount(): Int {
        var promoCount = 0
        promoCodeCampaigns?.forEach { promo ->
            promoCount += promo?.promoCodes?.size ?: 0
        }

        return promoCount
    }
}
