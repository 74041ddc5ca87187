/*
 * Failure extends Result<Nothing>, so every failure fits any Result<T>, and because Result and
 * Failure are sealed, a when over them can be exhaustive. Both accessors return null for the other
 * branch.
 */
package com.lanvarel.android.sdk.api

import com.lanvarel.android.sdk.model.Fault

/**
 * Outcome of an SDK call: [Success] with its data, or one of the [Failure] kinds with its [Fault].
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    sealed class Failure(val error: Fault) : Result<Nothing>()

    class Error(error: Fault) : Failure(error)

    class AccountError(error: Fault) : Failure(error)

    class AssociationLimitViolationError(error: Fault) : Failure(error)

    fun getDataOrNull(): T? = (this as? Success)?.data

    val errorOrNull: Fault? get() = (this as? Failure)?.error
}
