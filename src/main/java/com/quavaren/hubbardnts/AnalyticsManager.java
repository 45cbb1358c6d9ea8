/*
 * Sends screen views and events to two analytics back ends: Firebase Analytics, obtained in the
 * constructor, and a Google Analytics Tracker that is created lazily. initializeTracker creates
 * the tracker only from onScreenView, and only once the app configuration is available. Until that
 * happens, both onEvent overloads still log to Firebase but only write a warning in place of a
 * tracker hit. Firebase event names are built by joining the category and the action or label with
 * underscores, while the tracker receives the raw strings. The current Activity is held weakly
 * through setActivity and clearActivity, and onScreenView reads it only for its debug log.
 */
package com.quavaren.hubbardnts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.PrefsManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a single injected instance, so the lazily created tracker and the activity reference
 * are shared by every caller.
 */
@Singleton
public class AnalyticsManager {

    private static final String TAG = "AnalyticsManager";

    /**
     * Retained only in source, so it marks which strings are meant as categories but is absent at
     * run time and carries no list of allowed values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Category {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
    }

    /**
     * Categories are joined with an action or label to form Firebase event names; for example
     * "Alarm Clock" with ACTION_PLAY becomes "Alarm_Clock_Play".
     */
    public static final String CATEGORY_ALARM_CLOCK = "Alarm Clock";
    public static final String CATEGORY_AUDIO_ALERT = "Audio Alert";
    public static final String CATEGORY_NOTIFICATIONS = "Notifications";
    public static final String CATEGORY_MAIN_STORIES = "Main Stories";
    public static final String CATEGORY_OTHER = "Other";
    public static final String CATEGORY_TIMELINE = "Timeline";
    public static final String CATEGORY_STREAM = "Stream";
    public static final String CATEGORY_PODCAST = "Podcast";
    public static final String CATEGORY_SAVED_ARTICLES = "Saved Articles";
    public static final String CATEGORY_MENU = "Menu";
    public static final String CATEGORY_MENU_SOCIAL = "Menu Social";
    public static final String CATEGORY_TOOLBAR = "Toolbar";
    public static final String CATEGORY_PROFILE = "Profile";
    public static final String CATEGORY_AUTO = "Android Auto";
    public static final String CATEGORY_REWARDS = "Rewards";
    public static final String CATEGORY_REWARDS_VIEW = "Rewards View";
    public static final String CATEGORY_REWARD_VIEW = "Reward View";
    public static final String CATEGORY_CONTEST_VIEW = "Contest View";
    public static final String CATEGORY_HELP_SCREEN = "Help Screen";
    public static final String CATEGORY_SPLASH_SCREEN = "Splash";

    public static final String ACTION_PLAY = "Play";
    public static final String ACTION_STOP = "Stop";
    /**
     * Only spaces and slashes are rewritten in event names, so the hyphen stays: with "Alarm
     * Clock" this gives "Alarm_Clock_Slide-Stop".
     */
    public static final String ACTION_SLIDE_STOP = "Slide-Stop";
    public static final String ACTION_ACCOUNT_MENU = "Account Menu";
    public static final String ACTION_LISTEN_LIVE = "Listen Live";
    public static final String ACTION_MENU = "Menu";
    public static final String ACTION_NOTIFICATIONS = "Notifications";
    public static final String ACTION_EDIT_PROFILE = "Edit Profile";
    public static final String ACTION_REGISTER = "Register";
    public static final String ACTION_PLAY_PODCAST = "Play Audio";
    public static final String ACTION_VIEW_PROFILE = "View Profile";
    public static final String ACTION_VIEW_REWARD = "View Reward";
    public static final String ACTION_VIEW_REWARDS = "View Rewards";
    public static final String ACTION_PLAY_STREAM = "Play Stream";
    public static final String ACTION_PLAY_TRAFFIC = "Play Traffic Report";
    public static final String ACTION_SPLASH_SCREEN = "Screen";
    /**
     * Ends in a colon and space; with "Alarm Clock" the first onEvent overload builds
     * "Alarm_Clock_Set_Alarm_-_Time_of_Day:_", with the colon and hyphen left unchanged.
     */
    public static final String ACTION_SET_ALARM = "Set Alarm - Time of Day: ";
    public static final String ACTION_LOGIN = "Login";
    public static final String ACTION_LOGOUT = "Logout";
    public static final String ACTION_MIC_DROP_SENT = "Mic Drop Sent";
    public static final String ACTION_VIEW_CONTEST = "View Contest";
    public static final String ACTION_VIEW_HELP = "View Help";
    public static final String ACTION_VIEW_PREFERENCES = "View Preferences";
    public static final String ACTION_VIEW_RULES = "View Rules";
    public static final String ACTION_VIEW_SWEEPSTAKES = "View Sweepstakes";
    public static final String ACTION_SOCIAL_LINK = "Social Link";

    public static final String REWARD_ID_KEY = "reward_id";

    public static final String CATEGORY = "Category";
    public static final String ARTICLE = "Article";
    public static final String BLOG = "Blog";

    /**
     * Used as labels with CATEGORY_MENU_SOCIAL; onEvent("Menu Social", ACTION_SOCIAL_LINK,
     * TWITTER) takes the social branch and logs "Menu_Social_Twitter" to Firebase.
     */
    public static final String PINTEREST = "Pinterest";
    public static final String INSTAGRAM = "Instagram";
    public static final String TWITTER = "Twitter";
    public static final String FACEBOOK = "Facebook";
    public static final String VINE = "Vine";
    public static final String YOU_TUBE = "YouTube";

    public static final String MY_PREFERENCES = "My Preferences";

    private final FirebaseAnalytics firebaseAnalytics;
    /**
     * Kept so initializeTracker can obtain the GoogleAnalytics instance after construction.
     */
    private Context mContext;
    private final AppConfigRepository appConfigRepository;
    private final PrefsManager prefsManager;

