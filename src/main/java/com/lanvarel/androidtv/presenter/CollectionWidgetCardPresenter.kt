/*
 * Binds a widget item's image into a card, loading it through ImageManager from the item's image
 * URL with an imwidth query parameter appended, and sets the fallback art container's visibility
 * from the load result. The image view is looked up from each holder on every bind and stored in
 * the inherited imageView property, so that property always refers to the most recently bound
 * card.
 */
package com.lanvarel.androidtv.presenter

import android.view.View
import android.widget.RelativeLayout
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.lanvarel.android.sdk.networking.model.graphql.widget.WidgetItem
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R

class CollectionWidgetCardPresenter : BasePresenter() {

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        val widgetItem = item as? WidgetItem
        imageView = viewHolder?.view?.findViewById(R.id.product_image)
        val url = widgetItem?.image?.imageUrl
        // With no URL any earlier image is cleared and the fallback art container is shown.
        if (url != null && imageView != null) {
            ImageManager.loadImage(
                    Glide.with(imageView!!),
                    imageView,
                    "${widgetItem?.image?.imageUrl}?imwidth=441",
                    imageLoadedListener = object : ImageManager.ImageLoadedListener {
                        // Runs when loading ends; the fallback art is hidden only when a resource
                        // was actually set, so a failed load leaves it visible.
                        override fun onImageLoadingFinished(resourceIsSet: Boolean) {
                            viewHolder?.view?.findViewById<RelativeLayout>(R.id.no_image_art_container)?.visibility = if (resourceIsSet) View.GONE else View.VISIBLE
                        }
                    },
            )
        } else {
            imageView?.let { Glide.with(it).clear(it) }
            viewHolder?.view?.findViewById<RelativeLayout>(R.id.no_image_art_container)?.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_collection_widget_card_presenter
}
