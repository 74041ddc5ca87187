/*
 * Tells DiffUtil which cards are the same item, by product group id, and which are unchanged, by
 * full equality.
 */
package com.lanvarel.androidtv.page.seemore

import androidx.recyclerview.widget.DiffUtil
import com.lanvarel.androidtv.presenter.data.OnDemandCardData

object OnDemandCardDataComparator : DiffUtil.ItemCallback<OnDemandCardData>() {
    /**
     * Cards with no product or no group id all match each other, since null equals null.
     */
    override fun areItemsTheSame(
        oldItem: OnDemandCardData,
        newItem: OnDemandCardData
    ): Boolean = oldItem.product?.productGroupId == newItem.product?.productGroupId

    override fun areContentsTheSame(
        oldItem: OnDemandCardData,
        newItem: OnDemandCardData
    ): Boolean = oldItem == newItem
}
