/*
 * Shows a sign-in activation code on screen and polls the backend until that code is used to sign
 * in or ten minutes pass. When the view is created, the screen is tracked, the buttons are wired
 * to the host activity's username sign-in and sign-up screens, and a code is fetched at once. The
 * get-new-code button starts the same fetch again. Each fetch runs on the view lifecycle scope.
 * After a successful login it records analytics, updates perks preferences when the config flags
 * allow, and then either finishes the activity with RESULT_OK or restarts the main activity in a
 * new task.
 */
package com.lanvarel.androidtv.signinsignup.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.androidtv.TvMainActivity
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.FragmentTvSignInQrBinding
import com.lanvarel.androidtv.signinsignup.TvSignInSignUpBaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TvSignInQrCodeFragment : TvSignInSignUpBaseFragment() {

    /**
     * Holds the view only between onCreateView and onDestroyView, so every use goes through a
     * null-safe call.
     */
    private var binding: FragmentTvSignInQrBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTvSignInQrBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsEvent.trackPage("SignInQRCode")

        binding?.signUpButton?.setOnClickListener {
            activity()?.showSignUpUserNameFragment()
        }

        binding?.signInRemoteButton?.setOnClickListener {
            activity()?.showSignInUserNameFragment()
        }

        // Each press launches another fetch and polling loop. Loops already running are not
        // cancelled and go on until their own success or deadline.
        binding?.getNewCodeButton?.setOnClickListener {
            fetchLoginCode()
        }

        fetchLoginCode()
    }

    private fun fetchLoginCode() {
        // Tied to the view lifecycle, so polling stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch() {
            val codeResponse = redboxApiCaller.getLoginQrCodes()

            // If the code request fails, nothing changes on screen.
            codeResponse.getDataOrNull()?.let {
                binding?.activationCode?.setText(it.activationCode)
                binding?.leftHidenFrame?.setVisibility(View.INVISIBLE)
                // The deadline is 600000 ms ahead. The 5000 ms delay runs before each try, so the
                // first login attempt comes 5 s after the code is shown, and there are at most
                // about 120 attempts.
                val endTime = System.currentTimeMillis() + LOGIN_CODE_EXPIRED_AFTER
                var isLogIn = false
                while (System.currentTimeMillis() < endTime) {
                    delay(LOGIN_RETRY_INTERVAL_MILLIS)
                    if (redboxApiCaller.loginWithToken(it.activationCode) is Result.Success) {
                        isLogIn = true
                        break
                    }
                }
                // On timeout this is skipped, and the code falls through to reveal the frame and
                // focus the get-new-code button.
                if (isLogIn) {
                    AnalyticsEvent.trackOnDemand(
                        AnalyticsEventsEnum.Login(null, "qr-code", true, errorMessage = null)
                    )

                    if (FBConfig.values().isTvodPerksRedemptionPhase2Enabled()) {
                        // The first-launch time is stored only while the perks notification has
                        // not yet been shown.
                        if (FBConfig.values().perksLoggedInNotificationEnabled && !tvPreferencesManager.isPerksAuthUserNotificationShown()) {
                            tvPreferencesManager.setPerksAuthUserFirstLaunchTimeInMillis(System.currentTimeMillis())
                        }

                        tvPreferencesManager.setRefreshMyPerksSideMenuItem(true)
                    }

                    if (finishActivity) {
                        activity?.let {
                            it.setResult(Activity.RESULT_OK)
                            it.finish()
                        }
                    } else {
                        context?.let {
                            val intent = Intent(it, TvMainActivity::class.java)
                            intent.action = Intent.ACTION_VIEW
                            // Clearing the task leaves the new main activity as the only one in
                            // the back stack, opened on the selected header.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            intent.putExtra("selectedMenuItemHeaderId", selectedHeaderId)
                            startActivity(intent)
                        }
                    }
                }

                // Runs after a login as well as after a timeout.
                binding?.leftHidenFrame?.setVisibility(View.VISIBLE)
                binding?.getNewCodeButton?.requestFocus()
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "TvSignInQrCodeFragment"
        const val LOGIN_CODE_EXPIRED_AFTER = 10 * 60 * 1000L // In 10 minutes
        const val LOGIN_RETRY_INTERVAL_MILLIS = 5 * 1000L // in 5 seconds
    }
}
