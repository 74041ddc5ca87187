/*
 * Lets a user replace a temporary password. The typed password is checked, sent with the temporary
 * one to changePassword, and on success the stored API tokens are cleared and the user logs in
 * again with the new password. A changePasswordInProcess flag is raised in onCreate and lowered
 * only after that login succeeds; if the fragment is destroyed while the flag is still raised,
 * onDestroy clears the tokens. After login, finishActivity decides between returning a result to
 * the calling activity and restarting TvMainActivity in a new task. The username and temporary
 * password come from the arguments set by newInstance.
 */
package com.lanvarel.androidtv.signinsignup.resetpassword

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.networking.NetworkServiceCallback
import com.lanvarel.android.sdk.networking.NetworkServiceException
import com.lanvarel.android.sdk.networking.model.ChangePassword
import com.lanvarel.android.sdk.networking.model.Token
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvMainActivity
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.FragmentTvResetPasswordBinding
import com.lanvarel.androidtv.signinsignup.TvSignInSignUpBaseFragment
import kotlinx.coroutines.launch
import retrofit2.Response

class TvResetPasswordFragment : TvSignInSignUpBaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; view access goes through ?. so it does
     * nothing once the view is gone.
     */
    private var binding: FragmentTvResetPasswordBinding? = null
    /**
     * Starts false, so the field opens masked; toggled by the eye button.
     */
    private var isPasswordVisible = false

    /**
     * Read lazily on first use; a missing argument becomes an empty string. The keys must match
     * those written in newInstance.
     */
    private val username: String by lazy {
        arguments?.getString("username") ?: ""
    }
    private val tempPassword: String by lazy {
        arguments?.getString("password") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the change password process as started;
        // if it is not completed, the tokens are cleared in onDestroy
        tvPreferencesManager.changePasswordInProcess = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTvResetPasswordBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsEvent.trackPage("ResetPassword")

        // Both hint arguments use the same string, and the input type starts masked to match
        // isPasswordVisible being false.
        binding?.passEditText?.apply {
            setup(
                R.string.reset_password_hint,
                R.string.reset_password_hint,
                InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            )
        }
        binding?.passEditText?.editText?.apply {
            // Only IME_ACTION_DONE submits; any other action returns false and falls through to
            // the default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The trim drops leading and trailing characters with codes up to a space, so
                    // "  abc\n" becomes "abc", and the trimmed value is what gets sent.
                    val newPasswordText =
                        binding?.passEditText?.editText?.text.toString().trim { it <= ' ' }
                    // An empty or invalid password shows a warning and returns true, which
                    // consumes the action so no request is made.
                    if (newPasswordText.isEmpty()) {
                        showNotification(
                            R.string.sign_in_provide_password,
                            Enums.NotificationPopup.WARNING
                        )
                        return@setOnEditorActionListener true
                    } else if (!isPasswordMeetsRequirements(newPasswordText)) {
                        showNotification(
                            R.string.sign_up_password_not_meets_requirements,
                            Enums.NotificationPopup.WARNING
                        )
                        return@setOnEditorActionListener true
                    } else {
                        hideNotification()
                    }
                    // Each callback outcome below hides the progress bar again, whether it
                    // succeeds or fails.
                    showHideProgressBar(true)
                    // Runs in the view's lifecycle scope, so the launch is tied to this view
                    // rather than to the fragment.
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The screen has one field, so the new password fills both of the last two
                        // arguments.
                        val changePassword =
                            ChangePassword(tempPassword, newPasswordText, newPasswordText)
                        redboxApiCaller.changePassword(
                            changePassword,
                            object : NetworkServiceCallback<Response<Unit>> {
                                override fun onSuccess(response: Response<Unit>) {
                                    // We are clearing ApiTokens to auth user again with new password
                                    sdkPreferencesManager.clearApiTokens()
                                    // Logs in with the new password; only a successful login here
                                    // ends the change-password process.
                                    redboxApiCaller.login(
                                        username,
                                        newPasswordText,
                                        object : NetworkServiceCallback<Response<Token>> {
                                            override fun onSuccess(response: Response<Token>) {
                                                // Lowering the flag first keeps onDestroy from
                                                // clearing the tokens this login just produced.
                                                tvPreferencesManager.changePasswordInProcess = false
                                                showHideProgressBar(false)
                                                // finishActivity comes from the base fragment; when
                                                // true, the caller receives RESULT_OK and the
                                                // success message's resource id.
                                                if (finishActivity) {
                                                    activity?.setResult(
                                                        Activity.RESULT_OK, Intent().putExtra(
                                                            "notificationMessage",
                                                            R.string.reset_password_successfully_changed
                                                        )
                                                    )
                                                    activity?.finish()
                                                } else {
                                                    // Otherwise TvMainActivity is restarted with
                                                    // CLEAR_TASK and NEW_TASK, which replace the whole
                                                    // back stack, and it receives the message and
                                                    // selectedHeaderId. If the fragment has no context,
                                                    // nothing is launched.
                                                    this@TvResetPasswordFragment.context?.let {
                                                        val intent =
                                                            Intent(it, TvMainActivity::class.java)
                                                        intent.putExtra(
                                                            "notificationMessage",
                                                            R.string.reset_password_successfully_changed
                                                        )
                                                        intent.putExtra(
                                                            "selectedMenuItemHeaderId",
                                                            selectedHeaderId
                                                        )
                                                        intent.action = Intent.ACTION_VIEW
                                                        intent.flags =
                                                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                                        startActivity(intent)
                                                    }
                                                }
                                            }

                                            // A failed login is reported the same way as a failed
                                            // change; the flag stays raised, so leaving the screen
                                            // afterwards clears the tokens in onDestroy.
                                            override fun onFailure(exception: NetworkServiceException) {
                                                showChangePassFailedNotification()
                                            }
                                        })
                                }

                                override fun onFailure(exception: NetworkServiceException) {
                                    showChangePassFailedNotification()
                                }

                                // Shared by both failure paths. It hides progress, reopens the
                                // keyboard on the field and warns, and because the typed text is
                                // kept, pressing done again retries.
                                fun showChangePassFailedNotification() {
                                    showHideProgressBar(false)
                                    showSoftKeyboard(binding?.passEditText?.editText)
                                    showNotification(
                                        R.string.reset_password_failed,
                                        Enums.NotificationPopup.WARNING
                                    )
                                }
                            })
                    }
                    return@setOnEditorActionListener true
                }
                // Returning false lets the editor handle every action other than done.
                false
            }
        }
        // The keyboard opens at once, and the eye and input type are applied once to match the
        // starting state.
        showSoftKeyboard(binding?.passEditText?.editText)
        setupShowHidePassword()
        binding?.showHidePass?.setOnClickListener {
            isPasswordVisible = !isPasswordVisible
            setupShowHidePassword()
        }
    }

    /**
     * Sets the eye background and input type from isPasswordVisible. Visible uses plain
     * TYPE_CLASS_TEXT with the inactive eye drawable; hidden adds the password variation and uses
     * the active drawable. Nothing happens if the context or binding is null.
     */
    private fun setupShowHidePassword() {
        context?.let { ctx ->
            binding?.passEditText?.let {
                val inputType: Int
                if (isPasswordVisible) {
                    binding?.showHidePass?.background =
                        ContextCompat.getDrawable(ctx, R.drawable.eye_inactive_states_background)
                    inputType = InputType.TYPE_CLASS_TEXT
                } else {
                    binding?.showHidePass?.background =
                        ContextCompat.getDrawable(ctx, R.drawable.eye_active_states_background)
                    inputType =
                        InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                }
                it.changeInputType(inputType)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding view
        // references.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is still true only if the re-login never succeeded, so leaving the flow early
        // does not keep the stored API tokens.
        if (tvPreferencesManager.changePasswordInProcess) {
            sdkPreferencesManager.clearApiTokens()
            tvPreferencesManager.changePasswordInProcess = false
        }
    }

    companion object {
        /**
         * Class tag that is used for the fragment identifying
         */
        val TAG: String = TvResetPasswordFragment::class.java.simpleName

        /**
         * Method that returns a [TvResetPasswordFragment] with provided arguments
         */
        fun newInstance(username: String, tempPassword: String): TvResetPasswordFragment {
            // The argument keys here must match the lazy username and tempPassword reads above.
            val fragment = TvResetPasswordFragment()
            val bundle = Bundle()
            bundle.putString("username", username)
            bundle.putString("password", tempPassword)
            fragment.arguments = bundle
            return fragment
        }
    }

}
