/*
 * Stand-in for the magicpreferences library (not served by any registry): a float setting kept in
 * SharedPreferences under its set name and key, with a default.
 */
package lt.minvib.magicpreferences;

import android.content.Context;

public class MagicFloatPreference extends MagicPreference {
    private final float defaultValue;

    public MagicFloatPreference(String setName, String key, float defaultValue) {
        super(setName, key);
        this.defaultValue = defaultValue;
    }

    public float get(Context context) {
        return preferences(context).getFloat(key, defaultValue);
    }

    public void set(Context context, float value) {
        preferences(context).edit().putFloat(key, value).apply();
    }
}
