/*
 * Typed getters and setters over the "prefs" SharedPreferences file. They cover the analytics and
 * notification toggles, the anonymous uuid, the push token and its sent flag, and a last-popup
 * timestamp. Both popup checks read and write the same timestamp key, so recording a show through
 * either one resets the window for both. All writes use apply.
 */
package com.quavaren.hubbardnts.repository;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbardnts.util.DayCounter;

import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PrefsManager {

    private static final String PREFS_NAME = "prefs";
    private static final String PREFS_ANALYTICS = "analytics";
    private static final String PREFS_NOTIFICATIONS = "notifications";
    private static final String PREFS_NON_LOGGED_IN_UUID = "uuid";
    private static final String PREFS_SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    private static final String PREFS_GCM_TOKEN = "token";
    private static final String PREFS_POPUP = "popup";

    /**
     * Both toggles count as on until they are set.
     */
    private static final boolean DEFAULT_ANALYTICS = true;
    private static final boolean DEFAULT_NOTIFICATIONS = true;

    /**
     * Fallback timestamp for the popup key when nothing has been stored yet.
     */
    private static final long POPUP_EARLIEST_TIME = 1455944400000L;

    private final SharedPreferences _sharedPreferences;

    @Inject
    public PrefsManager(Context context) {
        _sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isAnalyticsEnabled() {
        return _sharedPreferences.getBoolean(PREFS_ANALYTICS, DEFAULT_ANALYTICS);
    }

    public void setAnalyticsEnabled(boolean enabled) {
        _sharedPreferences.edit().putBoolean(PREFS_ANALYTICS, enabled).apply();
    }

    public boolean isNotificationsEnabled() {
        return _sharedPreferences.getBoolean(PREFS_NOTIFICATIONS, DEFAULT_NOTIFICATIONS);
    }

    public void setNotificationsEnabled(boolean enabled) {
        _sharedPreferences.edit().putBoolean(PREFS_NOTIFICATIONS, enabled).apply();
    }

    @Nullable
    public String getNonLoggedInUuid() {
        return _sharedPreferences.getString(PREFS_NON_LOGGED_IN_UUID, null);
    }

    public void setNonLoggedInUuid(String uuid) {
        _sharedPreferences.edit().putString(PREFS_NON_LOGGED_IN_UUID, uuid).apply();
    }

    public boolean isTokenSentToServer() {
        return _sharedPreferences.getBoolean(PREFS_SENT_TOKEN_TO_SERVER, false);
    }

    public void setTokenSentToServer(boolean sent) {
        _sharedPreferences.edit().putBoolean(PREFS_SENT_TOKEN_TO_SERVER, sent).apply();
    }

    @Nullable
    public String getGcmToken() {
        return _sharedPreferences.getString(PREFS_GCM_TOKEN, null);
    }

    public void setGcmToken(@NonNull String token) {
        _sharedPreferences.edit().putString(PREFS_GCM_TOKEN, token).apply();
    }

    /**
     * Counts whole days from the stored time to now with DayCounter.between, and treats a result
     * of 0 or less as the same day. Only when it is not the same day and setShown is true does it
     * store now, so the next call on that day returns true.
     */
    public boolean isPopUpShownToday(boolean setShown) {
        Calendar lastShown = Calendar.getInstance();
        lastShown.setTimeInMillis(_sharedPreferences.getLong(PREFS_POPUP, POPUP_EARLIEST_TIME));
        Calendar now = Calendar.getInstance();

        boolean sameDay = DayCounter.between(lastShown, now) <= 0;

        if (!sameDay && setShown) {
            _sharedPreferences.edit().putLong(PREFS_POPUP, now.getTimeInMillis()).apply();
        }

        return sameDay;
    }

    private static final int POPUP_NO_REWARD_DAYS = 7;
    /**
     * Same flow as isPopUpShownToday, but with a 7-day threshold: a DayCounter result of 7 still
     * counts as recent and 8 does not. Only in that case, with setShown, is now stored.
     */
    public boolean isRegisterPopUpShownRecently(boolean setShown) {
        Calendar lastShown = Calendar.getInstance();
        lastShown.setTimeInMillis(_sharedPreferences.getLong(PREFS_POPUP, POPUP_EARLIEST_TIME));
        Calendar now = Calendar.getInstance();

        boolean withinDays = DayCounter.between(lastShown, now) <= POPUP_NO_REWARD_DAYS;

        if (!withinDays && setShown) {
            _sharedPreferences.edit().putLong(PREFS_POPUP, now.getTimeInMillis()).apply();
        }

        return withinDays;
    }
}
