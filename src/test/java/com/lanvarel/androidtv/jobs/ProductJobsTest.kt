/*
 * Walks product pages and purchases through AppDriver. It covers details with more-like-this and a
 * series' seasons and episodes, and a rental paid after QR sign-in with a promo code. It also
 * covers a refused order and a web link that resolves to product details. rentSignedIn is the
 * shared path up to the payment screen, and the purchase tests continue from the focus it leaves.
 * data() writes one GraphQL answer into a fresh backendCopy, so each test changes only what it
 * needs.
 */
package com.lanvarel.androidtv.jobs

import android.content.Intent
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lanvarel.androidtv.productdetail.ProductDetailsActivity
import com.lanvarel.androidtv.purchase.PromoCodeActivity
import com.lanvarel.androidtv.purchase.PurchaseActivity
import com.lanvarel.androidtv.start.AppDriver
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Product details, purchase and deep links, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class ProductJobsTest {
    /**
     * Every part is checked against a single read of the screen, and that screen is printed in the
     * failure message.
     */
    private fun AppDriver.shows(vararg parts: String) = text().let { t -> parts.forEach { assertTrue("$it in\n$t", t.contains(it)) } }

    /** The backend data with one file replaced or added. */
    private fun data(name: String, json: String) = backendCopy().also { File(it, "graphql/$name").writeText(json) }

    /** Home's first card, Rent, sign in from the dialog (QR code), Rent again: the purchase start. */
    private fun AppDriver.rentSignedIn() {
        start()
        // Right and Enter open the first card's details; Enter on Rent while signed out opens the
        // sign-in dialog.
        press("DPAD_RIGHT", "ENTER", "wait", "ENTER", "wait")
        shows("* Sign in")
        // Enter starts the QR sign-in, and the waits let it finish before Enter on Rent again
        // opens PurchaseActivity.
        press("ENTER", "wait", "wait", "ENTER", "wait")
        assertEquals(PurchaseActivity::class.java, activity()!!.javaClass)
        shows("How do you want to rent?", "* Rent in HD \$3.99")
        press("ENTER", "wait")
        // 4.31 is 3.99 plus about 8%, so the payment screen is expected to show more than the list
        // price.
        shows("Alex Doe VISA ending in 4242", "* Pay now \$4.31")
    }

    @Test fun productDetails() = AppDriver().use { app ->
        app.start()
        // Right from the menu lands on home's first card, The Long Harbor.
        app.press("DPAD_RIGHT", "ENTER", "wait")
        assertEquals(ProductDetailsActivity::class.java, app.activity()!!.javaClass)
        app.shows("The Long Harbor", "* \$3.99", "\$14.99", "More like this", "Cedar Falls")
        assertTrue(app.backend.calls.containsAll(listOf("graphql ProductDetails", "graphql MoreLikeThis")))
        // more like this → the series: its seasons and episodes
        app.press("DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT")
        app.shows("* Cedar Falls", "Director: Theo Vance")
        app.press("ENTER", "wait")
        // The series page opens on S1 E1, already purchased, with its episode row and a Buy season
        // button.
        app.shows("Cedar Falls", "S1 E1: A stranger arrives", "* S1 E1", "S1 E2", "Purchased", "Watch now", "Buy season")
        app.press("DPAD_RIGHT")
        app.shows("S1 E2: The old bridge closes", "* S1 E2", "Buy episode")
        app.press("DPAD_UP")
        // Up from the episodes reaches the season selector.
        app.shows("* Season 1")
        // back home, the bundle card (4th)
        app.press("BACK", "wait", "BACK", "wait", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "ENTER", "wait")
        // The bundle's page lists its price, its item count and the titles included.
        app.shows("Harbor Double Feature", "* \$24.99", "2 items included", "Midnight Orchard")
    }

    @Test fun purchase() = AppDriver().use { app ->
        app.rentSignedIn()
        // Right moves from Pay now to the promo code entry, which opens PromoCodeActivity.
        app.press("DPAD_RIGHT", "ENTER", "wait")
        assertEquals(PromoCodeActivity::class.java, app.activity()!!.javaClass)
        // Appends the code to the focused field; the next line presses the keyboard's Done on that
        // same TextView.
        app.press("text: SAVE1")
        (app.top().findFocus() as TextView).onEditorAction(EditorInfo.IME_ACTION_DONE)   // the keyboard's Done
        app.press("wait")
        // Taking $1.00 off first gives 2.99, and that plus the same 8% rounds to 3.23, not 4.31 -
        // 1.00 = 3.31, so the charge is expected to be worked out again on the discounted price.
        app.shows("- \$1.00", "* Pay now \$3.23")
        app.press("ENTER", "wait")
        app.shows("You rented it in HD", "* Watch now", "Watch later")
        // Exactly one SubmitOrder, so paying is not repeated.
        assertEquals(1, app.backend.calls.count { it == "graphql SubmitOrder" })
        app.press("DPAD_RIGHT", "ENTER", "wait")
        assertEquals(ProductDetailsActivity::class.java, app.activity()!!.javaClass)
        assertEquals(3, app.backend.calls.count { it == "graphql ProductDetails" })   // refreshed after the purchase
    }

    /**
     * A GraphQL error body with code SUBMIT_ORDER_ERROR is what the order request gets here, so
     * Pay now fails.
     */
    @Test fun purchaseRefused() = AppDriver(data("SubmitOrder.json",
        """{"errors":[{"message":"declined","extensions":{"code":"SUBMIT_ORDER_ERROR"}}]}""")).use { app ->
        app.rentSignedIn()
        // Enter lands on Pay now, where rentSignedIn left the focus.
        app.press("ENTER", "wait")
        app.shows("Order failed", "We couldn't complete your order. Please try again.", "* Close")
        app.press("ENTER", "wait")
        assertEquals(ProductDetailsActivity::class.java, app.activity()!!.javaClass)
        // Close returns to details with the rent price focused again.
        app.shows("* \$3.99")
    }

    /**
     * Writes product 101's details under the name ProductDetails.PRODUCTPAGEID.json, the answer
     * the test expects the link's lookup to receive.
     */
    @Test fun deepLink() = AppDriver(data("ProductDetails.PRODUCTPAGEID.json",
        File("src/test/resources/backend/graphql/ProductDetails.101.json").readText())).use { app ->
        app.start()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.lanvarel.com/movies/the-long-harbor"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity checks that the manifest's intent filters send this web link to
        // ProductDetailsActivity.
        val target = app.activity()!!.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(ProductDetailsActivity::class.java.name, target.name)
        // The link is started with its resolved class set, because AppDriver's follow opens only
        // intents that name a component.
        app.activity()!!.startActivity(link.setClassName(target.packageName, target.name))
        app.press("wait")
        assertEquals(ProductDetailsActivity::class.java, app.activity()!!.javaClass)
        // The activity must get the link's path as its productPageId extra.
        assertTrue(app.activity()!!.intent.getStringExtra("productPageId") == "/movies/the-long-harbor")
        app.shows("The Long Harbor", "* \$3.99")
    }
}
