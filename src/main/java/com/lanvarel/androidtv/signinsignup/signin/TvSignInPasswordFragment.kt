/*
 * Collects the password for a username passed in through the fragment arguments and submits it
 * with the login call when the keyboard's Done action fires. The result takes one of three routes:
 * a forced password change, completing sign-in (finishing the calling activity or restarting the
 * main screen), or an error dialog. A forgot-password button sends a reset request for the same
 * username. An eye toggle switches the field between masked and plain text. The view binding
 * exists only between onCreateView and onDestroyView, so every callback reaches views through
 * nullable access, and view lookups yield null once the view is gone.
 */
package com.lanvarel.androidtv.signinsignup.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.networking.NetworkServiceCallback
import com.lanvarel.android.sdk.networking.NetworkServiceException
import com.lanvarel.android.sdk.networking.model.Token
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvMainActivity
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.FragmentTvSignInPasswordBinding
import com.lanvarel.androidtv.signinsignup.TvSignInSignUpBaseFragment
import com.lanvarel.androidtv.signinsignup.dialog.AccountLockedDialog
import com.lanvarel.androidtv.signinsignup.dialog.SignInErrorDialog
import com.lanvarel.androidtv.signinsignup.dialog.SignInSignUpErrorDialogListener
import retrofit2.Response

class TvSignInPasswordFragment : TvSignInSignUpBaseFragment() {

    /**
     * Read lazily on first use, after newInstance has set the arguments; a missing argument
     * becomes an empty string rather than null.
     */
    private val username: String by lazy {
        arguments?.getString("username") ?: ""
    }

    /**
     * Nulled in onDestroyView so the fragment does not keep the view tree after teardown; network
     * callbacks that arrive later find null and skip their view updates.
     */
    private var binding: FragmentTvSignInPasswordBinding? = null

    /**
     * Starts false, so the field opens masked; the eye button flips it and setupShowHidePassword
     * applies it.
     */
    private var isPasswordVisible = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTvSignInPasswordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsEvent.trackPage("SignInPassword")

        binding?.userName?.text = username

        binding?.passEditText?.setup(
            R.string.sign_in_password_hint,
            R.string.sign_in_password_hint,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
        )

        // Only IME_ACTION_DONE is consumed; returning false for any other action leaves it to the
        // default handling.
        binding?.passEditText?.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The trim predicate strips leading and trailing spaces and control characters, so
                // "  pw \t" becomes "pw", while a field holding only spaces becomes empty and
                // shows the warning instead of calling login.
                val password = binding?.passEditText?.editText?.text.toString().trim { it <= ' ' }
                if (password.isEmpty()) {
                    showNotification(
                        R.string.sign_in_provide_password,
                        Enums.NotificationPopup.WARNING
                    )
                    return@setOnEditorActionListener true
                }

                // Clears any earlier warning and shows progress before the network call; both
                // onSuccess and onFailure hide it again.
                hideNotification()
                showHideProgressBar(true)

