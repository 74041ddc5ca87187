/*
 * Refreshes TV recommendations in a periodic background job: enqueueWork registers a unique hourly
 * request, and doWork picks a path by API level. On API 26 and up it hands off to
 * ChannelManager.buildHomeScreenChannel. Below 26 it fetches a collection through TvRepository,
 * takes the first reel that has items and starts one Glide image load per item. Each finished load
 * posts a recommendation notification whose click target comes from buildPendingIntent.
 * Notification ids come from one counter shared by all the image callbacks of a run, and doWork
 * reports success on every path.
 */
package com.lanvarel.androidtv.channel

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.graphics.drawable.toBitmap
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.networking.model.graphql.Product
import com.lanvarel.android.sdk.networking.model.graphql.reel.ReelCollection
import com.lanvarel.androidtv.ImageManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvMainActivity
import com.lanvarel.androidtv.TvMainFragment
import com.lanvarel.androidtv.productdetail.ProductDetailsActivity
import com.lanvarel.androidtv.repository.RepositoryCallback
import com.lanvarel.androidtv.repository.TvRepository

import java.io.Serializable
import java.util.concurrent.TimeUnit

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Asynchronous Worker (uses WorkManager) to load the content of the default
 * home screen channel for API 26+ devices (Home Screen recommendations) or the equivalent
 * for API <26 devices - that is, recommendation notifications for the products of a "Browse"
 * on-demand collection
 *
 * @property context - the Android application context to use
 * @param parameters - the WorkerParameters for the WorkManager Worker to use
 */
