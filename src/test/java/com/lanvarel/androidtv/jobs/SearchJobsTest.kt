/*
 * Runs search through AppDriver: opening it from the menu, typing a query that reaches
 * SearchProduct, switching to the TV Shows tab and opening a result. It also checks the
 * empty-result message, using a backend copy whose SearchProduct answer has no items.
 */
package com.lanvarel.androidtv.jobs

import com.lanvarel.androidtv.productdetail.ProductDetailsActivity
import com.lanvarel.androidtv.search.SearchActivity
import com.lanvarel.androidtv.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class SearchJobsTest {
    /** The search icon above the menu headers, typed text, the TV shows tab, and a result opening its details. */
    @Test fun searchByTextAndTab() = AppDriver().use { app ->
        app.start()
        // Left reaches the menu headers, Up the search icon above them, and Enter opens
        // SearchActivity.
        app.press("DPAD_LEFT", "DPAD_UP", "ENTER")
        assertEquals(SearchActivity::class.java, app.activity()!!.javaClass)
        // The text is appended to the focused field, and the wait lets the query go out and
        // return.
        app.press("text: cedar", "wait")
        assertTrue(app.backend.calls.toString(), app.backend.calls.contains("graphql SearchProduct"))
        // Down leaves the field for the tabs, Right moves to TV Shows and Enter selects it.
        app.press("DPAD_DOWN", "DPAD_RIGHT", "ENTER")
        assertTrue(app.text(), app.text().contains("* TV Shows\n  Cedar Falls\n"))   // the result's title under the tabs
        // Down moves from the tab to the result, and Enter opens its details.
        app.press("DPAD_DOWN", "ENTER", "wait")
        assertEquals(app.text(), ProductDetailsActivity::class.java, app.activity()!!.javaClass)
        assertTrue(app.text(), app.text().contains("Cedar Falls"))
    }

    @Test fun searchWithNoResults() {
        val data = backendCopy()
        // An answer with total 0, an empty items array and hasMore false: a single page with
        // nothing on it.
        File(data, "graphql/SearchProduct.json").writeText(
            "{\"data\":{\"products\":{\"__typename\":\"Products\",\"queryId\":\"q-none\",\"hasMore\":false,\"total\":0,\"items\":[]}}}"
        )
        AppDriver(data).use { app ->
            app.start()
            app.press("DPAD_LEFT", "DPAD_UP", "ENTER", "text: zzz", "wait")
            assertTrue(app.text(), app.text().contains("No results found"))
        }
    }
}
