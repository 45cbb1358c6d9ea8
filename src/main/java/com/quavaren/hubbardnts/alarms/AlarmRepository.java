/*
 * Keeps stored alarms and the single system alarm in step. Each write (add, save, enable, disable,
 * delete) sets the enabled flag on the caller's thread, then runs the DAO call and a reschedule
 * together on the executor. updateNextAlarm picks the earliest enabled time and registers one
 * broadcast for it. AlarmReceiver calls onAlarmTriggered when that broadcast fires, and
 * RebootReceiver calls updateNextAlarm. Every scheduled broadcast carries its own trigger time as
 * an extra.
 */
package com.quavaren.hubbardnts.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbardnts.MainActivity;
import com.quavaren.hubbardnts.alarms.data.Alarm;
import com.quavaren.hubbardnts.alarms.data.AlarmDao;
import com.quavaren.hubbardnts.alarms.data.AlarmsDatabase;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AlarmRepository extends BaseObservable {

    private static final String TAG = AlarmRepository.class.getSimpleName();

    /**
     * Extra holding the time in milliseconds that the broadcast was scheduled for;
     * onAlarmTriggered reads it back from the fired intent.
     */
    private static final String EXTRA_ALARM_TIME = "ALARM_TIME";

    private final Context mContext;
    private final AlarmManager mAlarmManager;
    private final AlarmDao mAlarmDao;
    private final Executor mExecutor;

    @Inject
    public AlarmRepository(Context context, AlarmsDatabase db, Executor executor) {
        mContext = context;
        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        mAlarmDao = db.alarmDao();
        mExecutor = executor;
    }

    public LiveData<List<Alarm>> getAlarms() {
        return mAlarmDao.getAlarms();
    }

    /**
     * Inserts rather than updates, so it is meant for alarms that are not stored yet; the dialog's
     * isNew flag chooses between this and saveAlarm.
     */
    public void addNewAlarm(final Alarm alarm) {
        alarm.setEnabled(true);

        // Update alarm on a background thread
        mExecutor.execute(() -> {
            mAlarmDao.insertAlarms(alarm);
            updateNextAlarm();
        });
    }

    public void saveAlarm(final Alarm alarm) {
        alarm.setEnabled(true);

        // Update alarm on a background thread
        mExecutor.execute(() -> {
            mAlarmDao.updateAlarms(alarm);
            updateNextAlarm();
        });
    }

    /**
     * Enabling is a normal save, because saveAlarm already sets the flag to true.
     */
    public void enableAlarm(final Alarm alarm) {
        saveAlarm(alarm);
    }

    public void disableAlarm(final Alarm alarm) {
        alarm.setEnabled(false);

        // Update alarm on a background thread
        mExecutor.execute(() -> {
            mAlarmDao.updateAlarms(alarm);
            updateNextAlarm();
        });
    }

    public void deleteAlarm(final Alarm alarm) {
        // Delete alarm on a background thread
        mExecutor.execute(() -> {
            mAlarmDao.deleteAlarms(alarm);
            updateNextAlarm();
        });
    }

    public void onAlarmTriggered(final Intent intent) {
        // A missing extra reads as 0, which skips the disable and cancel steps and only
        // reschedules.
        long alarmTime = intent.getLongExtra(EXTRA_ALARM_TIME, 0);
        if(alarmTime > 0) {
            Calendar alarmCal = Calendar.getInstance();
            alarmCal.setTimeInMillis(alarmTime);

            // Disables stored alarms that match the fired hour and minute in local time; a trigger
            // at 07:30 calls disableUsedAlarms(7, 30).
            mExecutor.execute(() -> mAlarmDao.disableUsedAlarms(
                    alarmCal.get(Calendar.HOUR_OF_DAY), alarmCal.get(Calendar.MINUTE)));

            // PendingIntent matching ignores extras, and every buildIntent uses request code 0, so
            // both cancels target the one registered broadcast.
            mAlarmManager.cancel(buildIntent(alarmTime));
            mAlarmManager.cancel(buildIntent(0));
        }

        updateNextAlarm();
    }

    public void updateNextAlarm() {
        // The LiveData value stays null until the DAO has delivered a list, and the alarms are
        // then read synchronously on the executor instead.
        List<Alarm> alarms = getAlarms().getValue();

        if(alarms == null) {
            mExecutor.execute(() -> updateNextAlarm(mAlarmDao.getAlarmsSynchronous()));
        } else {
            updateNextAlarm(alarms);
        }
    }

    private void updateNextAlarm(List<Alarm> alarms) {
        // Long.MAX_VALUE marks that no enabled alarm was found. For enabled alarms due at 500 and
        // 1000 plus a disabled one at 200, nextTime ends at 500.
        long nextTime = Long.MAX_VALUE;
        if (alarms != null) {
            for (Alarm a : alarms) {
                if (a.isEnabled() && a.getNextAlarmTime() < nextTime) {
                    nextTime = a.getNextAlarmTime();
                }
            }
        }
        if (nextTime != Long.MAX_VALUE) {
            // API 21 and up register a user-visible alarm clock whose show intent opens the app;
            // KitKat needs setExact for exact timing; older releases treat set as exact.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mAlarmManager.setAlarmClock(
                        new AlarmManager.AlarmClockInfo(nextTime, MainActivity.getShowAlarmIntent(mContext)),
                        buildIntent(nextTime));
            } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, nextTime, buildIntent(nextTime));
            } else {
                //noinspection deprecation
                mAlarmManager.set(AlarmManager.RTC_WAKEUP, nextTime, buildIntent(nextTime));
            }
        } else {
            // Cancel any ongoing alarm
            mAlarmManager.cancel(buildIntent(0));
        }
    }

    /**
     * FLAG_UPDATE_CURRENT replaces the extras of the existing pending intent, so the latest call
     * decides which time the broadcast carries.
     */
    private PendingIntent buildIntent(long nextTime) {
        Log.d(TAG + " buildIntent", String.valueOf(nextTime));
        return PendingIntent.getBroadcast(
                mContext, 0, new Intent(mContext, AlarmReceiver.class).putExtra(EXTRA_ALARM_TIME, nextTime),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
