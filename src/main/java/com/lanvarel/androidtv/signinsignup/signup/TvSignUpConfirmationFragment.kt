/*
 * Shows the last sign-up step: it displays the username it was given and registers the account
 * when "accept and pay" is clicked. Credentials arrive through the arguments bundle that
 * newInstance fills, and lazy properties read them back. The click builds a RegisterAccount and
 * sends it through redboxApiCaller. The callback then hides the progress bar and either moves to
 * the success screen or opens an error dialog. The binding exists only while the view does, and
 * four terms buttons each open a TermsDialog.
 */
package com.lanvarel.androidtv.signinsignup.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvarel.android.sdk.networking.NetworkServiceCallback
import com.lanvarel.android.sdk.networking.NetworkServiceException
import com.lanvarel.android.sdk.networking.model.RegisterAccount
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvApplicationRepository
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.FragmentTvSignUpConfirmationBinding
import com.lanvarel.androidtv.page.myaccount.terms.TermsDialog
import com.lanvarel.androidtv.presenter.data.MyAccountEnum
import com.lanvarel.androidtv.signinsignup.TvSignInSignUpBaseFragment
import com.lanvarel.androidtv.signinsignup.dialog.SignUpErrorDialog
import org.koin.android.ext.android.inject
import retrofit2.Response

class TvSignUpConfirmationFragment : TvSignInSignUpBaseFragment() {

    /**
     * Injected through Koin; only its deviceType is used, and it is sent along with the
     * registration.
     */
    private val tvApplicationRepository: TvApplicationRepository by inject()
    /**
     * Read from arguments on first access; a missing key gives an empty string rather than null.
     */
    private val username: String by lazy {
        arguments?.getString(KEY_USERNAME) ?: ""
    }
    private val password: String by lazy {
        arguments?.getString(KEY_PASSWORD) ?: ""
    }
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a safe call, so
     * code running after the view is gone leaves it alone.
     */
    private var binding: FragmentTvSignUpConfirmationBinding? = null

    companion object {
        private const val KEY_USERNAME = "username"
        private const val KEY_PASSWORD = "password"
        /**
         * Both values go into the arguments bundle, which Android restores if the fragment is
         * recreated, so the lazy properties can still find them.
         */
        fun newInstance(username: String, password: String): TvSignUpConfirmationFragment {
            val fragment = TvSignUpConfirmationFragment()
            val bundle = Bundle().apply {
                putString(KEY_USERNAME, username)
                putString(KEY_PASSWORD, password)
            }
            fragment.arguments = bundle
            return fragment
        }

        val TAG: String = TvSignUpConfirmationFragment::class.java.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTvSignUpConfirmationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsEvent.trackPage("SignUpConfirmation")
        // Fills the string resource's placeholder with the username from the arguments.
        binding?.signUpEmail?.text = String.format(
            getString(R.string.sign_up_confirmation_email),
            arguments?.getString(KEY_USERNAME)
        )
        binding?.acceptAndPay?.setOnClickListener {
            showHideProgressBar(true)
            // The password fills both the second and third constructor arguments.
            val account = RegisterAccount(
                username,
                password,
                password,
                tvApplicationRepository.deviceType
            )
            // The progress bar shown just before this call is hidden again in both onSuccess and
            // onFailure.
            redboxApiCaller.registerAccount(account, object : NetworkServiceCallback<Response<Unit>> {
                override fun onSuccess(response: Response<Unit>) {
                    showHideProgressBar(false)
                    // The safe call skips navigation when activity() gives null; username and
                    // password are passed on to the success screen.
                    activity()?.showSignUpSuccessfulFragment(username, password)
                }

                override fun onFailure(exception: NetworkServiceException) {
                    showHideProgressBar(false)
                    // No dialog is shown if the fragment has lost its context by the time the
                    // request fails.
                    context?.let { SignUpErrorDialog(it).show() }
                }
            })
        }

        // Each of the four buttons opens a TermsDialog with its own MyAccountEnum value and tag,
        // using the fragment's context when one is present.
        binding?.layoutTermsAndConditions?.apply {
            termsOfUseButton.setOnClickListener {
                context?.apply {
                    TermsDialog(this, MyAccountEnum.TERMS_OF_USE, tag = "terms_of_use").show()
                }
            }
            privacyPolicyButton.setOnClickListener {
                context?.apply {
                    TermsDialog(this, MyAccountEnum.PRIVACY_POLICY, tag = "privacy_policy").show()
                }
            }
            transactionTermsButton.setOnClickListener {
                context?.apply {
                    TermsDialog(
                        this,
                        MyAccountEnum.TRANSACTION_TERMS_AND_CONDITIONS,
                        tag = "transaction_terms",
                    ).show()
                }
            }
            onDemandTermsButton.setOnClickListener {
                context?.apply {
                    TermsDialog(
                        this,
                        MyAccountEnum.ON_DEMAND_SERVICE_TERMS,
                        tag = "ondemand_terms",
                    ).show()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null
    }
}
