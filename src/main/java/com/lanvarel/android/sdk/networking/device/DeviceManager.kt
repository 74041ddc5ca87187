/*
 * Manages the signed-in user's registered devices through GraphQL calls and turns each response
 * into one of the SDK's Result variants. retrieveDevices lists the devices. checkIfDeviceIsAdded
 * compares that list and the stored token's "devid" claim with the configured device id, and calls
 * addDevice to register this device when needed; on success, addDevice stores the returned token
 * and refresh token. removeDevice deletes a device and records an analytics event, and
 * removeDeviceWithCallback wraps it for callback-based callers. Each GraphQL call turns a thrown
 * exception into a NetworkError fault, and an authentication error in the first GraphQL error into
 * an AccountError.
 */
package com.lanvarel.android.sdk.networking.device

import android.accounts.AccountsException
import android.os.Build
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.google.gson.Gson
import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.analytics.SdkAnalyticsManager
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.extensions.isAssociationLimitViolation
import com.lanvarel.android.sdk.extensions.isAuthenticationError
import com.lanvarel.android.sdk.logger.SdkLog
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.NetworkServiceCallback
import com.lanvarel.android.sdk.networking.NetworkServiceException
import com.lanvarel.android.sdk.networking.graphql.GraphQlClient
import com.lanvarel.android.sdk.networking.model.graphql.device.Device
import com.lanvarel.android.sdk.networking.model.graphql.device.DeviceList
import com.lanvarel.android.sdk.preferences.SdkPreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Collaborators are resolved lazily through Koin, so a Koin context must be started before any
 * method here touches them.
 */
class DeviceManager : KoinComponent {

    private val graphQlClient: GraphQlClient by inject()
    private val sdkPreferencesManager: SdkPreferencesManager by inject()
    private val sdkAnalyticsManager: SdkAnalyticsManager by inject()

    /**
     * Only the first GraphQL error is inspected, and its message becomes the fault message, with a
     * fixed fallback text when it has none.
     */
    suspend fun retrieveDevices(): Result<List<Device>> {
        return try {
            val response = graphQlClient.retrieveDevicesAsync()
            val errors = response.errors

            if (errors.isNullOrEmpty()) {
                if (response.data != null) {
                    val gson = Gson()
                    val data = response.data
                    // Re-serialises the untyped data.me payload to JSON and parses it as
                    // DeviceList; a null me becomes the JSON "null", parses to null, and yields an
                    // empty success list rather than an error.
                    val deviceList = gson.fromJson(gson.toJson(data?.me), DeviceList::class.java)

                    Result.Success(
                        deviceList?.devices ?: emptyList()
                    )

                } else {
                    // Reached only when there are no errors but data is null.
                    Result.Error(Fault(message = "Error loading device list"))
                }
            } else {
                // The authentication case is separated from the generic error so callers can tell
                // an account problem apart; the AccountsException cause carries a fixed code
                // string.
                if (errors.firstOrNull()?.isAuthenticationError() == true) {
                    Result.AccountError(
                        Fault(
                            message = errors.firstOrNull()?.message ?: "Authentication error.",
                            cause = AccountsException(
                                "AUTH_NOT_AUTHORIZED"
                            )
                        )
                    )
                } else {
                    Result.Error(Fault(message = errors.firstOrNull()?.message ?: "Error loading device list"))
                }
            }
        } catch (e: Exception) {
            // Any exception, such as a transport failure, becomes an Error tagged with the
            // NetworkError code.
            Result.Error(Fault(code = Fault.ErrorType.NetworkError.value, message = e.message, cause = e))
        }
    }

