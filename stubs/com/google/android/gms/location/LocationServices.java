/*
 * Stand-in for Google Play services' fused location provider, which these machines lack: the
 * client hands on the device's fixes from Android's LocationManager.
 */
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
