/*
 * Drives the home menu and the on-demand pages through AppDriver against per-test versions of the
 * backend data. A test either uses the shared data folder or builds a changed copy with data(),
 * which edits the Home page answer through a lambda and adds or deletes other GraphQL answer
 * files. Assertions read the screen as AppDriver.text() renders it, one line per text with "* "
 * before the focused one. They also count the calls in the backend's log.
 */
package com.lanvarel.androidtv.jobs

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanvarel.androidtv.TvMainActivity
import com.lanvarel.androidtv.page.seemore.TvSeeMoreActivity
import com.lanvarel.androidtv.productdetail.ProductDetailsActivity
import com.lanvarel.androidtv.search.SearchActivity
import com.lanvarel.androidtv.start.AppDriver
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The home menu, the on-demand page with paging, see more, exit and the on-demand page's error paths. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class HomeJobsTest {
    @get:Rule val tmp = TemporaryFolder()

    /** A copy of the backend data with the Home page (PageWidgets.json) changed, plus other GraphQL files (null: none). */
    private fun data(home: (JsonObject) -> Unit, vararg files: Pair<String, String?>): File {
        // Each call gets a fresh folder from the TemporaryFolder rule, so no test changes the
        // shared data under src/test/resources, and the rule deletes the copy afterwards.
        val dir = tmp.newFolder()
        File("src/test/resources/backend").copyRecursively(dir)
        val page = File(dir, "graphql/PageWidgets.json")
        // The parsed page is handed to home to be changed in place and then written back; the
        // lambda's result is ignored by also, so home must mutate the object it receives.
        page.writeText(JsonParser.parseString(page.readText()).asJsonObject.also(home).toString())
        // A null body deletes the file so the backend has no answer for that query; a non-null
        // body replaces an existing answer or adds a new one.
        for ((name, body) in files) File(dir, "graphql/$name").let { if (body == null) it.delete() else it.writeText(body) }
        return dir
    }

    /**
     * The object under data.storeFront.pagedWidgets holds the items array of widgets and the
     * hasMore flag that the paging test sets.
     */
    private fun JsonObject.widgets() = getAsJsonObject("data").getAsJsonObject("storeFront").getAsJsonObject("pagedWidgets")

    @Test fun homeMenuRowsFromRemoteConfigAndSearch() = AppDriver().use { app ->
        app.start()
        // The menu headers come out in order, one per line, with Home focused once start() has
        // settled.
        assertTrue(app.text(), app.text().contains("* Home\n  Live TV\n  Free On Demand\n  Library\n"))
        app.press("DPAD_UP")
        assertTrue(app.text(), app.text().contains("* Search"))
        app.press("ENTER")
        assertEquals(SearchActivity::class.java, app.activity()!!.javaClass)
    }

    @Test fun onDemandPageRowsAndNextPage() {
        val two = JsonParser.parseString(File("src/test/resources/backend/graphql/PageWidgets.json").readText()).asJsonObject
        // Page two is page one with its first reel renamed, so seeing Second Page Picks proves the
        // second page was fetched and shown.
        two.widgets().getAsJsonArray("items").get(0).asJsonObject.getAsJsonObject("reel").addProperty("name", "Second Page Picks")
        // hasMore true on page one tells the app another page exists; PageWidgets.2.json is the
        // answer this test expects that second request to get.
        AppDriver(data({ it.widgets().addProperty("hasMore", true) }, "PageWidgets.2.json" to two.toString())).use { app ->
            app.start()
            assertTrue(app.text(), app.text().contains("New Releases\n  The Long Harbor\n  Midnight Orchard\n"))
            // Right enters the page, and the four downs walk past page one's rows to its end,
            // where the test expects the next page to be requested.
            app.press("DPAD_RIGHT", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "wait")
            assertTrue(app.text(), app.text().contains("Second Page Picks"))
            // Exactly two PageWidgets calls: one per page, with no page fetched twice.
            assertEquals(2, app.backend.calls.count { it == "graphql PageWidgets" })
            app.press("BACK", "DPAD_DOWN", "DPAD_DOWN", "wait")   // the menu's second on-demand page: Free On Demand
            assertTrue(app.text(), app.text().contains("Free Movies"))
        }
    }

    @Test fun widgetsPageCarouselAndSpotlightsOpenTheirTitles() = AppDriver().use { app ->
        app.start(mapOf("tv_reel_collections" to """{"reelCollections":[{"collectionId":"widgets","name":"Widgets","type":"ONDEMAND"}]}"""))
        app.press("DPAD_RIGHT")
        assertTrue(app.text(), app.text().contains("* Watch now"))   // the carousel
        app.press("ENTER", "wait")
        assertEquals(ProductDetailsActivity::class.java, app.activity()!!.javaClass)
        app.press("BACK", "DPAD_DOWN")
        assertTrue(app.text(), app.text().contains("Paper Lanterns\n  A summer festival goes wrong.\n* Rent now"))   // single spotlight
        app.press("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN")   // triple spotlight, then the custom one above the reel widget
        assertTrue(app.text(), app.text().contains("* Explore\n") && app.text().contains("  Staff Picks\n"))
        app.press("ENTER", "wait")
        assertTrue(app.text(), app.text().contains("Two sisters investigate strange lights"))
    }

    @Test fun seeMoreCardOpensTheReelsGrid() {
        // Replaces the first reel's items in place with nine copies of them, leaving every other
        // widget and page as in the shared data.
        val long = { home: JsonObject ->
            val list = home.widgets().getAsJsonArray("items").get(0).asJsonObject.getAsJsonObject("reel").getAsJsonObject("productList")
            val items = JsonArray().apply { repeat(9) { addAll(list.getAsJsonArray("items")) } }   // 36 cards: 25 and a see-more card
            list.add("items", items)
        }
        AppDriver(data(long)).use { app ->
            app.start()
            // Twenty-six rights: one enters the row at its first card, and twenty-five more land
            // on the 26th item, the see-more card after the 25 shown.
            app.press(*Array(26) { "DPAD_RIGHT" })
            app.press("ENTER", "wait")
            assertEquals(TvSeeMoreActivity::class.java, app.activity()!!.javaClass)
            // The grid loads the reel again by its id, so a ReelById call must be logged.
            assertTrue(app.backend.calls.toString(), app.backend.calls.contains("graphql ReelById"))
            assertTrue(app.text(), app.text().contains("Showing New Releases\n  The Long Harbor"))
        }
    }

    @Test fun backOnTheMenuAsksBeforeExit() = AppDriver().use { app ->
        app.start()
        // Back on the menu opens an exit dialog with Cancel focused; Cancel dismisses it, and the
        // second time Down then Enter chooses the other button.
        app.press("BACK")
        assertTrue(app.text(), app.text().contains("* Cancel"))
        app.press("ENTER")
        assertFalse(app.text().contains("Cancel"))
        app.press("BACK", "DPAD_DOWN", "ENTER")
        // Either AppDriver has already popped the finished activity or it is still on top and
        // marked finishing; both count as the app exiting.
        assertTrue(app.activity() !is TvMainActivity || app.activity()!!.isFinishing)
    }

    /**
     * An empty items array must produce neither rows nor the error state, and the menu keeps focus
     * on Home.
     */
    @Test fun emptyPageShowsNoRowsAndNoError() = AppDriver(data({ it.widgets().add("items", JsonArray()) })).use { app ->
        app.start()
        assertFalse(app.text(), app.text().contains("New Releases") || app.text().contains("Try again"))
        assertTrue(app.text(), app.text().contains("* Home"))
    }

    /**
     * Deleting PageWidgets.json leaves the backend with no answer for that query, so the page's
     * first request fails.
     */
    @Test fun failedPageRequestShowsTheErrorStateAndRetries() = AppDriver(data({}, "PageWidgets.json" to null)).use { app ->
        app.start()
        assertTrue(app.text(), app.text().contains("* Try again"))
        app.press("ENTER", "wait")
        // Try again sends the request once more, which makes two calls in all.
        assertEquals(2, app.backend.calls.count { it == "graphql PageWidgets" })
    }
}
