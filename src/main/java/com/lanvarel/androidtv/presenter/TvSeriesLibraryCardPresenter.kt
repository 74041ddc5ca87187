package com.lanvarel.androidtv.presenter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R

class TvSeriesLibraryCardPresenter : LibraryCardPresenter() {

	override fun bindPurchaseType(context: Context?, purchaseTypeTextView: TextView?) {
		context?.let {
			libraryCardData?.seasons?.let { seasons ->
				// there are 3 cases possible
				// 1. we have a single episode selected on the search screen, so libraryCardData will have one season with one episode in the
				//    episodeList
				// 2. we have the libraryCardData of a customer who owns a single season, so libraryCardData will have one season with more
				//    than 1 episode in the episodeList
				// 3. we have the libraryCardData of a customer who has purchased multiple seasons, each season will have the owned objects in
				//    the episodeList. Sometimes a season that has been owned will not have any episodes in the list
				var countEpisodesOwned = 0
				// A season counts as owned only when it has its own entitlement; its items then
				// add to the episode count even if the list is empty.
				var countSeasonsOwned = 0
				// This is cleared as soon as any single episode is owned outside a whole-season
				// entitlement.
				var hasMultipleSeasons = true
				var seasonNumberOwned: Int? = null
				var seasonNumberEpisodeNumberTxt: Pair<Int?, Int?>? = null
				seasons.forEach { season ->
					if (season?.lockerContext?.entitlementType != null) {
						countSeasonsOwned++
						if (seasonNumberOwned == null) {
							seasonNumberOwned = season?.number
						}
						val episodesInSeason = season?.productList?.items?.size ?: 0
						countEpisodesOwned += episodesInSeason
					} else {
						season?.productList?.items?.forEach {
							if (it?.lockerContext?.entitlementType != null) {
								countEpisodesOwned += 1
								// Only the first individually owned episode gives its season and
								// episode numbers to the text.
								if (seasonNumberEpisodeNumberTxt?.second == null) {
									seasonNumberEpisodeNumberTxt = Pair(season?.number, it?.number)
								}
								hasMultipleSeasons = false
							}
						}
					}
				}

				val purchaseTypeText: String
				// For example, one owned episode and no owned seasons gives "season X episode Y";
				// one whole season with no loose episodes gives that season's number; three whole
				// seasons give the count 3; a mix falls through to the episode total.
				if (countEpisodesOwned == 1 && countSeasonsOwned == 0) {
					purchaseTypeText = String.format(it.getString(R.string.season_number_episode_number_owned), seasonNumberEpisodeNumberTxt?.first, seasonNumberEpisodeNumberTxt?.second)
				} else if (countSeasonsOwned == 1 && hasMultipleSeasons) {
					purchaseTypeText = String.format(it.getString(R.string.season_owned), seasonNumberOwned)
				} else if (countSeasonsOwned > 1 && hasMultipleSeasons) {
					purchaseTypeText = String.format(it.getString(R.string.seasons_owned), countSeasonsOwned)
				} else {
					purchaseTypeText = String.format(it.getString(R.string.episodes_owned), countEpisodesOwned)
				}
				purchaseTypeTextView?.text = purchaseTypeText
			}
		}
	}

	override fun loadProductImage(context: Context?, image: ImageView?, noImageArtContainer: RelativeLayout?) {
		// The old bitmap is cleared first so a reused card does not show the previous title's art
		// while loading.
		image?.setImageBitmap(null)
		if (libraryCardData?.images?.boxArtLarge != null) {
			ImageManager.loadBoxArtLargeImage(context,
				image,
				libraryCardData?.images?.boxArtLarge,
				true,
				object : ImageManager.ImageLoadedListener {
					override fun onImageLoadingFinished(isLoaded: Boolean) {
						// The no-art placeholder is shown only when loading fails and hidden when
						// it succeeds; with no box art URL its visibility is left unchanged.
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
