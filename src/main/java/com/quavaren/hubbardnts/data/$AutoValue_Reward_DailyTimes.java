/*
 * Converts Reward.DailyTimes objects to and from JSON objects holding a day string and a times
 * list of Reward.KeyAndValue, using delegates looked up from the given Moshi instance. fromJson
 * fills two locals from matching keys, skips any other key and builds an
 * AutoValue_Reward_DailyTimes. toJson writes both keys every time.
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

abstract class $AutoValue_Reward_DailyTimes extends $$AutoValue_Reward_DailyTimes {
  $AutoValue_Reward_DailyTimes(String day, List<Reward.KeyAndValue> times) {
    super(day, times);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Reward.DailyTimes> {
    private static final String[] NAMES = {"day", "times"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> dayAdapter;

    private final JsonAdapter<List<Reward.KeyAndValue>> timesAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.dayAdapter = adapter(moshi, String.class);
      // Neither delegate is wrapped with nullSafe, unlike the nullable properties of the Reward
      // adapter.
      this.timesAdapter = adapter(moshi, Types.newParameterizedType(List.class, Reward.KeyAndValue.class));
    }

    @Override
    public Reward.DailyTimes fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String day = null;
      List<Reward.KeyAndValue> times = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            day = dayAdapter.fromJson(reader);
            continue;
          case 1:
            times = timesAdapter.fromJson(reader);
            continue;
          // Reached for any key other than day or times; selectName leaves such a key unconsumed,
          // so it is read off before its value is skipped.
          case -1:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
            continue;
        }
      }
      reader.endObject();
      // A missing key leaves its local null, and that null is passed on without a check here.
      return new AutoValue_Reward_DailyTimes(day, times);
    }

    @Override
    public void toJson(JsonWriter writer, Reward.DailyTimes object) throws IOException {
      writer.beginObject();
      writer.name("day");
      dayAdapter.toJson(writer, object.getDay());
      writer.name("times");
      timesAdapter.toJson(writer, object.getTimes());
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
