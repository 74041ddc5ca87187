package com.lanvarel.android.sdk.analytics.events

import com.lanvarel.android.sdk.graphql.type.AdsType
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.player.IMediaPlayer

/**
 * Closed set of analytics payloads; a `when` over this type must cover every subclass, so adding
 * one forces each exhaustive handler to be updated.
 */
sealed class AnalyticsEventsEnum {

    /**
     * errorMessage defaults to null, so a successful DRM event needs only success, titleId and
     * titleName.
     */
    data class DrmEvent(
        val success: Boolean,
        val titleId: Int,
        val titleName: String,
        val errorMessage: String? = null
    ) : AnalyticsEventsEnum()

    data class OnDemandMenu(val menuType: String) : AnalyticsEventsEnum()

    data class AnalyticsProgressUpdate(
        val title: String?,
        val titleId: Int,
        val playbackPositionSeconds: Int,
        val viewContentReference: String?,
        val playbackState: IMediaPlayer.PlayerState,
        val adInjection: AdsType,
        val entitlement: StreamAvailabilityType

    ) : AnalyticsEventsEnum()

    data class DeviceManagment(val type: String, val isSuccess: Boolean) : AnalyticsEventsEnum()

    /**
     * Only target is required; every other field is nullable, and all but subtarget default to
     * null.
     */
    data class ClickEvent(
        val target: String,
        val subtarget: String?,
        val collection: String? = null,
        val reel: String? = null,
        val reel_position: Int? = null,
        val tile_position: Int? = null,
        val titleId: Int? = null,
        val titleName: String? = null,
        val genre: String? = null,
        val filter: String? = null,
        val productGroupId: Int? = null
    ) : AnalyticsEventsEnum()
}
