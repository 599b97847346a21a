/*
 * Small working replacement for the feedme feedback library (not served by any registry). init
 * keeps the conf and the reaction interface and counts app opens; show opens the feedback dialog,
 * which also opens by itself over the next screen once, when the conf is enabled and its open-count
 * and hours triggers are met.
 */
package com.aldeto.feedme;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.aldeto.feedme.dialogs.FeedBackDialogFragment;
import com.aldeto.feedme.java_interfaces.OnReactionInterface;

public class FeedMe {
    /**
     * The feedback API. A run points it elsewhere with the system property feedme.api.url, which
     * ApiClient reads when it posts.
     */
    public static final String API_URL = "https://feedback.service.example/";
    private static final String PREFERENCES = "feedme";
    private static final String OPENS = "opens";
    private static final String FIRST_OPEN = "first_open";
    private static final String PROMPTED = "prompted";
    private static final FeedMe INSTANCE = new FeedMe();

    private Conf conf = new ConfBuilder().build();
    private OnReactionInterface reactionInterface;

    public static FeedMe getInstance() {
        return INSTANCE;
    }

    public Conf getConf() {
        return conf;
    }

    public OnReactionInterface getReactionInterface() {
        return reactionInterface;
    }

    public void init(Application application, Conf conf, OnReactionInterface reactionInterface) {
        this.conf = conf;
        this.reactionInterface = reactionInterface;
        SharedPreferences preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        preferences.edit()
                .putInt(OPENS, preferences.getInt(OPENS, 0) + 1)
                .putLong(FIRST_OPEN, preferences.getLong(FIRST_OPEN, System.currentTimeMillis()))
                .apply();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                long hours = (System.currentTimeMillis() - preferences.getLong(FIRST_OPEN, 0)) / 3_600_000L;
                if (FeedMe.this.conf.enabled && !preferences.getBoolean(PROMPTED, false)
                        && preferences.getInt(OPENS, 0) >= FeedMe.this.conf.triggerOpenCount
                        && hours >= FeedMe.this.conf.triggerTimeInHours
                        && activity instanceof FragmentActivity) {
                    preferences.edit().putBoolean(PROMPTED, true).apply();
                    show((FragmentActivity) activity);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public void show(FragmentActivity activity) {
        new FeedBackDialogFragment().show(activity.getSupportFragmentManager(), "feedme");
    }

    public static class Conf {
        public boolean enabled;
        public String apiUrl;
        public int accentColor;
        public int triggerOpenCount;
        public int triggerTimeInHours;
        public String questionTitle;
        public String question;
        public int questionNumber;
    }

    public static class ConfBuilder {
        private final Conf conf = new Conf();

        public ConfBuilder() {
            conf.apiUrl = API_URL;
            conf.questionTitle = "";
            conf.question = "";
        }

        public ConfBuilder setEnabled(boolean enabled) {
            conf.enabled = enabled;
            return this;
        }

        public ConfBuilder setApiUrl(String apiUrl) {
            conf.apiUrl = apiUrl;
            return this;
        }

        public ConfBuilder setAccentColor(int accentColor) {
            conf.accentColor = accentColor;
            return this;
        }

        public ConfBuilder setTriggerOpenCount(int count) {
            conf.triggerOpenCount = count;
            return this;
        }

        public ConfBuilder setTriggerTimeInHours(int hours) {
            conf.triggerTimeInHours = hours;
            return this;
        }

        public ConfBuilder setQuestionTitle(String questionTitle) {
            conf.questionTitle = questionTitle;
            return this;
        }

        public ConfBuilder setQuestion(String question) {
            conf.question = question;
            return this;
        }

        public ConfBuilder setQuestionNumber(int questionNumber) {
            conf.questionNumber = questionNumber;
            return this;
        }

        public Conf build() {
            return conf;
        }
    }
}
