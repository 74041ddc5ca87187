/*
 * The card kinds held in MyAccountCardData.type, so code that receives a card can branch on its
 * kind.
 */
package com.lanvarel.androidtv.presenter.data

/**
 * The kinds of My Account cards.
 */
enum class MyAccountEnum {
    SIGN_IN,
    SIGN_OUT,
    MY_PROFILE,
    DEVICE_AND_APP_INFO,
    HELP_AND_FAG,
    TERMS_OF_USE,
    PRIVACY_POLICY,
    TRANSACTION_TERMS_AND_CONDITIONS,
    ON_DEMAND_SERVICE_TERMS
}
