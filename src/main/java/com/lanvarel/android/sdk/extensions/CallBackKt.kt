/*
 * Forwards each Retrofit callback to the matching lambda property. A lambda left null makes that
 * outcome do nothing, and either lambda may be reassigned before the call completes.
 */
package com.lanvarel.android.sdk.extensions

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback built with the [enqueue] DSL: set onResponse and onFailure as lambdas.
 */
class CallBackKt<T> : Callback<T> {
    var onResponse: ((Call<T>, Response<T>) -> Unit)? = null
    var onFailure: ((Call<T>, Throwable) -> Unit)? = null

    override fun onResponse(call: Call<T>, response: Response<T>) {
        onResponse?.invoke(call, response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onFailure?.invoke(call, t)
    }
}
