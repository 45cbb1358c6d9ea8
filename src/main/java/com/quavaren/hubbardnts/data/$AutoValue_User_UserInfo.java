/*
 * Stores one user's profile record as an immutable value: identity and name strings, optional
 * contact and demographic strings, four listening counters, a creation timestamp string, topic and
 * notification-category lists, and a rewards flag. The constructor validates the six required
 * strings, and the getters return the stored fields. equals, hashCode and toString all read the
 * same full set of fields, so two records with identical contents act as one key in hash-based
 * collections.
 */
package com.quavaren.hubbardnts.data;

import java.util.List;

abstract class $AutoValue_User_UserInfo extends User.UserInfo {

  /**
   * Plain int with no range check; like each of the twenty-four fields, it is included in equals,
   * hashCode and toString.
   */
  private final int id;
  private final String uuid;
  private final String email;
  private final String nickName;
  private final String firstName;
  private final String lastName;
  /**
   * The eight strings from photo through gender may be null; equals, hashCode and toString each
   * handle null explicitly for them.
   */
  private final String photo;
  private final String address;
  private final String city;
  private final String state;
  private final String zip;
  private final String phone;
  private final String dateOfBirth;
  private final String gender;
  /**
   * The four counters are stored as given: nothing checks that they are non-negative or that
   * today, week, month and all are in increasing order.
   */
  private final int listenedToday;
  private final int listenedWeek;
  private final int listenedMonth;
  private final int listenedAll;
  /**
   * Required like the five strings above it, so equals and hashCode use it without null checks.
   */
  private final String createdAt;
  /**
   * The four lists may be null and keep the same references the caller passed, so changing a list
   * afterwards also changes what equals and hashCode return.
   */
  private final List<SubscribedTopic> newsTopics;
  private final List<User.NotificationCategoryField> optInFields;
  private final List<User.NotificationCategoryField> notificationCategoryFields;
  private final List<User.NotificationCategoryField> pushNotificationCategoryFields;
  private final boolean eligibleForRewards;

  $AutoValue_User_UserInfo(
      int id,
      String uuid,
      String email,
      String nickName,
      String firstName,
      String lastName,
      String photo,
      String address,
      String city,
      String state,
      String zip,
      String phone,
      String dateOfBirth,
      String gender,
      int listenedToday,
      int listenedWeek,
      int listenedMonth,
      int listenedAll,
      String createdAt,
      List<SubscribedTopic> newsTopics,
      List<User.NotificationCategoryField> optInFields,
      List<User.NotificationCategoryField> notificationCategoryFields,
      List<User.NotificationCategoryField> pushNotificationCategoryFields,
      boolean eligibleForRewards) {
    // id needs no null check because an int cannot be null.
    this.id = id;
    // Each required string throws NullPointerException naming the field, and the checks run in
    // declaration order: with both uuid and email null, the message is Null uuid.
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (nickName == null) {
      throw new NullPointerException("Null nickName");
    }
    this.nickName = nickName;
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    // Optional strings and counters are assigned without any check.
    this.photo = photo;
    this.address = address;
    this.city = city;
    this.state = state;
    this.zip = zip;
    this.phone = phone;
    this.dateOfBirth = dateOfBirth;
    this.gender = gender;
    this.listenedToday = listenedToday;
    this.listenedWeek = listenedWeek;
    this.listenedMonth = listenedMonth;
    this.listenedAll = listenedAll;
    // createdAt is checked after the optional fields are assigned; a throw here still abandons the
    // whole object.
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    // Lists are assigned directly, with no copy and no null check.
    this.newsTopics = newsTopics;
    this.optInFields = optInFields;
    this.notificationCategoryFields = notificationCategoryFields;
    this.pushNotificationCategoryFields = pushNotificationCategoryFields;
    this.eligibleForRewards = eligibleForRewards;
  }

