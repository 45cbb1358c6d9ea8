/*
 * EnterDmrRewardParameters with a Moshi adapter covering an int reward id, a source string, a map
 * of string keys to booleans under times, and a boolean under enable_notifications. fromJson reads
 * these from one JSON object in any key order and skips unknown keys. A missing reward id defaults
 * to 0, a missing flag to false, and a missing source or times to null. toJson writes the four
 * keys in the order of NAMES. One nested adapter handles the whole times object in both
 * directions.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

final class AutoValue_HubbardService_EnterDmrRewardParameters
    extends $AutoValue_HubbardService_EnterDmrRewardParameters {

  AutoValue_HubbardService_EnterDmrRewardParameters(
      int rewardId,
      String source,
      Map<String, Boolean> times,
      boolean notificationEnabled) {
    super(rewardId, source, times, notificationEnabled);
  }

  public static final class MoshiJsonAdapter
      extends JsonAdapter<HubbardService.EnterDmrRewardParameters> {

    private static final String[] NAMES = {"reward_id", "source", "times", "enable_notifications"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> rewardIdAdapter;
    private final JsonAdapter<String> sourceAdapter;
    private final JsonAdapter<Map<String, Boolean>> timesAdapter;
    private final JsonAdapter<Boolean> notificationEnabledAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.rewardIdAdapter = adapter(moshi, int.class);
      this.sourceAdapter = adapter(moshi, String.class);
      // Types.newParameterizedType builds the Map<String, Boolean> type at runtime, since a class
      // literal cannot carry type arguments; Moshi then supplies a map adapter that reads each
      // JSON key as a string and each value as a Boolean.
      this.timesAdapter = adapter(moshi, Types.newParameterizedType(Map.class, String.class, Boolean.class));
      this.notificationEnabledAdapter = adapter(moshi, boolean.class);
    }

    @Override
    public HubbardService.EnterDmrRewardParameters fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      int rewardId = 0;
      String source = null;
      Map<String, Boolean> times = null;
      boolean notificationEnabled = false;
      while (reader.hasNext()) {
        int TOKEN = reader.selectName(OPTIONS);
        switch (TOKEN) {
          case 0:
            rewardId = rewardIdAdapter.fromJson(reader);
            break;
          case 1:
            source = sourceAdapter.fromJson(reader);
            break;
          case 2:
            // The whole nested object, for example {"a": true, "b": false}, is read here as one
            // value, leaving the reader on the next key of the outer object.
            times = timesAdapter.fromJson(reader);
            break;
          case 3:
            notificationEnabled = notificationEnabledAdapter.fromJson(reader);
            break;
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      return new AutoValue_HubbardService_EnterDmrRewardParameters(
          rewardId,
          source,
          times,
          notificationEnabled);
    }

    @Override
    public void toJson(JsonWriter writer, HubbardService.EnterDmrRewardParameters parameters)
        throws IOException {
      writer.beginObject();
      writer.name("reward_id");
      rewardIdAdapter.toJson(writer, parameters.getRewardId());
      writer.name("source");
      sourceAdapter.toJson(writer, parameters.getSource());
      writer.name("times");
      // The nested adapter writes the whole map, each entry's key and Boolean value, between the
      // times key and the following enable_notifications key.
      timesAdapter.toJson(writer, parameters.getTimes());
      writer.name("enable_notifications");
      notificationEnabledAdapter.toJson(writer, parameters.isNotificationEnabled());
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }

}