    /**
     * Returns Success(true) when this device is already known or was just added; a failed add is
     * returned unchanged, so callers may see Error, AccountError or
     * AssociationLimitViolationError.
     */
    suspend fun checkIfDeviceIsAdded(): Result<Boolean> {
        if (sdkPreferencesManager.hasAccount()) {
            val deviceListResult = retrieveDevices()
            return when (deviceListResult) {
                is Result.Success -> {
                    // A local check with no network call; it gives false when there is no token or
                    // the token cannot be decoded.
                    val jwtTokenClaimsResult = checkIfTokenHasDeviceInformation()
                    // True when no listed device has the configured deviceId, for example list [a,
                    // b] with deviceId c gives true; a null list also gives true.
                    val deviceInfoInClaims = deviceListResult.data?.filter {
                        it.id == RedboxSdk.config.deviceId
                    }.isNullOrEmpty()

                    // Register this device when the token has no device claim or the device is not listed
                    if (!jwtTokenClaimsResult || deviceInfoInClaims) {
                        val deviceType = RedboxSdk.config.deviceType
                        // Precondition: config.deviceId must be non-null on this path, otherwise
                        // the !! throws a NullPointerException that this method does not catch.
                        val deviceId = RedboxSdk.config.deviceId!!
                        // Built from the build properties, for example MANUFACTURER X and MODEL Y
                        // give "X/Y".
                        val nickName = "${Build.MANUFACTURER}/${Build.MODEL}"

                        val addDeviceResult = addDevice(
                            deviceId = deviceId,
                            deviceType = deviceType,
                            nickName = nickName
                        )

                        val isAdded = addDeviceResult is Result.Success

                        // The add attempt is tracked whether it succeeded or not, before the
                        // result is returned.
                        sdkAnalyticsManager.track(
                            AnalyticsEventsEnum.DeviceManagment(
                                type = "add",
                                isSuccess = isAdded
                            )
                        )

                        if (isAdded) {
                            Result.Success(true)
                        } else {
                            addDeviceResult
                        }

                    } else {
                        // Both the token claim and the device list already contain this device, so
                        // no add request is sent.
                        Result.Success(true)
                    }
                }

                is Result.Error -> {
                    // Re-wrapped rather than returned directly, because the list result and this
                    // method's result carry different data types.
                    Result.Error(deviceListResult.error)
                }

                is Result.AccountError -> {
                    Result.AccountError(deviceListResult.error)
                }

                is Result.AssociationLimitViolationError -> {
                    Result.Error(
                        Fault(
                            message = "Association Limit Violation while adding device"
                        )
                    )
                }
            }
        } else {
            // Without a stored account, no network call is made.
            return Result.Error(
                Fault(
                    message = "User is not logged in"
                )
            )
        }
    }

