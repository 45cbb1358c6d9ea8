// Stand-in for Google Analytics (play-services-analytics): the only served version that holds these classes, 8.4.0,
// can't load next to play-services-basement 18, so this plain stand-in lets the app's AnalyticsManager run.
// It sends nothing anywhere; an opted-out instance drops every hit.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics sInstance;

    private boolean mAppOptOut;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics();
        }
        return sInstance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(this, trackingId);
    }

    public void setAppOptOut(boolean optOut) {
        mAppOptOut = optOut;
    }

    public boolean getAppOptOut() {
        return mAppOptOut;
    }
}
