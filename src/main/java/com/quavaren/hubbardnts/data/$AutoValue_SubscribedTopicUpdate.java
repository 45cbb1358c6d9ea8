/*
 * Immutable payload of profile fields plus a list of subscribed topics, mapped to JSON through
 * Moshi's @Json names on the getters; for instance, getZipCode is named "zip" and the topic list
 * "news_topics". The constructor rejects null for the first five fields and stores gender, date of
 * birth and the topic list as given, null included. equals and hashCode handle those three with
 * null-safe branches to match. The topic list is stored by reference, so later changes to the
 * caller's list show through getSubscribedTopics and alter equality and hash.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_SubscribedTopicUpdate extends SubscribedTopicUpdate {

  private final String firstName;

  private final String lastName;

  private final String nickname;

  private final String email;

  private final String zipCode;

  private final String gender;

  private final String dateOfBirth;

  private final List<SubscribedTopic> subscribedTopics;

  $AutoValue_SubscribedTopicUpdate(
      String firstName,
      String lastName,
      String nickname,
      String email,
      String zipCode,
      String gender,
      String dateOfBirth,
      List<SubscribedTopic> subscribedTopics) {
    // Checks run in parameter order, so with both firstName and email null the exception message
    // is "Null firstName".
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
    // No check here: these three may be null, and every method below treats null as a legal value.
    this.gender = gender;
    this.dateOfBirth = dateOfBirth;
    this.subscribedTopics = subscribedTopics;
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

  @Json(name = "news_topics")
  @Override
  public List<SubscribedTopic> getSubscribedTopics() {
    return subscribedTopics;
  }

  @Override
  public String toString() {
    return "SubscribedTopicUpdate{"
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "nickname=" + nickname + ", "
        + "email=" + email + ", "
        + "zipCode=" + zipCode + ", "
        + "gender=" + gender + ", "
        + "dateOfBirth=" + dateOfBirth + ", "
        + "subscribedTopics=" + subscribedTopics
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubscribedTopicUpdate) {
      SubscribedTopicUpdate that = (SubscribedTopicUpdate) o;
      // Required fields are compared directly because the constructor guarantees they are
      // non-null; the optional ones count as equal when both sides are null.
      return (this.firstName.equals(that.getFirstName()))
           && (this.lastName.equals(that.getLastName()))
           && (this.nickname.equals(that.getNickname()))
           && (this.email.equals(that.getEmail()))
           && (this.zipCode.equals(that.getZipCode()))
           && (this.gender == null ? that.getGender() == null : this.gender.equals(that.getGender()))
           && (this.dateOfBirth == null ? that.getDateOfBirth() == null : this.dateOfBirth.equals(that.getDateOfBirth()))
           && (this.subscribedTopics == null ? that.getSubscribedTopics() == null : this.subscribedTopics.equals(that.getSubscribedTopics()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds fields in declaration order: multiply by 1000003 with int wraparound, then XOR in the
    // field's hash, with 0 standing for a null optional field. For example, the first step gives
    // 1000003 ^ firstName.hashCode(). Reordering fields changes every hash but keeps it consistent
    // with equals.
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
    h$ ^= (subscribedTopics == null) ? 0 : subscribedTopics.hashCode();
    return h$;
  }

}
