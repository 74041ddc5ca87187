/*
 * Collects the email address for a new account and checks it before the password step. When the
 * keyboard's Next action fires, the trimmed text is rejected with a warning if it is empty or
 * fails emailPattern. Otherwise checkEmailOrWarn runs in a coroutine tied to the view's lifecycle.
 * A successful response means the account already exists and is reported as a warning, while any
 * other response hands the username to showSignUpPasswordFragment.
 */
package com.lanvarel.androidtv.signinsignup.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.lifecycleScope

import com.lanvarel.android.sdk.Enums
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.FragmentTvSignUpUserNameBinding
import com.lanvarel.androidtv.signinsignup.TvSignInSignUpBaseFragment

import kotlinx.coroutines.launch

class TvSignUpUserNameFragment : TvSignInSignUpBaseFragment() {

    companion object {
        val TAG: String = TvSignUpUserNameFragment::class.java.simpleName
    }

    /**
     * Set only while the view exists, so every use goes through ?. and does nothing after
     * onDestroyView.
     */
    private var binding: FragmentTvSignUpUserNameBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTvSignUpUserNameBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsEvent.trackPage("SignUpUsername")

        binding?.usernameEditText?.setup(R.string.sign_in_email_hint, R.string.sign_in_email_hint, EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            EditorInfo.IME_ACTION_NEXT
        )
        binding?.usernameEditText?.editText?.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_NEXT) {
                val username = binding?.usernameEditText?.editText?.text.toString().trim { it <= ' ' }
                when {
                    username.isEmpty() -> {
                        showNotification(
                            R.string.sign_in_provide_email,
                            Enums.NotificationPopup.WARNING
                        )
                    }
                    // If emailPattern is null the comparison is null == false, which is false, so
                    // the text goes on to the server check unvalidated. With a pattern, "abc"
                    // gives false and shows the invalid-address warning.
                    emailPattern?.matcher(username)?.matches() == false -> {
                        showNotification(
                            R.string.sign_in_invalid_email_address,
                            Enums.NotificationPopup.WARNING
                        )
                    }
                    else -> {
                        hideNotification()
                        // Launched in the view's lifecycle scope, so the check is cancelled if the
                        // view is destroyed before it returns.
                        viewLifecycleOwner.lifecycleScope.launch {
                            // A null result ends the coroutine here, with no navigation and no
                            // further notification change.
                            val result = checkEmailOrWarn(username) ?: return@launch
                            if (result.isSuccessful) {
                                showNotification(
                                    R.string.sign_up_account_already_exist,
                                    Enums.NotificationPopup.WARNING
                                )
                            } else {
                                hideNotification()
                                activity()?.showSignUpPasswordFragment(username)
                            }
                        }
                    }
                }
                // The listener returns true for every action, Next or not, so the edit text never
                // falls back to its default editor-action handling.
                true
            } else {
                true
            }
        }

        showSoftKeyboard(binding?.usernameEditText?.editText)

        binding?.signInButton?.setOnClickListener { activity()?.showSignInUserNameFragment() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
