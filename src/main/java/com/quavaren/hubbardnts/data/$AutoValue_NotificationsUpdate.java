/*
 * Immutable value carrying a user's profile fields and three lists of
 * User.NotificationCategoryField. Moshi @Json names on most getters give snake_case keys such as
 * first_name, zip and opt_in_fields. The constructor rejects null for every field except gender
 * and dateOfBirth, and equals and hashCode depend on that split: required fields are compared and
 * hashed directly, the optional two null-safely. The lists are held by reference rather than
 * copied here, so changing a passed list later changes this object's equality and hash.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_NotificationsUpdate extends NotificationsUpdate {

  private final String firstName;

  private final String lastName;

  private final String nickname;

  private final String email;

  private final String zipCode;

  private final String gender;

  private final String dateOfBirth;

  private final List<User.NotificationCategoryField> optInFields;

  private final List<User.NotificationCategoryField> notificationCategoryFields;

  private final List<User.NotificationCategoryField> pushNotificationCategoryFields;

  $AutoValue_NotificationsUpdate(
      String firstName,
      String lastName,
      String nickname,
      String email,
      String zipCode,
      String gender,
      String dateOfBirth,
      List<User.NotificationCategoryField> optInFields,
      List<User.NotificationCategoryField> notificationCategoryFields,
      List<User.NotificationCategoryField> pushNotificationCategoryFields) {
    // Checks run in parameter order, so with several nulls the exception names the first one; for
    // example, null firstName and null email reports "Null firstName".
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
    // gender and dateOfBirth are stored without a check and are the only fields here that may be
    // null.
    this.gender = gender;
    this.dateOfBirth = dateOfBirth;
    if (optInFields == null) {
      throw new NullPointerException("Null optInFields");
    }
    this.optInFields = optInFields;
    if (notificationCategoryFields == null) {
      throw new NullPointerException("Null notificationCategoryFields");
    }
    this.notificationCategoryFields = notificationCategoryFields;
    if (pushNotificationCategoryFields == null) {
      throw new NullPointerException("Null pushNotificationCategoryFields");
    }
    this.pushNotificationCategoryFields = pushNotificationCategoryFields;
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

  @Json(name = "opt_in_fields")
  @Override
  public List<User.NotificationCategoryField> getOptInFields() {
    return optInFields;
  }

  @Json(name = "notification_category_fields")
  @Override
  public List<User.NotificationCategoryField> getNotificationCategoryFields() {
    return notificationCategoryFields;
  }

  @Json(name = "push_notification_category_fields")
  @Override
  public List<User.NotificationCategoryField> getPushNotificationCategoryFields() {
    return pushNotificationCategoryFields;
  }

  @Override
  public String toString() {
    return "NotificationsUpdate{"
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "nickname=" + nickname + ", "
        + "email=" + email + ", "
        + "zipCode=" + zipCode + ", "
        + "gender=" + gender + ", "
        + "dateOfBirth=" + dateOfBirth + ", "
        + "optInFields=" + optInFields + ", "
        + "notificationCategoryFields=" + notificationCategoryFields + ", "
        + "pushNotificationCategoryFields=" + pushNotificationCategoryFields
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationsUpdate) {
      NotificationsUpdate that = (NotificationsUpdate) o;
      // Calling equals directly on the required fields cannot hit null because the constructor
      // forbids it, while gender and dateOfBirth use the null-safe form. Reading through the other
      // object's getters lets any NotificationsUpdate compare equal, not just this class.
      return this.firstName.equals(that.getFirstName())
          && this.lastName.equals(that.getLastName())
          && this.nickname.equals(that.getNickname())
          && this.email.equals(that.getEmail())
          && this.zipCode.equals(that.getZipCode())
          && ((this.gender == null) ? (that.getGender() == null) : this.gender.equals(that.getGender()))
          && ((this.dateOfBirth == null) ? (that.getDateOfBirth() == null) : this.dateOfBirth.equals(that.getDateOfBirth()))
          && this.optInFields.equals(that.getOptInFields())
          && this.notificationCategoryFields.equals(that.getNotificationCategoryFields())
          && this.pushNotificationCategoryFields.equals(that.getPushNotificationCategoryFields());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in constructor order: multiply by 1000003, then XOR in the field's hash,
    // with a null gender or dateOfBirth contributing 0. A list's hash depends on its elements and
    // their order, so reordering any of the three lists changes the result.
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
    h$ ^= optInFields.hashCode();
    h$ *= 1000003;
    h$ ^= notificationCategoryFields.hashCode();
    h$ *= 1000003;
    h$ ^= pushNotificationCategoryFields.hashCode();
    return h$;
  }

}
