/*
 * Keeps the app's Android TV home-screen rows in step with content: one preview channel filled
 * from the first non-empty reel of the browse collection, and Watch Next entries keyed by product
 * ID. Row IDs returned by the TV provider are saved through TvPreferencesManager. The channel ID
 * is saved under one key, its preview program IDs as a JSON array under a second, and a JSON map
 * from product ID to Watch Next program ID under a third. Later calls read these back to update or
 * delete existing rows instead of adding duplicates. The Watch Next methods do nothing below Oreo.
 */
package com.lanvarel.androidtv.channel

import android.content.Context
import android.content.ContentUris
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.tvprovider.media.tv.Channel
import androidx.tvprovider.media.tv.ChannelLogoUtils
import androidx.tvprovider.media.tv.PreviewProgram
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.tvprovider.media.tv.WatchNextProgram

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.networking.model.graphql.reel.ProductItem
import com.lanvarel.android.sdk.networking.model.graphql.reel.ReelCollection
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvMainActivity
import com.lanvarel.androidtv.TvMainFragment
import com.lanvarel.androidtv.preferences.TvPreferencesManager
import com.lanvarel.androidtv.presenter.data.EpisodeCardData
import com.lanvarel.androidtv.productdetail.ProductDetailsActivity
import com.lanvarel.androidtv.repository.RepositoryCallback
import com.lanvarel.androidtv.repository.TvRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object ChannelManager : KoinComponent {
    private const val TAG = "ChannelManager"
    /**
     * Collection ID passed to the repository; its reels supply the channel name and programs.
     */
    const val browseCollectionId = "OnDemand_TVApps_Browse_AVOD"

    /**
     * Both dependencies are resolved from Koin lazily, on first use, so a Koin module must provide
     * them before any method here touches them.
     */
    private val tvPreferencesManager: TvPreferencesManager by inject()
    private val tvRepository: TvRepository by inject()

    fun buildHomeScreenChannel(context: Context) {
        // GlobalScope ties the request to no lifecycle. The catch only sees exceptions thrown
        // while getOnDemandCollection runs; errors reported later through onFailure are just
        // logged.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                tvRepository.getOnDemandCollection(browseCollectionId, object : RepositoryCallback<ReelCollection?> {
                    override fun onSuccess(response: ReelCollection?) {
                        // The channel is built from the first reel that has items
                        response?.reelsPage?.reels?.filterNotNull()?.forEach { reel ->
                            reel.items?.run {
                                if (isNotEmpty()) {
                                    createDefaultChannel(context, reel.name, this)
                                    // Non-local return out of onSuccess through the inline forEach
                                    // and run, so only the first reel with items builds the
                                    // channel. If no reel has items, or the response is null, the
                                    // existing channel is left unchanged.
                                    return
                                }
                            }
                        }
                    }

                    override fun onFailure(t: Throwable) {
                        // Only logs; the channel and its saved program IDs stay as they were.
                        Log.e(TAG, "Could not load browse collection")
                    }
                })
            } catch (e: Exception) {
                Log.e(TAG, "Could not load browse collection")
            }
        }
    }

    /**
     * duration and lastPlaybackPositionMills are taken in seconds and multiplied by 1000, e.g.
     * 5400 becomes 5,400,000 ms. movieRating is used as the program type and also picks the
     * episode title format. extId supplies season, episode and series name, and may be null.
     */
    fun buildWatchNextItem(
        context: Context,
        contentId: Int,
        title: String?,
        posterArtUri: String?,
        movieRating: Int,
        watchNextType: Int,
        duration: Int,
        lastPlaybackPositionMills: Int,
        extId: EpisodeCardData? = null
    ) {
        // Watch Next programs are only available on Oreo or higher
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val gson = Gson()
        // The stored JSON maps product ID to Watch Next program ID; Gson yields null when nothing
        // is saved, hence the empty map below.
        var programIds: HashMap<Int, Long>? = gson.fromJson(tvPreferencesManager.getChannelProgramIds("redbox_android_tv_watch_next_channel_program_ids"), object : TypeToken<HashMap<Int, Long>>() {}.type)
        if (programIds == null) {
            programIds = HashMap()
        }

        val intent = Intent(context, ProductDetailsActivity::class.java)
        // CLEAR_TASK with NEW_TASK starts the details screen in a fresh task when the user opens
        // the entry from the home screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("seasonNumber", extId?.seasonNumber)
        intent.putExtra("episodeNumber", extId?.episodeNumber)
        intent.putExtra("menu_item_header_id", 1L)
        intent.putExtra("appLaunchType", Enums.AppLaunchType.WATCH_NEXT.value)
        intent.putExtra("productID", contentId)

        val programBuilder = WatchNextProgram.Builder()
        programBuilder
            .setTitle(title)
            .setType(movieRating)
            .setWatchNextType(watchNextType)
            .setLastEngagementTimeUtcMillis(System.currentTimeMillis())
            .setDurationMillis(duration * 1000)
            .setLastPlaybackPositionMillis(lastPlaybackPositionMills * 1000)
            .setPosterArtUri(Uri.parse(FBConfig.values().baseImagesUrl() + "Images/EPC/boxArtLarge/" + posterArtUri))
            .setIntent(intent)
            .setInternalProviderId(contentId.toString())

        // For the episode type, the title set above is replaced by series name, the dot string and
        // the formatted season/episode text.
        if (movieRating == TvContractCompat.WatchNextPrograms.TYPE_TV_EPISODE) {
            val episodeInfo = String.format(
                context.getString(R.string.season_number_episode_number),
                extId?.seasonNumber,
                extId?.episodeNumber
            )
            programBuilder.setTitle(extId?.seriesName + context.getString(R.string.dot) + episodeInfo)
        }

        // Existing rows are updated in place rather than reinserted, so repeated calls for one
        // product keep a single Watch Next entry; the saved ID is replaced only when its row no
        // longer exists.
        var updatedRows = 0
        if (programIds.containsKey(contentId)) {
            val uriId = programIds[contentId]
            // A missing saved ID falls back to 0L. The update returns 0 when the row no longer
            // exists, for example after the system or user removed it, which leads to the insert
            // below.
            updatedRows = context.contentResolver.update(
                TvContractCompat.buildWatchNextProgramUri(uriId ?: 0L),
                programBuilder.build().toContentValues(),
                null,
                null
            )
        }
        if (updatedRows == 0) {
            val programUri = context.contentResolver.insert(
                TvContractCompat.WatchNextPrograms.CONTENT_URI,
                programBuilder.build().toContentValues()
            )

            // If the program was inserted, save the ID so that it can be updated or deleted later
            if (programUri != null) {
                // parseId reads the numeric last path segment of the returned URI. The whole map
                // is reserialised and saved, overwriting the old JSON for that key.
                programIds[contentId] = ContentUris.parseId(programUri)
                val json = gson.toJson(programIds)
                tvPreferencesManager.saveChannelProgramIds("redbox_android_tv_watch_next_channel_program_ids", json)
            }
        }
    }

    /**
     * Deletes every Watch Next row whose ID was saved by buildWatchNextItem, then clears the saved
     * map. Rows not listed in it are not touched.
     */
    fun clearWatchNextItems(context: Context) {
        // Watch Next programs are only available on Oreo or higher
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val gson = Gson()
        // A null or missing value from preferences becomes an empty map, so the loop simply runs
        // zero times.
        val programIds: HashMap<Int, Long> = gson.fromJson(tvPreferencesManager.getChannelProgramIds("redbox_android_tv_watch_next_channel_program_ids"), object : TypeToken<HashMap<Int?, Long?>?>() {}.type) ?: HashMap()

        for ((_, programId) in programIds) {
            context.contentResolver?.delete(TvContractCompat.buildWatchNextProgramUri(programId), null, null)
        }
        // Saving null clears the map, so the next buildWatchNextItem starts from an empty map and
        // inserts fresh rows.
        tvPreferencesManager.saveChannelProgramIds("redbox_android_tv_watch_next_channel_program_ids", null)
    }

    /**
     * Removes one product's Watch Next row and its map entry. If the product has no saved ID,
     * nothing is deleted and preferences are left as they are.
     */
    fun deleteWatchNextItem(context: Context, productId: Int) {
        // Watch Next programs are only available on Oreo or higher
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val gson = Gson()
        val programIds: HashMap<Int, Long> = gson.fromJson(tvPreferencesManager.getChannelProgramIds("redbox_android_tv_watch_next_channel_program_ids"), object : TypeToken<HashMap<Int?, Long?>?>() {}.type) ?: HashMap()
        val programId = programIds[productId]
        if (programId != null) {
            context.contentResolver?.delete(TvContractCompat.buildWatchNextProgramUri(programId), null, null)
            programIds.remove(productId)
            val json = gson.toJson(programIds)
            tvPreferencesManager.saveChannelProgramIds("redbox_android_tv_watch_next_channel_program_ids", json)
        }
    }

    /**
     * Steps run in a fixed order. First the channel row is inserted or updated, then its logo is
     * stored. Next every preview program saved from the last build is deleted. Finally one program
     * is inserted per product item and the new IDs are saved. The programs read the channel ID
     * from preferences, so the channel step must come first.
     */
    private fun createDefaultChannel(context: Context, reelName: String?, productItems: List<ProductItem>) {
        val channelBuilder = Channel.Builder()
        val intent = Intent(context, TvMainActivity::class.java)
        intent.putExtra("selectedMenuItemHeaderId", TvMainFragment.HOME_MENU_ITEM_HEADER_ID)
        intent.putExtra("appLaunchType", Enums.AppLaunchType.PREVIEW.value)
        channelBuilder
            .setType(TvContractCompat.Channels.TYPE_PREVIEW)
            .setDisplayName(reelName)
            .setAppLinkIntent(intent)

        val defaultChannelId = tvPreferencesManager.getChannelId("redbox_android_tv_default_channel_id")

        // -1L is treated as "no channel saved yet": the channel is inserted and its new ID saved.
        // Otherwise the saved row is updated with the current reel name and launch intent.
        if (defaultChannelId == -1L) {
            val channelUrl: Uri? = context.contentResolver?.insert(
                TvContractCompat.Channels.CONTENT_URI,
                channelBuilder.build().toContentValues()
            )
            if (channelUrl != null) {
                val channelId = ContentUris.parseId(channelUrl)
                tvPreferencesManager.saveChannelId("redbox_android_tv_default_channel_id", channelId)
                // Asked only on first creation, so the home screen is requested to show the new
                // channel once.
                TvContractCompat.requestChannelBrowsable(context, channelId)
            }
        } else {
            context.contentResolver.update(
                TvContractCompat.buildChannelUri(defaultChannelId),
                channelBuilder.build().toContentValues(),
                null,
                null
            )
        }

        val channelLogo = BitmapFactory.decodeResource(context.resources, R.drawable.ic_redbox_channel_icon)
        // The channel ID is read again from preferences so a channel inserted just above gets the
        // logo too.
        ChannelLogoUtils.storeChannelLogo(
            context,
            tvPreferencesManager.getChannelId("redbox_android_tv_default_channel_id"),
            channelLogo
        )

        val gson = Gson()

        // Delete existing program items to refresh with current data
        val programIds = gson.fromJson(tvPreferencesManager.getChannelProgramIds("redbox_android_tv_default_channel_program_ids"), Array<Long>::class.java)
        if (programIds != null) {
            for (programId in programIds) {
                context.contentResolver.delete(
                    TvContractCompat.buildPreviewProgramUri(programId),
                    null,
                    null
                )
            }
            // Cleared right after deletion so the stored list never names rows that were already
            // removed, even if the inserts below fail.
            tvPreferencesManager.saveChannelProgramIds("redbox_android_tv_default_channel_program_ids", null)
        }

        // Create list of new program items to add
        val newProgramIds = ArrayList<Long>()
        // Each product item becomes one clip program. The description uses shorterDesc and falls
        // back to longDesc when it is null or empty.
        for (productItem in productItems) {
            val productGroup = productItem.asProduct
            val programIntent = Intent(context, ProductDetailsActivity::class.java)
            programIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            programIntent.putExtra("menu_item_header_id", TvMainFragment.HOME_MENU_ITEM_HEADER_ID)
            programIntent.putExtra("appLaunchType", Enums.AppLaunchType.PREVIEW.value)
            programIntent.putExtra("productID", productGroup?.productGroupId)

            val previewProgramBuilder = PreviewProgram.Builder()
            previewProgramBuilder
                .setChannelId(tvPreferencesManager.getChannelId("redbox_android_tv_default_channel_id"))
                .setType(TvContractCompat.PreviewPrograms.TYPE_CLIP)
                .setTitle(productGroup?.name)
                .setDescription(
                    if (productGroup?.description?.shorterDesc.isNullOrEmpty()) {
                        productGroup?.description?.longDesc
                    } else {
                        productGroup?.description?.shorterDesc
                    }
                ).setPosterArtUri(Uri.parse(FBConfig.values().baseImagesUrl() + "Images/EPC/boxArtLarge/" + productGroup?.images?.boxArtLarge))
                .setIntent(programIntent)
                .setInternalProviderId(productGroup?.productGroupId.toString())

            // A null result skips the item, so it is left out of the saved list and is not deleted
            // on the next rebuild.
            val programUri = context.contentResolver?.insert(
                TvContractCompat.PreviewPrograms.CONTENT_URI,
                previewProgramBuilder.build().toContentValues()
            )

            // If the program was inserted, save the ID so we can delete it later
            if (programUri != null) {
                newProgramIds.add(ContentUris.parseId(programUri))
            }
        }

        // Saved even when no inserts succeeded, writing an empty JSON array so the next rebuild
        // has nothing to delete.
        val json = gson.toJson(newProgramIds)
        tvPreferencesManager.saveChannelProgramIds("redbox_android_tv_default_channel_program_ids", json)
    }
}
