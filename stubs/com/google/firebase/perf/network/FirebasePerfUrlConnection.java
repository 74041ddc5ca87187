// Stand-in for Firebase Performance's URL connection wrapper (not served by a registry): no metrics, the connection is returned as is.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
