/*
 * Holds one playlist item as an immutable value and converts it to and from JSON with Moshi.
 * fromJson walks the object's keys, matches each one against NAMES through OPTIONS, and hands the
 * value to that field's own adapter. The constructor runs only after every key has been read.
 * toJson writes the six keys back in the same fixed order, so the key names used for reading and
 * for writing must stay in step.
 */
package com.quavaren.hubbardnts.podcasts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_StreamOnPlaylist_StreamOnItem extends $AutoValue_StreamOnPlaylist_StreamOnItem {
  AutoValue_StreamOnPlaylist_StreamOnItem(
      long timestamp,
      String name,
      String image,
      String file,
      int id,
      String description) {
    super(timestamp, name, image, file, id, description);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<StreamOnPlaylist.StreamOnItem> {
    /**
     * Positions here are the case numbers in fromJson (0 is timestamp_created, 3 is m4a_file), so
     * reordering this array without reordering the switch puts values into the wrong fields.
     */
    private static final String[] NAMES = {"timestamp_created", "name", "image", "m4a_file", "id", "description"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Long> timestampAdapter;
    private final JsonAdapter<String> nameAdapter;
    private final JsonAdapter<String> imageAdapter;
    private final JsonAdapter<String> fileAdapter;
    private final JsonAdapter<Integer> idAdapter;
    private final JsonAdapter<String> descriptionAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.timestampAdapter = adapter(moshi, long.class);
      this.nameAdapter = adapter(moshi, String.class);
      this.imageAdapter = adapter(moshi, String.class);
      this.fileAdapter = adapter(moshi, String.class);
      this.idAdapter = adapter(moshi, int.class);
      this.descriptionAdapter = adapter(moshi, String.class);
    }

    @Override public StreamOnPlaylist.StreamOnItem fromJson(JsonReader reader) throws IOException {
      // Keys absent from the JSON keep these defaults, so an item with no timestamp_created gets
      // 0, which StreamOnItem.getDate turns into a null Date.
      long timestamp = 0;
      String name = null;
      String image = null;
      String file = null;
      int id = 0;
      String description = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            timestamp = timestampAdapter.fromJson(reader);
            break;
          case 1:
            name = nameAdapter.fromJson(reader);
            break;
          case 2:
            image = imageAdapter.fromJson(reader);
            break;
          case 3:
            file = fileAdapter.fromJson(reader);
            break;
          case 4:
            id = idAdapter.fromJson(reader);
            break;
          case 5:
            description = descriptionAdapter.fromJson(reader);
            break;
          default:
            // selectName returns -1 for an unknown key without consuming it, so the name must be
            // read before its value is skipped; unknown keys are thus ignored rather than failing
            // the parse.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_StreamOnPlaylist_StreamOnItem(timestamp, name, image, file, id, description);
    }

    @Override public void toJson(JsonWriter writer, StreamOnPlaylist.StreamOnItem object) throws IOException {
      writer.beginObject();
      writer.name("timestamp_created");
      timestampAdapter.toJson(writer, object.getTimestamp());
      writer.name("name");
      nameAdapter.toJson(writer, object.getName());
      writer.name("image");
      imageAdapter.toJson(writer, object.getImage());
      writer.name("m4a_file");
      fileAdapter.toJson(writer, object.getFile());
      writer.name("id");
      idAdapter.toJson(writer, object.getId());
      writer.name("description");
      descriptionAdapter.toJson(writer, object.getDescription());
      writer.endObject();
    }

    /**
     * Returns a raw adapter so one helper can fill the Long, Integer and String fields alike; the
     * assignments to the typed fields are unchecked.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
