/*
 * Holds the data for registering a user after social sign-in as an immutable value of fifteen
 * fields. The constructor requires firstName, lastName, email, password, zipCode, source and raw
 * to be non-null, throwing NullPointerException with "Null <name>" otherwise, and accepts null for
 * the other eight. Getters return the stored references, and equals and hashCode cover all fifteen
 * fields, so equal values give equal hashes.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

import java.util.List;
import java.util.Objects;

abstract class $AutoValue_SocialUserRegistration extends SocialUserRegistration {

  private final String firstName;
  private final String lastName;
  private final String email;
  private final String password;
  private final String address;
  private final String city;
  private final String state;
  private final String zipCode;
  private final String gender;
  private final String dateOfBirth;
  private final String phone;
  private final List<User.NotificationCategoryField> optInFields;
  private final String source;
  private final Object raw;
  private final String photo;

  $AutoValue_SocialUserRegistration(
      String firstName,
      String lastName,
      String email,
      String password,
      String address,
      String city,
      String state,
      String zipCode,
      String gender,
      String dateOfBirth,
      String phone,
      List<User.NotificationCategoryField> optInFields,
      String source,
      Object raw,
      String photo) {
    // The checks run in parameter order, so when several required values are null the exception
    // names the first one; a null email together with a null zipCode reports "Null email".
    Objects.requireNonNull(firstName, "Null firstName");
    this.firstName = firstName;
    Objects.requireNonNull(lastName, "Null lastName");
    this.lastName = lastName;
    Objects.requireNonNull(email, "Null email");
    this.email = email;
    Objects.requireNonNull(password, "Null password");
    this.password = password;
    this.address = address;
    this.city = city;
    this.state = state;
    Objects.requireNonNull(zipCode, "Null zipCode");
    this.zipCode = zipCode;
    this.gender = gender;
    this.dateOfBirth = dateOfBirth;
    this.phone = phone;
    // The list is stored as passed in, so later changes to it show through getOptInFields and
    // change the results of equals and hashCode.
    this.optInFields = optInFields;
    Objects.requireNonNull(source, "Null source");
    this.source = source;
    Objects.requireNonNull(raw, "Null raw");
    this.raw = raw;
    this.photo = photo;
  }

  @Override
  @Json(name = "first_name")
  public String getFirstName() {
    return firstName;
  }

  @Override
  @Json(name = "last_name")
  public String getLastName() {
    return lastName;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @Override
  public String getPassword() {
    return password;
  }

  @Override
  public String getAddress() {
    return address;
  }

  @Override
  public String getCity() {
    return city;
  }

  @Override
  public String getState() {
    return state;
  }

  @Override
  @Json(name = "zip")
  public String getZipCode() {
    return zipCode;
  }

  @Override
  public String getGender() {
    return gender;
  }

  @Override
  @Json(name = "date_of_birth")
  public String getDateOfBirth() {
    return dateOfBirth;
  }

  @Override
  public String getPhone() {
    return phone;
  }

  @Override
  @Json(name = "opt_in_fields")
  public List<User.NotificationCategoryField> getOptInFields() {
    return optInFields;
  }

  @Override
  public String getSource() {
    return source;
  }

  @Override
  public Object getRaw() {
    return raw;
  }

  @Override
  public String getPhoto() {
    return photo;
  }

  @Override
  public String toString() {
    return "SocialUserRegistration{"
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "email=" + email + ", "
        + "password=" + password + ", "
        + "address=" + address + ", "
        + "city=" + city + ", "
        + "state=" + state + ", "
        + "zipCode=" + zipCode + ", "
        + "gender=" + gender + ", "
        + "dateOfBirth=" + dateOfBirth + ", "
        + "phone=" + phone + ", "
        + "optInFields=" + optInFields + ", "
        + "source=" + source + ", "
        + "raw=" + raw + ", "
        + "photo=" + photo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SocialUserRegistration and compares through its getters. Required fields use
    // equals directly, while nullable ones match only when both sides are null or both are equal.
    // optInFields uses List.equals, so the same elements in a different order do not match.
    if (o instanceof SocialUserRegistration) {
      SocialUserRegistration that = (SocialUserRegistration) o;
      return this.firstName.equals(that.getFirstName())
          && this.lastName.equals(that.getLastName())
          && this.email.equals(that.getEmail())
          && this.password.equals(that.getPassword())
          && ((this.address == null) ? (that.getAddress() == null) : this.address.equals(that.getAddress()))
          && ((this.city == null) ? (that.getCity() == null) : this.city.equals(that.getCity()))
          && ((this.state == null) ? (that.getState() == null) : this.state.equals(that.getState()))
          && this.zipCode.equals(that.getZipCode())
          && ((this.gender == null) ? (that.getGender() == null) : this.gender.equals(that.getGender()))
          && ((this.dateOfBirth == null) ? (that.getDateOfBirth() == null) : this.dateOfBirth.equals(that.getDateOfBirth()))
          && ((this.phone == null) ? (that.getPhone() == null) : this.phone.equals(that.getPhone()))
          && ((this.optInFields == null) ? (that.getOptInFields() == null) : this.optInFields.equals(that.getOptInFields()))
          && this.source.equals(that.getSource())
          && this.raw.equals(that.getRaw())
          && ((this.photo == null) ? (that.getPhoto() == null) : this.photo.equals(that.getPhoto()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order: multiply by 1000003, then XOR in the field's hash, or
    // 0 when it is null, with int overflow wrapping. Values equal under equals therefore produce
    // the same result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= firstName.hashCode();
    h$ *= 1000003;
    h$ ^= lastName.hashCode();
    h$ *= 1000003;
    h$ ^= email.hashCode();
    h$ *= 1000003;
    h$ ^= password.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : city.hashCode();
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : state.hashCode();
    h$ *= 1000003;
    h$ ^= zipCode.hashCode();
    h$ *= 1000003;
    h$ ^= (gender == null) ? 0 : gender.hashCode();
    h$ *= 1000003;
    h$ ^= (dateOfBirth == null) ? 0 : dateOfBirth.hashCode();
    h$ *= 1000003;
    h$ ^= (phone == null) ? 0 : phone.hashCode();
    h$ *= 1000003;
    h$ ^= (optInFields == null) ? 0 : optInFields.hashCode();
    h$ *= 1000003;
    h$ ^= source.hashCode();
    h$ *= 1000003;
    h$ ^= raw.hashCode();
    h$ *= 1000003;
    h$ ^= (photo == null) ? 0 : photo.hashCode();
    return h$;
  }

}
