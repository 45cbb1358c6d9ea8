/*
 * Abstract model of one schedule entry, holding raw string fields read from JSON and derived
 * helpers on top of them. The start and end dates are parsed from the UTC strings, the description
 * prefers additional info over content, and isShow checks the type. Instances come from the
 * adapter that jsonAdapter returns.
 */
package com.quavaren.hubbardnts.shows.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class Show {

    private static final String TYPE_SHOW = "show";
    private static final String TYPE_SPECIAL_EVENT = "special-event";

    /**
     * One shared parser for the pattern yyyy-MM-dd HH:mm:ss; the static block makes it read times
     * as UTC regardless of the device time zone.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    static {
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public abstract int getId();

    public abstract String getName();

    public abstract String getPhoto();

    @Json(name = "start_date")
    public abstract String getStartDateLocal();

    @Json(name = "start_date_utc")
    abstract String getStartDateString();

    @Json(name = "end_date_utc")
    abstract String getEndDateString();

    abstract String getType();

    @Json(name = "additional_info")
    public abstract String getAdditionalInfo();

    public abstract String getContent();

    /**
     * Parses the UTC start string and returns null instead of throwing when it does not parse.
     */
    public Date getStartDate() {
        try {
            return DATE_FORMAT.parse(getStartDateString());
        } catch (ParseException e) {
            return null;
        }
    }

    public Date getEndDate() {
        try {
            return DATE_FORMAT.parse(getEndDateString());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A non-empty additionalInfo wins; null or empty falls back to content, which may itself be
     * null.
     */
    public String getDescription() {
        String addl = getAdditionalInfo();
        if (addl == null || addl.length() == 0) {
            return getContent();
        }
        return addl;
    }

    /**
     * True only for the types "show" and "special-event"; any other value gives false.
     */
    public boolean isShow() {
        String type = getType();
        return TYPE_SHOW.equals(type) || TYPE_SPECIAL_EVENT.equals(type);
    }

    public static JsonAdapter<Show> jsonAdapter(Moshi moshi) {
        return new AutoValue_Show.MoshiJsonAdapter(moshi);
    }
}
