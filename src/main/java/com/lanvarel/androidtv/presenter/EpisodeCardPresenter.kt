/*
 * Renders an episode as a leanback card directly on Presenter, without the shared base class. Each
 * bind fills a holder from EpisodeCardData in a fixed order. That order is watch progress, then
 * the season and episode label, then a focus listener that decides the play icon only when the
 * card gains focus. Last comes the still-frame image, with a placeholder when loading fails.
 * Unbind does nothing, so views change only on the next bind.
 */
package com.lanvarel.androidtv.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.leanback.widget.Presenter

import com.lanvarel.android.sdk.networking.model.graphql.hasAvodPricingPlan
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.presenter.data.EpisodeCardData

class EpisodeCardPresenter : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup?): EpisodeCardViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.layout_episode_card_presenter, parent, false)
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        return EpisodeCardViewHolder(view)
    }

    /**
     * A non-EpisodeCardData item binds as null: the progress bar is hidden and the image is
     * cleared.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        val data = item as? EpisodeCardData
        (viewHolder as? EpisodeCardViewHolder)?.bind(data)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
        // no-op
    }

    inner class EpisodeCardViewHolder(view: View?) : ViewHolder(view) {
        private val imageView = view?.findViewById<ImageView>(R.id.product_image)
        private val seasonEpisodeNumber =
            view?.findViewById<AppCompatTextView>(R.id.season_episode_number)
        private val progressBar = view?.findViewById<ProgressBar>(R.id.watch_progress_bar)
        val noImageArtContainer = view?.findViewById<RelativeLayout>(R.id.no_image_art_container)
        private val playIconImageView = view?.findViewById<ImageView>(R.id.play_icon)

        fun bind(episodeCardData: EpisodeCardData?) {
            setProgress(episodeCardData)
            setSeasonEpisodeNumber(episodeCardData)

            // Set on the holder's root view and replaced on each bind, so the lambda always checks
            // the episode bound last.
            view.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    setupPlayIcon(episodeCardData)
                } else {
                    playIconImageView?.visibility = View.GONE
                }
            }

            // The episode name doubles as the image's accessibility description.
            imageView?.contentDescription = episodeCardData?.episodeName

            val stillFrameImageUrl = episodeCardData?.images?.stillFrameHome
            if (stillFrameImageUrl != null) {
                ImageManager.loadStillFrameHomeImage(
                    view?.context, imageView, stillFrameImageUrl,
                    listener = object : ImageManager.ImageLoadedListener {
                        override fun onImageLoadingFinished(isImageLoaded: Boolean) {
                            if (!isImageLoaded) {
                                noImageArtContainer?.visibility = View.VISIBLE
                            } else {
                                noImageArtContainer?.visibility = View.GONE
                            }
                        }
                    })
            } else {
                // Without a URL the old bitmap is cleared so a recycled card does not show the
                // previous episode's still.
                imageView?.setImageBitmap(null)
            }
        }

        /**
         * Example: 0% with 12 watched seconds becomes 1 and shows a sliver; 0% with 4 seconds
         * stays 0 and hides the bar.
         */
        fun setProgress(episodeCardData: EpisodeCardData?) {
            var progressPercentage = episodeCardData?.progressPercentage
            if (progressPercentage != null) {
                // Show a minimal progress once more than a few seconds were watched
                if (progressPercentage == 0 && (episodeCardData?.progressSeconds ?: 0) > 5) {
                    progressPercentage = 1
                }
            }

            // Only an explicit viewingCompleted of false shows the bar; true or null hides it even
            // when there is progress.
            if ((episodeCardData?.viewingCompleted == false) &&
                (progressPercentage != null && progressPercentage > 0)) {
                progressBar?.visibility = View.VISIBLE
                progressBar?.progress = progressPercentage
            } else {
                progressBar?.visibility = View.GONE
            }
        }

        /**
         * Visible when the episode has an entitlement type, or when its pricing plans pass
         * hasAvodPricingPlan; otherwise hidden.
         */
        private fun setupPlayIcon(episodeCardData: EpisodeCardData?) {
            val entitlementType = episodeCardData?.episodeLockerContext?.entitlementType
            val episodePricingPlans = episodeCardData?.episodePricingPlans

            if (entitlementType != null || (episodeCardData != null && episodePricingPlans != null
                        && episodePricingPlans.hasAvodPricingPlan())
            ) {
                playIconImageView?.visibility = View.VISIBLE
            } else {
                playIconImageView?.visibility = View.GONE
            }
        }

        /**
         * Fills the season_number_episode_number format with the season number and then the
         * episode number; with no context the format is empty and the label is blank.
         */
        private fun setSeasonEpisodeNumber(episodeCardData: EpisodeCardData?) {
            seasonEpisodeNumber?.let {
                var fullEpisodeNumberDisplayValue =
                    view?.context?.getString(R.string.season_number_episode_number) ?: ""
                fullEpisodeNumberDisplayValue = String.format(
                    fullEpisodeNumberDisplayValue,
                    episodeCardData?.seasonNumber, episodeCardData?.episodeNumber
                )
                it.text = fullEpisodeNumberDisplayValue
            }
        }
    }
}