                redboxApiCaller.login(
                    username,
                    password,
                    object : NetworkServiceCallback<Response<Token>> {
                        override fun onSuccess(response: Response<Token>) {
                            showHideProgressBar(false)
                            // A token flagged mustChangePassword sends the user to the reset
                            // screen with the typed password instead of completing sign-in; a null
                            // body counts as false and continues as a normal login.
                            if (response.body()?.mustChangePassword == true) {
                                activity()?.showResetPasswordFragment(username, password)
                            } else {
                                if (FBConfig.values().isTvodPerksRedemptionPhase2Enabled()) {
                                    // If the redemption phase 2 feature is enabled
                                    // and the perks auth user notification is enabled
                                    // then we need to set the time when the user logs in
                                    if (FBConfig.values().perksLoggedInNotificationEnabled &&
                                        !tvPreferencesManager.isPerksAuthUserNotificationShown()
                                    ) {
                                        // Each login made while the notification is still unshown
                                        // overwrites the stored time with the current one.
                                        tvPreferencesManager
                                            .setPerksAuthUserFirstLaunchTimeInMillis(System.currentTimeMillis())
                                    }
                                    // Refresh the My Perks side menu item
                                    tvPreferencesManager.setRefreshMyPerksSideMenuItem(true)
                                }
                                // When finishActivity is set, the sign-in activity returns
                                // RESULT_OK to its caller; otherwise a new main screen replaces
                                // the current task.
                                if (finishActivity) {
                                    activity?.setResult(Activity.RESULT_OK)
                                    activity?.finish()
                                } else {
                                    context?.let {
                                        val intent = Intent(it, TvMainActivity::class.java).apply {
                                            action = Intent.ACTION_VIEW
                                            // NEW_TASK together with CLEAR_TASK removes every
                                            // existing activity in the task, so Back cannot return
                                            // to the sign-in screens.
                                            flags =
                                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            putExtra("selectedMenuItemHeaderId", selectedHeaderId)
                                        }
                                        startActivity(intent)
                                    }
                                }
                                // Successful login analytics are recorded only on this path; the
                                // mustChangePassword branch records none.
                                AnalyticsEvent.trackOnDemand(
                                    AnalyticsEventsEnum.Login(
                                        null,
                                        "Redbox",
                                        true,
                                        errorMessage = null
                                    )
                                )
                            }
                        }

                        override fun onFailure(exception: NetworkServiceException) {
                            // The dialogs need a context, so a detached fragment shows no dialog,
                            // but the progress bar is still hidden and the failure is still
                            // tracked below.
                            context?.let { context ->
                                val code = exception.code
                                // A locked account gets a dialog with no retry; any other error
                                // code gets the try-again or cancel dialog.
                                if (code == NetworkServiceException.ErrorCodes.ACCOUNT_LOCKED.value) {
                                    val dialog = AccountLockedDialog(context)
                                    // isFinishing == false is also false when activity is null, so
                                    // nothing is shown without a live activity.
                                    if (activity?.isFinishing == false) dialog.show()
                                } else {
                                    val dialog = SignInErrorDialog(
                                        context,
                                        object : SignInSignUpErrorDialogListener {
                                            override fun onTryAgainClicked() {
                                                // Try again reopens the keyboard on the password
                                                // field and keeps the text already typed.
                                                showSoftKeyboard(binding?.passEditText?.editText)
                                            }

                                            override fun onCancelClicked() {
                                                // Cancel closes the whole hosting activity, not just
                                                // this fragment.
                                                activity?.finish()
                                            }
                                        }
                                    )
                                    if (activity?.isFinishing == false) dialog.show()
                                }
                            }

                            showHideProgressBar(false)
                            AnalyticsEvent.trackOnDemand(
                                AnalyticsEventsEnum.Login(
                                    null,
                                    "Redbox",
                                    false,
                                    errorMessage = exception.message
                                )
                            )
                        }
                    }
                )
                return@setOnEditorActionListener true
            }

            false
        }

        // Opens the keyboard at once so the user can type without first navigating to the field
        // with the remote.
        showSoftKeyboard(binding?.passEditText?.editText)

        binding?.forgotPasswordButton?.setOnClickListener {
            hideNotification()
            // Requests a reset for the same username from the arguments; success shows a
            // confirmation, and failure shows a warning and reopens the keyboard on the password
            // field.
            redboxApiCaller.resetPassword(
                username,
                object : NetworkServiceCallback<Response<Unit>> {
                    override fun onSuccess(response: Response<Unit>) {
                        showHideProgressBar(false)
                        showNotification(R.string.sign_up_forgot_pass_email_sent)
                    }

                    override fun onFailure(exception: NetworkServiceException) {
                        showHideProgressBar(false)
                        showSoftKeyboard(binding?.passEditText?.editText)
                        showNotification(
                            R.string.sign_up_forgot_pass_failed,
                            Enums.NotificationPopup.WARNING
                        )
                    }
                }
            )
        }

        // Applies the initial masked state and eye background before any click.
        setupShowHidePassword()
        binding?.showHidePass?.setOnClickListener {
            isPasswordVisible = !isPasswordVisible
            setupShowHidePassword()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupShowHidePassword() {
        // Returns early without a context or binding, so the flag can change without being shown
        // until the next call.
        val ctx = context ?: return
        val editText = binding?.passEditText ?: return
        // The if-expression sets the eye background as a side effect and yields the input type:
        // visible gives plain TYPE_CLASS_TEXT with the inactive eye, and hidden adds the password
        // variation with the active eye.
        editText.changeInputType(
            if (isPasswordVisible) {
                binding?.showHidePass?.background =
                    ContextCompat.getDrawable(ctx, R.drawable.eye_inactive_states_background)
                InputType.TYPE_CLASS_TEXT
            } else {
                binding?.showHidePass?.background =
                    ContextCompat.getDrawable(ctx, R.drawable.eye_active_states_background)
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        )
    }

    companion object {
        /**
         * Simple class name, usable as a fragment tag.
         */
        val TAG: String = TvSignInPasswordFragment::class.java.simpleName

        /**
         * @param username the username that the sign-in flow will take part for.
         */
        fun newInstance(username: String): TvSignInPasswordFragment {
            // Stores the username under the same "username" key the lazy property reads; creating
            // the fragment with its constructor alone leaves username empty.
            val fragment = TvSignInPasswordFragment()
            val args = Bundle()
            args.putString("username", username)
            fragment.arguments = args
            return fragment
        }
    }
}
