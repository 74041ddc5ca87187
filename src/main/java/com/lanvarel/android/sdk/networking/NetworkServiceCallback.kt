package com.lanvarel.android.sdk.networking

/**
 * Generally, our callbacks are written to handle two states,
 * the successful and not successful network responses.
 *
 * [NetworkServiceException] is generic error object used to
 * fetch the messaging within the response
 */
interface NetworkServiceCallback<T> {
    /**
     * Called when the network call succeeds with the expected result.
     */
    fun onSuccess(response: T)

    /**
     * Called for unsuccessful responses and for failed calls alike.
     */
    fun onFailure(exception: NetworkServiceException)
}
