/*
 * Holds a reward's promo-code settings as six final fields set once by the constructor, which
 * rejects null for type and timeLimitMinutesString and stores the rest as given. The getters
 * override those of Reward.PromoCodeFields, and their @Json annotations name the JSON keys Moshi
 * uses, several of them in snake_case. equals and hashCode cover all six fields, and equals
 * accepts any Reward.PromoCodeFields.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

abstract class $$$AutoValue_Reward_PromoCodeFields extends Reward.PromoCodeFields {

    private final String type;
    /**
     * The time limit is held as text, not as a number; no parsing or range check happens here.
     */
    private final String timeLimitMinutesString;
    private final Reward.PromoCodeTimes times;
    private final boolean notificationCheckboxAllowed;
    /**
     * Stored as the map passed in, without a copy, and it may be null.
     */
    private final Map<String, List<String>> userEntries;
    private final boolean notificationEnabledInternal;

    $$$AutoValue_Reward_PromoCodeFields(
            String type,
            String timeLimitMinutesString,
            @Nullable Reward.PromoCodeTimes times,
            boolean notificationCheckboxAllowed,
            @Nullable Map<String, List<String>> userEntries,
            boolean notificationEnabledInternal) {
        // type is checked before timeLimitMinutesString, so if both are null the message is "Null
        // type".
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (timeLimitMinutesString == null) {
            throw new NullPointerException("Null timeLimitMinutesString");
        }
        this.timeLimitMinutesString = timeLimitMinutesString;
        this.times = times;
        this.notificationCheckboxAllowed = notificationCheckboxAllowed;
        this.userEntries = userEntries;
        this.notificationEnabledInternal = notificationEnabledInternal;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Package-private, and mapped to the JSON key "timeLimitMin".
     */
    @Override
    @Json(name = "timeLimitMin")
    String getTimeLimitMinutesString() {
        return timeLimitMinutesString;
    }

    @Nullable
    @Override
    @Json(name = "datetimesWeb")
    public Reward.PromoCodeTimes getTimes() {
        return times;
    }

    @Override
    @Json(name = "allow_notification_checkbox")
    public boolean isNotificationCheckboxAllowed() {
        return notificationCheckboxAllowed;
    }

    @Nullable
    @Override
    @Json(name = "user_date_time_entries")
    public Map<String, List<String>> getUserEntries() {
        return userEntries;
    }

    /**
     * Package-private, unlike isNotificationCheckboxAllowed, and read from the key
     * "enable_notifications".
     */
    @Override
    @Json(name = "enable_notifications")
    boolean isNotificationEnabledInternal() {
        return notificationEnabledInternal;
    }

    @Override
    public String toString() {
        return "PromoCodeFields{"
                + "type=" + type + ", "
                + "timeLimitMinutesString=" + timeLimitMinutesString + ", "
                + "times=" + times + ", "
                + "notificationCheckboxAllowed=" + notificationCheckboxAllowed + ", "
                + "userEntries=" + userEntries + ", "
                + "notificationEnabledInternal=" + notificationEnabledInternal
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Reward.PromoCodeFields) {
            Reward.PromoCodeFields that = (Reward.PromoCodeFields) o;
            // times and userEntries compare null-safely, with two nulls counting as equal; the two
            // required strings call equals directly because they cannot be null here.
            return this.type.equals(that.getType())
                    && this.timeLimitMinutesString.equals(that.getTimeLimitMinutesString())
                    && (this.times == null ? that.getTimes() == null : this.times.equals(that.getTimes()))
                    && this.notificationCheckboxAllowed == that.isNotificationCheckboxAllowed()
                    && (this.userEntries == null ? that.getUserEntries() == null : this.userEntries.equals(that.getUserEntries()))
                    && this.notificationEnabledInternal == that.isNotificationEnabledInternal();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in declaration order, using 0 for a
        // null field and 1231 or 1237 for true or false.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= type.hashCode();
        h$ *= 1000003;
        h$ ^= timeLimitMinutesString.hashCode();
        h$ *= 1000003;
        h$ ^= (times == null) ? 0 : times.hashCode();
        h$ *= 1000003;
        h$ ^= notificationCheckboxAllowed ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (userEntries == null) ? 0 : userEntries.hashCode();
        h$ *= 1000003;
        h$ ^= notificationEnabledInternal ? 1231 : 1237;
        return h$;
    }

}
