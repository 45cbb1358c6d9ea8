/*
 * Backs the alarm list screen. It exposes the repository's alarm LiveData, holds the alarm being
 * edited and a new-alarm flag, and forwards saves, deletes and toggles to AlarmRepository. A
 * property callback, registered in resume and removed in pause and onCleared, passes the
 * repository's alarms change notifications on to this model's observers.
 */
package com.quavaren.hubbardnts.alarms;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.alarms.data.Alarm;
import com.quavaren.hubbardnts.widget.BaseViewModelWithActivityHolder;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class AlarmViewModel extends BaseViewModelWithActivityHolder<AlarmViewModel, MainRouter> {

    private static final String TAG = AlarmViewModel.class.getSimpleName();

    private final AlarmRepository mAlarmRepo;

    private Alarm editAlarm;

    /**
     * Starts as true and nothing in this class changes it, so isOffline always returns true here.
     */
    private final ObservableBoolean offline = new ObservableBoolean(true);
    private final ObservableBoolean isNewAlarm = new ObservableBoolean(false);

    /**
     * Only the alarms property is passed on; any other property change from the repository is
     * dropped.
     */
    private final Observable.OnPropertyChangedCallback mOnPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (propertyId == BR.alarms) {
                notifyPropertyChanged(mModel, BR.alarms);
            }
        }
    };

    @Inject
    AlarmViewModel(AlarmRepository alarmRepo) {
        mAlarmRepo = alarmRepo;

        // mModel points back to this instance, and the notifyPropertyChanged calls and edit-alarm
        // reads go through it.
        this.mModel = this;
    }

    @Override
    public void resume() {
        mAlarmRepo.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
    }

    @Override
    public void pause() {
        mAlarmRepo.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
    }

    @Bindable
    public boolean isOffline() {
        return offline.get();
    }

    @Bindable
    public boolean isNewAlarm() {
        return isNewAlarm.get();
    }

    public void setIsNewAlarm(boolean isNew) {
        isNewAlarm.set(isNew);
        notifyPropertyChanged(mModel, BR.newAlarm);
    }

    @Bindable
    public LiveData<List<Alarm>> getAlarms() {
        return mAlarmRepo.getAlarms();
    }

    @Bindable
    public Alarm getEditAlarm() {
        return mModel.editAlarm;
    }

    public void editAlarm(Alarm alarm) {
        mModel.editAlarm = alarm;
        notifyPropertyChanged(mModel, BR.editAlarm);
    }

    public void saveAlarm(Alarm alarm, boolean isNew) {
        if(isNew) {
            mAlarmRepo.addNewAlarm(alarm);
        } else {
            mAlarmRepo.saveAlarm(alarm);
        }

        // The edit is cleared without an editAlarm notification; only the alarms property is
        // announced.
        mModel.editAlarm = null;
        notifyPropertyChanged(mModel, BR.alarms);
    }

    public void deleteAlarm(Alarm alarm) {
        mAlarmRepo.deleteAlarm(alarm);

        mModel.editAlarm = null;
        notifyPropertyChanged(mModel, BR.alarms);
    }

    /**
     * Enabling goes through the repository's saveAlarm, which writes the whole alarm as well as
     * the flag.
     */
    public void toggleAlarm(Alarm alarm, boolean enable) {
        if(enable) {
            mAlarmRepo.enableAlarm(alarm);
        } else {
            mAlarmRepo.disableAlarm(alarm);
        }
    }

    public void addAlarm() {
        Calendar now = Calendar.getInstance();

        int minute = now.get(Calendar.MINUTE);
        // Rounds to the next half hour: 14:05 and 14:30 give 14:30, 14:45 gives 15:00, and 23:45
        // rolls over through Calendar to 0:00.
        if(minute > 30) {
            minute = 0;
            now.add(Calendar.HOUR_OF_DAY, 1);
        } else {
            minute = 30;
        }

        mModel.editAlarm = Alarm.create(now.get(Calendar.HOUR_OF_DAY), minute);
        // Only newAlarm is announced; observers of editAlarm are not told that the new alarm was
        // set.
        setIsNewAlarm(true);
    }

    @Override
    protected void onCleared() {
        mAlarmRepo.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
    }
}
