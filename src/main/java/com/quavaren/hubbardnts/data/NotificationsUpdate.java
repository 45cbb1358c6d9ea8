/*
 * NotificationsUpdate is an immutable JSON payload of profile fields plus three lists of category
 * fields, built only through create. The Moshi adapter that AutoValue generates writes it with the
 * snake_case keys named in the @Json annotations. The lists hold User.NotificationCategoryField
 * values, so the given Moshi must be able to handle that type.
 */
package com.quavaren.hubbardnts.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class NotificationsUpdate {
    @Json(name = "date_of_birth")
    public abstract String getDateOfBirth();

    public abstract String getEmail();

    @Json(name = "first_name")
    public abstract String getFirstName();

    public abstract String getGender();

    @Json(name = "last_name")
    public abstract String getLastName();

    @Json(name = "nick_name")
    public abstract String getNickname();

    /**
     * Serialized under the key "zip", not "zip_code".
     */
    @Json(name = "zip")
    public abstract String getZipCode();

    /**
     * The three lists share one element type and differ only in the JSON key they are written
     * under.
     */
    @Json(name = "notification_category_fields")
    public abstract List<User.NotificationCategoryField> getNotificationCategoryFields();

    @Json(name = "opt_in_fields")
    public abstract List<User.NotificationCategoryField> getOptInFields();

    @Json(name = "push_notification_category_fields")
    public abstract List<User.NotificationCategoryField> getPushNotificationCategoryFields();

    /**
     * Each argument is passed through to its matching property unchanged, so callers must pass
     * values in the order of this signature.
     */
    public static NotificationsUpdate create(String firstName, String lastName, String nickname,
                                             String email, String zipCode, String dateOfBirth,
                                             String gender, List<User.NotificationCategoryField> optInFields,
                                             List<User.NotificationCategoryField> notificationCategoryFields, List<User.NotificationCategoryField> pushNotificationCategoryFields) {
        // The constructor takes gender before dateOfBirth, even though create takes them the other
        // way round.
        return new AutoValue_NotificationsUpdate(firstName, lastName, nickname, email, zipCode, gender, dateOfBirth, optInFields, notificationCategoryFields, pushNotificationCategoryFields);
    }

    /**
     * Moshi uses this adapter to write an update to JSON and to read one back.
     */
    public static JsonAdapter<NotificationsUpdate> jsonAdapter(Moshi moshi) {
        return new AutoValue_NotificationsUpdate.MoshiJsonAdapter(moshi);
    }
}
