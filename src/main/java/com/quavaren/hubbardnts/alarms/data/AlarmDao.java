package com.quavaren.hubbardnts.alarms.data;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Data access object for alarms. The writes and getAlarmsSynchronous must run off the main
 * thread.
 */
public interface AlarmDao {

    /**
     * All alarms in time-of-day order, refreshed after every write to the table.
     */
    LiveData<List<Alarm>> getAlarms();

    List<Alarm> getAlarmsSynchronous();

    void insertAlarms(Alarm... alarms);

    void updateAlarms(Alarm... alarms);

    void deleteAlarms(Alarm... alarms);

    /**
     * Disables the one-shot alarms (no repeat days) set for the given time, once they have rung.
     */
    void disableUsedAlarms(int hour, int minute);
}
