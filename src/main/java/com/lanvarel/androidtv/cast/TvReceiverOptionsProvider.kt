/*
 * Supplies the Cast receiver configuration, built from the context with the builder's defaults and
 * no further options set.
 */
package com.lanvarel.androidtv.cast

import android.content.Context
import com.google.android.gms.cast.tv.CastReceiverOptions
import com.google.android.gms.cast.tv.ReceiverOptionsProvider

class TvReceiverOptionsProvider : ReceiverOptionsProvider {

    override fun getOptions(context: Context): CastReceiverOptions {
        return CastReceiverOptions.Builder(context)
            .build()
    }
}
