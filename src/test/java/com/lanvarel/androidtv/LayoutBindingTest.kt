/*
 * Inflates every generated binding class by reflection under the app theme and collects the root
 * cause of each failure, so one run reports every broken layout.
 */
package com.lanvarel.androidtv

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** Every layout inflates and binds through its binding class: a missing view or one of the wrong type fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Names come from the binding sources on disk, so a binding without a source file in that
        // folder is not checked.
        val bindings = File("src/main/java/com/lanvarel/androidtv/databinding").list()!!.map { it.removeSuffix(".java") }
        val failed = bindings.mapNotNull { name ->
            runCatching {
                Class.forName("com.lanvarel.androidtv.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            }.exceptionOrNull()?.let { e -> "$name: ${generateSequence(e) { it.cause }.last()}" }
        }
        // The fixed count fails the test if the folder listing comes back short or empty.
        assertEquals(108, bindings.size)
        assertEquals(emptyList<String>(), failed)
    }
}
