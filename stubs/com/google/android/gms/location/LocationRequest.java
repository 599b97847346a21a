/*
 * Stand-in for Google Play services' location request: the settings the fused provider stand-in
 * reads.
 */
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval;

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        // The GPS provider gives no faster fixes than the interval asks for.
        return this;
    }

    public LocationRequest setPriority(int priority) {
        // The GPS provider is the high-accuracy one.
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
