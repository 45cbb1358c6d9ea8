/*
 * Holds an immutable set of listen-and-win registration settings. The constructor rejects null for
 * every String and List argument except registrationBanner, and the two flags are primitives. The
 * getters return the stored references, and equals, hashCode and toString all cover the same ten
 * fields. The @Json annotations give Moshi the snake_case key for most getters, while getTimes
 * carries none. equals accepts any Reward.ListenAndWinFields and reads the other side through its
 * getters, so it agrees with other implementations of that type.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

import java.util.List;

import javax.annotation.Nullable;

abstract class $$AutoValue_Reward_ListenAndWinFields extends Reward.ListenAndWinFields {

  /**
   * Optional and the only reference field that may be null, which is why equals and hashCode guard
   * this one field alone.
   */
  private final String registrationBanner;

  private final String registrationTitle;

  private final String registrationDescription;

  private final String consentLabel;

  private final String consentTerms;

  private final String entryMessage;

  /**
   * Kept by reference exactly as passed, so a caller that later changes this list also changes
   * what equals, hashCode and toString see.
   */
  private final List<Reward.DailyTimes> times;

  private final List<String> userTimes;

  private final boolean notificationCheckboxAllowed;

  private final boolean notificationEnabled;

  $$AutoValue_Reward_ListenAndWinFields(
      @Nullable String registrationBanner,
      String registrationTitle,
      String registrationDescription,
      String consentLabel,
      String consentTerms,
      String entryMessage,
      List<Reward.DailyTimes> times,
      List<String> userTimes,
      boolean notificationCheckboxAllowed,
      boolean notificationEnabled) {
    // The banner is assigned without a check because its parameter is @Nullable. Every following
    // String and List argument is checked in parameter order, so with several nulls the exception
    // names the first one.
    this.registrationBanner = registrationBanner;
    if (registrationTitle == null) {
      throw new NullPointerException("Null registrationTitle");
    }
    this.registrationTitle = registrationTitle;
    if (registrationDescription == null) {
      throw new NullPointerException("Null registrationDescription");
    }
    this.registrationDescription = registrationDescription;
    if (consentLabel == null) {
      throw new NullPointerException("Null consentLabel");
    }
    this.consentLabel = consentLabel;
    if (consentTerms == null) {
      throw new NullPointerException("Null consentTerms");
    }
    this.consentTerms = consentTerms;
    if (entryMessage == null) {
      throw new NullPointerException("Null entryMessage");
    }
    this.entryMessage = entryMessage;
    if (times == null) {
      throw new NullPointerException("Null times");
    }
    this.times = times;
    if (userTimes == null) {
      throw new NullPointerException("Null userTimes");
    }
    this.userTimes = userTimes;
    // Primitive flags cannot be null, so they need no check.
    this.notificationCheckboxAllowed = notificationCheckboxAllowed;
    this.notificationEnabled = notificationEnabled;
  }

  @Json(name = "registration_banner")
  @Nullable
  @Override
  public String getRegistrationBanner() {
    return registrationBanner;
  }

  @Json(name = "registration_title")
  @Override
  public String getRegistrationTitle() {
    return registrationTitle;
  }

  @Json(name = "registration_description")
  @Override
  public String getRegistrationDescription() {
    return registrationDescription;
  }

  @Json(name = "consent_checkbox_copy")
  @Override
  public String getConsentLabel() {
    return consentLabel;
  }

  @Json(name = "consent_statement")
  @Override
  public String getConsentTerms() {
    return consentTerms;
  }

  @Json(name = "entry_message")
  @Override
  public String getEntryMessage() {
    return entryMessage;
  }

  @Override
  public List<Reward.DailyTimes> getTimes() {
    return times;
  }

  @Json(name = "times_user_preferences")
  @Override
  public List<String> getUserTimes() {
    return userTimes;
  }

  @Json(name = "allow_notification_checkbox")
  @Override
  public boolean isNotificationCheckboxAllowed() {
    return notificationCheckboxAllowed;
  }

  @Json(name = "enable_notifications")
  @Override
  public boolean isNotificationEnabled() {
    return notificationEnabled;
  }

  @Override
  public String toString() {
    // String concatenation prints a null banner as "null" instead of throwing, and the lists
    // appear through their own toString.
    return "ListenAndWinFields{"
        + "registrationBanner=" + registrationBanner + ", "
        + "registrationTitle=" + registrationTitle + ", "
        + "registrationDescription=" + registrationDescription + ", "
        + "consentLabel=" + consentLabel + ", "
        + "consentTerms=" + consentTerms + ", "
        + "entryMessage=" + entryMessage + ", "
        + "times=" + times + ", "
        + "userTimes=" + userTimes + ", "
        + "notificationCheckboxAllowed=" + notificationCheckboxAllowed + ", "
        + "notificationEnabled=" + notificationEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Uses instanceof rather than a class comparison, so any Reward.ListenAndWinFields with equal
    // getter values is equal. A null argument fails instanceof and falls through to false.
    if (o instanceof Reward.ListenAndWinFields) {
      Reward.ListenAndWinFields that = (Reward.ListenAndWinFields) o;
      // Only the banner needs a null-safe test: two null banners match, while a null and a
      // non-null banner do not. The remaining references are non-null by construction, so equals
      // is called on them directly.
      return ((this.registrationBanner == null) ? (that.getRegistrationBanner() == null) : this.registrationBanner.equals(that.getRegistrationBanner()))
           && this.registrationTitle.equals(that.getRegistrationTitle())
           && this.registrationDescription.equals(that.getRegistrationDescription())
           && this.consentLabel.equals(that.getConsentLabel())
           && this.consentTerms.equals(that.getConsentTerms())
           && this.entryMessage.equals(that.getEntryMessage())
           && this.times.equals(that.getTimes())
           && this.userTimes.equals(that.getUserTimes())
           && this.notificationCheckboxAllowed == that.isNotificationCheckboxAllowed()
           && this.notificationEnabled == that.isNotificationEnabled();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, in
    // declaration order, so reordering the steps changes every result. Example: with a null banner
    // the first two steps give 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003. Later
    // multiplications overflow and wrap silently, as int arithmetic does.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (registrationBanner == null) ? 0 : this.registrationBanner.hashCode();
    h$ *= 1000003;
    h$ ^= this.registrationTitle.hashCode();
    h$ *= 1000003;
    h$ ^= this.registrationDescription.hashCode();
    h$ *= 1000003;
    h$ ^= this.consentLabel.hashCode();
    h$ *= 1000003;
    h$ ^= this.consentTerms.hashCode();
    h$ *= 1000003;
    h$ ^= this.entryMessage.hashCode();
    h$ *= 1000003;
    h$ ^= this.times.hashCode();
    h$ *= 1000003;
    h$ ^= this.userTimes.hashCode();
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= this.notificationCheckboxAllowed ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.notificationEnabled ? 1231 : 1237;
    return h$;
  }

}
