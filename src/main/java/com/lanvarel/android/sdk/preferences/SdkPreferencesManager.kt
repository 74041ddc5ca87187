/*
 * Persists the SDK's API access and refresh tokens, a customer profile number taken from the
 * access token's "cpn" claim, and two flags, all in one private SharedPreferences file. Saving an
 * access token writes it first and then derives and caches the profile number. Reading the profile
 * number re-derives it from the stored token when no cached value exists. Token accessors are
 * synchronized on this instance, so a save and a read do not interleave.
 */
package com.lanvarel.android.sdk.preferences

import android.content.Context
import android.content.SharedPreferences
import com.auth0.android.jwt.JWT
import com.lanvarel.android.sdk.logger.SdkLog

class SdkPreferencesManager(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @Synchronized
    fun saveToken(token: String?) {
        try {
            // The token is written before it is decoded, so a token the JWT parser rejects is
            // still stored while the cached profile number keeps its old value; the exception is
            // only logged.
            this.preferences.edit().putString(NEW_API_TOKEN, token).apply()
            token?.run {
                this@SdkPreferencesManager.preferences.edit().putString(CUSTOMER_PROFILE_NUMBER,
                    JWT(this).getClaim("cpn").asString()).apply()
            }
        } catch (e: Exception) {
            SdkLog.e(TAG, e.message, e)
        }
    }

    @Synchronized
    fun saveRefreshToken(token: String?) {
        try {
            this.preferences.edit().putString(NEW_API_REFRESH_TOKEN, token).apply()
        } catch (e: Exception) {
            SdkLog.e(TAG, e.message, e)
        }
    }

    @get:Synchronized
    val token: String?
        get() = this.preferences.getString(NEW_API_TOKEN, null)

    @get:Synchronized
    val refreshToken: String?
        get() = this.preferences.getString(NEW_API_REFRESH_TOKEN, null)

    // Falls back to decoding the stored token and caches the result
    @get:Synchronized
    val customerProfileNumber: String?
        get() {
            // Decoding here sits outside any try block, so an exception from parsing a malformed
            // stored token reaches the caller.
            return preferences.getString(CUSTOMER_PROFILE_NUMBER, null).let {
                if(it == null) {
                    token?.run {
                        val customerProfileNumber = JWT(this).getClaim("cpn").asString()
                        this@SdkPreferencesManager.preferences.edit().putString(CUSTOMER_PROFILE_NUMBER, customerProfileNumber).apply()
                        customerProfileNumber
                    }
                } else {
                    it
                }
            }
        }

    @Synchronized
    fun shouldUpgradeTokenForNewLogin() = this.preferences.getBoolean(SHOULD_UPGRADE_TOKEN_FOR_NEW_LOGIN, true)

    @Synchronized
    fun setShouldUpgradeTokenForNewLogin(shouldUpgradeToken: Boolean) {
        try {
            this.preferences.edit().putBoolean(SHOULD_UPGRADE_TOKEN_FOR_NEW_LOGIN, shouldUpgradeToken).apply()
        } catch (e: Exception) {
            SdkLog.e(TAG, e.message, e)
        }
    }

    @Synchronized
    fun clearApiTokens() {
        // Clears all three token-related keys in one edit; the upgrade and remote-config flags are
        // left as they are.
        this.preferences.edit()
            .remove(NEW_API_REFRESH_TOKEN)
            .remove(NEW_API_TOKEN)
            .remove(CUSTOMER_PROFILE_NUMBER)
            .apply()
    }

    /**
     * Account presence is judged by the access token alone, so a stored refresh token without one
     * counts as no account.
     */
    fun hasAccount() = token != null

    var remoteConfigStale: Boolean
        set(stale) {
            preferences.edit().putBoolean(REMOTE_CONFIG_STALE, stale).apply()
        }
        get() = preferences.getBoolean(REMOTE_CONFIG_STALE, false)

    companion object {
        private const val REMOTE_CONFIG_STALE = "remoteConfigStale"

        const val PREFERENCES_NAME = "REDBOX_SDK_PREFERENCES"
        const val NEW_API_TOKEN = "newApiToken"
        const val NEW_API_REFRESH_TOKEN = "newApiRefreshToken"
        const val CUSTOMER_PROFILE_NUMBER = "customerProfileNumber"
        const val SHOULD_UPGRADE_TOKEN_FOR_NEW_LOGIN = "shouldUpgradeTokenForNewLogin"
        private val TAG = SdkPreferencesManager::class.java.name
    }
}
