/*
 * Tests the SDK's authenticated request path against the recording server. A call rejected under a
 * stale token triggers a refresh and a retry. A manager maps GraphQL error codes into Result
 * kinds. A Remote Config value resolves without any server.
 */
package com.lanvarel.android.sdk.networking

import com.lanvarel.android.sdk.BackendTest
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.firebase.FBConfig
import com.lanvarel.android.sdk.networking.device.DeviceManager
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The authenticator's token refresh, a manager's Result kinds, and Remote Config defaults. */
@RunWith(RobolectricTestRunner::class)
class SdkCoreTest : BackendTest() {
    private fun devices() = runBlocking { GlobalContext.get().get<DeviceManager>().retrieveDevices() }

    /** The first call with the stale token gets [stale]; the interceptor refreshes and retries with the new token. */
    private fun refreshesOn(stale: MockResponse) {
        serve(token = "stale", refreshToken = "r1")
        // Only a GraphQL call carrying the stale token gets the rejection; once the header holds
        // the new token, the backend answers.
        answer = { if (it.path == "/hcgraphql" && it.getHeader("Authorization") == "Bearer stale") stale else null }
        assertEquals("start-device", devices().ok()[0].id)
        assertEquals(listOf("/hcgraphql", "/api/account/refreshtoken", "/hcgraphql"), requests.map { it.path })
        // bodies[1] is the body of the refresh request, the second request made.
        assertEquals("""{"RefreshToken":"r1"}""", bodies[1])
        assertEquals("Bearer " + prefs.token, requests[2].getHeader("Authorization"))
        assertTrue(prefs.token!!.startsWith("eyJ"))
        // The refresh answer also replaced the stored refresh token.
        assertEquals("start-refresh-token", prefs.refreshToken)
    }

    @Test
    fun refreshesTokenOnHttp401() = refreshesOn(MockResponse().setResponseCode(401))

    @Test
    fun refreshesTokenOnAuthNotAuthenticatedError() = refreshesOn(graphqlError("AUTH_NOT_AUTHENTICATED"))

    @Test
    fun managerTurnsAuthErrorIntoAccountErrorAndOthersIntoError() {
        serve(token = "stale")
        // Every request gets the auth error, so the call cannot succeed and has to end as
        // AccountError.
        answer = { graphqlError("AUTH_NOT_AUTHENTICATED") }
        devices().let { assertTrue(it.errorOrNull?.message, it is Result.AccountError) }
        answer = { graphqlError("DEVICE_LOOKUP_FAILED") }
        val error = devices() as Result.Error
        assertEquals("DEVICE_LOOKUP_FAILED", error.error.message)
    }

    @Test
    fun remoteConfigFallsBackToTheDefaultsXml() {
        // No serve() here, so no values are fetched and the value has to come from the defaults.
        assertEquals(5, FBConfig.values().maxAllowedRegisteredDevices)
    }
}
