// Stand-in for the reCAPTCHA client (com.google.android.gms.recaptcha, not served by a registry): a plain sign-in
// service stand-in; every check passes with a token that names its action.
package com.google.android.gms.recaptcha;

import android.content.Context;

public final class Recaptcha {
    public static RecaptchaClient getClient(Context context) {
        return new RecaptchaClient();
    }
}
