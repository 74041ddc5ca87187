package com.lanvarel.androidtv.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter

import com.lanvarel.androidtv.R

/**
 * The focus listener this card's root had before its first bind (none gives one that does nothing),
 * kept in a tag, so that a rebind of a recycled card wraps that listener again and not the wrapper
 * the last bind set.
 */
fun View.focusListenerBeforeBind(): View.OnFocusChangeListener =
    (getTag(R.id.root_container) as? View.OnFocusChangeListener ?: onFocusChangeListener
        ?: View.OnFocusChangeListener { _, _ -> }).also { setTag(R.id.root_container, it) }

/**
 * Holds at most one ImageView for the whole presenter, not one per view holder.
 */
abstract class BasePresenter : Presenter() {
    protected var imageView: ImageView? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    public override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(getLayoutId(), parent, false)
        // Views must be focusable for D-pad navigation, including in touch mode.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        return ViewHolder(view)
    }

    public override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
        // Only resets the shared image view's background; nothing happens when no image view was
        // assigned.
        if (imageView != null) {
            imageView!!.setBackgroundColor(
                ContextCompat.getColor(
                    viewHolder?.view?.context!!,
                    R.color.image_card_background
                )
            )
        }
    }
}
