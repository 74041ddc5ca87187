/*
 * Receives the outcome of an asynchronous repository request, either result or error.
 */
package com.lanvarel.androidtv.repository

interface RepositoryCallback<in T> {
    fun onSuccess(response: T)
    fun onFailure(t: Throwable)
}
