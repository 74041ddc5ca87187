/*
 * Stores the TV app's persisted settings in one private SharedPreferences file. These are channel
 * ids and program-id JSON under keys the caller passes in, the subtitle language, and several
 * flags. Each read falls back to a fixed default when nothing was saved: -1 for channel ids, null
 * for strings and false for flags. Writes use apply(), which updates the shared in-memory values
 * at once and writes to disk in the background, so a read that follows sees the new value. Most
 * accessors are @Synchronized on this instance.
 */
package com.lanvarel.androidtv.preferences

import android.content.Context
import android.content.SharedPreferences

class TvPreferencesManager(context: Context) {
    /**
     * Assigned once in init; the context is used only there and is not kept.
     */
    private var preferences: SharedPreferences

    init {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    @Synchronized
    fun getChannelId(channelKey: String): Long {
        // -1 comes back when the key was never saved, so callers can tell an unsaved channel from
        // a real id.
        return preferences.getLong(channelKey, -1L)
    }

    @Synchronized
    fun saveChannelId(channelKey: String, channelId: Long) {
        preferences.edit().putLong(channelKey, channelId).apply()
    }

    @Synchronized
    fun getChannelProgramIds(channelProgramIdsKey: String): String? {
        return preferences.getString(channelProgramIdsKey, null)
    }

    @Synchronized
    fun saveChannelProgramIds(channelProgramIdsKey: String, json: String?) {
        // A null json removes the key, after which getChannelProgramIds returns null again.
        preferences.edit().putString(channelProgramIdsKey, json).apply()
    }

    @Synchronized
    fun getSubtitleLanguage(): String? {
        return preferences.getString(SUBTITLE_LANGUAGE, null)
    }

    @Synchronized
    fun setSubtitleLanguage(language: String) {
        preferences.edit().putString(SUBTITLE_LANGUAGE, language).apply()
    }

    /**
     * Method to update shared preference flag when on install broadcast intent has been executed.
     */
    @Synchronized
    fun saveOnInstallBroadcastExecuted() {
        preferences.edit().putBoolean(ON_INSTALL_BROADCAST_EXECUTED, true).apply()
    }

    /**
     * Method to check shared preference flag when on install broadcast intent has been executed.
     */
    val onInstallBroadcastExecuted: Boolean
        get() = preferences.getBoolean(ON_INSTALL_BROADCAST_EXECUTED, false)

    /**
     * Set while a temporary password is being replaced, so the reset screen is shown again if the
     * app is left before it finishes.
     */
    var changePasswordInProcess: Boolean
        /**
         * Reads false when never set; setting false stores false rather than removing the key.
         */
        @Synchronized get() = preferences.getBoolean(CHANGE_PASSWORD_IN_PROCESS, false)
        @Synchronized set(value) = preferences.edit().putBoolean(CHANGE_PASSWORD_IN_PROCESS, value).apply()

    @Synchronized
    fun isPerksAuthUserNotificationShown(): Boolean = preferences.getBoolean(PERKS_AUTH_USER_NOTIFICATION_SHOWN, false)

    @Synchronized
    fun setPerksAuthUserFirstLaunchTimeInMillis(timeInMillis: Long) {
        preferences.edit().putLong(PERKS_AUTH_USER_FIRST_LAUNCH_TIME, timeInMillis).apply()
    }

    @Synchronized
    fun isRefreshMyPerksSideMenuItem(): Boolean = preferences.getBoolean(REFRESH_MY_PERKS_SIDE_MENU_ITEM, false)

    @Synchronized
    fun setRefreshMyPerksSideMenuItem(refresh: Boolean) {
        preferences.edit().putBoolean(REFRESH_MY_PERKS_SIDE_MENU_ITEM, refresh).apply()
    }

    companion object {
        /**
         * The file every value lives in; renaming it leaves previously saved values behind in the
         * old file.
         */
        const val PREFERENCES_NAME: String = "ANDROID_TV_PREFERENCES"
        /**
         * Public keys for callers to pass to the channel id and program-id methods; the remaining
         * keys are used only inside this class.
         */
        const val DEFAULT_CHANNEL_ID: String = "redbox_android_tv_default_channel_id"
        const val DEFAULT_CHANNEL_PROGRAM_IDS: String = "redbox_android_tv_default_channel_program_ids"
        const val WATCH_NEXT_CHANNEL_PROGRAM_IDS: String = "redbox_android_tv_watch_next_channel_program_ids"
        private const val SUBTITLE_LANGUAGE = "subtitle_language"
        private const val ON_INSTALL_BROADCAST_EXECUTED = "on_install_broadcast_executed"
        private const val CHANGE_PASSWORD_IN_PROCESS = "change_password_in_process"
        private const val PERKS_AUTH_USER_NOTIFICATION_SHOWN = "perks_auth_user_notification_shown"
        private const val PERKS_AUTH_USER_FIRST_LAUNCH_TIME = "perks_auth_user_first_launch_time"
        private const val REFRESH_MY_PERKS_SIDE_MENU_ITEM = "refresh_my_perks_side_menu_item"
    }
}
