/*
 * Stand-in for the magicpreferences library (not served by any registry): a boolean setting kept in
 * SharedPreferences under its set name and key, with a default.
 */
package lt.minvib.magicpreferences;

import android.content.Context;

public class MagicBooleanPreference extends MagicPreference {
    private final boolean defaultValue;

    public MagicBooleanPreference(String setName, String key, boolean defaultValue) {
        super(setName, key);
        this.defaultValue = defaultValue;
    }

    public boolean get(Context context) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public void set(Context context, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
