/*
 * Lays out season cards as a flat horizontal row with no focus zoom, select dimming, rounded
 * corners, shadow or item spacing. The row gets uniform padding whenever its selection changes.
 */
package com.lanvarel.androidtv.presenter

import android.view.ViewGroup
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowPresenter
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.extensions.setOnKeyInterceptListener

// focus zoom factor 0: no zoom on focused items
class SeasonListRowPresenter : ListRowPresenter(0) {

	override fun isUsingDefaultListSelectEffect() = false

	init {
		enableChildRoundedCorners(false)
		shadowEnabled = false
	}
	/**
	 * The key intercept listener is attached once, when the row view is created, so recycled rows
	 * keep it across binds.
	 */
	override fun createRowViewHolder(parent: ViewGroup?): RowPresenter.ViewHolder {
		val rowViewHolder = super.createRowViewHolder(parent)
		(rowViewHolder as? ListRowPresenter.ViewHolder)?.gridView?.let {
			it.setOnKeyInterceptListener()
		}
		return rowViewHolder
	}

	override fun onBindRowViewHolder(holder: RowPresenter.ViewHolder, item: Any?) {
		super.onBindRowViewHolder(holder, item)
		(holder as? ListRowPresenter.ViewHolder)?.gridView?.let {
			it.setItemSpacing(0)
		}
	}

	override fun onRowViewSelected(holder: RowPresenter.ViewHolder?, selected: Boolean) {
		super.onRowViewSelected(holder, selected)
		(holder as? ListRowPresenter.ViewHolder)?.gridView?.let {
			// This runs on both selection and deselection, so the row keeps the same padding on
			// all four sides either way.
			val padding = it.context.resources.getDimensionPixelSize(R.dimen.season_reel_padding_start)
			it.setPadding(padding, padding, padding, padding)
		}
	}
}
