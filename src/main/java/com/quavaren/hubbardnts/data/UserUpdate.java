/*
 * An immutable profile edit request written by the generated Moshi adapter, with @Json giving
 * snake_case keys for multi-word fields and zip for the zip code. It carries eleven text fields
 * and, unlike UserRegistration, has a nickname but no password, opt-in list or source.
 * isRewardProfileComplete applies User's completeness rule to this request's own values.
 */
package com.quavaren.hubbardnts.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class UserUpdate {

    public abstract String getAddress();
    public abstract String getCity();
    @Json(name = "date_of_birth")
    public abstract String getDateOfBirth();
    public abstract String getEmail();
    @Json(name = "first_name")
    public abstract String getFirstName();
    public abstract String getGender();
    @Json(name = "last_name")
    public abstract String getLastName();
    /**
     * Only this request, not the registration, carries a nickname, written under the key
     * nick_name.
     */
    @Json(name = "nick_name")
    public abstract String getNickname();
    public abstract String getPhone();
    public abstract String getState();
    @Json(name = "zip")
    public abstract String getZipCode();

    /**
     * The parameters take dateOfBirth before gender, but the constructor takes gender first. The
     * call below swaps them, and because all are Strings, a mistake there would still compile.
     */
    public static UserUpdate create(String firstName, String lastName,
                                    String nickname, String email,
                                    String zipCode, String dateOfBirth,
                                    String gender, String phone,
                                    String address, String city,
                                    String state) {
        return new AutoValue_UserUpdate(firstName, lastName, nickname, email, zipCode, gender,
                dateOfBirth, phone, address, city, state);
    }

    /**
     * Performs the same nine non-empty checks as User.isRewardProfileComplete, except that the
     * date of birth is checked as given, with no reformatting, and the zip comes from getZipCode.
     * Nickname and gender do not count, and whitespace-only text passes.
     */
    public boolean isRewardProfileComplete() {
        String firstName = getFirstName();
        if (firstName == null || firstName.length() == 0) {
            return false;
        }

        String lastName = getLastName();
        if (lastName == null || lastName.length() == 0) {
            return false;
        }

        String dob = getDateOfBirth();
        if (dob == null || dob.length() == 0) {
            return false;
        }

        String email = getEmail();
        if (email == null || email.length() == 0) {
            return false;
        }

        String phone = getPhone();
        if (phone == null || phone.length() == 0) {
            return false;
        }

        String address = getAddress();
        if (address == null || address.length() == 0) {
            return false;
        }

        String city = getCity();
        if (city == null || city.length() == 0) {
            return false;
        }

        String state = getState();
        if (state == null || state.length() == 0) {
            return false;
        }

        String zip = getZipCode();
        return zip != null && zip.length() != 0;

    }

    public static JsonAdapter<UserUpdate> jsonAdapter(Moshi moshi) {
        return new AutoValue_UserUpdate.MoshiJsonAdapter(moshi);
    }
}
