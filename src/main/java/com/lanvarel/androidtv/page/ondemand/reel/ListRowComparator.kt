/*
 * DiffUtil callback for leanback rows. Rows with the same header id count as one row, and that row
 * is bound again when its header name changes or its adapter is not equal to the old one. Two rows
 * that both lack a header count as the same id.
 */
package com.lanvarel.androidtv.page.ondemand.reel

import androidx.leanback.widget.ListRow
import androidx.recyclerview.widget.DiffUtil

/**
 * Rows match on their header id; a row's content is the same when its header name and cards are.
 */
object ListRowComparator : DiffUtil.ItemCallback<ListRow?>() {
    override fun areItemsTheSame(oldItem: ListRow, newItem: ListRow): Boolean =
        oldItem.headerItem?.id == newItem.headerItem?.id

    override fun areContentsTheSame(oldItem: ListRow, newItem: ListRow): Boolean =
        oldItem.headerItem?.name == newItem.headerItem?.name && oldItem.adapter == newItem.adapter
}
