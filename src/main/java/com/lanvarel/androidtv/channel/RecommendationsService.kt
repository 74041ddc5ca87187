/*
 * Publishes home-screen recommendations as a JobIntentService started through the companion
 * enqueueWork. On Android O and later it creates a notification channel, enters the foreground
 * with a blank notification and hands off to ChannelManager.buildHomeScreenChannel. On older
 * releases it starts a coroutine that fetches an on-demand reel collection from TvRepository and
 * takes the first reel that has items. It then loads each product's vertical box art with Glide
 * and posts one recommendation notification per loaded image. Each notification opens product
 * details through buildPendingIntent, and posting needs the notificationManager that onCreate
 * sets.
 */
package com.lanvarel.androidtv.channel

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.networking.model.graphql.Product
import com.lanvarel.android.sdk.networking.model.graphql.reel.ReelCollection
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvMainActivity
import com.lanvarel.androidtv.TvMainFragment
import com.lanvarel.androidtv.productdetail.ProductDetailsActivity
import com.lanvarel.androidtv.repository.RepositoryCallback
import com.lanvarel.androidtv.repository.TvRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecommendationsService : JobIntentService(), KoinComponent {
    private val tvRepository: TvRepository by inject()
    /**
     * Set once in onCreate and used only by the pre-O notification path; while it is null, notify
     * calls are skipped by the safe call.
     */
    var notificationManager: NotificationManager? = null

    override fun onCreate() {
        super.onCreate()
        if (notificationManager == null) {
            notificationManager =
                baseContext?.getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
        }
    }

    override fun onHandleWork(intent: Intent) {
        // Recommendation notifications are the pre-O home-screen mechanism, so newer releases
        // build a channel instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val redboxChannel = NotificationChannel(
                "redboxChannelId",
                "Redbox channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
            manager?.createNotificationChannel(redboxChannel)

            val notification: Notification =
                Notification.Builder(applicationContext, "redboxChannelId").build()
            // Promotes the job to the foreground with id 1 and the channel created just above,
            // which must exist before this notification is used.
            startForeground(1, notification)

            //Creating a HomeScreenChannel
            ChannelManager.buildHomeScreenChannel(applicationContext)
        } else {
            //Fetching the browse items using graphql call
            GlobalScope.launch(Dispatchers.Default) {
                // Only exceptions thrown while starting the repository call land in this catch;
                // failures reported later go to onFailure.
                try {
                    tvRepository.getOnDemandCollection(
                        "OnDemand_TVApps_Browse_AVOD",
                        object : RepositoryCallback<ReelCollection?> {
                            override fun onSuccess(response: ReelCollection?) {
                                // A null response, page or reel list ends the work with no
                                // notifications.
                                val reels = response?.reelsPage?.reels ?: return
                                val reelWithItems = reels.filterNotNull()
                                    .firstOrNull { !it.items.isNullOrEmpty() } ?: return
                                // Non-null here because the filter above only accepts reels with
                                // items.
                                val productItems = reelWithItems.items!!
                                // Shared by all image callbacks below, so ids start at 0 and go up
                                // in the order bitmaps finish loading, not in list order.
                                var notificationId = 0
                                for (listItem in productItems) {
                                    val item = listItem.asProduct
                                    // The image URL is the configured base image URL, then the
                                    // fixed box-art path, then the product's boxArtVertical value.
                                    val url =
                                        FBConfig.values().baseImagesUrl() + "Images/EPC/boxArtVertical/" + item?.images?.boxArtVertical

                                    // Loading is asynchronous; nothing is posted for an item until
                                    // its bitmap arrives in onResourceReady.
                                    Glide.with(applicationContext).asBitmap()
                                        .load(url)
                                        .into(object : CustomTarget<Bitmap?>() {
                                            override fun onResourceReady(
                                                resource: Bitmap,
                                                transition: Transition<in Bitmap?>?
                                            ) {
                                                val tvMainActivityIntent = Intent(
                                                    applicationContext,
                                                    TvMainActivity::class.java
                                                ).putExtra(
                                                    "selectedMenuItemHeaderId",
                                                    TvMainFragment.HOME_MENU_ITEM_HEADER_ID
                                                )

                                                // Prefers the short description and falls back to
                                                // the long one, so an empty shorterDesc with
                                                // longDesc "Full text" shows "Full text".
                                                val desc =
                                                    if (item?.description?.shorterDesc.isNullOrEmpty()) {
                                                        item?.description?.longDesc
                                                    } else {
                                                        item?.description?.shorterDesc
                                                    }

                                                // The big-picture style wraps a builder marked
                                                // ongoing, local-only and in the recommendation
                                                // category, with the loaded bitmap as large icon.
                                                val notification =
                                                    NotificationCompat.BigPictureStyle(
                                                        NotificationCompat.Builder(
                                                            applicationContext,
                                                            "defaultChannel"
                                                        )
                                                            .setContentTitle(item?.name)
                                                            .setContentText(desc)
                                                            .setPriority(Notification.PRIORITY_MAX)
                                                            .setLocalOnly(true)
                                                            .setOngoing(true)
                                                            .setCategory(Notification.CATEGORY_RECOMMENDATION)
                                                            .setLargeIcon(resource)
                                                            .setSmallIcon(R.drawable.ic_redbox_channel_icon)
                                                            .setContentIntent(buildPendingIntent(item))
                                                    ).build()
                                                // Posting with the next shared id keeps each item's
                                                // notification separate instead of replacing the
                                                // previous one.
                                                notificationManager?.notify(
                                                    notificationId++,
                                                    notification
                                                )
                                            }

                                            // There is no view holding the bitmap, so there is
                                            // nothing to release when the load is cleared.
                                            override fun onLoadCleared(placeholder: Drawable?) {}
                                        })
                                }
                            }

                            override fun onFailure(t: Throwable) {
                                // The failure is only logged, so no recommendations are posted for
                                // this run.
                                Log.e(TAG, "Could not load browse collection")
                            }
                        })
                } catch (e: Exception) {
                    Log.e(TAG, "Could not load browse collection")
                }

            }
        }
    }

    /**
     * Builds the tap action for one recommendation, opening ProductDetailsActivity for the
     * product's group id in preview launch mode.
     */
    fun buildPendingIntent(product: Product?): PendingIntent {
        val intent = Intent(applicationContext, ProductDetailsActivity::class.java)
        // Starts product details in a fresh task and clears any existing task first.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("menu_item_header_id", TvMainFragment.HOME_MENU_ITEM_HEADER_ID)
        intent.putExtra("appLaunchType", Enums.AppLaunchType.PREVIEW.value)
        intent.putExtra("productID", product?.productGroupId)
        val builder = TaskStackBuilder.create(applicationContext)
        // Adds the parent stack declared for TvMainActivity ahead of the details screen, so back
        // navigation leads into the main activity.
        builder.addParentStack(TvMainActivity::class.java)
        builder.addNextIntent(intent)
        intent.action = product?.productGroupId.toString()
        // Uses request code 0 with FLAG_UPDATE_CURRENT, so a matching existing PendingIntent gets
        // the new extras, and FLAG_IMMUTABLE keeps senders from altering it.
        return builder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
    }

    companion object {
        val TAG: String = RecommendationsService::class.java.simpleName
        /**
         * Entry point used by OnInstallBroadcastReceiver; a null intent is ignored and nothing is
         * enqueued.
         */
        fun enqueueWork(context: Context, serviceIntent: Intent?) {
            if (serviceIntent != null) {
                // Every enqueue uses job id 1, and JobIntentService expects one fixed id for each
                // service class.
                enqueueWork(
                    context,
                    RecommendationsService::class.java,
                    1,
                    serviceIntent,
                )
            }
        }
    }
}
