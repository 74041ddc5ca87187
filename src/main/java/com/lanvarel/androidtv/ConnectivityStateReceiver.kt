/*
 * Keeps one process-wide receiver for connectivity-change broadcasts and reports them to
 * registered listeners. Calls to connect and disconnect are counted: the receiver is registered on
 * the first connect and unregistered on the last disconnect, which also clears all state. Each
 * NetworkInfo, from the initial query or a broadcast, goes through update, which stores it by
 * network type in NetworkMap. Listeners are then notified from that map: a status update every
 * time, online or offline only when overall availability changes, and Wi-Fi loss whenever no Wi-Fi
 * or WiMAX entry is connected.
 */
package com.lanvarel.androidtv

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo

class ConnectivityStateReceiver private constructor(): BroadcastReceiver() {
    companion object {
        private const val CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE"
        private const val KEY_NETWORK_INFO = "networkInfo"

        /**
         * Registration happens only when the count goes from 0 to 1, and teardown only when it
         * returns to 0, so connect and disconnect calls must be paired.
         */
        private var instanceCount = 0

        private val networkMap = NetworkMap()

        /**
         * Keyed by class, so registering again under the same class replaces the earlier listener.
         */
        private val connectivityListeners = HashMap<Class<*>, ConnectivityListener>()
        private val instance = ConnectivityStateReceiver()

        fun connect(applicationContext: Context) {
            instanceCount++

            if (instanceCount == 1) {
                applicationContext.registerReceiver(instance,
                    IntentFilter(CONNECTIVITY_CHANGE))
                (applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let {
                    // Seeds the map with the active network so listeners get an initial state
                    // without waiting for a broadcast; if the service lookup fails, the map stays
                    // empty until the first broadcast.
                    update(it.activeNetworkInfo)
                }
            }
        }

        fun disconnect(applicationContext: Context) {
            instanceCount--

            if (instanceCount == 0) {
                applicationContext.unregisterReceiver(instance)
                // Because listeners are cleared here too, they must register again after a later
                // connect.
                networkMap.clear()
                connectivityListeners.clear()
            }
        }

        fun registerListener(cl: Class<*>, listener: ConnectivityListener) {
            connectivityListeners[cl] = listener
        }

        fun unregisterListener(cl: Class<*>?) {
            connectivityListeners.remove(cl)
        }

        private fun update(info: NetworkInfo?) {
            if (info == null) {
                return
            }
            // Sent for every non-null info with the reporting network's type, before the map is
            // changed.
            broadcastNetworkStatusUpdate(info.type)
            // Example: the map holds only connected Wi-Fi (prev true); a broadcast reports Wi-Fi
            // disconnected, so new is false and onOffline fires; a repeat of that broadcast leaves
            // prev equal to new and sends nothing.
            val prev = networkMap.anyAvailable()
            networkMap.updateNetworkInfo(info)
            val new = networkMap.anyAvailable()
            if (prev != new) {
                if (new) {
                    broadcastOnline()
                } else {
                    broadcastOffline()
                }
            }
            // This check compares no earlier state, so onWiFiLoss repeats on every update while no
            // Wi-Fi or WiMAX entry is connected, including updates about other network types.
            if (networkMap.wifiNotAvailable()) {
                broadcastWifiLoss()
            }
        }

        private fun broadcastNetworkStatusUpdate(state: Int) {
            synchronized(connectivityListeners) {
                for (cl in connectivityListeners.values) {
                    cl.onNetworkStatusUpdate(state)
                }
            }
        }

        private fun broadcastOnline() {
            synchronized(connectivityListeners) {
                for (cl in connectivityListeners.values) {
                    cl.onOnline()
                }
            }
        }

        private fun broadcastOffline() {
            synchronized(connectivityListeners) {
                for (cl in connectivityListeners.values) {
                    cl.onOffline()
                }
            }
        }

        private fun broadcastWifiLoss() {
            synchronized(connectivityListeners) {
                for (cl in connectivityListeners.values) {
                    cl.onWiFiLoss()
                }
            }
        }
    }


    override fun onReceive(context: Context, intent: Intent) {
        if (CONNECTIVITY_CHANGE == intent.action) {
            val extras = intent.extras
            if (extras != null) {
                // Only intents with the CONNECTIVITY_CHANGE action and a NetworkInfo extra reach
                // update; anything else is ignored.
                if (extras.containsKey(KEY_NETWORK_INFO)) {
                    val networkInfo = extras.get(KEY_NETWORK_INFO)
                    if (networkInfo is NetworkInfo) {
                        update(networkInfo)
                    }
                }
            }
        }
    }

    interface ConnectivityListener {
        fun onOnline()
        fun onOffline()
        fun onWiFiLoss()
        fun onNetworkStatusUpdate(state: Int)
    }

    private class NetworkMap : HashMap<Int, NetworkInfo>() {
        fun updateNetworkInfo(ni: NetworkInfo) {
            put(ni.type, ni)
        }

        /**
         * True when at least one stored network is both connected and available; an empty map
         * gives false.
         */
        fun anyAvailable(): Boolean {
            for (ni in values) {
                if (ni != null) {
                    if (ni.isConnected && ni.isAvailable) {
                        return true
                    }
                }
            }
            return false
        }

        // Network types: 1 = TYPE_WIFI, 6 = TYPE_WIMAX
        fun wifiNotAvailable(): Boolean {
            for (ni in values) {
                if ((ni != null && ni.type == 1) && (ni.isConnected && ni.isAvailable)) {
                    return false
                }
                if ((ni != null && ni.type == 6) && (ni.isConnected && ni.isAvailable)) {
                    return false
                }
            }
            // Also reached when the map is empty, so this returns true before any info has been
            // stored.
            return true
        }

    }

}