    /**
     * The removal counts as successful only when the response echoes back a non-empty id.
     */
    suspend fun removeDevice(deviceId: String): Result<Boolean> {
        val removeDeviceResult: Result<Boolean> = try {
            val response = graphQlClient.removeDeviceAsync(deviceId)
            val errors = response.errors

            if (errors.isNullOrEmpty()) {
                val data = response.data
                val id = data?.deviceManagement?.removeDevice

                if (!id.isNullOrEmpty()) {
                    Result.Success(true)
                } else {
                    Result.Error(
                        Fault(
                            message = "Error removing device, device id is empty"
                        )
                    )
                }
            } else {
                // Authentication errors are checked on the first error only, matching
                // retrieveDevices.
                if (errors.firstOrNull()?.isAuthenticationError() == true) {
                    Result.AccountError(
                        Fault(
                            message = errors.firstOrNull()?.message ?: "Authentication error.",
                            cause = AccountsException(
                                "AUTH_NOT_AUTHORIZED"
                            )
                        )
                    )
                } else {
                    Result.Error(
                        Fault(
                            message = errors.firstOrNull()?.message ?: "Error removing device"
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Result.Error(
                Fault(
                    code = Fault.ErrorType.NetworkError.value,
                    message = e.message,
                    cause = e
                )
            )
        }

        // Placed after the try so that every outcome, including a caught exception, is tracked
        // exactly once.
        sdkAnalyticsManager.track(
            AnalyticsEventsEnum.DeviceManagment(
                type = "remove",
                isSuccess = (removeDeviceResult is Result.Success)
            )
        )

        return removeDeviceResult
    }

    /**
     * Runs on the main dispatcher, so the callback methods are invoked on the main thread. Success
     * maps to onSuccess(true), and Error or AccountError map to onFailure wrapping their fault.
     */
    fun removeDeviceWithCallback(deviceId: String, callback: NetworkServiceCallback<Boolean>) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val result = removeDevice(deviceId)
                if (result is Result.Success) {
                    callback.onSuccess(true)
                } else if (result is Result.Error) {
                    callback.onFailure(NetworkServiceException(result.error))
                } else if (result is Result.AccountError) {
                    callback.onFailure(NetworkServiceException(result.error))
                }
            } catch (e: Exception) {
                // Catches exceptions thrown outside removeDevice's own handling, such as from
                // analytics tracking or from the callback itself, and reports them as
                // NetworkNotAvailableException.
                callback.onFailure(
                    NetworkServiceException(
                        e, NetworkServiceException.ExceptionType.NetworkNotAvailableException
                    )
                )
            }
        }
    }

    /**
     * Returns true when the stored token's devid claim is a non-empty string or, failing that, a
     * non-empty list of strings.
     */
    fun checkIfTokenHasDeviceInformation(): Boolean {
        return try {
            val token = sdkPreferencesManager.token ?: return false
            val jwt = JWT(token)
            val deviceIdClaim = jwt.getClaim("devid").asString()

            if (deviceIdClaim.isNullOrEmpty()) {
                // Reads the same claim as a list, for tokens that carry several device ids.
                val deviceIdListClaim = jwt.getClaim("devid").asList(String::class.java)
                !deviceIdListClaim.isNullOrEmpty()
            } else {
                true
            }
        } catch (e: DecodeException) {
            SdkLog.e(TAG, "Error extracting jwt token")
            false
        }
    }

    /**
     * Registers the device and, on success, replaces the stored token pair with the one from the
     * response.
     */
    private suspend fun addDevice(
        deviceId: String,
        deviceType: String,
        nickName: String
    ): Result<Boolean> {
        return try {
            val response = graphQlClient.addDeviceAsync(deviceId, deviceType, nickName)
            val errors = response.errors

            if (errors.isNullOrEmpty()) {
                val data = response.data
                val token = data?.deviceManagement?.addDevice?.token
                val refreshToken = data?.deviceManagement?.addDevice?.refreshToken

                // Both tokens must be non-empty. If either one is missing, nothing is saved, so
                // the stored pair is never only half replaced.
                if (!token.isNullOrEmpty() && !refreshToken.isNullOrEmpty()) {
                    sdkPreferencesManager.saveToken(token)
                    sdkPreferencesManager.saveRefreshToken(refreshToken)

                    Result.Success(true)
                } else {
                    Result.Error(
                        Fault(
                            message = "Empty authorization tokens in add device response"
                        )
                    )
                }
            } else {
                // The authentication error is checked before the association limit, and only the
                // first error is examined.
                if (errors.firstOrNull()?.isAuthenticationError() == true) {
                    Result.AccountError(
                        Fault(
                            message = errors.firstOrNull()?.message
                                ?: "Authentication error while adding device",
                            cause = AccountsException(
                                "AUTH_NOT_AUTHORIZED"
                            )
                        )
                    )
                } else if (errors.firstOrNull()?.isAssociationLimitViolation() == true) {
                    // This variant reaches callers through checkIfDeviceIsAdded, which returns a
                    // failed addDevice result unchanged.
                    Result.AssociationLimitViolationError(
                        Fault(
                            message = "Association Limit Violation while adding device"
                        )
                    )
                } else {
                    Result.Error(
                        Fault(
                            message = errors.firstOrNull()?.message
                                ?: "Error adding device"
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Result.Error(
                Fault(
                    code = Fault.ErrorType.NetworkError.value,
                    message = e.message,
                    cause = e
                )
            )
        }
    }

    companion object {
        /**
         * Log tag passed to SdkLog when decoding the token fails.
         */
        private const val TAG = "DeviceManager"
    }
}
