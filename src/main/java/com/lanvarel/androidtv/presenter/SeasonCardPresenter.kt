/*
 * Shows one season as a focusable text card whose text is the season number from SeasonCardData,
 * formatted through a string resource. Its currentlySelected flag chooses a 14sp style or a
 * translucent 12sp one. The style is set only when an item is bound, and unbinding does nothing.
 */
package com.lanvarel.androidtv.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.leanback.widget.Presenter
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.presenter.data.SeasonCardData

class SeasonCardPresenter : Presenter() {

	override fun onCreateViewHolder(parent: ViewGroup?): SeasonCardViewHolder {
		// create a new view
		val view = LayoutInflater.from(parent?.context)
			.inflate(R.layout.layout_season_card_presenter, parent, false)
		view.isFocusable = true
		view.isFocusableInTouchMode = true
		return SeasonCardViewHolder(view)
	}

	override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
		(viewHolder as? SeasonCardViewHolder)?.let { holder ->
			holder.bind(item as? SeasonCardData)
		}
	}

	override fun onUnbindViewHolder(viewHolder: ViewHolder?) {

	}

	inner class SeasonCardViewHolder(view: View?) : ViewHolder(view) {

		private val seasonTextView = view?.findViewById<AppCompatTextView>(R.id.season_number)

		fun bind(seasonCardData: SeasonCardData?) {
			// Without a context the format string is empty, so the text ends up empty, and a null
			// season or number is passed on as a null argument.
			seasonTextView?.text = String.format(view?.context?.getString(R.string.season) ?: "", seasonCardData?.season?.number)

			if (seasonCardData?.currentlySelected == true) {
				TextViewCompat.setTextAppearance(
					seasonTextView!!,
					R.style.MontserratExtraBold14sp
				)
			} else {
				TextViewCompat.setTextAppearance(
					seasonTextView!!,
					R.style.MontserratExtraBold12spAlpha72
				)
			}
		}
	}
}
