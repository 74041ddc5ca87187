/*
 * Shows a dialog about how points work, whose content depends on whether the SDK preferences
 * report an account. With an account, it shows the formatted points balance and gives focus to the
 * back button. Without one, it hides the balance and focuses the sign-in/sign-up button. Both
 * buttons send a click analytics event before dismissing the dialog, and sign-in also runs the
 * caller's callback first.
 */
package com.lanvarel.androidtv.myperks

import android.content.Context
import android.os.Bundle
import androidx.core.view.isVisible
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.preferences.SdkPreferencesManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.DialogHowPointsWorkBinding
import com.lanvarel.androidtv.dialog.BaseDialog
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HowPointsWorkDialog(
    context: Context,
    private val pointsBalance: Int?,
    override val target: String,
    private val onSignInSignUpClicked: () -> Unit
) : BaseDialog(context), CoroutineScope, KoinComponent {

    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    override val subTarget: String
        get() = "how_points_work"
    override val firebaseTag: String
        get() = HowPointsWorkDialog::class.java.simpleName

    override val layoutId: Int
        get() = R.layout.dialog_how_points_work

    /**
     * Resolved lazily from Koin on first access, which happens in onCreate.
     */
    private val sdkPreferencesManager: SdkPreferencesManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // dialogView must already be set by super.onCreate, or the !! throws.
        val binding = DialogHowPointsWorkBinding.bind(dialogView!!)

        val hasAccount = sdkPreferencesManager.hasAccount()
        if (hasAccount) {
            binding.myPointsContainer.isVisible = true
            binding.buttonSignInUp.isVisible = false
            // A null balance is shown as 0, and the "#,###" pattern adds grouping, so 12345 shows
            // as "12,345" with the locale's separator.
            binding.textMyPointsBalance.text = (
                    DecimalFormat("#,###").format(pointsBalance ?: 0)
            )
            // Focus goes to whichever button is visible, so D-pad navigation starts on a usable
            // control.
            binding.buttonBack.requestFocus()
        } else {
            binding.myPointsContainer.isVisible = false
            binding.buttonSignInUp.isVisible = true
            binding.buttonSignInUp.requestFocus()
        }

        binding.buttonBack.setOnClickListener {
            // The event's target is subTarget, "how_points_work", not the target passed to the
            // constructor.
            AnalyticsEvent.trackOnDemand(
                AnalyticsEventsEnum.ClickEvent(
                    target = subTarget,
                    subtarget = "close"
                )
            )
            dismiss()
        }
        binding.buttonSignInUp.setOnClickListener {
            AnalyticsEvent.trackOnDemand(
                AnalyticsEventsEnum.ClickEvent(
                    target = subTarget,
                    subtarget = "sign_in_sign_up"
                )
            )
            // The callback runs before dismiss, while the dialog is still showing.
            onSignInSignUpClicked.invoke()
            dismiss()
        }
    }
}
