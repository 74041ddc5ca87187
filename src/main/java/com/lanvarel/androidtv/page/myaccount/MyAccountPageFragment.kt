/*
 * Builds a Leanback account page with two rows of cards: a general row (sign in or profile, device
 * info, help, and sign out when an account exists) and a row of terms and policy documents. The
 * general row is built once with no profile, then refilled in place whenever the activity-scoped
 * view model emits a profile. Clicks are dispatched by card type to activities or dialogs. Signing
 * out, from the confirmation dialog or from an OK result of the profile activity, clears stored
 * data and rebuilds the general row. Main menu expand and collapse swap which title is visible and
 * move the rows vertically.
 */
package com.lanvarel.androidtv.page.myaccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.Observer
import com.lanvarel.android.sdk.networking.model.graphql.profile.Profile
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvApplicationRepository
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.FragmentMyAccountPageBinding
import com.lanvarel.androidtv.dialog.SignOutDialog
import com.lanvarel.androidtv.dialog.SignOutListener
import com.lanvarel.androidtv.signinsignup.TvSignInSignUpActivity
import com.lanvarel.androidtv.page.BasePageFragment
import com.lanvarel.androidtv.page.myaccount.deviceappinfo.DeviceAndAppInfoActivity
import com.lanvarel.androidtv.page.myaccount.helpfaq.HelpAndFaqDialog
import com.lanvarel.androidtv.page.myaccount.profile.ProfileActivity
import com.lanvarel.androidtv.page.myaccount.terms.TermsCopy
import com.lanvarel.androidtv.page.myaccount.terms.TermsDialog
import com.lanvarel.androidtv.page.myaccount.viewModel.MyAccountViewModel
import com.lanvarel.androidtv.presenter.MyAccountGeneralPresenter
import com.lanvarel.androidtv.presenter.MyAccountTermsPresenter
import com.lanvarel.androidtv.presenter.ReelListRowPresenter
import com.lanvarel.androidtv.presenter.data.MyAccountCardData
import com.lanvarel.androidtv.presenter.data.MyAccountEnum.DEVICE_AND_APP_INFO
import com.lanvarel.androidtv.presenter.data.MyAccountEnum.HELP_AND_FAG
import com.lanvarel.androidtv.presenter.data.MyAccountEnum.MY_PROFILE
import com.lanvarel.androidtv.presenter.data.MyAccountEnum.ON_DEMAND_SERVICE_TERMS
import com.lanvarel.androidtv.presenter.data.MyAccountEnum.PRIVACY_POLICY
import com.lanvarel.androidtv.presenter.data.MyAccountEnum.SIGN_IN
import com.lanvarel.androidtv.presenter.data.MyAccountEnum.SIGN_OUT
import com.lanvarel.androidtv.presenter.data.MyAccountEnum.TERMS_OF_USE
import com.lanvarel.androidtv.presenter.data.MyAccountEnum.TRANSACTION_TERMS_AND_CONDITIONS
import org.koin.android.ext.android.inject
import java.io.Serializable

class MyAccountPageFragment : BasePageFragment() {
    /**
     * Outer adapter holding the rows; the general row must stay at index 0 because
     * updateGeneralReel reads it by position.
     */
    private val myAccountReelsAdapter = ArrayObjectAdapter(ReelListRowPresenter(false))
    /**
     * Child rows fragment hosted in my_account_reels_container; it is reused when the child
     * fragment manager already holds one.
     */
    private var reelsFragment: RowsSupportFragment? = null
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every access uses safe
     * calls.
     */
    private var binding: FragmentMyAccountPageBinding? = null

    /**
     * Launcher for [ProfileActivity]; an OK result means the user signed out there.
     */
    private var startProfileActivityForResult: ActivityResultLauncher<Intent>? = null

    /**
     * Scoped to the host activity, so the instance and its profile data outlive this fragment's
     * view and are shared with other fragments of the same activity.
     */
    private val myAccountViewModel: MyAccountViewModel by activityViewModels()

    private val tvApplicationRepository: TvApplicationRepository by inject()

    /**
     * While the menu is expanded, the page title shows, the focused card title hides, and the rows
     * take the expanded top margin.
     */
    override fun onMainMenuExpandedStarted() {
        binding?.pageTitle?.visibility = View.VISIBLE
        binding?.myAccountTitle?.visibility = View.GONE
        // The margin changes only if the container sits in a RelativeLayout; otherwise the safe
        // cast yields null and the run block is skipped.
        val layoutParams: RelativeLayout.LayoutParams? = binding?.myAccountReelsContainer?.layoutParams as? RelativeLayout.LayoutParams
        layoutParams?.run {
            context?.resources?.getDimensionPixelSize(R.dimen.my_account_reel_margin_top_main_menu_expanded)?.let {
                topMargin = it
            }
        }
        // Reassigning the params is what makes the view lay out again with the new top margin.
        binding?.myAccountReelsContainer?.layoutParams = layoutParams
    }

