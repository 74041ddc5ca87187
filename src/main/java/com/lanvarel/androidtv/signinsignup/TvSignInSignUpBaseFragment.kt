/*
 * Base class for the sign-in and sign-up screens. It supplies Koin-injected API and preference
 * objects, intent extras read lazily from the host, and helpers that forward progress and
 * notification calls to TvSignInSignUpActivity. Those helpers do nothing when the fragment is
 * detached or hosted elsewhere, because activity() then returns null. It also holds the shared
 * email and password checks and the keyboard show/hide calls.
 */
package com.lanvarel.androidtv.signinsignup

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.api.RedboxApi
import com.lanvarel.android.sdk.networking.RedboxApiCaller
import com.lanvarel.android.sdk.preferences.SdkPreferencesManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.preferences.TvPreferencesManager
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.CancellationException
import org.koin.android.ext.android.inject
import retrofit2.Response

abstract class TvSignInSignUpBaseFragment : Fragment() {
    private val handler = Handler(Looper.getMainLooper())
    protected val emailPattern = Pattern.compile("^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE)

    val redboxApi: RedboxApi by inject()
    val redboxApiCaller: RedboxApiCaller by inject()
    val sdkPreferencesManager: SdkPreferencesManager by inject()
    val tvPreferencesManager: TvPreferencesManager by inject()
    /**
     * Read once, on first access, from the host's intent, and false when there is no activity or
     * no extra.
     */
    val finishActivity by lazy { activity?.intent?.getBooleanExtra(TvSignInSignUpActivity.FINISH_ACTIVITY, false) ?: false }
    /**
     * Defaults to -1 when the fragment has no activity or the intent lacks the extra.
     */
    val selectedHeaderId by lazy { activity?.intent?.getLongExtra("selectedMenuItemHeaderId", -1L) ?: -1L }

    fun showHideProgressBar(show: Boolean) {
        activity()?.showHideProgressBar(show)
    }

    fun showNotification(message: Int, type: Enums.NotificationPopup = Enums.NotificationPopup.SUCCESS) {
        activity()?.showNotification(message, type)
    }

    /**
     * The server's answer on the e-mail; when the request itself fails (no network, a timeout) a
     * warning is shown and the result is null.
     */
    protected suspend fun checkEmailOrWarn(email: String): Response<Unit>? = try {
        redboxApi.checkEmail(email)
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being reported as a
        // network warning.
        throw e
    } catch (e: Exception) {
        showNotification(R.string.dialog_error_unexpected, Enums.NotificationPopup.WARNING)
        null
    }

    fun hideNotification() {
        activity()?.hideNotification()
    }

    fun showSoftKeyboard(view: View?) {
        view?.let {
            // The keyboard is requested only if the view actually took focus. The 100 ms delay
            // lets focus settle before showSoftInput runs.
            if (it.requestFocus()) {
                handler.postDelayed({
                    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
                }, 100)
            }
        }
    }

    protected fun hideKeyboard(view: View?) {
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        val windowToken = view?.windowToken
        if (windowToken != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    // Needs a lower and an upper case letter, a digit, a symbol and 8 to 25 characters.
    protected fun isPasswordMeetsRequirements(pass: String): Boolean {
        // A string differs from its lower-cased form only if it holds a letter that lower-casing
        // changes, that is, an upper-case one. The next line finds a lower-case letter the same
        // way, so together they need one of each. For example, "Abcdef1!" passes both checks.
        val containsLowercase = pass != pass.lowercase(Locale.US)
        val containsUppercase = pass != pass.uppercase(Locale.US)
        val containsNumber = pass.matches(".*\\d.*".toRegex())
        val minChars = pass.length in 8..25
        // [^\w\s] counts any character that is neither a word character nor whitespace. Underscore
        // is a word character, so "Abcdefg_1" fails this check.
        val containsSpecial = Pattern.compile("[^\\w\\s]").matcher(pass).find()

        return containsLowercase && containsUppercase && containsNumber && minChars && containsSpecial
    }

    /**
     * A safe cast, so it returns null both when the fragment is detached and when its activity is
     * another type.
     */
    fun activity(): TvSignInSignUpActivity? = activity as? TvSignInSignUpActivity
}
