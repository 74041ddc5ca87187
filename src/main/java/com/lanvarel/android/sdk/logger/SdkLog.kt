/*
 * Filters Android log calls against one shared minimum priority before forwarding them to
 * android.util.Log. Each level family (v, d, i, w, e) passes its Log priority constant to
 * shouldLog. Vararg overloads run String.format only after that check passes. setLogLevel changes
 * the threshold for every caller at once.
 */
package com.lanvarel.android.sdk.logger

import android.util.Log
import com.chuckerteam.chucker.api.ChuckerCollector
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Suppress("unused")
object SdkLog : KoinComponent {
    /**
     * Default 0 is below Log.VERBOSE (2), so every message is logged until setLogLevel raises it.
     */
    private var level = 0
    /**
     * Koin resolves this on first access, not when the object is created.
     */
    private val chuckerCollector: ChuckerCollector by inject()

    /**
     * Lets Java callers write SdkLog.setLogLevel(...) without going through INSTANCE.
     */
    @JvmStatic
    fun setLogLevel(level: Int) {
        this.level = level
    }

    fun v(tag: String, message: String) {
        if (shouldLog(Log.VERBOSE)) {
            Log.v(tag, message)
        }
    }

    fun v(tag: String, format: String, vararg args: Any?) {
        if (shouldLog(Log.VERBOSE)) {
            // Formatting happens only inside the guard, so a filtered call pays nothing, and a
            // mismatched format string throws only when verbose logging is enabled.
            val message = String.format(format, *args)
            Log.v(tag, message)
        }
    }

    /**
     * The format text is logged as-is; no arguments are substituted.
     */
    fun v(tag: String, format: String, throwable: Throwable) {
        if (shouldLog(Log.VERBOSE)) {
            Log.v(tag, format, throwable)
        }
    }

    fun d(tag: String, message: String) {
        if (shouldLog(Log.DEBUG)) {
            Log.d(tag, message)
        }
    }

    fun d(tag: String, format: String, vararg args: Any?) {
        if (shouldLog(Log.DEBUG)) {
            val message = String.format(format, *args)
            Log.d(tag, message)
        }
    }

    fun d(tag: String, format: String, throwable: Throwable) {
        if (shouldLog(Log.DEBUG)) {
            Log.d(tag, format, throwable)
        }
    }

    fun i(tag: String, message: String) {
        if (shouldLog(Log.INFO)) {
            Log.i(tag, message)
        }
    }

    fun i(tag: String, format: String, vararg args: Any?) {
        if (shouldLog(Log.INFO)) {
            val message = String.format(format, *args)
            Log.i(tag, message)
        }
    }

    fun i(tag: String, format: String, throwable: Throwable) {
        if (shouldLog(Log.INFO)) {
            Log.i(tag, format, throwable)
        }
    }

    fun w(tag: String, message: String) {
        if (shouldLog(Log.WARN)) {
            Log.w(tag, message)
        }
    }

    fun w(tag: String, format: String, vararg args: Any?) {
        if (shouldLog(Log.WARN)) {
            val message = String.format(format, *args)
            Log.w(tag, message)
        }
    }

    fun w(tag: String, format: String, throwable: Throwable) {
        if (shouldLog(Log.WARN)) {
            Log.w(tag, format, throwable)
        }
    }

    fun e(tag: String, message: String) {
        if (shouldLog(Log.ERROR)) {
            Log.e(tag, message)
        }
    }

    fun e(tag: String, format: String?, throwable: Throwable?) {
        if (shouldLog(Log.ERROR)) {
            Log.e(tag, format, throwable)
        }
    }

    private fun shouldLog(level: Int): Boolean {
        // The comparison is inclusive. For example, after setLogLevel(Log.WARN = 5), w (5) and e
        // (6) are logged while d (3) is dropped.
        return level >= SdkLog.level
    }
}
