package com.quavaren.hubbardnts.widget.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.shows.data.Show;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Binding adapter for show data
 */
@SuppressWarnings("unused")
public final class ShowBindingAdapter {
    private ShowBindingAdapter() {
        throw new RuntimeException("no instances");
    }

    /**
     * Start time has no am/pm marker, while end time carries it, lower-cased by the caller. For
     * example, 9:00 to 11:00 AM becomes "9:00" and "11:00am".
     */
    private static final SimpleDateFormat START_FORMAT =
            new SimpleDateFormat("h:mm", Locale.US);
    private static final SimpleDateFormat END_FORMAT =
            new SimpleDateFormat("h:mma", Locale.US);
    private static final SimpleDateFormat AM_PM_FORMAT =
            new SimpleDateFormat("a", Locale.US);
    private static final SimpleDateFormat DAY_FORMAT =
            new SimpleDateFormat("EEEE, MMMM", Locale.US);

    /**
     * Binding adapter to set show time
     * @param textView The target TextView
     * @param show The source show
     */
    @BindingAdapter("showTime")
    public static void setShowTime(TextView textView, Show show) {
        Date start = show.getStartDate();
        Date end = show.getEndDate();
        CharSequence text = "";

        // If either date is missing, the text is empty.
        if (start != null && end != null) {
            text = textView.getResources().getString(R.string.shows_time_format,
                    START_FORMAT.format(start), END_FORMAT.format(end).toLowerCase(Locale.US));
        }

        textView.setText(text);
    }

    /**
     * Binding adapter to set segment start time or the live label if the show is on now
     * @param textView The target TextView
     * @param show The source show
     */
    @BindingAdapter({"segmentTime", "segmentTimeColor", "liveTimeColor"})
    public static void setSegmentTime(TextView textView, Show show, int segmentTimeColor, int liveColor) {
        Date start = show.getStartDate();
        CharSequence text = "";

        if (start != null) {
            Date end = show.getEndDate();
            if (end != null) {
                Date current = new Date();
                // The show counts as live from start inclusive to end exclusive. At exactly the
                // end time it shows the start time again.
                if (current.compareTo(start) >= 0 && current.compareTo(end) < 0) {
                    text = textView.getResources().getString(R.string.shows_live);
                    textView.setTextColor(liveColor);
                } else {
                    text = START_FORMAT.format(start);
                    textView.setTextColor(segmentTimeColor);
                }
            } else {
                // Without an end date the text color is left as it was.
                text = START_FORMAT.format(start);
            }
        }

        textView.setText(text);
    }

    /**
     * Binding adapter to set segment am/pm, hidden if the show is on now
     * @param textView The target TextView
     * @param show The source show
     */
    @BindingAdapter({"amPmTime"})
    public static void setSegmentAmPm(TextView textView, Show show) {
        Date start = show.getStartDate();
        CharSequence text = "";

        // With no start date, the text is empty and visibility is left as it was.
        if (start != null) {
            Date end = show.getEndDate();
            if (end != null) {
                Date current = new Date();
                // Uses the same live window as setSegmentTime, so the marker hides exactly while
                // "live" is shown.
                if (current.compareTo(start) >= 0 && current.compareTo(end) < 0) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    text = AM_PM_FORMAT.format(start).toLowerCase(Locale.US);
                }
            } else {
                textView.setVisibility(View.VISIBLE);
                text = AM_PM_FORMAT.format(start).toLowerCase(Locale.US);
            }
        }

        textView.setText(text);
    }

    /**
     * Binding adapter to set the day as "EEEE, MMMM" followed by the ordinal day of month
     * @param textView The target TextView
     * @param calendar The source calendar
     */
    @BindingAdapter("dayFromCalendar")
    public static void setDayFromCalendar(TextView textView, Calendar calendar) {
        // DAY_OF_MONTH runs from 1 to 31 and indexes the ordinals array directly, so that array
        // needs at least 32 entries. The result looks like "Monday, March" followed by the
        // ordinal.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        CharSequence text = DAY_FORMAT.format(calendar.getTime()) +
                " " + textView.getResources().getStringArray(R.array.ordinals)[day];

        textView.setText(text);
    }
}
