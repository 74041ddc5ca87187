/*
 * Shows the user's registered devices, oldest first, and lets them pick one to remove. Each row's
 * Remove button hides the list panel and fills a confirmation panel for that device. Confirming
 * calls DeviceManager.removeDevice in a coroutine, reports the outcome to the listener, and then
 * dismisses the dialog. The header text depends on isMaxDevicesReached, and the device limit
 * always comes from FBConfig values. super.onCreate must run first, because the binding reads
 * dialogView with a non-null assertion.
 */
package com.lanvarel.androidtv.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.networking.device.DeviceManager
import com.lanvarel.android.sdk.networking.model.graphql.device.Device
import com.lanvarel.androidtv.DateTimeFormatter
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogTooManyRegisteredDevicesBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

/**
 * A null devices list adds no rows. The header and cancel button still work.
 */
class DeviceManagementDialog(
    context: Context,
    private val devices: List<Device?>? = null,
    private val listener: DeviceManagementDialogListener,
    override val target: String,
    private val isMaxDevicesReached: Boolean = false
) : BaseDialog(context), CoroutineScope, KoinComponent {

    /**
     * Each confirmed removal calls exactly one of these callbacks, then the dialog is dismissed.
     */
    interface DeviceManagementDialogListener {
        fun onDeviceRemoved()
        fun onDeviceRemovedError()
    }

    private val deviceManager by inject<DeviceManager>()

    override val subTarget = "device_management"
    override val firebaseTag: String
        get() = "DeviceManagementDialog"

    /**
     * The Main dispatcher lets the coroutine touch views and the listener directly. SupervisorJob
     * stops one failed child from cancelling the scope.
     */
    override val coroutineContext =
        Dispatchers.Main + SupervisorJob()

    override val layoutId: Int = R.layout.dialog_too_many_registered_devices

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogTooManyRegisteredDevicesBinding.bind(dialogView!!)

        dialogView?.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // When the limit is reached, only the message changes and the title stays as set in the
        // layout. Both branches insert the limit count into the text.
        if (isMaxDevicesReached)
            binding.messageTextView.text = String.format(context.getString(R.string.dialog_too_many_devices_message), FBConfig.values().maxAllowedRegisteredDevices)
        else {
            binding.titleTextView.text = context.getString(R.string.dialog_too_many_devices_manage_devices_title)
            binding.messageTextView.text = String.format(context.getString(R.string.dialog_too_many_devices_manage_devices_message), FBConfig.values().maxAllowedRegisteredDevices)
        }

        // Only the first row added, which is the oldest device, asks for focus.
        var isFirstDevice = true

        // The sort is ascending by registeredDate. Null dates, and null devices, come first, and a
        // null device still gets a row with empty text.
        devices?.sortedBy { it?.registeredDate }?.forEach { device ->

            val view = View.inflate(context, R.layout.layout_device_item, null)

            view.requireViewById<AppCompatTextView>(R.id.device_name).text = device?.nickName

            view.requireViewById<AppCompatTextView>(R.id.device_added).text = String.format(context.getString(R.string.dialog_too_many_devices_date_added, DateTimeFormatter.formatDate(device?.registeredDate, "MM/dd/yy")))

            if (isFirstDevice) {
                view.requestFocus()
                isFirstDevice = false
            }

            // The handler captures this row's device, so the confirmation panel describes the row
            // that was clicked.
            view.findViewById<AppCompatButton>(R.id.remove_button)?.setOnClickListener {
                binding.registeredDevicesListContainer.visibility = View.GONE
                binding.removeDeviceContainer.visibility = View.VISIBLE
                binding.removeDeviceDesc.text = String.format(context.getString(R.string.dialog_too_many_devices_remove_device_desc), FBConfig.values().maxAllowedRegisteredDevices)
                binding.removeDeviceTitle.text = String.format(context.getString(R.string.dialog_too_many_devices_remove_device_title), device?.nickName)
                binding.removeDeviceMessage.text = String.format(context.getString(R.string.dialog_too_many_devices_remove_device_message), device?.nickName)

                binding.removeDeviceButton.requestFocus()

                // This replaces any earlier handler, so confirming removes the device whose Remove
                // button was clicked last.
                binding.removeDeviceButton.setOnClickListener {
                    binding.removeDeviceProgressBar.visibility = View.VISIBLE
                    launch(Dispatchers.Main) {
                        try {
                            // A Result.Success calls onDeviceRemoved. Any other result, or a
                            // thrown exception, calls onDeviceRemovedError. The progress bar stays
                            // visible until dismiss.
                            val result = deviceManager.removeDevice(device?.id ?: "")
                            if (result is Result.Success) {
                                listener.onDeviceRemoved()
                                dismiss()
                            } else {
                                listener.onDeviceRemovedError()
                                dismiss()
                            }
                        } catch (e: Exception) {
                            listener.onDeviceRemovedError()
                            dismiss()
                        }
                    }
                }

                // Cancelling in the confirmation panel closes the whole dialog; it does not return
                // to the list.
                binding.removeDeviceCancelButton.setOnClickListener {
                    dismiss()
                }
            }

            binding.devicesGrid.addView(view)
        }

        // This closes the dialog without calling the listener.
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }
}
