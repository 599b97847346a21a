/*
 * Stand-in for Firebase Remote Config's fetch information (not served by any registry).
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {
    volatile long fetchTimeMillis = -1;

    public long getFetchTimeMillis() {
        return fetchTimeMillis;
    }
}
