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

    @Json(name = "zip")
    public abstract String getZipCode();

    @Json(name = "notification_category_fields")
    public abstract List<User.NotificationCategoryField> getNotificationCategoryFields();

    @Json(name = "opt_in_fields")
    public abstract List<User.NotificationCategoryField> getOptInFields();

    @Json(name = "push_notification_category_fields")
    public abstract List<User.NotificationCategoryField> getPushNotificationCategoryFields();

    public static NotificationsUpdate create(String dateOfBirth, String email, String firstName,
                                             String gender, String lastName, String zipCode,
                                             String nickName, List<User.NotificationCategoryField> notificationCategoryFields,
                                             List<User.NotificationCategoryField> optInFields, List<User.NotificationCategoryField> pushNotificationCategoryFields) {
        // The constructor takes values in getter declaration order, so nickName goes before
        // zipCode even though create takes them the other way round.
        return new AutoValue_NotificationsUpdate(dateOfBirth, email, firstName, gender, lastName, nickName, zipCode, notificationCategoryFields, optInFields, pushNotificationCategoryFields);
    }

    public static JsonAdapter<NotificationsUpdate> jsonAdapter(Moshi moshi) {
        return new AutoValue_NotificationsUpdate.MoshiJsonAdapter(moshi);
    }
}