    /**
     * Mirror of onMainMenuExpandedStarted: shows the focused card title instead of the page title
     * and applies the collapsed margin.
     */
    override fun onMainMenuCollapsedStarted() {
        binding?.pageTitle?.visibility = View.GONE
        binding?.myAccountTitle?.visibility = View.VISIBLE
        val layoutParams: RelativeLayout.LayoutParams? = binding?.myAccountReelsContainer?.layoutParams as? RelativeLayout.LayoutParams
        layoutParams?.run {
            context?.resources?.getDimensionPixelSize(R.dimen.my_account_reel_margin_top_main_menu_collapsed)?.let {
                topMargin = it
            }
        }
        binding?.myAccountReelsContainer?.layoutParams = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be registered in onCreate, because the result API rejects registration once the
        // fragment has reached STARTED.
        startProfileActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                clearDataOnSignOut()
            }
        }
    }

    /**
     * No work is needed once the collapse animation ends.
     */
    override fun onMainMenuCollapseFinished() = Unit

    /**
     * No work is needed once the expand animation ends.
     */
    override fun onMainMenuExpandFinished() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMyAccountPageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the activity's shared progress bar, since this page builds its content locally.
        activity?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE

        // Looking up the existing child first avoids stacking a second rows fragment when the view
        // is recreated.
        reelsFragment = childFragmentManager.findFragmentById(R.id.my_account_reels_container)
                as? RowsSupportFragment
        if (reelsFragment == null) {
            reelsFragment = RowsSupportFragment()
            childFragmentManager.beginTransaction().replace(
                R.id.my_account_reels_container,
                reelsFragment!!,
            ).commit()
        }

        // Listeners are set on every view creation so that they always refer to the current
        // fragment instance.
        reelsFragment?.onItemViewSelectedListener = MyAccountItemViewSelectedListener()
        reelsFragment?.onItemViewClickedListener = MyAccountItemViewClickedListener()

        // The rows are built before the profile observer is attached, so row 0 already exists when
        // an emission reaches updateGeneralReel.
        setupReel()
        // With no account, no observer is attached and the general row keeps the cards that
        // setupReel built.
        if (sdkPreferencesManager.hasAccount()) {
            myAccountViewModel.observableProfile.observe(viewLifecycleOwner, profileObserver)
        }

        AnalyticsEvent.trackPage("Myaccount")
    }

    private fun setupReel() {
        binding?.pageTitle?.text = context?.resources?.getString(R.string.my_account_page_title)
        // Clearing first keeps repeated onViewCreated calls from adding the two rows again.
        myAccountReelsAdapter.clear()

        // General
        val headerItem = HeaderItem(0, context?.resources?.getString(R.string.my_account_general))
        val listRowAdapter = ArrayObjectAdapter(MyAccountGeneralPresenter())
        // No profile is known yet, so a signed-in user's profile card starts with an empty
        // subtitle until the observer delivers one.
        setupMyAccountGeneralReel(listRowAdapter = listRowAdapter, profile = null)
        myAccountReelsAdapter.add(ListRow(headerItem, listRowAdapter))

        // Terms and policies
        val termsListRowAdapter = ArrayObjectAdapter(MyAccountTermsPresenter()).apply {
            add(
                MyAccountCardData(
                    title = context?.getString(R.string.my_account_terms_of_use),
                    type = TERMS_OF_USE,
                ),
            )
            add(
                MyAccountCardData(
                    title = context?.getString(R.string.my_account_privacy_policy),
                    type = PRIVACY_POLICY,
                ),
            )
            add(
                MyAccountCardData(
                    title = context?.getString(R.string.my_account_transaction_terms_and_conditions),
                    type = TRANSACTION_TERMS_AND_CONDITIONS,
                ),
            )
            add(
                MyAccountCardData(
                    title = context?.getString(R.string.my_account_on_demand_service_terms),
                    type = ON_DEMAND_SERVICE_TERMS,
                ),
            )
        }

        // Header ids 0 and 1 match the positions of the two rows.
        val termHeader = HeaderItem(1, context?.resources?.getString(R.string.my_account_terms_and_policies))
        myAccountReelsAdapter.add(ListRow(termHeader, termsListRowAdapter))

        reelsFragment?.adapter = myAccountReelsAdapter
    }

    /**
     * Kept as a field so the same observer instance is registered with the view lifecycle owner.
     */
    private val profileObserver = Observer<Profile> { profile ->
        bindProfileCard(profile = profile)
    }

    private fun bindProfileCard(profile: Profile?) {
        // The account check runs again on each emission, so a profile arriving after sign-out
        // cannot restore the profile and sign-out cards.
        if (sdkPreferencesManager.hasAccount()) {
            updateGeneralReel(profile = profile)
        }
    }

    private fun updateGeneralReel(profile: Profile?) {
        // Relies on setupReel having put the general ListRow at index 0; if that row or its
        // adapter has another type, the casts yield null and nothing is updated.
        val listRowAdapter = (myAccountReelsAdapter.get(0) as? ListRow)?.adapter

        setupMyAccountGeneralReel(
            listRowAdapter = listRowAdapter as? ArrayObjectAdapter,
            profile = profile,
        )
    }

    /**
     * Produces three cards without an account (sign in, device info, help) and four with one
     * (profile, device info, help, sign out).
     */
    private fun setupMyAccountGeneralReel(
        listRowAdapter: ArrayObjectAdapter?,
        profile: Profile?,
    ) {
        val items = mutableListOf<MyAccountCardData>()
        if (sdkPreferencesManager.hasAccount()) {
            // The subtitle falls back to an empty string when the profile or its email is null.
            items.add(
                MyAccountCardData(
                    title = context?.getString(R.string.my_account_general_my_profile),
                    subTitle = profile?.email ?: "",
                    type = MY_PROFILE,
                ),
            )
        } else {
            items.add(
                MyAccountCardData(
                    title = context?.getString(R.string.my_account_general_sign_in),
                    type = SIGN_IN,
                ),
            )
        }

        items.add(
            MyAccountCardData(
                title = context?.getString(R.string.my_account_general_device_and_app_info),
                subTitle = tvApplicationRepository.getDeviceName(),
                type = DEVICE_AND_APP_INFO,
            ),
        )

        items.add(
            MyAccountCardData(
                title = context?.getString(R.string.my_account_general_help_and_faq),
                subTitle = null,
                type = HELP_AND_FAG,
            ),
        )

        if (sdkPreferencesManager.hasAccount()) {
            items.add(
                MyAccountCardData(
                    title = context?.getString(R.string.my_account_general_sign_out),
                    type = SIGN_OUT,
                ),
            )
        }

        // With a null diff callback, setItems replaces every item and notifies a full change, so
        // the whole row redraws.
        listRowAdapter?.setItems(items, null)
    }

    /**
     * Copies the focused card's title into myAccountTitle, which is the title visible while the
     * menu is collapsed.
     */
    private inner class MyAccountItemViewSelectedListener : OnItemViewSelectedListener {
        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder,
            row: Row,
        ) {
            if (item is MyAccountCardData) {
                binding?.myAccountTitle?.text = item.title
            }
        }
    }

    /**
     * Routes each click by the card's type; items that are not MyAccountCardData and unlisted
     * types are ignored.
     */
    inner class MyAccountItemViewClickedListener : OnItemViewClickedListener {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?,
        ) {
            if (item is MyAccountCardData) {
                when (item.type) {
                    SIGN_IN -> {
                        startActivity(
                            Intent(
                                activity,
                                TvSignInSignUpActivity::class.java,
                            ).apply {
                                // Passes the main activity's selected menu header id under this
                                // key; the extra is null when no main activity is found.
                                putExtra(
                                    "selectedMenuItemHeaderId",
                                    getMainActivity()?.getSelectedMenuItemHeaderId() as Serializable?,
                                )
                            },
                        )
                    }
                    SIGN_OUT -> {
                        context?.let {
                            // Data is cleared only when the user confirms in the dialog.
                            SignOutDialog(it, object : SignOutListener {
                                override fun onSignOutClicked() {
                                    clearDataOnSignOut()
                                }
                            }).show()
                        }
                    }
                    // Uses the launcher registered in onCreate, so an OK result from
                    // ProfileActivity runs clearDataOnSignOut; nothing launches if the launcher is
                    // null.
                    MY_PROFILE -> startProfileActivityForResult?.run {
                        launch(Intent(context, ProfileActivity::class.java))
                    }
                    DEVICE_AND_APP_INFO -> {
                        // Opened with a plain startActivity because no result is read back.
                        startActivity(Intent(context, DeviceAndAppInfoActivity::class.java))
                    }
                    HELP_AND_FAG -> {
                        context?.let {
                            val helpAndFaqDialog = HelpAndFaqDialog(it)
                            helpAndFaqDialog.show()
                        }
                    }
                    // All four terms cards open the same dialog type, each with its own copy from
                    // TermsCopy.
                    TERMS_OF_USE -> context?.let {
                        TermsDialog(it, TermsCopy.termsOfUse).show()
                    }
                    PRIVACY_POLICY -> context?.let {
                        TermsDialog(it, TermsCopy.privacyPolicy).show()
                    }
                    TRANSACTION_TERMS_AND_CONDITIONS -> context?.let {
                        TermsDialog(it, TermsCopy.transactionTermsAndConditions).show()
                    }
                    ON_DEMAND_SERVICE_TERMS -> context?.let {
                        TermsDialog(it, TermsCopy.onDemandTerms).show()
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Clears the stored tokens and account data after signing out and refreshes the general reel.
     */
    internal fun clearDataOnSignOut() {
        // The general row is rebuilt last, after all three clears, so its cards follow whatever
        // hasAccount reports once the clearing is done.
        sdkPreferencesManager.clearApiTokens()
        viewModel.clearDataOnSignOut()
        myAccountViewModel.clearDataOnSignOut()
        // Passing null leaves no email to show, so any profile card rebuilt here has an empty
        // subtitle.
        updateGeneralReel(profile = null)
    }
}
