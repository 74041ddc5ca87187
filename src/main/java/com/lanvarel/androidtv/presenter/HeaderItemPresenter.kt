/*
 * Renders each leanback row header as either a text label or an icon, chosen per item at bind
 * time. onCreateViewHolder inflates one layout that holds both the label and the icon container,
 * and onBindViewHolder shows one and hides the other.
 */
package com.lanvarel.androidtv.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.leanback.widget.PageRow
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowHeaderPresenter
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.RedboxHeaderItem

class HeaderItemPresenter : RowHeaderPresenter() {
    override fun onCreateViewHolder(parent: ViewGroup?): RowHeaderPresenter.ViewHolder {
        // With a null root, the inflater does not apply the layout_* attributes declared on the
        // layout's root view.
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.layout_main_menu, null)
        view.isFocusable = true
        view.isFocusableInTouchMode = true

        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        val pageHeaderItem = (item as? PageRow)?.headerItem
        val pageHeader = pageHeaderItem as? RedboxHeaderItem
        val headerIconView = viewHolder?.view?.findViewById<AppCompatTextView>(R.id.header_label)
        val headerContainerView = viewHolder?.view?.findViewById<RelativeLayout>(R.id.header_icon_container)
        val headerItemView = viewHolder?.view?.findViewById<AppCompatImageView>(R.id.header_icon)

        // Only a RedboxHeaderItem with a non-null name takes this branch; a header of any other
        // type, or a row that isn't a PageRow, falls into the icon branch.
        if (pageHeader?.name != null) {
            //Text label is shown for header items that have a name
            headerIconView?.visibility = View.VISIBLE
            headerIconView?.text = pageHeader.name
            headerContainerView?.visibility = View.GONE
        } else {
            //Icon is shown for header items without a name
            headerIconView?.visibility = View.GONE
            headerContainerView?.visibility = View.VISIBLE
            if (headerItemView != null) {
                // The drawable id from iconStatesBackground is set as the view's background, not
                // as its image source.
                headerItemView.background = ContextCompat.getDrawable(viewHolder?.view?.context!!, pageHeader?.iconStatesBackground!!)
            }
        }
    }
}
