/*
 * Used by DiffUtil to work out minimal updates for lists of widget items. The id decides whether a
 * card is kept or new, and equals decides whether a kept card must be bound again.
 */
package com.lanvarel.androidtv.page.ondemand.collectionwidget

import androidx.recyclerview.widget.DiffUtil
import com.lanvarel.android.sdk.networking.model.graphql.widget.WidgetItem

/**
 * Widget items match on their id and are the same when all their fields are.
 */
object WidgetItemCardDataComparator : DiffUtil.ItemCallback<WidgetItem>() {
    override fun areItemsTheSame(oldItem: WidgetItem, newItem: WidgetItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: WidgetItem, newItem: WidgetItem): Boolean = oldItem == newItem
}
