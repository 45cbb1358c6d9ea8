/*
 * Hands data binding the three injected adapter objects and holds static binding adapters for text
 * style, guideline position, HTML, dates, listen times, dashicon images and tints. Because the
 * class is a singleton, the getters return the same instances the constructor received, so
 * generated binding code shares one adapter of each kind. The static methods share two pieces of
 * class-level state: one long date formatter and a cache of resolved dashicon drawable ids.
 */
package com.quavaren.hubbardnts.widget.binding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.SimpleArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.quavaren.compat.HtmlCompat;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.util.Formats;
import com.quavaren.hubbardnts.util.GraphicsUtil;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Provide custom data bindings
 */
@Singleton
public class NTSDataBindingComponent implements DataBindingComponent {

    @Inject
    public NTSDataBindingComponent(PicasoBindingAdapter imageViewBindingAdapter,
                                   NewsBindingAdapter newsBindingAdapter,
                                   AlarmBindingAdapter alarmBindingAdapter) {
        mImageViewBindingAdapter = imageViewBindingAdapter;
        mNewsBindingAdapter = newsBindingAdapter;
        mAlarmBindingAdapter = alarmBindingAdapter;
    }

    private ImageViewBindingAdapter mImageViewBindingAdapter;
    private NewsBindingAdapter mNewsBindingAdapter;
    private AlarmBindingAdapter mAlarmBindingAdapter;

    @Override
    public ImageViewBindingAdapter getImageViewBindingAdapter() {
        return mImageViewBindingAdapter;
    }

    @Override
    public AlarmBindingAdapter getAlarmBindingAdapter() {
        return mAlarmBindingAdapter;
    }

    @Override
    public NewsBindingAdapter getNewsBindingAdapter() {
        return mNewsBindingAdapter;
    }

    /**
     * Built once at class load with the default locale of that moment; setExpiresDate and
     * setLongDate both use it, so a later locale change is not reflected.
     */
    private static final DateFormat LONG_DATE_FORMAT =
            DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());

    @BindingAdapter("fontStyle")
    public static void setTypeface(TextView textView, String fontStyle) {
        // Only the exact string bold gives bold; null or any other value gives normal, and the
        // null typeface means the default font family is used.
        textView.setTypeface(null, "bold".equals(fontStyle) ? Typeface.BOLD : Typeface.NORMAL);
    }

    @BindingAdapter(value = {"constraint_percent", "empty_target"}, requireAll = false)
    public static void setGuideZeroIfEmpty(Guideline guideline, String target,
                                           float percent) {
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
        // Attributes left out of the layout arrive as defaults, null for the String and 0f for the
        // float. A null or empty target puts the guide at 0, otherwise at percent, e.g. an empty
        // target with 0.5 gives 0 and target x gives 0.5.
        params.guidePercent = target == null || target.length() == 0 ? 0f : percent;
        guideline.setLayoutParams(params);
    }

    @BindingAdapter("html")
    public static void setFromHtml(TextView textView, String html) {
        // A null html clears the view rather than leaving old text in place.
        CharSequence text = null;
        if (html != null) {
            text = HtmlCompat.fromHtml(html);
        }
        textView.setText(text);
    }

    @BindingAdapter("ago_date")
    public static void setAgoDate(TextView textView, Date date) {
        textView.setText(Formats.longAgeString(textView.getContext(), date));
    }

    @BindingAdapter("expires_date")
    public static void setExpiresDate(TextView textView, Date date) {
        CharSequence text = null;
        // A null date clears the text; otherwise the long date is inserted into the
        // notification_expires_format string.
        if (date != null) {
            text = textView.getResources().getString(R.string.notification_expires_format,
                    LONG_DATE_FORMAT.format(date));
        }
        textView.setText(text);
    }

    @BindingAdapter("long_date")
    public static void setLongDate(TextView textView, Date date) {
        CharSequence text = null;
        if (date != null) {
            text = LONG_DATE_FORMAT.format(date);
        }
        textView.setText(text);
    }

    @BindingAdapter(value = {"listen_time"}, requireAll = false)
    public static void setListenedTime(TextView textView, int time) {
        // Shows a bare number: below 3600 it is time/60, otherwise time/3600, both truncated, e.g.
        // 1800 gives 30 and 5400 gives 1.
        textView.setText(String.valueOf(time < 3600 ? time / 60 : time / 3600));
    }

    @BindingAdapter("minListenTime")
    public static void setListenTimeRequired(TextView textView, int minListenTime) {
        // Same split as setListenedTime, but the amount also picks the plural form, e.g. 150 gives
        // 2 with the minutes plural and 59 gives 0.
        if (minListenTime < 3600) {
            int amount = minListenTime / 60;
            textView.setText(textView.getResources().getQuantityString(
                    R.plurals.rewards_minutes_listen_format, amount, amount));
        } else {
            int amount = minListenTime / 3600;
            textView.setText(textView.getResources().getQuantityString(
                    R.plurals.rewards_hours_listen_format, amount, amount));
        }
    }

    private static final int DEFAULT_DASH_ICON = R.drawable.dashicons_admin_post;
    /**
     * Maps a dashicon name to its resolved drawable id, including names that fell back to the
     * default, so getIdentifier runs once per distinct name for the life of the process.
     */
    private static SimpleArrayMap<String, Integer> sDashIconDrawableMap
            = new SimpleArrayMap<>(10);

    @BindingAdapter("dashicons")
    public static void setDashIcon(ImageView imageView, String dash) {
        int resId = DEFAULT_DASH_ICON;
        if (dash != null) {
            Integer value = sDashIconDrawableMap.get(dash);
            if (value != null) {
                imageView.setImageResource(value);
            } else {
                resId = imageView.getResources().getIdentifier(
                        dash, "drawable", imageView.getContext().getPackageName());
                // getIdentifier returns 0 when no drawable of that name exists in the app package.
                if (resId == 0) {
                    resId = DEFAULT_DASH_ICON;
                }
                sDashIconDrawableMap.put(dash, resId);
                imageView.setImageResource(resId);
            }
        } else {
            imageView.setImageResource(DEFAULT_DASH_ICON);
        }
    }

    @BindingAdapter("tintSrc")
    public static void setTint(ImageView imageView, int color) {
        Drawable drawable = imageView.getDrawable();
        // Tints whatever drawable the view holds at this moment; with none set, nothing happens.
        if (drawable != null) {
            GraphicsUtil.tintDrawable(drawable, color);
        }
    }

    @BindingAdapter({"drawableLeftCompat", "tintStartCompat"})
    public static void setTintCompoundDrawbles(TextView textView, Drawable drawable, int color) {
        // Uses the relative start slot, so the tinted drawable sits on the right in right-to-left
        // layouts, and the other three slots are cleared.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                GraphicsUtil.drawableWithTint(drawable, color), null, null, null);
    }
}
