// Stand-in for the reCAPTCHA client's action (com.google.android.gms.recaptcha, not served by a registry).
package com.google.android.gms.recaptcha;

public class RecaptchaAction {
    private final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
