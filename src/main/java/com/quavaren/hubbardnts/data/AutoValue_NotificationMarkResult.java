/*
 * Maps a NotificationMarkResult to and from a JSON object with the keys "count", "clicked", "seen"
 * and "viewed". fromJson fills locals by the index of the matched name and builds the value after
 * the object closes. toJson always writes count and writes each string only when it is non-null. A
 * missing count reads as 0, and missing strings read as null.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_NotificationMarkResult extends $AutoValue_NotificationMarkResult {

  /**
   * The constructor forwards the four values unchanged to the superclass.
   */
  AutoValue_NotificationMarkResult(
      int count,
      String clicked,
      String seen,
      String viewed) {
    super(count, clicked, seen, viewed);
  }

  @SuppressWarnings("ConstantConditions")
  public static final class MoshiJsonAdapter extends JsonAdapter<NotificationMarkResult> {

    /**
     * The order of this array sets the selectName index that the switch in fromJson relies on.
     */
    private static final String[] NAMES = { "count", "clicked", "seen", "viewed" };
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> countAdapter;
    private final JsonAdapter<String> clickedAdapter;
    private final JsonAdapter<String> seenAdapter;
    private final JsonAdapter<String> viewedAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // count uses a primitive int adapter without nullSafe; the three string adapters are
      // wrapped, so they accept a JSON null.
      this.countAdapter = adapter(moshi, Integer.TYPE);
      this.clickedAdapter = adapter(moshi, String.class).nullSafe();
      this.seenAdapter = adapter(moshi, String.class).nullSafe();
      this.viewedAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override
    public NotificationMarkResult fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      int count = 0;
      String clicked = null;
      String seen = null;
      String viewed = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            count = countAdapter.fromJson(reader);
            break;
          case 1:
            clicked = clickedAdapter.fromJson(reader);
            break;
          case 2:
            seen = seenAdapter.fromJson(reader);
            break;
          case 3:
            viewed = viewedAdapter.fromJson(reader);
            break;
          // Reached for -1, a key outside NAMES. The name and its value are skipped, and the loop
          // moves on.
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_NotificationMarkResult(count, clicked, seen, viewed);
    }

    @Override
    public void toJson(JsonWriter writer, NotificationMarkResult object) throws IOException {
      writer.beginObject();
      writer.name("count");
      countAdapter.toJson(writer, object.getCount());
      String clicked = object.getClicked();
      if (clicked != null) {
        writer.name("clicked");
        clickedAdapter.toJson(writer, clicked);
      }
      String seen = object.getSeen();
      if (seen != null) {
        writer.name("seen");
        seenAdapter.toJson(writer, seen);
      }
      String viewed = object.getViewed();
      if (viewed != null) {
        writer.name("viewed");
        viewedAdapter.toJson(writer, viewed);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
