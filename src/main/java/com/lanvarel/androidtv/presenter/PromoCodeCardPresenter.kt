/*
 * Fills a promo card with the promo's name, a promo code count and a formatted expiry date, and
 * shows a plus icon while the card's root container holds focus. Views are looked up from the
 * holder on each bind, and an item that is not a Promo binds as if every field were null.
 */
package com.lanvarel.androidtv.presenter

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.leanback.widget.Presenter
import com.lanvarel.android.sdk.networking.model.graphql.myperks.Promo
import com.lanvarel.androidtv.DateTimeFormatter
import com.lanvarel.androidtv.R

class PromoCodeCardPresenter : BasePresenter() {
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        val promo = item as? Promo
        val rootContainer = viewHolder?.view?.findViewById<RelativeLayout>(R.id.root_container)
        val promoIconPlus = viewHolder?.view?.findViewById<RelativeLayout>(R.id.icon_plus)
        val nameText = viewHolder?.view?.findViewById<AppCompatTextView>(R.id.promo_name)
        val promoCountText = viewHolder?.view?.findViewById<AppCompatTextView>(R.id.available_number)
        val expirationDateText = viewHolder?.view?.findViewById<AppCompatTextView>(R.id.promo_expiration_date)
        val onFocusChangeListener = rootContainer?.focusListenerBeforeBind()
        // Keeps the listener set before the first bind and calls it first, so a recycled view's
        // rebind does not wrap the last bind's wrapper.
        rootContainer?.setOnFocusChangeListener { view, isFocused ->
            onFocusChangeListener?.onFocusChange(view, isFocused)
            if (isFocused) {
                promoIconPlus?.visibility = View.VISIBLE
            } else {
                promoIconPlus?.visibility = View.GONE
            }
        }
        nameText?.text = promo?.name
        // A null promo or code list counts as 0. The count is shown only for two or more codes, so
        // a promo with 3 codes shows the count text built from 3, while a promo with 1 code hides
        // it.
        val promoCodeSize = promo?.promoCodes?.size ?: 0
        if (promoCodeSize > 1) {
            promoCountText?.visibility = View.VISIBLE
            promoCountText?.text = viewHolder?.view?.context?.getString(R.string.promo_code_count_string, promoCodeSize) ?: ""
        } else {
            promoCountText?.visibility = View.GONE
        }
        // The date is formatted as month, day and two-digit year before it is placed into the
        // expiry string.
        expirationDateText?.text = viewHolder?.view?.context?.getString(R.string.promo_code_expires_text, DateTimeFormatter.formatDate(promo?.expirationDate, "MM/dd/yy"))
    }

    override fun getLayoutId(): Int = R.layout.layout_promo_code_card_presenter
}
