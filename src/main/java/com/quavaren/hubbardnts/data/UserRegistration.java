/*
 * An immutable registration request written as JSON. The create factories fill thirteen fields,
 * always setting source to "app". The generated Moshi adapter writes them under the names given by
 * the @Json annotations, such as first_name and zip, and under the getter-derived names elsewhere.
 * The opt-in list carries the User.NotificationCategoryField toggles chosen at sign-up.
 */
package com.quavaren.hubbardnts.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class UserRegistration {
    /**
     * Every registration built by these factories reports this source value.
     */
    private static final String DEFAULT_SOURCE = "app";

    /**
     * Short form for registration without address, city, state or phone: those four fields are sent
     * as null.
     */
    public static UserRegistration create(String firstName, String lastName, String email,
                                          String password, String zipCode, String gender, String dateOfBirth,
                                          List<User.NotificationCategoryField> optInFields) {
        return create(firstName, lastName, email, password, null, null, null, zipCode,
                gender, dateOfBirth, null, optInFields);
    }

    /**
     * All parameters except the last are Strings, so swapped arguments compile silently. The order
     * here matches the constructor's, not the getter declaration order below.
     */
    public static UserRegistration create(String firstName, String lastName, String email,
                                          String password, String address, String city, String state, String zipCode,
                                          String gender, String dateOfBirth, String phone,
                                          List<User.NotificationCategoryField> optInFields) {
        return new AutoValue_UserRegistration(firstName, lastName, email, password, address, city,
                state, zipCode, gender, dateOfBirth, phone, optInFields, DEFAULT_SOURCE);
    }

    public abstract String getAddress();
    public abstract String getCity();
    @Json(name = "date_of_birth") public abstract String getDateOfBirth();
    public abstract String getEmail();
    @Json(name = "first_name") public abstract String getFirstName();
    public abstract String getGender();
    @Json(name = "last_name") public abstract String getLastName();
    public abstract String getPassword();
    public abstract String getPhone();
    public abstract String getState();
    /**
     * Written under the key zip rather than zipCode, matching UserUpdate.
     */
    @Json(name = "zip") public abstract String getZipCode();
    @Json(name = "opt_in_fields") public abstract List<User.NotificationCategoryField> getOptInFields();
    public abstract String getSource();

    public static JsonAdapter<UserRegistration> jsonAdapter(Moshi moshi) {
        return new AutoValue_UserRegistration.MoshiJsonAdapter(moshi);
    }
}
