/*
 * Describes a contest read from JSON through Moshi. Content and expiration are kept as raw strings
 * and turned into styled text and a Date only when asked for, and featured contests sort ahead of
 * the rest.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.quavaren.compat.HtmlCompat;
import com.quavaren.hubbardnts.util.CharUtils;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@AutoValue
public abstract class Contest implements Comparable<Contest>, Parcelable {
    /**
     * Expects a numeric zone offset such as +0000 at the end. A single instance is created once
     * and shared by every contest.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());

    public abstract int getId();

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getUrl();

    public abstract String getPhoto();

    @Json(name = "content")
    abstract String getContentString();

    @Json(name = "expiration")
    abstract String getExpirationString();

    public abstract boolean isFeatured();

    /**
     * An unparseable expiration yields the current time instead of an exception.
     */
    public Date getExpirationDate() {
        try {
            return DATE_FORMAT.parse(getExpirationString());
        } catch (ParseException e) {
            return new Date();
        }
    }

    /**
     * A null content gives an empty string. Otherwise the HTML is converted to styled text and
     * passed through CharUtils.trimTrailingWhitespace.
     */
    public CharSequence getContent() {
        String content = getContentString();
        if (content == null) return "";
        return CharUtils.trimTrailingWhitespace(HtmlCompat.fromHtml(content));
    }

    /**
     * Orders by the featured flag alone: featured contests come before non-featured ones, and any
     * two in the same group compare as 0.
     */
    @Override
    public int compareTo(Contest o) {
        if (isFeatured()) {
            return o.isFeatured() ? 0 : -1;
        }
        return o.isFeatured() ? 1 : 0;
    }

    public static JsonAdapter<Contest> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Contest.MoshiJsonAdapter(moshi);
    }
}
