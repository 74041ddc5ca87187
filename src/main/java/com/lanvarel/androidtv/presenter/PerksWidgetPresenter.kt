package com.lanvarel.androidtv.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.LayoutPerksWidgetPresenterBinding
import com.lanvarel.androidtv.myperks.MyPerksFragment
import androidx.fragment.app.FragmentActivity

/**
 * Embeds a perks fragment inside a row card rather than drawing the card from item data.
 */
class PerksWidgetPresenter : Presenter() {

    private lateinit var binding: LayoutPerksWidgetPresenterBinding
    
    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        // The binding field holds only the latest inflated view, so binds use the holder's own view.
        binding = LayoutPerksWidgetPresenterBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        binding.root.isFocusable = true
        binding.root.isFocusableInTouchMode = true
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        // Each bind builds a new fragment and replaces whatever sits in the container, tagged
        // "TDP_TAG".
        val fragment = MyPerksFragment.newInstance(true)
        (viewHolder?.view?.context as? FragmentActivity)?.supportFragmentManager
                ?.beginTransaction()
                ?.replace(R.id.fragment_container_view, fragment, "TDP_TAG")
                ?.commitAllowingStateLoss()

        val holderBinding = viewHolder?.view?.let { LayoutPerksWidgetPresenterBinding.bind(it) } ?: binding
        val onFocusChangeListener = holderBinding.rootContainer.focusListenerBeforeBind()
        // Wraps any listener set before the first bind, so earlier focus handling still runs before
        // focus is passed to the fragment's main button, and a rebind doesn't call the fragments
        // that earlier binds replaced.
        holderBinding.rootContainer.setOnFocusChangeListener { view, isFocused ->
            onFocusChangeListener?.onFocusChange(view, isFocused)
            if (isFocused) {
                fragment.focusMainButton()
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) { }
}
