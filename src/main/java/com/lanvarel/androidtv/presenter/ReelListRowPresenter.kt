/*
 * Styles Leanback list rows of reels. It turns off rounded corners, shadows and the default select
 * effect, and gives the row header a bold style. It also sets the header's left inset and a top
 * padding on the row view. Item spacing comes from the card spacing and is negated for overlapping
 * cards. When startPadding is given, row selection resolves two dimensions once, caches them in
 * fields shared by every row this presenter handles, and moves the header and grid to fixed left
 * paddings.
 */
package com.lanvarel.androidtv.presenter

import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowHeaderView
import androidx.leanback.widget.RowPresenter
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvFont
import com.lanvarel.androidtv.extensions.setOnKeyInterceptListener

/**
 * Row presenter for reels; isCardMarginNegative overlaps cards with negative spacing, cardSpacing
 * is a dimen resource id (0 for none), and startPadding, when given, sets the grid's left padding once the row
 * is selected.
 */
open class ReelListRowPresenter(
        private val isCardMarginNegative: Boolean = true,
        private val cardSpacing: Int = R.dimen.reel_card_margin,
        private val startPadding: Int? = null,
        reelZoomFactor: Int = 4
) : ListRowPresenter(reelZoomFactor) {

    /**
     * Cached on the first selection and shared by all rows. Null means not yet resolved or no
     * resources were reachable.
     */
    private var browsePaddingStart : Int? = null
    private var reelPaddingOffset : Int? = null
    init {
        // Configured at construction, before any row holder is created.
        enableChildRoundedCorners(false)
        setShadowEnabled(false)
    }

    // Let activities and fragments know to not use default card selection effects
    override fun isUsingDefaultListSelectEffect(): Boolean {
        return false
    }

    override fun createRowViewHolder(parent: ViewGroup?): RowPresenter.ViewHolder {
        return super.createRowViewHolder(parent).apply {
            (this as? ListRowPresenter.ViewHolder)?.gridView?.setOnKeyInterceptListener()
        }
    }

    override fun onBindRowViewHolder(holder: RowPresenter.ViewHolder?, item: Any?) {
        super.onBindRowViewHolder(holder, item)

        // Falls back to 10 px when no resources can be reached; a cardSpacing of 0 means no spacing.
        val innerPadding = if (cardSpacing == 0) 0 else holder?.view?.resources?.getDimensionPixelSize(cardSpacing) ?: 10
        (holder as? ListRowPresenter.ViewHolder)?.headerViewHolder?.view?.findViewById<RowHeaderView>(R.id.row_header)?.let {
            // The style is applied before the bold font so the font overrides any typeface the
            // style sets. If TvFont returns null, the style's typeface stays.
            TextViewCompat.setTextAppearance(it, R.style.ReelHeaderTitle)
            TvFont.getBoldFont((holder as? ListRowPresenter.ViewHolder)?.view?.context)?.let { boldFont -> it.typeface = boldFont }
            // shift row header to the right
            if (isCardMarginNegative) {
                // With innerPadding 24 the header is inset 24 px for overlapping cards and 12 px
                // otherwise, while the grid spacing below becomes -24 or 24.
                it.setPadding(innerPadding, 0, 0, 0)
            } else {
                it.setPadding(innerPadding/2, 0, 0, 0)
            }
        }

        (holder as? ListRowPresenter.ViewHolder)?.view?.let { view ->
            view.setPadding(
                    view.paddingLeft,
                    view.context?.resources?.getDimensionPixelSize(R.dimen.single_reel_header_padding_top)
                            ?: -24,
                    view.paddingRight,
                    view.paddingBottom
            )
        }
        // Negative spacing when the card margin is negative
        (holder as? ListRowPresenter.ViewHolder)?.gridView?.setItemSpacing(if (isCardMarginNegative) -innerPadding else innerPadding)
    }

    override fun onRowViewSelected(holder: RowPresenter.ViewHolder?, selected: Boolean) {
        // Super runs first so Leanback's own selection handling completes before the paddings
        // change.
        super.onRowViewSelected(holder, selected)
        (holder as? ListRowPresenter.ViewHolder)?.gridView?.let { gridView ->
            startPadding?.let {
                // Each dimension is looked up only while still null. A failed lookup leaves it
                // null, so it is retried on the next selection.
                if (browsePaddingStart == null) {
                    browsePaddingStart = gridView.context?.resources?.getDimensionPixelSize(R.dimen.browse_padding_start)
                }
                if (reelPaddingOffset == null) {
                    reelPaddingOffset = gridView.context?.resources?.getDimensionPixelSize(R.dimen.reel_padding_offset)
                }
                (holder as? ListRowPresenter.ViewHolder)?.headerViewHolder?.view?.findViewById<RowHeaderView>(R.id.row_header)?.let { headerView ->
                    headerView.setPadding(browsePaddingStart ?: headerView.paddingLeft, headerView.paddingTop, headerView.paddingRight, headerView.paddingBottom)
                }
                // The header's left padding is replaced by browse_padding_start when resolved. The
                // grid's left padding is startPadding in pixels minus the reel offset, or minus 10
                // when the offset is unresolved. For example, startPadding 80 with an offset of 16
                // gives 64. Both paddings are set whether the row is selected or deselected.
                gridView.setPadding(
                    startPadding  - (reelPaddingOffset ?: 10),
                    gridView.paddingTop,
                    gridView.paddingEnd,
                    gridView.paddingBottom
                )
            }
        }
    }
}
