/*
 * Defines a set of four listening counts (today, week, month, all) and a Moshi adapter that maps
 * them to a JSON object of the same names. Unlike the string-based types, the fields are primitive
 * ints: any count absent from the JSON becomes 0 rather than null. Writing always emits all four
 * counts.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_ListeningStats extends $AutoValue_ListeningStats {

  AutoValue_ListeningStats(
      int listenedToday,
      int listenedWeek,
      int listenedMonth,
      int listenedAll
  ) {
    super(listenedToday, listenedWeek, listenedMonth, listenedAll);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<ListeningStats> {
    private static final String[] NAMES = {
      "listenedToday",
      "listenedWeek",
      "listenedMonth",
      "listenedAll"
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    /**
     * These are typed as Integer but obtained for int.class. fromJson returns a boxed value that
     * is unboxed on assignment.
     */
    private final JsonAdapter<Integer> listenedTodayAdapter;
    private final JsonAdapter<Integer> listenedWeekAdapter;
    private final JsonAdapter<Integer> listenedMonthAdapter;
    private final JsonAdapter<Integer> listenedAllAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      listenedTodayAdapter = adapter(moshi, int.class);
      listenedWeekAdapter = adapter(moshi, int.class);
      listenedMonthAdapter = adapter(moshi, int.class);
      listenedAllAdapter = adapter(moshi, int.class);
    }

    @Override public ListeningStats fromJson(JsonReader jsonReader) throws IOException {
      // The zero defaults are declared before beginObject so that a name missing from the JSON
      // yields 0. Example: {"listenedAll":12} gives 0, 0, 0, 12.
      int listenedToday = 0;
      int listenedWeek = 0;
      int listenedMonth = 0;
      int listenedAll = 0;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        // Indices follow NAMES: 0 is today, 1 is week, 2 is month and 3 is all.
        switch (jsonReader.selectName(OPTIONS)) {
          case 0:
            listenedToday = listenedTodayAdapter.fromJson(jsonReader);
            break;
          case 1:
            listenedWeek = listenedWeekAdapter.fromJson(jsonReader);
            break;
          case 2:
            listenedMonth = listenedMonthAdapter.fromJson(jsonReader);
            break;
          case 3:
            listenedAll = listenedAllAdapter.fromJson(jsonReader);
            break;
          // An unmatched name is consumed and its value skipped, leaving that count unchanged.
          case -1:
            jsonReader.nextName();
            jsonReader.skipValue();
            break;
          default:
            break;
        }
      }
      jsonReader.endObject();
      // The counts are not checked against one another. For example, today 5 with week 3 is
      // accepted as it is.
      return new AutoValue_ListeningStats(listenedToday, listenedWeek, listenedMonth, listenedAll
      );
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ListeningStats value) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("listenedToday");
      // Each int getter is autoboxed to Integer for the adapter call.
      listenedTodayAdapter.toJson(jsonWriter, value.getListenedToday());
      jsonWriter.name("listenedWeek");
      listenedWeekAdapter.toJson(jsonWriter, value.getListenedWeek());
      jsonWriter.name("listenedMonth");
      listenedMonthAdapter.toJson(jsonWriter, value.getListenedMonth());
      jsonWriter.name("listenedAll");
      listenedAllAdapter.toJson(jsonWriter, value.getListenedAll());
      jsonWriter.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
