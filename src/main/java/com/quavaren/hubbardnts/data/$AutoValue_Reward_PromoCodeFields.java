/*
 * Converts promo-code reward settings between JSON and Reward.PromoCodeFields with Moshi.
 * MoshiJsonAdapter gets one delegate per property in its constructor. fromJson reads keys into
 * locals and passes them to AutoValue_Reward_PromoCodeFields, and toJson writes them back. JSON
 * keys differ from property names and mix styles: timeLimitMinutesString is stored under
 * "timeLimitMin" and times under "datetimesWeb". NAMES, the cases and the literals in toJson must
 * therefore change together.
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
import java.util.Map;

abstract class $AutoValue_Reward_PromoCodeFields extends $$AutoValue_Reward_PromoCodeFields {

  $AutoValue_Reward_PromoCodeFields(
      String type,
      String timeLimitMinutesString,
      Reward.PromoCodeTimes times,
      boolean notificationCheckboxAllowed,
      Map<String, List<String>> userEntries,
      boolean notificationEnabledInternal) {
    super(type, timeLimitMinutesString, times, notificationCheckboxAllowed, userEntries, notificationEnabledInternal);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Reward.PromoCodeFields> {
    /**
     * Each entry's position is its case number in fromJson: 0 type, 1 timeLimitMin, 2
     * datetimesWeb, 3 allow_notification_checkbox, 4 user_date_time_entries, 5
     * enable_notifications.
     */
    private static final String[] NAMES = new String[] {"type", "timeLimitMin", "datetimesWeb", "allow_notification_checkbox", "user_date_time_entries", "enable_notifications"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> typeAdapter;
    private final JsonAdapter<String> timeLimitMinutesStringAdapter;
    private final JsonAdapter<Reward.PromoCodeTimes> timesAdapter;
    private final JsonAdapter<Boolean> notificationCheckboxAllowedAdapter;
    private final JsonAdapter<Map<String, List<String>>> userEntriesAdapter;
    private final JsonAdapter<Boolean> notificationEnabledInternalAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.typeAdapter = adapter(moshi, String.class);
      // The time limit travels as a string property, and this adapter does no numeric conversion
      // on it.
      this.timeLimitMinutesStringAdapter = adapter(moshi, String.class);
      // times and userEntries are the two nullSafe delegates, and their keys are the only ones
      // toJson omits when the value is null.
      this.timesAdapter = adapter(moshi, Reward.PromoCodeTimes.class).nullSafe();
      this.notificationCheckboxAllowedAdapter = adapter(moshi, boolean.class);
      this.userEntriesAdapter = adapter(moshi, Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(List.class, String.class))).nullSafe();
      this.notificationEnabledInternalAdapter = adapter(moshi, boolean.class);
    }

    @Override
    public Reward.PromoCodeFields fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String type = null;
      String timeLimitMinutesString = null;
      Reward.PromoCodeTimes times = null;
      Map<String, List<String>> userEntries = null;
      boolean notificationCheckboxAllowed = false;
      boolean notificationEnabledInternal = false;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            type = typeAdapter.fromJson(reader);
            break;
          case 1:
            timeLimitMinutesString = timeLimitMinutesStringAdapter.fromJson(reader);
            break;
          case 2:
            times = timesAdapter.fromJson(reader);
            break;
          case 3:
            notificationCheckboxAllowed = notificationCheckboxAllowedAdapter.fromJson(reader);
            break;
          case 4:
            userEntries = userEntriesAdapter.fromJson(reader);
            break;
          case 5:
            notificationEnabledInternal = notificationEnabledInternalAdapter.fromJson(reader);
            break;
          case -1:
            reader.nextName();
            reader.skipValue();
            continue;
        }
      }
      reader.endObject();
      // Arguments follow the constructor's order, which puts notificationCheckboxAllowed before
      // userEntries even though the locals are declared the other way round.
      return new AutoValue_Reward_PromoCodeFields(type, timeLimitMinutesString, times, notificationCheckboxAllowed, userEntries, notificationEnabledInternal);
    }

    @Override
    public void toJson(JsonWriter writer, Reward.PromoCodeFields object) throws IOException {
      writer.beginObject();
      writer.name("type");
      typeAdapter.toJson(writer, object.getType());
      writer.name("timeLimitMin");
      timeLimitMinutesStringAdapter.toJson(writer, object.getTimeLimitMinutesString());
      Reward.PromoCodeTimes times = object.getTimes();
      if (times != null) {
        writer.name("datetimesWeb");
        timesAdapter.toJson(writer, times);
      }
      writer.name("allow_notification_checkbox");
      notificationCheckboxAllowedAdapter.toJson(writer, object.isNotificationCheckboxAllowed());
      Map<String, List<String>> userEntries = object.getUserEntries();
      if (userEntries != null) {
        writer.name("user_date_time_entries");
        userEntriesAdapter.toJson(writer, userEntries);
      }
      writer.name("enable_notifications");
      notificationEnabledInternalAdapter.toJson(writer, object.isNotificationEnabledInternal());
      writer.endObject();
    }

    @SuppressWarnings("unchecked")
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
