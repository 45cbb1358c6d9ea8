/*
 * Provides the concrete playlist value and its Moshi adapter. The adapter reads the list of stream
 * items from the JSON key playlists, writes it back under that key, and skips any other keys on
 * read.
 */
package com.quavaren.hubbardnts.podcasts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_StreamOnPlaylist extends $AutoValue_StreamOnPlaylist {

  AutoValue_StreamOnPlaylist(
      List<StreamOnPlaylist.StreamOnItem> items) {
    super(items);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<StreamOnPlaylist> {

    private static final String[] NAMES =
        new String[] {
            "playlists"
        };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<List<StreamOnPlaylist.StreamOnItem>> itemsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Calls moshi.adapter directly with the parameterized List type and no nullSafe wrapper, so
      // converting each element falls to whatever adapter Moshi has for StreamOnItem.
      this.itemsAdapter =
          moshi.adapter(
              Types.newParameterizedType(List.class, StreamOnPlaylist.StreamOnItem.class));
    }

    @Override
    public StreamOnPlaylist fromJson(JsonReader reader) throws IOException {
      // If the playlists key is absent, items stays null and the parent constructor throws
      // NullPointerException with the message Null items.
      List<StreamOnPlaylist.StreamOnItem> items = null;

      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            items = itemsAdapter.fromJson(reader);
            break;
          // An unknown key's name and value are both consumed so the loop can move on to the next
          // key.
          case -1:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_StreamOnPlaylist(
          items);
    }

    @Override
    public void toJson(JsonWriter writer, StreamOnPlaylist value) throws IOException {
      writer.beginObject();
      writer.name("playlists");
      itemsAdapter.toJson(writer, value.getItems());
      writer.endObject();
    }
  }
}
