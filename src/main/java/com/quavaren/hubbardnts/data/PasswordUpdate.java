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

    public static PasswordUpdate create(String dateOfBirth, String email, String firstName,
                                             String gender, String lastName, String password,
                                        String nickName, String zipCode) {
        // Arguments go in getter declaration order (nickName, password, zipCode), which differs
        // from the parameter order of create.
        return new AutoValue_PasswordUpdate(dateOfBirth, email, firstName, gender, lastName, nickName, password, zipCode);
    }

    public static JsonAdapter<PasswordUpdate> jsonAdapter(Moshi moshi) {
        return new AutoValue_PasswordUpdate.MoshiJsonAdapter(moshi);
    }
}
