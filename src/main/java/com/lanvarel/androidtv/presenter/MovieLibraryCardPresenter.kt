/*
 * Movie variant of the library card. The purchase-type label comes from the locker context: an
 * item with an expiration date gets HD or SD rental text with the expiry formatted as "M/d h:mm
 * a", and any other item gets text based on its entitlement type and quality. Box art loads
 * through ImageManager, and a callback toggles the no-art placeholder depending on whether the
 * load succeeded.
 */
package com.lanvarel.androidtv.presenter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanvarel.android.sdk.graphql.type.QualityEnum
import com.lanvarel.android.sdk.networking.model.graphql.LockerContext
import com.lanvarel.androidtv.DateTimeFormatter
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R

class MovieLibraryCardPresenter : LibraryCardPresenter() {
    override fun bindPurchaseType(context: Context?, purchaseTypeTextView: TextView?) {
        if (context != null) {
            // Whether an expiration date is present decides the text: with one it is the
            // rental-with-expiry text, without one it comes from formatEntitlementType.
            val expirationDate = libraryCardData?.lockerContext?.expirationDate
            if (expirationDate != null) {
                val expires = libraryCardData?.lockerContext?.expirationDate

                if (expires != null) {
                    val definition = libraryCardData?.lockerContext?.entitlementQuality
                    // The quality string is compared with the enum's name, so any other value,
                    // including null, uses the SD text.
                    if (definition == QualityEnum.HD.name) {
                        purchaseTypeTextView?.text = String.format(context.getString(R.string.library_rented_in_hd),
                            DateTimeFormatter.formatDate(expires, "M/d h:mm a"))

                    } else {
                        purchaseTypeTextView?.text = String.format(context.getString(R.string.library_rented_in_sd),
                            DateTimeFormatter.formatDate(expires, "M/d h:mm a"))
                    }
                }
            } else {
                purchaseTypeTextView?.text = formatEntitlementType(context, libraryCardData?.lockerContext)
            }
        }
    }

    override fun loadProductImage(context: Context?, image: ImageView?, noImageArtContainer: RelativeLayout?) {
        // The old bitmap is cleared first so a recycled card doesn't show the previous movie while
        // loading; when boxArtLarge is null, nothing is loaded and the placeholder is left
        // unchanged.
        image?.setImageBitmap(null)
        if (libraryCardData?.images?.boxArtLarge != null) {
            ImageManager.loadBoxArtLargeImage(context,
                image,
                libraryCardData?.images?.boxArtLarge
            ,true, object : ImageManager.ImageLoadedListener {
                // A failed load shows the placeholder and a successful one hides it.
                override fun onImageLoadingFinished(imageLoaded: Boolean) {
                    if (!imageLoaded) {
                        noImageArtContainer?.visibility = View.VISIBLE
                    } else {
                        noImageArtContainer?.visibility = View.GONE
                    }
                }
            })
        }
    }

    // Helpers
    private fun formatEntitlementType(context: Context?, lockerContext: LockerContext?): String {
        val definition = lockerContext?.entitlementQuality
        val entitlementType = lockerContext?.entitlementType

        // For example, type "Rent" with quality "HD" gives rented_in formatted with "HD", and type
        // "Buy" uses purchased_in; any other type, including null, returns an empty string.
        return when (entitlementType) {
            "Rent" -> {
                // A missing context or quality becomes an empty string, so the format call always
                // gets non-null arguments.
                String.format(context?.getString(R.string.rented_in) ?: "", definition ?: "")
            }
            "Buy" -> {
                String.format(context?.getString(R.string.purchased_in) ?: "", definition ?: "")
            }
            else -> ""
        }
    }
}
