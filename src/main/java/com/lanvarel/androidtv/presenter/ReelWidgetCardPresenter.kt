/*
 * Binds a reel card's image from the widget item wrapped in WidgetItemCardData, loading it with an
 * imwidth query parameter and showing the fallback art container whenever the load sets no
 * resource.
 */
package com.lanvarel.androidtv.presenter

import android.view.View
import android.widget.RelativeLayout
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.presenter.data.WidgetItemCardData

class ReelWidgetCardPresenter : BasePresenter() {
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        val itemData = item as? WidgetItemCardData
        val reelWidgetItem = itemData?.widgetItem
        imageView = viewHolder?.view?.findViewById(R.id.product_image)
        // Loading starts only when both the URL and the image view exist; otherwise this bind
        // leaves the image and the fallback container as they already were.
        if (reelWidgetItem?.image?.imageUrl != null && imageView != null) {
            ImageManager.loadImage(
                    Glide.with(imageView!!),
                    imageView,
                    "${reelWidgetItem?.image?.imageUrl}?imwidth=441",
                    imageLoadedListener = object : ImageManager.ImageLoadedListener {
                        override fun onImageLoadingFinished(resourceIsSet: Boolean) {
                            viewHolder?.view?.findViewById<RelativeLayout>(R.id.no_image_art_container)?.visibility = if (resourceIsSet) View.GONE else View.VISIBLE
                        }
                    },
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_reel_widget_card_presenter
}
