/*
 * Requests a reCAPTCHA token for a user action and hands the outcome to a caller-supplied
 * callback. verifyWithRecaptcha looks up an Android Context from Koin's global container,
 * initializes a reCAPTCHA client with the key from FBConfig, and, once a handle arrives, uses
 * getCustomAction to turn the action type and optional SSO type into an action label. It then
 * executes that action and passes either the token or a wrapped exception to the callback. The
 * handle is closed only after execute finishes, on both success and failure.
 */
package com.lanvarel.android.sdk.account

import android.content.Context
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.lanvarel.android.sdk.firebase.FBConfig
import org.koin.core.context.GlobalContext

/**
 * Recaptcha (Google Utility) for SDK User Validation
 *
 */

internal class SdkRecaptchaClient {

    enum class ActionType {
        LOGIN,
        SIGNUP,
        CREDIT_CARD_ADD,
        GIFT_CARD_ADD
    }

    /**
     * Label strings sent to reCAPTCHA; only LOGIN and SIGNUP have separate per-SSO variants.
     */
    private enum class ActionName(val action: String) {
        LOGIN("account_login"),
        LOGIN_FACEBOOK("account_login_facebook"),
        LOGIN_GOOGLE("account_login_google"),
        SIGNUP("account_registration"),
        SIGNUP_FACEBOOK("account_registration_facebook"),
        SIGNUP_GOOGLE("account_registration_google"),
        CREDIT_CARD_ADD("credit_card_add"),
        GIFT_CARD_ADD("gift_card_add")
    }

    interface OnRecaptchaCallback {
        fun onVerifiedSuccessful(token: String)
        fun onVerifiedFailed(exception: Exception)
    }
    /**
     * Verify a user action with Google Recaptcha
     * @param actionType Enum - Define what action performed for this validation
     * @param ssoType String - associated with SSO type (ie. facebook, google)
     */
    fun verifyWithRecaptcha(actionType: ActionType, ssoType: String? = null, callback: OnRecaptchaCallback) {
        // Needs Koin to be started with a Context definition registered; otherwise this lookup
        // fails before any callback is invoked.
        val context = GlobalContext.get().get<Context>()
        val recaptchaClient = Recaptcha.getClient(context)
        recaptchaClient.init(FBConfig.values().recaptchaApiKey)
            .addOnSuccessListener { recaptchaHandle ->
                if (recaptchaHandle != null) {
                    val action = getCustomAction(actionType, ssoType)
                    recaptchaClient.execute(recaptchaHandle, action)
                        .addOnSuccessListener { recaptchaTokenResponse ->                            
                            callback.onVerifiedSuccessful(recaptchaTokenResponse.tokenResult)
                            // Don't forget to close the client.
                            recaptchaClient.close(recaptchaHandle)
                        }
                        .addOnFailureListener {exception ->
                            callback.onVerifiedFailed(Exception("Recaptcha error: $exception", exception))
                            // Don't forget to close the client.
                            recaptchaClient.close(recaptchaHandle)
                        }
                } else {
                    // No handle exists here, so the callback gets a failure and nothing is
                    // executed or closed.
                    callback.onVerifiedFailed(Exception("RecaptchaHandle is null"))
                }
            }
            .addOnFailureListener { exception -> callback.onVerifiedFailed(exception) }
    }

    private fun getCustomAction(actionType: ActionType, ssoType: String?): RecaptchaAction {
        val customAction = when(actionType) {
            ActionType.LOGIN -> {
                // SSO matching ignores case: "Google" yields LOGIN_GOOGLE, which is sent as
                // "account_login_google"; null or any other value falls back to the plain LOGIN
                // label.
                when (ssoType?.lowercase()) {
                    "facebook" -> ActionName.LOGIN_FACEBOOK
                    "google" -> ActionName.LOGIN_GOOGLE
                    else -> ActionName.LOGIN
                }
            }
            ActionType.SIGNUP -> {
                when (ssoType?.lowercase()) {
                    "facebook" -> ActionName.SIGNUP_FACEBOOK
                    "google" -> ActionName.SIGNUP_GOOGLE
                    else -> ActionName.SIGNUP
                }
            }
            // Card actions ignore ssoType entirely.
            ActionType.CREDIT_CARD_ADD -> ActionName.CREDIT_CARD_ADD
            ActionType.GIFT_CARD_ADD -> ActionName.GIFT_CARD_ADD
        }
        return RecaptchaAction(customAction.action)
    }

}
