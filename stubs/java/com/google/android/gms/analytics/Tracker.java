// Stand-in for Google Analytics (play-services-analytics), which can't load here: see GoogleAnalytics.
// A tracker keeps its screen name and logs the hits it is handed; nothing leaves the device.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private final GoogleAnalytics mAnalytics;
    private final String mTrackingId;
    private String mScreenName;

    Tracker(GoogleAnalytics analytics, String trackingId) {
        mAnalytics = analytics;
        mTrackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    public void send(Map<String, String> hit) {
        if (!mAnalytics.getAppOptOut()) {
            Log.d("Tracker", mTrackingId + " " + mScreenName + " " + hit);
        }
    }
}
