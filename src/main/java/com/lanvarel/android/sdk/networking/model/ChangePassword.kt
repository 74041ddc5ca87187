/*
 * Holds the old password, new password and confirmation; nothing compared here.
 */
package com.lanvarel.android.sdk.networking.model

class ChangePassword(val oldPassword: String, val newPassword: String, val confirmNewPassword: String)
