/*
 * Presents live TV channel cards that show the channel logo, the title of the current program and
 * a rating and time line. The image container's background changes as the card gains or loses
 * focus. onCreateViewHolder inflates the layout from getLayoutId. On bind, every view is set or
 * cleared, so a recycled holder never keeps text or a logo from its previous channel.
 */
package com.lanvarel.androidtv.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import com.lanvarel.android.sdk.extensions.getCurrentProgram
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.page.livetv.LiveTvUtil
import com.lanvarel.androidtv.presenter.data.LiveTvCardData

class LiveTvCardPresenter : BasePresenter() {
    override fun getLayoutId(): Int {
        return R.layout.layout_live_tv_card_presenter
    }

    override fun onCreateViewHolder(parent: ViewGroup): LiveTvCardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
        view.isFocusable = true
        view.isFocusableInTouchMode = true

        return LiveTvCardViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        val liveTvCardData = item as? LiveTvCardData
        (viewHolder as? LiveTvCardViewHolder)?.bind(liveTvCardData)
    }

    inner class LiveTvCardViewHolder(view: View?) : ViewHolder(view) {
        private val rootContainer: RelativeLayout? = view?.findViewById(R.id.root_container)
        private val imageContainer: RelativeLayout? = view?.findViewById(R.id.image_container)
        private val imageView: ImageView? = view?.findViewById(R.id.channel_image)
        private val channelName: AppCompatTextView? = view?.findViewById(R.id.channel_name)
        private val period: AppCompatTextView? = view?.findViewById(R.id.period)

        fun bind(liveTvCardData: LiveTvCardData?) {
            // Captures the listener the container had before its first bind so that the new one
            // wraps it rather than replacing it, and a recycled card doesn't chain one more wrapper
            // per bind.
            val listener = rootContainer?.focusListenerBeforeBind()
            // The previous listener runs first, and then the background is swapped, so both
            // behaviours apply on every focus change.
            rootContainer?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                listener?.onFocusChange(view, hasFocus)
                if (hasFocus) {
                    // The focused and unfocused drawables are reloaded on each change; only the
                    // image container's background changes, not the root's.
                    imageContainer?.background = ContextCompat.getDrawable(view.context, R.drawable.reel_card_focused_background)
                } else {
                    imageContainer?.background = ContextCompat.getDrawable(view.context, R.drawable.reel_card_unfocused_background)
                }
            }
            // The channel item's name is the image's accessibility label, while the visible text
            // comes from the program.
            imageView?.contentDescription = liveTvCardData?.liveTvItem?.name

            val logoUrl = liveTvCardData?.liveTvItem?.images?.stylized

            if (logoUrl != null) {
                ImageManager.loadLiveTvImage(view?.context, imageView, logoUrl)
            } else {
                // Clearing the bitmap keeps a recycled card from showing the logo of the channel
                // it last displayed.
                imageView?.setImageBitmap(null)
            }

            // channelName shows the title of the program that getCurrentProgram returns; a null
            // program sets the text to null, which clears it.
            val liveTvProgram = liveTvCardData?.liveTvItem?.getCurrentProgram()
            channelName?.text = liveTvProgram?.title

            if (liveTvProgram != null) {
                period?.text = LiveTvUtil.formatRatingAndTimeString(view?.context, liveTvProgram)
            } else {
                // Emptied rather than left as is, so a recycled card does not keep the previous
                // program's rating and time.
                period?.text = ""
            }
        }
    }
}
