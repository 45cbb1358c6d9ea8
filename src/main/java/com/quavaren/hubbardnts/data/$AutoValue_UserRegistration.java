/*
 * Immutable sign-up payload holding thirteen fields, serialized through Moshi with snake_case
 * names set by @Json on several getters (zipCode as "zip", optInFields as "opt_in_fields"). Six
 * fields must be non-null: first and last name, email, password, zip code and source. The
 * constructor throws on the first null among them in parameter order, while the other seven are
 * marked @Nullable and stored as passed. equals, hashCode and toString cover every field, with
 * null-safe branches only for the nullable ones. The opt-in list is kept by reference, not copied.
 */
package com.quavaren.hubbardnts.data;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_UserRegistration extends UserRegistration {

  private final String firstName;

  private final String lastName;

  private final String email;

  private final String password;

  /**
   * Optional address parts are left unchecked by the constructor, so any combination of them may
   * be null.
   */
  @Nullable
  private final String address;

  @Nullable
  private final String city;

  @Nullable
  private final String state;

  private final String zipCode;

  @Nullable
  private final String gender;

  @Nullable
  private final String dateOfBirth;

  @Nullable
  private final String phone;

  @Nullable
  private final List<User.NotificationCategoryField> optInFields;

  /**
   * Required even though it comes after the optional fields; a null source fails construction only
   * after every earlier check has passed.
   */
  private final String source;

  $AutoValue_UserRegistration(
      String firstName,
      String lastName,
      String email,
      String password,
      @Nullable String address,
      @Nullable String city,
      @Nullable String state,
      String zipCode,
      @Nullable String gender,
      @Nullable String dateOfBirth,
      @Nullable String phone,
      @Nullable List<User.NotificationCategoryField> optInFields,
      String source) {
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
    // Nullable fields are assigned without checks; interleaving them with the required checks is
    // harmless, since any throw discards the half-built object.
    this.address = address;
    this.city = city;
    this.state = state;
    if (zipCode == null) {
      throw new NullPointerException("Null zipCode");
    }
    this.zipCode = zipCode;
    this.gender = gender;
    this.dateOfBirth = dateOfBirth;
    this.phone = phone;
    this.optInFields = optInFields;
    if (source == null) {
      throw new NullPointerException("Null source");
    }
    this.source = source;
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

  @Override
  public String getEmail() {
    return email;
  }

  @Override
  public String getPassword() {
    return password;
  }

  @Nullable
  @Override
  public String getAddress() {
    return address;
  }

  @Nullable
  @Override
  public String getCity() {
    return city;
  }

  @Nullable
  @Override
  public String getState() {
    return state;
  }

  @Json(name = "zip")
  @Override
  public String getZipCode() {
    return zipCode;
  }

  @Nullable
  @Override
  public String getGender() {
    return gender;
  }

  @Json(name = "date_of_birth")
  @Nullable
  @Override
  public String getDateOfBirth() {
    return dateOfBirth;
  }

  @Nullable
  @Override
  public String getPhone() {
    return phone;
  }

  @Json(name = "opt_in_fields")
  @Nullable
  @Override
  public List<User.NotificationCategoryField> getOptInFields() {
    return optInFields;
  }

  @Override
  public String getSource() {
    return source;
  }

  @Override
  public String toString() {
    // Concatenation prints null optional fields as the text "null", so a missing city and a city
    // literally named "null" look the same here, though equals tells them apart.
    return "UserRegistration{"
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
        + "source=" + source
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserRegistration) {
      UserRegistration that = (UserRegistration) o;
      // Compares against any UserRegistration through its getters. Required fields call equals
      // directly because the constructor forbids null; optional ones treat two nulls as equal and
      // one null as unequal.
      return (this.firstName.equals(that.getFirstName()))
           && (this.lastName.equals(that.getLastName()))
           && (this.email.equals(that.getEmail()))
           && (this.password.equals(that.getPassword()))
           && (this.address == null ? that.getAddress() == null : this.address.equals(that.getAddress()))
           && (this.city == null ? that.getCity() == null : this.city.equals(that.getCity()))
           && (this.state == null ? that.getState() == null : this.state.equals(that.getState()))
           && (this.zipCode.equals(that.getZipCode()))
           && (this.gender == null ? that.getGender() == null : this.gender.equals(that.getGender()))
           && (this.dateOfBirth == null ? that.getDateOfBirth() == null : this.dateOfBirth.equals(that.getDateOfBirth()))
           && (this.phone == null ? that.getPhone() == null : this.phone.equals(that.getPhone()))
           && (this.optInFields == null ? that.getOptInFields() == null : this.optInFields.equals(that.getOptInFields()))
           && (this.source.equals(that.getSource()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same field order as equals: start at 1, multiply by 1000003 (wrapping on overflow),
    // then XOR in each field's hash, using 0 for null optional fields. A registration with no
    // address therefore hashes as if the address hash were 0, which keeps equal objects hashing
    // equal.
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
    return h$;
  }

}
