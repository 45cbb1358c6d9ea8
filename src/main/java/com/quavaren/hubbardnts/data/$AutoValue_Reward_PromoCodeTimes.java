/*
 * Converts Reward.PromoCodeTimes, a map of string lists plus a timezone string, to and from JSON
 * with Moshi. MoshiJsonAdapter reads the "datetimes" and "timezone" keys into locals and builds an
 * AutoValue_Reward_PromoCodeTimes from them, then writes both keys back in the same order.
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

abstract class $AutoValue_Reward_PromoCodeTimes extends $$AutoValue_Reward_PromoCodeTimes {

  $AutoValue_Reward_PromoCodeTimes(
      Map<String, List<String>> dateTimes,
      String timezone) {
    super(dateTimes, timezone);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Reward.PromoCodeTimes> {
    private static final String[] NAMES = new String[] {"datetimes", "timezone"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Map<String, List<String>>> dateTimesAdapter;
    private final JsonAdapter<String> timezoneAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Builds the nested type Map<String, List<String>>. Neither delegate is wrapped with
      // nullSafe.
      this.dateTimesAdapter = adapter(moshi, Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(List.class, String.class)));
      this.timezoneAdapter = adapter(moshi, String.class);
    }

    @Override
    public Reward.PromoCodeTimes fromJson(JsonReader reader) throws IOException {
      // An absent key leaves its value null, and a key outside NAMES gets -1 and is read and
      // skipped. For example, {"timezone":"UTC","x":[1]} gives timezone "UTC" and dateTimes null.
      reader.beginObject();
      Map<String, List<String>> dateTimes = null;
      String timezone = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            dateTimes = dateTimesAdapter.fromJson(reader);
            break;
          case 1:
            timezone = timezoneAdapter.fromJson(reader);
            break;
          case -1:
            reader.nextName();
            reader.skipValue();
            continue;
        }
      }
      reader.endObject();
      return new AutoValue_Reward_PromoCodeTimes(dateTimes, timezone);
    }

    @Override
    public void toJson(JsonWriter writer, Reward.PromoCodeTimes object) throws IOException {
      writer.beginObject();
      writer.name("datetimes");
      dateTimesAdapter.toJson(writer, object.getDateTimes());
      writer.name("timezone");
      timezoneAdapter.toJson(writer, object.getTimezone());
      writer.endObject();
    }

    @SuppressWarnings("unchecked")
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
