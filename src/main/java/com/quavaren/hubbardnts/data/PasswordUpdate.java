/*
 * PasswordUpdate is an immutable JSON payload with the profile fields plus a password, built
 * through create. The Moshi adapter that AutoValue generates writes it with the snake_case keys
 * from the @Json annotations.
 */
package com.quavaren.hubbardnts.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class PasswordUpdate {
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

    public abstract String getPassword();

    @Json(name = "zip")
    public abstract String getZipCode();

    /**
     * Each parameter fills the property of the same name.
     */
    public static PasswordUpdate create(String firstName, String lastName, String nickname,
                                             String email, String zipCode, String dateOfBirth,
                                        String gender, String password) {
        // The constructor takes gender before dateOfBirth, the reverse of the parameter order.
        return new AutoValue_PasswordUpdate(firstName, lastName, nickname, email, zipCode, gender, dateOfBirth, password);
    }

    public static JsonAdapter<PasswordUpdate> jsonAdapter(Moshi moshi) {
        return new AutoValue_PasswordUpdate.MoshiJsonAdapter(moshi);
    }
}
