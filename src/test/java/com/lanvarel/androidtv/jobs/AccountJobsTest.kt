/*
 * Robolectric UI tests that drive the TV app through AppDriver with D-pad key names, typed text
 * and "wait" steps, then assert on the screen text, the current activity, the token held in
 * SdkPreferencesManager and the list of backend calls the driver records. Each test builds one
 * AppDriver, optionally over a backend copy whose REST answers it rewrites, and closes it through
 * use. Shared key arrays are spread into press calls so several tests can reach the QR code screen
 * and the e-mail step in the same way. The expected token is read from the same login fixture that
 * the backend serves.
 */
package com.lanvarel.androidtv.jobs

import android.os.Looper
import com.google.gson.JsonParser
import com.lanvarel.android.sdk.preferences.SdkPreferencesManager
import com.lanvarel.androidtv.TvMainActivity
import com.lanvarel.androidtv.page.myaccount.deviceappinfo.DeviceAndAppInfoActivity
import com.lanvarel.androidtv.page.myaccount.profile.ProfileActivity
import com.lanvarel.androidtv.productdetail.ProductDetailsActivity
import com.lanvarel.androidtv.signinsignup.TvSignInSignUpActivity
import com.lanvarel.androidtv.start.AppDriver
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Sign in, QR code, sign up, temporary password, Library, My Account and My Perks. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class AccountJobsTest {
    /**
     * The path is relative to the working directory, so the tests must run from the module root.
     */
    private val login = File("src/test/resources/backend/rest/POST/api/account/login.json").readText()
    private val token = JsonParser.parseString(login).asJsonObject["Token"].asString
    /**
     * A getter, so the Koin lookup happens on each read rather than when the test class is built.
     */
    private val prefs get() = GlobalContext.get().get<SdkPreferencesManager>()
    /**
     * Passed to start in the two My Perks tests; its one reel collection has the id perks.
     */
    private val perksPage = mapOf("tv_reel_collections" to """{"reelCollections":[{"collectionId":"perks","name":"My Perks","type":"ONDEMAND"}]}""")
    /** Library (4th header), its "Sign in": the QR code screen. */
    private val librarySignIn = arrayOf("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "wait", "DPAD_RIGHT", "ENTER")
    /** QR code screen -> "Sign in remote" (before its first poll, 5 s on) -> e-mail. */
    private val withPassword = arrayOf("DPAD_DOWN", "ENTER", "text: alex.doe@example.com", "ime", "wait")

    /** The backend data with some REST answers replaced (null: none, a 404). */
    private fun data(vararg rest: Pair<String, String?>): File {
        val dir = backendCopy()
        // Each path maps to rest/<path>.json inside the copy, so "POST/api/account/login" to null
        // deletes rest/POST/api/account/login.json, while a non-null body overwrites that answer.
        for ((path, body) in rest) File(dir, "rest/$path.json").let { if (body == null) it.delete() else it.writeText(body) }
        return dir
    }

    /**
     * The screen text is the failure message, so a wrong activity shows what was on screen; the !!
     * throws if the driver has no activity.
     */
    private fun AppDriver.on(cls: Class<*>) = assertEquals(text(), cls, activity()!!.javaClass)
    /**
     * Each string is checked on its own, and its message names the missing string and the full
     * text.
     */
    private fun AppDriver.shows(vararg s: String) = s.forEach { assertTrue("$it in\n${text()}", text().contains(it)) }

    @Test fun library() = AppDriver().use { app ->   // signed out, then signed in (QR code) with its three rows
        app.start().press("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "wait", "DPAD_RIGHT")
        app.shows("Sign in to see your movies and TV shows", "* Sign in")
        // ENTER opens the QR code screen, and wait lets its poll sign in before returning to the
        // Library.
        app.press("ENTER", "wait", "DPAD_RIGHT")
        app.on(TvMainActivity::class.java)
        app.shows("Movies", "* Midnight Orchard", "Rented in HD")
        app.press("DPAD_DOWN").shows("TV Shows", "* Cedar Falls", "S1 E1 owned")
        app.press("DPAD_DOWN").shows("Recommended for you", "Midnight Orchard")
        app.press("ENTER").on(ProductDetailsActivity::class.java)
        assertTrue(app.backend.calls.contains("graphql TvLocker"))
    }

    @Test fun libraryReloadWithOtherCategories() {   // the five-minute reload: as many rows as before, but TV series for movies
        val data = backendCopy()
        val locker = File(data, "graphql/TvLocker.json")
        val given = locker.readText()
        // Re-parses the unchanged fixture on every call and keeps only the locker items of one
        // type, so the MOVIE and TVSERIES versions keep the same items of those types and drop
        // every other type.
        fun lockerWith(type: String) = JsonParser.parseString(given).asJsonObject.also { json ->
            json["data"].asJsonObject["me"].asJsonObject["lockerItems"].asJsonObject["items"].asJsonArray
                .removeAll { it.asJsonObject["type"].asString != type }
        }.toString()
        locker.writeText(lockerWith("MOVIE"))
        AppDriver(data).use { app ->
            app.start().press("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "wait", "DPAD_RIGHT", "ENTER", "wait", "DPAD_RIGHT")
            app.shows("Movies", "* Midnight Orchard")
            locker.writeText(lockerWith("TVSERIES"))
            // The file is rewritten before the main looper's clock moves five minutes, so the
            // timed reload is expected to read the TVSERIES version.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
            app.press("wait").shows("TV Shows", "Cedar Falls", "S1 E1 owned")
        }
    }

    @Test fun qrCodeSignIn() = AppDriver().use { app ->   // from My Account's "Sign in" card
        app.start().press("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "wait", "DPAD_RIGHT")
        app.shows("* Sign in", "Help and FAQ")
        app.press("ENTER").on(TvSignInSignUpActivity::class.java)
        app.shows("H7K2QX", "Sign in remote", "Sign up")
        // Still signed out after the QR screen opens; only the following wait lets the poll log
        // in.
        assertFalse(prefs.hasAccount())
        app.press("wait").on(TvMainActivity::class.java)
        assertEquals(token, prefs.token)
        app.shows("My profile", "alex.doe@example.com", "Sign out")
        assertTrue(app.backend.calls.containsAll(listOf("GET /api/account/activationcode", "POST /api/account/activationcode/login", "graphql TvProfile")))
    }

    @Test fun passwordSignIn() = AppDriver().use { app ->   // from the My Perks widget (its result comes back)
        app.start(perksPage).press("DPAD_RIGHT").shows("* Sign in or sign up")
        app.press("ENTER", *withPassword).shows("Enter your password", "alex.doe@example.com")
        app.press("text: Secret#123", "ime", "wait").on(TvMainActivity::class.java)
        assertEquals(token, prefs.token)
        // Only the /api/account/ calls are compared, in order: the activation code from the QR
        // screen, the e-mail check, then the login.
        assertEquals(listOf("GET /api/account/activationcode", "GET /api/account/checkemail", "POST /api/account/login"),
            app.backend.calls.filter { it.contains("/api/account/") })
        // The sign-in widget must be gone once the sign-in result has come back to the page.
        assertFalse(app.text(), app.text().contains("Sign in or sign up"))
        app.shows("Member", "1,250", "$1.00 in rewards")
        assertTrue(app.backend.calls.contains("graphql MyPerksInfo"))
    }

    /**
     * With the login answer deleted, the backend replies 404 and the sign-in fails.
     */
    @Test fun wrongPassword() = AppDriver(data("POST/api/account/login" to null)).use { app ->
        app.start().press(*librarySignIn, *withPassword, "text: Wrong#123", "ime", "wait")
        app.on(TvSignInSignUpActivity::class.java)
        app.shows("Sign in failed", "* Try again")
        assertFalse(prefs.hasAccount())
        app.press("DPAD_UP", "ENTER").on(TvMainActivity::class.java)   // the dialog's Cancel ends the sign-in
        app.shows("* Sign in")
    }

    /**
     * A 404 from checkemail makes the typed address count as new, which leads to the account
     * creation form.
     */
    @Test fun signUp() = AppDriver(data("GET/api/account/checkemail" to null)).use { app ->   // a new e-mail
        app.start().press(*librarySignIn, "DPAD_DOWN", "DPAD_DOWN", "ENTER").shows("Create an account")
        app.press("text: sam.new@example.studio", "ime", "wait", "text: Secret#123", "ime", "wait")
        app.shows("Account email: sam.new@example.studio", "Terms of use")
        app.press("DPAD_DOWN", "DPAD_DOWN", "ENTER").shows("On Demand Service Terms")
        // Back from the terms, the test goes up and confirms, then waits for registration.
        app.press("BACK", "DPAD_UP", "ENTER", "wait").shows("Your account is ready")
        app.press("DPAD_DOWN", "ENTER", "wait").on(TvMainActivity::class.java)
        assertTrue(app.backend.calls.containsAll(listOf("POST /api/account/register", "POST /api/account/login")))
        assertEquals(token, prefs.token)
    }

    /**
     * Every "false" in the login fixture becomes "true"; the test relies on this to make the app
     * ask for a new password.
     */
    @Test fun temporaryPassword() = AppDriver(data("POST/api/account/login" to login.replace("false", "true"))).use { app ->
        app.start().press(*librarySignIn, *withPassword, "text: Temp#1234", "ime", "wait")
        app.shows("Change your temporary password")
        app.press("text: Secret#123", "ime", "wait").on(TvMainActivity::class.java)
        // The first login returns the flipped answer, the password change follows, and a second
        // login completes the sign-in.
        assertEquals(listOf("POST /api/account/login", "POST /api/account/changepassword", "POST /api/account/login"),
            app.backend.calls.filter { it.startsWith("POST /api/account/") })
        assertTrue(prefs.hasAccount())
    }

    @Test fun myAccount() = AppDriver().use { app ->   // signed in
        prefs.saveToken(token)
        app.start().press("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "wait", "DPAD_RIGHT", "ENTER")
        app.on(ProfileActivity::class.java)
        app.shows("Hello, Alex", "alex.doe@example.com")
        app.press("BACK", "DPAD_RIGHT", "ENTER").on(DeviceAndAppInfoActivity::class.java)
        app.press("BACK", "DPAD_RIGHT", "ENTER").shows("Scan the code with your phone")
        app.press("BACK", "DPAD_LEFT", "DPAD_LEFT", "DPAD_DOWN")
        // Each legal card is opened and its title checked, then BACK and DPAD_RIGHT move to the
        // next card.
        for (title in listOf("Terms of Use", "Privacy Policy", "Transaction Terms and Conditions", "On Demand Service Terms")) {
            app.press("ENTER").shows(title)
            app.press("BACK", "DPAD_RIGHT")
        }
        app.press("DPAD_UP")
        // At most three moves right, stopping as soon as "Sign out" is marked, so the test does
        // not depend on how many cards come before it.
        repeat(3) { if (!app.text().contains("* Sign out")) app.press("DPAD_RIGHT") }
        app.press("ENTER").shows("* Cancel")
        app.press("DPAD_DOWN", "ENTER", "wait")   // the dialog's Sign out
        assertFalse(prefs.hasAccount())
        // After sign-out the page must offer "Sign in" again while still listing device and app
        // info.
        app.shows("Sign in", "Device and app info")
    }

    @Test fun myPerks() = AppDriver().use { app ->   // signed in
        prefs.saveToken(token)
        // The wait lets the perks data arrive before focus moves onto the widget.
        app.start(perksPage).press("wait", "DPAD_RIGHT")
        app.shows("Member", "1,250", "$1.00 in rewards", "* How points work")
        assertTrue(app.backend.calls.contains("graphql MyPerksInfo"))
        app.press("ENTER").shows("Earn points with every rental", "My points: ", "Back")
    }
}
