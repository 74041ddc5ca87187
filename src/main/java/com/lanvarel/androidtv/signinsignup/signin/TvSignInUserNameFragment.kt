/*
 * Collects the account email for TV sign-in and moves to the password step once the backend
 * accepts it. The keyboard action handler trims the input and checks it in order: an empty value
 * and then a pattern mismatch each show a warning and stop. Otherwise a coroutine on the view
 * lifecycle scope calls checkEmailOrWarn. A null response ends quietly, an unsuccessful one warns
 * that the account does not exist, and a successful one asks the host activity for the password
 * screen with the email. The sign-up button switches to the sign-up flow.
 */
package com.lanvarel.androidtv.signinsignup.signin

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.lanvarel.android.sdk.Enums
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.FragmentTvSignInUserNameBinding
import com.lanvarel.androidtv.signinsignup.TvSignInSignUpBaseFragment
import kotlinx.coroutines.launch

class TvSignInUserNameFragment : TvSignInSignUpBaseFragment() {
    private var binding: FragmentTvSignInUserNameBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTvSignInUserNameBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsEvent.trackPage("SignInUsername")
        // The same string resource is passed for both the first and second argument.
        binding?.usernameEditText?.setup(
            R.string.sign_in_email_hint,
            R.string.sign_in_email_hint,
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            EditorInfo.IME_ACTION_NEXT
        )

        // Handle soft keyboard submission:
        binding?.usernameEditText?.editText?.setOnEditorActionListener(TextView.OnEditorActionListener setOnEditorActionListener@ { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    // The trim predicate strips spaces and control characters from both ends.
                    val email = binding?.usernameEditText?.editText?.text.toString().trim { it <= ' ' }
                    if (email.isEmpty()) {
                        showNotification(
                            message = R.string.sign_in_provide_email,
                            type = Enums.NotificationPopup.WARNING
                        )
                        // Returning true consumes the action, so the keyboard does not move focus
                        // past the field.
                        return@setOnEditorActionListener true
                    }

                    // If emailPattern is null, the comparison with false is false, so the input is
                    // accepted without a pattern check.
                    if (emailPattern?.matcher(email)?.matches() == false) {
                        showNotification(
                            message = R.string.sign_in_invalid_email_address,
                            type = Enums.NotificationPopup.WARNING
                        )
                        return@setOnEditorActionListener true
                    }

                    hideNotification()
                    viewLifecycleOwner.lifecycleScope.launch() {
                        // A null result ends the coroutine with no notification from this code.
                        val response = checkEmailOrWarn(email) ?: return@launch
                        if (!response.isSuccessful) {
                            showNotification(
                                message = R.string.sign_in_account_does_not_exist,
                                type = Enums.NotificationPopup.WARNING
                            )
                        } else {
                            hideNotification()
                            activity()?.showSignInPasswordFragment(email)
                        }
                    }
                    return@setOnEditorActionListener true
                }
            }
            // Other action ids are consumed too, so they have no default effect.
            return@setOnEditorActionListener true
        })
        // Opens the keyboard on the username field as soon as the view is ready.
        showSoftKeyboard(binding?.usernameEditText?.editText)
        binding?.signUpButton?.setOnClickListener {
            activity()?.showSignUpUserNameFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView here, while the QR fragment clears its binding before
        // the super call.
        binding = null
    }

    companion object {
        val TAG = TvSignInUserNameFragment::class.java.simpleName
    }
}