  /**
   * Accessors have package access only; as overrides they cannot be narrower than the abstract
   * declarations in User.UserInfo.
   */
  @Override
  int getId() {
    return id;
  }

  @Override
  String getUuid() {
    return uuid;
  }

  @Override
  String getEmail() {
    return email;
  }

  @Override
  String getNickName() {
    return nickName;
  }

  @Override
  String getFirstName() {
    return firstName;
  }

  @Override
  String getLastName() {
    return lastName;
  }

  @Override
  String getPhoto() {
    return photo;
  }

  @Override
  String getAddress() {
    return address;
  }

  @Override
  String getCity() {
    return city;
  }

  @Override
  String getState() {
    return state;
  }

  @Override
  String getZip() {
    return zip;
  }

  @Override
  String getPhone() {
    return phone;
  }

  @Override
  String getDateOfBirth() {
    return dateOfBirth;
  }

  @Override
  String getGender() {
    return gender;
  }

  @Override
  int getListenedToday() {
    return listenedToday;
  }

  @Override
  int getListenedWeek() {
    return listenedWeek;
  }

  @Override
  int getListenedMonth() {
    return listenedMonth;
  }

  @Override
  int getListenedAll() {
    return listenedAll;
  }

  @Override
  String getCreatedAt() {
    return createdAt;
  }

  @Override
  List<SubscribedTopic> getNewsTopics() {
    return newsTopics;
  }

  @Override
  List<User.NotificationCategoryField> getOptInFields() {
    return optInFields;
  }

  @Override
  List<User.NotificationCategoryField> getNotificationCategoryFields() {
    return notificationCategoryFields;
  }

  @Override
  List<User.NotificationCategoryField> getPushNotificationCategoryFields() {
    return pushNotificationCategoryFields;
  }

  @Override
  boolean isEligibleForRewards() {
    return eligibleForRewards;
  }

