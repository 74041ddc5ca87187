package com.lanvarel.androidtv.presenter

import android.view.ViewGroup

import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.VerticalGridPresenter
import androidx.leanback.widget.VerticalGridView

import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.extensions.setOnKeyInterceptListener

import java.util.Objects

/**
 * GridPresenter extends Leanback VerticalGridPresenter and renders the items in grid format.
 */
class GridPresenter :
    VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_XSMALL, false) {
    /**
     * Returns the view holder instance.
     */
    var viewHolder: VerticalGridPresenter.ViewHolder? = null

    /**
     * Rounded corners are disabled on child cards so the grid keeps the card layout's own shape.
     */
    init {
        enableChildRoundedCorners(false)
    }

    override fun createGridViewHolder(parent: ViewGroup?): VerticalGridPresenter.ViewHolder? {
        // The holder is stored so callers can reach the grid view after creation.
        viewHolder = super.createGridViewHolder(parent)
        viewHolder?.gridView?.setOnKeyInterceptListener()
        // Throws with this message if the superclass returned null, rather than handing null to
        // Leanback.
        return Objects.requireNonNull(
            viewHolder,
            "null cannot be cast to non-null type androidx.leanback.widget.VerticalGridPresenter.ViewHolder"
        )
    }

    override fun initializeGridViewHolder(vh: ViewHolder) {
        super.initializeGridViewHolder(vh)

        val topAlignmentPadding = vh.gridView?.context?.resources?.getDimensionPixelSize(
            R.dimen.browse_all_reels_top_alignment
        ) ?: 100

        // Focused item is aligned at a fixed offset from the top instead of the center
        val gridView: VerticalGridView = vh.gridView!!
        gridView.setWindowAlignmentOffset(topAlignmentPadding)
        // -1 disables the percentage part, so only the pixel offset positions the focused row.
        gridView.setWindowAlignmentOffsetPercent(-1f)
        gridView.windowAlignment = BaseGridView.WINDOW_ALIGN_HIGH_EDGE
        val rightMargin = vh.view?.resources?.getDimensionPixelSize(R.dimen.reel_card_margin) ?: 10
        // Horizontal and vertical spacing between items in grid.
        gridView.setItemSpacing(-1 * rightMargin)
        gridView.setVerticalSpacing(rightMargin)
    }
}
