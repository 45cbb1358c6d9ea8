/*
 * Turns an alarm's repeat bitmask into a label on a TextView. The constructor loads the localized
 * day names once. setAlarmRepeat then hides the view for a zero mask and uses a fixed label for
 * each of the three named masks. For any other mask it collects the names of the matching days and
 * formats them by how many there are.
 */
package com.quavaren.hubbardnts.widget.binding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.alarms.data.Alarm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Special handling for alarms.
 */
public class AlarmBindingAdapter {
    private final Context _context;
    /**
     * Indexed in step with Alarm.DAYS, so the i-th name must describe the i-th day entry.
     */
    private final String[] _dayNames;

    /**
     * 0x7F sets the seven low bits, 0x3E sets bits 1 through 5, and 0x41 sets bits 0 and 6; a
     * named label is picked only on an exact match.
     */
    private static final int EVERYDAY = 0x7F;
    private static final int WEEKDAYS = 0x3E;
    private static final int WEEKENDS = 0x41;

    @Inject
    public AlarmBindingAdapter(Context context) {
        _context = context;
        _dayNames = context.getResources().getStringArray(R.array.alarm_days_of_week);
    }

    public void setAlarmRepeat(TextView tv, Alarm alarm) {
        int repeat = alarm.getRepeat();
        if (repeat == 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            if (repeat == EVERYDAY) {
                tv.setText(_context.getString(R.string.alarm_repeat_format,
                        _context.getString(R.string.alarm_every_day)));
            } else if (repeat == WEEKDAYS) {
                tv.setText(_context.getString(R.string.alarm_repeat_format,
                        _context.getString(R.string.alarm_weekdays)));
            } else if (repeat == WEEKENDS) {
                tv.setText(_context.getString(R.string.alarm_repeat_format,
                        _context.getString(R.string.alarm_weekends)));
            } else {
                List<String> days = new ArrayList<>(6);
                // Bounded by both arrays, so if either is shorter the extra entries are skipped
                // instead of throwing.
                for (int i = 0; i < Alarm.DAYS.length && i < _dayNames.length; ++i) {
                    if (alarm.repeatsOn(Alarm.DAYS[i])) {
                        days.add(_dayNames[i]);
                    }
                }

                switch (days.size()) {
                    // Reached when the mask is nonzero but repeatsOn is false for every day
                    // checked, so the label falls back to the never string.
                    case 0:
                        tv.setText(_context.getString(R.string.alarm_repeat_format,
                                _context.getString(R.string.alarm_never)));
                        break;

                    case 1:
                        tv.setText(_context.getString(R.string.alarm_repeat_format,
                                days.get(0)));
                        break;

                    case 2:
                        String text = _context.getString(R.string.alarm_two_days_format,
                                days.get(0), days.get(1));
                        tv.setText(_context.getString(R.string.alarm_repeat_format, text));
                        break;

                    default:
                        // Three or more days are cut to their first three characters and joined
                        // with commas, e.g. Monday, Wednesday, Friday gives Mon, Wed, Fri; each
                        // name needs at least three characters.
                        StringBuilder sb = new StringBuilder(
                                days.get(0).substring(0, 3));
                        for (int i = 1, s = days.size(); i < s; ++i) {
                            sb.append(", ").append(days.get(i).substring(0, 3));
                        }
                        tv.setText(_context.getString(R.string.alarm_repeat_format,
                                sb.toString()));
                        break;
                }
            }
        }
    }
}
