/*
 * Declares the account endpoints for Retrofit, with paths relative to the host URL given to
 * createService. The plain methods return Call<T> for the caller to execute or enqueue. The
 * suspend ones return Response<T>, so HTTP error codes come back as an unsuccessful Response,
 * while network failures are thrown from the coroutine.
 */
package com.lanvarel.android.sdk.api

import com.lanvarel.android.sdk.extensions.setupRedboxRetrofitBuilder
import com.lanvarel.android.sdk.model.SocialNetworkLogin
import com.lanvarel.android.sdk.networking.model.ActivationQrCode
import com.lanvarel.android.sdk.networking.model.ChangePassword
import com.lanvarel.android.sdk.networking.model.Login
import com.lanvarel.android.sdk.networking.model.LoginJWT
import com.lanvarel.android.sdk.networking.model.RefreshToken
import com.lanvarel.android.sdk.networking.model.RegisterAccount
import com.lanvarel.android.sdk.networking.model.Token
import com.lanvarel.android.sdk.networking.model.TokenLogin
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The account REST endpoints: logins, token refresh, registration, passwords and QR code login.
 */
interface RedboxApi {

    /**
     * All three logins, refreshLogin and loginWithToken share the Token response type, so callers
     * store every result the same way.
     */
    @POST("api/account/login")
    fun doLogin(@Body login: Login): Call<Token>

    @POST("api/account/loginjwt")
    fun doLoginJWT(@Body loginJWT: LoginJWT): Call<Token>

    @POST("api/account/sociallogin")
    fun doSocialNetworkLogin(@Body socialNetworkLogin: SocialNetworkLogin): Call<Token>

    @POST("api/account/refreshtoken")
    fun refreshLogin(@Body refreshToken: RefreshToken): Call<Token>

    // A successful response means an account with this email exists.
    @GET("api/account/checkemail")
    suspend fun checkEmail(@Query("email") email: String): Response<Unit>

    /**
     * A Unit body means only the status tells success from failure.
     */
    @POST("api/account/register")
    fun registerAccount(@Body registerAccount: RegisterAccount): Call<Unit>

    @POST("api/account/changepassword")
    fun changePassword(@Body changePassword: ChangePassword): Call<Unit>

    /**
     * The email travels as a URL query parameter on a POST with no request body.
     */
    @POST("api/account/resetpassword")
    fun resetPassword(@Query("email") email: String): Call<Unit>

    @GET("api/account/activationcode")
    suspend fun getLoginQrCodes(): Response<ActivationQrCode>

    @POST("api/account/activationcode/login")
    suspend fun loginWithToken(@Body tokenLogin: TokenLogin): Response<Token>

    companion object {

        // Built on the shared Retrofit setup without the authenticator interceptor, which
        // itself calls refreshLogin here.
        fun createService(
            hostUrl: String,
        ): RedboxApi =
            Retrofit.Builder()
                .setupRedboxRetrofitBuilder(baseUrl = hostUrl)
                .build()
                .create(RedboxApi::class.java)
    }
}
