package com.lanvarel.android.sdk.networking

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.model.ErrorResponse

import okhttp3.ResponseBody

/**
 * This exception can contain a [Fault] model containing a code, message, extra details, and a throwable if any
 * the message is either the [Fault.message] or the [Exception.message]
 *
 * @property fault - general [Fault] entry w/ code, message and throwable
 * @property exceptionType - [NetworkServiceException.ExceptionType]
 * @property code - code read from the error response body
 */
class NetworkServiceException : Exception {
    enum class ExceptionType {
        UnsuccessfulResponse,
        GeneralException,
        NetworkNotAvailableException,
        MaintenanceException
    }

    var fault: Fault? = null
    var exceptionType: ExceptionType? = null
    var code: Int? = null

    /**
     * A message on the fault takes priority over the exception's own message.
     */
    override val message: String?
        get() = if(fault?.message != null) fault?.message else super.message


    constructor() : super()

    /**
     * Only the code is read from the error body. exceptionType and fault stay null here.
     */
    constructor(errorBody: ResponseBody?) : super() {
        // A missing or unparsable body leaves code null, and nothing is thrown.
        try {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            errorBody?.let {
                val res = gson.fromJson(it.charStream(), type) as ErrorResponse
                code = res.Code
            }
        }catch (e: Exception){
            // an unreadable error body leaves the code unset
        }
    }

    constructor(fault: Fault?) : super() {
        this.fault = fault
        // Only the under-maintenance fault code maps to MaintenanceException. Every other fault,
        // including a null one, becomes GeneralException.
        exceptionType = if (fault?.code == Fault.ErrorType.UnderMaintenance.value)
            ExceptionType.MaintenanceException
        else
            ExceptionType.GeneralException
    }

    constructor(throwable: Throwable, exceptionType: ExceptionType) : super() {
        // The throwable is wrapped in a Fault, so message falls back to the fault's message when
        // it has one.
        this.fault = Fault(cause = throwable)
        this.exceptionType = exceptionType
    }

    enum class ErrorCodes(val value: Int){
        ACCOUNT_LOCKED(1)
    }

}
