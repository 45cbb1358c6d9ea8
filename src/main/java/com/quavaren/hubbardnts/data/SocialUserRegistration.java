/*
 * Registration payload for a social sign-up: the twelve profile fields of a UserRegistration plus
 * the photo, raw data and source of the social login. create builds it by copying the profile
 * fields out of an existing UserRegistration, and the Moshi adapter writes it as JSON, with the
 * snake_case keys set by the @Json annotations.
 */
package com.quavaren.hubbardnts.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class SocialUserRegistration {
    @Json(name = "first_name")
    public abstract String getFirstName();

    @Json(name = "last_name")
    public abstract String getLastName();

    public abstract String getEmail();
    public abstract String getPassword();

    public abstract String getAddress();
    public abstract String getCity();
    public abstract String getState();

    @Json(name = "zip")
    public abstract String getZipCode();

    public abstract String getGender();

    @Json(name = "date_of_birth")
    public abstract String getDateOfBirth();

    public abstract String getPhone();

    /**
     * Sent under opt_in_fields as a JSON array of User.NotificationCategoryField values.
     */
    @Json(name = "opt_in_fields")
    public abstract List<User.NotificationCategoryField> getOptInFields();

    public abstract String getPhoto();

    /**
     * Typed as Object, so any login-specific data can be attached; Moshi chooses how to write it
     * from the value's runtime type.
     */
    public abstract Object getRaw();

    public abstract String getSource();

    public static SocialUserRegistration create(UserRegistration userRegistration,
                                                Object raw,
                                                String photo,
                                                String source) {
        return new AutoValue_SocialUserRegistration(
                userRegistration.getFirstName(),
                userRegistration.getLastName(),
                userRegistration.getEmail(),
                userRegistration.getPassword(),
                userRegistration.getAddress(),
                userRegistration.getCity(),
                userRegistration.getState(),
                userRegistration.getZipCode(),
                userRegistration.getGender(),
                userRegistration.getDateOfBirth(),
                userRegistration.getPhone(),
                userRegistration.getOptInFields(),
                source,
                raw,
                photo
        );
    }

    public static JsonAdapter<SocialUserRegistration> jsonAdapter(Moshi moshi) {
        return new AutoValue_SocialUserRegistration.MoshiJsonAdapter(moshi);
    }
}
