/*
 * PingResult is one decoded JSON response bundling a uuid, listening stats, and lists of rewards,
 * contests, sweepstakes and notifications. Sweepstakes reuse the Contest type. Nested values are
 * decoded through the adapters the given Moshi has for their types.
 */
package com.quavaren.hubbardnts.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class PingResult {
    public abstract String getUuid();
    public abstract ListeningStats getStats();
    public abstract List<Reward> getRewards();
    public abstract List<Contest> getContests();
    public abstract List<Contest> getSweepstakes();
    public abstract List<Notification> getNotifications();

    public static JsonAdapter<PingResult> jsonAdapter(Moshi moshi) {
        return new AutoValue_PingResult.MoshiJsonAdapter(moshi);
    }
}
