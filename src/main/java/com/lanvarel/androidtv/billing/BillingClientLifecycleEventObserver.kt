/*
 * Connects a Google Play BillingClient to a lifecycle owner, sells one in-app product, reports
 * each completed purchase to a backend, then consumes it. ON_CREATE builds the client and
 * ON_RESUME connects it. A successful setup resets the backoff and queries owned purchases, while
 * a failed setup or a disconnection schedules another connection attempt. Purchases from
 * onPurchasesUpdated and onQueryPurchasesResponse go through handlePurchase, then consumePurchase,
 * which queries purchases again. The billingClient field is set only in ON_CREATE, so every other
 * entry point needs that event first.
 */
package com.lanvarel.androidtv.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.api.GoogleBillingApi
import com.lanvarel.android.sdk.networking.model.GooglePurchaseNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext
import kotlin.math.min

/**
 * One instance serves as the lifecycle observer and as the listener for purchase updates, purchase
 * queries and connection state, so every billing callback lands back in this class.
 */
class BillingClientLifecycleEventObserver(private val context: Context) :
    LifecycleEventObserver,
    PurchasesUpdatedListener,
    PurchasesResponseListener,
    BillingClientStateListener,
    KoinComponent,
    CoroutineScope {

    companion object {
        private const val TAG = "BillingClientLifecycle"
        private const val RECONNECT_TIMER_START_MILLISECONDS = 1000L
        /**
         * The reconnect delay doubles from 1000 ms and is capped at 900000 ms: 512000 doubled is
         * 1024000, so min keeps 900000 from then on.
         */
        private const val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15 * 60 * 1000L
        /**
         * Together these allow six notify calls with a 2000 ms wait after each failure, six waits
         * or 12 seconds in all when every call fails.
         */
        private const val NOTIFY_PURCHASE_ATTEMPTS_MAX_NUMBER = 6
        private const val NOTIFY_PURCHASE_ATTEMPTS_DELAY_MILLISECONDS = 2000L
        /**
         * The only product queried, and the product id sent in every backend notification,
         * whatever products the purchase itself lists.
         */
        private const val PLAY_CONSOLE_PRODUCT_ID = "999999"
    }

    /**
     * Reading this before ON_CREATE throws UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient

    private val googleBillingApi: GoogleBillingApi by inject()

    private val _billingResultLiveData = MutableLiveData<BillingResult?>()
    /**
     * The same object as the private field, so observers see every value set here, including the
     * null from resetBillingResultLiveData.
     */
    val billingResultLiveData: MutableLiveData<BillingResult?> = _billingResultLiveData

    /**
     * SupervisorJob keeps one failed child coroutine, such as a notify loop, from cancelling the
     * other launched coroutines.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    /**
     * The delay the backoff uses next, changed only by
     * retryBillingServiceConnectionWithExponentialBackoff and the successful setup path.
     */
    private var reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                Log.d(TAG, "ON_CREATE")
                billingClient = BillingClient.newBuilder(context.applicationContext)
                    .setListener(this)
                    .enablePendingPurchases()
                    .build()
            }
            Lifecycle.Event.ON_START -> {
                /* NO-OP */
            }
            Lifecycle.Event.ON_RESUME -> {
                // The isReady check stops repeated resumes from starting a second connection while
                // one already exists.
                if (!billingClient.isReady) {
                    Log.d(TAG, "BillingClient: Start connection...")
                    billingClient.startConnection(this)
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                /* NO-OP */
            }
            Lifecycle.Event.ON_STOP -> {
                /* NO-OP */
            }
            Lifecycle.Event.ON_DESTROY -> {
                Log.d(TAG, "ON_DESTROY")
                // After endConnection this client is not rebuilt until another ON_CREATE.
                if (billingClient.isReady) {
                    Log.d(TAG, "BillingClient can only be used once -- closing connection")
                    billingClient.endConnection()
                }
            }
            Lifecycle.Event.ON_ANY -> {
                /* NO-OP */
            }
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {

        // Every result is published, including cancelled and failed flows, before any purchase is
        // handled.
        _billingResultLiveData.value = billingResult

        // An OK result with a null purchase list does nothing beyond the LiveData update.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        }
        else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An earlier purchase that is still owned blocks buying again, and querying purchases
            // sends it through handlePurchase so it gets reported and consumed.
            queryPurchases()
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
        retryBillingServiceConnectionWithExponentialBackoff()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onBillingSetupFinished: $responseCode $debugMessage")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Resetting here means a later disconnection starts again from 1000 ms, not from
                // the last doubled value.
                reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
                queryPurchases()
            }
            else -> retryBillingServiceConnectionWithExponentialBackoff()
        }
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchasesList: MutableList<Purchase>
    ) {
        // The billingResult is not checked; whatever list arrives is handled in full.
        for (purchase in purchasesList) {
            handlePurchase(purchase)
        }

        Log.d(TAG, "processPurchases: ${purchasesList.size} purchase(s)")
    }

    fun queryProductAndLaunchBillingFlow(activity: Activity, offerIdToken: String) {

        if (!billingClient.isReady) {
            // A built SERVICE_UNAVAILABLE result lets observers react the same way they do to a
            // failed flow; no connection attempt is started here.
            _billingResultLiveData.value =
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE)
                    .build()
            Log.e(TAG, "queryPurchases: BillingClient is not ready")
        } else {

            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(PLAY_CONSOLE_PRODUCT_ID)
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )
                    ).build()

            Log.d(TAG, "queryProductDetailsAsync")

            // The callback's own BillingResult is ignored, so if the product is missing the flow
            // is not launched and billingResultLiveData does not change.
            billingClient.queryProductDetailsAsync(
                queryProductDetailsParams
            ) { _, productDetailsList ->
                val productDetails = productDetailsList.firstOrNull() {
                    it.productId == PLAY_CONSOLE_PRODUCT_ID
                }
                if (productDetails != null) {

                    val productDetailsParamsList = listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(offerIdToken)
                            .build()
                    )

                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build()

                    Log.d(TAG, "launchBillingFlow")

                    // The outcome of the flow arrives later through onPurchasesUpdated.
                    billingClient.launchBillingFlow(activity, billingFlowParams)
                }
            }
        }
    }

    fun resetBillingResultLiveData() {
        _billingResultLiveData.value = null
    }

    /**
     * Each call launches its own coroutine that reconnects after a wait, and doubles the stored
     * delay, for example 1000 to 2000 to 4000 ms, up to the cap.
     */
    private fun retryBillingServiceConnectionWithExponentialBackoff() {
        /**
         * Exponential backoff when trying to recover from a disconnection:
         * wait one second, then two seconds, then four seconds, up to the maximum.
         */
        launch {
            delay(reconnectMilliseconds)
            billingClient.startConnection(this@BillingClientLifecycleEventObserver)
        }
        reconnectMilliseconds = min(reconnectMilliseconds * 2, RECONNECT_TIMER_MAX_TIME_MILLISECONDS)
    }

    private fun queryPurchases() {

        // Without a ready client, nothing retries the query here; the next successful setup runs
        // it again.
        if (!billingClient.isReady) {
            Log.e(TAG, "queryPurchases: BillingClient is not ready")
        } else {

            Log.d(TAG, "queryPurchases: INAPP")

            // Results arrive in onQueryPurchasesResponse.
            billingClient.queryPurchasesAsync(
                BillingClient.ProductType.INAPP,
                this
            )
        }
    }

    private fun handlePurchase(purchase: Purchase?) {
        // Null and pending purchases are skipped, so a pending purchase is reported only once an
        // update or a query shows it as PURCHASED.
        if (purchase?.purchaseState == Purchase.PurchaseState.PURCHASED) {
            launch {
                // Attempts 0 through 5; the first successful response consumes the purchase and
                // ends the loop.
                for (attemptNumber in 0 until NOTIFY_PURCHASE_ATTEMPTS_MAX_NUMBER) {
                    val response = googleBillingApi.notifyPurchase(
                        GooglePurchaseNotification(
                            applicationId = RedboxSdk.config.applicationId,
                            purchaseToken = purchase.purchaseToken,
                            productId = PLAY_CONSOLE_PRODUCT_ID
                        )
                    )
                    if (response.isSuccessful) {
                        // The purchase is consumed only after the backend accepts it. If all six
                        // attempts fail it stays owned, and a later queryPurchases runs it through
                        // this loop again.
                        consumePurchase(purchase)
                        break
                    } else {
                        // Each failed attempt is recorded with the HTTP code, order id, purchase
                        // token and response headers.
                        FirebaseCrashlytics.getInstance().recordException(
                            Exception(
                                "responseCode: ${response.code()}," +
                                        " orderId: ${purchase.orderId}," +
                                        " purchaseToken: ${purchase.purchaseToken}," +
                                        " responseHeaders: ${response.raw().headers}"
                            )
                        )
                        delay(NOTIFY_PURCHASE_ATTEMPTS_DELAY_MILLISECONDS)
                    }
                }
            }
        }
    }

    private fun consumePurchase(purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        // The consume result is ignored, and the query that follows sends every purchase still
        // owned, including this one if consumption did not take effect, through handlePurchase
        // again.
        billingClient.consumeAsync(consumeParams) { _, _ ->
            queryPurchases()
        }
    }
}
