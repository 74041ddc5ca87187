/*
 * Holds the selections a TV checkout flow collects (purchase request, pricing plan, card and promo
 * code) and turns them into backend calls through the injected purchase manager. The setters need
 * to run before calculateOrder, because it reads these fields inside its coroutine and uses
 * defaults for any that are missing. Results go out on separate LiveData streams: the wallet fetch
 * feeds a card list or a wallet failure, and order calculation feeds a response or a failure.
 * Order calculation also sends promo-code analytics events.
 */
package com.lanvarel.androidtv.purchase.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.analytics.events.AnalyticsEventsEnum
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import com.lanvarel.android.sdk.graphql.type.QualityEnum
import com.lanvarel.android.sdk.networking.model.graphql.PricingPlan
import com.lanvarel.android.sdk.networking.model.graphql.purchase.CalculateOrderResponse
import com.lanvarel.android.sdk.networking.model.graphql.purchase.CreditCard
import com.lanvarel.android.sdk.networking.model.graphql.purchase.CreditCards
import com.lanvarel.android.sdk.networking.purchase.DigitalPurchaseManager
import com.lanvarel.androidtv.TvApplicationRepository
import com.lanvarel.androidtv.analytics.AnalyticsEvent
import com.lanvarel.androidtv.purchase.PurchaseRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PurchaseViewModel : ViewModel(), KoinComponent {

    /**
     * Both dependencies are resolved lazily through Koin on first access.
     */
    private val purchaseManager: DigitalPurchaseManager by inject()
    private val tvApplicationRepository: TvApplicationRepository by inject()

    /**
     * All four selections start null and last for the ViewModel's lifetime; calculateOrder is the
     * only method here that reads them.
     */
    private var purchaseRequest: PurchaseRequest? = null
    private var pricingPlan: PricingPlan? = null
    private var creditCard: CreditCard? = null
    private var promoCode: String? = null

    fun setPurchaseRequest(purchaseRequest: PurchaseRequest?) {
        this.purchaseRequest = purchaseRequest
    }

    fun getPurchaseRequest(): PurchaseRequest? {
        return purchaseRequest
    }

    fun setPricingPlan(pricingPlan: PricingPlan?) {
        this.pricingPlan = pricingPlan
    }

    fun getPricingPlan(): PricingPlan? {
        return pricingPlan
    }

    fun setCreditCard(creditCard: CreditCard?) {
        this.creditCard = creditCard
    }

    fun getCreditCard(): CreditCard? {
        return creditCard
    }

    fun setPromoCode(promoCode: String?) {
        this.promoCode = promoCode
    }

    fun getPromoCode(): String? {
        return promoCode
    }

    private val _creditCards = MutableLiveData<CreditCards>()
    fun getObservableCreditCards(): LiveData<CreditCards> {
        // A fetch is launched only while no list is stored, so every call made while the value is
        // still null, including calls made before an earlier fetch finishes, starts another
        // retrieval.
        if (_creditCards.value == null) {
            viewModelScope.launch(Dispatchers.Main) {
                try {
                    // An error result goes to the failure stream and leaves the card list null, so
                    // a later call retries; other result variants change nothing.
                    when (val result = purchaseManager.retrieveWallet()) {
                        is Result.Success -> _creditCards.value = result.data
                        is Result.Error -> _creditCardsFailed.value = result.error
                        else -> {}
                    }
                } catch (error: Exception) {
                    // Thrown exceptions go to the same failure stream as an error result.
                    _creditCardsFailed.value = error
                }
            }
        }
        // The LiveData is returned at once, and observers get the list when the coroutine sets it.
        return _creditCards
    }

    fun clearCreditCards() {
        // Setting the list back to null makes the next getObservableCreditCards call fetch the
        // wallet again.
        _creditCards.value = null
    }

    private val _creditCardsFailed = MutableLiveData<Throwable>()
    fun getObservableCreditCardsFailed(): LiveData<Throwable> {
        return _creditCardsFailed
    }

    private val _calculateOrder = MutableLiveData<CalculateOrderResponse>()
    fun getObservableCalculateOrder(): LiveData<CalculateOrderResponse> {
        return _calculateOrder
    }

    fun calculateOrder() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // Missing selections fall back to defaults: no card sends card id 0L, and no
                // request sends title id "0".
                when (val result =
                    purchaseManager.calculateOrder(
                        creditCard?.cardId ?: 0L,
                        promoCode,
                        if (Enums.DigitalPurchaseType.Rent.name.equals(purchaseRequest?.purchaseType, ignoreCase = true)) {
                            // RENT is chosen only when purchaseType equals the Rent name ignoring
                            // case, so "rent" and "RENT" both match. Null or any other text gives
                            // BUY.
                            PurchaseTypeEnum.RENT
                        } else {
                            PurchaseTypeEnum.BUY
                        },
                        if (Enums.DigitalPurchaseFormat.HD.name.equals(pricingPlan?.quality, ignoreCase = true)) {
                            // Same rule for quality: "hd" in any case gives HD, while null or any
                            // other text gives SD.
                            QualityEnum.HD
                        } else {
                            QualityEnum.SD
                        },
                        purchaseRequest?.productTitleId ?: "0",
                        tvApplicationRepository.deviceType
                    )) {
                    is Result.Success -> {
                        _calculateOrder.value = result.data

                        // The apply-promo event is sent only when a promo code is set; a
                        // non-numeric title id is reported as null through toIntOrNull.
                        promoCode?.let {
                            // Promo Code Applied
                            AnalyticsEvent.trackOnDemand(
                                AnalyticsEventsEnum.ApplyPromoDigital(
                                    purchaseRequest?.productTitleId?.toIntOrNull(),
                                    purchaseRequest?.productTitle,
                                    it
                                )
                            )
                        }
                    }
                    is Result.Error -> {
                        // The error event is sent even when no promo code is set, and in that case
                        // it carries a null code.
                        _calculateOrderFailed.value = result.error

                        // Promo Code Error
                        AnalyticsEvent.trackOnDemand(
                            AnalyticsEventsEnum.ApplyPromoDigitalError(
                                purchaseRequest?.productTitleId?.toIntOrNull(),
                                purchaseRequest?.productTitle,
                                promoCode,
                                result.error.code.toString(),
                                result.error.toString()
                            )
                        )
                    }
                    else -> {}
                }
            } catch (exception: Exception) {
                // Thrown exceptions update the failure stream but send no analytics event.
                _calculateOrderFailed.value = exception
            }
        }
    }

    private val _calculateOrderFailed = MutableLiveData<Throwable>()
    fun getObservableCalculateOrderFailed(): LiveData<Throwable> {
        return _calculateOrderFailed
    }
}
