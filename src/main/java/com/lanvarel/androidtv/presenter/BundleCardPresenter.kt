/*
 * Renders a bundle as a leanback card: the presenter inflates the bundle card layout into a
 * BundleCardViewHolder and hands each bound item to that holder. bind wires a focus listener that
 * swaps the image frame between focused and unfocused backgrounds. It also loads the box art,
 * showing a placeholder on failure. It shows a rented-in or purchased-in line only on the title
 * detail page when an entitlement exists. View lookups are null-tolerant, so a layout missing an
 * id just skips that part.
 */
package com.lanvarel.androidtv.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.lanvarel.android.sdk.networking.model.graphql.isRental
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.presenter.data.BundleCardData

/**
 * Overrides the base creation only to return the BundleCardViewHolder subtype, which
 * onBindViewHolder then casts back to.
 */
class BundleCardPresenter : BasePresenter() {
    override fun onCreateViewHolder(parent: ViewGroup): BundleCardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        return BundleCardViewHolder(view)
    }

    /**
     * An item that is not BundleCardData binds as null: no image load is started and the purchase
     * line is hidden.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        val data = item as? BundleCardData
        (viewHolder as? BundleCardViewHolder)?.bind(data)
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.layout_bundle_card_presenter
    }

    inner class BundleCardViewHolder(val view: View) : ViewHolder(view) {
        private val rootContainer = view.findViewById<RelativeLayout>(R.id.root_container)
        private val imageContainer = view.findViewById<RelativeLayout>(R.id.image_container)
        private val imageView = view.findViewById<ImageView>(R.id.product_image)
        val noImageViewContainer = view.findViewById<RelativeLayout>(R.id.no_image_art_container)
        val titleName = view.findViewById<AppCompatTextView>(R.id.title_name)
        private val purchaseInType = view.findViewById<AppCompatTextView>(R.id.purchase_in_type)

        fun bind(bundleCardData: BundleCardData?) {
            // Keeps any listener set on the root before the first bind so it still runs before the
            // background swap.
            val onFocusChangeListener: View.OnFocusChangeListener? =
                rootContainer?.focusListenerBeforeBind()
            // Rebinding a recycled holder wraps that same listener again, so wrappers don't chain.
            rootContainer?.onFocusChangeListener =
                View.OnFocusChangeListener { root: View, hasFocus: Boolean ->
                    onFocusChangeListener?.onFocusChange(
                        root,
                        hasFocus
                    )
                    // Runs after the kept listener on every focus change, so the frame matches the
                    // current focus state.
                    if (hasFocus) {
                        imageContainer?.background =
                            ContextCompat.getDrawable(root.context, R.drawable.reel_card_focused_background)
                    } else {
                        imageContainer?.background =
                            ContextCompat.getDrawable(root.context, R.drawable.reel_card_unfocused_background)
                    }
                }
            imageView?.contentDescription = bundleCardData?.name
            // Loading finishes later; the listener then chooses between the art and the
            // placeholder.
            if (bundleCardData?.image != null) {
                ImageManager.loadBoxArtLargeImage(
                    view.context, imageView, bundleCardData.image,
                    true, object : ImageManager.ImageLoadedListener {
                        override fun onImageLoadingFinished(isImageLoaded: Boolean) {
                            if (!isImageLoaded) {
                                noImageViewContainer?.visibility = View.VISIBLE
                                // On failure the name is written into the placeholder's title,
                                // since no art will show it.
                                titleName?.text = bundleCardData.name
                            } else {
                                noImageViewContainer?.visibility = View.GONE
                            }
                        }
                    })
            }
            // set purchase information
            if (bundleCardData != null &&
                bundleCardData.isTDPPage &&
                bundleCardData.lockerContext?.entitlementType != null
            ) {
                // Non-null here because the condition read entitlementType through it.
                val lockerContext = bundleCardData.lockerContext

                // A rental picks the rented_in string and anything else picks purchased_in;
                // entitlementQuality fills the format argument in both.
                val purchaseInfo: String? = if (lockerContext!!.isRental()) {
                    String.format(
                        view.context.getString(R.string.rented_in),
                        lockerContext.entitlementQuality
                    )
                } else {
                    String.format(
                        view.context.getString(R.string.purchased_in),
                        lockerContext.entitlementQuality
                    )
                }

                purchaseInType?.text = purchaseInfo
                purchaseInType?.visibility = View.VISIBLE
            } else {
                // Hidden otherwise so a recycled card does not keep the previous bundle's purchase
                // line.
                purchaseInType?.visibility = View.GONE
            }
        }
    }
}
