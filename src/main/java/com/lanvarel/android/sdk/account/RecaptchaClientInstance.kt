/*
 * Gets a reCAPTCHA token for an account login through the Play services reCAPTCHA client, using
 * the Context resolved from the global Koin container. verifyWithRecaptcha first initialises a
 * handle with the configured API key, then runs an action named after the sign-in type with that
 * handle. Each path ends in exactly one call on OnRecaptchaCallback. Once execution finishes, the
 * handle is closed whether it succeeded or failed.
 */
package com.lanvarel.android.sdk.account

import android.content.Context
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.lanvarel.android.sdk.firebase.FBConfig
import java.util.Locale
import org.koin.core.context.GlobalContext

class RecaptchaClientInstance {

    interface OnRecaptchaCallback {
        fun onVerifiedSuccessful(token: String)
        fun onVerifiedFailed(exception: Exception)
    }

    fun verifyWithRecaptcha(socialSignInType: String?, callback: OnRecaptchaCallback) {
        // getOrNull() gives null when no Koin application has been started, which leads to the
        // "Context is null" failure below.
        val context: Context? = GlobalContext.getOrNull()?.get()
        if (context != null) {
            Recaptcha.getClient(context)
                .init(FBConfig.values().recaptchaApiKey)
                .addOnSuccessListener {
                    if (it != null) {
                        Recaptcha.getClient(context)
                            .execute(it, getCustomRecaptchaAction(socialSignInType))
                            .addOnSuccessListener { task ->
                                callback.onVerifiedSuccessful(task.tokenResult)
                                // Close the reCAPTCHA client and release resources.
                                closeRecaptchaClient(context, it)
                            }
                            .addOnFailureListener { e ->
                                callback.onVerifiedFailed(e)
                                // The handle is closed on failure too, so it is released on both
                                // outcomes.
                                closeRecaptchaClient(context, it)
                            }
                    } else {
                        callback.onVerifiedFailed(Exception("RecaptchaHandle is null"))
                    }

                }
                .addOnFailureListener {
                    callback.onVerifiedFailed(it)
                }
        } else {
            callback.onVerifiedFailed(Exception("Context is null"))
        }
    }

    /**
     * Null checks make this a no-op when there is nothing to close.
     */
    private fun closeRecaptchaClient(context: Context?, recaptchaHandle: RecaptchaHandle?) {
        if(context != null && recaptchaHandle != null) {
            Recaptcha.getClient(context).close(recaptchaHandle)
        }
    }

    private fun getCustomRecaptchaAction(socialSignInType: String?): RecaptchaAction {
        // Locale.US keeps lowercasing independent of the device locale. For example, "Google" maps
        // to "account_login_google", while null or "apple" maps to "account_login".
        val actionName = when (socialSignInType?.lowercase(Locale.US)) {
            "facebook" -> {
                "account_login_facebook"
            }
            "google" -> {
                "account_login_google"
            }
            else -> "account_login"
        }
        return RecaptchaAction(actionName)
    }
}
