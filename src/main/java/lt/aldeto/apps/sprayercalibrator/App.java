/*
 * Sets up the application process: onCreate builds a remote config fetcher and initialises it,
 * then configures two feedback prompt libraries from its values and registers callbacks that post
 * the user's response to a server. The fetcher field is shared state, and both builder chains read
 * it right after init, so whatever values it holds at that moment decide enablement, thresholds
 * and trigger counts. attachBaseContext runs earlier in the lifecycle and installs multidex
 * support before any of this code executes.
 */
package lt.aldeto.apps.sprayercalibrator;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.aldeto.feedme.FeedMe;
import com.aldeto.feedme.dialogs.FeedBackDialogFragment;

import lt.aldeto.apps.sprayercalibrator.utils.FirebaseRemoteConfigFetcher;
import lt.bratero.ratemeplease.FacebookDialogFragment;
import lt.bratero.ratemeplease.RateMePls;
import lt.bratero.ratemeplease.TwitterDialogFragment;
import lt.bratero.ratemeplease.api.ApiClient;
import lt.bratero.ratemeplease.dialogs.RateMeDialogFragment;
import lt.bratero.ratemeplease.java_interfaces.OnReactionInterface;

public class App extends MultiDexApplication {

    /**
     * Protected, so a subclass can reach the same fetcher once onCreate has set it.
     */
    protected FirebaseRemoteConfigFetcher mFirebaseRemoteConfig;

    @Override
    public void onCreate() {
        super.onCreate();

        mFirebaseRemoteConfig = new FirebaseRemoteConfigFetcher();
        // Runs before the two builder chains below, each of which reads values from this object.
        mFirebaseRemoteConfig.init();

        // Remote values are narrowed to the builder's types: the double threshold is cast to float
        // and each long count to int, so a long outside the int range wraps. Each read pairs a key
        // with a literal beside it (3, 3, 48, 10).
        RateMePls.getInstance().init(this, new RateMePls.ConfBuilder()
                .setApiUrl("https://ratings.service.example")
                .setEnabled(true)
                .setAccentColor(ContextCompat.getColor(this,R.color.colorAccent))
                .setRatingThreshold((float)mFirebaseRemoteConfig.getDouble("RateMePlsRatingThreshold", 3))
                .setTriggerOpenCount((int)mFirebaseRemoteConfig.getLong("RateMePlsTriggerOpenCount", 3))
                .setTriggerTimeInHours((int)mFirebaseRemoteConfig.getLong("RateMePlsTriggerTimeInHours", 48))
                .setTriggerEventCount((int)mFirebaseRemoteConfig.getLong("RateMePlsTriggerEventCount", 10))
                .setTranslations(new RateMeTranslations())
                .build(), new OnReactionInterface() {
            @Override
            public void onRatingReaction(Context context, RateMeDialogFragment.REACTION action, Bundle bundle) {
                // Only the feedback button reaction posts anything; every other rating reaction
                // passes through without action.
                if(action == RateMeDialogFragment.REACTION.FEEDBACK_BUTTON){
                    ApiClient apiClient = new ApiClient();
                    // The dialog's bundle is sent together with the build's version name.
                    apiClient.postReview(context, bundle, BuildConfig.VERSION_NAME);
                }
            }

            @Override
            public void onFacebookReaction(Context context, FacebookDialogFragment.REACTION action, Bundle bundle) {

            }

            @Override
            public void onTwitterReaction(Context context, TwitterDialogFragment.REACTION action, Bundle bundle) {

            }
        });


        // Unlike the rating setup, enablement here comes from a remote boolean read, and the
        // question title and text come from string reads with literal companions.
        FeedMe.getInstance().init(this, new FeedMe.ConfBuilder().setEnabled(mFirebaseRemoteConfig.getBoolean("FeedMeIsEnabled"))
                .setApiUrl(FeedMe.API_URL).setAccentColor(ContextCompat.getColor(this,R.color.colorAccent))
                .setTriggerOpenCount((int)mFirebaseRemoteConfig.getLong("FeedMeTriggerOpenCount",2))
                .setTriggerTimeInHours((int)mFirebaseRemoteConfig.getLong("FeedMeTriggerTimeInHours",48))
                .setQuestionTitle(mFirebaseRemoteConfig.getStringVithDefault("FeedMeQuestionTitle", ""))
                .setQuestion(mFirebaseRemoteConfig.getStringVithDefault("FeedMeQuestion", "Leave your feedback"))
                .setQuestionNumber((int)mFirebaseRemoteConfig.getLong("FeedMeQuestionNumber", 0))
                .build(), new com.aldeto.feedme.java_interfaces.OnReactionInterface() {
            @Override
            public void onFeedBackReaction(Context context, FeedBackDialogFragment.REACTION action, Bundle bundle) {
                // Posts for every action value, because the reaction type is never inspected,
                // using a fresh API client on each call.
                com.aldeto.feedme.api.ApiClient apiClient = new com.aldeto.feedme.api.ApiClient();
                apiClient.postFeedBack(context, bundle, BuildConfig.VERSION_NAME);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext is called before onCreate, so secondary dex files are installed before
        // any class used in onCreate is loaded.
        MultiDex.install(this);
    }
}
