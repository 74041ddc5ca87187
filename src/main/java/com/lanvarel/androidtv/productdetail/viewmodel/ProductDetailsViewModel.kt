/*
 * Loads product details and a related "more like this" product through the injected ProductManager
 * and publishes them as LiveData. Both loads run on the main dispatcher in viewModelScope and read
 * the mutable productId or productPageId fields, so callers set those first. Detail failures go to
 * a separate failure stream, so observers can tell an error apart from a cleared result.
 */
package com.lanvarel.androidtv.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.graphql.type.ProductIdTypeEnum
import com.lanvarel.android.sdk.networking.model.graphql.Product
import com.lanvarel.android.sdk.networking.trailer.ProductManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProductDetailsViewModel : ViewModel(), KoinComponent {
    var isPurchaseCompleted: Boolean = false
    /**
     * Both loads use this id, and it stays 0 until a caller sets it.
     */
    var productId: Int = 0
    var productPageId: String? = null
    private val productManager: ProductManager by inject()
    private val _productDetails = MutableLiveData<Product?>()
    private val _productDetailsFailed = MutableLiveData<Throwable?>()
    private val _moreLikeThis = MutableLiveData<Product?>()

    val observableProductDetails: LiveData<Product?>
        get() = _productDetails

    val observableProductDetailFailed: LiveData<Throwable?>
        get() = _productDetailsFailed

    /**
     * Each call starts a new fetch and returns the same LiveData at once. The result arrives
     * later, so repeated calls only refresh the value that observers already see.
     */
    fun getObservableMoreLikeThis(): LiveData<Product?> {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                when (val result = productManager.getMoreLikeThis(productId)) {
                    is Result.Success -> {
                        _moreLikeThis.value = result.data
                    }
                    is Result.Error -> {
                        // An error result clears any earlier related product.
                        _moreLikeThis.value = null
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                // Failures are ignored; the previous value stays.
            }
        }
        return _moreLikeThis
    }

    /**
     * For example, productPageId "abc" is sent as "abc" with PRODUCTPAGEID. With a null
     * productPageId and productId 42, "42" is sent with REDBOXPRODUCTGROUPID.
     */
    fun refreshProductDetails() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // productId defaults to 0 and is sent as text, so set it before refreshing. A deep
                // link gives a product page id instead.
                when (val productResult = productManager.getProductDetails(
                    productPageId ?: productId.toString(), false,
                    productType = if (productPageId != null) ProductIdTypeEnum.PRODUCTPAGEID else ProductIdTypeEnum.REDBOXPRODUCTGROUPID)) {
                    is Result.Success -> {
                        _productDetails.value = productResult.data
                    }
                    is Result.Error -> {
                        // Details are cleared before the error is posted, so observers of the
                        // failure stream see no stale product alongside it.
                        _productDetails.value = null
                        _productDetailsFailed.value = productResult.error
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                // A thrown exception only posts the failure, so the previous details value stays.
                _productDetailsFailed.value = e
            }
        }
    }
}
