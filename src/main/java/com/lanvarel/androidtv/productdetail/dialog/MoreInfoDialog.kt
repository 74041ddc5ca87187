/*
 * Shows a product's details in a dialog: its name, a rating-and-duration line, the long
 * description, and labelled rows for actors, director, genres, sound format, closed captions,
 * original languages and digital subtitles. onCreate binds dialogView, fills the views through
 * populateViews, makes the back button dismiss the dialog, and watches scrolling to show or hide
 * the top and bottom shadows. Sound formats are reduced to a single label by
 * getSupportedAudioFormat before they reach their row.
 */
package com.lanvarel.androidtv.productdetail.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.networking.model.graphql.Product
import com.lanvarel.android.sdk.networking.model.graphql.getSubtitlesByMediumType
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogMoreInfoBinding
import com.lanvarel.androidtv.dialog.BaseDialog
import com.lanvarel.androidtv.extensions.buildRatingDurationString
import com.lanvarel.androidtv.extensions.setupCreditsSpannableString

class MoreInfoDialog(
    context: Context,
    redboxTitle: String?,
    redboxTitleId: Int?,
    seriesId: Int? = null,
    val product: Product?,
    private val ratingDurationString: String? = null
) : BaseDialog(context) {
    override val layoutId = R.layout.dialog_more_info

    override val firebaseTag = "MoreInfoDialog"

    override val target = "tdp"

    override val subTarget = "more_info"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // dialogView must already be set when super.onCreate returns; the !! throws
        // NullPointerException otherwise.
        val binding = DialogMoreInfoBinding.bind(dialogView!!)

        populateViews(binding)

        binding.backButton.setOnClickListener {
            dismiss()
        }

        // canScrollVertically(1) is false at the bottom edge and canScrollVertically(-1) is false
        // at the top, so each shadow shows only while content remains beyond its edge; this runs
        // only when the scroll position changes.
        binding.moreInfoScrollView.viewTreeObserver.addOnScrollChangedListener {
            if (!binding.moreInfoScrollView.canScrollVertically(1)) {
                binding.bottomShadow.visibility = View.GONE
            } else {
                binding.bottomShadow.visibility = View.VISIBLE
            }

            if (!binding.moreInfoScrollView.canScrollVertically(-1)) {
                binding.topShadow.visibility = View.GONE
            } else {
                binding.topShadow.visibility = View.VISIBLE
            }
        }
    }

    private fun populateViews(binding: DialogMoreInfoBinding) {
        binding.titleTextView.text = product?.name
        // A rating string passed to the constructor takes precedence; only when it is null is the
        // text built from the product.
        if (ratingDurationString != null) {
            binding.ratingDuration.text = ratingDurationString
        } else {
            binding.ratingDuration.text = product?.buildRatingDurationString()
        }
        binding.desc.text = product?.description?.longDesc

        binding.cast.setupCreditsSpannableString(
            R.string.product_detail_actors,
            product?.getCreditsByType(Enums.CreditsType.ACTOR)
        )

        binding.director.setupCreditsSpannableString(
            R.string.product_details_director,
            product?.getCreditsByType(Enums.CreditsType.DIRECTOR)
        )

        binding.genres.setupCreditsSpannableString(
            R.string.product_details_genres,
            product?.genres
        )

        binding.soundFormats.setupCreditsSpannableString(
            R.string.product_details_sound_formats,
            getSupportedAudioFormat(product?.soundFormats)
        )

        // The row appears only when closedCaptions is exactly true; false or null hides it rather
        // than showing a negative answer.
        if (product?.closedCaptions == true) {
            binding.closedCaptions.setupCreditsSpannableString(
                R.string.product_details_closed_captions,
                arrayListOf(
                    context.getString(R.string.yes)
                )
            )
        } else {
            binding.closedCaptions.visibility = View.GONE
        }
        binding.spokenLanguage.setupCreditsSpannableString(
            R.string.product_details_spoken_languages,
            product?.originalLanguages
        )

        binding.subtitles.setupCreditsSpannableString(
            R.string.product_details_subtitles,
            product?.titleDetails?.getSubtitlesByMediumType(Enums.TitleDetailsTypes.DIGITAL)
        )
    }

    /**
     * Collapses the list to one label by exact, case-sensitive element match: null gives [Stereo],
     * [Dolby 5.1, Stereo] gives [5.1 Surround], and [Dolby Atmos] gives [Stereo], so any other
     * format reads as stereo.
     */
    private fun getSupportedAudioFormat(soundFormats: List<String>?): List<String> {
        if (soundFormats == null) {
            return arrayListOf(
                TWO_CHANNEL_AUDIO_FORMAT
            )
        }
        return if (soundFormats.contains("Dolby 5.1")) {
            arrayListOf(
                SIX_CHANNEL_AUDIO_FORMAT
            )
        } else {
            arrayListOf(
                TWO_CHANNEL_AUDIO_FORMAT
            )
        }
    }

    companion object {
        private const val SIX_CHANNEL_AUDIO_FORMAT = "5.1 Surround"
        private const val TWO_CHANNEL_AUDIO_FORMAT = "Stereo"
    }
}
