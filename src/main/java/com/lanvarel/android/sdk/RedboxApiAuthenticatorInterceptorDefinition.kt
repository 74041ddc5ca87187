/*
 * Koin definition building the RedboxApiAuthenticatorInterceptor with no constructor arguments or
 * dependencies resolved from the container.
 */
package com.lanvarel.android.sdk

import com.lanvarel.android.sdk.networking.authenticator.RedboxApiAuthenticatorInterceptor
import org.koin.core.definition.Definition

internal val RedboxApiAuthenticatorInterceptorDefinition: Definition<RedboxApiAuthenticatorInterceptor> = {
    RedboxApiAuthenticatorInterceptor()
}
