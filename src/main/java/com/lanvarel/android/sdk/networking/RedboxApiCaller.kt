/*
 * Wraps the RedboxApi endpoints for sign-in, password and account calls. Callback methods first
 * check their inputs. Missing input fails the callback at once without a request. Otherwise they
 * enqueue a Retrofit call, and tokenCallback or unitCallback turns the response into onSuccess or
 * onFailure on the NetworkServiceCallback. Sign-in responses carrying both tokens have them saved
 * in SdkPreferencesManager before the caller is told. The suspend functions return Result values
 * instead of using callbacks.
 */
package com.lanvarel.android.sdk.networking

import com.lanvarel.android.sdk.api.RedboxApi
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.logger.SdkLog
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.model.SocialNetworkLogin
import com.lanvarel.android.sdk.networking.model.ActivationQrCode
import com.lanvarel.android.sdk.networking.model.ChangePassword
import com.lanvarel.android.sdk.networking.model.Login
import com.lanvarel.android.sdk.networking.model.LoginJWT
import com.lanvarel.android.sdk.networking.model.RegisterAccount
import com.lanvarel.android.sdk.networking.model.Token
import com.lanvarel.android.sdk.networking.model.TokenLogin
import com.lanvarel.android.sdk.preferences.SdkPreferencesManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Responsible for external calls to [RedboxApi]
 */
class RedboxApiCaller : KoinComponent {
    /**
     * Both dependencies are resolved lazily from Koin on first use, so a Koin module providing
     * them must be loaded before any call.
     */
    private val redboxApi: RedboxApi by inject()
    val sdkPreferencesManager by inject<SdkPreferencesManager>()

    /**
     * Logs in and saves the api tokens, reporting the result to the callback
     */
    @JvmOverloads
    fun login(username: String?, password: String?, networkServiceCallback: NetworkServiceCallback<Response<Token>>? = null) {
        // A null or empty user name or password reports UnsuccessfulResponse straight away on the
        // calling thread, and no request is sent.
        if (!username.isNullOrEmpty() && !password.isNullOrEmpty()) {
            redboxApi.doLogin(Login(username, password)).enqueue(tokenCallback(networkServiceCallback))
        } else
            networkServiceCallback?.onFailure(
                NetworkServiceException(
                    throwable = Throwable("Null credentials"), NetworkServiceException.ExceptionType.UnsuccessfulResponse
                )
            )
    }

    /**
     * Logs in with the saved token and saves the api tokens, reporting the result to the callback
     */
    fun loginJWT(networkServiceCallback: NetworkServiceCallback<Response<Token>>? = null) {
        // Reads the token saved by an earlier successful sign-in; with none saved, the call fails
        // without a request.
        val token = sdkPreferencesManager.token
        if (!token.isNullOrEmpty())
            redboxApi.doLoginJWT(LoginJWT(token)).enqueue(tokenCallback(networkServiceCallback))
        else
            networkServiceCallback?.onFailure(
                NetworkServiceException(
                    throwable = Throwable("Null credentials"), NetworkServiceException.ExceptionType.UnsuccessfulResponse
                )
            )
    }

    /**
     * Only login has JvmOverloads, so Java callers of this and the other methods must pass the
     * callback argument, even if null.
     */
    fun socialNetworkLogin(token: String?, type: String?, networkServiceCallback: NetworkServiceCallback<Response<Token>>? = null) {
        if (!token.isNullOrEmpty() && !type.isNullOrEmpty()) redboxApi.doSocialNetworkLogin(SocialNetworkLogin(token, type))
            .enqueue(tokenCallback(networkServiceCallback))
        else networkServiceCallback?.onFailure(
            NetworkServiceException(
                throwable = Throwable("Null credentials"), NetworkServiceException.ExceptionType.UnsuccessfulResponse
            )
        )

    }

    /**
     * Changes the signed-in user's password, reporting the result to the callback
     */
    fun changePassword(changePassword: ChangePassword, networkServiceCallback: NetworkServiceCallback<Response<Unit>>? = null) {
        // No local check is made here; rejected input shows up as a non-2xx response in
        // unitCallback.
        redboxApi.changePassword(changePassword).enqueue(unitCallback(networkServiceCallback))
    }

    /**
     * Asks for a password reset email for the given user name (an email address)
     */
    fun resetPassword(username: String?, networkServiceCallback: NetworkServiceCallback<Response<Unit>>? = null) {
        if (!username.isNullOrEmpty()) redboxApi.resetPassword(username).enqueue(unitCallback(networkServiceCallback))
        else networkServiceCallback?.onFailure(
            NetworkServiceException(
                throwable = Throwable("Null credentials"), NetworkServiceException.ExceptionType.UnsuccessfulResponse
            )
        )
    }

