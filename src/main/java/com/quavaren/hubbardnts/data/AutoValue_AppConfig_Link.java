/*
 * Builds Link values and converts them to and from JSON objects with title and url string members.
 * fromJson reads the members in any order into locals, ignores unknown names and passes whatever
 * it found to the constructor; toJson writes both members every time.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_AppConfig_Link extends $AutoValue_AppConfig_Link {

  AutoValue_AppConfig_Link(
      String title,
      String url) {
    super(title, url);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<AppConfig.Link> {

    /**
     * The order of this array sets the indexes that selectName returns: 0 is title and 1 is url.
     */
    private static final String[] NAMES = {"title","url",};
    private static final com.squareup.moshi.JsonReader.Options OPTIONS = com.squareup.moshi.JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> titleAdapter;
    private final JsonAdapter<String> urlAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.titleAdapter = moshi.adapter(String.class);
      this.urlAdapter = moshi.adapter(String.class);
    }

    @Override public AppConfig.Link fromJson(JsonReader in) throws IOException {
      // Members absent from the input stay null and are passed on as null.
      String title = null;
      String url = null;
      in.beginObject();
      while (in.hasNext()) {
        switch (in.selectName(OPTIONS)) {
          case 0:
            title = titleAdapter.fromJson(in);
            break;
          case 1:
            url = urlAdapter.fromJson(in);
            break;
          // selectName returns -1 without consuming a name that is not in OPTIONS, so nextName
          // consumes it and skipValue drops its value.
          default:
            // Unknown name, skip.
            in.nextName();
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_AppConfig_Link(title, url);
    }

    /**
     * Writes title and then url unconditionally, unlike the Menus adapter, which leaves out null
     * members.
     */
    @Override public void toJson(JsonWriter writer, AppConfig.Link value) throws IOException {
      writer.beginObject();
      writer.name("title");
      titleAdapter.toJson(writer, value.getTitle());
      writer.name("url");
      urlAdapter.toJson(writer, value.getUrl());
      writer.endObject();
    }

  }
}
