/*
 * Renders one account menu card in a Leanback row. The holder inflates a focusable card layout.
 * Binding picks an icon from the card's type, then fills the title and description text views from
 * MyAccountCardData. Child views are looked up by id on every bind, so the holder keeps only the
 * root view.
 */
package com.lanvarel.androidtv.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.presenter.data.MyAccountCardData
import com.lanvarel.androidtv.presenter.data.MyAccountEnum

class MyAccountGeneralPresenter : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        val inflater = LayoutInflater.from(parent?.context)

        val view = inflater.inflate(R.layout.layout_my_account_general_card_presenter, parent, false)

        // Focusable in both modes so the card can take D-pad focus inside its row.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        // An item that is not MyAccountCardData becomes null here. That sets no icon and no title,
        // and it blanks the description.
        val cardData = item as? MyAccountCardData
        // Set logo
        viewHolder?.view?.context?.let { context ->
            val logoRes = when (cardData?.type) {
                // Sign-in and sign-out share one icon. Any other type, or a null card, gives a
                // null logoRes, so the image view is left as it was.
                MyAccountEnum.SIGN_IN, MyAccountEnum.SIGN_OUT -> R.drawable.ic_my_account_sign_in_sign_out
                MyAccountEnum.MY_PROFILE -> R.drawable.ic_my_account_my_profile
                MyAccountEnum.DEVICE_AND_APP_INFO -> R.drawable.ic_my_account_device_app_info
                MyAccountEnum.HELP_AND_FAG -> R.drawable.ic_my_account_help_faq
                else -> null
            }
            if (logoRes != null) {
                viewHolder.view?.findViewById<ImageView>(R.id.image)?.setImageDrawable(ContextCompat.getDrawable(context, logoRes))
            }
        }

        cardData?.title?.let {
            viewHolder?.view?.findViewById<AppCompatTextView>(R.id.general_title_text_view)?.apply {
                text = it
            }
        }

        cardData?.desc?.let {
            viewHolder?.view?.findViewById<AppCompatTextView>(R.id.general_desc_text_view)?.apply {
                text = it
            }
        } ?: run {
            viewHolder?.view?.findViewById<AppCompatTextView>(R.id.general_desc_text_view)?.apply {
                text = ""
            }
        }

    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {

    }
}