class RecommendationsWorker(
    val context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters),
    KoinComponent {

    /**
     * Resolved through Koin on first access, which only happens in the pre-26 branch.
     */
    private val tvRepository: TvRepository by inject()

    companion object {
        // Serves both as the log tag and as the unique work name used by enqueueWork.
        val TAG = RecommendationsWorker::class.java.simpleName
        fun enqueueWork(context: Context) {
            // WorkManager holds each run until the device has a connected network and storage is
            // not low.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresStorageNotLow(true)
                .build()
            val work = PeriodicWorkRequest
                .Builder(RecommendationsWorker::class.java, 1, TimeUnit.HOURS)
                .setConstraints(constraints).build()
            // With KEEP, an existing schedule under TAG is left untouched and this request is
            // dropped. Calling this on every start does not reset the timer, but a changed
            // interval or changed constraints won't reach devices that are already scheduled.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.KEEP, work)
        }
    }

    /**
     * Filled in by the first image callback that posts a notification and reused after that; if
     * the cast fails it stays null and notifications are skipped.
     */
    private var notificationManager: NotificationManager? = null

    /**
     * On API 26+ builds the home screen channel; on older devices posts recommendation
     * notifications for the products of the first non-empty reel of the "Browse" collection.
     */
    override suspend fun doWork(): Result {
        // O is API 26, the first level with TV provider channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // TVProvider API is supported
            ChannelManager.buildHomeScreenChannel(applicationContext)
        } else {
            // Catches only what getOnDemandCollection throws while it is being called; either way
            // the worker still returns success.
            try {
                // A missing collection id from remote config becomes an empty string and is still
                // requested.
                tvRepository.getOnDemandCollection(
                    FBConfig.values().tivo().browseOnDemandCollectionId.orEmpty(),
                    object : RepositoryCallback<ReelCollection?> {
                        override fun onSuccess(response: ReelCollection?) {
                            // A null response posts no notifications.
                            if (response != null) {
                                // Only the first reel that has items is used
                                response.reelsPage?.reels?.filterNotNull()
                                    ?.firstOrNull { !it.items.isNullOrEmpty() }
                                    ?.let { reel ->
                                        var overallPosition = 0
                                        // The firstOrNull predicate already rejected reels with
                                        // null or empty items, so !! holds here. For reels [null,
                                        // empty, A with 3 items, B], A is chosen and 3 image loads
                                        // start.
                                        reel.items!!.forEach { item ->
                                            // Create a notification for this item to post via Notification Manager
                                            // (Launch ProductDetails intent when clicked, as well)
                                            val product = item.asProduct
                                            // A notification is posted only from onResourceReady;
                                            // onLoadFailed is not overridden, so an item whose
                                            // image fails to load gets no notification.
                                            ImageManager.loadImage(Glide.with(applicationContext), null, FBConfig.values().baseImagesUrl() + "Images/EPC/boxArtVertical/" + product?.images?.boxArtVertical, target = object :
                                                CustomTarget<Drawable>() {
                                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                                    val intent =  Intent(applicationContext, TvMainActivity::class.java).putExtra("selectedMenuItemHeaderId", TvMainFragment.HOME_MENU_ITEM_HEADER_ID)

                                                    // Uses shorterDesc, falling back to longDesc when
                                                    // the short text is null or empty.
                                                    val description = if (!product?.description?.shorterDesc.isNullOrEmpty()) product?.description?.shorterDesc else product?.description?.longDesc
                                                    val notificationBuilder: NotificationCompat.Builder =
                                                        NotificationCompat.Builder(applicationContext, "defaultChannel")
                                                            .setContentTitle(product?.name)
                                                            .setContentText(description)
                                                            .setPriority(NotificationCompat.PRIORITY_MAX)
                                                            .setLocalOnly(true)
                                                            .setOngoing(true)
                                                            .setCategory(Notification.CATEGORY_RECOMMENDATION)
                                                            .setLargeIcon(resource.toBitmap())
                                                            .setSmallIcon(R.drawable.ic_redbox_channel_icon)
                                                            .setContentIntent(buildPendingIntent(product))
                                                    // Builds the notification from the builder with
                                                    // BigPictureStyle applied.
                                                    val notification = NotificationCompat.BigPictureStyle(notificationBuilder).build()
                                                    if (notificationManager == null) {
                                                        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                                                    }
                                                    // Ids follow the order in which images finish
                                                    // loading, not list order. The counter restarts at 0
                                                    // each run, so a new run overwrites ids from the
                                                    // last one. For example, 3 items give ids 0, 1, 2; a
                                                    // later run with 2 items replaces 0 and 1 and leaves
                                                    // 2 posted.
                                                    notificationManager?.notify(overallPosition++, notification)
                                                }

                                                override fun onLoadCleared(placeholder: Drawable?) {
                                                }
                                            })
                                        }
                                    }
                            }
                        }

                        override fun onFailure(t: Throwable) {
                            // The throwable is not passed to Log, so its cause is not logged.
                            Log.e(TAG, "Could not load browse collection")
                        }
                    }
                )
            } catch (exception: Exception) {
                Log.e(TAG, "Could not load browse collection")
            }
        }
        // Because the result is never retry or failure, WorkManager does not retry, and the next
        // attempt is the next period.
        return Result.success()
    }

    /**
     * API <26 devices should open the ProductDetailsActivity
     * when a feed item is clicked
     *@param product to load the details page for
     * @return PendingIntent to use in the notification builder
     */
    private fun buildPendingIntent(product: com.lanvarel.android.sdk.networking.model.graphql.Product?): PendingIntent {
        val intent = Intent(applicationContext, ProductDetailsActivity::class.java)
        // Starts the details screen in a fresh task, clearing whatever the task held before.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("menu_item_header_id", TvMainFragment.HOME_MENU_ITEM_HEADER_ID)
        intent.putExtra("appLaunchType", Enums.AppLaunchType.PREVIEW.value)
        // The cast selects the Serializable overload of putExtra.
        intent.putExtra("productID", product?.productGroupId as Serializable?)
        intent.putExtra("productName", product?.name)
        // Intent equality ignores extras but compares the action. With request code 0 and
        // FLAG_UPDATE_CURRENT, a distinct action per product keeps one notification's
        // PendingIntent from overwriting another's extras. A null product gives the action "null".
        intent.action = product?.productGroupId.toString()
        val stackBuilder = TaskStackBuilder.create(applicationContext).apply {
            // Puts the manifest-declared parent chain of TvMainActivity ahead of the details
            // intent, so Back leads up that chain rather than out of the app.
            addParentStack(TvMainActivity::class.java)
            addNextIntent(intent)
        }
        // The !! asserts that getPendingIntent returned a PendingIntent.
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)!!
    }
}
