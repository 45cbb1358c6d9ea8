/*
 * Converts listen-and-win reward settings between JSON and Reward.ListenAndWinFields using Moshi.
 * The abstract class only forwards its ten values to its superclass, and the nested
 * MoshiJsonAdapter does the work. Its constructor gets one delegate adapter per property from the
 * Moshi instance. fromJson then walks the object key by key and hands the collected values to
 * AutoValue_Reward_ListenAndWinFields, and toJson writes them back under the same keys. NAMES, the
 * case numbers in fromJson and the literal keys in toJson must change together, or values land in
 * the wrong property or stop round-tripping.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

abstract class $AutoValue_Reward_ListenAndWinFields extends $$AutoValue_Reward_ListenAndWinFields {

  /**
   * Takes the values in the order the superclass constructor expects and passes them on unchanged,
   * with no checks of its own.
   */
  $AutoValue_Reward_ListenAndWinFields(
      String registrationBanner,
      String registrationTitle,
      String registrationDescription,
      String consentLabel,
      String consentTerms,
      String entryMessage,
      List<Reward.DailyTimes> times,
      List<String> userTimes,
      boolean notificationCheckboxAllowed,
      boolean notificationEnabled) {
    super(registrationBanner, registrationTitle, registrationDescription, consentLabel, consentTerms, entryMessage, times, userTimes, notificationCheckboxAllowed, notificationEnabled);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Reward.ListenAndWinFields> {
    /**
     * The index of each entry is the number selectName returns, so entry 0 maps to case 0
     * (registrationBanner) and entry 9 maps to case 9 (notificationEnabled); reordering entries
     * without reordering the cases would swap fields.
     */
    private static final String[] NAMES = new String[] {"registration_banner", "registration_title", "registration_description", "consent_checkbox_copy", "consent_statement", "entry_message", "times", "times_user_preferences", "allow_notification_checkbox", "enable_notifications"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> registrationBannerAdapter;
    private final JsonAdapter<String> registrationTitleAdapter;
    private final JsonAdapter<String> registrationDescriptionAdapter;
    private final JsonAdapter<String> consentLabelAdapter;
    private final JsonAdapter<String> consentTermsAdapter;
    private final JsonAdapter<String> entryMessageAdapter;
    private final JsonAdapter<List<Reward.DailyTimes>> timesAdapter;
    private final JsonAdapter<List<String>> userTimesAdapter;
    private final JsonAdapter<Boolean> notificationCheckboxAllowedAdapter;
    private final JsonAdapter<Boolean> notificationEnabledAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Only the banner delegate is wrapped with nullSafe, which reads a JSON null as a Java null;
      // toJson also skips the banner key entirely when it is null.
      this.registrationBannerAdapter = adapter(moshi, String.class).nullSafe();
      this.registrationTitleAdapter = adapter(moshi, String.class);
      this.registrationDescriptionAdapter = adapter(moshi, String.class);
      this.consentLabelAdapter = adapter(moshi, String.class);
      this.consentTermsAdapter = adapter(moshi, String.class);
      this.entryMessageAdapter = adapter(moshi, String.class);
      this.timesAdapter = adapter(moshi, Types.newParameterizedType(List.class, Reward.DailyTimes.class));
      this.userTimesAdapter = adapter(moshi, Types.newParameterizedType(List.class, String.class));
      this.notificationCheckboxAllowedAdapter = adapter(moshi, boolean.class);
      this.notificationEnabledAdapter = adapter(moshi, boolean.class);
    }

    @Override
    public Reward.ListenAndWinFields fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String registrationBanner = null;
      String registrationTitle = null;
      String registrationDescription = null;
      String consentLabel = null;
      String consentTerms = null;
      String entryMessage = null;
      List<Reward.DailyTimes> times = null;
      List<String> userTimes = null;
      boolean notificationCheckboxAllowed = false;
      boolean notificationEnabled = false;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            registrationBanner = registrationBannerAdapter.fromJson(reader);
            break;
          case 1:
            registrationTitle = registrationTitleAdapter.fromJson(reader);
            break;
          case 2:
            registrationDescription = registrationDescriptionAdapter.fromJson(reader);
            break;
          case 3:
            consentLabel = consentLabelAdapter.fromJson(reader);
            break;
          case 4:
            consentTerms = consentTermsAdapter.fromJson(reader);
            break;
          case 5:
            entryMessage = entryMessageAdapter.fromJson(reader);
            break;
          case 6:
            times = timesAdapter.fromJson(reader);
            break;
          case 7:
            userTimes = userTimesAdapter.fromJson(reader);
            break;
          case 8:
            notificationCheckboxAllowed = notificationCheckboxAllowedAdapter.fromJson(reader);
            break;
          case 9:
            notificationEnabled = notificationEnabledAdapter.fromJson(reader);
            break;
          // selectName returns -1 for a key not in NAMES without consuming it, so the name is read
          // and its value skipped to leave the reader at the next key.
          case -1:
            reader.nextName();
            reader.skipValue();
            continue;
        }
      }
      reader.endObject();
      return new AutoValue_Reward_ListenAndWinFields(registrationBanner, registrationTitle, registrationDescription, consentLabel, consentTerms, entryMessage, times, userTimes, notificationCheckboxAllowed, notificationEnabled);
    }

    @Override
    public void toJson(JsonWriter writer, Reward.ListenAndWinFields object) throws IOException {
      writer.beginObject();
      String registrationBanner = object.getRegistrationBanner();
      if (registrationBanner != null) {
        writer.name("registration_banner");
        registrationBannerAdapter.toJson(writer, registrationBanner);
      }
      writer.name("registration_title");
      registrationTitleAdapter.toJson(writer, object.getRegistrationTitle());
      writer.name("registration_description");
      registrationDescriptionAdapter.toJson(writer, object.getRegistrationDescription());
      writer.name("consent_checkbox_copy");
      consentLabelAdapter.toJson(writer, object.getConsentLabel());
      writer.name("consent_statement");
      consentTermsAdapter.toJson(writer, object.getConsentTerms());
      writer.name("entry_message");
      entryMessageAdapter.toJson(writer, object.getEntryMessage());
      writer.name("times");
      timesAdapter.toJson(writer, object.getTimes());
      writer.name("times_user_preferences");
      userTimesAdapter.toJson(writer, object.getUserTimes());
      writer.name("allow_notification_checkbox");
      notificationCheckboxAllowedAdapter.toJson(writer, object.isNotificationCheckboxAllowed());
      writer.name("enable_notifications");
      notificationEnabledAdapter.toJson(writer, object.isNotificationEnabled());
      writer.endObject();
    }

    @SuppressWarnings("unchecked")
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
