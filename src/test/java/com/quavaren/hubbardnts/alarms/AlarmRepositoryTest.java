/*
 * Runs AlarmRepository against an in-memory Room database with a direct executor, so each
 * repository call finishes its database and alarm work before it returns. Results are checked
 * through Robolectric's shadow of the system AlarmManager. Each test seeds alarms with alarmIn,
 * calls the repository, then reads back both the scheduled alarm and the stored rows.
 */
package com.quavaren.hubbardnts.alarms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.room.Room;

import com.quavaren.hubbardnts.alarms.data.Alarm;
import com.quavaren.hubbardnts.alarms.data.AlarmsDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

/**
 * AlarmRepository over an in-memory alarms database, with its work run at once: which alarm gets
 * the system alarm, and what firing does to the stored alarms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlarmRepositoryTest {

    private AlarmsDatabase db;
    private AlarmRepository repository;
    private ShadowAlarmManager alarmManager;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Main-thread queries are allowed because the direct executor runs the repository's
        // database work on the test thread.
        db = Room.inMemoryDatabaseBuilder(app, AlarmsDatabase.class).allowMainThreadQueries().build();
        repository = new AlarmRepository(app, db, Runnable::run);
        alarmManager = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void schedulesTheEarliestEnabledAlarmOrNone() {
        // Of these three, the 30-minute alarm is disabled and the 120-minute one is later, so the
        // 60-minute alarm is the one expected on the alarm manager.
        alarmIn(120, true, 0);
        Alarm sooner = alarmIn(60, true, 0x7F);
        alarmIn(30, false, 0);

        repository.updateNextAlarm();
        assertEquals(sooner.getNextAlarmTime(), alarmManager.peekNextScheduledAlarm().getTriggerAtMs());

        // Disabling each stored alarm in turn leaves none enabled, after which no system alarm may
        // remain scheduled.
        for (Alarm alarm : db.alarmDao().getAlarmsSynchronous()) {
            repository.disableAlarm(alarm);
        }
        assertNull(alarmManager.peekNextScheduledAlarm());
    }

    @Test
    public void firingDisablesOnlyTheOneShotAlarmsOfThatTime() {
        Alarm oneShot = alarmIn(60, true, 0);
        // A repeating alarm at the same time and a one-shot alarm at another time must both stay
        // enabled.
        alarmIn(60, true, 0x7F);
        alarmIn(90, true, 0);

        repository.onAlarmTriggered(new Intent().putExtra("ALARM_TIME", oneShot.getNextAlarmTime()));

        for (Alarm alarm : db.alarmDao().getAlarmsSynchronous()) {
            // A repeat of 0 marks a one-shot alarm; only those at the fired hour and minute should
            // have been switched off.
            boolean firedOneShot = alarm.getRepeat() == 0 && alarm.getHour() == oneShot.getHour() && alarm.getMinute() == oneShot.getMinute();
            assertEquals(!firedOneShot, alarm.isEnabled());
        }
    }

    private Alarm alarmIn(int minutes, boolean enabled, int repeat) {
        // The day is dropped, since only hour and minute reach the alarm: 90 minutes after 23:00
        // gives 00:30.
        Calendar time = Calendar.getInstance();
        time.add(Calendar.MINUTE, minutes);
        Alarm alarm = Alarm.create(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
        alarm.setRepeat(repeat);
        alarm.setEnabled(enabled);
        db.alarmDao().insertAlarms(alarm);
        return alarm;
    }
}
