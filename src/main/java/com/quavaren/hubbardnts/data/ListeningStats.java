package com.quavaren.hubbardnts.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ListeningStats {
    /**
     * Parameters run all, month, today, week rather than day to all. Positional int callers must
     * keep this order.
     */
    public static ListeningStats create(int listenedAll, int listenedMonth, int listenedToday, int listenedWeek) {
        return new AutoValue_ListeningStats(listenedAll, listenedMonth, listenedToday, listenedWeek);
    }

    public abstract int getListenedAll();
    public abstract int getListenedMonth();
    public abstract int getListenedToday();
    public abstract int getListenedWeek();

    public static JsonAdapter<ListeningStats> jsonAdapter(Moshi moshi) {
        return new AutoValue_ListeningStats.MoshiJsonAdapter(moshi);
    }
}
