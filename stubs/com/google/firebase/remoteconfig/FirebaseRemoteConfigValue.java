/*
 * Stand-in for Firebase Remote Config's value (not served by any registry): one active value,
 * read as 0, false or "" when unset or not of the asked type.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value == null ? "" : value;
    }

    public String asString() {
        return value;
    }

    public long asLong() {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double asDouble() {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0D;
        }
    }

    public boolean asBoolean() {
        return value.trim().equalsIgnoreCase("true") || value.trim().equals("1");
    }
}
