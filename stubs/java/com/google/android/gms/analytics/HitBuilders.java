// Stand-in for Google Analytics (play-services-analytics), which can't load here: see GoogleAnalytics.
// The builders give a hit as a map of its fields.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {
        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>();
            hit.put("t", "screenview");
            return hit;
        }
    }

    public static class EventBuilder {
        private final Map<String, String> mHit = new HashMap<>();

        public EventBuilder(String category, String action) {
            mHit.put("t", "event");
            mHit.put("ec", category);
            mHit.put("ea", action);
        }

        public EventBuilder setLabel(String label) {
            mHit.put("el", label);
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(mHit);
        }
    }
}
