/*
 * Abstract base for library cards that builds a card with a title, image, watch progress bar,
 * purchase-type label and a no-art placeholder. On bind, the item is stored in a field shared by
 * the presenter, and then the view holder fills the views. Subclasses supply image loading and
 * purchase-type text through two abstract hooks that read that field rather than taking the data
 * as an argument, so they rely on onBindViewHolder having set it first. The progress bar shows
 * only for a positive percentage.
 */
package com.lanvarel.androidtv.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.leanback.widget.Presenter
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.presenter.data.LibraryCardData

abstract class LibraryCardPresenter : Presenter() {

    companion object {
        /**
         * Measured in seconds; setProgress compares it against progressSeconds.
         */
        const val PROGRESS_THRESHOLD = 5
    }

    /**
     * One value for the whole presenter, holding the most recently bound item; it becomes null
     * when the item is not LibraryCardData.
     */
    protected var libraryCardData: LibraryCardData? = null

    override fun onCreateViewHolder(parent: ViewGroup): LibraryCardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_library_card_presenter, parent, false)
        view.isFocusable = true
        view.isFocusableInTouchMode = true

        return LibraryCardViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        // Assigned before bind because bind calls the subclass hooks, which read this field.
        libraryCardData = item as? LibraryCardData
        (viewHolder as? LibraryCardViewHolder)?.bind(libraryCardData)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
    }

    abstract fun loadProductImage(context: Context?, image: ImageView?, noImageArtContainer: RelativeLayout?)

    abstract fun bindPurchaseType(context: Context?, purchaseTypeTextView: TextView?)

    inner class LibraryCardViewHolder(view: View?) : ViewHolder(view) {
        private val title: AppCompatTextView? = view?.findViewById(R.id.product_title)
        private val imageView: ImageView? = view?.findViewById(R.id.product_image)
        private val progressBar: ProgressBar? = view?.findViewById(R.id.watch_progress_bar)
        private val purchaseType: AppCompatTextView? = view?.findViewById(R.id.purchase_type)
        private val noImageArtContainer: RelativeLayout? = view?.findViewById(R.id.no_image_art_container)

        fun bind(libraryCardData: LibraryCardData?) {
            title?.text = libraryCardData?.cardTitleName
            imageView?.contentDescription = libraryCardData?.name
            loadProductImage(view?.context, imageView, noImageArtContainer)
            bindPurchaseType(view?.context, purchaseType)
            setProgress(libraryCardData)
        }

        // INVISIBLE rather than GONE keeps the bar's space in the card, so cards with and without
        // progress keep the same layout.
        fun setProgress(progressPercentage: Int?) {
            if (progressPercentage != null && progressPercentage > 0) {
                progressBar?.progress = progressPercentage
                progressBar?.visibility = View.VISIBLE
            } else {
                progressBar?.visibility = View.INVISIBLE
            }
        }

        private fun setProgress(libraryCardData: LibraryCardData?) {
            var progressPercentage = libraryCardData?.lockerContext?.progressPercentage

            // A 0% value after more than PROGRESS_THRESHOLD seconds becomes 1% so a sliver shows.
            // For example, 0% at 12 seconds gives 1 and the bar shows; 0% at 5 seconds stays 0 and
            // the bar is hidden.
            if (progressPercentage == 0 &&
                (libraryCardData?.lockerContext?.progressSeconds ?: 0) > PROGRESS_THRESHOLD) {
                progressPercentage = 1
            }

            setProgress(progressPercentage)
        }
    }
}
