/*
 * Shows a notification message with a colored marker and an icon, both chosen by popup type. The
 * view inflates its layout into itself when constructed, and setMessage fills the text, marker
 * color and icon in one call. Two private lookups map each type to a color and a drawable resource
 * by matching on the type's value.
 */
package com.lanvarel.androidtv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.lanvarel.android.sdk.Enums
import com.lanvarel.androidtv.databinding.LayoutTvNotificationBinding

class TvNotificationView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    /**
     * Attaches the inflated layout to this view, so the binding's children exist before setMessage
     * runs.
     */
    private val binding =
        LayoutTvNotificationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * message is a string resource id, not text; type defaults to SUCCESS.
     */
    fun setMessage(
        message: Int,
        type: Enums.NotificationPopup = Enums.NotificationPopup.SUCCESS
    ) {

        binding.message.text = context.getString(message)
        binding.notificationMarker.setBackgroundColor(
            ContextCompat.getColor(
                context,
                getNotificationMarkerColor(type)
            )
        )
        binding.notificationIcon.setImageDrawable(
            ContextCompat.getDrawable(context, getNotificationIcon(type))
        )
    }

    private fun getNotificationMarkerColor(type: Enums.NotificationPopup): Int {
        var resource = R.color.color_579c3b;
        // A value that matches none of the four branches keeps the success color set above.
        when (type.value) {
            Enums.NotificationPopup.SUCCESS.value -> resource = R.color.color_579c3b
            Enums.NotificationPopup.WARNING.value -> resource = R.color.color_f76b1c
            Enums.NotificationPopup.ERROR.value -> resource = R.color.color_e42045
            Enums.NotificationPopup.INFO.value -> resource = R.color.color_6c287e
        }
        return resource
    }

    private fun getNotificationIcon(type: Enums.NotificationPopup): Int {
        var resource = R.drawable.ic_notification_popup_success;
        // Uses the same matching as the marker color, so each type's icon and color stay paired;
        // unmatched values fall back to the success icon.
        when (type.value) {
            Enums.NotificationPopup.SUCCESS.value -> resource = R.drawable.ic_notification_popup_success
            Enums.NotificationPopup.WARNING.value -> resource = R.drawable.ic_notification_popup_warning
            Enums.NotificationPopup.ERROR.value -> resource = R.drawable.ic_notification_popup_error
            Enums.NotificationPopup.INFO.value -> resource = R.drawable.ic_notification_popup_info
        }
        return resource
    }
}
