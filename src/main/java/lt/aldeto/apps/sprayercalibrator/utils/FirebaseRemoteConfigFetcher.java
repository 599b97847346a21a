/*
 * Wraps a FirebaseRemoteConfig instance. init gets the singleton, applies default settings and
 * starts a background fetch that activates the new values when it succeeds. The getters then read
 * whatever values are active. init must run first, since every other method dereferences the field
 * that only init assigns. The getters that take a default treat a zero or empty result as missing.
 */
package lt.aldeto.apps.sprayercalibrator.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.Set;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfigFetcher {

    /**
     * Protected, so subclasses read the same instance. It stays null until init runs.
     */
    protected FirebaseRemoteConfig mFirebaseRemoteConfig;

    public FirebaseRemoteConfigFetcher() {
        super();
    }

    public void init() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        long cacheExpiration = 7200L; // 2 hours in seconds.

        // The listener runs on a newly created single-thread executor rather than the main thread.
        // Fetched values stay invisible to the getters until activate completes. A fetch within
        // 7200 seconds of the last successful one serves cached values instead of contacting the
        // server.
        mFirebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(
                        Executors.newSingleThreadExecutor(),
                        new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                if (task.isSuccessful()) {
                                    mFirebaseRemoteConfig.activate();
                                }
                            }
                        }
                );
    }

    public long getLong(String key){
        return mFirebaseRemoteConfig.getLong( key );
    }

    /**
     * A stored 0 cannot be told apart from an absent key here, because both return defaultValue.
     * For example, a key set to 0 with default 5 returns 5.
     */
    public long getLong(String key, long defaultValue){
        long value = mFirebaseRemoteConfig.getLong( key );
        if (value == 0L) {
            return defaultValue;
        } else {
            return value;
        }
    }

    public String getString(String key){
        return mFirebaseRemoteConfig.getString( key );
    }

    /**
     * Null and empty strings both yield defaultValue. The library reports an absent key as an
     * empty string, so a missing key also returns the default.
     */
    public String getStringVithDefault(String key, String defaultValue){
        String value = mFirebaseRemoteConfig.getString( key );
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }

        return value;
    }

    public boolean getBoolean(String key){

        return mFirebaseRemoteConfig.getBoolean( key );
    }
    public double getDouble(String key){

        return mFirebaseRemoteConfig.getDouble( key );
    }
    /**
     * Same rule as getLong with a default: exactly 0.0 returns defaultValue, while a small
     * non-zero value such as 0.001 is returned as is.
     */
    public double getDouble(String key, double defaultValue){
        double value = mFirebaseRemoteConfig.getDouble( key );
        if( value == 0D ){
            return defaultValue;
        } else {
            return value;
        }
    }
    public FirebaseRemoteConfigValue getValue(String key){
        return mFirebaseRemoteConfig.getValue( key );
    }

    public FirebaseRemoteConfigInfo getInfo(){
        return mFirebaseRemoteConfig.getInfo();
    }

    public Set<String> getKeysByPrefix(String prefix){
        return mFirebaseRemoteConfig.getKeysByPrefix( prefix );
    }

    /**
     * The no-argument fetch uses the interval from the config settings. The overload passes its
     * own minimum interval. Neither overload activates what it fetches.
     */
    public Task<Void> fetch(){
       return mFirebaseRemoteConfig.fetch();
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds){
        return mFirebaseRemoteConfig.fetch(minimumFetchIntervalInSeconds);
    }

}
