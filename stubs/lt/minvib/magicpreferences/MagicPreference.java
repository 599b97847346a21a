/*
 * Stand-in for the magicpreferences library (not served by any registry): a setting kept in
 * SharedPreferences under its set name and key, with a default.
 */
package lt.minvib.magicpreferences;

import android.content.Context;
import android.content.SharedPreferences;

abstract class MagicPreference {
    protected final String setName;
    protected final String key;

    MagicPreference(String setName, String key) {
        this.setName = setName;
        this.key = key;
    }

    protected SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(setName, Context.MODE_PRIVATE);
    }
}
