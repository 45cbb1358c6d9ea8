/*
 * Immutable profile-update payload of eleven strings for Moshi serialization, with @Json giving
 * the wire names of the renamed ones (first_name, last_name, nick_name, zip, date_of_birth). The
 * constructor requires first name, last name, nickname, email and zip code to be non-null. Gender,
 * date of birth, phone, address, city and state carry no annotation or check and may be null.
 * equals and hashCode follow that split, comparing required fields directly and optional ones
 * null-safely, and both walk the fields in declaration order.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

abstract class $AutoValue_UserUpdate extends UserUpdate {

  private final String firstName;

  private final String lastName;

  private final String nickname;

  private final String email;

  private final String zipCode;

  private final String gender;

  private final String dateOfBirth;

  private final String phone;

  private final String address;

  private final String city;

  private final String state;

  $AutoValue_UserUpdate(
      String firstName,
      String lastName,
      String nickname,
      String email,
      String zipCode,
      String gender,
      String dateOfBirth,
      String phone,
      String address,
      String city,
      String state) {
    // Only these five fields are validated, and in this order; for example, with nickname and
    // zipCode both null the message is "Null nickname".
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
    // The six optional fields are stored unchecked, so any of them may be null.
    this.gender = gender;
    this.dateOfBirth = dateOfBirth;
    this.phone = phone;
    this.address = address;
    this.city = city;
    this.state = state;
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
  public String getPhone() {
    return phone;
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
  public String toString() {
    // Null optional fields print as "null" in this string.
    return "UserUpdate{"
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "nickname=" + nickname + ", "
        + "email=" + email + ", "
        + "zipCode=" + zipCode + ", "
        + "gender=" + gender + ", "
        + "dateOfBirth=" + dateOfBirth + ", "
        + "phone=" + phone + ", "
        + "address=" + address + ", "
        + "city=" + city + ", "
        + "state=" + state
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserUpdate) {
      UserUpdate that = (UserUpdate) o;
      // Accepts any UserUpdate and reads its values through getters; a null optional field equals
      // only another null.
      return (this.firstName.equals(that.getFirstName()))
           && (this.lastName.equals(that.getLastName()))
           && (this.nickname.equals(that.getNickname()))
           && (this.email.equals(that.getEmail()))
           && (this.zipCode.equals(that.getZipCode()))
           && (this.gender == null ? that.getGender() == null : this.gender.equals(that.getGender()))
           && (this.dateOfBirth == null ? that.getDateOfBirth() == null : this.dateOfBirth.equals(that.getDateOfBirth()))
           && (this.phone == null ? that.getPhone() == null : this.phone.equals(that.getPhone()))
           && (this.address == null ? that.getAddress() == null : this.address.equals(that.getAddress()))
           && (this.city == null ? that.getCity() == null : this.city.equals(that.getCity()))
           && (this.state == null ? that.getState() == null : this.state.equals(that.getState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked start: h is 1, then 1000003 after the first multiply, then 1000003 ^
    // firstName.hashCode(). Each later field multiplies by 1000003 again (int overflow wraps)
    // before XORing, so field order shapes the result. Null optional fields contribute 0 after
    // their multiply, matching the null rule in equals.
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
    h$ ^= (phone == null) ? 0 : phone.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : city.hashCode();
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : state.hashCode();
    return h$;
  }

}
