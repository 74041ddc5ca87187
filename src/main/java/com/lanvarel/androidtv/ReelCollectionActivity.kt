/*
 * Shows an OnDemandPageFragment built from the launching intent's collectionId, collectionName and
 * pageType extras, inside the reel collection container.
 */
package com.lanvarel.androidtv

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.lanvarel.androidtv.page.ondemand.OnDemandPageFragment

class ReelCollectionActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reel_collection)

        // Missing id or name extras become empty strings, while pageType may stay null; replace
        // drops whatever the container held, and the TAG lets the fragment be found later.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.reel_collection_container,
                OnDemandPageFragment.newInstance(
                    intent?.getStringExtra("collectionId") ?: "",
                    intent?.getStringExtra("collectionName") ?: "",
                    intent?.getStringExtra("pageType"),
                    true
                ),
                OnDemandPageFragment.TAG
            )
            .commit()
    }
}
