/*
 * Reuses the library card presenter for recommended items. Cards are inflated from the on-demand
 * card layout and made focusable. The purchase-type hook is left empty. The image hook loads box
 * art, with a fallback panel when loading fails.
 */
package com.lanvarel.androidtv.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R

class RecommendedForYouLibraryCardPresenter : LibraryCardPresenter() {

    override fun onCreateViewHolder(parent: ViewGroup): LibraryCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val view = inflater.inflate(R.layout.layout_on_demant_card_presenter, parent, false)

        view.isFocusable = true
        view.isFocusableInTouchMode = true
        return LibraryCardViewHolder(view)
    }

    /**
     * Left empty so these cards show no purchase type; the text view is not touched.
     */
    override fun bindPurchaseType(context: Context?, purchaseTypeTextView: TextView?) {

    }

    override fun loadProductImage(
        context: Context?,
        image: ImageView?,
        noImageArtContainer: RelativeLayout?
    ) {
        // Clearing first stops a reused card from showing old art. With no box art no load starts,
        // and the fallback panel keeps its current visibility.
        image?.setImageBitmap(null)
        val boxArtLarge = libraryCardData?.images?.boxArtLarge
        if (boxArtLarge != null) {
            ImageManager.loadBoxArtLargeImage(
                context,
                image,
                libraryCardData?.images?.boxArtLarge,
                true,
                object : ImageManager.ImageLoadedListener {
                    override fun onImageLoadingFinished(isLoaded: Boolean) {
                        if (!isLoaded) {
                            noImageArtContainer?.visibility = View.VISIBLE
                        } else {
                            noImageArtContainer?.visibility = View.GONE
                        }
                    }
                })
        }
    }

}
