/*
 * Collects the password in the sign-up flow for a username passed in through the arguments. When
 * the keyboard's "next" action fires, the trimmed input is checked for emptiness and then against
 * isPasswordMeetsRequirements. Only input that passes both checks is forwarded, with the username,
 * to the confirmation screen. A separate eye button toggles between masked and plain-text input,
 * and isPasswordVisible records which mode is active. Another button returns to the sign-in
 * username step.
 */
package com.lanvarel.androidtv.signinsignup.signup

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.lanvarel.android.sdk.Enums
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.FragmentTvSignUpPasswordBinding
import com.lanvarel.androidtv.signinsignup.TvSignInSignUpBaseFragment

class TvSignUpPasswordFragment : TvSignInSignUpBaseFragment() {

    private val username: String by lazy {
        arguments?.getString(KEY_USERNAME) ?: ""
    }
    private var binding: FragmentTvSignUpPasswordBinding? = null
    /**
     * Starts false to match the masked input type set in setup; it is flipped on each eye-button
     * click.
     */
    private var isPasswordVisible: Boolean = false

    companion object {
        private const val KEY_USERNAME = "username"
        fun newInstance(username: String): TvSignUpPasswordFragment {
            val fragment = TvSignUpPasswordFragment()
            val bundle = Bundle().apply { putString(KEY_USERNAME, username) }
            fragment.arguments = bundle
            return fragment
        }

        val TAG: String = TvSignUpPasswordFragment::class.java.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTvSignUpPasswordBinding.inflate(inflater, container, false)
        // The username label is filled here, which triggers the lazy read of the arguments.
        binding?.userName?.text = username
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsEvent.trackPage("SignUpPassword")
        binding?.passEditText?.setup(
            editTextHint = R.string.sign_in_password_hint,
            headerText = R.string.sign_in_password_hint,
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
            imeOption = EditorInfo.IME_ACTION_NEXT,
        )
        binding?.passEditText?.editText?.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // The trim predicate strips leading and trailing characters up to the space
                // character, control characters included, so "  abc\t" becomes "abc".
                val password = binding?.passEditText?.editText?.text.toString().trim { it <= ' ' }
                when {
                    // Blank input only shows a warning; the user stays on this screen.
                    password.isEmpty() -> {
                        showNotification(
                            R.string.sign_in_provide_password,
                            Enums.NotificationPopup.WARNING,
                        )
                    }
                    else -> {
                        hideNotification()
                        // The requirements check runs only once the input is known to be
                        // non-empty, and each warning replaces the previous notification.
                        if (!isPasswordMeetsRequirements(password)) {
                            showNotification(
                                R.string.sign_up_password_not_meets_requirements,
                                Enums.NotificationPopup.WARNING,
                            )
                        } else {
                            hideKeyboard(binding?.passEditText)
                            hideNotification()
                            // The username is read from the arguments again; it is the same value
                            // as the lazy property. The trimmed password is the one passed on.
                            activity()?.showSignUpConfirmationFragment(arguments?.getString(KEY_USERNAME) ?: "", password)
                        }
                    }
                }
                // Every IME_ACTION_NEXT is marked handled, even when validation fails, so the
                // system's default "next" behaviour never runs; other actions return false.
                handled = true
            }
            handled
        }
        // Puts focus and the soft keyboard on the password field as soon as the view is ready.
        showSoftKeyboard(binding?.passEditText?.editText)
        binding?.signInButton?.setOnClickListener {
            activity()?.showSignInUserNameFragment()
        }

        binding?.showHidePass?.setOnClickListener {
            context?.let { context ->
                binding?.passEditText?.apply {
                    // The branch is chosen by the current state: from false, the first click
                    // switches to plain text with the inactive-eye background, and the next click
                    // goes back to masked input.
                    if (isPasswordVisible) {
                        binding?.showHidePass?.background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.eye_active_states_background,
                            )
                        changeInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    } else {
                        binding?.showHidePass?.background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.eye_inactive_states_background,
                            )
                        changeInputType(InputType.TYPE_CLASS_TEXT)
                    }
                }
                // Flipped after the input type changes, so the flag always describes the mode now
                // shown.
                isPasswordVisible = !isPasswordVisible
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding once the view is destroyed; later safe calls on it then do nothing.
        binding = null
    }
}
