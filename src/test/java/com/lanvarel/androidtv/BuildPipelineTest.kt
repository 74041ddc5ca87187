/*
 * Checks that the test build runs on API 35 under the app's package, that a string resolves
 * through R, and that a Leanback fragment can be constructed. A plain Application is configured so
 * the app's own startup does not run.
 */
package com.lanvarel.androidtv

import android.app.Application
import android.os.Build
import androidx.leanback.app.BrowseSupportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The build itself: aapt's resources resolve through R, and an unpacked AAR's classes load. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildPipelineTest {
    @Test
    fun resourcesAndAarClassesLoad() {
        assertEquals(35, Build.VERSION.SDK_INT)
        assertEquals("com.lanvarel.androidtv", RuntimeEnvironment.getApplication().packageName)
        assertNotNull(RuntimeEnvironment.getApplication().getString(R.string.app_name))
        assertNotNull(BrowseSupportFragment())
    }
}
