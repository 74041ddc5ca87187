/*
 * Checks the home-screen channel flow end to end. The broadcasts a launcher and a boot send must
 * leave exactly one pending RecommendationsService job and an alarm for the same service. The test
 * then runs the service's work itself and reads its inserts into the TV provider back from
 * Robolectric's content resolver shadow. Finally it starts the intent stored with the first
 * preview programme, and AppDriver follows it to the product details screen.
 */
package com.lanvarel.androidtv.jobs

import android.app.AlarmManager
import android.app.job.JobScheduler
import android.content.Intent
import android.media.tv.TvContract
import androidx.core.app.JobIntentService
import com.lanvarel.androidtv.channel.RecommendationsService
import com.lanvarel.androidtv.productdetail.ProductDetailsActivity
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
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class HomeScreenChannelJobsTest {
    /** The launcher's and boot broadcasts schedule RecommendationsService, whose work writes the home-screen channel. */
    @Test fun homeScreenChannel() = AppDriver().use { app ->
        app.start()
        val context = RuntimeEnvironment.getApplication()
        // This is Robolectric's JobScheduler, which records pending jobs without ever running
        // them.
        val jobs = context.getSystemService(JobScheduler::class.java)!!
        jobs.cancelAll()   // the one TvMainActivity queued
        // JobIntentService keeps its enqueuer (with an earlier test's JobScheduler) in a static map
        ReflectionHelpers.getStaticField<HashMap<*, *>>(JobIntentService::class.java, "sClassWorkEnqueuer").clear()
        // Both broadcasts go out before the settle, so single() below fails if the two together
        // leave more than one pending job.
        context.sendBroadcast(Intent(TvContract.ACTION_INITIALIZE_PROGRAMS))
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        app.settle(5)
        assertEquals(RecommendationsService::class.java.name, jobs.allPendingJobs.single().service.className)
        // The alarm's PendingIntent must also target RecommendationsService; nextScheduledAlarm is
        // null when no alarm was set, and the !! below then fails the test.
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).nextScheduledAlarm
        assertEquals(RecommendationsService::class.java.name, shadowOf(alarm!!.operation).savedIntent.component!!.className)

        // JobScheduler runs no jobs under Robolectric: run the queued work as its JobServiceEngine would
        val service = Robolectric.buildService(RecommendationsService::class.java).create().get()
        // onHandleWork is protected on JobIntentService, so reflection with isAccessible calls it
        // directly on a service built and created through Robolectric.
        RecommendationsService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, Intent(context, RecommendationsService::class.java))
        // Twenty rounds give the ReelCollection request and the provider writes time to finish.
        app.settle(20)
        assertTrue(app.backend.calls.contains("graphql ReelCollection"))
        // insertStatements lists every insert in order: the channel row first, then its preview
        // programmes.
        val rows = shadowOf(context.contentResolver).insertStatements
        assertEquals(TvContract.Channels.CONTENT_URI, rows[0].uri)
        assertEquals("New Releases", rows[0].contentValues.getAsString(TvContract.Channels.COLUMN_DISPLAY_NAME))
        // The programmes must keep the reel's product order from the backend data.
        val programs = rows.filter { it.uri == TvContract.PreviewPrograms.CONTENT_URI }
        assertEquals(listOf("The Long Harbor", "Midnight Orchard", "Paper Lanterns", "Harbor Double Feature"),
            programs.map { it.contentValues.getAsString(TvContract.PreviewPrograms.COLUMN_TITLE) })

        // the launcher opens a programme with its intent
        context.startActivity(Intent.parseUri(programs[0].contentValues.getAsString(TvContract.PreviewPrograms.COLUMN_INTENT_URI), Intent.URI_INTENT_SCHEME))
        // The programme's intent URI is parsed back into an Intent and started; AppDriver opens it
        // during settle because it names a component.
        app.settle(40)
        assertEquals(ProductDetailsActivity::class.java, app.activity()!!.javaClass)
        assertTrue(app.text(), app.text().contains("A ferry captain"))
    }
}
