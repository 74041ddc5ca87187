/*
 * Greets the user by first name and shows their email, both taken from the observable profile of a
 * MyAccountViewModel scoped to this activity. The observer rebinds the views on each emission
 * while the activity is active. Sign-out goes through a SignOutDialog, and confirming it finishes
 * with RESULT_OK. Going back finishes without setting a result, so the caller sees
 * RESULT_CANCELED.
 */
package com.lanvarel.androidtv.page.myaccount.profile

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.lanvarel.android.sdk.networking.model.graphql.profile.Profile
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.ActivityProfileBinding
import com.lanvarel.androidtv.dialog.SignOutDialog
import com.lanvarel.androidtv.dialog.SignOutListener
import com.lanvarel.androidtv.page.myaccount.viewModel.MyAccountViewModel

class ProfileActivity : FragmentActivity() {

    private lateinit var binding: ActivityProfileBinding

    private val viewModel: MyAccountViewModel by viewModels()
    /**
     * Built at construction but only invoked after observe starts. bindProfile relies on binding,
     * which is assigned earlier in onCreate.
     */
    private val profileObserver = Observer<Profile> {
        bindProfile(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Tied to this activity's lifecycle, so delivery stops on destroy with no manual removal.
        viewModel.observableProfile.observe(this, profileObserver)

        binding.goBackButton.setOnClickListener {
            finish()
        }
        binding.signOutButton.setOnClickListener {
            SignOutDialog(this, object : SignOutListener {
                override fun onSignOutClicked() {
                    setResult(RESULT_OK)
                    finish()
                }
            }).show()
        }
        binding.goBackButton.requestFocus()

        AnalyticsEvent.trackPage("Profile")
    }

    private fun bindProfile(profile: Profile?) {
        // A null profile or first name fills the greeting's placeholder with "". For example,
        // "Ann" is formatted into my_account_profile_hello.
        binding.firstName.text =
                String.format(getString(R.string.my_account_profile_hello), profile?.firstName ?: "")
        binding.email.text = profile?.email
    }
}
