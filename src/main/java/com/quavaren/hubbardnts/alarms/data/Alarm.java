package com.quavaren.hubbardnts.alarms.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.quavaren.hubbardnts.BR;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * One row of the `alarms` table: a time of day, the days it repeats on and whether it is enabled.
 * Repeat days are bit flags, Sunday = 1 up to Saturday = 64; 0 means the alarm rings once.
 */
public class Alarm extends BaseObservable implements Parcelable {

    /**
     * Day flags in week order, Sunday first, the same order as R.array.alarm_days_of_week and
     * Calendar.DAY_OF_WEEK.
     */
    public static final int[] DAYS = {1, 2, 4, 8, 16, 32, 64};

    private int id;
    private int hour;
    private int minute;
    private int repeat;
    private boolean enabled;

    public static final Parcelable.Creator<Alarm> CREATOR = new Parcelable.Creator<Alarm>() {
        @Override
        public Alarm createFromParcel(Parcel in) {
            return new Alarm(in);
        }

        @Override
        public Alarm[] newArray(int size) {
            return new Alarm[size];
        }
    };

    public Alarm() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    private Alarm(Parcel in) {
        id = in.readInt();
        hour = in.readInt();
        minute = in.readInt();
        repeat = in.readInt();
        enabled = in.readInt() != 0;
    }

    /**
     * A new alarm has id 0, so the database assigns one on insert. It starts enabled and rings
     * once.
     */
    public static Alarm create(int hour, int minute) {
        Alarm alarm = new Alarm();
        alarm.hour = hour;
        alarm.minute = minute;
        alarm.enabled = true;
        return alarm;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public boolean repeatsOn(int day) {
        return (repeat & day) != 0;
    }

    /**
     * Sets or clears one day flag and leaves the others as they are.
     */
    public void setRepeat(int day, boolean on) {
        if (on) {
            repeat |= day;
        } else {
            repeat &= ~day;
        }
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            notifyPropertyChanged(BR.enabled);
        }
    }

    /**
     * The alarm time in the device locale's short time format, e.g. "7:30 AM".
     */
    public String timeString() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(cal.getTime());
    }

    /**
     * Epoch milliseconds of the next time this alarm rings, whether or not it is enabled: today
     * if the time is still ahead, else tomorrow; a repeating alarm moves on to its next repeat
     * day.
     */
    public long getNextAlarmTime() {
        Calendar now = Calendar.getInstance();
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, minute);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (!next.after(now)) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        if (repeat != 0) {
            for (int i = 0; i < 7 && !repeatsOn(DAYS[next.get(Calendar.DAY_OF_WEEK) - 1]); i++) {
                next.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        return next.getTimeInMillis();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeInt(repeat);
        dest.writeInt(enabled ? 1 : 0);
    }
}
