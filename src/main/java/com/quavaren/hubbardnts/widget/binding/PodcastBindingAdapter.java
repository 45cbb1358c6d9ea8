/*
 * Static binding adapters for podcast episodes: the episode date, playback time, HTML title and
 * excerpt as plain text, and a search timestamp reshaped for display. The private constructor
 * throws, so even reflective instantiation fails.
 */
package com.quavaren.hubbardnts.widget.binding;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.quavaren.compat.HtmlCompat;
import com.jacobsmedia.util.Formats;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PodcastBindingAdapter {
    private PodcastBindingAdapter() {
        throw new RuntimeException("no instances");
    }

    private static final SimpleDateFormat EPISODE_DATE_FORMAT =
            new SimpleDateFormat("EEE. MMM d, yyyy", Locale.getDefault());

    /**
     * The Z is a quoted literal, so no zone is parsed and the time is read in the default time
     * zone.
     */
    private static final SimpleDateFormat SEARCH_DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());

    /**
     * The output is month/day/year, a vertical bar, then 24-hour time followed by an am/pm marker.
     */
    private static final SimpleDateFormat SEARCH_DATE_FORMAT_NEW =
            new SimpleDateFormat("MM/dd/yyyy' | 'HH:mmaaa", Locale.getDefault());

    /**
     * Shares android:text with setPlaybackTime; data binding chooses between them by the bound
     * value's type, Date or int.
     */
    @BindingAdapter({"android:text"})
    public static void setEpisodeDate(TextView tv, Date date) {
        tv.setText(date != null ? EPISODE_DATE_FORMAT.format(date) : "");
    }

    @BindingAdapter({"android:text"})
    public static void setPlaybackTime(TextView tv, int time) {
        tv.setText(Formats.formatTime(time));
    }

    @BindingAdapter("title")
    public static void setEpisodeTitle(TextView textView, String title) {
        textView.setText(HtmlCompat.fromHtml(title).toString());
    }

    @BindingAdapter("excerpt")
    public static void setEpisodeExcerpt(TextView textView, String excerpt) {
        textView.setText(HtmlCompat.fromHtml(excerpt).toString());
    }

    @BindingAdapter("search_date")
    public static void setSearchDate(TextView tv, String date) {
        Date d;
        // A null string or a parse failure leaves the view's current text in place; failures are
        // only printed.
        if (date != null) {
            try {
                d = SEARCH_DATE_FORMAT.parse(date);
                tv.setText(date != null ? SEARCH_DATE_FORMAT_NEW.format(d) : "");
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

    }
}
