/*
 * Binds one resume-watching card by looking up its views, swapping the card's focus styling,
 * loading box art, and filling the watch progress, title, episode line and expiration from the
 * item's product progress. Each lookup and field read is null-safe, so an item that is not
 * ResumeWatchingCardData leaves productProgress null and the card is bound with empty or hidden
 * parts instead of failing. The image, episode line and expiration each pick between a shown and a
 * hidden state, while the progress bar is only written when a percentage exists.
 */
package com.lanvarel.androidtv.presenter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.lanvarel.android.sdk.extensions.getExpirationText
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.presenter.data.ResumeWatchingCardData

class ResumeWatchingPresenter : BasePresenter() {
    override fun getLayoutId(): Int {
        return R.layout.layout_resume_watching_card_presenter
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        // A safe cast, so any other item type yields null and every later read falls through its
        // null branch.
        val resumeWatchingItem: ResumeWatchingCardData? = (item as? ResumeWatchingCardData)
        val productProgress = resumeWatchingItem?.productProgress
        // All views are looked up again on each bind and each may be null if the layout lacks that
        // id, hence the safe calls throughout.
        val context = viewHolder?.view?.context
        val rootContainer = viewHolder?.view?.findViewById<RelativeLayout>(R.id.root_container)
        val imageContainer = viewHolder?.view?.findViewById<RelativeLayout>(R.id.image_container)
        val productImage = viewHolder?.view?.findViewById<ImageView>(R.id.product_image)
        val playIcon = viewHolder?.view?.findViewById<ImageView>(R.id.play_icon)
        val watchProgressBar = viewHolder?.view?.findViewById<ProgressBar>(R.id.watch_progress_bar)
        val imageProgressContainer = viewHolder?.view?.findViewById<RelativeLayout>(R.id.image_progress_container)
        val noImageArtContainer = viewHolder?.view?.findViewById<RelativeLayout>(R.id.no_image_art_container)
        val title = viewHolder?.view?.findViewById<AppCompatTextView>(R.id.title)
        val expiration = viewHolder?.view?.findViewById<AppCompatTextView>(R.id.expiration)
        val episodeTitle = viewHolder?.view?.findViewById<AppCompatTextView>(R.id.episode_title)
        // The focus listener is replaced on every bind, so the one set before the first bind is kept
        // and called first; without this, focus handling installed before this point would stop
        // running.
        val originalFocusChange = rootContainer?.focusListenerBeforeBind()
        rootContainer?.setOnFocusChangeListener { view, hasFocus ->
            originalFocusChange?.onFocusChange(view, hasFocus)

            // Focus swaps both the image container background and the play icon together; until
            // the first focus change the card shows whatever the layout declares.
            if (hasFocus) {
                imageContainer?.background =
                    ContextCompat.getDrawable(view.context, R.drawable.reel_card_focused_background)
                playIcon?.setImageResource(R.drawable.ic_play_tv_show_button_focused)
            } else {
                imageContainer?.background =
                    ContextCompat.getDrawable(view.context, R.drawable.reel_card_unfocused_background)
                playIcon?.setImageResource(R.drawable.ic_play_tv_show_button)
            }
        }

        val imageURL = productProgress?.product?.images?.boxArtLarge
        // With a box-art URL the image is loaded; without one the bitmap is cleared so a reused
        // view does not keep showing the previous item's art.
        imageURL?.let { imageUrl ->
            if (productImage != null) {
                ImageManager.loadBoxArtLargeImage(
                    Glide.with(productImage),
                    productImage,
                    imageUrl,
                    false,
                    object : ImageManager.ImageLoadedListener {
                        override fun onImageLoadingFinished(isImageLoaded: Boolean) {
                            // Loading reports back asynchronously: a failed load hides the image
                            // and progress container and shows the no-art container, and a
                            // successful one does the reverse.
                            if (isImageLoaded.not()) {
                                imageProgressContainer?.visibility = View.GONE
                                noImageArtContainer?.visibility = View.VISIBLE
                            } else {
                                imageProgressContainer?.visibility = View.VISIBLE
                                noImageArtContainer?.visibility = View.GONE
                            }
                        }
                    })
            }
        } ?: kotlin.run { productImage?.setImageBitmap(null) }

        // The bar is only set when a percentage is present, so with no percentage it keeps the
        // value it already had.
        productProgress?.titleProgress?.progress?.progressPercentage?.let {
            watchProgressBar?.progress = it
        }
        val titleDetail = productProgress?.titleProgress?.titleInfo
        title?.text = titleDetail?.productGroupName
        // The product type is a string compared with the enum constant's name, so only an exact
        // match on that name shows the episode line.
        if (productProgress?.product?.type == ProductTypeEnum.TVSERIES.name) {
            val seasonNumber = titleDetail?.seasonNumber
            val episodeNumber = titleDetail?.episodeNumber
            val seasonEpisodesFormat = context?.getString(R.string.season_number_episode_number).orEmpty()
            // Season and episode numbers go into the format resource in that order, then " - " and
            // the episode name are appended; season 2, episode 5, name Finale gives the formatted
            // pair followed by " - Finale".
            val formattedSeasonEpisodes = String.format(seasonEpisodesFormat, seasonNumber, episodeNumber)
            val fullSeasonEpisodeNumber = formattedSeasonEpisodes + " - " + titleDetail?.name

            episodeTitle?.text = fullSeasonEpisodeNumber
            episodeTitle?.visibility = View.VISIBLE
        } else {
            episodeTitle?.visibility = View.GONE
        }
        // Expiration is shown only when getExpirationText returns text; a null result hides the
        // view.
        getExpirationText(context,productProgress)?.let {
            expiration?.text = it
            expiration?.visibility = View.VISIBLE
        } ?: kotlin.run { expiration?.visibility = View.GONE }
    }
}
