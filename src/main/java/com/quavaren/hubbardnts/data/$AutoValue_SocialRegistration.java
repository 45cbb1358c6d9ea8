/*
 * Holds a social sign-in result as an immutable value with six fields. The constructor rejects a
 * null raw or source and accepts null for photo, firstName, lastName and email. equals and
 * hashCode handle those nullable fields explicitly, so instances with the same values compare
 * equal and hash alike.
 */
package com.quavaren.hubbardnts.data;

import java.util.Objects;

abstract class $AutoValue_SocialRegistration extends SocialRegistration {

  private final Object raw;
  private final String photo;
  private final String source;
  private final String firstName;
  private final String lastName;
  private final String email;

  $AutoValue_SocialRegistration(
      Object raw,
      String photo,
      String source,
      String firstName,
      String lastName,
      String email) {
    Objects.requireNonNull(raw, "Null raw");
    this.raw = raw;
    this.photo = photo;
    Objects.requireNonNull(source, "Null source");
    this.source = source;
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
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
  public String getSource() {
    return source;
  }

  @Override
  public String getFirstName() {
    return firstName;
  }

  @Override
  public String getLastName() {
    return lastName;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @Override
  public String toString() {
    return "SocialRegistration{"
        + "raw=" + raw + ", "
        + "photo=" + photo + ", "
        + "source=" + source + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "email=" + email
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SocialRegistration, not just this class, and compares through the other object's
    // getters; raw and source skip the null check because the constructor forbids null there.
    if (o instanceof SocialRegistration) {
      SocialRegistration that = (SocialRegistration) o;
      return this.raw.equals(that.getRaw())
          && ((this.photo == null) ? (that.getPhoto() == null) : this.photo.equals(that.getPhoto()))
          && this.source.equals(that.getSource())
          && ((this.firstName == null) ? (that.getFirstName() == null) : this.firstName.equals(that.getFirstName()))
          && ((this.lastName == null) ? (that.getLastName() == null) : this.lastName.equals(that.getLastName()))
          && ((this.email == null) ? (that.getEmail() == null) : this.email.equals(that.getEmail()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's hash,
    // with null counting as 0 and int overflow wrapping. After the first field, h$ is 1000003 ^
    // raw.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= raw.hashCode();
    h$ *= 1000003;
    h$ ^= (photo == null) ? 0 : photo.hashCode();
    h$ *= 1000003;
    h$ ^= source.hashCode();
    h$ *= 1000003;
    h$ ^= (firstName == null) ? 0 : firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    return h$;
  }

}
