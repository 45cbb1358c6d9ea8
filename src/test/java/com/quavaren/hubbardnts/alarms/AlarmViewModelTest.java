/*
 * Builds AlarmViewModel over an AlarmRepository and an in-memory database that all run on the test
 * thread, then follows one new alarm from proposal to save. Property changes and every list
 * emitted by the view model's alarms LiveData are recorded. The main looper is idled so those
 * emissions arrive. The end state is read from the last list and from the system AlarmManager's
 * next alarm clock.
 */
package com.quavaren.hubbardnts.alarms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.databinding.Observable;
import androidx.room.Room;

import com.quavaren.hubbardnts.alarms.data.Alarm;
import com.quavaren.hubbardnts.alarms.data.AlarmsDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The alarm screen's view model over the alarm repository and its database: a new alarm is
 * proposed at the next half hour, and saving it stores it switched on and sets the system's
 * alarm clock to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlarmViewModelTest {

    @Test
    public void aNewAlarmAtTheNextHalfHourIsStoredOnAndSetsTheAlarmClock() {
        Application app = RuntimeEnvironment.getApplication();
        Executor direct = Runnable::run;
        // Setting the query executor to run inline makes Room's queries, including those behind
        // LiveData, finish on the calling thread.
        AlarmsDatabase db = Room.inMemoryDatabaseBuilder(app, AlarmsDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(direct).build();
        AlarmViewModel viewModel = AlarmViewModel_Factory.newInstance(
                AlarmRepository_Factory.newInstance(app, db, direct));
        List<Integer> told = new ArrayList<>();
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                told.add(propertyId);
            }
        });
        List<List<Alarm>> lists = new ArrayList<>();
        viewModel.getAlarms().observeForever(lists::add);
        // Resuming starts the view model's work, and idling delivers the first alarms list before
        // an alarm is added.
        viewModel.resume();
        idle();

        // Reading the clock before and after addAlarm covers a minute that turns over during the
        // call: the proposal must match the next half hour of one of the two readings.
        Calendar before = Calendar.getInstance();
        viewModel.addAlarm();
        Calendar after = Calendar.getInstance();
        Alarm proposed = viewModel.getEditAlarm();
        assertTrue(viewModel.isNewAlarm());
        assertTrue(isNextHalfHour(before, proposed) || isNextHalfHour(after, proposed));

        viewModel.saveAlarm(proposed, true);
        idle();

        assertNull(viewModel.getEditAlarm());
        // Property id 8 must have been reported at least once by the time the save is done.
        assertTrue(told.contains(8));
        // The last emitted list reflects the database after the save.
        List<Alarm> stored = lists.get(lists.size() - 1);
        assertEquals(1, stored.size());
        assertEquals(proposed.getHour(), stored.get(0).getHour());
        assertEquals(proposed.getMinute(), stored.get(0).getMinute());
        assertTrue(stored.get(0).isEnabled());
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Saving an enabled alarm sets it as the system alarm clock, whose trigger time must equal
        // the alarm's computed next time.
        assertEquals(proposed.getNextAlarmTime(), alarmManager.getNextAlarmClock().getTriggerTime());
    }

    /** 10:15 gives 10:30, 10:30 stays 10:30, 10:45 gives 11:00. */
    private static boolean isNextHalfHour(Calendar now, Alarm alarm) {
        // Cloned so the caller's calendar keeps its time.
        Calendar expected = (Calendar) now.clone();
        // Past the half hour, the time rolls to the next hour at :00. At 23:45 the hour wraps to
        // 0, so only hour and minute are compared below.
        if (expected.get(Calendar.MINUTE) > 30) {
            expected.add(Calendar.HOUR_OF_DAY, 1);
            expected.set(Calendar.MINUTE, 0);
        } else {
            expected.set(Calendar.MINUTE, 30);
        }
        return alarm.getHour() == expected.get(Calendar.HOUR_OF_DAY)
                && alarm.getMinute() == expected.get(Calendar.MINUTE);
    }

    private static void idle() {
        // Runs the messages already queued on the main looper, which is where LiveData posts its
        // values.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