  @Override
  public String toString() {
    // Null optional fields print as the text null, and lists print through their own toString.
    return "UserInfo{"
        + "id=" + id + ", "
        + "uuid=" + uuid + ", "
        + "email=" + email + ", "
        + "nickName=" + nickName + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "photo=" + photo + ", "
        + "address=" + address + ", "
        + "city=" + city + ", "
        + "state=" + state + ", "
        + "zip=" + zip + ", "
        + "phone=" + phone + ", "
        + "dateOfBirth=" + dateOfBirth + ", "
        + "gender=" + gender + ", "
        + "listenedToday=" + listenedToday + ", "
        + "listenedWeek=" + listenedWeek + ", "
        + "listenedMonth=" + listenedMonth + ", "
        + "listenedAll=" + listenedAll + ", "
        + "createdAt=" + createdAt + ", "
        + "newsTopics=" + newsTopics + ", "
        + "optInFields=" + optInFields + ", "
        + "notificationCategoryFields=" + notificationCategoryFields + ", "
        + "pushNotificationCategoryFields=" + pushNotificationCategoryFields + ", "
        + "eligibleForRewards=" + eligibleForRewards
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity check returns early before comparing all twenty-four fields.
    if (o == this) {
      return true;
    }
    // Accepts any User.UserInfo and reads the other side through its getters, so equality does not
    // depend on the concrete class.
    if (o instanceof User.UserInfo) {
      User.UserInfo that = (User.UserInfo) o;
      // Required strings call equals directly because the constructor guarantees they are
      // non-null; optional fields use the null-aware form, where two nulls match and null against
      // a value does not.
      return (this.id == that.getId())
           && (this.uuid.equals(that.getUuid()))
           && (this.email.equals(that.getEmail()))
           && (this.nickName.equals(that.getNickName()))
           && (this.firstName.equals(that.getFirstName()))
           && (this.lastName.equals(that.getLastName()))
           && ((this.photo == null) ? (that.getPhoto() == null) : this.photo.equals(that.getPhoto()))
           && ((this.address == null) ? (that.getAddress() == null) : this.address.equals(that.getAddress()))
           && ((this.city == null) ? (that.getCity() == null) : this.city.equals(that.getCity()))
           && ((this.state == null) ? (that.getState() == null) : this.state.equals(that.getState()))
           && ((this.zip == null) ? (that.getZip() == null) : this.zip.equals(that.getZip()))
           && ((this.phone == null) ? (that.getPhone() == null) : this.phone.equals(that.getPhone()))
           && ((this.dateOfBirth == null) ? (that.getDateOfBirth() == null) : this.dateOfBirth.equals(that.getDateOfBirth()))
           && ((this.gender == null) ? (that.getGender() == null) : this.gender.equals(that.getGender()))
           && (this.listenedToday == that.getListenedToday())
           && (this.listenedWeek == that.getListenedWeek())
           && (this.listenedMonth == that.getListenedMonth())
           && (this.listenedAll == that.getListenedAll())
           && (this.createdAt.equals(that.getCreatedAt()))
           && ((this.newsTopics == null) ? (that.getNewsTopics() == null) : this.newsTopics.equals(that.getNewsTopics()))
           && ((this.optInFields == null) ? (that.getOptInFields() == null) : this.optInFields.equals(that.getOptInFields()))
           && ((this.notificationCategoryFields == null) ? (that.getNotificationCategoryFields() == null) : this.notificationCategoryFields.equals(that.getNotificationCategoryFields()))
           && ((this.pushNotificationCategoryFields == null) ? (that.getPushNotificationCategoryFields() == null) : this.pushNotificationCategoryFields.equals(that.getPushNotificationCategoryFields()))
           && (this.eligibleForRewards == that.isEligibleForRewards());
    }
    // Anything that is not a User.UserInfo, including null, is unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash. Example: with id 5 the first steps give 1 * 1000003 = 1000003, then
    // 1000003 ^ 5 = 1000006; later multiplications overflow and wrap, as int arithmetic does.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= uuid.hashCode();
    h$ *= 1000003;
    h$ ^= email.hashCode();
    h$ *= 1000003;
    h$ ^= nickName.hashCode();
    h$ *= 1000003;
    h$ ^= firstName.hashCode();
    h$ *= 1000003;
    h$ ^= lastName.hashCode();
    h$ *= 1000003;
    // Null optional values contribute 0, which is consistent with equals treating two nulls as
    // equal.
    h$ ^= (photo == null) ? 0 : photo.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : city.hashCode();
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : state.hashCode();
    h$ *= 1000003;
    h$ ^= (zip == null) ? 0 : zip.hashCode();
    h$ *= 1000003;
    h$ ^= (phone == null) ? 0 : phone.hashCode();
    h$ *= 1000003;
    h$ ^= (dateOfBirth == null) ? 0 : dateOfBirth.hashCode();
    h$ *= 1000003;
    h$ ^= (gender == null) ? 0 : gender.hashCode();
    h$ *= 1000003;
    h$ ^= listenedToday;
    h$ *= 1000003;
    h$ ^= listenedWeek;
    h$ *= 1000003;
    h$ ^= listenedMonth;
    h$ *= 1000003;
    h$ ^= listenedAll;
    h$ *= 1000003;
    h$ ^= createdAt.hashCode();
    h$ *= 1000003;
    // A list's hash comes from its elements, so equal lists of topics or category fields give the
    // same contribution.
    h$ ^= (newsTopics == null) ? 0 : newsTopics.hashCode();
    h$ *= 1000003;
    h$ ^= (optInFields == null) ? 0 : optInFields.hashCode();
    h$ *= 1000003;
    h$ ^= (notificationCategoryFields == null) ? 0 : notificationCategoryFields.hashCode();
    h$ *= 1000003;
    h$ ^= (pushNotificationCategoryFields == null) ? 0 : pushNotificationCategoryFields.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h$ ^= eligibleForRewards ? 1231 : 1237;
    return h$;
  }

}
