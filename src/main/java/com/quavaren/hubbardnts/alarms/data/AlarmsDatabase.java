package com.quavaren.hubbardnts.alarms.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.Executor;

/**
 * Holds the alarms table. One instance is shared by the whole process.
 */
public abstract class AlarmsDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "alarms.db";

    private static volatile AlarmsDatabase sInstance;

    public abstract AlarmDao alarmDao();

    /**
     * The executor runs the queries behind the alarms LiveData.
     */
    public static AlarmsDatabase getInstance(Context context, Executor executor) {
        if (sInstance == null) {
            synchronized (AlarmsDatabase.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), AlarmsDatabase.class, DATABASE_NAME)
                            .setQueryExecutor(executor)
                            .build();
                }
            }
        }
        return sInstance;
    }
}
