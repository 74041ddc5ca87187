/*
 * Confirms sign-out. Confirming unregisters this device through DeviceManager when the token
 * carries device information, and calls the listener whether the removal succeeds or fails.
 * Without device information it calls the listener directly. Either way it then clears watch-next
 * items and dismisses. Both dependencies come from Koin.
 */
package com.lanvarel.androidtv.dialog

import android.content.Context
import android.os.Bundle
import com.lanvarel.android.sdk.networking.NetworkServiceCallback
import com.lanvarel.android.sdk.networking.NetworkServiceException
import com.lanvarel.android.sdk.networking.device.DeviceManager
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.TvApplicationRepository
import com.lanvarel.androidtv.channel.ChannelManager
import com.lanvarel.androidtv.databinding.DialogSignOutBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class SignOutDialog(context: Context, internal val listener: SignOutListener?) : BaseDialog(context), KoinComponent {

    override val layoutId: Int
        get() = R.layout.dialog_sign_out

    override val firebaseTag: String
        get() = "SignOutDialog"

    /**
     * Resolved lazily by Koin, on first access inside the sign-out click handler.
     */
    private val deviceManager: DeviceManager by inject()
    private val tvApplicationRepository: TvApplicationRepository  by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogSignOutBinding.bind(dialogView!!)
        binding.signOutButton.setOnClickListener {
            // In this branch the listener is reached only from inside the callback.
            if (deviceManager.checkIfTokenHasDeviceInformation()) {
                // The device is identified by the identifier the repository returns.
                deviceManager.removeDeviceWithCallback(tvApplicationRepository.getDeviceIdentifier(), object : NetworkServiceCallback<Boolean> {
                    override fun onSuccess(response: Boolean) {
                        listener?.onSignOutClicked()
                    }

                    override fun onFailure(exception: NetworkServiceException) {
                        // Sign out anyway when the device could not be removed
                        listener?.onSignOutClicked()
                    }
                })
            } else {
                listener?.onSignOutClicked()
            }

            // Runs on both branches, straight after the removal request is issued rather than from
            // its callback.
            ChannelManager.clearWatchNextItems(context)

            // Dismissal does not wait for the callback, so the listener may be called after the
            // dialog has closed.
            dismiss()
        }
        // Cancel only closes the dialog; the listener is not told.
        binding.cancelButton.setOnClickListener { dismiss() }

        binding.cancelButton.requestFocus()
    }
}
