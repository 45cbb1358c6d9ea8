// Stand-in for the com.jacobsmedia.util library, which no registry serves: a small working
// replacement with only the member the app calls, written from its callers (the podcast playback
// time and the audio recording countdown, both in milliseconds).
package com.jacobsmedia.util;

import java.util.Locale;

public final class Formats {

    private Formats() {
    }

    /**
     * Formats a duration in milliseconds as "m:ss", or "h:mm:ss" from one hour on; for example
     * 30000 gives "0:30". Partial seconds are dropped.
     */
    public static String formatTime(long millis) {
        long totalSeconds = millis / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds / 60L) % 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
