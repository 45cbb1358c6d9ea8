/*
 * Immutable value carrying profile fields plus a required password string, with Moshi @Json names
 * mapping getters to keys such as first_name, nick_name, zip and date_of_birth. The constructor
 * throws NullPointerException for any null argument except gender and dateOfBirth. equals and
 * hashCode treat those two null-safely and compare or hash every other field directly.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

abstract class $AutoValue_PasswordUpdate extends PasswordUpdate {

  private final String firstName;

  private final String lastName;

  private final String nickname;

  private final String email;

  private final String zipCode;

  private final String gender;

  private final String dateOfBirth;

  private final String password;

  $AutoValue_PasswordUpdate(
      String firstName,
      String lastName,
      String nickname,
      String email,
      String zipCode,
      String gender,
      String dateOfBirth,
      String password) {
    // Fields are checked in parameter order, so the exception names the first null among
    // firstName, lastName, nickname, email, zipCode and password. For example, null lastName and
    // null password reports "Null lastName".
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    if (nickname == null) {
      throw new NullPointerException("Null nickname");
    }
    this.nickname = nickname;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (zipCode == null) {
      throw new NullPointerException("Null zipCode");
    }
    this.zipCode = zipCode;
    // gender and dateOfBirth are optional and stored unchecked; password is still checked after
    // them.
    this.gender = gender;
    this.dateOfBirth = dateOfBirth;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
  }

  @Json(name = "first_name")
  @Override
  public String getFirstName() {
    return firstName;
  }

  @Json(name = "last_name")
  @Override
  public String getLastName() {
    return lastName;
  }

  @Json(name = "nick_name")
  @Override
  public String getNickname() {
    return nickname;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @Json(name = "zip")
  @Override
  public String getZipCode() {
    return zipCode;
  }

  @Override
  public String getGender() {
    return gender;
  }

  @Json(name = "date_of_birth")
  @Override
  public String getDateOfBirth() {
    return dateOfBirth;
  }

  @Override
  public String getPassword() {
    return password;
  }

  @Override
  public String toString() {
    return "PasswordUpdate{"
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "nickname=" + nickname + ", "
        + "email=" + email + ", "
        + "zipCode=" + zipCode + ", "
        + "gender=" + gender + ", "
        + "dateOfBirth=" + dateOfBirth + ", "
        + "password=" + password
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PasswordUpdate) {
      PasswordUpdate that = (PasswordUpdate) o;
      // The password takes part in equality, so two updates with identical profile data but
      // different passwords are unequal.
      return this.firstName.equals(that.getFirstName())
          && this.lastName.equals(that.getLastName())
          && this.nickname.equals(that.getNickname())
          && this.email.equals(that.getEmail())
          && this.zipCode.equals(that.getZipCode())
          && ((this.gender == null) ? (that.getGender() == null) : this.gender.equals(that.getGender()))
          && ((this.dateOfBirth == null) ? (that.getDateOfBirth() == null) : this.dateOfBirth.equals(that.getDateOfBirth()))
          && this.password.equals(that.getPassword());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same fold and field order as equals: each step multiplies by 1000003 then XORs a field hash,
    // with 0 for a null gender or dateOfBirth, and password contributes last.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= firstName.hashCode();
    h$ *= 1000003;
    h$ ^= lastName.hashCode();
    h$ *= 1000003;
    h$ ^= nickname.hashCode();
    h$ *= 1000003;
    h$ ^= email.hashCode();
    h$ *= 1000003;
    h$ ^= zipCode.hashCode();
    h$ *= 1000003;
    h$ ^= (gender == null) ? 0 : gender.hashCode();
    h$ *= 1000003;
    h$ ^= (dateOfBirth == null) ? 0 : dateOfBirth.hashCode();
    h$ *= 1000003;
    h$ ^= password.hashCode();
    return h$;
  }

}
