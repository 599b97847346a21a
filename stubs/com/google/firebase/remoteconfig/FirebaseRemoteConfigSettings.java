/*
 * Stand-in for Firebase Remote Config's settings (not served by any registry): the stand-in has
 * nothing to set, so the builder builds an empty settings object.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
