/*
 * Runs the TV sign-in and sign-up flow by swapping one screen fragment at a time into
 * fragment_container. The child screens move the flow forward by calling the public show methods.
 * A remote config flag picks the first screen. Back press finishes the whole activity, so the
 * fragment back stack is only unwound by showSignInUserNameFragment(clearBackStack = true). The
 * activity also owns the progress dialog and a sliding notification view, which hides itself after
 * 10 seconds through the shared main-thread handler.
 */
package com.lanvarel.androidtv.signinsignup

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvNotificationView
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.ActivityTvSignInSignUpBinding
import com.lanvarel.androidtv.signinsignup.resetpassword.TvResetPasswordFragment
import com.lanvarel.androidtv.signinsignup.signin.TvSignInPasswordFragment
import com.lanvarel.androidtv.signinsignup.signin.TvSignInQrCodeFragment
import com.lanvarel.androidtv.signinsignup.signin.TvSignInUserNameFragment
import com.lanvarel.androidtv.signinsignup.signup.TvSignUpConfirmationFragment
import com.lanvarel.androidtv.signinsignup.signup.TvSignUpPasswordFragment
import com.lanvarel.androidtv.signinsignup.signup.TvSignUpSuccessfulFragment
import com.lanvarel.androidtv.signinsignup.signup.TvSignUpUserNameFragment
import com.lanvarel.androidtv.widget.TvProgressDialogFragment

class TvSignInSignUpActivity : FragmentActivity() {
    companion object {
        /**
         * Intent extra key that the base fragment reads as its lazy finishActivity flag, with
         * false when the extra is absent.
         */
        const val FINISH_ACTIVITY = "finishActivity"
    }

    private lateinit var binding: ActivityTvSignInSignUpBinding
    /**
     * The cached user-name screen, created on the first call to showSignInUserNameFragment and
     * reused after that, so later calls can return to or re-push the same instance.
     */
    private var tvSignInUserNameFragment: TvSignInUserNameFragment? = null
    /**
     * The main-looper handler used only for the notification's delayed hide, so clearing all of
     * its callbacks cancels just that hide.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTvSignInSignUpBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // With QR login on, the first screen is the QR fragment with a back stack entry, and
        // tvSignInUserNameFragment stays null until the user-name screen is first requested.
        if (FBConfig.values().features().qrLoginEnabled) {
            showSignInQrCode()
        } else {
            showSignInUserNameFragment()
        }

        // The callback is created enabled, so system back always finishes the activity instead of
        // popping the previous sign-in step. hideNotification then cancels any pending delayed
        // hide.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true)
        {
            override fun handleOnBackPressed() {
                finish()
                hideNotification()
            }
        })

        // The "Login" page event is tracked on every onCreate, including recreation.
        AnalyticsEvent.trackPage("Login")
    }

    /**
     * On the first call, the screen is committed without a back stack entry, which makes it the
     * base screen. On later calls, clearBackStack true pops every entry back to the state before
     * the first entry, and false pushes the cached instance again as a new entry.
     */
    fun showSignInUserNameFragment(clearBackStack: Boolean = false) {
        if (tvSignInUserNameFragment == null) {
            tvSignInUserNameFragment = TvSignInUserNameFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, tvSignInUserNameFragment!!, TvSignInUserNameFragment.TAG)
                .commitAllowingStateLoss()
        } else {
            if (clearBackStack) {
                // A null name with POP_BACK_STACK_INCLUSIVE removes every back stack entry, not
                // just the top one.
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, tvSignInUserNameFragment!!, TvSignInUserNameFragment.TAG)
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
        }
    }

    fun showSignInQrCode() {
        // As with the other show methods, commitAllowingStateLoss lets the transaction run after
        // state is saved instead of throwing, but the change may be missing if the activity is
        // later restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, TvSignInQrCodeFragment(), "TvSignInQrCodeFragment")
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    fun showSignInPasswordFragment(userName: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, TvSignInPasswordFragment.newInstance(userName), TvSignInPasswordFragment.TAG)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    fun showSignUpUserNameFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, TvSignUpUserNameFragment(), TvSignUpUserNameFragment.TAG)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    fun showSignUpPasswordFragment(userName: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, TvSignUpPasswordFragment.newInstance(userName), TvSignUpPasswordFragment.TAG)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    fun showSignUpConfirmationFragment(userName: String, password: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, TvSignUpConfirmationFragment.newInstance(userName, password), TvSignUpConfirmationFragment.TAG)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    fun showSignUpSuccessfulFragment(userName: String, password: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, TvSignUpSuccessfulFragment.newInstance(userName, password), TvSignUpSuccessfulFragment.TAG)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    fun showResetPasswordFragment(username: String, tempPassword: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, TvResetPasswordFragment.newInstance(username, tempPassword), TvResetPasswordFragment.TAG)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    /**
     * Each show call creates and shows a new dialog under the same tag. Hiding dismisses the
     * fragment found by that tag, and the safe cast makes hiding a no-op when none is found.
     */
    fun showHideProgressBar(show: Boolean) {
        if (show) {
            val unlockablesFragment = TvProgressDialogFragment()
            unlockablesFragment.show(supportFragmentManager, TvProgressDialogFragment.TAG)
        } else {
            (supportFragmentManager.findFragmentByTag(TvProgressDialogFragment.TAG) as? TvProgressDialogFragment)?.dismissAllowingStateLoss()
        }
    }

    /**
     * Every call restarts the 10 second timer, so a new message stays visible for the full period
     * even if an earlier one was already showing.
     */
    fun showNotification(message: Int, type: Enums.NotificationPopup = Enums.NotificationPopup.SUCCESS) {
        val notificationView = findViewById<TvNotificationView?>(R.id.notification_view)
        notificationView?.setMessage(message, type)
        val slideToLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_to_left_notification_anim)
        notificationView?.startAnimation(slideToLeftAnimation)
        notificationView?.visibility = View.VISIBLE
        // This drops the hide still pending from an earlier call, so it cannot close the new
        // message early.
        handler.removeCallbacksAndMessages(null)
        // 10000 ms, so the notification slides out 10 seconds after the latest call.
        handler.postDelayed( {
            val slideToRightAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_to_right_notification_anim)
            notificationView?.startAnimation(slideToRightAnimation)
            notificationView?.visibility = View.GONE
        }, 10000)
    }

    fun hideNotification() {
        val notificationView = findViewById<TvNotificationView?>(R.id.notification_view)
        notificationView?.let {
            // Only a visible view is animated out. An already hidden view is left alone, so it
            // does not replay the slide-out animation.
            if (it.visibility == View.VISIBLE) {
                // Cancelling the pending delayed hide keeps it from running again after the view
                // is already gone.
                handler.removeCallbacksAndMessages(null)
                val slideToRightAnimation = AnimationUtils.loadAnimation(this@TvSignInSignUpActivity, R.anim.slide_to_right_notification_anim)
                it.startAnimation(slideToRightAnimation)
                it.visibility = View.GONE
            }
        }
    }
}
