/*
 * Renders a text-only account card. The holder inflates a focusable terms layout, and binding
 * writes the item's title into a single text view.
 */
package com.lanvarel.androidtv.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.leanback.widget.Presenter
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.presenter.data.MyAccountCardData

class MyAccountTermsPresenter : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        val inflater = LayoutInflater.from(parent?.context)

        val view = inflater.inflate(R.layout.layout_my_account_terms_card_presenter, parent, false)

        view.isFocusable = true
        view.isFocusableInTouchMode = true
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        (item as? MyAccountCardData)?.let { data ->
            viewHolder?.view?.findViewById<AppCompatTextView>(R.id.terms_text_view)?.apply {
                text = data.title
            }
        }

    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {

    }
}
