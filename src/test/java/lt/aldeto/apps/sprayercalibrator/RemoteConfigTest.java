/*
 * Checks FirebaseRemoteConfigFetcher against the values the tests put into
 * FirebaseRemoteConfig.SERVER_VALUES before fetching. fetched starts a fetcher and waits until a
 * chosen key is active, then the tests read the typed getters. One test reruns the application's
 * onCreate to see a fetched value reach the rating library's Conf. The @After reset clears the
 * values so the next test starts with none.
 */
package lt.aldeto.apps.sprayercalibrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lt.aldeto.apps.sprayercalibrator.utils.FirebaseRemoteConfigFetcher;
import lt.bratero.ratemeplease.Conf;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @After
    public void clearRemoteConfig() {
        Screens.resetRemoteConfig();
    }

    /** A fetcher whose fetch has been activated (the fetcher activates on its own thread). */
    private static FirebaseRemoteConfigFetcher fetched(String key) throws InterruptedException {
        FirebaseRemoteConfigFetcher fetcher = new FirebaseRemoteConfigFetcher();
        fetcher.init();
        // Activation runs on another thread, so this polls every 20 ms up to 100 times, about 2 s.
        // getKeysByPrefix with an empty prefix lists every active key. On timeout the fetcher is
        // still returned and the asserts then fail.
        for (int i = 0; i < 100 && !fetcher.getKeysByPrefix("").contains(key); i++) {
            Thread.sleep(20);
        }
        return fetcher;
    }

    @Test
    public void fetchedValuesReachTheGettersAndAppsNextStart() throws Exception {
        FirebaseRemoteConfig.SERVER_VALUES.put("RateMePlsTriggerOpenCount", "5");
        FirebaseRemoteConfig.SERVER_VALUES.put("FeedMeIsEnabled", "true");
        FirebaseRemoteConfigFetcher fetcher = fetched("RateMePlsTriggerOpenCount");
        assertEquals(5L, fetcher.getLong("RateMePlsTriggerOpenCount", 3));
        assertTrue(fetcher.getBoolean("FeedMeIsEnabled"));

        // Running onCreate again repeats the app's start-up, which copies the fetched open count,
        // 5, into Conf.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(5, Conf.Companion.getIns().getMinOpenCount());
    }

    @Test
    public void zeroAndEmptyCountAsUnset() throws Exception {
        // A zero number and an empty string count as unset, so the getters return the defaults
        // they are passed: 3, 3.0 and the given question text.
        FirebaseRemoteConfig.SERVER_VALUES.put("RateMePlsTriggerOpenCount", "0");
        FirebaseRemoteConfig.SERVER_VALUES.put("RateMePlsRatingThreshold", "0");
        FirebaseRemoteConfig.SERVER_VALUES.put("FeedMeQuestion", "");
        FirebaseRemoteConfigFetcher fetcher = fetched("FeedMeQuestion");
        assertEquals(3L, fetcher.getLong("RateMePlsTriggerOpenCount", 3));
        assertEquals(3.0, fetcher.getDouble("RateMePlsRatingThreshold", 3), 0);
        assertEquals("Leave your feedback", fetcher.getStringVithDefault("FeedMeQuestion", "Leave your feedback"));
    }
}
