/*
 * Checks one operation from each Apollo generation through ReelManager, and one datetime field
 * through DeviceManager. Each test serves the default data and makes one call. It then parses the
 * last recorded body to check the operation name and variables before checking the mapped fields
 * of the result.
 */
package com.lanvarel.android.sdk.graphql

import com.google.gson.JsonParser
import com.lanvarel.android.sdk.BackendTest
import com.lanvarel.android.sdk.networking.device.DeviceManager
import com.lanvarel.android.sdk.networking.reel.ReelManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.util.Date
import java.util.TimeZone

/** Apollo 2 and Apollo 3 operations: the body each composes, its recorded answer mapped into the manager's model. */
@RunWith(RobolectricTestRunner::class)
class GraphQlLayerTest : BackendTest() {
    private val reels get() = GlobalContext.get().get<ReelManager>()

    /**
     * The last body belongs to the call just made, since each test makes a single call after
     * serve.
     */
    private fun lastBody() = JsonParser.parseString(bodies.last()).asJsonObject

    @Test
    fun apollo2OperationComposesItsBodyAndMapsIntoProductReel() {
        serve()
        val reel = runBlocking { reels.getReelById("new-releases", pageSize = 7, isTv = true) }.ok()
        val body = lastBody()
        assertEquals("ReelById", body["operationName"].asString)
        // Compared as a string, so the order of the variables' keys matters as well as their
        // values.
        assertEquals("""{"reelId":"new-releases","pageNumber":1,"pageSize":7,"isTv":true}""", body["variables"].toString())
        val product = reel.productList!!.items!![0]!!
        assertEquals("New Releases" to 101, reel.name to product.productGroupId)
        assertEquals("A ferry captain faces her last winter crossing.", product.description?.shorterDesc)
    }

    @Test
    fun apollo3OperationComposesItsBodyAndMapsIntoStoreFront() {
        serve()
        val page = runBlocking { reels.getPageWidgetsById("avod-ce", page = 2, pageSize = 5) }.ok()
        val body = lastBody()
        assertEquals("PageWidgets", body["operationName"].asString)
        assertEquals("""{"storeFrontId":"avod-ce","pageNumber":2,"pageSize":5}""", body["variables"].toString())
        // The non-null assertions throw if the mapping drops any level of the nested widget
        // result.
        val reel = page!!.pagedWidgets!!.items!![0].onProductReelWidget!!.reel!!
        assertEquals("Free Movies", reel.name)
        assertEquals("Paper Lanterns", reel.productList!!.items!![0]!!.name)
    }

    @Test
    fun datetimeScalarReadsUtc() {
        serve()
        val zone = TimeZone.getDefault()
        // With a zone other than UTC, a local-time parse would give a different instant than the
        // expected one.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"))
        try {
            val devices = runBlocking { GlobalContext.get().get<DeviceManager>().retrieveDevices() }.ok()
            assertEquals(Date.from(Instant.parse("2024-05-01T20:00:00Z")), devices[0].registeredDate)
        } finally {
            // Restored in finally so that later tests in the same JVM keep the original zone.
            TimeZone.setDefault(zone)
        }
    }
}
