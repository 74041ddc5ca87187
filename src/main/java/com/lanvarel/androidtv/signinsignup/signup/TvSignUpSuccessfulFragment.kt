/*
 * Shown after a sign-up completes, this screen starts a login with the username and password
 * passed to newInstance as soon as its view is created, and reports only the outcome to analytics.
 * The Got it button, by click or by releasing Back, runs proceedFurther. That method reads the
 * stored account state at the moment of the press rather than waiting for the login callback. With
 * an account it either finishes the host activity with RESULT_OK or restarts TvMainActivity as a
 * fresh task; without one it returns to sign-in with a warning.
 */
package com.lanvarel.androidtv.signinsignup.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.networking.NetworkServiceCallback
import com.lanvarel.android.sdk.networking.NetworkServiceException
import com.lanvarel.android.sdk.networking.model.Token
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvMainActivity
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.FragmentTvSignUpSuccessfulBinding
import com.lanvarel.androidtv.signinsignup.TvSignInSignUpBaseFragment

import retrofit2.Response

class TvSignUpSuccessfulFragment : TvSignInSignUpBaseFragment() {

    companion object {
        val TAG: String = TvSignUpSuccessfulFragment::class.java.simpleName

        /**
         * The credentials travel as fragment arguments under the keys username and password, and
         * doLogin reads them back with the same keys, getting null if the arguments are absent.
         */
        fun newInstance(username: String, password: String) = TvSignUpSuccessfulFragment().apply {
            arguments = Bundle().apply {
                putString("username", username)
                putString("password", password)
            }
        }

    }

    /**
     * Set only between onCreateView and onDestroyView, so every use goes through ?. and does
     * nothing once the view is gone.
     */
    private var binding: FragmentTvSignUpSuccessfulBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTvSignUpSuccessfulBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsEvent.trackPage("SignUpSuccessful")

        // The login is started without waiting for its result, so the button can be pressed while
        // the request is still in flight.
        doLogin()

        binding?.gotItButton?.setOnClickListener { proceedFurther() }
        binding?.gotItButton?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // A key press sends both ACTION_DOWN and ACTION_UP, and acting only on the release
                // runs proceedFurther once per press. Other keys return false so that focus
                // movement and clicks still work.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event != null && event.action == KeyEvent.ACTION_UP) {
                        proceedFurther()
                        return true
                    }
                }
                return false
            }

        })
    }

    private fun proceedFurther() {
        if (sdkPreferencesManager.hasAccount()) {
            if (FBConfig.values().isTvodPerksRedemptionPhase2Enabled()) {
                // The first-launch time is written only while the perks notification has not been
                // shown, so a later sign-up does not restart that timer.
                if (!tvPreferencesManager.isPerksAuthUserNotificationShown()) {
                    tvPreferencesManager.setPerksAuthUserFirstLaunchTimeInMillis(
                        System.currentTimeMillis()
                    )
                }
                tvPreferencesManager.setRefreshMyPerksSideMenuItem(true)
            }
            if (finishActivity) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            } else {
                context?.let {
                    Intent(
                        it,
                        TvMainActivity::class.java
                    ).apply {
                        action = Intent.ACTION_VIEW
                        // CLEAR_TASK together with NEW_TASK drops the existing back stack, so Back
                        // from the main screen cannot return to these sign-up screens.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra("appLaunchType", Enums.AppLaunchType.APP.value)
                        putExtra("selectedMenuItemHeaderId", selectedHeaderId)
                        startActivity(this)
                    }
                }

            }
        } else {
            // Reached when hasAccount() is false at the time of the press; the user is sent to the
            // sign-in username step and warned.
            activity()?.showSignInUserNameFragment(true)
            showNotification(
                R.string.sign_up_successful_login_failed_message,
                Enums.NotificationPopup.WARNING
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun doLogin() {
        redboxApiCaller.login(
            username = arguments?.getString("username"),
            password = arguments?.getString("password"),
            networkServiceCallback = object : NetworkServiceCallback<Response<Token>> {
                // Both callbacks only send a Login analytics event: true with no message, or false
                // with the exception's message. Neither moves the screen on.
                override fun onSuccess(response: Response<Token>) {
                    AnalyticsEvent.trackOnDemand(
                        AnalyticsEventsEnum.Login(
                            null, "Redbox",
                            true, errorMessage = null
                        )
                    )
                }

                override fun onFailure(exception: NetworkServiceException) {
                    AnalyticsEvent.trackOnDemand(
                        AnalyticsEventsEnum.Login(
                            null, "Redbox",
                            false, errorMessage = exception.message
                        )
                    )
                }
            }
        )
    }
}
