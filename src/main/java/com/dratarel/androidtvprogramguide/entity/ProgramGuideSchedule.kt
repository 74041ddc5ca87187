/*
 * Holds one programme's times as epoch milliseconds, a title, a click flag and a payload of type
 * T; the guide positions and colours cells from these times.
 */
package com.dratarel.androidtvprogramguide.entity

import java.time.Instant

/**
 * One programme of a channel between two instants, with the app's own program data.
 */
data class ProgramGuideSchedule<T>(
    val id: Long,
    val startsAtMillis: Long,
    val endsAtMillis: Long,
    val isClickable: Boolean,
    val displayTitle: String?,
    val program: T?
) {
    /**
     * The range is half-open: a 14:00–15:00 programme is current from 14:00:00.000 through
     * 14:59:59.999, so back-to-back programmes are never both current.
     */
    val isCurrentProgram: Boolean
        get() = System.currentTimeMillis() in startsAtMillis until endsAtMillis

    companion object {
        fun <T> createScheduleWithProgram(
            id: Long,
            startsAt: Instant,
            endsAt: Instant,
            isClickable: Boolean,
            displayTitle: String?,
            program: T
        ): ProgramGuideSchedule<T> =
            ProgramGuideSchedule(id, startsAt.toEpochMilli(), endsAt.toEpochMilli(), isClickable, displayTitle, program)
    }
}
