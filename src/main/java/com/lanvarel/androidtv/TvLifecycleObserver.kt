/*
 * Starts Cast receiver when the app process comes to the foreground and stops it when it goes to
 * the background.
 */
package com.lanvarel.androidtv

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.cast.tv.CastReceiverContext

class TvLifecycleObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        CastReceiverContext.getInstance()?.start()
    }

    override fun onStop(owner: LifecycleOwner) {
        CastReceiverContext.getInstance()?.stop()
    }
}