    /**
     * Weak, so this singleton does not keep a finished Activity reachable; get() may return null
     * at any time.
     */
    private WeakReference<Activity> activityReference;

    /**
     * Null until initializeTracker finds a config; once set it is never reset or replaced.
     */
    private Tracker _tracker;

    @Inject
    public AnalyticsManager(Context context, AppConfigRepository appConfigRepository, PrefsManager prefsManager) {
        mContext = context;
        this.appConfigRepository = appConfigRepository;
        this.prefsManager = prefsManager;
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Replaces any earlier reference without checking it.
     */
    void setActivity(Activity activity) {
        this.activityReference = new WeakReference<>(activity);
    }

    void clearActivity(Activity activity) {
        // Identity check, so a late clear from an older Activity leaves the reference to a newer
        // one in place.
        if (activityReference != null && activityReference.get() == activity) {
            activityReference.clear();
            activityReference = null;
        }
    }

    public void onScreenView(@NonNull String screenName) {
        Activity activity = activityReference != null ? activityReference.get() : null;
        Log.d(TAG, "onScreenView: " + screenName + ", activity " + (activity != null ? "set" : "null"));

        // Capacity of one, matching the single screen-name entry.
        Bundle bundle = new Bundle(1);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        // The only call that creates the tracker, so a screen view must happen before event hits
        // can reach Google Analytics.
        initializeTracker();
        if (_tracker != null) {
            _tracker.setScreenName(screenName);
            _tracker.send(new HitBuilders.ScreenViewBuilder().build());
        } else {
            Log.w(TAG, "onScreenView with no tracker: " + screenName);
        }
    }

    public void onEvent(@NonNull @Category String category, @NonNull @Action String action, @Nullable String label) {
        Log.d(TAG, "onEvent: " + category + "/" + action + "/" + label);
        // Firebase event name built from the category plus the action or label, with spaces and slashes replaced
        String eventAction;
        if (label == null || label.equals(action)) {
            // Example: onEvent("Toolbar", "Menu", null) logs "Toolbar_Menu".
            eventAction = (category + "_" + action).replace(' ', '_').replace('/', '_');
        }
        // Social menu events and events whose action repeats the category use the label instead
        else if (CATEGORY_MENU_SOCIAL.equals(category)) {
            eventAction = (CATEGORY_MENU_SOCIAL + "_" + label).replace(' ', '_').replace('/', '_');
        } else if (category.equals(action)) {
            // Example: onEvent("Menu", "Menu", "Saved Articles") logs "Menu_Saved_Articles".
            eventAction = (category + "_" + label).replace(' ', '_').replace('/', '_');
        } else {
            // Here the label is dropped from the Firebase name but is still sent to the tracker
            // below.
            eventAction = (category + "_" + action).replace(' ', '_').replace('/', '_');
        }

        // Events from this overload carry no parameters in Firebase.
        firebaseAnalytics.logEvent(eventAction, null);

        // Does not call initializeTracker, so events sent before the first successful screen view
        // go only to Firebase.
        if (_tracker != null) {
            HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder(category, action);
            if (label != null) builder.setLabel(label);
            _tracker.send(builder.build());
        } else {
            Log.w(TAG, "onEvent with no tracker: " + category + "/" + action + "/" + label);
        }
    }

    public void onEvent(@NonNull @Category String category, @NonNull @Action String action, @Nullable Map<String, String> params) {
        // The name always joins category and action; unlike the label overload, params never
        // affect the name.
        String eventAction = (category + "_" + action).replace(' ', '_').replace('/', '_');
        if (params != null && !params.isEmpty()) {
            Bundle bundle = new Bundle(params.size());
            for (Map.Entry<String, String> entry: params.entrySet()) {
                // Only spaces are replaced in keys, so "reward id" becomes "reward_id" but a slash
                // would remain; values are copied as given.
                String key = entry.getKey().replace(' ', '_');
                bundle.putString(key, entry.getValue());
            }
            firebaseAnalytics.logEvent(eventAction, bundle);
        } else {
            firebaseAnalytics.logEvent(eventAction, null);
        }

        if (_tracker != null) {
            // Build the label from the params
            HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder(category, action);
            if (params != null && !params.isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                for (Map.Entry<String, String> entry: params.entrySet()) {
                    // Adds a separator only between entries, giving a label such as "reward_id: 7,
                    // Category: News" in the map's iteration order.
                    if (stringBuilder.length() > 0) stringBuilder.append(", ");
                    stringBuilder.append(entry.getKey()).append(": ").append(entry.getValue());
                }
                builder.setLabel(stringBuilder.toString());
            }
            _tracker.send(builder.build());
        } else {
            Log.w(TAG, "onEvent with no tracker: " + category + "/" + action + "/" + params);
        }
    }

    private AppConfig getAppConfig() {
        // Returns the data held by the repository's current result; initializeTracker handles a
        // null value.
        return appConfigRepository.getAppConfig().getData();
    }

    private void initializeTracker() {
        if (_tracker == null) {
            AppConfig config = getAppConfig();
            if (config == null) {
                // Leaving _tracker null means the next onScreenView tries again.
                return;
            }
            Log.d(TAG, "initializing tracker: " + config.getGoogleAnalyticsId());
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(mContext);
            _tracker = analytics.newTracker(config.getGoogleAnalyticsId());
            // Opt-out is computed once, at tracker creation, and is true if either the config
            // disables Google Analytics or the user preference does; for example, config enabled
            // with the preference off gives opt-out true.
            analytics.setAppOptOut(!config.isGoogleAnalyticsEnabled() || !prefsManager.isAnalyticsEnabled());
        }
    }
}
