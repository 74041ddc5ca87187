package com.lanvarel.androidtv.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogUpdateAppBinding

class UpdateAppDialog(context: Context, val closeApp: () -> Unit): BaseDialog(context) {
    override val firebaseTag: String
        get() = "UpdateAppDialog"
    override val subTarget: String?
        get() = "force_app_update"
    override val target: String?
        get() = ""

    override val layoutId: Int = R.layout.dialog_update_app

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogUpdateAppBinding.bind(dialogView!!)

        // Tries the primary store link first and falls back to the secondary one when no activity
        // handles it. An exception from the fallback is not caught, so closeApp is skipped in that
        // case.
        binding.goToGooglePlayButton.setOnClickListener {
            try {
                firePlayStoreIntent(R.string.play_store_primary_link)
            } catch (e : ActivityNotFoundException) {
                firePlayStoreIntent(R.string.play_store_secondary_link)
            }
            closeApp.invoke()
        }

        // Back closes the app along with the dialog, so the update prompt cannot be skipped.
        setOnCancelListener { closeApp.invoke() }
    }

    private fun firePlayStoreIntent(playStoreId: Int) {
        // The string resource is a prefix; the package name is appended, e.g. a prefix ending in
        // "id=" plus "com.lanvarel.android.tv".
        val playStoreLink = context.resources.getString(playStoreId) + "com.lanvarel.android.tv"
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playStoreLink)))
    }
}
