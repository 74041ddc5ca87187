/*
 * Shows search type tabs as focusable text cards whose title comes from SearchCardData and whose
 * text style marks the currently selected item. Binding also adds a focus listener that rebinds
 * the card when it loses focus, and unbinding does nothing.
 */
package com.lanvarel.androidtv.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.leanback.widget.Presenter
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.presenter.data.SearchCardData

/**
 * Presenter which is used to represent search type ("Movies", "TV Series")
 */
class SearchTabsPresenter : Presenter() {

	override fun onCreateViewHolder(parent: ViewGroup?): SearchTypeCardViewHolder {
		// create a new view
		val view = LayoutInflater.from(parent?.context).inflate(R.layout.layout_search_tabs_card_presenter, parent, false)
		view.isFocusable = true
		view.isFocusableInTouchMode = true
		return SearchTypeCardViewHolder(view)
	}

	override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
		(viewHolder as? SearchTypeCardViewHolder)?.let { holder ->
			holder.bind(item as? SearchCardData)
		}
		// The listener captures this item and replaces any earlier listener on the view, so a
		// recycled card rebinds only its latest item and reads currentlySelected afresh each time
		// focus leaves.
		viewHolder?.view?.setOnFocusChangeListener { _, hasFocus ->
			if (!hasFocus) {
				(viewHolder as? SearchTypeCardViewHolder)?.bind(item as? SearchCardData)
			}
		}
	}

	override fun onUnbindViewHolder(viewHolder: ViewHolder?) {

	}

	inner class SearchTypeCardViewHolder(view: View?) : ViewHolder( view) {

		private val searchTypeTextView = view?.findViewById<AppCompatTextView>(R.id.search_type)

		fun bind(searchCardData: SearchCardData?) {
			searchTypeTextView?.text = searchCardData?.title
			if (searchCardData?.currentlySelected == true) {
				// Selected tabs get the 14sp style, and the !! needs the layout to hold
				// R.id.search_type.
				TextViewCompat.setTextAppearance(searchTypeTextView!!, R.style.MontserratExtraBold14sp)
			} else {
				TextViewCompat.setTextAppearance(searchTypeTextView!!, R.style.MontserratExtraBold12spAlpha72)
			}
		}
	}
}
