/*
 * Formats news text for binding. The public setCategory uppercases a clip's category and forwards
 * it with the clip's date to the private overload. That overload colors the category, appends an
 * age string and sets line limits to match. The two static adapters render HTML and keep only its
 * plain text.
 */
package com.quavaren.hubbardnts.widget.binding;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.quavaren.compat.HtmlCompat;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.podcasts.data.QuickClip;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.util.Formats;

import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Custom data bindings specific to news category.
 */
@Singleton
public class NewsBindingAdapter {
    private final Context mContext;
    private final AppConfigRepository mAppConfigRepository;

    @Inject
    public NewsBindingAdapter(Context context, AppConfigRepository appConfigRepository) {
        mContext = context;
        mAppConfigRepository = appConfigRepository;
    }

    public void setCategory(TextView tv, QuickClip clip) {
        String cat = clip.getCategory();
        // Locale.US keeps the uppercasing independent of the device locale, which can change
        // letters such as i; hideNews is always false on this path.
        setCategory(tv, cat != null ? cat.toUpperCase(Locale.US) : cat, clip.getDate(), false);
    }

    @BindingAdapter("headline")
    public static void setTitle(TextView textView, String title) {
        textView.setText(HtmlCompat.fromHtml(title).toString());
    }

    @BindingAdapter("story")
    public static void setDescription(TextView textView, String description) {
        textView.setText(HtmlCompat.fromHtml(description).toString());
    }

    private void setCategory(TextView tv, String category, Date date, boolean hideNews) {
        String cat = category;
        if (cat != null) {
            if (hideNews) {
                // Drops a trailing space plus news in any letter case, e.g. LOCAL NEWS becomes
                // LOCAL.
                cat = cat.replaceAll(" [Nn][Ee][Ww][Ss]$", "");
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(cat);

            AppConfig config = mAppConfigRepository.getAppConfig().getData();
            // Falls back to colorPrimary while no app config is loaded.
            int color = config != null ? config.getLinkColor()
                    : ContextCompat.getColor(mContext, R.color.colorPrimary);

            // The span is set before the date is appended and is exclusive at both ends, so only
            // the category text takes the color.
            ssb.setSpan(new ForegroundColorSpan(color), 0, ssb.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (date != null) {
                ssb.append(" | ").append(Formats.ageString(mContext, date));

                // A single line with middle ellipsis keeps both the start of the category and the
                // end of the age visible; without a date, two lines ellipsized at the end are
                // allowed.
                tv.setMaxLines(1);
                tv.setSingleLine(true);
                tv.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            } else {
                tv.setMaxLines(2);
                tv.setSingleLine(false);
                tv.setEllipsize(TextUtils.TruncateAt.END);
            }
            tv.setText(ssb);
        } else if (date != null) {
            tv.setText(Formats.ageString(mContext, date));
        } else {
            // Clears the text so a reused view shows nothing stale.
            tv.setText("");
        }
    }
}
