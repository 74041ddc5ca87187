package com.lanvarel.androidtv.jobs

import android.app.AlarmManager
import android.app.job.JobScheduler
import android.content.Intent
import android.media.tv.TvContract
import com.lanvarel.androidtv.channel.RecommendationsService
import com.lanvarel.androidtv.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class HomeScreenChannelJobsTest {
    /** Job 18: the launcher's broadcasts schedule RecommendationsService, whose work writes the home-screen channel. */
    @Test fun homeScreenChannel() = AppDriver().use { app ->
        app.start()
        val context = RuntimeEnvironment.getApplication()
        val jobs = context.getSystemService(JobScheduler::class.java)
        jobs.cancelAll()
        context.sendBroadcast(Intent(TvContract.ACTION_INITIALIZE_PROGRAMS))
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        app.settle(5)
        println("jobs " + jobs.allPendingJobs)
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).nextScheduledAlarm
        println("alarm " + alarm + " " + shadowOf(alarm.operation).savedIntent)
        // JobScheduler runs no jobs under Robolectric: run the queued work as its JobServiceEngine would
        val service = Robolectric.buildService(RecommendationsService::class.java).create().get()
        RecommendationsService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, Intent(context, RecommendationsService::class.java))
        app.settle(20)
        println("calls " + app.backend.calls)
        val resolver = shadowOf(context.contentResolver)
        for (s in resolver.insertStatements) println("insert " + s.uri + " " + s.contentValues)
        for (s in resolver.updateStatements) println("update " + s.uri + " " + s.contentValues)
        println("deleted " + resolver.deletedUris)
    }
}
