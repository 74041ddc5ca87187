/*
 * Binds on-demand product cards on top of BasePresenter, which inflates the layout named by
 * getLayoutId. A card with a product shows its box art, loaded asynchronously by ImageManager. The
 * load listener shows a fallback panel with the product name when loading fails. A card without a
 * product hides the image and shows a see-more icon instead.
 */
package com.lanvarel.androidtv.presenter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.presenter.data.OnDemandCardData

class OnDemandCardPresenter : BasePresenter() {

    override fun getLayoutId(): Int {
        return R.layout.layout_on_demant_card_presenter
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        val cardData = item as? OnDemandCardData
        val product = cardData?.product
        // Stored in the shared imageView property rather than a local, so after each bind it
        // refers to the most recently bound card's image.
        imageView = viewHolder?.view?.findViewById<ImageView?>(R.id.product_image)
        val seeMoreImageView = viewHolder?.view?.findViewById<ImageView?>(R.id.see_more_image_view)
        product?.let { productNotNulled ->
            imageView?.visibility = View.VISIBLE
            seeMoreImageView?.visibility = View.GONE

            imageView?.contentDescription = productNotNulled.name
            // Clearing the bitmap first keeps a reused view from showing the previous product's
            // art while the new image loads. It also stays clear when the product has no box art.
            imageView?.setImageBitmap(null)
            productNotNulled.images?.boxArtLarge?.let {
                ImageManager.loadBoxArtLargeImage(
                    viewHolder?.view?.context,
                    imageView,
                    productNotNulled.images?.boxArtLarge,
                    true,
                    object : ImageManager.ImageLoadedListener {
                        override fun onImageLoadingFinished(isLoaded: Boolean) {
                            // On failure the fallback panel appears with the product name, or
                            // empty text if the name is null. On success the panel is hidden.
                            if (!isLoaded) {
                                viewHolder?.view?.findViewById<RelativeLayout?>(R.id.no_image_art_container)?.apply {
                                    visibility = View.VISIBLE
                                }

                                viewHolder?.view?.findViewById<AppCompatTextView?>(R.id.title_name)?.apply {
                                    setText(productNotNulled.name ?: "")
                                }
                            } else {
                                viewHolder?.view?.findViewById<RelativeLayout?>(R.id.no_image_art_container)?.apply {
                                    visibility = View.GONE
                                }
                            }
                        }
                    })
            }
        } ?: run {
            imageView?.visibility = View.GONE
            seeMoreImageView?.visibility = View.VISIBLE
        }
    }

}
