/*
 * Shows the user's perks screen on Android TV. For a signed-in account it observes perks info from
 * the view model and renders the point balance, a reward message chosen by comparing the balance
 * with remote-config thresholds, and a tier badge; without an account it shows a highlighted
 * sign-in prompt and button. A constructor flag picks between a compact widget with no reels and a
 * full page that pages a reel collection into a child RowsSupportFragment. Sign-in runs through an
 * activity-result launcher, D-pad listeners move focus between the buttons and the top reel row,
 * and the reel grid's focus is saved in onStop and restored in onStart.
 */
package com.lanvarel.androidtv.myperks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.paging.PagingDataAdapter
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.lanvarel.android.sdk.Enums.EPerksTier
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvFont
import com.lanvarel.androidtv.TvFontSpan
import com.lanvarel.androidtv.TvMainActivity
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.FragmentMyPerksBinding
import com.lanvarel.androidtv.page.BasePageFragment
import com.lanvarel.androidtv.page.OnDemandItemViewClickedListener
import com.lanvarel.androidtv.page.ondemand.reel.ListRowComparator
import com.lanvarel.androidtv.preferences.TvPreferencesManager
import com.lanvarel.androidtv.presenter.ReelListRowPresenter
import com.lanvarel.androidtv.signinsignup.TvSignInSignUpActivity
import java.text.DecimalFormat
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class MyPerksFragment : BasePageFragment() {

    companion object {
        private const val SHOW_AS_WIDGET = "SHOW_AS_WIDGET"

        /**
         * The flag goes into the arguments bundle rather than a field, so Android keeps it when it
         * recreates the fragment.
         */
        fun newInstance(showAsAWidget: Boolean): MyPerksFragment {
            val fragment = MyPerksFragment()

            fragment.arguments = bundleOf(
                SHOW_AS_WIDGET to showAsAWidget
            )

            return fragment
        }
    }

    internal var binding: FragmentMyPerksBinding? = null

    /**
     * Falls back to true, widget mode, when there are no arguments or the key is missing.
     */
    private val showAsWidget: Boolean by lazy {
        arguments?.getBoolean(SHOW_AS_WIDGET, true) ?: true
    }

    private val tvPreferencesManager: TvPreferencesManager by inject()

    /**
     * Created with the fragment and attached to the child rows fragment only in page mode;
     * ListRowComparator decides which rows count as the same item when new pages are diffed.
     */
    val reelsPagingAdapter =
        PagingDataAdapter<ListRow?>(ReelListRowPresenter(), ListRowComparator)

    /**
     * Last balance seen by the perks observer. It is 0 until the first emission or when the info
     * is null, and it is handed to HowPointsWorkDialog.
     */
    private var perksPointsBalance: Int = 0
    /**
     * Written in onStop and read in onStart, so the reel grid gets focus back after the fragment
     * returns to the foreground.
     */
    private var reelsGridViewHasFocus: Boolean = false

    /**
     * Registered as a property initializer because the launcher must exist before the fragment is
     * created. Only RESULT_OK hides the button and sets the side-menu refresh flag; any other
     * result changes nothing here.
     */
    private val startLoginActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                binding?.buttonSignInUp?.visibility = View.GONE
                tvPreferencesManager.setRefreshMyPerksSideMenuItem(true)
            }
        }

    /**
     * Yields null when the child fragment is absent, is not a RowsSupportFragment, or has no grid
     * view yet.
     */
    private fun getReelsGridView(): VerticalGridView? {
        return (childFragmentManager.findFragmentById(R.id.reels_container) as? RowsSupportFragment)?.verticalGridView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyPerksBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onMainMenuExpandFinished() {
    }

    override fun onMainMenuExpandedStarted() {
    }

    override fun onMainMenuCollapseFinished() {
    }

    override fun onMainMenuCollapsedStarted() {
    }

    /**
     * launchWhenStarted waits until the view lifecycle is at least STARTED. Reading
     * viewLifecycleOwner with no view throws IllegalStateException, which is caught so the call
     * then does nothing.
     */
    fun focusMainButton() {
        try {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                if (sdkPreferencesManager.hasAccount()) {
                    binding?.buttonHowPointsWork?.requestFocus()
                } else {
                    binding?.buttonSignInUp?.requestFocus()
                }
            }
        } catch (e: IllegalStateException) {
            // The fragment's view is not available
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            if (sdkPreferencesManager.hasAccount()) {
                myPerksInfoGroup.visibility = View.VISIBLE
                myPerksSignInInfo.visibility = View.GONE
                buttonSignInUp.visibility = View.GONE

                // The observer is bound to the view lifecycle, so it stops when the view is
                // destroyed and is added again on the next onViewCreated.
                viewModel.getObservableMyPerksInfo()
                    .observe(viewLifecycleOwner) { myPerksInfo ->
                        perksPointsBalance = myPerksInfo?.pointBalance ?: 0
                        // The pattern groups thousands, so 12345 shows as 12,345 with the locale's
                        // grouping separator.
                        textPointsBalance.text =
                            DecimalFormat("#,###").format(perksPointsBalance)

                        // Three bands: below the low threshold the user is told to keep renting;
                        // from the low threshold up to the redeem minimum the points still needed
                        // are shown, e.g. a minimum of 1000 and a balance of 700 shows 300; at the
                        // minimum or above the reward amount is shown. A negative balance matches
                        // neither range and falls to the else branch.
                        when (perksPointsBalance) {
                            in 0 until FBConfig.values().tvodPerksLowPointsBalance -> {
                                textAvailableRewardsTitle.visibility = View.GONE
                                availableRewardsAmountContainer.visibility = View.GONE
                                textAvailableRewardsInfo.visibility = View.VISIBLE
                                textAvailableRewardsInfo.text =
                                    textAvailableRewardsInfo.context?.getString(R.string.my_perks_keep_renting)
                            }
                            in FBConfig.values().tvodPerksLowPointsBalance until FBConfig.values().tvodPerksMinimumRedeemPoints -> {
                                textAvailableRewardsTitle.visibility = View.GONE
                                availableRewardsAmountContainer.visibility = View.GONE
                                textAvailableRewardsInfo.visibility = View.VISIBLE
                                textAvailableRewardsInfo.text =
                                    textAvailableRewardsInfo.context?.getString(
                                        R.string.my_perks_next_reward,
                                        (FBConfig.values().tvodPerksMinimumRedeemPoints - perksPointsBalance).toString()
                                    )
                            }
                            else -> {
                                textAvailableRewardsTitle.visibility = View.VISIBLE
                                availableRewardsAmountContainer.visibility = View.VISIBLE
                                textAvailableRewardsInfo.visibility = View.GONE

                                // Fixed bands independent of remote config: 1000 to 2499 gives 1,
                                // 2500 to 3999 gives 2, and any other balance reaching this
                                // branch, such as 4000 or more, gives 3. A balance of 3200
                                // therefore shows 2.00.
                                val availableRewardsAmount: Float = when (perksPointsBalance) {
                                    in 1000 until 2500 -> {
                                        1f
                                    }
                                    in 2500 until 4000 -> {
                                        2f
                                    }
                                    else -> {
                                        3f
                                    }
                                }

                                // String.format uses the default locale, so the decimal separator
                                // may be a comma.
                                textAvailableDiscount.text = context?.getString(
                                    R.string.my_perks_available_rewards_amount,
                                    String.format("%.2f", availableRewardsAmount)
                                )
                            }
                        }

                        // A null info object or any tier other than the three named ones shows the
                        // basic member badge.
                        when (myPerksInfo?.perksTier) {
                            EPerksTier.STAR -> {
                                imageMyPerksLevel.setImageResource(R.drawable.ic_my_perks_star)
                                textMyPerksLevel.text = EPerksTier.STAR.displayName
                            }
                            EPerksTier.SUPERSTAR -> {
                                imageMyPerksLevel.setImageResource(R.drawable.ic_my_perks_superstar)
                                textMyPerksLevel.text = EPerksTier.SUPERSTAR.displayName
                            }
                            EPerksTier.LEGEND -> {
                                imageMyPerksLevel.setImageResource(R.drawable.ic_my_perks_legend)
                                textMyPerksLevel.text = EPerksTier.LEGEND.displayName
                            }
                            else -> {
                                imageMyPerksLevel.setImageResource(R.drawable.ic_my_perks_member)
                                textMyPerksLevel.text = EPerksTier.PERKS_MEMBER.displayName
                            }
                        }
                    }

                // Called after the observer is attached, so the loaded value reaches the screen.
                viewModel.loadMyPerksInfo()
            } else {
                myPerksInfoGroup.visibility = View.GONE
                myPerksSignInInfo.visibility = View.VISIBLE
                buttonSignInUp.visibility = View.VISIBLE

                val signInMsg = context?.getString(R.string.my_perks_sign_in_info)
                val spannableString = SpannableStringBuilder()
                // The highlighted range is located by searching the localized message for this
                // literal. If the translation lacks the phrase, indexOf gives -1 and no highlight
                // is applied. A null message takes start 0.
                val start = signInMsg?.indexOf("Save using points") ?: 0
                // end is computed even when start is -1 but is only used inside the start >= 0
                // branch.
                val end = start + "Save using points".length
                spannableString.append(signInMsg)
                if (start >= 0) {
                    // The colour span and the bold font span cover the same range, so the phrase
                    // is both coloured and bold.
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_fdba4d
                            )
                        ),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannableString.setSpan(
                        TvFontSpan(TvFont.getBoldFont(context)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // BufferType.SPANNABLE makes the TextView keep the spans instead of flattening
                // them to plain text.
                myPerksSignInInfo.setText(spannableString, TextView.BufferType.SPANNABLE)
            }

            // Runs in both the account and guest states because each button's key listener refers
            // to the other button.
            setupButtons()

            // Widget mode hides the reels and sets both guidelines to 0 so the content fills the
            // width; page mode applies the margins and starts paging the reels.
            if (showAsWidget) {
                reelsContainer?.visibility = View.GONE
                leftGuideline?.setGuidelineBegin(0)
                rightGuideline?.setGuidelineEnd(0)
            } else {
                reelsContainer?.visibility = View.VISIBLE
                leftGuideline?.setGuidelineBegin(resources.getDimensionPixelSize(R.dimen.perks_margin_start))
                rightGuideline?.setGuidelineEnd(resources.getDimensionPixelSize(R.dimen.perks_margin_end))

                setupReelsPagingAdapter()
            }
        }
        // Tracked each time the view is created, not once per fragment instance.
        AnalyticsEvent.trackPage("Myperks")
    }

    override fun onStart() {
        super.onStart()
        getReelsGridView()?.apply {
            // Up on the first row sends focus to the buttons container. The key is consumed only
            // when requestFocus succeeds, and it is not consumed when the binding is gone.
            setOnKeyInterceptListener(object : BaseGridView.OnKeyInterceptListener {
                override fun onInterceptKeyEvent(event: KeyEvent?): Boolean {
                    return if (event?.keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN && selectedPosition == 0) {
                        binding?.run {
                            buttonsContainer.requestFocus()
                        } ?: false
                    } else {
                        false
                    }
                }
            })

            // Restores the focus state captured in onStop.
            if(reelsGridViewHasFocus) {
                requestFocus()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so an account created or signed in elsewhere also hides the
        // button.
        binding?.buttonSignInUp?.visibility = if (sdkPreferencesManager.hasAccount()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun onStop() {
        super.onStop()
        // Captured here because the grid may be gone before the next onStart.
        reelsGridViewHasFocus = getReelsGridView()?.hasFocus() ?: false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed; the safe
        // calls elsewhere then do nothing.
        binding = null
    }

    private fun setupButtons() {
        binding?.apply {
            buttonSignInUp.setOnClickListener {
                AnalyticsEvent.trackOnDemand(
                    AnalyticsEventsEnum.ClickEvent(
                        "Myperks",
                        "sign_in_sign_up"
                    )
                )
                startLoginActivity()
            }
            // Right on the sign-in button moves focus to the points button; the key counts as
            // handled only if the focus move succeeds.
            buttonSignInUp.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event != null && event.action == KeyEvent.ACTION_DOWN) {
                    buttonHowPointsWork.requestFocus()
                } else {
                    false
                }
            }
            buttonHowPointsWork.setOnClickListener {
                // The dialog gets the current balance and a callback that opens the same sign-in
                // flow as the sign-in button.
                it.context?.let { context ->
                    HowPointsWorkDialog(context, perksPointsBalance, "Myperks") {
                        startLoginActivity()
                    }.show()
                }
            }
            // Left moves to the sign-in button. If that button is GONE, requestFocus returns false
            // and the key is passed on. A right press is always consumed, so focus cannot leave to
            // the right.
            buttonHowPointsWork.setOnKeyListener { _, keyCode, event ->
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                            buttonSignInUp.requestFocus()
                        } else {
                            false
                        }
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                            true
                        } else {
                            false
                        }
                    }
                    else -> {
                        false
                    }
                }
            }
        }
    }

    private fun setupReelsPagingAdapter() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Shows the progress bar only while a refresh is loading and no rows exist yet, and
            // hides it in every other state. collectLatest drops stale states.
            reelsPagingAdapter.loadStateFlow.collectLatest { loadStates ->
                if (loadStates.refresh is LoadState.Loading) {
                    if (reelsPagingAdapter.size() == 0) {
                        // Due to the ListRow paging adapter doesn't have a data on the beginning we
                        // need to set the progress bar to visible here
                        (activity as? TvMainActivity)?.setProgressBarVisibility(View.VISIBLE)
                    }
                } else {
                    (activity as? TvMainActivity)?.setProgressBarVisibility(View.GONE)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // If the flow is null nothing is collected and the reels stay empty. With
            // collectLatest a new PagingData cancels the submitData call still suspended for the
            // previous one.
            viewModel.getOnDemandCollectionReelFlow(FBConfig.values().perksPageTivoCollection)?.collectLatest { pagingData ->
                reelsPagingAdapter.submitData(pagingData)
            }
        }

        // The click listener uses the same collection id as the flow, so clicked items resolve
        // against the collection that is shown.
        val rowsFragment = childFragmentManager.findFragmentById(R.id.reels_container) as? RowsSupportFragment
        rowsFragment?.let {
            it.adapter = reelsPagingAdapter
            it.setAlignment(it.resources.getDimensionPixelSize(R.dimen.fragment_reels_top_alignment))
            it.onItemViewClickedListener =
                OnDemandItemViewClickedListener(
                    it.requireActivity(),
                    FBConfig.values().perksPageTivoCollection
                )
        }
    }

    private fun startLoginActivity() {
        val signInSignUpIntent = Intent(context, TvSignInSignUpActivity::class.java)
        // The extra is read by the sign-in activity; the result comes back through the launcher
        // registered above.
        signInSignUpIntent.putExtra("finishActivity", true)
        startLoginActivityForResult.launch(signInSignUpIntent)
    }
}
