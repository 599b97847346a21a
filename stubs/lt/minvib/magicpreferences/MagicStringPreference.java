/*
 * Stand-in for the magicpreferences library (not served by any registry): a String setting kept in
 * SharedPreferences under its set name and key, with a default.
 */
package lt.minvib.magicpreferences;

import android.content.Context;

public class MagicStringPreference extends MagicPreference {
    private final String defaultValue;

    public MagicStringPreference(String setName, String key, String defaultValue) {
        super(setName, key);
        this.defaultValue = defaultValue;
    }

    public String get(Context context) {
        return preferences(context).getString(key, defaultValue);
    }

    public void set(Context context, String value) {
        preferences(context).edit().putString(key, value).apply();
    }
}
