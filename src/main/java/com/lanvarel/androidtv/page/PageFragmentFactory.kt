/*
 * Maps a Leanback browse header row to the page fragment shown beside it. Configured reel
 * collections are checked first by matching their header id against the row's header id, and the
 * collection type then selects an OnDemand or Live TV page. Rows without a match fall back to the
 * fixed ids 1 (Library) and 2 (MyAccount), and any other row throws.
 */
package com.lanvarel.androidtv.page

import androidx.fragment.app.Fragment
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.Row
import com.lanvarel.android.sdk.Enums
import com.lanvarel.androidtv.ReelCollectionsData
import com.lanvarel.androidtv.page.library.LibraryPageFragment
import com.lanvarel.androidtv.page.livetv.LiveTvEPGFragment
import com.lanvarel.androidtv.page.myaccount.MyAccountPageFragment
import com.lanvarel.androidtv.page.ondemand.OnDemandPageFragment

/**
 * Creates the page fragment for each header row.
 */
class PageFragmentFactory(private val reelCollectionsDataList: List<ReelCollectionsData>?) : BrowseSupportFragment.FragmentFactory<Fragment>() {
    override fun createFragment(rowObj: Any?): Fragment {
        val row = rowObj as? Row
        reelCollectionsDataList?.let { dataList ->
            // Find if this row header matches the OnDemand or LiveTV config row header
            for (data in dataList) {
                // The first matching entry in list order wins. For example, header id 5 with an
                // ONDEMAND entry whose headerId is 5 gives an OnDemand page with that collection's
                // id and name.
                if (data.reelCollections?.type == Enums.ReelsCollectionType.ONDEMAND.value && row?.headerItem != null && data.headerId == row.headerItem.id) {
                    return OnDemandPageFragment.newInstance(data.reelCollections.collectionId, data.reelCollections.name)
                }
                if (data.reelCollections?.type == Enums.ReelsCollectionType.LIVETV.value && row?.headerItem != null && data.headerId == row.headerItem.id) {
                    return LiveTvEPGFragment.newInstance(data.reelCollections.collectionId)
                }
            }
        }
        // Library and MyAccount rows use fixed header ids.
        return when (row?.headerItem?.id) {
            // These ids are reached only when no configured collection matched, so a config entry
            // with headerId 1 or 2 takes precedence. A non-Row object or a null header falls
            // through to the throw.
            1L -> LibraryPageFragment()
            2L -> MyAccountPageFragment()
            else -> throw IllegalArgumentException(String.format("Invalid row %s", rowObj))
        }
    }

}
