/*
 * Builds Menu values, a title plus a list of Link entries, and converts them to and from JSON. The
 * list adapter is requested from Moshi for List<AppConfig.Link>, so each element goes through the
 * adapter Moshi supplies for Link; fromJson accepts members in any order and skips unknown ones.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_AppConfig_Menu extends $AutoValue_AppConfig_Menu {

  AutoValue_AppConfig_Menu(
      String title,
      List<AppConfig.Link> links) {
    super(title, links);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<AppConfig.Menu> {

    private static final String[] NAMES = {"title","links",};
    private static final com.squareup.moshi.JsonReader.Options OPTIONS = com.squareup.moshi.JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> titleAdapter;
    private final JsonAdapter<List<AppConfig.Link>> linksAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.titleAdapter = moshi.adapter(String.class);
      // Types.newParameterizedType builds the List<AppConfig.Link> type at runtime, since a class
      // literal cannot name the element type.
      this.linksAdapter = moshi.adapter(Types.newParameterizedType(List.class, AppConfig.Link.class));
    }

    @Override public AppConfig.Menu fromJson(JsonReader in) throws IOException {
      String title = null;
      // Stays null when the input has no links member.
      List<AppConfig.Link> links = null;
      in.beginObject();
      while (in.hasNext()) {
        switch (in.selectName(OPTIONS)) {
          case 0:
            title = titleAdapter.fromJson(in);
            break;
          case 1:
            links = linksAdapter.fromJson(in);
            break;
          // selectName does not consume an unmatched name, so the name and its value are skipped
          // here to leave the reader at the next member.
          default:
            // Unknown name, skip.
            in.nextName();
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_AppConfig_Menu(title, links);
    }

    /**
     * Writes both members in a fixed order whether or not they are null.
     */
    @Override public void toJson(JsonWriter writer, AppConfig.Menu value) throws IOException {
      writer.beginObject();
      writer.name("title");
      titleAdapter.toJson(writer, value.getTitle());
      writer.name("links");
      linksAdapter.toJson(writer, value.getLinks());
      writer.endObject();
    }

  }
}
