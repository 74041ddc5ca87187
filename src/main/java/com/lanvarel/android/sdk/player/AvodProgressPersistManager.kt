/*
 * Stores playback progress per title id in a private SharedPreferences file, as a JSON object
 * holding seconds watched and the save time. Callers save, read one entry, list all entries newest
 * first, or remove one or all; each edit is applied asynchronously.
 */
package com.lanvarel.android.sdk.player

import android.content.Context
import android.content.SharedPreferences

import org.json.JSONException
import org.json.JSONObject

class AvodProgressPersistManager(context: Context) {
    val context: Context
    private val preferences: SharedPreferences

    init {
        this.context = context
        val localValue =
            this.context.getSharedPreferences(AVOD_PLAYBACK_PREF, Context.MODE_PRIVATE)
        this.preferences = localValue
    }


    fun savePlaybackProgress(id: String, progressSeconds: Int) {
        // Progress of 0 or 1 second is ignored, so any earlier saved position stays.
        if (progressSeconds > 1) {
            this.preferences.edit().putInt(id, progressSeconds).apply()
            // Readers parse this JSON string; the wall-clock millisecond timestamp drives the
            // newest-first ordering.
            this.preferences.edit().putString(
                id,
                JSONObject()
                    .put(PROGRESS_SECONDS, progressSeconds)
                    .put(LAST_VIEW_DATE, System.currentTimeMillis())
                    .toString()
            ).apply()
        }
    }

    fun removePlaybackProgress(id: String) {
        this.preferences.edit().remove(id).apply()
    }

    /**
     * Returns -1 both when the id has no entry and when the JSON lacks the progress field; an
     * invalid JSON value throws JSONException.
     */
    fun getPlaybackProgressSeconds(id: String): Int {
        val localValue: String?
        localValue = this.preferences.getString(id, null)
        if (localValue != null) {
            return JSONObject(localValue).optInt(PROGRESS_SECONDS, -1)
        }
        return -1
    }

    @Throws(JSONException::class)
    fun getAllPersistedProgressTitles(): ArrayList<AvodProgressPersistedData> {
        val map = this.preferences.all
        val localValue = ArrayList<AvodProgressPersistedData>()
        // Each key must be a numeric title id and each value JSON with a lastViewDate, or toInt or
        // getLong throws.
        for ((key, value) in map) {
            val progressData = JSONObject(value.toString())
            localValue.add(
                AvodProgressPersistedData(
                    titleId = key.toInt(),
                    progressSeconds = progressData.optInt(PROGRESS_SECONDS, -1),
                    lastViewDate = progressData.getLong(LAST_VIEW_DATE)
                )
            )
        }
        if (localValue.isNotEmpty()) {
            if (localValue.size > 1) {
                // Entries saved at 200 and 100 ms come out 200 first, then 100.
                localValue.sortByDescending {
                    it.lastViewDate
                }
            }
        }
        return localValue
    }

    fun clearSavedProgress() {
        this.preferences.edit().clear().apply()
    }

    companion object {
        private const val PROGRESS_SECONDS = "progressSeconds"
        private const val LAST_VIEW_DATE = "lastViewDate"
        private const val AVOD_PLAYBACK_PREF = "avod_playback_progress"
    }
}
