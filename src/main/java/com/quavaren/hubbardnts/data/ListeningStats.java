package com.quavaren.hubbardnts.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ListeningStats {
    /**
     * Parameters run today, week, month, all, as in the constructor. Positional int callers must
     * keep this order.
     */
    public static ListeningStats create(int listenedToday, int listenedWeek, int listenedMonth, int listenedAll) {
        return new AutoValue_ListeningStats(listenedToday, listenedWeek, listenedMonth, listenedAll);
    }

    public abstract int getListenedAll();
    public abstract int getListenedMonth();
    public abstract int getListenedToday();
    public abstract int getListenedWeek();

    public static JsonAdapter<ListeningStats> jsonAdapter(Moshi moshi) {
        return new AutoValue_ListeningStats.MoshiJsonAdapter(moshi);
    }
}