    fun registerAccount(registerAccount: RegisterAccount, networkServiceCallback: NetworkServiceCallback<Response<Unit>>? = null) {
        redboxApi.registerAccount(registerAccount).enqueue(unitCallback(networkServiceCallback))
    }

    /**
     * Gets a new activation code, with its QR payload, for signing in from another device
     */
    suspend fun getLoginQrCodes(): Result<ActivationQrCode> = try {
        // Errors in this call surface as a non-2xx response or a thrown exception, and both are
        // turned into Result.Error.
        val response = redboxApi.getLoginQrCodes()
        val codes = response.body()
        // A 2xx response with an empty body also counts as an error, and the message carries the
        // HTTP status, for example "Error loading activation code: 404".
        if (response.isSuccessful && codes != null) Result.Success(codes)
        else Result.Error(Fault(message = "Error loading activation code: ${response.code()}"))
    } catch (e: Exception) {
        Result.Error(Fault(Fault.ErrorType.NetworkError.value, e.message, cause = e))
    }

    /**
     * Succeeds, and saves the api tokens, once the activation code has been confirmed on another
     * device
     */
    suspend fun loginWithToken(activationCode: String): Result<Token> = try {
        // body() is null for non-2xx responses, so an HTTP error and an unconfirmed code both end
        // in the same "Activation code not confirmed" error.
        val token = redboxApi.loginWithToken(TokenLogin(activationCode)).body()
        // Tokens are saved only when both are present, so a partial response never replaces stored
        // tokens.
        if (token != null && token.token.isNotEmpty() && token.refreshToken.isNotEmpty()) {
            sdkPreferencesManager.saveToken(token.token)
            sdkPreferencesManager.saveRefreshToken(token.refreshToken)
            Result.Success(token)
        } else Result.Error(Fault(message = "Activation code not confirmed"))
    } catch (e: Exception) {
        // Exceptions thrown by the request, such as network failures, become a fault with the
        // NetworkError code and the exception as cause.
        Result.Error(Fault(Fault.ErrorType.NetworkError.value, e.message, cause = e))
    }

    /**
     * Calls with no body share this handler; any non-2xx response is a failure.
     */
    private fun unitCallback(networkServiceCallback: NetworkServiceCallback<Response<Unit>>?): Callback<Unit> = object : Callback<Unit> {
        // isSuccessful means a status from 200 to 299; otherwise the error body is parsed for its
        // code, and exceptionType stays null.
        override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
            if (response.isSuccessful) networkServiceCallback?.onSuccess(response)
            else networkServiceCallback?.onFailure(NetworkServiceException(response.errorBody()))
        }

        // Retrofit calls this when no HTTP response arrived, for example on a network or
        // conversion error.
        override fun onFailure(call: Call<Unit>, t: Throwable) {
            SdkLog.e(RedboxApiCaller::class.java.name, t.message ?: "")
            networkServiceCallback?.onFailure(
                NetworkServiceException(
                    throwable = t, NetworkServiceException.ExceptionType.UnsuccessfulResponse
                )
            )
        }
    }

    private fun tokenCallback(networkServiceCallback: NetworkServiceCallback<Response<Token>>? = null): Callback<Token> = object : Callback<Token> {
        override fun onResponse(call: Call<Token>, response: Response<Token>) {
            val token = response.body()
            // A 2xx response missing either token also takes the failure branch, where errorBody()
            // is null, so the exception carries no code.
            if (token != null && !token.token.isNullOrEmpty() && token.refreshToken.isNotEmpty()) {
                sdkPreferencesManager.saveToken(token.token)
                sdkPreferencesManager.saveRefreshToken(token.refreshToken)
                // Tokens are stored before onSuccess runs, so the callback can already rely on the
                // saved values.
                networkServiceCallback?.onSuccess(response)
            } else
                networkServiceCallback?.onFailure(
                    NetworkServiceException(
                        response.errorBody(),
                    )
                )
        }

        override fun onFailure(call: Call<Token>, t: Throwable) {
            // A transport failure on any sign-in call clears the stored api tokens before the
            // callback is told.
            sdkPreferencesManager.clearApiTokens()
            SdkLog.e(RedboxApiCaller::class.java.name, t.message ?: "")
            networkServiceCallback?.onFailure(
                NetworkServiceException(
                    throwable = t, NetworkServiceException.ExceptionType.UnsuccessfulResponse
                )
            )
        }
    }
}
