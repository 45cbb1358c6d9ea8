/*
 * Concrete Show class together with its Moshi adapter. fromJson reads the object key by key,
 * matches each key against ROOT_OPTIONS by position, and skips unknown keys. It passes whatever it
 * collected to the constructor, whose null checks reject a record that lacks a required field.
 * toJson writes the fields back under the same names and leaves out the nullable ones when they
 * are null.
 */
package com.quavaren.hubbardnts.shows.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_Show extends $AutoValue_Show {

  AutoValue_Show(
      int id,
      String name,
      String photo,
      String additionalInfo,
      String content,
      String startDateLocal,
      String startDateString,
      String endDateString,
      String type) {
    super(id, name, photo, additionalInfo, content, startDateLocal, startDateString, endDateString, type);
  }

  @SuppressWarnings("unchecked")
  public static final class MoshiJsonAdapter extends JsonAdapter<Show> {
    /**
     * Order matters: selectName returns the index into this array, and the switch in fromJson maps
     * each index to a field, so adding or reordering names must keep both in step.
     */
    private static final String[] ROOT_NAMES = {"id", "name", "photo", "additional_info", "content", "start_date", "start_date_utc", "end_date_utc", "type"};
    private static final JsonReader.Options ROOT_OPTIONS = JsonReader.Options.of(ROOT_NAMES);

    private final JsonAdapter<Integer> idAdapter;
    private final JsonAdapter<String> nameAdapter;
    private final JsonAdapter<String> photoAdapter;
    private final JsonAdapter<String> additionalInfoAdapter;
    private final JsonAdapter<String> contentAdapter;
    private final JsonAdapter<String> startDateLocalAdapter;
    private final JsonAdapter<String> startDateStringAdapter;
    private final JsonAdapter<String> endDateStringAdapter;
    private final JsonAdapter<String> typeAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Only photo, additional_info and content are wrapped in nullSafe, matching the three fields
      // the constructor allows to be null.
      this.idAdapter = adapter(moshi, int.class);
      this.nameAdapter = adapter(moshi, String.class);
      this.photoAdapter = adapter(moshi, String.class).nullSafe();
      this.additionalInfoAdapter = adapter(moshi, String.class).nullSafe();
      this.contentAdapter = adapter(moshi, String.class).nullSafe();
      this.startDateLocalAdapter = adapter(moshi, String.class);
      this.startDateStringAdapter = adapter(moshi, String.class);
      this.endDateStringAdapter = adapter(moshi, String.class);
      this.typeAdapter = adapter(moshi, String.class);
    }

    @Override public Show fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // id falls back to 0 when its key is absent. The strings fall back to null, so a missing
      // required key shows up as a NullPointerException from the constructor.
      int id = 0;
      String name = null;
      String photo = null;
      String additionalInfo = null;
      String content = null;
      String startDateLocal = null;
      String startDateString = null;
      String endDateString = null;
      String type = null;
      while (reader.hasNext()) {
        switch (reader.selectName(ROOT_OPTIONS)) {
          case 0:
            // The adapter was obtained for int.class, and its result is unboxed into the primitive
            // id.
            id = idAdapter.fromJson(reader);
            break;
          case 1:
            name = nameAdapter.fromJson(reader);
            break;
          case 2:
            photo = photoAdapter.fromJson(reader);
            break;
          case 3:
            additionalInfo = additionalInfoAdapter.fromJson(reader);
            break;
          case 4:
            content = contentAdapter.fromJson(reader);
            break;
          case 5:
            startDateLocal = startDateLocalAdapter.fromJson(reader);
            break;
          case 6:
            startDateString = startDateStringAdapter.fromJson(reader);
            break;
          case 7:
            endDateString = endDateStringAdapter.fromJson(reader);
            break;
          case 8:
            type = typeAdapter.fromJson(reader);
            break;
          // selectName returns -1 for an unknown name without consuming it, so the name is read
          // here and its value skipped.
          default:
            reader.nextName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      // Example: the object with "id" 7 and "name" "A" and nothing else passes the name check and
      // then throws NullPointerException "Null startDateLocal".
      return new AutoValue_Show(
          id,
          name,
          photo,
          additionalInfo,
          content,
          startDateLocal,
          startDateString,
          endDateString,
          type);
    }

    /**
     * Null nullable fields are left out instead of being written as null; reading them back yields
     * null again, so a round trip keeps the same values.
     */
    @Override public void toJson(JsonWriter writer, Show value) throws IOException {
      writer.beginObject();
      writer.name("id");
      idAdapter.toJson(writer, value.getId());
      writer.name("name");
      nameAdapter.toJson(writer, value.getName());
      String photo = value.getPhoto();
      if (photo != null) {
        writer.name("photo");
        photoAdapter.toJson(writer, photo);
      }
      String additionalInfo = value.getAdditionalInfo();
      if (additionalInfo != null) {
        writer.name("additional_info");
        additionalInfoAdapter.toJson(writer, additionalInfo);
      }
      String content = value.getContent();
      if (content != null) {
        writer.name("content");
        contentAdapter.toJson(writer, content);
      }
      writer.name("start_date");
      startDateLocalAdapter.toJson(writer, value.getStartDateLocal());
      writer.name("start_date_utc");
      startDateStringAdapter.toJson(writer, value.getStartDateString());
      writer.name("end_date_utc");
      endDateStringAdapter.toJson(writer, value.getEndDateString());
      writer.name("type");
      typeAdapter.toJson(writer, value.getType());
      writer.endObject();
    }

  }

  /**
   * Raw return type, so one helper can serve every typed adapter field under the unchecked
   * suppression.
   */
  private static JsonAdapter adapter(Moshi moshi, Type type) {
    return moshi.adapter(type);
  }

}
