package com.lanvarel.androidtv.page.livetv

import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvReel

object LiveTvRefreshManager {

    private const val DEFAULT_REFRESH_PERIOD: Long = 1000 * 60

    /**
     * Returns milliseconds until the earliest EPG event still on air ends. Example: now 1000 s,
     * earliest end 1090 s gives 90000 ms.
     */
    fun calculateChannelsReloadPeriod(items: List<LiveTvReel>): Long {
        var channelsReloadPeriod = DEFAULT_REFRESH_PERIOD
        if (items.isNotEmpty()) {
            val currentTime: Long = System.currentTimeMillis() / 1000
            // start from the end time of the first channel's current EPG event
            val firstReelItem = items[0]
            // Times are in seconds; twice the current time acts as a far-future start when the
            // first channel has no current event.
            var minChannelsEpgTime: Long = firstReelItem?.items?.firstOrNull()?.asLiveTvReelItem?.onNow?.endTime ?: currentTime * 2

            for (reel in items) {
                val reelItems = reel?.items ?: continue
                for (item in reelItems) {
                    val epgEvent = item?.asLiveTvReelItem?.epg?.firstOrNull { it.endTime > currentTime } ?: continue
                    if (epgEvent.endTime >= minChannelsEpgTime) continue

                    minChannelsEpgTime = epgEvent.endTime
                }
            }
            channelsReloadPeriod = (1000 * (minChannelsEpgTime - currentTime))
            // An empty list, an end already passed or no events at all falls back to one minute.
            if (channelsReloadPeriod <= 0) channelsReloadPeriod = DEFAULT_REFRESH_PERIOD
        }
        return channelsReloadPeriod
    }

}
