/*
 * Read-only screen that shows the app version, device name and model number from the injected
 * TvApplicationRepository. Its single button finishes the activity.
 */
package com.lanvarel.androidtv.page.myaccount.deviceappinfo

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.lanvarel.androidtv.TvApplicationRepository
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.databinding.ActivityDeviceAndAppInfoBinding
import org.koin.android.ext.android.inject

/**
 * Activity that displays the app version, device name and model number.
 */
class DeviceAndAppInfoActivity : FragmentActivity() {

    /**
     * inject() resolves lazily through Koin, so the repository is looked up on first use in
     * onCreate.
     */
    private val tvApplicationRepository: TvApplicationRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityDeviceAndAppInfoBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.appVersion.text = tvApplicationRepository.applicationVersion
        binding.deviceName.text = tvApplicationRepository.getDeviceName()
        binding.modelNumber.text = tvApplicationRepository.getModelNumber()

        binding.gotItButton.setOnClickListener {
            finish()
        }
        // Focusing the button lets a remote's select key close the screen right away.
        binding.gotItButton.requestFocus()

        // Runs on every onCreate, so a recreated activity records the page again.
        AnalyticsEvent.trackPage("Deviceandappinfo")
    }

}
